/*
 * Searches customers by a keyword and lists them page by page, 20 rows per page, with
 * pull-to-refresh and load-more. The launch extra CHOOSE_MODE_TYPE selects which stored id is
 * sent: 0 uses USER_ID, 1 uses MD_ID, and any other value sends no request at all. Every request
 * bumps a sequence number, and only the newest request's callback may touch the list, the page
 * counter and the refresh layout. Tapping a row copies that customer's name, image and phone into
 * a bean, opens AddActionPlanActivity with it, and closes this screen.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.beans.mls.home.SearchCustomerByNameOrPhoneBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.home.targetplan.AddActionPlanActivity;
import com.obtarel.beautytherapist.ui.adapter.SearchRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TargetPlanSearchActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.img_searchBack)
    ImageView mImgSearchBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.img_searchSearch)
    ImageView mImgSearchSearch;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.spl_searchSimplePullLayout)
    SmartRefreshLayout mSplSearchSimplePullLayout;
    private SearchRvAdapter mSearchRvAdapter;
    /**
     * One-based page number. It is raised before a load-more request and lowered back when that
     * request fails.
     */
    private int mPage = 1;
    /**
     * Incremented by each request; a callback whose captured value differs from this one is stale
     * and is ignored.
     */
    private int mRequestSeq;
    private List<SearchCustomerByNameOrPhoneBean.DataBean> mDataBeanList;
    /**
     * Stays -1 when the extra is missing, in which case no branch sends a request.
     */
    private int mType;
    private int mMlsId;
    private int mMdId;
    /**
     * Starts empty, so a pull-to-refresh before any search sends an empty likestr.
     */
    private String mSearchStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mDataBeanList = new ArrayList<>();
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        Intent intent = getIntent();
        mType = intent.getIntExtra("CHOOSE_MODE_TYPE", -1);
        setRvAdapter();
        setPullLayoutRefresh();
    }

    private void setRvAdapter() {
        mSearchRvAdapter = new SearchRvAdapter(TargetPlanSearchActivity.this, this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(TargetPlanSearchActivity.this, OrientationHelper.VERTICAL, false));
        mRvSearch.addItemDecoration(new DividerListItemDecoration(TargetPlanSearchActivity.this));
        mRvSearch.setAdapter(mSearchRvAdapter);
    }

    private void setPullLayoutRefresh() {
        mSplSearchSimplePullLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mSplSearchSimplePullLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mSplSearchSimplePullLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised first so the request asks for the next page, for example 2 to 3; the
                // callbacks undo this on failure.
                mPage++;
                if (mType == 0) {
                    sendSearchCustomerListRequest(getPostMap(mMlsId, "" + mPage, "20", mType, mSearchStr));
                } else if (mType == 1) {
                    sendSearchCustomerListRequest(getPostMap(mMdId, "" + mPage, "20", mType, mSearchStr));
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always reloads page 1, and the success callback then replaces the list
                // instead of appending.
                mPage = 1;
                if (mType == 0) {
                    sendSearchCustomerListRequest(getPostMap(mMlsId, "" + mPage, "20", mType, mSearchStr));
                } else if (mType == 1) {
                    sendSearchCustomerListRequest(getPostMap(mMdId, "" + mPage, "20", mType, mSearchStr));
                }
            }
        });
    }

    @OnClick({R.id.img_searchBack, R.id.img_searchSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_searchBack:
                finish();
                break;
            case R.id.img_searchSearch:
                // Trimming means input made only of spaces counts as empty and shows the toast
                // instead of searching.
                mSearchStr = mEtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchStr)) {
                    // Old rows are dropped here and the adapter is given the emptied list at once.
                    mDataBeanList.clear();
                    mSearchRvAdapter.setDataBean(mDataBeanList);
                    // a new search starts again from the first page
                    mPage = 1;
                    if (mType == 0) {
                        sendSearchCustomerListRequest(getPostMap(mMlsId, "" + mPage, "20", mType, mSearchStr));
                    } else if (mType == 1) {
                        sendSearchCustomerListRequest(getPostMap(mMdId, "" + mPage, "20", mType, mSearchStr));
                    }
                } else {
                    Toast.makeText(TargetPlanSearchActivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void sendSearchCustomerListRequest(Map<String,String> map) {
        // Captured per request. For example, a refresh sends seq 1 and a search then sends seq 2,
        // so the late reply to seq 1 is dropped. A dropped reply does not stop the refresh or
        // load-more animation; only the newest reply does.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<SearchCustomerByNameOrPhoneBean> searchCustomerByNameOrPhoneBeanObservable = apiService.searchCustomerByNameOrPhone(map);
        Action1<SearchCustomerByNameOrPhoneBean> resultAction = new Action1<SearchCustomerByNameOrPhoneBean>() {
            @Override
            public void call(SearchCustomerByNameOrPhoneBean searchCustomerByNameOrPhoneBean) {
                if (seq != mRequestSeq) {
                    return;
                }
                if (mSplSearchSimplePullLayout != null) {
                    mSplSearchSimplePullLayout.finishLoadMore();
                    mSplSearchSimplePullLayout.finishRefresh();
                }
                if (searchCustomerByNameOrPhoneBean.isSuccess()) {
                    // mPage is read when the reply arrives; this matches the requested page
                    // because only the newest request's reply gets this far, and mPage changes
                    // only when a request is sent.
                    if (mPage == 1) {
                        mDataBeanList.clear();
                    }
                    mDataBeanList.addAll(searchCustomerByNameOrPhoneBean.getData());
                } else {
                    // Rolling back lets the next load-more ask for the same page again, for
                    // example 3 back to 2. Page 1 is never lowered.
                    if (mPage > 1) {
                        mPage--;
                    }
                    Toast.makeText(TargetPlanSearchActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
                }
                // The adapter is given the same list instance each time, now holding the merged or
                // reset rows.
                mSearchRvAdapter.setDataBean(mDataBeanList);
            }
        };
        Action1<Throwable> throwableAction1 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (seq != mRequestSeq) {
                    return;
                }
                try {
                    // The screen may be closing or its views already released when a late error
                    // arrives, so nothing is shown then.
                    if (isFinishing() || mSplSearchSimplePullLayout == null) {
                        return;
                    }
                    if (mPage > 1) {
                        mPage--;
                    }
                    Toast.makeText(TargetPlanSearchActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    mSplSearchSimplePullLayout.finishLoadMore();
                    mSplSearchSimplePullLayout.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The request runs on the io scheduler, and both callbacks run on the main thread so they
        // can update views and show toasts.
        searchCustomerByNameOrPhoneBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultAction, throwableAction1);
    }

    /**
     * Every value is sent as a string: ids and type are joined to "" and limit is passed in as
     * "20".
     */
    private Map<String, String> getPostMap(int ids, String page, String limit, int type, String likeStr) {
        Map<String, String> map = new HashMap<>();
        map.put("ids","" + ids);
        map.put("page",  page);
        map.put("limit",  limit);
        map.put("type",  "" + type);
        map.put("likestr",  likeStr);
        return map;
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TargetPlanSearchActivity.this, AddActionPlanActivity.class);
                SearchCustomerByNameOrPhoneBean.DataBean dataBean = mDataBeanList.get(position);
                // Only name, image and phone are copied into the bean type the next screen reads
                // from the COST_ORDER extra.
                GetCustomerListBean.DataBean putDataBean = new GetCustomerListBean.DataBean();
                putDataBean.setUname(dataBean.getUname());
                putDataBean.setUimage(dataBean.getUimage());
                putDataBean.setTelphone(dataBean.getTelphone());
                intent.putExtra("COST_ORDER", putDataBean);
                startActivity(intent);
                // Finishing closes the search so Back from the action-plan screen skips it.
                finish();
            }
        });
    }
}
