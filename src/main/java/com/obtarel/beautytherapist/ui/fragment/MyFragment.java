/*
 * Builds the profile page from a header and a menu list. The header is filled from values stored
 * in SharedPreferencesUtil, and the ten menu entries pair mDrawableIds with the my_item_string
 * array. configView registers with EventBus, fills the list, then fills the header; onDestroy
 * unregisters and cancels the pending cash check. The adapter hands each row back through
 * setRvItemOnClickListener, where the row's position picks one of three actions: opening a screen,
 * running a server check before the bill screen, or starting the cache-clearing animation. A
 * MessageEvent with isUpdate set re-reads the stored values into the header.
 */
package com.obtarel.beautytherapist.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalObjectResBean;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.my.AboutUsActivity;
import com.obtarel.beautytherapist.ui.activity.my.bankcard.MyBankActivity;
import com.obtarel.beautytherapist.ui.activity.my.cancleyuyue.MlsCancelYuYueNewActivity;
import com.obtarel.beautytherapist.ui.activity.my.modification.ModificationPassWordActivity;
import com.obtarel.beautytherapist.ui.activity.my.mybill.MyBillActivity;
import com.obtarel.beautytherapist.ui.activity.my.mycollect.MyCollectActivity;
import com.obtarel.beautytherapist.ui.activity.my.opinion.OpinionActivity;
import com.obtarel.beautytherapist.ui.activity.my.personalinfo.PersonalInfoActivity;
import com.obtarel.beautytherapist.ui.activity.my.qrcode.QRCodeActivity;
import com.obtarel.beautytherapist.ui.activity.my.summarywork.SummaryWorkActivity;
import com.obtarel.beautytherapist.ui.adapter.MyRvAdapter;
import com.obtarel.beautytherapist.utils.FileUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * function：我的界面
 */
public class MyFragment extends BaseFragment implements OnRvItemClickListener {
    @BindView(R.id.rv_my)
    RecyclerView mRvMy;
    /**
     * Ten menu icons, passed to the adapter together with R.array.my_item_string. The click switch
     * in setRvItemOnClickListener handles positions 0 to 9, which match these entries by index.
     */
    private int[] mDrawableIds = {R.drawable.zhangdan, R.drawable.yinghangka, R.drawable.erweima,
            R.drawable.shoucang, R.drawable.xiugai_mima, R.drawable.yijian_fankui, R.drawable.summarywork,
            R.drawable.bossstoresemployee, R.drawable.clean_cache, R.drawable.about_me};
    private String[] mStrings;
    private MyRvAdapter mMyRvAdapter;

    @BindView(R.id.img_myHeader)
    ImageView mImgMyHeader;
    @BindView(R.id.tv_myCompanyName)
    TextView mTvMyCompanyName;
    @BindView(R.id.tv_myCurrentLoginName)
    TextView mTvMyCurrentLoginName;
    @BindView(R.id.tv_myCurrentLoginAccount)
    TextView mTvMyCurrentLoginAccount;
    @BindView(R.id.tv_myZhiYe)
    TextView mTvMyZhiYe;

    @BindView(R.id.rl_myInfo)
    RelativeLayout mRlMyInfo;
    @BindView(R.id.fl_cleanAnim)
    FrameLayout mFlCleanAnim;
    @BindView(R.id.img_myCleanAnim)
    ImageView mImgMyCleanAnim;

    /**
     * Rebuilt on each cache-clean tap and started on mImgMyCleanAnim.
     */
    private Animation rotateAnimation;
    /**
     * Holds the latest cash check so onDestroy can cancel it if it is still running.
     */
    private Subscription mIsCashSubscription;
    @BindView(R.id.img_myTurnRight)
    ImageView mImgMyTurnRight;


    /**
     * The arguments bundle is left empty; the fragment reads no parameters.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void configView() {
        // This registration pairs with the unregister in onDestroy; onMessageEvent receives events
        // only in between.
        EventBus.getDefault().register(this);
        setRvAdapterAndData();
        bindMyFragmentView();
    }

    private void bindMyFragmentView() {
        // Every value is read fresh from preferences, so calling this again after an update shows
        // the new data.
        String littleImage = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        String mdName = SharedPreferencesUtil.getInstance().getString("MD_NAME");
        String userName = SharedPreferencesUtil.getInstance().getString("USER_NAME");
        String phoneNum = SharedPreferencesUtil.getInstance().getString("USER_PHONE");
        String typeStr = SharedPreferencesUtil.getInstance().getString("USER_TYPE_STR");
        Glide.with(getActivity()).load(littleImage).into(mImgMyHeader);
        mTvMyCompanyName.setText(mdName);
        mTvMyCurrentLoginName.setText(userName);
        mTvMyCurrentLoginAccount.setText(phoneNum);
        mTvMyZhiYe.setText(typeStr);
    }

    private void setRotateAnimation() {
        // One full turn around the image's centre at constant speed. setRepeatCount(1) plays it
        // twice, so the spin lasts 2 × 2000 ms = 4 s before the overlay hides.
        rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(2000);

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The cache is cleared once, when the animation starts; the repeat does not count
                // as a new start, so the second turn clears nothing.
                FileUtils.clearAllCache(getContext());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mFlCleanAnim.setVisibility(View.GONE);
            }
        });
        mImgMyCleanAnim.startAnimation(rotateAnimation);
    }

    private void setRvAdapterAndData() {
        mStrings = getResources().getStringArray(R.array.my_item_string);
        mMyRvAdapter = new MyRvAdapter(getContext(), this);

        mRvMy.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        mMyRvAdapter.setDrawableIdsAndStrings(mDrawableIds, mStrings);

        mRvMy.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMy.setAdapter(mMyRvAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] views, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0:
                        // Position 0 does not open the bill screen directly; it first asks the
                        // server through sendGetIsCahs for the stored USER_ID.
                        sendGetIsCahs(SharedPreferencesUtil.getInstance().getInt("USER_ID"));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), MyBankActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), QRCodeActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), MyCollectActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), ModificationPassWordActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), OpinionActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), SummaryWorkActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(getActivity(), MlsCancelYuYueNewActivity.class));
                        break;
                    case 8:
                        // The overlay is shown before the animation starts and hidden again in
                        // onAnimationEnd.
                        mFlCleanAnim.setVisibility(View.VISIBLE);
                        setRotateAnimation();
                        break;
                    case 9:
                        startActivity(new Intent(getActivity(), AboutUsActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.rl_myInfo)
    public void onClick() {
        startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
    }

    /**
     * Events are delivered on the main thread, so bindMyFragmentView can update views directly;
     * events without isUpdate set are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.isUpdate()) {
            bindMyFragmentView();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching the fragment
        // while it is being destroyed.
        EventBus.getDefault().unregister(this);
        if (mIsCashSubscription != null) {
            mIsCashSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void sendGetIsCahs(int userid) {
        // On success this opens MyBillActivity; otherwise it shows an iOS-style alert built from
        // the server's message.
        Observable<NormalObjectResBean> observable = RetrofitAPIManager.provideClientApi().getIsCash(userid);
        mIsCashSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalObjectResBean>() {
                    @Override
                    public void call(NormalObjectResBean bean) {
                        if (bean.isSuccess()) {
                            startActivity(new Intent(getActivity(), MyBillActivity.class));
                        } else {
                            StyledDialog.buildIosAlert(null, bean.getMsg(), null)
                                    .setActivity(getActivity()).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    // The empty error handler keeps RxJava from rethrowing a network error as an
                    // unimplemented onError, so the tap then does nothing.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });

    }
}
