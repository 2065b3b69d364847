/*
 * Shows the boss "my" page: a header filled from saved login values, and a menu list whose icons
 * and labels depend on the stored user type. configView registers with EventBus, loads the two
 * label arrays, fills the header and builds the list adapter. The adapter calls back
 * setRvItemOnClickListener for each row, and the row position alone picks the screen to open.
 * Update and store-switch events refill the header, and onDestroy unregisters from the bus.
 * Position 10 shows a spinning overlay while the cache is cleared.
 */
package com.obtarel.beautytherapist.ui.fragment.boss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.event.boss.switchmd.SwitchMdEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.boss.my.BossStoresInfoActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.evaluate.BossMyEvaluateActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.mybill.BossMyBillActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.storeemployee.BossStoresEmployeeActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.swichmd.SwichMenDianActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.worksummary.BossWorkSummaryNewActivity;
import com.obtarel.beautytherapist.ui.activity.my.AboutUsActivity;
import com.obtarel.beautytherapist.ui.activity.my.bankcard.MyBankActivity;
import com.obtarel.beautytherapist.ui.activity.my.modification.ModificationPassWordActivity;
import com.obtarel.beautytherapist.ui.activity.my.mycollect.MyCollectActivity;
import com.obtarel.beautytherapist.ui.activity.my.opinion.OpinionActivity;
import com.obtarel.beautytherapist.ui.activity.my.personalinfo.PersonalInfoActivity;
import com.obtarel.beautytherapist.ui.activity.my.qrcode.QRCodeActivity;
import com.obtarel.beautytherapist.ui.adapter.MyRvAdapter;
import com.obtarel.beautytherapist.utils.FileUtils;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRvItemClickListener so MyRvAdapter hands each row back here to have its click
 * wired.
 */
public class BossMyFragment extends BaseFragment implements OnRvItemClickListener {


    @BindView(R.id.img_bossMyHeader)
    ImageView mImgBossMyHeader;
    @BindView(R.id.tv_bossMyCompanyName)
    TextView mTvBossMyCompanyName;
    @BindView(R.id.tv_bossMyCurrentLoginName)
    TextView mTvBossMyCurrentLoginName;
    @BindView(R.id.tv_bossMyCurrentLoginAccount)
    TextView mTvBossMyCurrentLoginAccount;
    @BindView(R.id.img_bossMyTurnRight)
    ImageView mImgBossMyTurnRight;
    @BindView(R.id.rl_bossMyInfo)
    RelativeLayout mRlBossMyInfo;
    @BindView(R.id.rv_bossMy)
    RecyclerView mRvBossMy;
    @BindView(R.id.img_bossMyCleanAnim)
    ImageView mImgBossMyCleanAnim;
    @BindView(R.id.fl_bossCleanAnim)
    FrameLayout mFlBossCleanAnim;

    /**
     * Label arrays filled in configView; each one is passed to the adapter with its drawable
     * array, so the two must line up index by index.
     */
    private String[] mStringsBoss;
    private String[] mStringsDianZhang;

    /**
     * Icons for user type 5, 13 entries matching cases 0 to 12 of the click switch; index 11 (the
     * store-switch row) reuses the employee icon.
     */
    private int[] mDrawableIdsBoss = new int[]{
        R.drawable.bossstoresinfo,
            R.drawable.bossstoresemployee,
            R.drawable.zhangdan,
            R.drawable.yinghangka,
            R.drawable.xiugai_mima,
            R.drawable.yijian_fankui,
            R.drawable.erweima,
            R.drawable.bossmypingjia,
            R.drawable.shoucang,
            R.drawable.summarywork,
            R.drawable.clean_cache,
            R.drawable.bossstoresemployee,
            R.drawable.about_me
    };

    /**
     * Icons for user type 7, 12 entries with no store-switch row, so about_me sits at index 11;
     * that is why case 11 opens AboutUsActivity for type 7.
     */
    private int[] mDrawableIdsDianZhang = new int[]{
            R.drawable.bossstoresinfo,
            R.drawable.bossstoresemployee,
            R.drawable.zhangdan,
            R.drawable.yinghangka,
            R.drawable.xiugai_mima,
            R.drawable.yijian_fankui,
            R.drawable.erweima,
            R.drawable.bossmypingjia,
            R.drawable.shoucang,
            R.drawable.summarywork,
            R.drawable.clean_cache,
            R.drawable.about_me
    };

    /**
     * Holds the latest clean-cache animation; each clean replaces it with a new instance.
     */
    private Animation rotateAnimation;

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static BossMyFragment newInstance() {

        Bundle args = new Bundle();

        BossMyFragment fragment = new BossMyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_boss_my;
    }

    @Override
    protected void configView() {
        //注册EventBus
        EventBus.getDefault().register(this);

        // These must be read before setRvAdapter, which hands them to the adapter; moving this
        // below it would pass null arrays.
        mStringsBoss = getResources().getStringArray(R.array.boss_my_array);
        mStringsDianZhang = getResources().getStringArray(R.array.dianzhang_my_array);

        //绑定UI数据
        bindUIView();

        //适配器数据
        setRvAdapter();

    }

    //绑定UI
    private void bindUIView() {
        // Values are read from shared preferences on every call, so a refresh from an event picks
        // up whatever was saved since.
        String uimage_s = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        String uname = SharedPreferencesUtil.getInstance().getString("USER_NAME");
        String mdName = SharedPreferencesUtil.getInstance().getString("MD_NAME");
        String uPhone = SharedPreferencesUtil.getInstance().getString("USER_PHONE");

        // Each view is set only when its value is non-empty; otherwise it keeps its previous text
        // or the layout default.
        if (!TextUtils.isEmpty(uimage_s)) {
            Glide.with(getActivity()).load(uimage_s).into(mImgBossMyHeader);
        }
        if (!TextUtils.isEmpty(uname)) {
            mTvBossMyCurrentLoginName.setText(""+uname);
        }
        if (!TextUtils.isEmpty(mdName)) {
            mTvBossMyCompanyName.setText(mdName);
        }
        if (!TextUtils.isEmpty(uPhone)) {
            mTvBossMyCurrentLoginAccount.setText("账号："+uPhone);
        }
    }

    //适配器初始化
    private void setRvAdapter() {

        // The user type decides which icon and label set the list gets.
        int userType = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");

        MyRvAdapter mMyRvAdapter = new MyRvAdapter(getContext(), this);
        // A divider is added on each call; configView calls this only once.
        mRvBossMy.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Only types 5 and 7 set data; for any other type the adapter gets no icons or labels.
        if (userType == 5) {
            mMyRvAdapter.setDrawableIdsAndStrings(mDrawableIdsBoss, mStringsBoss);
        } else if (userType == 7) {
            mMyRvAdapter.setDrawableIdsAndStrings(mDrawableIdsDianZhang, mStringsDianZhang);
        }
        mRvBossMy.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvBossMy.setAdapter(mMyRvAdapter);
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0://门店信息
                        startActivity(new Intent(getActivity(), BossStoresInfoActivity.class));
                        break;

                    case 1://员工信息
                        startActivity(new Intent(getActivity(), BossStoresEmployeeActivity.class));
                        break;

                    case 2:
                        startActivity(new Intent(getActivity(), BossMyBillActivity.class));
                        break;

                    case 3:
                        startActivity(new Intent(getActivity(), MyBankActivity.class));
                        break;

                    case 4:
                        startActivity(new Intent(getActivity(), ModificationPassWordActivity.class));
                        break;

                    case 5:

                        startActivity(new Intent(getActivity(), OpinionActivity.class));

                        break;

                    case 6:
                        startActivity(new Intent(getActivity(), QRCodeActivity.class));
                        break;

                    case 7:
                        startActivity(new Intent(getActivity(), BossMyEvaluateActivity.class));

                        break;

                    case 8:
                        startActivity(new Intent(getActivity(), MyCollectActivity.class));
                        break;

                    case 9:
                        startActivity(new Intent(getActivity(), BossWorkSummaryNewActivity.class));
                        break;

                    // Clean-cache row: no screen opens, only the overlay animation runs.
                    case 10:
                        setRotateAnimation();
                        break;
                    case 11://切换门店
                        // The user type is read again at click time: for type 7 this row is "about
                        // us" (see mDrawableIdsDianZhang); for other types it opens store
                        // switching.
                        startActivity(new Intent(getActivity(), SharedPreferencesUtil.getInstance().getInt("USER_TYPE") == 7 ? AboutUsActivity.class : SwichMenDianActivity.class));

                        break;
                    // Reached only in the 13-row type 5 list.
                    case 12://关于我们
                        startActivity(new Intent(getActivity(), AboutUsActivity.class));
                        break;
                }
            }
        });
    }

    //旋转动画以及清除缓存
    private void setRotateAnimation() {
        // The overlay is shown first and hidden again in onAnimationEnd.
        mFlBossCleanAnim.setVisibility(View.VISIBLE);
        //设置动画
        rotateAnimation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());//不停顿
        // A repeat count of 1 plays the turn twice; at 1000 ms each, the spin lasts about 2
        // seconds.
        rotateAnimation.setRepeatCount(1);//重复次数
        // Keeps the final rotation after the animation stops instead of snapping back.
        rotateAnimation.setFillAfter(true);//停在最后
        rotateAnimation.setDuration(1000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            // The cache is cleared as the spin starts; the spin is only a visual cue and does not
            // wait for the clearing.
            @Override
            public void onAnimationStart(Animation animation) {
                //清除缓存
                FileUtils.clearAllCache(getContext());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // onAnimationEnd fires after the last repeat, so the overlay stays up for the full
                // two turns.
                mFlBossCleanAnim.setVisibility(View.GONE);
            }
        });
        mImgBossMyCleanAnim.startAnimation(rotateAnimation);

    }


    /**
     * Tapping the header row opens personal info; the click is wired in
     * BossMyFragment_ViewBinding.
     */
    @OnClick(R.id.rl_bossMyInfo)
    public void onClick() {
        startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
    }

    //监听更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The header is refilled only when the event carries its update flag.
        if (event.isUpdate()) {
            bindUIView();
        }
    }

    //监听切换门店
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchMdEvent(SwitchMdEvent event) {
        // After a store switch the header is rebuilt from the saved values, such as the store
        // name.
        if (event.isSwitch()) {
            bindUIView();
        }
    }

    /**
     * Matches the register call in configView; without it the bus would keep this fragment and
     * deliver events to its released views.
     */
    @Override
    public void onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
