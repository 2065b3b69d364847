/*
 * Shows the store's group-buy products as a paged list with pull-to-refresh and load-more, and
 * opens a per-product screen when a row is tapped. configViews reads the store id from shared
 * preferences and two pass-through intent extras, wires the title, the RecyclerView and the
 * refresh layout, then requests page 1. Pull gestures post message 1 or 2 to mHandler, which sets
 * mPage and calls sendGetPGroupReq. The response callback replaces or appends to mDataBeanList and
 * hands it to the adapter. mPage is shared state: it moves forward before a load-more and steps
 * back when that page fails, so the failed page is asked for again.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.listener.OnItemClickListener;
import com.obtarel.beautytherapist.ui.activity.ArchivesSearchActivity;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter.PinTuanRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.PinTuanListResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 拼团商品列表
 */

public class PinTuanGoodListActivity extends BaseActivity implements OnItemClickListener<Integer> {
    @BindView(R.id.custom_mlsLookPinTuan)
    MyCustomTitle mCustomMlsLookPinTuan;
    @BindView(R.id.rv_mlsLookPinTuan)
    RecyclerView  mRvMlsLookPinTuan;
    @BindView(R.id.spl_mlsLookPinTuan)
    SmartRefreshLayout mSplMlsLookPinTuan;

    private PinTuanRvAdapter mAdapter;
    /**
     * Store id read once from shared preferences under MD_ID and sent with every list request.
     */
    private int              mMdid;
    /**
     * One-based number of the page last requested: reset to 1 on refresh, incremented on
     * load-more, and decremented again when that page fails.
     */
    private int              mPage   = 1;
    /**
     * Page size sent as the limit of each request.
     */
    private final int        mLimit  = 20;
    /**
     * This flag and mMlsId come from the launching intent and are only forwarded to the search
     * screen and the per-product screen.
     */
    private       boolean    mIsCheckAll;
    private       int        mMlsId;


    /**
     * Rows of every page loaded so far, in request order; cleared only when a page-1 response
     * succeeds.
     */
    private List<PinTuanListResBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Main-thread handler keyed by message code: 0 ends the loading dialog and refresh animations
     * after an error, 1 reloads from page 1, and 2 fetches the next page.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    StyledDialog.dismissLoading(PinTuanGoodListActivity.this);
                    // Stops once the activity is destroyed or the refresh layout has been unbound,
                    // because finishing the animations needs that view.
                    if (PinTuanGoodListActivity.this.isDestroyed() || PinTuanGoodListActivity.this
                            .isDestroyed() || mSplMlsLookPinTuan == null) {
                        return;
                    }
                    mSplMlsLookPinTuan.finishLoadMore();
                    mSplMlsLookPinTuan.finishRefresh();
                    break;
                case 1:
                    StyledDialog.buildLoading().setActivity(PinTuanGoodListActivity.this).show();
                    // Refresh restarts at page 1, so a successful response replaces the list
                    // instead of appending to it.
                    mPage = 1;
                    sendGetPGroupReq(mMdid, "", mPage, mLimit);
                    break;
                case 2:
                    StyledDialog.buildLoading().setActivity(PinTuanGoodListActivity.this).show();
                    // Example: after pages 1 and 2 have loaded, mPage becomes 3 and page 3 is
                    // requested; if that fails, the callbacks put mPage back to 2.
                    mPage++;
                    sendGetPGroupReq(mMdid, "", mPage, mLimit);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_tuan_good_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mMdid = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mIsCheckAll = getIntent().getBooleanExtra("IS_CHECK_ALL", false);
        mMlsId = getIntent().getIntExtra("BOSS_MLS_ID", 0);

        setCustomTitle();
        setRvAdapter();
        setSPLPullListener();
        sendGetPGroupReq(mMdid, "", mPage, mLimit);
    }

    private void setCustomTitle() {
        // The right-hand image opens the search screen in choose mode 3 and forwards the two
        // extras this screen received.
        mCustomMlsLookPinTuan.setTitleText("拼团商品")
        .setRightImage(0, true, R.drawable.shape)
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(PinTuanGoodListActivity.this, ArchivesSearchActivity
                                .class);
                        intent.putExtra("CHOOSE_MODE_TYPE", 3);
                        intent.putExtra("IS_CHECK_ALL", mIsCheckAll);
                        intent.putExtra("BOSS_MLS_ID", mMlsId);
                        startActivity(intent);

                    }
                }).setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setRvAdapter() {
        // This activity is passed as the item click listener, so the adapter calls onClick below
        // for its rows.
        mAdapter = new PinTuanRvAdapter(this, this);
        mRvMlsLookPinTuan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvMlsLookPinTuan.setAdapter(mAdapter);
    }

    private void setSPLPullListener() {
        mSplMlsLookPinTuan.setRefreshHeader(new ClassicsHeader(mContext));
        mSplMlsLookPinTuan.setRefreshFooter(new ClassicsFooter(mContext));
        // Both gestures only post a message; mHandler does the page bookkeeping and sends the
        // request on the main thread.
        mSplMlsLookPinTuan.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Fetches one page of products for the store and merges it into mDataBeanList; every caller
     * here passes an empty filter string.
     */
    private void sendGetPGroupReq(int mdId, String likeStr, int page, int limit) {
        ApiService api = RetrofitAPIManager.provideClientApi();
        Observable<PinTuanListResBean> pinTuanListResBeanObservable = api.getPGProductList(mdId, likeStr, page, limit);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views and mDataBeanList directly.
        pinTuanListResBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<PinTuanListResBean>() {
                    @Override
                    public void call(PinTuanListResBean pinTuanListResBean) {
                        StyledDialog.dismissLoading(PinTuanGoodListActivity.this);
                        // unbind nulls the refresh layout field, so a response that arrives after
                        // that skips the animations.
                        if (mSplMlsLookPinTuan != null) {
                            mSplMlsLookPinTuan.finishLoadMore();
                            mSplMlsLookPinTuan.finishRefresh();
                        }

                        // Tests the field mPage as it stands when the response arrives: a page-1
                        // success clears the old rows first, and any later page is appended.
                        if (pinTuanListResBean.isSuccess()) {
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }

                            mDataBeanList.addAll(pinTuanListResBean.getData());
                        } else if (mPage > 1) {
                            // An unsuccessful response rolls the counter back, except on page 1,
                            // so the next load-more asks for the same page again.
                            mPage--;
                        }

                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parse error rolls the counter back the same way, and
                        // message 0 then ends the loading dialog and the refresh animations.
                        if (mPage > 1) {
                            mPage--;
                        }
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    @Override
    public void onClick(View view, final Integer position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the listener is set, so an empty list at click time is
                // ignored instead of indexed.
                if (mDataBeanList.isEmpty()) {
                    return;
                }

                PinTuanListResBean.DataBean dataBean = mDataBeanList.get(position);
                int ids = dataBean.getIds();//aid
                Intent intent = new Intent(PinTuanGoodListActivity.this, MlsLookPtStateListActivity.class);
                intent.putExtra("AID_KEY", ids);
                intent.putExtra("IS_CHECK_ALL", mIsCheckAll);
                intent.putExtra("BOSS_MLS_ID", mMlsId);
                startActivity(intent);

            }
        });
    }
}
