/*
 * Search screen with four list modes, chosen by the CHOOSE_MODE_TYPE extra. Modes 0 and 1 search
 * customers by mMlsId or mMdId, mode 2 searches group-buy users, and mode 3 searches group-buy
 * products. configViews fixes the IDs and builds only the list and adapter for the chosen mode.
 * The search icon, pull-to-refresh and load-more then send that mode's paged request, 20 rows a
 * page. All modes share mPage and mRequestSeq: replies from superseded requests are dropped, and
 * failures roll the page back. Tapping a row opens the customer detail or the group-buy status
 * screen.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obtarel.beautytherapist.beans.mls.home.SearchCustomerByNameOrPhoneBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.listener.OnItemClickListener;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesCustomerDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.SearchRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity.MlsLookPtStateListActivity;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter.PinTuanLookListRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter.PinTuanRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.GetMlsUserPGListResBean;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.PinTuanListResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;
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

/**
 * 档案的搜索
 */
public class ArchivesSearchActivity extends BaseActivity implements OnRvItemClickListener,OnItemClickListener<Integer> {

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

    /**
     * One-based page of the current list, shared by all modes. Refresh and search reset it,
     * load-more advances it, and failed replies step it back.
     */
    private int mPage = 1;
    /**
     * Counter stamped on each request. A reply whose stamp no longer matches is ignored, so a slow
     * earlier search cannot overwrite a newer one.
     */
    private int mRequestSeq;
    /**
     * Trimmed keyword, re-read from the text box before every request.
     */
    private String mSearchStr = "";

    private SearchRvAdapter mSearchRvAdapter;
    private List<SearchCustomerByNameOrPhoneBean.DataBean> mDataBeanList;

    /**
     * Store ID sent in mode 2. It stays 0 unless the caller passes BOSS_MLS_ID with IS_CHECK_ALL
     * set.
     */
    private int mStoreId;
    /**
     * Value of the AID_KEY extra, 0 when absent, sent only with mode 2 requests.
     */
    private int mGid;
    /**
     * Store ID from preferences. Mode 1 sends it as ids, and mode 3 uses it as the first argument
     * of the product request.
     */
    private int mMdId;

    // 0 我的客户搜索      1 分档案的搜索    2 拼团      3 拼团商品
    private int mType;

    private PinTuanLookListRvAdapter mAdapter;
    private List<GetMlsUserPGListResBean.DataBean> mPtBeanList;

    //pgroup的搜索
    private List<PinTuanListResBean.DataBean> mPtProduceBeanList;
    private PinTuanRvAdapter mPtProduceAdapter;

    /**
     * In mode 2 it picks store-wide or single-user scope. In mode 3 it is forwarded unchanged to
     * the group-buy status screen.
     */
    private boolean mIsCheckAll;
    /**
     * Starts as USER_ID from preferences and is sent as ids in mode 0. configViews may replace it
     * in modes 2 and 3.
     */
    private int mMlsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Reads IDs from preferences and the intent, then creates only the list and adapter matching
     * mType, so the lists of the other modes stay null.
     */
    @Override
    protected void configViews() {
        addActivity(this);
        //ids
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        //档案管理是通过mdId 来查询的
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        // -1 when the extra is missing. Then no list or adapter is built, and every mode branch in
        // the search and pull handlers does nothing.
        mType = getIntent().getIntExtra("CHOOSE_MODE_TYPE", -1);
        mGid = getIntent().getIntExtra("AID_KEY", 0);

        mIsCheckAll = getIntent().getBooleanExtra("IS_CHECK_ALL", false);
        // -1 means no BOSS_MLS_ID was passed. In that case mode 2 keeps USER_ID and store 0.
        int mlsId = getIntent().getIntExtra("BOSS_MLS_ID", -1);
        if (mType == 2) {
            /*
            * 如果老板端选择的是全部 那么storeid 就有值 否则就没有值
            * */
            if (mlsId != -1) {
                // Example: IS_CHECK_ALL true gives storeId = MD_ID and mlsId 0, so the whole store
                // is queried. False gives storeId 0 and the passed mlsId.
                if (mIsCheckAll) {
                    mStoreId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
                    mMlsId = 0;
                } else {
                    mStoreId = 0;
                    mMlsId = mlsId;
                }
            }
            mPtBeanList = new ArrayList<>();
        } else if (mType == 1 || mType == 0) {
            mDataBeanList = new ArrayList<>();
        } else if(mType == 3){
            // Taken as passed, even -1, and later forwarded as BOSS_MLS_ID when a product row is
            // tapped.
            mMlsId = mlsId;
            //pgroup
            mPtProduceBeanList = new ArrayList<>();
        }
        // Attached for every mode because the listener checks mType each time it fires. The pull
        // header and footer, though, are installed only by the adapter setups below.
        setPullLayoutRefresh();
        if (mType == 2) {
            setPtRvSearchAdapter();
        } else if (mType == 1 || mType == 0) {
            setRvSearchCustomAdapter();
        } else if(mType == 3){
            mEtSearch.setHint("请输入商品名称");
            setPtProduceRvAdapter();
        }
    }

    /**
     * 档案管理的adapter
     */
    private void setRvSearchCustomAdapter() {
        // Each adapter setup installs the pull header and footer, so a mode outside 0 to 3 gets
        // neither.
        mSplSearchSimplePullLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mSplSearchSimplePullLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mSearchRvAdapter = new SearchRvAdapter(this,this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvSearch.addItemDecoration(new DividerListItemDecoration(this));
        mRvSearch.setAdapter(mSearchRvAdapter);
    }

    /**
     * 拼团用户的adapter
     */
    private void setPtRvSearchAdapter() {
        mSplSearchSimplePullLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mSplSearchSimplePullLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mAdapter = new PinTuanLookListRvAdapter(this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvSearch.addItemDecoration(new DividerListItemDecoration(this));
        mRvSearch.setAdapter(mAdapter);
    }

    /**
     * 拼团的adapter
     */
    private void setPtProduceRvAdapter() {
        mSplSearchSimplePullLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mSplSearchSimplePullLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mPtProduceAdapter = new PinTuanRvAdapter(this,this);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvSearch.addItemDecoration(new DividerListItemDecoration(this));
        mRvSearch.setAdapter(mPtProduceAdapter);
    }

    /**
     * Pull-down reloads page 1 and pull-up fetches the next page, both with the text box's current
     * content.
     */
    private void setPullLayoutRefresh() {
        mSplSearchSimplePullLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent. Example: page 2 becomes 3, and a
                // failed reply restores 2.
                mPage += 1;
                // Unlike the search icon, empty text is not rejected here, so an empty keyword is
                // sent.
                mSearchStr = mEtSearch.getText().toString().trim();
                if (mType == 0) {
                    // Mode 0 passes mMlsId as ids and mode 1 passes mMdId. Both use getPostMap
                    // with 20 rows a page.
                    sendSearchCustomerListRequest(getPostMap(mMlsId, "" + mPage, "20", mType, mSearchStr));
                } else if (mType == 1) {
                    sendSearchCustomerListRequest(getPostMap(mMdId, "" + mPage, "20", mType, mSearchStr));
                } else if (mType == 2) {
                    sendGetPinTuanUserList(mMlsId, mStoreId, mGid, mSearchStr, mPage, 20);
                } else if(mType == 3){
                    sendGetPGroupReq(mMdId,mSearchStr, mPage, 20);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to 1 so that a successful reply clears the list before adding the first
                // page.
                mPage = 1;
                mSearchStr = mEtSearch.getText().toString().trim();
                if (mType == 0) {
                    sendSearchCustomerListRequest(getPostMap(mMlsId, "" + mPage, "20", mType, mSearchStr));
                } else if (mType == 1) {
                    sendSearchCustomerListRequest(getPostMap(mMdId, "" + mPage, "20", mType, mSearchStr));
                } else if (mType == 2) {
                    sendGetPinTuanUserList(mMlsId, mStoreId, mGid, mSearchStr, mPage, 20);
                } else if(mType == 3){
                    sendGetPGroupReq(mMdId,mSearchStr,mPage,20);
                }
            }
        });
    }

    /**
     * Back closes the screen. The search icon runs a fresh page-1 query for the current mode.
     */
    @OnClick({R.id.img_searchBack,R.id.img_searchSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_searchBack: {
                this.finish();
                break;
            }
            case R.id.img_searchSearch: {
                mSearchStr = mEtSearch.getText().toString().trim();
                // Blank or whitespace-only input only shows a toast. A new search starts at page 1.
                mPage = 1;
                if (!TextUtils.isEmpty(mSearchStr)) {
                    if (mType == 0) {
                        sendSearchCustomerListRequest(getPostMap(mMlsId, "" + mPage, "20", mType, mSearchStr));
                    } else if (mType == 1) {
                        sendSearchCustomerListRequest(getPostMap(mMdId, "" + mPage, "20", mType, mSearchStr));
                    } else if (mType == 2) {
                        sendGetPinTuanUserList(mMlsId, mStoreId, mGid, mSearchStr, mPage, 20);
                    } else if(mType == 3){
                        sendGetPGroupReq(mMdId,mSearchStr,mPage,20);
                    }
                    break;
                } else {
                    Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    }

    /**
     * //0 我的客户搜索      1 分档案的搜索
     *
     * @param map
     */
    private void sendSearchCustomerListRequest(Map<String, String> map) {
        // Each call claims a new sequence number. The callbacks compare it with the field so that
        // replies superseded by a later request are ignored.
        final int seq = ++mRequestSeq;
        final ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<SearchCustomerByNameOrPhoneBean> observable = apiService.searchCustomerByNameOrPhone(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SearchCustomerByNameOrPhoneBean>() {
                    @Override
                    public void call(SearchCustomerByNameOrPhoneBean searchCustomerByNameOrPhoneBean) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Stops both pull animations, since either a refresh or a load-more may
                        // have started this request.
                        if (mSplSearchSimplePullLayout != null) {
                            mSplSearchSimplePullLayout.finishLoadMore();
                            mSplSearchSimplePullLayout.finishRefresh();
                        }
                        if (searchCustomerByNameOrPhoneBean.isSuccess()) {
                            // Page 1 replaces the list and later pages append to it. mPage is read
                            // when the reply arrives, not when the request was sent.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(searchCustomerByNameOrPhoneBean.getData());
                        } else {
                            // A server-side failure moves the page back one, so the next load-more
                            // asks for the same page again. Page 1 never drops below 1.
                            if (mPage > 1) {
                                mPage -= 1;
                            }
                            T.showToast(ArchivesSearchActivity.this, searchCustomerByNameOrPhoneBean.getMsg());
                        }
                        // The adapter is refreshed even on failure, when it shows the unchanged
                        // list.
                        mSearchRvAdapter.setDataBean(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Errors from the call go to mHandler, which undoes the page step, shows a
                        // toast and stops the animations.
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    /**
     * Group-buy user search for mode 2. It uses the same sequence check, paging and failure
     * handling as the customer search.
     */
    private void sendGetPinTuanUserList(int mlsId, int storeId, int gid, String likeStr, int page, int limit) {
        final int seq = ++mRequestSeq;
        final ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsUserPGListResBean> observable = apiService.getMlsUserPgListList(mlsId, storeId, gid, likeStr, "1,2,3", page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsUserPGListResBean>() {
                    @Override
                    public void call(GetMlsUserPGListResBean bean) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (mSplSearchSimplePullLayout != null) {
                            mSplSearchSimplePullLayout.finishLoadMore();
                            mSplSearchSimplePullLayout.finishRefresh();
                        }
                        if (bean.isSuccess()) {
                            if (mPage == 1) {
                                mPtBeanList.clear();
                            }
                            mPtBeanList.addAll(bean.getData());
                        } else {
                            if (mPage > 1) {
                                mPage -= 1;
                            }
                            T.showToast(ArchivesSearchActivity.this, bean.getMsg());
                        }
                        mAdapter.setDataBeanList(mPtBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    /**
     * Product search for mode 3, filtered by mdId and the keyword. Replies are handled like those
     * of the other two requests.
     */
    private void sendGetPGroupReq(int mdId, String likeStr, int page, int limit){
        final int seq = ++mRequestSeq;
        final ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<PinTuanListResBean> observable = apiService.getPGProductList(mdId,likeStr,page,limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PinTuanListResBean>() {
                    @Override
                    public void call(PinTuanListResBean pinTuanListResBean) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (mSplSearchSimplePullLayout != null) {
                            mSplSearchSimplePullLayout.finishLoadMore();
                            mSplSearchSimplePullLayout.finishRefresh();
                        }
                        if (pinTuanListResBean.isSuccess()) {
                            if (mPage == 1) {
                                mPtProduceBeanList.clear();
                            }
                            mPtProduceBeanList.addAll(pinTuanListResBean.getData());
                        } else {
                            if (mPage > 1) {
                                mPage -= 1;
                            }
                            T.showToast(ArchivesSearchActivity.this, pinTuanListResBean.getMsg());
                        }
                        mPtProduceAdapter.setDataBeanList(mPtProduceBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // This request sends message 0 and the others send 1. mHandler treats both
                        // the same.
                        mHandler.sendEmptyMessage(0);
                    }
                });

    }


    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs on
     * the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                case 1: {
                    // Undoes the load-more step while keeping the page at least 1.
                    if (mPage > 1) {
                        mPage -= 1;
                    }
                    try {
                        // Skipped while the activity is finishing or the layout is null. The page
                        // rollback above happens either way.
                        if (!ArchivesSearchActivity.this.isFinishing() && mSplSearchSimplePullLayout != null) {
                            Toast.makeText(ArchivesSearchActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                            if (mSplSearchSimplePullLayout != null) {
                                mSplSearchSimplePullLayout.finishLoadMore();
                                mSplSearchSimplePullLayout.finishRefresh();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Every value is a string. Example: getPostMap(7, "2", "20", 1, "abc") gives ids=7, page=2,
     * limit=20, type=1, likestr=abc.
     */
    private Map<String, String> getPostMap(int ids, String page, String limit, int type, String likeStr) {
        Map<String, String> map = new HashMap<>();
        map.put("ids", "" + ids);
        map.put("page", page);
        map.put("limit", limit);
        map.put("type", "" + type);
        map.put("likestr", likeStr);
        return map;
    }


    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the handler is attached and must still index the list
                // at tap time. The empty check covers only a cleared list.
                if (!mDataBeanList.isEmpty()) {
                    int khId = mDataBeanList.get(position).getUserid();
                    Intent intent = new Intent(ArchivesSearchActivity.this, ArchivesCustomerDetailActivity.class);
                    intent.putExtra("KH_ID", khId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View view, final Integer position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mPtProduceBeanList.isEmpty()){
                    PinTuanListResBean.DataBean dataBean = mPtProduceBeanList.get(position);
                    int ids = dataBean.getIds();
                    Intent intent = new Intent(ArchivesSearchActivity.this,MlsLookPtStateListActivity.class);
                    intent.putExtra("AID_KEY", ids);
                    intent.putExtra("IS_CHECK_ALL", mIsCheckAll);
                    intent.putExtra("BOSS_MLS_ID", mMlsId);
                    startActivity(intent);
                }
            }
        });
    }
}
