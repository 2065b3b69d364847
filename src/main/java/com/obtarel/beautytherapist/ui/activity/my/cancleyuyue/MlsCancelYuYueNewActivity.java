/*
 * An Android screen that lets the logged-in user switch individual appointment time slots on or
 * off across up to seven dates. On start it reads the user id, requests the schedule with type 0,
 * writes each day's date and weekday into the seven tabs, and shows the selected day's slots in a
 * four-column grid. Tapping a tab swaps the grid's list and records that day's dateall string.
 * Tapping a slot deletes its record by did when isyuyue is 1, or posts a new time record
 * otherwise. Either request shows a loading dialog, and on success it clears both cached lists and
 * fetches the schedule again.
 */
package com.obtarel.beautytherapist.ui.activity.my.cancleyuyue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.my.cancelyuyue.CancelYuYueRequestBean;
import com.obtarel.beautytherapist.beans.mls.my.cancelyuyue.GetYYTimeResBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerGridItemDecoration;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.my.cancelyuyue.CancelYuYueRvAdpater;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 关闭/取消预约时间
 */
public class MlsCancelYuYueNewActivity extends BaseActivity implements OnRvItemClickListener
{
    /**
     * The seven tab layouts and their time and week text views are matched by position (tab 1 is
     * index 0) to the days in the server's data list.
     */
    @BindView(R.id.ll_cancelYuYue1)
    LinearLayout mLlCancelYuYue1;
    @BindView(R.id.tv_cancelTime1)
    TextView mTvCancelTime1;
    @BindView(R.id.tv_cancelWeek1)
    TextView mTvCancelWeek1;
    @BindView(R.id.ll_cancelYuYue2)
    LinearLayout mLlCancelYuYue2;
    @BindView(R.id.tv_cancelTime2)
    TextView mTvCancelTime2;
    @BindView(R.id.tv_cancelWeek2)
    TextView mTvCancelWeek2;
    @BindView(R.id.ll_cancelYuYue3)
    LinearLayout mLlCancelYuYue3;
    @BindView(R.id.tv_cancelTime3)
    TextView mTvCancelTime3;
    @BindView(R.id.tv_cancelWeek3)
    TextView mTvCancelWeek3;
    @BindView(R.id.ll_cancelYuYue4)
    LinearLayout mLlCancelYuYue4;
    @BindView(R.id.tv_cancelTime4)
    TextView mTvCancelTime4;
    @BindView(R.id.tv_cancelWeek4)
    TextView mTvCancelWeek4;
    @BindView(R.id.ll_cancelYuYue5)
    LinearLayout mLlCancelYuYue5;
    @BindView(R.id.tv_cancelTime5)
    TextView mTvCancelTime5;
    @BindView(R.id.tv_cancelWeek5)
    TextView mTvCancelWeek5;
    @BindView(R.id.ll_cancelYuYue6)
    LinearLayout mLlCancelYuYue6;
    @BindView(R.id.tv_cancelTime6)
    TextView mTvCancelTime6;
    @BindView(R.id.tv_cancelWeek6)
    TextView mTvCancelWeek6;
    @BindView(R.id.ll_cancelYuYue7)
    LinearLayout mLlCancelYuYue7;
    @BindView(R.id.tv_cancelTime7)
    TextView mTvCancelTime7;
    @BindView(R.id.tv_cancelWeek7)
    TextView mTvCancelWeek7;
    @BindView(R.id.custom_cancelYuYue)
    MyCustomTitle mCustomCancelYuYue;
    @BindView(R.id.rv_cancelYuYue)
    RecyclerView mRvCancelYuYue;

    private int mUserId;
    private CancelYuYueRvAdpater mAdpater;
    /**
     * The dateall string of the selected day. It is sent as yydate when closing a slot and
     * compared with today's yyyy-MM-dd when deciding whether a slot has expired.
     */
    private String mDateall;
    /**
     * Slots of the day that was selected when the last fetch arrived. This is the list the adapter
     * gets after each fetch. sendGetYYTime only appends to it, so callers clear it before fetching
     * again.
     */
    private List<GetYYTimeResBean.DataBean.DtimeListBean> mDtimeListBeanList = new ArrayList<>();
    /**
     * All days from the last successful fetch. It is empty before the first response and between a
     * clear and the next response, and in those windows tab clicks only deselect.
     */
    private List<GetYYTimeResBean.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Views of the seven tabs in tab order, so an array index equals the index of the day in the
     * server data.
     */
    private View[] mLLDateView;
    private TextView[] mTimeArr;
    private TextView[] mWeekArr;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_mls_cancel_yu_yue_new;
    }

    @Override
    protected void configViews()
    {
        // Built here from the bound views. getWhichSelected and bindUiView rely on the order 1..7.
        mLLDateView = new View[]{mLlCancelYuYue1, mLlCancelYuYue2, mLlCancelYuYue3, mLlCancelYuYue4, mLlCancelYuYue5, mLlCancelYuYue6, mLlCancelYuYue7,};
        mTimeArr = new TextView[]{mTvCancelTime1, mTvCancelTime2, mTvCancelTime3, mTvCancelTime4, mTvCancelTime5, mTvCancelTime6, mTvCancelTime7,};
        mWeekArr = new TextView[]{mTvCancelWeek1, mTvCancelWeek2, mTvCancelWeek3, mTvCancelWeek4, mTvCancelWeek5, mTvCancelWeek6, mTvCancelWeek7,};

        // Read once and reused for every fetch and for the userid in close requests.
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        setCustomTitle();
        setRvAdapter();
        // Tab 1 is selected before the first fetch so getWhichSelected returns 0 when the response
        // arrives, and the first day's slots are shown.
        mLlCancelYuYue1.setSelected(true);
        sendGetYYTime(0, mUserId);
    }

    private void setCustomTitle()
    {
        mCustomCancelYuYue.setTitleText("关闭预约时间").setBackOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MlsCancelYuYueNewActivity.this.finish();
            }
        });
    }

    private void setRvAdapter()
    {
        mAdpater = new CancelYuYueRvAdpater(this, this);
        // Four slots per row. The divider decoration is given the same column count.
        mRvCancelYuYue.setLayoutManager(new GridLayoutManager(this, 4));
        mRvCancelYuYue.addItemDecoration(new DividerGridItemDecoration(this, 4));
        mRvCancelYuYue.setAdapter(mAdpater);
    }

    @OnClick({R.id.ll_cancelYuYue1, R.id.ll_cancelYuYue2, R.id.ll_cancelYuYue3, R.id.ll_cancelYuYue4, R.id.ll_cancelYuYue5, R.id.ll_cancelYuYue6, R.id.ll_cancelYuYue7,})
    public void onViewClicked(View view)
    {
        // Every tab is cleared first, then only the clicked one is reselected. If no data has
        // arrived yet, all tabs stay unselected and the grid keeps its current list.
        setAllSelectFalse(false);
        if (mDataBeanList.size() != 0)
        {
            switch (view.getId())
            {
                case R.id.ll_cancelYuYue1:
                    mLlCancelYuYue1.setSelected(true);
                    // The adapter gets that day's own slot list, and tab n reads day n-1. This
                    // needs the server to return at least as many days as the clicked tab's
                    // position.
                    mAdpater.setDataBeanList(mDataBeanList.get(0).getDtimeList());
                    mDateall = mDataBeanList.get(0).getDateall();
                    break;
                case R.id.ll_cancelYuYue2:
                    mLlCancelYuYue2.setSelected(true);
                    mAdpater.setDataBeanList(mDataBeanList.get(1).getDtimeList());
                    mDateall = mDataBeanList.get(1).getDateall();
                    break;
                case R.id.ll_cancelYuYue3:
                    mLlCancelYuYue3.setSelected(true);
                    mAdpater.setDataBeanList(mDataBeanList.get(2).getDtimeList());
                    mDateall = mDataBeanList.get(2).getDateall();
                    break;
                case R.id.ll_cancelYuYue4:
                    mLlCancelYuYue4.setSelected(true);
                    mAdpater.setDataBeanList(mDataBeanList.get(3).getDtimeList());
                    mDateall = mDataBeanList.get(3).getDateall();
                    break;
                case R.id.ll_cancelYuYue5:
                    mLlCancelYuYue5.setSelected(true);
                    mAdpater.setDataBeanList(mDataBeanList.get(4).getDtimeList());
                    mDateall = mDataBeanList.get(4).getDateall();
                    break;
                case R.id.ll_cancelYuYue6:
                    mLlCancelYuYue6.setSelected(true);
                    mAdpater.setDataBeanList(mDataBeanList.get(5).getDtimeList());
                    mDateall = mDataBeanList.get(5).getDateall();
                    break;
                case R.id.ll_cancelYuYue7:
                    mLlCancelYuYue7.setSelected(true);
                    mAdpater.setDataBeanList(mDataBeanList.get(6).getDtimeList());
                    mDateall = mDataBeanList.get(6).getDateall();
                    break;
            }
        }
    }

    /**
     * Sets the same state on all seven tabs. It is only called with false.
     */
    private void setAllSelectFalse(boolean isSelect)
    {
        mLlCancelYuYue1.setSelected(isSelect);
        mLlCancelYuYue2.setSelected(isSelect);
        mLlCancelYuYue3.setSelected(isSelect);
        mLlCancelYuYue4.setSelected(isSelect);
        mLlCancelYuYue5.setSelected(isSelect);
        mLlCancelYuYue6.setSelected(isSelect);
        mLlCancelYuYue7.setSelected(isSelect);
    }

    /**
     * Returns the index of the first selected tab, or 0 when none is selected. For example, with
     * tab 4 selected it returns 3.
     */
    private int getWhichSelected()
    {
        int index = 0;
        int length = mLLDateView.length;
        for (int i = 0; i < length; i++)
        {
            boolean selected = mLLDateView[i].isSelected();
            if (selected)
            {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * ytype is passed straight to getYyTime. Every caller here passes 0.
     */
    private void sendGetYYTime(int ytype, int userId)
    {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetYYTimeResBean> observable = apiService.getYyTime(ytype, userId);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<GetYYTimeResBean>()
        {
            @Override
            public void call(GetYYTimeResBean getYYTimeResBean)
            {
                if (getYYTimeResBean.isSuccess())
                {
                    bindUiView(getYYTimeResBean);
                    // The slots of the currently selected day are appended. getData must hold that
                    // index, which is 0 right after start.
                    mDtimeListBeanList.addAll(getYYTimeResBean.getData().get(getWhichSelected()).getDtimeList());
                    mDataBeanList.addAll(getYYTimeResBean.getData());
                }
                // This runs even when the response reports failure. After a clear it then shows an
                // empty grid.
                mAdpater.setDataBeanList(mDtimeListBeanList);
                // The guard keeps mDateall unchanged when fewer days came back than the selected
                // index, or none at all.
                if (getWhichSelected() < mDataBeanList.size())
                {
                    mDateall = mDataBeanList.get(getWhichSelected()).getDateall();
                }
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                // Network errors only log and toast. The lists and the grid stay as they were.
                Log.e("mars", "call: ", throwable);
                Toast.makeText(MlsCancelYuYueNewActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Day i goes into text views i, so at most seven days fit the arrays. An empty date or week
     * keeps the text already shown.
     */
    private void bindUiView(GetYYTimeResBean bean)
    {
        List<GetYYTimeResBean.DataBean> dataBeanList = bean.getData();
        for (int i = 0; i < dataBeanList.size(); i++)
        {
            GetYYTimeResBean.DataBean dataBean = dataBeanList.get(i);
            String week = dataBean.getWeek();
            String date = dataBean.getDate();
            if (!TextUtils.isEmpty(date))
            {
                mTimeArr[i].setText(date);
            }
            if (!TextUtils.isEmpty(week))
            {
                mWeekArr[i].setText(week);
            }
        }
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, int position)
    {
        // position indexes the adapter's current list, which is either the list from the last
        // fetch or a day list set by a tab click.
        List<GetYYTimeResBean.DataBean.DtimeListBean> dataBeanList = mAdpater.getDataBeanList();
        int isyuyue = dataBeanList.get(position).getIsyuyue();
        // view[0] is cast to the TextView holding the slot's HH:mm text. That text is used both
        // for the expiry check and as yytime in close requests.
        String showTime = ((TextView) view[0]).getText().toString().trim();
        String currentDate = "" + Constant.getSystemCurrentTime("yyyy-MM-dd");
        String currentTime = "" + Constant.getSystemCurrentTime("HH:mm");

        // A slot counts as expired only when the selected date is today, isyuyue is 1, and the
        // current time is not strictly earlier than the slot. For example, at 14:30 a 14:00 slot
        // gives compareToTime("14:30","14:00") = false, so the toast shows. A 15:00 slot gives
        // true and goes on. Slots with other isyuyue values skip the check.
        if (currentDate.equals(mDateall) && isyuyue == 1 && !compareToTime(currentTime, showTime))
        {
            Toast.makeText(this, "此时间已过期，不可修改", Toast.LENGTH_SHORT).show();
        }
        else
        {
            //0是关闭，1是开启
            if (isyuyue == 1)
            {
                // Both callbacks of the request dismiss this dialog.
                StyledDialog.buildLoading("正在开启该时间···").setActivity(this).show();
                // did identifies the server record that deleteYYTime removes.
                int did = dataBeanList.get(position).getDid();
                sendGetDeleteYyTime(did);
            }
            else
            {
                StyledDialog.buildLoading("正在关闭该时间···").setActivity(this).show();
                // The request uses the tapped slot's shown time and the selected day's dateall.
                sendPostAddYuYueTime(getRequestBodyBean(showTime));
            }
        }
    }

    //关闭预约
    private void sendPostAddYuYueTime(CancelYuYueRequestBean bean)
    {
        // Posts a single-element times list. On success the server message is shown and the
        // schedule is reloaded. On failure only the message is shown and the grid is left as it
        // was.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addYuYueTime(bean);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NormalResponseBean>()
        {
            @Override
            public void call(NormalResponseBean normalResponseBean)
            {
                StyledDialog.dismissLoading(MlsCancelYuYueNewActivity.this);
                if (normalResponseBean.isSuccess())
                {
                    Toast.makeText(MlsCancelYuYueNewActivity.this, normalResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Both lists must be cleared before the refetch, because sendGetYYTime appends
                    // to them and would otherwise duplicate every day and slot.
                    mDataBeanList.clear();
                    mDtimeListBeanList.clear();
                    sendGetYYTime(0, mUserId);
                }
                else
                {
                    Toast.makeText(MlsCancelYuYueNewActivity.this, normalResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                StyledDialog.dismissLoading(MlsCancelYuYueNewActivity.this);
                Log.e("mars", "call: ", throwable);
                Toast.makeText(MlsCancelYuYueNewActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a body holding exactly one TimesBean for the selected date and the given time. The
     * userid comes from shared preferences.
     */
    private CancelYuYueRequestBean getRequestBodyBean(String yyTime)
    {
        CancelYuYueRequestBean bean = new CancelYuYueRequestBean();
        List<CancelYuYueRequestBean.TimesBean> timesBeanList = new ArrayList<>();
        CancelYuYueRequestBean.TimesBean timesBean = new CancelYuYueRequestBean.TimesBean();
        timesBean.setYytime(yyTime);
        timesBean.setYydate(mDateall);
        // yytype 0 is the same type value used when fetching the schedule.
        timesBean.setYytype(0);
        timesBean.setUserid(mUserId);
        timesBeanList.add(timesBean);
        bean.setTimes(timesBeanList);
        return bean;
    }

    //开启预约时间
    private void sendGetDeleteYyTime(int ids)
    {
        // Deletes by record id. The success path clears both lists and refetches, just as closing
        // does, so the grid shows the server's new state.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.deleteYYTime(ids);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NormalResponseBean>()
        {
            @Override
            public void call(NormalResponseBean normalResponseBean)
            {
                StyledDialog.dismissLoading(MlsCancelYuYueNewActivity.this);
                if (normalResponseBean.isSuccess())
                {
                    mDataBeanList.clear();
                    mDtimeListBeanList.clear();
                    Toast.makeText(MlsCancelYuYueNewActivity.this, normalResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    sendGetYYTime(0, mUserId);
                }
                else
                {
                    Toast.makeText(MlsCancelYuYueNewActivity.this, normalResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                StyledDialog.dismissLoading(MlsCancelYuYueNewActivity.this);
                Log.e("mars", "call: ", throwable);
                Toast.makeText(MlsCancelYuYueNewActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // true when time1 is strictly earlier than time2 (HH:mm)
    private boolean compareToTime(String time1, String time2)
    {
        // isYes stays true only when both strings parse and the first time is strictly earlier.
        // For example, "09:05" against "09:05" gives equal hours with min1 >= min2, so the result
        // is false.
        boolean isYes = true;
        // Each string is split on the colon into hour and minute parts, such as "14:30" into "14"
        // and "30".
        String[] timeArr1 = time1.split("[:]");
        String[] timeArr2 = time2.split("[:]");
        try
        {
            int hour1 = Integer.parseInt(timeArr1[0]);
            int min1 = Integer.parseInt(timeArr1[1]);
            int hour2 = Integer.parseInt(timeArr2[0]);
            int min2 = Integer.parseInt(timeArr2[1]);
            if (hour1 > hour2 || (hour1 == hour2 && min1 >= min2))
            {
                isYes = false;
            }
        } catch (NumberFormatException e)
        {
            e.printStackTrace();
            Log.e("mars", "compareToNum: ", e);
            // An unparseable number yields false. In the slot click handler this means the slot is
            // treated as expired when the other two conditions hold.
            isYes = false;
        }
        return isYes;
    }
}
