/*
 * Lets a user close bookable time slots on one of several loaded days, up to seven. configViews
 * reads the user id, builds the grid and requests the day and slot data with type 0; the response
 * fills the day labels, mDataBeanList and a four-column slot grid for the first day. Tapping a day
 * tab swaps the grid and date label to that day's slots. Tapping slots sets a start time and then
 * an end time. The confirm button sends every unbooked slot from start to end for the shown date,
 * then resets the selection and reloads on success.
 */
package com.obtarel.beautytherapist.ui.activity.my.cancleyuyue;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.my.cancelyuyue.CancelYuYueRequestBean;
import com.obtarel.beautytherapist.beans.mls.my.cancelyuyue.GetYYTimeResBean;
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

public class MlsCancelYuYueActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.custom_cancelYuYue)
    MyCustomTitle mCustomCancelYuYue;
    @BindView(R.id.tv_cancelYuYueDate)
    TextView mTvCancelYuYueDate;
    @BindView(R.id.tv_cancelYuYueReset)
    TextView mTvCancelYuYueReset;
    @BindView(R.id.rv_cancelYuYue)
    RecyclerView mRvCancelYuYue;
    @BindView(R.id.tv_cancelTime1)
    TextView mTvCancelTime1;
    @BindView(R.id.tv_cancelWeek1)
    TextView mTvCancelWeek1;
    @BindView(R.id.ll_cancelYuYue1)
    LinearLayout mLlCancelYuYue1;
    @BindView(R.id.tv_cancelTime2)
    TextView mTvCancelTime2;
    @BindView(R.id.tv_cancelWeek2)
    TextView mTvCancelWeek2;
    @BindView(R.id.ll_cancelYuYue2)
    LinearLayout mLlCancelYuYue2;
    @BindView(R.id.tv_cancelTime3)
    TextView mTvCancelTime3;
    @BindView(R.id.tv_cancelWeek3)
    TextView mTvCancelWeek3;
    @BindView(R.id.ll_cancelYuYue3)
    LinearLayout mLlCancelYuYue3;
    @BindView(R.id.tv_cancelTime4)
    TextView mTvCancelTime4;
    @BindView(R.id.tv_cancelWeek4)
    TextView mTvCancelWeek4;
    @BindView(R.id.ll_cancelYuYue4)
    LinearLayout mLlCancelYuYue4;
    @BindView(R.id.tv_cancelTime5)
    TextView mTvCancelTime5;
    @BindView(R.id.tv_cancelWeek5)
    TextView mTvCancelWeek5;
    @BindView(R.id.ll_cancelYuYue5)
    LinearLayout mLlCancelYuYue5;
    @BindView(R.id.tv_cancelTime6)
    TextView mTvCancelTime6;
    @BindView(R.id.tv_cancelWeek6)
    TextView mTvCancelWeek6;
    @BindView(R.id.ll_cancelYuYue6)
    LinearLayout mLlCancelYuYue6;
    @BindView(R.id.tv_cancelTime7)
    TextView mTvCancelTime7;
    @BindView(R.id.tv_cancelWeek7)
    TextView mTvCancelWeek7;
    @BindView(R.id.ll_cancelYuYue7)
    LinearLayout mLlCancelYuYue7;
    @BindView(R.id.tv_cancelStartTime)
    TextView mTvCancelStartTime;
    @BindView(R.id.tv_cancelEndTime)
    TextView mTvCancelEndTime;
    @BindView(R.id.btn_cancelYuYue)
    Button mBtnCancelYuYue;

    /**
     * Read from shared preferences under "USER_ID" in configViews and written into each request
     * slot, so configViews must run before any request.
     */
    private int mUserId;
    private CancelYuYueRvAdpater mAdpater;
    /**
     * Index i holds the label for day i of the response. bindUiView depends on this array, so it
     * must be built before the first load returns.
     */
    private TextView[] mTimeArr;
    private TextView[] mWeekArr;
    /**
     * Slots of the first day from the latest load. The adapter is handed this list itself, so it
     * is cleared before each reload to keep addAll from appending to stale slots.
     */
    private List<GetYYTimeResBean.DataBean.DtimeListBean> mDtimeListBeanList = new ArrayList<>();
    /**
     * All days from the latest load, in response order. The day tabs read it by fixed index 0 to
     * 6, and it stays empty until a load succeeds.
     */
    private List<GetYYTimeResBean.DataBean> mDataBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mls_cancel_yu_yue;
    }

    @Override
    protected void configViews() {
        // Tab order 1 to 7 here must match the day order in the response, because bindUiView
        // writes label i from day i.
        mTimeArr = new TextView[]{mTvCancelTime1, mTvCancelTime2, mTvCancelTime3, mTvCancelTime4, mTvCancelTime5, mTvCancelTime6, mTvCancelTime7};
        mWeekArr = new TextView[]{mTvCancelWeek1, mTvCancelWeek2, mTvCancelWeek3, mTvCancelWeek4, mTvCancelWeek5, mTvCancelWeek6, mTvCancelWeek7};
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        setCustomTitle();
        setRvAdapter();
        // Pre-selects the first tab to match the first day that sendGetYYTime shows once data
        // arrives.
        mLlCancelYuYue1.setSelected(true); // 默认选择第一天
        // Type 0 is the same value that getRequestBodyBean writes into every slot it sends.
        sendGetYYTime(0, mUserId);
    }

    /**
     * 设置标题栏
     */
    private void setCustomTitle() {
        mCustomCancelYuYue.setTitleText("关闭预约时间").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置RvAdapter
     */
    private void setRvAdapter() {
        mAdpater = new CancelYuYueRvAdpater(this, this);
        // The divider decoration is given the same span count of 4 as the layout manager, so its
        // lines follow the grid columns.
        mRvCancelYuYue.setLayoutManager(new GridLayoutManager(this, 4));
        mRvCancelYuYue.addItemDecoration(new DividerGridItemDecoration(this, 4));
        mRvCancelYuYue.setAdapter(mAdpater);
    }

    @OnClick({R.id.ll_cancelYuYue1, R.id.ll_cancelYuYue2, R.id.ll_cancelYuYue3, R.id.ll_cancelYuYue4, R.id.ll_cancelYuYue5, R.id.ll_cancelYuYue6, R.id.ll_cancelYuYue7})
    public void onViewClicked(View view) {
        // All tabs are cleared before the empty check, so a tap that arrives before data loads
        // leaves no tab selected.
        setAllSelectFalse(false);
        // Each case reads a fixed index, so the response must contain at least as many days as the
        // number of the tapped tab.
        if (mDataBeanList.size() == 0) return;
        switch (view.getId()) {
            case R.id.ll_cancelYuYue1:
                mLlCancelYuYue1.setSelected(true);
                // Switching days does not reset the chosen start and end times. getRequestBodyBean
                // later matches those times by text against the new day's slots.
                mAdpater.setDataBeanList(mDataBeanList.get(0).getDtimeList());
                mTvCancelYuYueDate.setText(mDataBeanList.get(0).getDateall());
                break;
            case R.id.ll_cancelYuYue2:
                mLlCancelYuYue2.setSelected(true);
                mAdpater.setDataBeanList(mDataBeanList.get(1).getDtimeList());
                mTvCancelYuYueDate.setText(mDataBeanList.get(1).getDateall());
                break;
            case R.id.ll_cancelYuYue3:
                mLlCancelYuYue3.setSelected(true);
                mAdpater.setDataBeanList(mDataBeanList.get(2).getDtimeList());
                mTvCancelYuYueDate.setText(mDataBeanList.get(2).getDateall());
                break;
            case R.id.ll_cancelYuYue4:
                mLlCancelYuYue4.setSelected(true);
                mAdpater.setDataBeanList(mDataBeanList.get(3).getDtimeList());
                mTvCancelYuYueDate.setText(mDataBeanList.get(3).getDateall());
                break;
            case R.id.ll_cancelYuYue5:
                mLlCancelYuYue5.setSelected(true);
                mAdpater.setDataBeanList(mDataBeanList.get(4).getDtimeList());
                mTvCancelYuYueDate.setText(mDataBeanList.get(4).getDateall());
                break;
            case R.id.ll_cancelYuYue6:
                mLlCancelYuYue6.setSelected(true);
                mAdpater.setDataBeanList(mDataBeanList.get(5).getDtimeList());
                mTvCancelYuYueDate.setText(mDataBeanList.get(5).getDateall());
                break;
            case R.id.ll_cancelYuYue7:
                mLlCancelYuYue7.setSelected(true);
                mAdpater.setDataBeanList(mDataBeanList.get(6).getDtimeList());
                mTvCancelYuYueDate.setText(mDataBeanList.get(6).getDateall());
                break;
        }
    }

    /**
     * 重置和确定按钮的点击事件
     */
    @OnClick({R.id.tv_cancelYuYueReset, R.id.btn_cancelYuYue})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.tv_cancelYuYueReset:
                // "00:00" serves as the marker for an unchosen time, both here and in the checks
                // in onViewClicked1 and setRvItemOnClickListener.
                mTvCancelStartTime.setText("00:00");
                mTvCancelEndTime.setText("00:00");
                break;
            case R.id.btn_cancelYuYue:
                // Disabled before validation so repeated taps cannot send twice. Each branch that
                // does not send re-enables the button, and sendPostCancelYuYueTime re-enables it
                // on every outcome.
                mBtnCancelYuYue.setClickable(false); // 上传数据之前设置按钮不可点击
                String startTime = mTvCancelStartTime.getText().toString().trim();
                String endTime = mTvCancelEndTime.getText().toString().trim();
                if ("00:00".equals(endTime) || "00:00".equals(startTime)) {
                    Toast.makeText(this, "请选择需要关闭的预约的时间段", Toast.LENGTH_SHORT).show();
                    mBtnCancelYuYue.setClickable(true); // 如果没有选择开始和结束时间则重新设置按钮可点击
                } else {
                    // Returns null when no unbooked slot lies between start and end, which is
                    // treated the same as an unchosen time.
                    CancelYuYueRequestBean requestBean = getRequestBodyBean();
                    if (requestBean == null) {
                        Toast.makeText(this, "请选择需要关闭的预约的时间段", Toast.LENGTH_SHORT).show();
                        mBtnCancelYuYue.setClickable(true);
                    } else {
                        sendPostCancelYuYueTime(requestBean);
                    }
                }
                break;
        }
    }

    /**
     * 将日期选择模块选中状态全部设置为没有选中
     */
    private void setAllSelectFalse(boolean isSelect) {
        // Passing false clears every tab. Callers that select one tab afterwards rely on this
        // running first.
        mLlCancelYuYue1.setSelected(isSelect);
        mLlCancelYuYue2.setSelected(isSelect);
        mLlCancelYuYue3.setSelected(isSelect);
        mLlCancelYuYue4.setSelected(isSelect);
        mLlCancelYuYue5.setSelected(isSelect);
        mLlCancelYuYue6.setSelected(isSelect);
        mLlCancelYuYue7.setSelected(isSelect);
    }

    /**
     * 发送获取预约时间的网络请求
     */
    private void sendGetYYTime(int ytype, int userId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetYYTimeResBean> observable = apiService.getYyTime(ytype, userId);
        // Runs the request on the io scheduler and delivers the result on the main thread, so the
        // callbacks can update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetYYTimeResBean>() {
                    @Override
                    public void call(GetYYTimeResBean getYYTimeResBean) {
                        // A response with the success flag false is ignored: no toast is shown and
                        // no lists or labels change.
                        if (getYYTimeResBean.isSuccess()) {
                            bindUiView(getYYTimeResBean);
                            // Only the first day's slots are shown after a load, which assumes the
                            // data holds at least one day.
                            mDtimeListBeanList.addAll(getYYTimeResBean.getData().get(0).getDtimeList());
                            mDataBeanList.addAll(getYYTimeResBean.getData());
                            mAdpater.setDataBeanList(mDtimeListBeanList);
                            mTvCancelYuYueDate.setText(getYYTimeResBean.getData().get(0).getDateall());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call: ", throwable);
                        Toast.makeText(MlsCancelYuYueActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 绑定数据到控件
     */
    private void bindUiView(GetYYTimeResBean bean) {
        List<GetYYTimeResBean.DataBean> dataBeanList = bean.getData();
        // Label i comes from day i, so the response must not contain more than seven days. An
        // empty date or week leaves that label's earlier text in place.
        for (int i = 0; i < dataBeanList.size(); i++) {
            GetYYTimeResBean.DataBean dataBean = dataBeanList.get(i);
            String week = dataBean.getWeek();
            String date = dataBean.getDate();
            if (!TextUtils.isEmpty(date)) {
                mTimeArr[i].setText(date);
            }
            if (!TextUtils.isEmpty(week)) {
                mWeekArr[i].setText(week);
            }
        }
    }

    /**
     * recyclerView行Item的点击事件
     */
    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, int position) {
        // The position refers to the adapter's current list, that is, the slots of the day now
        // shown.
        List<GetYYTimeResBean.DataBean.DtimeListBean> dataBeanList = mAdpater.getDataBeanList();
        // A slot with isyuyue equal to 1 cannot be chosen as either a start or an end.
        if (dataBeanList.get(position).getIsyuyue() == 1) {
            Toast.makeText(this, "此时间段不可选择关闭", Toast.LENGTH_SHORT).show();
            return;
        }
        String time1 = mTvCancelStartTime.getText().toString();
        // view[0] is read as the text view that shows the slot's time.
        String time2 = ((TextView) view[0]).getText().toString().trim();

        // The first tap sets the start. Each later tap replaces the end, but only with a time
        // strictly after the start; the start changes only through reset. For example, with a
        // start of "09:00", tapping "10:30" sets the end, while tapping "08:00" shows the toast.
        if (time1.equals("00:00")) {
            mTvCancelStartTime.setText(time2);
        } else {
            if (compareToNum(time1, time2)) {
                mTvCancelEndTime.setText(time2);
            } else {
                    Toast.makeText(this, "仅能选择"+time1+"之后的时间", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Returns true only when time2 is strictly later than time1, comparing hours first and then
     * minutes. "09:30" against "09:30" gives false because min1 >= min2. Both strings need an H:mm
     * shape, since only NumberFormatException is caught, and non-numeric parts give false.
     */
    private boolean compareToNum(String time1, String time2) {
        boolean flag = true;
        String[] timeArr1 = time1.split("[:]");
        String[] timeArr2 = time2.split("[:]");
        try {
            int hour1 = Integer.parseInt(timeArr1[0]);
            int min1 = Integer.parseInt(timeArr1[1]);
            int hour2 = Integer.parseInt(timeArr2[0]);
            int min2 = Integer.parseInt(timeArr2[1]);

            if (hour1 > hour2 || (hour1 == hour2 && min1 >= min2)) {
                flag = false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("mars", "compareToNum: ", e);
            flag = false;
        }
        return flag;
    }

    /**
     * 发送添加预约时间的网络请求
     */
    private void sendPostCancelYuYueTime(CancelYuYueRequestBean bean) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addYuYueTime(bean);
        // Uses the same scheduler pairing as sendGetYYTime, so the callbacks below run on the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // The selection is reset before the success flag is checked, so a rejected
                        // response also clears the chosen times and selects the first tab.
                        setAllSelectFalse(false); // 重置所有日期选择
                        mLlCancelYuYue1.setSelected(true); // 重置为第一个默认选中
                        mTvCancelStartTime.setText("00:00"); // 重置开始时间
                        mTvCancelEndTime.setText("00:00");   // 重置结束时间
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(MlsCancelYuYueActivity.this, normalResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // Both lists are cleared before the reload. The reload's addAll then
                            // rebuilds them, and its callback also resets the adapter and date
                            // label to the first day.
                            mDataBeanList.clear(); // 清除原有数据
                            mDtimeListBeanList.clear();
                            sendGetYYTime(0,mUserId); // 重新加载最新数据
                            // The button is re-enabled right away instead of waiting for the
                            // reload to finish.
                            mBtnCancelYuYue.setClickable(true);
                        } else {
                            mBtnCancelYuYue.setClickable(true);
                            Toast.makeText(MlsCancelYuYueActivity.this, normalResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error the chosen times and tab stay as they were, so the
                        // user can retry. Only the button state is restored.
                        mBtnCancelYuYue.setClickable(true);
                        Toast.makeText(MlsCancelYuYueActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 构建请求体参数
     */
    private CancelYuYueRequestBean getRequestBodyBean() {
        // The request is built from the slots of the day now shown in the adapter, with the date
        // label's text as the date.
        List<GetYYTimeResBean.DataBean.DtimeListBean> dataBeanList = mAdpater.getDataBeanList();
        CancelYuYueRequestBean bean = new CancelYuYueRequestBean();
        List<CancelYuYueRequestBean.TimesBean> timesBeanList = new ArrayList<>();

        String startTime = mTvCancelStartTime.getText().toString().trim();
        String endTime = mTvCancelEndTime.getText().toString().trim();
        String dateStr = mTvCancelYuYueDate.getText().toString().trim();
        int i ;
        int indexStart = -1;
        int indexEnd = -1;
        // Finds the indexes whose time text equals the start and the end, keeping the last match.
        // Either index stays -1 if its time is not among this day's slots.
        for (i = 0; i < dataBeanList.size(); i++) {
            String time = dataBeanList.get(i).getTime();
            if (startTime.equals(time)){
                indexStart = i;
            }
            if (endTime.equals(time)){
                indexEnd = i;
            }
        }

        // Runs only if the start was found. An end of -1 or an end before the start gives no
        // iterations. Booked slots inside the range are skipped, so for slots 09:00, 09:30
        // (booked) and 10:00, a start of 09:00 and an end of 10:00 send 09:00 and 10:00.
        for (i = indexStart; indexStart >= 0 && i <= indexEnd; i++) {
            if (dataBeanList.get(i).getIsyuyue() == 1) {
                continue;
            }
            CancelYuYueRequestBean.TimesBean timesBean = new CancelYuYueRequestBean.TimesBean();
            timesBean.setUserid(mUserId);
            timesBean.setYytype(0);
            timesBean.setYydate(dateStr);
            timesBean.setYytime(dataBeanList.get(i).getTime());
            timesBeanList.add(timesBean);
        }
        // Null tells onViewClicked1 to prompt the user and re-enable the button instead of sending
        // an empty list.
        if (timesBeanList.isEmpty()) {
            return null;
        }
        bean.setTimes(timesBeanList);
        return bean;
    }

}
