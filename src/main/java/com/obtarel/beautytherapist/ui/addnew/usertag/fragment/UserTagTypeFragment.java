/*
 * Shows a scrollable tab strip with one page per customer tag, loaded by a server request that
 * depends on the type argument. configView registers with EventBus, reads the type, puts the
 * loading view into its loading state, then requests the tag list with an ID read from
 * SharedPreferences: "USER_ID" for type 0, "MD_ID" for type 1, and nothing for any other value.
 * Both request methods run on an IO thread and deliver on the main thread. On success they fill
 * index-aligned title and fragment lists and build a new pager adapter; otherwise they show the
 * loading view's empty or no-net state. The retry button and a push event repeat the same
 * type-based request, a push first hiding the tabs, clearing the lists and waiting one second.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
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

public class UserTagTypeFragment extends BaseFragment {

    @BindView(R.id.custom_userTag)
    MyCustomTitle mCustomUserTag;
    @BindView(R.id.tl_userTagTab)
    TabLayout mTlUserTagTab;
    @BindView(R.id.vp_userTag)
    ViewPager mVpUserTag;
    @BindView(R.id.loading)
    LoadingView mLoadingView;

    /**
     * Replaced with a new instance on each successful load and set to null by a push event.
     */
    private BaseVpFragmentNewAdapter mAdapter;
    /**
     * Shared by both loaders and onEvent; entry i here pairs with title i in mTitleList.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Stays -1 until configView reads the argument; only 0 and 1 lead to a request.
     */
    private int mType = -1;  //1 店员   0 服务人员
    /**
     * Overwritten from SharedPreferences just before every request, so it always holds the ID of
     * the latest request.
     */
    private int mId =0;

    /**
     * The type is stored under "ITEM_ID", the key configView reads back, so instances should come
     * from here for getArguments() to be non-null.
     */
    public static UserTagTypeFragment newInstance(int type) {
        Bundle args = new Bundle();
        UserTagTypeFragment fragment = new UserTagTypeFragment();
        args.putInt("ITEM_ID", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_tag_type;
    }

    @Override
    protected void configView() {

        // Paired with the unregister in onDestroy; from here on, push events can trigger a reload
        // even while the first request is still running.
        EventBus.getDefault().register(this);

        mType = getArguments().getInt("ITEM_ID");

        // Runs before the request so the retry listener and loading state exist before any reply
        // can switch the state.
        configLoading();

        //判断 类型
        if(mType==0){
            //获取ID
            mId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
            //获取列表
            sendGetMyFuwuKehuList(mId);
        }else if(mType==1){
            //获取ID
            mId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
            //获取列表
            sendGetStoreKehuList(mId);
        }
    }

    /**
     * Sets the text, icon and button text for the empty, error and no-net states, plus the loading
     * text and animation, then builds the view.
     */
    private void configLoading() {
        mLoadingView
                .withLoadedEmptyText(getResources().getString(R.string.withLoadedEmptyText))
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
                    // Repeats the branching in configView and re-reads the stored ID, so a retry
                    // uses whatever ID is saved at that moment.
                    @Override
                    public void onRetry() {
                        //判断 类型
                        if(mType==0){
                            //获取ID
                            mId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
                            //获取列表
                            sendGetMyFuwuKehuList(mId);
                        }else if(mType==1){
                            //获取ID
                            mId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
                            //获取列表
                            sendGetStoreKehuList(mId);
                        }
                    }
                })
                .build();
        // Initial state; a reply replaces it with the pager, the empty state or the no-net state.
        mLoadingView.setState(LoadingView.LoadingState.STATE_LOADING);
    }

    //获取店员客户分类列表 New
    private void sendGetStoreKehuList(int mdId) {
        // Loads the tags for the ID stored as "MD_ID" (type 1); reply handling matches
        // sendGetMyFuwuKehuList line for line.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetTagListResBean> observable = apiService.getStoreKehuList_tagetypelist_New(mdId);
        // The request runs on an IO thread and the callbacks run on the main thread, where the
        // view changes below must happen.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            // A reply that is not successful shows the same empty state as a
                            // successful reply with no tags.
                            if (bean.isSuccess()) {

                                // A null or zero-length data list counts as empty; only one or
                                // more tags shows the tabs.
                                if(bean.getData()!=null&&bean.getData().size()!=0){
                                    mTlUserTagTab.setVisibility(View.VISIBLE);
                                    mVpUserTag.setVisibility(View.VISIBLE);
                                    mLoadingView.setVisibility(View.GONE);

                                    // The lists are emptied first, because a second push, or a
                                    // push during the first load, sends a second request that
                                    // answers after onEvent has cleared them. Titles and fragments
                                    // stay index-aligned, one pair per tag. For example, sname
                                    // "Hair" with usercount 12 gives the title "Hair(12)".
                                    mTitleList.clear();
                                    mFragmentList.clear();
                                    // One tab per tag, in the order the server returned them; each
                                    // page fragment gets the tag's ids and the current type.
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        GetTagListResBean.DataBean dataBean = bean.getData().get(i);

                                        //添加标题
                                        mTitleList.add(dataBean.getSname()+"("+dataBean.getUsercount()+")");
                                        //添加对应标题页面fragment
                                        mFragmentList.add(UserTagListFragment.newInstance(dataBean.getIds(),mType));
                                    }

                                    //配置Adapter
                                    mAdapter = new BaseVpFragmentNewAdapter(getChildFragmentManager(), mTitleList, mFragmentList);
                                    mVpUserTag.setAdapter(mAdapter);
                                    // The tabs are rebuilt from the pager adapter's page titles,
                                    // so they follow mTitleList.
                                    mTlUserTagTab.setupWithViewPager(mVpUserTag);
                                    // Scrollable mode keeps each tab at its own width when there
                                    // are many tags.
                                    mTlUserTagTab.setTabMode(TabLayout.MODE_SCROLLABLE);

                                }else {
                                    mTlUserTagTab.setVisibility(View.GONE);
                                    mVpUserTag.setVisibility(View.GONE);
                                    mLoadingView.setVisibility(View.VISIBLE);
                                    mLoadingView.setState(LoadingView.LoadingState.STATE_EMPTY);
                                }
                            }else {
                                mTlUserTagTab.setVisibility(View.GONE);
                                mVpUserTag.setVisibility(View.GONE);
                                mLoadingView.setVisibility(View.VISIBLE);
                                mLoadingView.setState(LoadingView.LoadingState.STATE_EMPTY);
                            }
                        }, throwable -> {

                            // Any request error shows the no-net state; an exception from these
                            // view calls is printed instead of leaving the error callback.
                            try{
                                mTlUserTagTab.setVisibility(View.GONE);
                                mVpUserTag.setVisibility(View.GONE);
                                mLoadingView.setVisibility(View.VISIBLE);
                                mLoadingView.setState(LoadingView.LoadingState.STATE_NO_NET);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                );
    }

    //获取我服务客户分类列表 New
    private void sendGetMyFuwuKehuList(int mlsId) {
        // Loads the tags for the ID stored as "USER_ID" (type 0) through a different endpoint; the
        // steps after the reply match sendGetStoreKehuList.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetTagListResBean> observable = apiService.getMyFuwuKehuList_tagetypelist_New(mlsId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            // Unsuccessful, null and zero-length replies all end in the empty
                            // state.
                            if (bean.isSuccess()) {

                                if(bean.getData()!=null&&bean.getData().size()!=0){

                                    mTlUserTagTab.setVisibility(View.VISIBLE);
                                    mVpUserTag.setVisibility(View.VISIBLE);
                                    mLoadingView.setVisibility(View.GONE);

                                    mTitleList.clear();
                                    mFragmentList.clear();
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        GetTagListResBean.DataBean dataBean = bean.getData().get(i);

                                        //添加标题
                                        mTitleList.add(dataBean.getSname()+"("+dataBean.getUsercount()+")");
                                        //添加对应标题页面fragment
                                        mFragmentList.add(UserTagListFragment.newInstance(dataBean.getIds(),mType));
                                    }

                                    //配置Adapter
                                    mAdapter = new BaseVpFragmentNewAdapter(getChildFragmentManager(), mTitleList, mFragmentList);
                                    // As in the store loader, each reply creates a new adapter,
                                    // and the tabs are regenerated from its titles.
                                    mVpUserTag.setAdapter(mAdapter);
                                    mTlUserTagTab.setupWithViewPager(mVpUserTag);
                                    mTlUserTagTab.setTabMode(TabLayout.MODE_SCROLLABLE);

                                }else {
                                    mTlUserTagTab.setVisibility(View.GONE);
                                    mVpUserTag.setVisibility(View.GONE);
                                    mLoadingView.setVisibility(View.VISIBLE);
                                    mLoadingView.setState(LoadingView.LoadingState.STATE_EMPTY);
                                }
                            }else {
                                mTlUserTagTab.setVisibility(View.GONE);
                                mVpUserTag.setVisibility(View.GONE);
                                mLoadingView.setVisibility(View.VISIBLE);
                                mLoadingView.setState(LoadingView.LoadingState.STATE_EMPTY);
                            }
                        }, throwable -> {
                            // Any request error shows the no-net state; exceptions from the view
                            // updates are caught and printed.
                            try{
                                mTlUserTagTab.setVisibility(View.GONE);
                                mVpUserTag.setVisibility(View.GONE);
                                mLoadingView.setVisibility(View.VISIBLE);
                                mLoadingView.setState(LoadingView.LoadingState.STATE_NO_NET);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                );
    }

    //有新消息推送过来 ，刷新Adapter
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewPushEvent event) {
        // Pushes whose isNewPush() is false are ignored.
        if (event.isNewPush()) {
            // The tabs and pager are hidden while the lists are empty, and the loading view is
            // shown.
            mTlUserTagTab.setVisibility(View.GONE);
            mVpUserTag.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);

            // The reload's reply clears them again before it fills them.
            if(mTitleList!=null){
                mTitleList.clear();
            }
            if(mFragmentList!=null){
                mFragmentList.clear();
            }
            // Only the field is dropped; the pager keeps its current adapter until a successful
            // reply sets a new one.
            if(mAdapter!=null){
                mAdapter = null;
            }

            mLoadingView.setState(LoadingView.LoadingState.STATE_LOADING);

            // Because onEvent runs on the main thread, this Handler posts to the main thread's
            // looper and run() executes there once, 1000 ms later. Each push posts its own delayed
            // reload, so two pushes within a second send two requests.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //判断 类型
                    if(mType==0){
                        //获取ID
                        mId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
                        //获取列表
                        sendGetMyFuwuKehuList(mId);
                    }else if(mType==1){
                        //获取ID
                        mId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
                        //获取列表
                        sendGetStoreKehuList(mId);
                    }
                }
            },
                    //延时1秒，只执行一次run()
                    1000L
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
