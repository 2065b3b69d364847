/*
 * Hosts the main screen, where four bottom tabs switch fragments inside one container, with a
 * separate set of four fragments for boss users chosen by an intent extra. configViews sets up
 * analytics, requests permissions, reads the IS_BOSS extra and adds the first home fragment.
 * onClick then sends each tab tap through changeSelect and either changeFragment or
 * changeBossFragment, which create each fragment on its first visit and afterwards only hide and
 * show it. Every onResume asks the server for an app update and, for users whose stored type is 4,
 * for an agreement popup. mCurrentId is the shared state that makes a repeated tap on the current
 * tab do nothing.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.update.GetUpdateAppResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.em.runtimepermissions.PermissionsManager;
import com.obtarel.beautytherapist.em.runtimepermissions.PermissionsResultAction;
import com.obtarel.beautytherapist.ui.addnew.mlsagreement.bean.GetMlsAgreementResBean;
import com.obtarel.beautytherapist.ui.addnew.mlsagreement.menu.ScalePopup;
import com.obtarel.beautytherapist.ui.fragment.MyFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.BossHomeFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.BossMyFragment;
import com.obtarel.beautytherapist.ui.fragment.home.HomeFragment;
import com.obtarel.beautytherapist.ui.fragment.meiketang.MeiKeTangFragment;
import com.obtarel.beautytherapist.ui.fragment.modify.TongJiFrag;
import com.obtarel.beautytherapist.update_apk.DownloadeApkManager;
import com.obtarel.beautytherapist.utils.NotificationUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_yeJi)
    TextView mTvYeJi;
    @BindView(R.id.tv_meiKeTang)
    TextView mTvMeiKeTang;
    @BindView(R.id.tv_my)
    TextView mTvMy;
    /**
     * Starts at tv_home to match the home fragment added in configViews, so tapping home first
     * does nothing.
     */
    private int mCurrentId = R.id.tv_home;
    /**
     * Set once from the intent in configViews and never changed, so one activity only ever uses
     * one fragment set and its matching change and hide methods.
     */
    private boolean mIsBoss;
    private boolean mIsPass;
    /**
     * Passed as the type argument to getUpdateApp on every resume.
     */
    private static final int UPDATE_TYPE = 1;

    /**
     * Ordinary-user tabs; each stays null until its tab is first opened, except home, which
     * configViews creates, and a non-null field means its fragment has been put in a transaction.
     */
    private HomeFragment mHomeFragment;
    private TongJiFrag mYeJiFragment;
    private MeiKeTangFragment mMeiKeTangFragment;
    private MyFragment mMyFragment;

    /**
     * Boss tabs; the yeJi and meiKeTang tabs use the same fragment classes as the ordinary set,
     * but as separate instances.
     */
    private BossHomeFragment mBossHomeFragment;
    private TongJiFrag mBossYeJiFragment;
    private MeiKeTangFragment mBossMeikeTangFragment;
    private BossMyFragment mBossMyFragment;

    /**
     * Replaced by a new instance each time the server reports a different version.
     */
    private DownloadeApkManager mDownloadManager;
    /**
     * Built once from the first agreement response; later resumes show the same instance with the
     * message it was built with.
     */
    private ScalePopup mScalePopup;


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // state is deliberately not saved
    }

    @Override
    protected void configViews() {
        addActivity(this);
        MobclickAgent.openActivityDurationTrack(true);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        notificationUtils = new NotificationUtils(this);

        addActivity(this);
        SharedPreferencesUtil.getInstance().putBoolean("isAutoLogin", true);

        int versionCode = Constant.getVersionCode(this);
        Log.i("mars", "MainActivity -丨- versionCode: ==" + versionCode);

        //动态获取权限
        PermissionsManager.getInstance()
                .requestAllManifestPermissionsIfNecessary(this, new PermissionsResultAction() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(String permission) {
                    }
                });


        // With no extra the activity falls back to the ordinary-user fragment set.
        mIsBoss = getIntent().getBooleanExtra("IS_BOSS", false);

            // Marks home as selected by hand, matching the fragment added below, because no tab
            // has been selected yet to clear.
            mTvHome.setSelected(true);

        // Only the home fragment of the chosen set is added now; the other tabs are added when
        // first tapped.
        if (mIsBoss) {
            mBossHomeFragment = BossHomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_mainFragment, mBossHomeFragment).commit();
        } else {
            mHomeFragment = HomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_mainFragment, mHomeFragment).commit();
        }

        mTvHome.setOnClickListener(this);
        mTvYeJi.setOnClickListener(this);
        mTvMeiKeTang.setOnClickListener(this);
        mTvMy.setOnClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onClick(View v) {

        // Both branches share the same guard: with current tv_home, a tap on tv_my selects it,
        // switches the fragment and stores tv_my, and a second tap on tv_my then does nothing.
        if (mIsBoss) {
            if (mCurrentId != v.getId()) {
                changeSelect(v.getId());
                changeBossFragment(v.getId());
                mCurrentId = v.getId();
            }
        } else {
            if (mCurrentId != v.getId()) {
                changeSelect(v.getId());
                changeFragment(v.getId());
                mCurrentId = v.getId();
            }
        }

    }

    /**
     * Hides every attached boss fragment, then adds the target on its first visit or shows it
     * otherwise, all in one transaction so the hide and show take effect together. Fragments stay
     * added while hidden, so each tab keeps its state between switches; an id other than the four
     * tabs leaves every fragment hidden.
     */
    private void changeBossFragment(int resId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideBossFragments(transaction);
        switch (resId) {
            case R.id.tv_home:
                if (mBossHomeFragment == null) {
                    mBossHomeFragment = BossHomeFragment.newInstance();
                    transaction.add(R.id.fl_mainFragment, mBossHomeFragment);
                } else {
                    transaction.show(mBossHomeFragment);
                }
                break;
            case R.id.tv_yeJi:
                if (mBossYeJiFragment == null) {
                    mBossYeJiFragment = TongJiFrag.newInstance();
                    transaction.add(R.id.fl_mainFragment, mBossYeJiFragment);
                } else {
                    transaction.show(mBossYeJiFragment);
                }
                break;
            case R.id.tv_meiKeTang:
                if (mBossMeikeTangFragment == null) {
                    mBossMeikeTangFragment = MeiKeTangFragment.newInstance();
                    transaction.add(R.id.fl_mainFragment, mBossMeikeTangFragment);
                } else {
                    transaction.show(mBossMeikeTangFragment);
                }
                break;
            case R.id.tv_my:
                if (mBossMyFragment == null) {
                    mBossMyFragment = BossMyFragment.newInstance();
                    transaction.add(R.id.fl_mainFragment, mBossMyFragment);
                } else {
                    transaction.show(mBossMyFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Works like changeBossFragment but on the ordinary-user fragments, with the same lazy add on
     * first visit and show afterwards.
     */
    private void changeFragment(int resId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (resId) {
            case R.id.tv_home:
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.fl_mainFragment, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case R.id.tv_yeJi:
                if (mYeJiFragment == null) {
                    mYeJiFragment = TongJiFrag.newInstance();
                    transaction.add(R.id.fl_mainFragment, mYeJiFragment);
                } else {
                    transaction.show(mYeJiFragment);
                }
                break;
            case R.id.tv_meiKeTang:
                if (mMeiKeTangFragment == null) {
                    mMeiKeTangFragment = MeiKeTangFragment.newInstance();
                    transaction.add(R.id.fl_mainFragment, mMeiKeTangFragment);
                } else {
                    transaction.show(mMeiKeTangFragment);
                }
                break;
            case R.id.tv_my:
                if (mMyFragment == null) {
                    mMyFragment = MyFragment.newInstance();
                    transaction.add(R.id.fl_mainFragment, mMyFragment);
                } else {
                    transaction.show(mMyFragment);
                }
                break;

        }
        transaction.commit();
    }


    /**
     * Fragments that are still null, or not yet attached, are skipped, so only attached ones are
     * hidden.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mHomeFragment != null && mHomeFragment.isAdded()) {
            transaction.hide(mHomeFragment);
        }
        if (mYeJiFragment != null && mYeJiFragment.isAdded()) {
            transaction.hide(mYeJiFragment);
        }
        if (mMeiKeTangFragment != null && mMeiKeTangFragment.isAdded()) {
            transaction.hide(mMeiKeTangFragment);
        }
        if (mMyFragment != null && mMyFragment.isAdded()) {
            transaction.hide(mMyFragment);
        }
    }

    /**
     * The boss-set version of hideFragments, with the same null and isAdded checks.
     */
    private void hideBossFragments(FragmentTransaction transaction) {
        if (mBossHomeFragment != null && mBossHomeFragment.isAdded()) {
            transaction.hide(mBossHomeFragment);
        }
        if (mBossYeJiFragment != null && mBossYeJiFragment.isAdded()) {
            transaction.hide(mBossYeJiFragment);
        }
        if (mBossMeikeTangFragment != null && mBossMeikeTangFragment.isAdded()) {
            transaction.hide(mBossMeikeTangFragment);
        }
        if (mBossMyFragment != null && mBossMyFragment.isAdded()) {
            transaction.hide(mBossMyFragment);
        }
    }

    /**
     * Clears all four tabs before selecting one, so at most one is selected; an id outside the
     * four leaves none selected.
     */
    private void changeSelect(int resId) {

        mTvHome.setSelected(false);
        mTvYeJi.setSelected(false);
        mTvMeiKeTang.setSelected(false);
        mTvMy.setSelected(false);
        switch (resId) {
            case R.id.tv_home:
                mTvHome.setSelected(true);
                break;
            case R.id.tv_yeJi:
                mTvYeJi.setSelected(true);
                break;
            case R.id.tv_meiKeTang:
                mTvMeiKeTang.setSelected(true);
                break;
            case R.id.tv_my:
                mTvMy.setSelected(true);
                break;


        }

    }


    /**
     * Runs the request on an io thread and handles the reply on the main thread, so the dialogs
     * are built on the UI thread. A reply that is not successful, and any error, which ends in the
     * empty handler, shows nothing.
     */
    private void sendGetUpdateApk(int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetUpdateAppResponseBean> observable = apiService.getUpdateApp(type);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetUpdateAppResponseBean>() {
            @Override
            public void call(GetUpdateAppResponseBean getUpdateAppResponseBean) {
                if (getUpdateAppResponseBean.isSuccess()) {
                    List<GetUpdateAppResponseBean.DataBean> beanList = getUpdateAppResponseBean.getData();
                    // Only the first entry of the returned list is checked.
                    GetUpdateAppResponseBean.DataBean dataBean = beanList.get(0);
                    // The local version code is turned into a string and compared with the server
                    // string, so a local 12 against "13" prompts an update, while against "12"
                    // nothing happens.
                    if (!(Constant.getVersionCode(MainActivity.this) + "").equals(dataBean.getVersionCode())) {
                        //当前版本和接口返回的版本不等时  弹出
                        mDownloadManager = new DownloadeApkManager(MainActivity.this,
                                getResources().getString(R.string.app_name), dataBean.getDownurl());

                        // isforce 0 goes to checkUpdateInfo2 and 1 to checkUpdateInfo; any other
                        // value creates the manager but shows no dialog.
                        if (dataBean.getIsforce() == 0) {
                            mDownloadManager.checkUpdateInfo2(dataBean.getContents());
                        } else if (dataBean.getIsforce() == 1) {
                            mDownloadManager.checkUpdateInfo(dataBean.getContents());
                        }
                    }
                }


            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * On success the popup is shown only when isagreemment is 1. When the request is not
     * successful the server message appears as a toast, and a network error shows nothing.
     */
    private void sendGetMlsAgreement(int mlsId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsAgreementResBean> observable = apiService.getMlsAgreement(mlsId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsAgreementResBean>() {
                    @Override
                    public void call(GetMlsAgreementResBean bean) {
                        if (bean.isSuccess()) {
                            if (bean.getData().getIsagreemment() == 1) {
                                if (mScalePopup == null) {
                                    mScalePopup = new ScalePopup(MainActivity.this, bean.getData().getMsg());
                                }
                                mScalePopup.showPopupWindow();
                            }
                        } else {
                            showToast(bean.getMsg());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainActivity");
        MobclickAgent.onResume(this);

        // Runs on every resume, so coming back to this screen checks again for an update and an
        // agreement.
        sendGetUpdateApk(UPDATE_TYPE);
        // Only users whose stored USER_TYPE is 4 get the agreement check, and their stored USER_ID
        // is sent as mlsId.
        if (SharedPreferencesUtil.getInstance().getInt("USER_TYPE") == 4) {
            int id = SharedPreferencesUtil.getInstance().getInt("USER_ID");
            sendGetMlsAgreement(id);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, keeping the start and end calls paired.
        MobclickAgent.onPageEnd("MainActivity");
        MobclickAgent.onPause(this);
    }

    private NotificationUtils notificationUtils;
    @Override
    protected void onDestroy() {
        // Unregisters from the default EventBus before the superclass tears the activity down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
