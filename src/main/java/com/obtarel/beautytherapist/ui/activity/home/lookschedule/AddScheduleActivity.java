/*
 * Screen for creating a schedule entry: the user picks one of three schedule types, a reminder
 * time, advance and cycle options, and a remark, and the commit button posts them to the server.
 * configViews reads the user id from shared preferences, marks the default cycle option, and
 * requests the type names from the server to label the three type rows. The click handlers write
 * the shared fields mSctypeid, mTiXingCycle and mTiQianTiXing, and the commit step reads, checks
 * and packs them into a form map. The commit button stays disabled while a request runs and is
 * enabled again after any check or request fails; success closes the screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.TiXingTypeResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 代码描述：添加日程
 */

public class AddScheduleActivity extends BaseActivity {

    @BindView(R.id.tv_addSchedulePersonalRemind)
    TextView mTvAddSchedulePersonalRemind;
    @BindView(R.id.tv_addScheduleBirthday)
    TextView mTvAddScheduleBirthday;
    @BindView(R.id.tv_addScheduleSpecial)
    TextView mTvAddScheduleSpecial;
    @BindView(R.id.tv_addScheduleRemindText)
    TextView mTvAddScheduleText;
    @BindView(R.id.addScheduleSplitLine)
    View mAddScheduleSplitLine;
    @BindView(R.id.img_addScheduleKind)
    ImageView mImgAddScheduleKind;
    @BindView(R.id.et_addScheduleInputPS)
    EditText mEtAddScheduleInputPS;
    @BindView(R.id.custom_addScheduleTitle)
    MyCustomTitle mCustomAddScheduleTitle;
    @BindView(R.id.img_addScheduleTime)
    ImageView mImgAddScheduleTime;
    @BindView(R.id.rl_addScheduleRemindTime)
    RelativeLayout mRlAddScheduleRemindTime;
    @BindView(R.id.tv_addScheduleRemindTime)
    TextView mTvAddScheduleRemindTime;
    @BindView(R.id.tv_addSchedule1)
    TextView mTvAddSchedule1;
    @BindView(R.id.tv_addScheduleIsRemindTiQian)
    TextView mTvAddScheduleIsRemindTiQian;
    @BindView(R.id.addScheduleRight2)
    ImageView mAddScheduleRight2;
    @BindView(R.id.tv_addSchedule2)
    TextView mTvAddSchedule2;
    @BindView(R.id.rl_addScheduleEarlyRemind)
    RelativeLayout mRlAddScheduleEarlyRemind;
    @BindView(R.id.selector_addScheduleEarlyRemind)
    TextView mSelectorAddScheduleEarlyRemind;
    @BindView(R.id.selector_addScheduleCustomerBirthday)
    TextView mSelectorAddScheduleCustomerBirthday;
    @BindView(R.id.selector_addSchedulePersonalRemind)
    TextView mSelectorAddSchedulePersonalRemind;
    @BindView(R.id.selector_addScheduleSpecial)
    TextView mSelectorAddScheduleSpecial;
    @BindView(R.id.selector_addScheduleRemindCycle)
    TextView mSelectorAddScheduleRemindCycle;
    @BindView(R.id.addScheduleRight3)
    ImageView mAddScheduleRight3;
    @BindView(R.id.tv_addScheduleRemindCycleText)
    TextView mTvAddScheduleRemindCycleText;
    @BindView(R.id.selector_remindBirthday)
    TextView mSelectorRemindBirthday;
    @BindView(R.id.selector_remindEarly1Day)
    TextView mSelectorRemindEarly1Day;
    @BindView(R.id.selector_remindEarth3Day)
    TextView mSelectorRemindEarth3Day;
    @BindView(R.id.selector_remindEarly1Week)
    TextView mSelectorRemindEarly1Week;
    @BindView(R.id.btn_addScheduleCommit)
    Button mBtnAddScheduleCommit;
    @BindView(R.id.ll_chooseTiXingZhouQi)
    LinearLayout mLlChooseTiXingZhouQi;

    /**
     * Each flag is true while its selector is off, so the next click selects it. Both
     * start true, so the first click selects.
     */
    private boolean mIsEarlyRemindOff = true;
    private boolean mIsRemindCycleOff = true;
    /**
     * -1 means no type is chosen yet, and commit refuses while it stays -1; the type rows set it
     * to 1, 2 or 3.
     */
    private int mSctypeid = -1;
    /**
     * Written by two controls: the four-option row sets 0 to 3, and the cycle dialog sets 3, 2, 1
     * or 0. Whichever was used last is sent as txzq.
     */
    private int mTiXingCycle = 0;
    /**
     * Only the advance dialog sets this, to 0 or 1; it is sent as shqttx.
     */
    private int mTiQianTiXing = 0;
    /**
     * Read once in configViews and sent as userid with every commit.
     */
    private int mMlsId;
    private TextView[] mRiChengTypeIds;
    private TextView[] mTiXingCycleIDs = {mSelectorRemindBirthday, mSelectorRemindEarly1Day, mSelectorRemindEarth3Day, mSelectorRemindEarly1Week};
    /**
     * Keeps the server's type list; bindType reads its first three entries.
     */
    private List<TiXingTypeResponseBean.DataBean> mDataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_schedule;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // Marks the first cycle option selected so the screen matches the starting mTiXingCycle of
        // 0.
        mSelectorRemindBirthday.setSelected(true);
        setCustomTitle();
        // The request runs in the background, so the type labels change only when a successful
        // response arrives.
        sendTiXingTypeRequest();
    }

    private void setCustomTitle() {
        mCustomAddScheduleTitle.setTitleText("新增日程")
                .setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_addSchedulePersonalRemind, R.id.tv_addScheduleBirthday, R.id.tv_addScheduleSpecial,
            R.id.rl_addScheduleRemindTime, R.id.selector_addSchedulePersonalRemind, R.id.selector_addScheduleCustomerBirthday,
            R.id.selector_addScheduleSpecial, R.id.selector_addScheduleEarlyRemind, R.id.selector_addScheduleRemindCycle,
            R.id.selector_remindBirthday, R.id.selector_remindEarly1Day, R.id.selector_remindEarth3Day,
            R.id.selector_remindEarly1Week,R.id.btn_addScheduleCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each type has both a selector and a text label, and both ids lead here so a tap on
            // either one selects the type.
            case R.id.selector_addSchedulePersonalRemind:
            case R.id.tv_addSchedulePersonalRemind://个人提醒
                // Clearing the other types first keeps exactly one type selector selected.
                cancleSelectAllRiChengType();
                mSelectorAddSchedulePersonalRemind.setSelected(true);
                // A personal reminder shows the advance-reminder row and the cycle-dialog
                // controls, and hides the four-option cycle row.
                mSctypeid = 1;
                //隐藏周期设置，显示提前提醒
                mLlChooseTiXingZhouQi.setVisibility(View.GONE);
                mRlAddScheduleEarlyRemind.setVisibility(View.VISIBLE);
                mSelectorAddScheduleRemindCycle.setVisibility(View.VISIBLE);
                mTvAddScheduleRemindCycleText.setVisibility(View.VISIBLE);
                mAddScheduleRight3.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_addScheduleBirthday:
            case R.id.selector_addScheduleCustomerBirthday://顾客生日
                cancleSelectAllRiChengType();
                mSelectorAddScheduleCustomerBirthday.setSelected(true);
                // Birthday (2) and special event (3) give the same layout: the four-option row is
                // shown and the advance and cycle-dialog controls are hidden. Changing type does
                // not reset mTiXingCycle or mTiQianTiXing.
                mSctypeid = 2;
                //隐藏提前，显示周期设置
                mLlChooseTiXingZhouQi.setVisibility(View.VISIBLE);
                mRlAddScheduleEarlyRemind.setVisibility(View.GONE);
                mSelectorAddScheduleRemindCycle.setVisibility(View.GONE);
                mTvAddScheduleRemindCycleText.setVisibility(View.GONE);
                mAddScheduleRight3.setVisibility(View.GONE);
                break;
            case R.id.selector_addScheduleSpecial:
            case R.id.tv_addScheduleSpecial: // 特殊事件
                cancleSelectAllRiChengType();
                mSelectorAddScheduleSpecial.setSelected(true);
                mSctypeid = 3;
                //隐藏提前，显示周期设置
                mLlChooseTiXingZhouQi.setVisibility(View.VISIBLE);
                mRlAddScheduleEarlyRemind.setVisibility(View.GONE);
                mSelectorAddScheduleRemindCycle.setVisibility(View.GONE);
                mTvAddScheduleRemindCycleText.setVisibility(View.GONE);
                mAddScheduleRight3.setVisibility(View.GONE);
                break;
            case R.id.rl_addScheduleRemindTime: // 选择提醒时间
                // The picker returns a Date. It is shown in 24-hour "yyyy-MM-dd HH:mm" form to the
                // minute, and that text is later sent unchanged as txtime.
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        // Adding the value to an empty string turns the formatted CharSequence
                        // into a String.
                        String str = "" + DateFormat.format("yyyy-MM-dd HH:mm", date);
                        mTvAddScheduleRemindTime.setText(str);
                    }
                });
                break;
            case R.id.selector_addScheduleEarlyRemind: // 提前提醒
                // Flips only the selector's look and the flag; commit does not read
                // mIsEarlyRemindOff.
                if (mIsEarlyRemindOff) {
                    mSelectorAddScheduleEarlyRemind.setSelected(true);
                    mIsEarlyRemindOff = false;
                } else {
                    mSelectorAddScheduleEarlyRemind.setSelected(false);
                    mIsEarlyRemindOff = true;
                }
                break;
            case R.id.selector_addScheduleRemindCycle: // 提醒周期
                // Flips only the selector's look and the flag; commit does not read
                // mIsRemindCycleOff.
                if (mIsRemindCycleOff) {
                    mSelectorAddScheduleRemindCycle.setSelected(true);
                    mIsRemindCycleOff = false;
                } else {
                    mSelectorAddScheduleRemindCycle.setSelected(false);
                    mIsRemindCycleOff = true;
                }
                break;
            case R.id.selector_remindBirthday: // 提醒-美疗当天
                // Clears all four options and then selects one, so they act as a radio group.
                setSelectorFalse();
                mSelectorRemindBirthday.setSelected(true);
                mTiXingCycle = 0;
                break;
            case R.id.selector_remindEarly1Day: // 提醒-提前1天
                setSelectorFalse();
                mSelectorRemindEarly1Day.setSelected(true);
                mTiXingCycle = 1;
                break;
            case R.id.selector_remindEarth3Day: // 提醒-提前3天
                setSelectorFalse();
                mSelectorRemindEarth3Day.setSelected(true);
                // For example, "3 days early" stores 2, so a commit right after this sends txzq=2.
                mTiXingCycle = 2;
                break;
            case R.id.selector_remindEarly1Week: // 提醒-提前1周
                setSelectorFalse();
                mSelectorRemindEarly1Week.setSelected(true);
                mTiXingCycle = 3;
                break;
            case R.id.btn_addScheduleCommit: // 提交数据
                // Disabled first so a second tap cannot post twice. Each failed check below
                // enables it again, and so do the request callbacks when the request fails.
                mBtnAddScheduleCommit.setClickable(false);
                String remindStr = mEtAddScheduleInputPS.getText().toString().trim();
                String remindTime = mTvAddScheduleRemindTime.getText().toString().trim();
                // The checks run in order: remark not empty, type chosen, time chosen. The first
                // one that fails shows its toast and stops the commit.
                if (!TextUtils.isEmpty(remindStr)) {
                    if (mSctypeid != -1) {
                        // A time counts as chosen unless the label's text equals this prompt
                        // string.
                        if (!"请选择提醒时间".equals(remindTime)) {
                            // Logs all six values that are about to be sent.
                            Log.i("1111", "1=" + remindStr + ",2=" + mSctypeid + ",3=" + remindTime + ",4="
                                    + mTiQianTiXing + ",5=" + mTiXingCycle + ",6=" + mMlsId);
                            // For example, a remark of "call", a birthday type and the same-day
                            // option give remark=call, sctypeid=2, txzq=0, and shqttx is whatever
                            // the advance dialog last set, 0 by default.
                            sendPostAddMyRiCheng(getPostBodyMap(remindStr, mSctypeid, remindTime, mTiQianTiXing, mTiXingCycle, mMlsId));
                        } else {
                            mBtnAddScheduleCommit.setClickable(true);
                            Toast.makeText(this, "请选择提醒时间", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mBtnAddScheduleCommit.setClickable(true);
                        Toast.makeText(this, "请选择日程类型", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mBtnAddScheduleCommit.setClickable(true);
                    Toast.makeText(this, "请输入提醒备注", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Clears the four cycle-option selectors before one is selected.
     */
    private void setSelectorFalse() {
        mSelectorRemindBirthday.setSelected(false);
        mSelectorRemindEarly1Day.setSelected(false);
        mSelectorRemindEarth3Day.setSelected(false);
        mSelectorRemindEarly1Week.setSelected(false);
    }

    // 去除所有选中
    private void cancleSelectAllRiChengType() {
        mSelectorAddSchedulePersonalRemind.setSelected(false);
        mSelectorAddScheduleCustomerBirthday.setSelected(false);
        mSelectorAddScheduleSpecial.setSelected(false);
    }

    // 去除所有选中
    private void cancleSelectAllTiXing() {
        mSelectorAddScheduleEarlyRemind.setSelected(false);
        mSelectorAddScheduleRemindCycle.setSelected(false);
    }

    /**
     * The response is handled on the main thread. An unsuccessful response is ignored and the
     * labels keep their layout text; only a network error shows a toast.
     */
    private void sendTiXingTypeRequest() {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<TiXingTypeResponseBean> observable = apiService.getTixingType();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TiXingTypeResponseBean>() {
                    @Override
                    public void call(TiXingTypeResponseBean tiXingTypeResponseBean) {
                        if (tiXingTypeResponseBean.isSuccess()) {
                            bindType(tiXingTypeResponseBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(AddScheduleActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * On success, shows a toast and closes the screen. On a failed response or error, enables the
     * commit button again so the user can retry.
     */
    private void sendPostAddMyRiCheng(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addMyRiCheng(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(AddScheduleActivity.this, "添加日程成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            mBtnAddScheduleCommit.setClickable(true);
                            Toast.makeText(AddScheduleActivity.this, "添加日程失败，请重试···", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mBtnAddScheduleCommit.setClickable(true);
                        Toast.makeText(AddScheduleActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.tv_addScheduleIsRemindTiQian, R.id.addScheduleRight2, R.id.tv_addScheduleRemindCycleText, R.id.addScheduleRight3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addScheduleIsRemindTiQian:
            case R.id.addScheduleRight2://是否提醒提前
                // The list items come from an array resource, and the tapped index arrives as
                // which.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                //设置一个下拉的列表选择项
                builder.setItems(R.array.choose_tiqian_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 and index 1 both store 1, so the server only learns whether the
                        // advance reminder is on; the shown text alone records 10 or 30 minutes.
                        switch (which) {
                            case 0:
                                mTvAddScheduleIsRemindTiQian.setText("10分钟");
                                mTiQianTiXing = 1;
                                break;
                            case 1:
                                mTvAddScheduleIsRemindTiQian.setText("30分钟");
                                mTiQianTiXing = 1;
                                break;
                            case 2:
                                mTvAddScheduleIsRemindTiQian.setText("无");
                                mTiQianTiXing = 0;
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.addScheduleRight3:
            case R.id.tv_addScheduleRemindCycleText:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                //提醒周期：1-每天  2-每周 3-每月 0-不提醒
                //设置一个下拉的列表选择项
                builder2.setItems(R.array.choose_remindzhouqi_array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Indexes map in reverse order: index 0 stores 3 and index 3 stores 0.
                        // This replaces any value the four-option row set before.
                        switch (which) {
                            case 0:
                                mTvAddScheduleRemindCycleText.setText("一月");
                                mTiXingCycle = 3;
                                break;
                            case 1:
                                mTvAddScheduleRemindCycleText.setText("一周");
                                mTiXingCycle = 2;
                                break;
                            case 2:
                                mTvAddScheduleRemindCycleText.setText("一天");
                                mTiXingCycle = 1;
                                break;
                            case 3:
                                mTvAddScheduleRemindCycleText.setText("无");
                                mTiXingCycle = 0;
                                break;
                        }
                    }
                }).show();
                break;
        }
    }

    /**
     * Every value is sent as a string under these form keys; the ints become text by concatenation
     * with an empty string, for example 2 becomes "2".
     */
    private Map<String, String> getPostBodyMap(String remark, int sctypeid, String txtime, int shqttx, int txzq, int userid) {
        Map<String, String> map = new HashMap<>();
        map.put("remark", remark);
        map.put("sctypeid", "" + sctypeid);
        map.put("txtime", txtime);
        map.put("shqttx", "" + shqttx);
        map.put("txzq", "" + txzq);
        map.put("userid", "" + userid);
        return map;
    }

    /**
     * Requires at least three entries, or get throws. Positions 0, 1 and 2 label the rows whose
     * clicks set types 1, 2 and 3, whatever ids the server sends.
     */
    private void bindType(TiXingTypeResponseBean tiXingTypeResponseBean) {
        mDataBeanList = tiXingTypeResponseBean.getData();
        mTvAddSchedulePersonalRemind.setText(mDataBeanList.get(0).getScheduletypename());
        mTvAddScheduleBirthday.setText(mDataBeanList.get(1).getScheduletypename());
        mTvAddScheduleSpecial.setText(mDataBeanList.get(2).getScheduletypename());
    }
}
