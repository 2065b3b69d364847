// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView 3.x Builder API): a bottom dialog with number wheels for the date fields.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH, HOURS_MINS, YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder mBuilder;
    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private NumberPicker mHour;
    private NumberPicker mMinute;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        final Context context = mBuilder.mContext;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(mBuilder.mOutSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTag("cancel");
        cancel.setTextColor(mBuilder.mCancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(mBuilder.mTitle);
        title.setTextColor(mBuilder.mTitleColor);
        title.setGravity(Gravity.CENTER);
        final TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTag("submit");
        submit.setTextColor(mBuilder.mSubmitColor);
        submit.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        Type type = mBuilder.mType;
        if (type != Type.HOURS_MINS) {
            mYear = addWheel(wheels, 1900, 2100, now.get(Calendar.YEAR));
            mMonth = addWheel(wheels, 1, 12, now.get(Calendar.MONTH) + 1);
        }
        if (type == Type.YEAR_MONTH_DAY || type == Type.YEAR_MONTH_DAY_HOUR_MIN) {
            mDay = addWheel(wheels, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
            NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                    mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            };
            mYear.setOnValueChangedListener(fixDays);
            mMonth.setOnValueChangedListener(fixDays);
        }
        if (type == Type.HOURS_MINS || type == Type.YEAR_MONTH_DAY_HOUR_MIN) {
            mHour = addWheel(wheels, 0, 23, now.get(Calendar.HOUR_OF_DAY));
            mMinute = addWheel(wheels, 0, 59, now.get(Calendar.MINUTE));
        }
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                c.clear();
                if (mYear != null) {
                    c.set(Calendar.YEAR, mYear.getValue());
                    c.set(Calendar.MONTH, mMonth.getValue() - 1);
                    c.set(Calendar.DAY_OF_MONTH, mDay != null ? mDay.getValue() : 1);
                }
                if (mHour != null) {
                    c.set(Calendar.HOUR_OF_DAY, mHour.getValue());
                    c.set(Calendar.MINUTE, mMinute.getValue());
                }
                dialog.dismiss();
                if (mBuilder.mListener != null) {
                    mBuilder.mListener.onTimeSelect(c.getTime(), submit);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private NumberPicker addWheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public static class Builder {

        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private Type mType = Type.YEAR_MONTH_DAY;
        private String mTitle = "";
        private boolean mOutSideCancelable = true;
        private int mTitleColor = Color.BLACK;
        private int mSubmitColor = Color.BLUE;
        private int mCancelColor = Color.BLUE;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setType(Type type) {
            mType = type;
            return this;
        }

        public Builder setTitleText(String title) {
            mTitle = title;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            mOutSideCancelable = cancelable;
            return this;
        }

        public Builder setTitleColor(int color) {
            mTitleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            mSubmitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            mCancelColor = color;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
