/*
 * Shows a user's monthly attendance statistics, loaded through StatisticsPresenter and refreshed
 * by swipe or by choosing another month. configView reads the user id, store id, name and avatar
 * from SharedPreferences, sets the label to the current year and month, and sends the first
 * request. The year/month pair in mDateArr is shared by the first request, swipe refresh and the
 * month-picker callback, so a refresh reloads the month chosen last. Results come back through the
 * BaseView callbacks showSuccess and showError, which stop the refresh spinner and either fill the
 * count views or show a message.
 */
package com.obtarel.beautytherapist.ui.fragment.home.PunchClock;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.HomePunchClockStatisticsBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.presenter.home.StatisticsPresenter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;

import java.util.Date;

public class StatisticsFragment extends BaseFragment implements BaseView<HomePunchClockStatisticsBean> {


    @BindView(R.id.img_tongJiUserHeader)
    ImageView mImgTongJiUserHeader;
    @BindView(R.id.tv_tongJiUserName)
    TextView mTvTongJiUserName;
    @BindView(R.id.tv_tongJiUserRiQi)
    TextView mTvTongJiUserRiQi;
    @BindView(R.id.tv_tongJiUserChuQin)
    TextView mTvTongJiUserChuQin;
    @BindView(R.id.tv_tongJiUserZaoTui)
    TextView mTvTongJiUserZaoTui;
    @BindView(R.id.tv_tongJiUserQueKa)
    TextView mTvTongJiUserQueKa;
    @BindView(R.id.tv_tongJiUserChiDao)
    TextView mTvTongJiUserChiDao;
    @BindView(R.id.tv_tongJiUserNoChuQin)
    TextView mTvTongJiUserNoChuQin;
    @BindView(R.id.srl_tongJiRefresh)
    SwipeRefreshLayout mSrlTongJiRefresh;
    @BindView(R.id.img_tongJiUserRiQi)
    ImageView mImgTongJiUserRiQi;

    /**
     * Created in configView; the refresh listener and picker callback use it, so they rely on
     * configView having run first.
     */
    private StatisticsPresenter mPresenter;
    /**
     * Holds two strings, year at index 0 and month at index 1, as produced by splitDateStr.
     */
    private String[] mDateArr;
    private String mUserName;
    private String mUserHeader;
    /**
     * Store id kept as a string, because sendStatisticsRequest takes it that way.
     */
    private String mMdID;
    private int mUserId;

    /**
     * Puts the given id into the arguments under "USER_INFO"; configView takes the user id from
     * SharedPreferences under "USER_ID".
     */
    public static StatisticsFragment newInstance(int userId) {

        Bundle args = new Bundle();
        args.putInt("USER_INFO", userId);
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void configView() {
        // String concatenation turns the int store id into text, so 12 becomes "12".
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdID = SharedPreferencesUtil.getInstance().getInt("MD_ID") + "";
        setUserInfo();
        mSrlTongJiRefresh.setColorSchemeColors(getResources().getColor(R.color.colorMainTheme)
                , getResources().getColor(R.color.colorMainTheme2)
                , getResources().getColor(R.color.colorMainTheme3));
        mPresenter = new StatisticsPresenter(this, getActivity());
        // The "yyyy-MM" pattern gives a four-digit year, a hyphen and a two-digit month, so
        // splitting yields exactly two parts and the month keeps its leading zero.
        String currentTime = Constant.getSystemCurrentTime("yyyy-MM");
        mDateArr = splitDateStr(currentTime);
        mTvTongJiUserRiQi.setText(currentTime);
        mPresenter.sendStatisticsRequest(mDateArr[0], mDateArr[1], mUserId, mMdID);

        // The listener is set after mPresenter and mDateArr exist, so a refresh can never see them
        // null.
        setSrlRefresh();
    }

    private void setSrlRefresh() {
        mSrlTongJiRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reads mDateArr each time it fires, so it picks up any month chosen later in the
                // picker.
                mPresenter.sendStatisticsRequest(mDateArr[0], mDateArr[1], mUserId, mMdID);
            }
        });
    }

    private void setUserInfo() {
        mUserHeader = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        mUserName = SharedPreferencesUtil.getInstance().getString("USER_NAME");
        // The avatar is loaded from the stored string as given; Glide handles the fetch and the
        // display.
        Glide.with(getActivity())
                .load(mUserHeader)
                .into(mImgTongJiUserHeader);
        mTvTongJiUserName.setText(mUserName);
    }

    /**
     * Reads only the first entry of getData() and shows five counts, each turned into text by
     * concatenation, so 3 becomes "3".
     */
    private void bindView(HomePunchClockStatisticsBean homePunchClockStatisticsBean) {

        HomePunchClockStatisticsBean.DataBean dataBean = homePunchClockStatisticsBean.getData().get(0);
        mTvTongJiUserChuQin.setText(dataBean.getAttendancedays() + "");
        mTvTongJiUserZaoTui.setText(dataBean.getZaotui() + "");
        mTvTongJiUserQueKa.setText(dataBean.getQueka() + "");
        mTvTongJiUserChiDao.setText(dataBean.getChidao() + "");
        mTvTongJiUserNoChuQin.setText(dataBean.getNoattendancedays() + "");


    }

    @Override
    public void showSuccess(HomePunchClockStatisticsBean homePunchClockStatisticsBean) {

        // The spinner stops whether or not the response reports success, so it never stays
        // spinning after a reply.
        mSrlTongJiRefresh.setRefreshing(false);
        if (homePunchClockStatisticsBean.isSuccess())
            bindView(homePunchClockStatisticsBean);
        else
            ToastUtils.showToast(getActivity(), "暂无信息");
    }

    @Override
    public void showError(Throwable e) {
        // The whole error path is wrapped so that any exception while stopping the spinner or
        // showing the toast is printed rather than propagated.
        try {
            mSrlTongJiRefresh.setRefreshing(false);
            Log.e("mars", "showError: ", e);
            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }



    @OnClick({R.id.tv_tongJiUserRiQi, R.id.img_tongJiUserRiQi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the date text and the date icon fall through to the same case, so either one
            // opens the picker.
            case R.id.tv_tongJiUserRiQi:
            case R.id.img_tongJiUserRiQi:
                // The picker runs in YEAR_MONTH mode, so only the year and month of the returned
                // Date matter.
                DatePickerUtils.getInstance(getContext()).chooseDate(TimePickerView.Type.YEAR_MONTH, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = DateFormat.format("yyyy-MM", date) + "";
                        // The chained assignment stores the new pair in mDateArr as well, so later
                        // swipe refreshes request the chosen month and not the starting one.
                        String[] dateArr = mDateArr = splitDateStr(dateStr);
                        mTvTongJiUserRiQi.setText(dateStr);
                        mPresenter.sendStatisticsRequest(dateArr[0], dateArr[1], mUserId, mMdID);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The regex "[-]" is a character class matching one literal hyphen, so a year-hyphen-month
     * string yields two elements.
     */
    private String[] splitDateStr(String dateStr) {
        return dateStr.split("[-]");
    }
}
