/*
 * Shows a menu that slides up from the bottom for choosing which bill entries to show: each option
 * posts a MyBillEvent carrying a label and a type code, then closes with the slide animation. Type
 * 3 is all entries, 2 is income and 1 is withdrawals, and subscribers to MyBillEvent receive the
 * choice. Cancel, or a touch that no child view handles, closes it without posting.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.event.MyBillEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * description：收入 界面弹出框
 */
public class ImmediatelyGetMoneyActivity extends FragmentActivity {
    /**
     * Bound to tv_chooseHeaderPhoto, which onClick treats as the all-details option.
     */
    @BindView(R.id.tv_chooseHeaderPhoto)
    TextView mTvGetMoneyAllDetailed;
    @BindView(R.id.tv_getMoneyIncome)
    TextView mTvGetMoneyIncome;
    @BindView(R.id.tv_chooseHeaderTiXian)
    TextView mTvGetMoneyTiXian;
    @BindView(R.id.btn_chooseHeaderCancel)
    Button mBtnGetMoneyCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //入场动画
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
        setContentView(R.layout.activity_immediately_get_money);
        // Binding comes after setContentView so the @BindView fields and the @OnClick handler find
        // the inflated views.
        ButterKnife.bind(this);
    }

    /**
     * 点击空白位置 隐藏弹出的Activity
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so taps on the
        // options never reach here; any other touch, including the first press, closes the screen.
        finish();
        //出场动画
        overridePendingTransition(R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom);
        return true;
    }


    @OnClick({R.id.tv_chooseHeaderPhoto, R.id.btn_chooseHeaderCancel, R.id.tv_getMoneyIncome, R.id.tv_chooseHeaderTiXian})
    public void onClick(View view) {
        // A fresh event is created for each click; the cancel branch never posts it.
        MyBillEvent event = new MyBillEvent();
        switch (view.getId()) {
            case R.id.tv_chooseHeaderPhoto:
                //发送个所有的常量
                event.setMiaoshu("所有明细");
                event.setType(3);
                EventBus.getDefault().post(event);
                finish();
                //出场动画
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                break;
            case R.id.btn_chooseHeaderCancel:
                //返回
                finish();
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                break;
            case R.id.tv_getMoneyIncome:
                //发送个收入的常量
                event.setMiaoshu("收入");
                event.setType(2);
                EventBus.getDefault().post(event);
                finish();
                //出场动画
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                break;
            case R.id.tv_chooseHeaderTiXian:
                //发送个提现的常量
                event.setMiaoshu("提现");
                event.setType(1);
                EventBus.getDefault().post(event);
                finish();
                //出场动画
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
                break;
        }
    }
}
