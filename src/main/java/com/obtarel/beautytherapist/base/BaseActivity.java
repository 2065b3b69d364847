/*
 * Base screen that inflates getLayoutId(), binds ButterKnife fields and then hands off to
 * configViews(). It also forwards activity tracking to IApp and shows short toasts.
 */
package com.obtarel.beautytherapist.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.Toast;

import com.obtarel.beautytherapist.app.IApp;

import butterknife.ButterKnife;

/**
 * Activity基类：设置布局、绑定控件后调用configViews()
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks views up in it;
        // configViews() runs last so the bound fields are non-null there.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        configViews();
    }

    protected abstract int getLayoutId();

    protected abstract void configViews();

    /**
     * onCreate does not register the activity, so a subclass is only tracked if it calls this.
     */
    public void addActivity(Activity activity) {
        IApp.addActivity(activity);
    }

    //关闭所有已记录的Activity
    public void removeALLActivity() {
        IApp.finishAllActivity();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastCenter(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        IApp.removeActivity(this);
        super.onDestroy();
    }
}
