// Stand-in for com.hss01248.dialog.ConfigBean (DialogUtil): the settings of one dialog, shown on an activity.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hss01248.dialog.interfaces.MyDialogListener;

public class ConfigBean {

    private final boolean mLoading;
    private final CharSequence mTitle;
    private final CharSequence mMsg;
    private final MyDialogListener mListener;
    private Activity mActivity;

    ConfigBean(boolean loading, CharSequence title, CharSequence msg, MyDialogListener listener) {
        mLoading = loading;
        mTitle = title;
        mMsg = msg;
        mListener = listener;
    }

    public ConfigBean setActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    public Dialog show() {
        if (mActivity == null || mActivity.isFinishing()) {
            return null;
        }
        Dialog dialog = mLoading ? buildLoadingDialog() : buildAlertDialog();
        dialog.show();
        return dialog;
    }

    /**
     * The loading dialog here is a plain ProgressBar and text layout, not the library's own styled
     * loading view.
     */
    private Dialog buildLoadingDialog() {
        StyledDialog.dismissLoading(mActivity);
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        int pad = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(mActivity));
        TextView text = new TextView(mActivity);
        text.setText(mMsg);
        text.setPadding(0, pad / 2, 0, 0);
        root.addView(text);
        dialog.setContentView(root);
        StyledDialog.sLoadings.put(mActivity, dialog);
        return dialog;
    }

    /**
     * A system AlertDialog stands in here for the library's custom iOS-style alert layout.
     */
    private Dialog buildAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(mTitle)
                .setMessage(mMsg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onFirst();
                        }
                    }
                });
        if (mListener != null) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mListener.onSecond();
                }
            });
        }
        return builder.create();
    }
}
