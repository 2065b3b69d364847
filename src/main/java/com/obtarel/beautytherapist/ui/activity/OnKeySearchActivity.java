/*
 * Runs a paged customer search. A search click and a pull-to-refresh both reset to page 1, and
 * load-more moves to the next page. All three go through one request method that sends the
 * keyword, the page, a limit of 20 and the chosen type. Each reply replaces the list on page 1 and
 * appends to it on later pages. A sequence counter drops replies from requests that a newer one
 * has overtaken.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.SearchCustomerByNameOrPhoneBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.SearchRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 一键开单的客户搜索：按姓名或手机号搜索（CHOOSE_MODE_TYPE 0 我服务过的客户，1 本店客户），
 * 点击客户即选中该客户（保存KH_ID并发送MessageEvent）并关闭
 */
public class OnKeySearchActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.ll_search)
    LinearLayout mLlSeach;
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
     * The list the adapter shows. Page 1 replaces it, later pages append to it, and item clicks
     * index into it by position.
     */
    private List<SearchCustomerByNameOrPhoneBean.DataBean> mDataBeanList;
    /**
     * The current page, counted from 1. It is moved forward before a load-more request and stepped
     * back one if that request fails, so the next try asks for the same page.
     */
    private int mPage = 1;
    /**
     * Goes up by one on every request. A reply is used only if its captured number still equals
     * this field, so a slower, older reply can't overwrite a newer search.
     */
    private int mRequestSeq;
    /**
     * With 0 the search uses the user id, and with any other value it uses the store id. The value
     * is also sent as the type parameter.
     */
    private int mType;
    private int mMlsId;
    private int mMdId;
    /**
     * Starts empty, so a refresh or load-more before any search sends an empty keyword.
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
        // 没有指定类型时：美疗师搜自己服务过的客户，老板搜本店客户
        int defType = SharedPreferencesUtil.getInstance().getInt("USER_TYPE") == 4 ? 0 : 1;
        // An explicit CHOOSE_MODE_TYPE extra wins over the default taken from USER_TYPE. For
        // example, USER_TYPE 4 with no extra gives type 0.
        mType = getIntent().getIntExtra("CHOOSE_MODE_TYPE", defType);
        setRvAdapter();
        setPullLayoutRefresh();
    }

    private void setRvAdapter() {
        mSearchRvAdapter = new SearchRvAdapter(this, this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvSearch.addItemDecoration(new DividerListItemDecoration(this));
        mRvSearch.setAdapter(mSearchRvAdapter);
    }

    private void setPullLayoutRefresh() {
        mSplSearchSimplePullLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mSplSearchSimplePullLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mSplSearchSimplePullLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moved forward before the request so the next page is sent; the failure paths
                // undo this.
                mPage++;
                sendSearchCustomerListRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                sendSearchCustomerListRequest();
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
                // Only a search click updates the keyword; refresh and load-more reuse the last
                // one.
                mSearchStr = mEtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(mSearchStr)) {
                    mPage = 1;
                    // Going back to page 1 makes the reply replace the list instead of being
                    // appended to it.
                    sendSearchCustomerListRequest();
                } else {
                    Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void sendSearchCustomerListRequest() {
        // Captured for each request so the callbacks below can tell whether a newer request has
        // started since.
        final int seq = ++mRequestSeq;
        Map<String, String> map = new HashMap<>();
        // For example, type 0 with a stored user id of 12 sends ids "12", while type 1 sends the
        // store id instead.
        map.put("ids", "" + (mType == 0 ? mMlsId : mMdId));
        map.put("page", "" + mPage);
        map.put("limit", "20");
        map.put("type", "" + mType);
        map.put("likestr", mSearchStr);
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<SearchCustomerByNameOrPhoneBean> observable = apiService.searchCustomerByNameOrPhone(map);
        // The network call runs on an io thread and both callbacks run on the main thread, so they
        // can touch views and the list without locking.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SearchCustomerByNameOrPhoneBean>() {
                    @Override
                    public void call(SearchCustomerByNameOrPhoneBean searchCustomerByNameOrPhoneBean) {
                        // A stale reply is dropped before it touches the list or the page. For
                        // example, two quick searches get seq 1 and 2, and a late reply to the
                        // first is ignored.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // The layout field is checked for null before the loading indicators are
                        // stopped.
                        if (mSplSearchSimplePullLayout != null) {
                            mSplSearchSimplePullLayout.finishLoadMore();
                            mSplSearchSimplePullLayout.finishRefresh();
                        }
                        if (searchCustomerByNameOrPhoneBean.isSuccess()) {
                            // Page 1 means a new search or a refresh, so old rows are cleared;
                            // later pages append the returned rows as they are.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(searchCustomerByNameOrPhoneBean.getData());
                        } else {
                            // A failed later page steps back so the next load-more asks for it
                            // again; page 1 stays at 1.
                            if (mPage > 1) {
                                mPage--;
                            }
                            Toast.makeText(OnKeySearchActivity.this, searchCustomerByNameOrPhoneBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        // Called after both success and failure, so the adapter is handed the
                        // current list either way.
                        mSearchRvAdapter.setDataBean(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (mPage > 1) {
                            mPage--;
                        }
                        // When the activity is finishing or its layout field is null, the page
                        // still steps back, but no toast is shown and no indicator is touched.
                        if (isFinishing() || mSplSearchSimplePullLayout == null) {
                            return;
                        }
                        Toast.makeText(OnKeySearchActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        mSplSearchSimplePullLayout.finishLoadMore();
                        mSplSearchSimplePullLayout.finishRefresh();
                    }
                });
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] views, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row's listener was set, and it indexes
                // mDataBeanList as it is at click time.
                SearchCustomerByNameOrPhoneBean.DataBean dataBean = mDataBeanList.get(position);
                // EventBus.post delivers to posting-thread subscribers synchronously, so the KH_ID
                // stored first is already readable when they run.
                SharedPreferencesUtil.getInstance().putInt("KH_ID", dataBean.getUserid());
                EventBus.getDefault().post(new MessageEvent(dataBean.getUname(), dataBean.getUserid()));
                finish();
            }
        });
    }
}
