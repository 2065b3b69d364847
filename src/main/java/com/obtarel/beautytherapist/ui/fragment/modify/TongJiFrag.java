/*
 * Shows a banner image and a three-column grid of shortcuts whose icons and labels depend on the
 * stored USER_TYPE, and routes each grid tap to a screen. configView reads the user type first,
 * picks the label array, starts the cash-check request and then builds the adapter, handing it
 * this fragment as the item click callback. The request's answer is written into mIsCanCash and
 * mCanNotCashMsg, which the first grid entry reads at tap time, so a tap made before the answer
 * arrives sees the defaults.
 */
package com.obtarel.beautytherapist.ui.fragment.modify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalObjectResBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerGridItemDecoration;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.boss.home.BossEmployeeListActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.BossIncomeReportActivity;
import com.obtarel.beautytherapist.ui.activity.home.income.IncomeReportActivity;
import com.obtarel.beautytherapist.ui.adapter.home.work.TongJiRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.kucun.KuCunActivity;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity.PinTuanGoodListActivity;
import com.obtarel.beautytherapist.ui.addnew.statistics.activity.StoreProduceStatisticsActivity;
import com.obtarel.beautytherapist.ui.addnew.yeji.YejiActivity;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TongJiFrag extends BaseFragment implements OnRvItemClickListener {

    @BindView(R.id.img_tongjiTop)
    ImageView mImgTongjiTop;
    @BindView(R.id.rvYejiNew)
    RecyclerView mRvYejiNew;

    private TongJiRvAdapter mRvAdapter;
    /**
     * Read once in configView from SharedPreferences; types 5 and 7 select the boss icon and label
     * arrays, while the tap routing splits on type 4 versus every other value.
     */
    private int mUsertype;

    /**
     * Starts true, so until the cash-check response arrives, or if it fails, a type-4 tap on the
     * first entry opens the income report instead of the alert.
     */
    private boolean mIsCanCash = true;
    /**
     * Message from the cash-check response, shown in the alert when mIsCanCash is false.
     */
    private String mCanNotCashMsg = "";

    /**
     * Passed with mStrings to the adapter; the boss list has a fourth icon, which position 3 in
     * the click switch handles.
     */
    private int[] mDrawableIds = {R.drawable.baobiao, R.drawable.home_statistics_icon, R.drawable.pt_icon};
    private int[] mBossDrawableIds = {R.drawable.baobiao, R.drawable.home_statistics_icon, R.drawable.pt_icon,
            R.drawable.kc_icon};

    private String[] mStrings;

    public static TongJiFrag newInstance() {
        Bundle args = new Bundle();
        TongJiFrag fragment = new TongJiFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_ye_ji_new;
    }

    @Override
    protected void configView() {
        Constant.configImageView(getContext(), 375, 157, Constant
                .getScreenWidth(getContext()), mImgTongjiTop);
        mImgTongjiTop.setOnClickListener(v -> startActivity(new Intent(getContext(), YejiActivity.class)));
        // Must run before the label array is chosen and before setRvAdapter, because both pick
        // their data from mUsertype.
        mUsertype = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");
        if (mUsertype == 5 || mUsertype == 7) {
            mStrings = getResources().getStringArray(R.array.tongji_boss_str);
        } else {
            mStrings = getResources().getStringArray(R.array.tongji_str);
        }
        // Fires asynchronously and setRvAdapter runs right away without waiting, so the grid
        // accepts taps before mIsCanCash is known.
        sendGetIsCahs(SharedPreferencesUtil.getInstance().getInt("USER_ID"));
        setRvAdapter();
    }

    private void setRvAdapter() {
        mRvAdapter = new TongJiRvAdapter(getContext(), this);
        // Uses the same 5-or-7 test as configView, so the icon array and mStrings always come from
        // the same branch.
        mRvAdapter.setDataResource(mUsertype == 5 || mUsertype == 7 ? mBossDrawableIds : mDrawableIds, mStrings);
        // With the four boss entries, three columns give one full row of three and a second row
        // holding one cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        // The span count of 3 appears here and in the layout manager, so changing the column count
        // means changing both.
        mRvYejiNew.addItemDecoration(new DividerGridItemDecoration(getContext(), 3));
        mRvYejiNew.setLayoutManager(gridLayoutManager);
        mRvYejiNew.setAdapter(mRvAdapter);
    }


    /**
     * Asks the server whether this user may cash out, running the call on the io scheduler and
     * delivering the result on the main thread, where it overwrites the two fields the click
     * handler reads.
     */
    private void sendGetIsCahs(int userid) {
        Observable<NormalObjectResBean> observable = RetrofitAPIManager.provideClientApi().getIsCash
                (userid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalObjectResBean>() {
                    @Override
                    public void call(NormalObjectResBean normalObjectResBean) {
                        // A false isSuccess() makes later type-4 taps on position 0 show getMsg()
                        // in an alert instead of opening the report.
                        mIsCanCash = normalObjectResBean.isSuccess();
                        mCanNotCashMsg = normalObjectResBean.getMsg();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // on failure the defaults stay in place
                    }
                });
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position) {
                    // Only type 4 is gated by mIsCanCash; every other type, boss or not, goes
                    // straight to BossIncomeReportActivity.
                    case 0: // 报表
                        if (mUsertype == 4) {
                            if (mIsCanCash) {
                                startActivity(new Intent(getContext(), IncomeReportActivity.class));
                            } else {
                                StyledDialog.buildIosAlert(null, mCanNotCashMsg, null).setActivity
                                        (getActivity()).show();
                            }
                        } else {
                            startActivity(new Intent(getContext(), BossIncomeReportActivity.class));
                        }
                        break;
                    case 1: // 统计
                        // Type 4 opens the store statistics screen with USER_ID, read with
                        // fallback 0, as an extra; other types open the employee list with
                        // VISIT_TYPE_KEY 2.
                        if (mUsertype == 4) {
                            int userId = SharedPreferencesUtil.getInstance().getInt("USER_ID", 0);
                            Intent intentStatistics = new Intent(getContext(),
                                    StoreProduceStatisticsActivity.class);
                            intentStatistics.putExtra("USER_ID",userId);
                            startActivity(intentStatistics);
                        } else {
                            Intent intentStatistics = new Intent(getActivity(), BossEmployeeListActivity.class);
                            intentStatistics.putExtra("VISIT_TYPE_KEY", 2);
                            startActivity(intentStatistics);
                        }
                        break;
                    case 2: // 拼团
                        // Same split as position 1, but the employee list gets VISIT_TYPE_KEY 1,
                        // e.g. a type-5 user tapping the third cell opens BossEmployeeListActivity
                        // with 1.
                        if (mUsertype == 4) {
                            startActivity(new Intent(getContext(), PinTuanGoodListActivity.class));
                        } else {
                            Intent intent2 = new Intent(getActivity(), BossEmployeeListActivity.class);
                            intent2.putExtra("VISIT_TYPE_KEY", 1);
                            startActivity(intent2);
                        }
                        break;
                    // Opens KuCunActivity for any user type; positions above 3 match no case and
                    // do nothing.
                    case 3: // 库存
                        Intent intentKc = new Intent(getContext(), KuCunActivity.class);
                        startActivity(intentKc);
                        break;
                }
            }
        });
    }

}
