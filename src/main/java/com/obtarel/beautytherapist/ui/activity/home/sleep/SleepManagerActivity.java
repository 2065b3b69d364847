/*
 * Shows a store's counts of sleep customers in five buckets and opens a detail list for the bucket
 * the user taps. configViews reads the store id from SharedPreferences, sets the title and fires
 * one Retrofit and RxJava request. The response fills five int fields and their TextViews. onClick
 * reads those same fields to decide between starting SleepClickDetailActivity, with a label and a
 * VISIT_TYPE_KEY from 0 to 4, and showing a toast. The fields start at 0, so taps before a
 * successful response are treated as empty buckets.
 */
package com.obtarel.beautytherapist.ui.activity.home.sleep;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.sleep.GetSleepManagerResponseBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SleepManagerActivity extends BaseActivity {

    @BindView(R.id.custom_SleepManagerTitle)
    MyCustomTitle mCustomSleepManagerTitle;
    @BindView(R.id.tv_sleepOneWeekCount)
    TextView mTvSleepOneWeekCount;
    @BindView(R.id.tv_sleepHalfMonthCount)
    TextView mTvSleepHalfMonthCount;
    @BindView(R.id.tv_sleepMOneMonthCount)
    TextView mTvSleepMOneMonthCount;
    @BindView(R.id.tv_sleepTwoMonthCount)
    TextView mTvSleepTwoMonthCount;
    @BindView(R.id.tv_sleepActivation)
    TextView mTvSleepActivation;

    /**
     * Counts from the last successful response, one per bucket; they stay 0 if the request fails
     * or reports no success.
     */
    private int mOne, mTwo, mThree, mFour, mFive;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sleep_manager;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // The stored int becomes a String by concatenation, so 12 becomes "12", because the
        // request takes the id as a String.
        String mdid = SharedPreferencesUtil.getInstance().getInt("MD_ID") + "";
        setCustomSleepTitle();
        // Called after the title is set; the counts arrive asynchronously, some time after
        // configViews returns.
        sendGetShuiminaManagerRequest(mdid);
    }

    private void setCustomSleepTitle() {
        mCustomSleepManagerTitle
                .setTitleText("睡眠管理")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void sendGetShuiminaManagerRequest(String mdid) {
        Observable<GetSleepManagerResponseBean> observable = RetrofitAPIManager.provideClientApi().getShuimianManager(mdid);
        // The network call runs on the IO scheduler and the result is delivered on the main
        // thread, which bindUiView needs because it writes to views.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetSleepManagerResponseBean>() {
                    @Override
                    public void call(GetSleepManagerResponseBean getSleepManagerResponseBean) {
                        // A response flagged as unsuccessful is dropped without any feedback,
                        // leaving the counts and texts as they were.
                        if(getSleepManagerResponseBean.isSuccess()) {
                            bindUiView(getSleepManagerResponseBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Request failures end here with a short toast; the counts are left
                        // unchanged.
                        Toast.makeText(SleepManagerActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Copies the five counts into fields first so onClick can test them later, then shows each as
     * text; for example, getOne() returning 3 puts "3" into mTvSleepOneWeekCount.
     */
    private void bindUiView(GetSleepManagerResponseBean bean) {
        mOne = bean.getData().getOne();
        mTwo = bean.getData().getTwo();
        mThree = bean.getData().getThree();
        mFour = bean.getData().getFour();
        mFive = bean.getData().getFive();

        mTvSleepOneWeekCount.setText(mOne + "");
        mTvSleepHalfMonthCount.setText(mTwo + "");
        mTvSleepMOneMonthCount.setText(mThree + "");
        mTvSleepTwoMonthCount.setText(mFour + "");
        mTvSleepActivation.setText(mFive + "");
    }

    /**
     * One handler serves all five rows. Each case checks its bucket count and, if it is non-zero,
     * starts SleepClickDetailActivity with a display label under SLEEP_TIME and the bucket index
     * under VISIT_TYPE_KEY.
     */
    @OnClick({R.id.rl_sleepManager1, R.id.rl_sleepManager2, R.id.rl_sleepManager4, R.id.rl_sleepManager3, R.id.rl_sleepManager5})
    public void onClick(View view) {
        switch (view.getId()) {
            //一周
            case R.id.rl_sleepManager1:
                if(mOne != 0) {
                    Intent intent = new Intent(this, SleepClickDetailActivity.class);
                    intent.putExtra("SLEEP_TIME", "一周");
                    intent.putExtra("VISIT_TYPE_KEY", 0);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "暂无睡眠客户", Toast.LENGTH_SHORT).show();
                }
                break;
            //半个月
            case R.id.rl_sleepManager2:
                if(mTwo != 0) {
                    Intent intent = new Intent(this, SleepClickDetailActivity.class);
                    intent.putExtra("SLEEP_TIME", "半个月");
                    intent.putExtra("VISIT_TYPE_KEY", 1);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "暂无睡眠客户", Toast.LENGTH_SHORT).show();
                }
                break;
            //一个月
            case R.id.rl_sleepManager4:
                // Row id rl_sleepManager4 is tied to mThree and key 2, and rl_sleepManager3 below
                // is tied to mFour and key 3, so these row ids do not follow the bucket numbers.
                if(mThree != 0) {
                    Intent intent = new Intent(this, SleepClickDetailActivity.class);
                    intent.putExtra("SLEEP_TIME", "一个月");
                    intent.putExtra("VISIT_TYPE_KEY", 2);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "暂无睡眠客户", Toast.LENGTH_SHORT).show();
                }
                break;
            //两个月
            case R.id.rl_sleepManager3:
                if(mFour != 0) {
                    Intent intent = new Intent(this, SleepClickDetailActivity.class);
                    intent.putExtra("SLEEP_TIME", "两个月");
                    intent.putExtra("VISIT_TYPE_KEY", 3);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "暂无睡眠客户", Toast.LENGTH_SHORT).show();
                }
                break;
            //待激活
            case R.id.rl_sleepManager5:
                if(mFive != 0) {
                    Intent intent = new Intent(this, SleepClickDetailActivity.class);
                    intent.putExtra("SLEEP_TIME", "待激活");
                    intent.putExtra("VISIT_TYPE_KEY", 4);
                    startActivity(intent);
                } else {
                    // The empty case for this last bucket shows a different toast text from the
                    // other four buckets.
                    Toast.makeText(this, "暂无激活用户", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
