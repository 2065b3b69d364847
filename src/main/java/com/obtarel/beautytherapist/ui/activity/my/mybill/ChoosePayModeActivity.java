/*
 * Lets the user pick a withdrawal channel among bank card, Alipay and WeChat and then opens the
 * matching withdrawal screen, passing on the amount received in MY_TIXIAO_JIN_E. The three option
 * views act as a single-choice group through their selected state: setChoosePayModeSelected keeps
 * exactly one selected, and selectedModeId reads it back as 0, 1 or 2 when confirm is pressed. The
 * screen also listens on EventBus and closes itself when a ChooseTiXianCardEvent flagged as finish
 * arrives.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.event.ChooseTiXianCardEvent;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选择提现方式界面
public class ChoosePayModeActivity extends BaseActivity {
    @BindView(R.id.custom_payModeTitle)
    MyCustomTitle mCustomPayModeTitle;
    @BindView(R.id.choosePay_yinHangCard)
    TextView mChoosePayYinHangCard;
    @BindView(R.id.choosePay_zhiFuBao)
    TextView mChoosePayZhiFuBao;
    @BindView(R.id.choosePay_weiXin)
    TextView mChoosePayWeiXin;
    @BindView(R.id.btn_payModeChooseOk)
    Button mBtnPayModeChooseOk;

    private double mTixianJinE;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pay_mode;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        EventBus.getDefault().register(this);
        // Amount to withdraw; 0 when the starting intent carries none.
        mTixianJinE = getIntent().getDoubleExtra("MY_TIXIAO_JIN_E", 0);
        setCustomTitle();
        // Bank card starts selected, so confirming without a tap gives mode 0.
        mChoosePayYinHangCard.setSelected(true);
    }

    private void setCustomTitle() {
        mCustomPayModeTitle.setTitleText("选择提现方式").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.choosePay_yinHangCard, R.id.choosePay_zhiFuBao, R.id.choosePay_weiXin, R.id.btn_payModeChooseOk})
    public void onClick(View view) {
        switch (view.getId()) {
            // The three option cases fall through to one call that receives the tapped view's id.
            case R.id.choosePay_yinHangCard:
                // 银行卡提现
            case R.id.choosePay_zhiFuBao:
                // 支付宝提现
            case R.id.choosePay_weiXin:
                // 微信提现
                setChoosePayModeSelected(view.getId());
                break;
            case R.id.btn_payModeChooseOk:
                // Alipay (mode 1) has its own screen that takes only the amount; bank card (0) and
                // WeChat (2) share TiXianActivity and are told apart by PAY_KEY.
                if (selectedModeId() != 1) {
                    Intent intent = new Intent(ChoosePayModeActivity.this, TiXianActivity.class);
                    intent.putExtra("PAY_KEY", selectedModeId());
                    intent.putExtra("MY_TIXIAO_JIN_E", mTixianJinE);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ChoosePayModeActivity.this, TiXianAlipayActivity.class);
                    intent.putExtra("MY_TIXIAO_JIN_E", mTixianJinE);
                    startActivity(intent);
                }

                break;
        }
    }

    private void setChoosePayModeSelected(int chooseId) {
        // Clearing all three before setting one keeps the group single-choice, which
        // selectedModeId relies on.
        mChoosePayYinHangCard.setSelected(false);
        mChoosePayZhiFuBao.setSelected(false);
        mChoosePayWeiXin.setSelected(false);
        switch (chooseId) {
            case R.id.choosePay_yinHangCard:
                mChoosePayYinHangCard.setSelected(true);
                break;
            case R.id.choosePay_zhiFuBao:
                mChoosePayZhiFuBao.setSelected(true);
                break;
            case R.id.choosePay_weiXin:
                mChoosePayWeiXin.setSelected(true);
                break;
        }
    }

    /**
     * 返回要选择的支付方式
     * @return 0： 正常银行卡；1：  支付宝提现；2：  微信提现；
     */
    private int selectedModeId() {
        // Checks bank card, then Alipay, and falls back to 2; because exactly one view is
        // selected, 2 can only mean WeChat.
        return mChoosePayYinHangCard.isSelected() ? 0 : (mChoosePayZhiFuBao.isSelected() ? 1 : 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseBankCardEvent(ChooseTiXianCardEvent event) {
        // Only events marked finish close this screen; other card events are ignored here.
        if (event.isFinish()) {
            finish();
        }
    }
}
