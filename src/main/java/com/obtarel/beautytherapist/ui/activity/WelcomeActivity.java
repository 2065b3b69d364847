/*
 * Shows a full-screen welcome banner and then moves on by itself after a delay. It asks the server
 * for banner images of type 0. On success it shows those images and waits the server's time in
 * seconds; on failure, or on any error, it shows one local image and waits 3 seconds. A handler
 * then opens SplashActivity if the intro has not been completed yet, and LoginActivity otherwise.
 * The skip image sends the same message at once after cancelling the pending one and the request.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.beans.GetBannerGuidResBean;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.youth.banner.Banner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WelcomeActivity extends AppCompatActivity {
    private Banner mBanner;
    /**
     * Message codes read by MyHandle: First leads to the intro pager, NotFirst to login.
     */
    private static final int First = 100;
    private static final int NotFirst = 101;
    private ImageView mIvJump;
    /**
     * SplashActivity writes true when its start button is pressed, so false here means the intro
     * is still to be shown.
     */
    private Boolean isFirst = false;
    /**
     * The handler holds the activity only through a weak reference, so a pending delayed message
     * does not keep it alive.
     */
    private final Handler mHandler = new MyHandle(WelcomeActivity.this);
    private List<Integer> imagesLocal = new ArrayList<>(); //本地banner图
    private List<String> mBannerList = new ArrayList<>();//轮播图集合
    private Subscription mBannerSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        initView();
        initListener();
        // Added before the request is sent, so the fallback list always holds one image when
        // either callback needs it.
        imagesLocal.add(R.mipmap.banner_defult);
        isFirst = SharedPreferencesUtil.getInstance().getBoolean("isFirst", false);//记录是否第一次登录

        //获取轮播图
        sendGetBannerGuid(0);
    }

    private void initListener() {
        mIvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the delayed navigation message, and unsubscribing stops a late reply from
                // calling createBanner and queuing a second one, so navigation happens only once.
                mHandler.removeCallbacksAndMessages(null);
                if (mBannerSubscription != null) {
                    mBannerSubscription.unsubscribe();
                }
                Message msg = mHandler.obtainMessage();
                if (!isFirst) {
                    msg.what = WelcomeActivity.First;
                } else {
                    msg.what = WelcomeActivity.NotFirst;
                }
                mHandler.sendMessage(msg);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
        // Any pending navigation message is dropped when the activity stops.
        mHandler.removeCallbacksAndMessages(null);//避免内存泄露，回收内存
    }

    private void initView() {
        mIvJump = findViewById(R.id.jump);
        mBanner = findViewById(R.id.banner);
    }

    //获取轮播图
    private void sendGetBannerGuid(int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBannerGuidResBean> observable = apiService.getBannerGuid(type);
        Action1<GetBannerGuidResBean> getBannerGuidResBeanAction1 = new Action1<GetBannerGuidResBean>() {
            @Override
            public void call(GetBannerGuidResBean bean) {
                if (bean.isSuccess()) {
                    //有返回轮播图
                    for (int i = 0; i < bean.getData().get(0).getGuide().size(); i++) {
                        List<GetBannerGuidResBean.DataBean.GuideBean> guideBeen = bean.getData().get(0).getGuide();
                        mBannerList.add(guideBeen.get(i).getBimage());
                    }
                    // The server gives seconds, so for example times 5 becomes a 5000 ms wait
                    // before navigating.
                    createBanner(mBannerList, bean.getData().get(0).getTimes() * 1000L);
                } else {
                    //没有返回轮播图
                    createBanner(imagesLocal, 3000);
                }
            }
        };
        Action1<Throwable> throwableAction1 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                createBanner(imagesLocal, 3000);
            }
        };
        mBannerSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getBannerGuidResBeanAction1, throwableAction1);
    }

    //构建轮播图
    private void createBanner(List<?> images, long mill) {
        // Sets up and starts the banner, then queues the navigation message after mill ms. That
        // wait is separate from the 2000 ms slide delay set below.
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new GlideImageLoader());//设置图片加载器
        mBanner.setImages(images);//设置图片集合
        mBanner.isAutoPlay(false);//设置自动轮播，默认为true
        mBanner.setDelayTime(2000);//设置轮播时间
        mBanner.setIndicatorGravity(6);//设置指示器位置（当banner模式中有指示器时）
        mBanner.start();//banner设置方法全部调用完毕时最后调用

        Message msg = mHandler.obtainMessage();
        // Same choice as the skip button: the intro if it has not been completed, login otherwise.
        if (!isFirst) {
            msg.what = WelcomeActivity.First;
        } else {
            msg.what = WelcomeActivity.NotFirst;
        }
        mHandler.sendMessageDelayed(msg, mill);
    }

    private static class MyHandle extends Handler {
        private final WeakReference<WelcomeActivity> mContextWeakReference;

        public MyHandle(WelcomeActivity context) {
            mContextWeakReference = new WeakReference<WelcomeActivity>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Each branch opens the next screen and finishes this one, so Back from there does not
            // return to the welcome screen.
            switch (msg.what) {
                case First:
                    mContextWeakReference.get().startActivity(new Intent(mContextWeakReference.get(), SplashActivity.class));
                    mContextWeakReference.get().finish();
                    break;

                case NotFirst:
                    try {
                        mContextWeakReference.get().startActivity(new Intent(mContextWeakReference.get(), LoginActivity.class));
                        mContextWeakReference.get().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


}
