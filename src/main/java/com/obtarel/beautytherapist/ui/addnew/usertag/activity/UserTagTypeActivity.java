/*
 * Shows the store's customer tags as scrollable tabs over a ViewPager, each titled with the tag
 * name and its customer count. Every onResume and every new-push event clear the title and
 * fragment lists and request the tag list again with type 1. The reply either rebuilds the pager
 * adapter or hides tabs and pager behind the loading view in its empty or no-network state. The
 * activity registers on EventBus in configViews and unregisters in onDestroy, and the title bar's
 * right image opens UserTagSearchActivity while finishing this screen.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseVpFragmentNewAdapter;
import com.obtarel.beautytherapist.event.NewPushEvent;
import com.obtarel.beautytherapist.ui.addnew.usertag.bean.GetTagListResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.LoadingView;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserTagTypeActivity extends BaseActivity {

    @BindView(R.id.custom_userTag)
    MyCustomTitle mCustomUserTag;
    @BindView(R.id.tl_userTagTab)
    TabLayout mTlUserTagTab;
    @BindView(R.id.vp_userTag)
    ViewPager mVpUserTag;
    @BindView(R.id.loading)
    LoadingView mLoadingView;

    /**
     * Store id from preferences, sent with every tag list request.
     */
    private int mMdId;
    private BaseVpFragmentNewAdapter mAdapter;
    /**
     * Fragments and titles are passed together to each new pager adapter, and both lists are
     * cleared before each reload.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_tag_type;
    }

    @Override
    protected void configViews() {

        // 注册EventBus
        EventBus.getDefault().register(this);

        // Read once; the resume, retry and new-push reloads all reuse it.
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");

        //设置tab相关信息
        setCustomTitleInfo();

        //初始化loadingView
        configLoading();
    }

    /**
     * Reloads on every return to the screen, so tag counts changed elsewhere show up. The old
     * adapter reference is dropped here, and a new one is built when the reply arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mTitleList != null){

            mTitleList.clear();
        }
        if (mFragmentList != null){

            mFragmentList.clear();
        }
        if (mAdapter != null){

            mAdapter = null;
        }
        //发起获取顾客标签tab列表请求
        sendGetTagListReq(mMdId, 1);
    }

    //设置tab相关信息
    private void setCustomTitleInfo() {
       // The right title image opens the search screen. Finishing here removes this screen from
       // the back stack.
       mCustomUserTag.setRightImage(0, true, R.drawable.shape).
                setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserTagTypeActivity.this,UserTagSearchActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }


    //初始化loadingView
    private void configLoading() {
        // Retry reloads the tag list. The view starts in the loading state to match the request
        // sent on resume.
        mLoadingView.withLoadedEmptyText(getResources().getString(R.string.withLoadedEmptyText))
                .withEmptyIco(R.mipmap.loadingview_empty_data_icon)
                .withBtnEmptyText(getResources().getString(R.string.withBtnEmptyText))
                .withLoadedErrorText(getResources().getString(R.string.withLoadedErrorText))
                .withErrorIco(R.mipmap.loadingview_error_icon)
                .withBtnErrorText(getResources().getString(R.string.withBtnErrorText))
                .withLoadedNoNetText(getResources().getString(R.string.withLoadedNoNetText))
                .withNoNetIco(R.mipmap.loadingview_no_net_icon)
                .withBtnNoNetText(getResources().getString(R.string.withBtnNoNetText))
                .withLoadingText(getResources().getString(R.string.withLoadingText))
                .withLoadingIco(R.drawable.loading_animation)
                .withOnRetryListener(new LoadingView.OnRetryListener() {

                    @Override
                    public void onRetry() {
                        //发起获取顾客标签tab列表请求
                        sendGetTagListReq(mMdId, 1);
                    }
                })
                .build();
        mLoadingView.setState(LoadingView.LoadingState.STATE_LOADING);
    }

    /**
     * 发起获取顾客标签tab列表请求
     */
    private void sendGetTagListReq(int ids, int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetTagListResBean> observable = apiService.getTagList(ids, type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetTagListResBean>() {
                    @Override
                    public void call(GetTagListResBean getTagListResBean) {
                        //成功时进行操作
                        if (getTagListResBean.isSuccess()) {
                            //请求成功
                            if (getTagListResBean.getData() != null && getTagListResBean.getData().size() != 0) {
                                // A non-empty reply shows tabs and pager and hides the loading
                                // view entirely, rather than setting a state on it.
                                mTlUserTagTab.setVisibility(View.VISIBLE);
                                mVpUserTag.setVisibility(View.VISIBLE);
                                mLoadingView.setVisibility(View.GONE);

                                mTitleList.clear();
                                for (int i = 0; i < getTagListResBean.getData().size(); i++) {
                                    GetTagListResBean.DataBean dataBean = getTagListResBean.getData().get(i);
                                    // The tab title is the name plus the count; for example, a tag
                                    // named VIP with 12 customers gives VIP(12).
                                    mTitleList.add(dataBean.getSname() + "(" + dataBean.getUsercount() + ")");
                                }
                                // A fresh adapter is built on each successful reply instead of
                                // updating the old one. setupWithViewPager then builds the tabs
                                // from the adapter's page titles.
                                mAdapter = new BaseVpFragmentNewAdapter(getSupportFragmentManager(), mTitleList, mFragmentList);
                                mVpUserTag.setAdapter(mAdapter);
                                mTlUserTagTab.setupWithViewPager(mVpUserTag);
                                // Scrollable mode keeps each tab at its natural width, so a long
                                // tag list scrolls sideways.
                                mTlUserTagTab.setTabMode(TabLayout.MODE_SCROLLABLE);
                            } else {
                                //返回数据为空
                                mTlUserTagTab.setVisibility(View.GONE);
                                // An empty reply and a failed result both hide tabs and pager and
                                // show the same empty state, so the user cannot tell them apart.
                                mVpUserTag.setVisibility(View.GONE);
                                mLoadingView.setVisibility(View.VISIBLE);
                                mLoadingView.setState(LoadingView.LoadingState.STATE_EMPTY);
                            }
                        } else {
                            //请求成功但结果为失败
                            mTlUserTagTab.setVisibility(View.GONE);
                            mVpUserTag.setVisibility(View.GONE);
                            mLoadingView.setVisibility(View.VISIBLE);
                            mLoadingView.setState(LoadingView.LoadingState.STATE_EMPTY);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //失败时进行操作
                        try {
                            // Any exception from these view updates is printed and swallowed, so
                            // the error callback does not throw.
                            mTlUserTagTab.setVisibility(View.GONE);
                            mVpUserTag.setVisibility(View.GONE);
                            mLoadingView.setVisibility(View.VISIBLE);

                            mLoadingView.setState(LoadingView.LoadingState.STATE_NO_NET);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewPushEvent event){
        // Only events flagged as new pushes trigger a reload; other events are ignored.
        if (event.isNewPush()){
            // Before the delayed reload, the screen is reset to loading and the lists cleared, the
            // same reset that onResume does.
            mTlUserTagTab.setVisibility(View.GONE);
            mVpUserTag.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);

            if (mTitleList != null){

                mTitleList.clear();
            }
            if (mFragmentList != null){

                mFragmentList.clear();
            }
            if (mAdapter != null){

                mAdapter = null;
            }
            // ThreadMode.MAIN runs this method on the main thread, so the Handler below binds to
            // the main looper and posts the reload there after 1000 ms.
            mLoadingView.setState(LoadingView.LoadingState.STATE_LOADING);

            //延迟再次请求
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendGetTagListReq(mMdId,1);
                }
            },1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in configViews, so EventBus stops delivering
        // events to a destroyed activity.
        super.onDestroy();

        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
