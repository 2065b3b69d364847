/*
 * Shows date picker dialogs and hands the chosen date to a callback. One shared instance comes
 * from getInstance, which also stores the context the pickers are built with, so getInstance must
 * be called with the current screen's context before chooseDate or chooseDateCalculateAge. Both
 * pickers share the same title and colors, and tapping outside does not dismiss them.
 */
package com.obtarel.beautytherapist.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 选择时间弹窗
 */
public class DatePickerUtils {

    private static volatile DatePickerUtils mSingleton = null;
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static Context mContext;

    private DatePickerUtils() {
    }

    public static DatePickerUtils getInstance(Context c) {
        // The context is replaced on every call, even when the instance already exists, so pickers
        // always use the context from the most recent call.
        mContext = c;
        // Double-checked locking: the volatile field and the second null check inside the lock
        // mean racing threads still create only one instance.
        if (mSingleton == null) {
            synchronized (DatePickerUtils.class) {
                if (mSingleton == null) {
                    mSingleton = new DatePickerUtils();
                }
            }
        }
        return mSingleton;
    }

    public void chooseDate(TimePickerView.Type timePickerViewType, final OnObjectCallBack<Date> callBack) {
        TimePickerView timePicker = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                callBack.onCallBack(date);
            }
        })
                .setType(timePickerViewType)
                .setTitleText("选择日期")
                .setOutSideCancelable(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#FF59DCE0"))
                .setCancelColor(Color.parseColor("#FF59DCE0"))
                .build();
        timePicker.show();
    }


    public void chooseDateCalculateAge(final Activity activity, final OnObjectCallBack<String> callBack) {
        TimePickerView timePicker = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                int age = Constant.getAgeByBirthday(date);
                // When the computed age is zero or less, the user only sees a toast and the
                // callback is not called; otherwise the callback gets the date formatted like
                // 1990-03-05.
                if (age <= 0) {
                    ToastUtils.showToast(activity,"不能超过当前时间");
                } else {
                    callBack.onCallBack(birthday);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setTitleText("选择日期")
                .setOutSideCancelable(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#FF59DCE0"))
                .setCancelColor(Color.parseColor("#FF59DCE0"))
                .build();
        timePicker.show();
    }
}
