/*
 * Shows evaluations for the user whose id is stored under USER_ID. The screen has a header with
 * name, phone, avatar and star rating, and a paged list of evaluation entries in a pull-to-refresh
 * RecyclerView. configViews reads the id, builds the title, adapter and refresh listeners, then
 * requests page 1. Every later request goes through sendGetMyPjBossReq with the shared mPage
 * counter and a page size of 20. Each successful response rewrites the header and appends its
 * entries to mDataBeanList, which is passed whole to the adapter. Refresh clears that list and
 * restarts at page 1, load more asks for the next page, and the message and call icons read the
 * phone number back out of the header label.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.evaluate;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.my.GetMyEvaluateBossResBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.adapter.boss.my.evaluate.BossMyPjRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossMyEvaluateActivity extends BaseActivity {
    @BindView(R.id.custom_bossMyEvaluate)
    MyCustomTitle mCustomBossMyEvaluate;
    @BindView(R.id.img_myPjDdHeader)
    CircleImageView mImgMyPjDdHeader;
    @BindView(R.id.tv_myPjDdName)
    TextView mTvMyPjDdName;
    @BindView(R.id.tv_myPjDdTelephone)
    TextView mTvMyPjDdTelephone;
    @BindView(R.id.img_myPjMessage)
    ImageView mImgMyPjMessage;
    @BindView(R.id.img_myPjCallPhone)
    ImageView mImgMyPjCallPhone;
    @BindView(R.id.rb_myPjEvaluate)
    RatingBar mRbMyPjEvaluate;
    @BindView(R.id.rv_myPj)
    RecyclerView mRvMyPj;
    @BindView(R.id.spl_myPjRefresh)
    SmartRefreshLayout mSplMyPjRefresh;

    /**
     * Accumulates entries across pages. It is the only list the adapter is given, so clearing it
     * empties the screen.
     */
    private List<GetMyEvaluateBossResBean.DataBean.PllistBean> mDataBeanList;
    private BossMyPjRvAdapter mAdapter;
    /**
     * 1-based page number sent with each request. Load more raises it and failed loads lower it
     * again, but the code never lowers it below 1.
     */
    private int mPage = 1;
    private final int mLimit = 20;
    private int mBossId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_my_evaluate;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Read once here; every request from this screen reuses the same id.
        mBossId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDataBeanList = new ArrayList<>();
        setCustomTitle();
        setRvAdapter();
        setRvRefresh();
        // Initial load of page 1 with a limit of 20, sent as the strings "1" and "20".
        sendGetMyPjBossReq(mBossId + "", mPage + "", mLimit + "");


    }

    private void setRvRefresh() {
        mSplMyPjRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mSplMyPjRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        mSplMyPjRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and is stepped back if that load fails.
                mPage++;
                sendGetMyPjBossReq(mBossId + "", mPage + "", mLimit + "");

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts the paging. mPage goes back to 1, and the list is emptied and
                // pushed to the adapter at once, so old entries disappear before the new page
                // arrives.
                mPage = 1;
                mDataBeanList.clear();
                mAdapter.setDataBeanList(mDataBeanList);

                sendGetMyPjBossReq(mBossId + "", mPage + "", mLimit + "");
            }
        });
    }

    private void setRvAdapter() {
        mAdapter = new BossMyPjRvAdapter(this);
        mRvMyPj.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvMyPj.setLayoutManager(new LinearLayoutManager(this));
        mRvMyPj.setAdapter(mAdapter);
    }

    private void setCustomTitle() {
        mCustomBossMyEvaluate.setTitleText("我的评价").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void sendGetMyPjBossReq(String bossId, String page, String limit) {
        ApiService service = RetrofitAPIManager.provideClientApi();
        Observable<GetMyEvaluateBossResBean> observable = service.getMyPj_boss(bossId, page, limit);
        // The request runs on the io scheduler, and both callbacks run on the main thread, where
        // they can touch views and mPage.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetMyEvaluateBossResBean>() {
            @Override
            public void call(GetMyEvaluateBossResBean getMyEvaluateBossResBean) {
                // The null check covers a response that arrives after the views are unbound. Both
                // finish calls are made because the same callback serves refresh and load more.
                if (mSplMyPjRefresh != null) {
                    mSplMyPjRefresh.finishLoadMore();
                    mSplMyPjRefresh.finishRefresh();
                }
                // A successful response both rewrites the header and appends this page. For
                // example, after pages 1 and 2 with 20 entries each, the list holds 40.
                if (getMyEvaluateBossResBean.isSuccess()) {
                    bindUIView(getMyEvaluateBossResBean);
                    mDataBeanList.addAll(getMyEvaluateBossResBean.getData().getPllist());

                } else if (mPage > 1) {
                    // A rejected load-more request steps mPage back, for example from 2 to 1, so
                    // the next pull asks for the same page again.
                    mPage--;
                }
                // The adapter receives the whole list even when the response is not a success, so
                // it keeps showing whatever has already accumulated.
                mAdapter.setDataBeanList(mDataBeanList);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (mSplMyPjRefresh != null) {
                    mSplMyPjRefresh.finishLoadMore();
                    mSplMyPjRefresh.finishRefresh();
                }
                // Same step-back as the unsuccessful-response branch, so a network error while
                // loading page 2 leaves mPage at 1.
                if (mPage > 1) {
                    mPage--;
                }
                Toast.makeText(BossMyEvaluateActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();


            }
        });
    }

    private void bindUIView(GetMyEvaluateBossResBean getMyEvaluateBossResBean) {
        GetMyEvaluateBossResBean.DataBean data = getMyEvaluateBossResBean.getData();
        String uname = data.getUname();
        String telphone = data.getTelphone();
        String uimage = data.getUimage();
        // pingfen is an int, so the rating bar is given whole numbers only.
        int pingfen = data.getPingfen();
        // An empty or null name or phone still produces a labelled text, with 无 in place of the
        // value.
        if (!TextUtils.isEmpty(uname)) {
            mTvMyPjDdName.setText("姓名：" + uname);
        } else {
            mTvMyPjDdName.setText("姓名：无");
        }
        if (!TextUtils.isEmpty(telphone)) {
            mTvMyPjDdTelephone.setText("手机：" + telphone);
        } else {
            mTvMyPjDdTelephone.setText("手机：无");
        }
        // With no image URL, the avatar keeps whatever it already shows.
        if (!TextUtils.isEmpty(uimage)) {
            Glide.with(this).load(uimage).into(mImgMyPjDdHeader);
        }
        mRbMyPjEvaluate.setRating(pingfen);


    }

    @OnClick({R.id.img_myPjMessage, R.id.img_myPjCallPhone})
    public void onViewClicked(View view) {
        // This is the label text as displayed, without the "手机：" prefix added in bindUIView, or
        // "无" when no phone was returned.
        String phone = mTvMyPjDdTelephone.getText().toString().trim().replace("手机：", "");

        // @OnClick routes both icons here, and the switch picks the action by the clicked view's
        // id.
        switch (view.getId()) {

            case R.id.img_myPjMessage:
                Constant.sendMessage(phone, "", this);
                break;
            case R.id.img_myPjCallPhone:
                Constant.callTelphone(phone, this);
                break;
        }
    }
}
