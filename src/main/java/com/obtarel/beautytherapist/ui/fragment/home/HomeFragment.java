/*
 * Shows the signed-in user's home screen. It has a header with the shop name, avatar, name, role,
 * phone and a star score, plus counts of completed and uncompleted orders, a red dot for unread
 * notifications and a three-column grid of shortcuts. configView reads the user id from shared
 * preferences, then starts three loads: the order counts and the unread count go straight through
 * the Retrofit/RxJava API, and the profile goes through MlsInfoPresenter, which answers in
 * showSuccess or showError. The refresh icon reruns all three loads as it starts to spin, while
 * onResume reruns only the unread count. EventBus events redraw the header from stored preferences
 * or raise the red dot, and taps are passed to the presenter.
 */
package com.obtarel.beautytherapist.ui.fragment.home;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.MLSInfoBean;
import com.obtarel.beautytherapist.beans.mls.home.month.GetMyWcWwcResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.notification.MainNotifiReadPointResBean;
import com.obtarel.beautytherapist.entities.DividerGridItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.event.NewPushEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.HomeRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.vote.activity.VoteActivity;
import com.obtarel.beautytherapist.ui.presenter.home.MlsInfoPresenter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts both as the presenter's view for MLSInfoBean results and as the grid's item-click listener,
 * so fetched data and taps both come back through this class.
 */
public class HomeFragment extends BaseFragment implements OnRvItemClickListener, BaseView<MLSInfoBean> {

    @BindView(R.id.img_homePunchClock)
    ImageView mImgHomePunchClock;
    @BindView(R.id.tv_homePunchClock)
    TextView mTvHomePunchClock;
    @BindView(R.id.tv_homeTitle)
    TextView mTvHomeTitle;
    @BindView(R.id.img_bossHomeHeader)
    ImageView mImgHomeHeader;
    @BindView(R.id.tv_bossHomeCompanyName)
    TextView mTvHomeCompanyName;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.tv_homePersonName)
    TextView mTvHomePersonDesc;
    @BindView(R.id.rb_homeEvaluate)
    RatingBar mRbHomeEvaluate;
    @BindView(R.id.tv_homeCompleteOrderCount)
    TextView mTvHomeCompleteOrderCount;
    @BindView(R.id.tv_homeNoCompleteOrderCount)
    TextView mTvHomeNoCompleteOrderCount;
    @BindView(R.id.rv_bossHome)
    RecyclerView mRvHome;
    @BindView(R.id.tv_homePersonZhiYe)
    TextView mTvHomePersonZhiYe;
    @BindView(R.id.tv_homePersonAccount)
    TextView mTvHomePersonAccount;
    @BindView(R.id.tv_homeEvaluate)
    TextView mTvHomeEvaluate;
    @BindView(R.id.img_refreshTime)
    ImageView mImgRefreshTime;
    @BindView(R.id.tv_homeNotifiNewPush)
    TextView mTvHomeNotifiPush;

    private HomeRvAdapter mRvAdapter;
    private String[] mStrings;
    /**
     * Icon resources passed with the home_strings labels to HomeRvAdapter.setDataResource; the two
     * arrays travel side by side, so keep their order and length in step when changing either.
     */
    private int[] mDrawableIds = new int[]{
            R.drawable.tixing, R.drawable.huifang,
            R.drawable.shuimian, R.drawable.gongzuo,
            0, R.drawable.richeng,
            R.drawable.mubiao, R.drawable.dangan, R.drawable.hb
    };
    /**
     * Type code sent with every unread-count request; it is fixed at 1.
     */
    private final int mType = 1;
    /**
     * Read from the USER_ID preference in configView and used by every request and presenter call;
     * as an int field it is 0 until configView runs.
     */
    private int mMlsId;

    /**
     * Rebuilt on each refresh click rather than reused.
     */
    private RotateAnimation rotateAnimation;
    private MlsInfoPresenter mMlsInfoPresenter;

    /**
     * The bundle is empty and the fragment reads no arguments from it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void configView() {
        // Registered here and unregistered in onDestroy; it must happen before an event can
        // arrive, or the two @Subscribe methods miss it.
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        // Loaded before setRvAdapter because the adapter receives this array.
        mStrings = getResources().getStringArray(R.array.home_strings);
        // Stamps the load time on the screen, e.g. a load at 14:05 shows the label followed by
        // 14:05; each refresh spin stamps it again.
        mTvEndTime.setText("截止：" + getSystemTime());

        setRvAdapter();
        mTvHomeEvaluate.setOnClickListener(v -> startActivity(new Intent(getActivity(), VoteActivity.class)));
        // A RatingBar's progress drawable is a LayerDrawable whose layer 2 is the filled-progress
        // layer; tinting only that layer with SRC_ATOP colours the lit stars and leaves the empty
        // ones as they are.
        LayerDrawable drawable = (LayerDrawable) mRbHomeEvaluate.getProgressDrawable();
        Drawable mDrawable = drawable.getDrawable(2);
        mDrawable.setColorFilter(getResources().getColor(R.color.RatingBarColor),
                PorterDuff.Mode.SRC_ATOP);

        // Created before the calls below because getMlsInfo and later taps use it; its result
        // comes back through showSuccess or showError.
        mMlsInfoPresenter = new MlsInfoPresenter(getActivity(), this);
        // The id is sent as a String here because getMyWcWwc takes one, while the other calls take
        // the int.
        sendGetMyWcWwcRequest(mMlsId + "");
        mMlsInfoPresenter.getMlsInfo(mMlsId);

        /**
         * 刷新按钮点击,处理相关布局信息
         */
        refreshUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen checks again whether the red
        // dot should stay.
        sendGetMainReadPointRep(mMlsId, mType);
    }

    private void refreshUi() {
        // The click only starts the spin; the reloads fire from the animation's start callback in
        // setRotateAnimation.
        mImgRefreshTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理动画，处理网络请求，加载相等加载数据
                setRotateAnimation();
            }
        });
    }

    private void setRvAdapter() {
        mRvAdapter = new HomeRvAdapter(getContext(), this);
        mRvAdapter.setDataResource(mDrawableIds, mStrings);
        // Three columns, with the divider decoration given the same count of 3; keep both numbers
        // equal so the dividers line up with the columns.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRvHome.addItemDecoration(new DividerGridItemDecoration(getContext(), 3));
        mRvHome.setLayoutManager(manager);
        mRvHome.setAdapter(mRvAdapter);
    }

    @Override
    public void setRvItemOnClickListener(View parentView, View[] views, int position) {
        // Passes the tapped grid item, its child views and its position to the presenter, which
        // picks the screen to open.
        mMlsInfoPresenter.intentBottomActivity(parentView, views, position);
    }

    @OnClick({R.id.img_homePunchClock, R.id.tv_homePunchClock,
            R.id.tv_homeComplete, R.id.tv_homeCompleteOrderCount,
            R.id.tv_homeNoComplete, R.id.tv_homeNoCompleteOrderCount, R.id.img_homeNotification})
    public void onClick(View view) {
        // All seven bound views share this handler; the presenter tells them apart by the view and
        // also receives the user id.
        mMlsInfoPresenter.intentTopActivity(view, mMlsId);
    }

    @Override
    public void showSuccess(MLSInfoBean MLSInfoBean) {
        // A response whose success flag is false leaves the header as it was.
        if (MLSInfoBean.isSuccess()) {
            bindHomeFragmentView(MLSInfoBean);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Any exception raised while showing the toast is printed and swallowed, so an error
        // callback cannot crash the screen.
        try {
            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 获取首页的消息推送的红点是否显示 的数据
     */

    private void sendGetMainReadPointRep(int mlsId, int type) {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callbacks can touch views directly.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<MainNotifiReadPointResBean> observable = apiService.getMainNotifiReadPointCount(mlsId, type);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MainNotifiReadPointResBean>() {
                    @Override
                    public void call(MainNotifiReadPointResBean mainNotifiReadPointResBean) {
                        // Both branches apply the same rule, so the success flag does not change
                        // the outcome: a count of 3 shows the dot, 0 hides it. INVISIBLE keeps the
                        // dot's layout space.
                        if (mainNotifiReadPointResBean.isSuccess()) {
                            int data = mainNotifiReadPointResBean.getData();
                            if (data > 0) {
                                mTvHomeNotifiPush.setVisibility(View.VISIBLE);
                            } else {
                                mTvHomeNotifiPush.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            int data = mainNotifiReadPointResBean.getData();
                            if (data > 0) {
                                mTvHomeNotifiPush.setVisibility(View.VISIBLE);
                            } else {
                                mTvHomeNotifiPush.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is only logged, and the dot keeps its last visibility.
                        Log.e("mars", "call: ",throwable );
                    }
                });

    }

    private void bindHomeFragmentView(MLSInfoBean MLSInfoBean) {
        // The shop name and avatar come from shared preferences. Only the name, role, phone and
        // score come from the fetched bean.
        String mdName = SharedPreferencesUtil.getInstance().getString("MD_NAME");
        String uLittleImage = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        // Only the first entry of the data list is read, so the response is expected to hold at
        // least one.
        MLSInfoBean.DataBean searchMLSBean = MLSInfoBean.getData().get(0);
        Glide.with(getActivity()).load(uLittleImage).into(mImgHomeHeader);
        mTvHomeCompanyName.setText(mdName);
        mTvHomePersonDesc.setText(searchMLSBean.getUname() + "：");
        mTvHomePersonZhiYe.setText(searchMLSBean.getUsertypestr());
        mTvHomePersonAccount.setText(searchMLSBean.getTelphone());
        //设置RatingBar
        mRbHomeEvaluate.setNumStars(5);
        // The stars come from the fetched score string: "4.5" lights four and a half of five
        // stars. A value that isn't a number shows zero.
        try {
            if (searchMLSBean.getScore() != null) {
                mRbHomeEvaluate.setRating(Float.parseFloat(searchMLSBean.getScore()));
            } else {
                mRbHomeEvaluate.setRating(0.0f);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            mRbHomeEvaluate.setRating(0.0f);
        }
    }

    //绑定头部信息组建
    private void bindHomeFragmentViewFromSharedPreferences() {
        //Glide加载网络图片
        String littleImage = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        // Fills the same header views as bindHomeFragmentView, but every value, including name,
        // phone and role, comes from preferences, and the rating bar is left as it is.
        String mdName = SharedPreferencesUtil.getInstance().getString("MD_NAME");
        String userName = SharedPreferencesUtil.getInstance().getString("USER_NAME");
        String phoneNum = SharedPreferencesUtil.getInstance().getString("USER_PHONE");
        String typeStr = SharedPreferencesUtil.getInstance().getString("USER_TYPE_STR");

        Glide.with(getActivity()).load(littleImage).into(mImgHomeHeader);
        mTvHomeCompanyName.setText(mdName);
        mTvHomePersonDesc.setText(userName + "：");
        mTvHomePersonZhiYe.setText(typeStr);
        mTvHomePersonAccount.setText(phoneNum);
    }


    /**
     * Built with no Looper argument, so it handles messages on the looper of the thread that
     * creates the fragment. Message 1 stands for a failed order-count request; the isAdded check
     * skips the toast once the fragment is detached, and onDestroy removes pending messages.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1 && HomeFragment.this.isAdded()) {
                    Toast.makeText(HomeFragment.this.getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * 发送获取当前信息的网络请求
     */
    private void sendGetMyWcWwcRequest(String mlsId) {

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        // Fetches the completed and uncompleted order counts shown under the header.
        Observable<GetMyWcWwcResponseBean> observable = apiService.getMyWcWwc(mlsId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyWcWwcResponseBean>() {
                    @Override
                    public void call(GetMyWcWwcResponseBean getMyWcWwcResponseBean) {
                        Log.i("mars", "HomeFragment -丨- call: " + getMyWcWwcResponseBean.toString());
                        if (getMyWcWwcResponseBean.isSuccess()) {
                            //完成数量
                            mTvHomeCompleteOrderCount.setText(getMyWcWwcResponseBean.getData().get(0).getYiwancheng() + "单");
                            //未完成数量
                            mTvHomeNoCompleteOrderCount.setText(getMyWcWwcResponseBean.getData().get(0).getWeiwancheng() + "单");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call: "+ throwable.getMessage(),throwable );
                        // This failure posts to mHandler instead of calling showError, so the
                        // toast goes through the isAdded check there.
                        mHandler.sendEmptyMessage(1);
                    }
                });
    }

    /**
     * 设置刷新动画
     */
    private void setRotateAnimation() {
        // One full turn from 0 to 360 degrees around the icon's own centre (0.5 of its width and
        // height), at a linear speed, played once over 1000 ms.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // All reloads fire as the spin begins, and the spin lasts one second however long
                // the requests take; it does not wait for them to finish.
                mTvEndTime.setText("截止：" + getSystemTime());
                sendGetMyWcWwcRequest(mMlsId + "");
                mMlsInfoPresenter.getMlsInfo(mMlsId);
                /**
                 * 是否有新的消息推送的网络请求
                 */
                sendGetMainReadPointRep(mMlsId, mType);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        // Each click builds a new animation and starts it on the icon, so a click during a spin
        // restarts it and fires another round of requests.
        mImgRefreshTime.startAnimation(rotateAnimation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events flagged as updates redraw the header, and they redraw it from preferences,
        // not from the network.
        if (event.isUpdate()) {
            bindHomeFragmentViewFromSharedPreferences();
        }
    }

    /**
     * 是否有新的消息推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPushEvent(NewPushEvent event) {
        // This only ever shows the dot; it is hidden again only by the unread-count request in
        // sendGetMainReadPointRep.
        if (event.isNewPush()) {
            mTvHomeNotifiPush.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取系统时间并格式化数据
     */
    private String getSystemTime() {
        long systemTime = System.currentTimeMillis();
        // Uses a 24-hour format, e.g. 9:05 pm becomes "21:05".
        String time = DateFormat.format("HH:mm", systemTime) + "";
        return time;
    }

    @Override
    public void onDestroy() {
        // Drops any pending error message so no toast is posted after destruction; the unregister
        // pairs with the register in configView.
        mHandler.removeMessages(1);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
