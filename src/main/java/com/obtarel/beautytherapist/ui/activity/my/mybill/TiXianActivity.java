/*
 * Collects a withdrawal amount and, for card payouts, a chosen bank card, then submits a
 * withdrawal application. configViews reads the user id from preferences and the available amount
 * and payout key from the launching Intent, adjusts the payout row for that key and installs a
 * two-decimal input limiter. The chosen card arrives as a ChooseTiXianCardEvent on EventBus and
 * sets mBId, which the confirm click requires when the key is 0. The confirm click checks the
 * amount against mTixianJinE and calls sendAddSQ; on success sendAddSQ posts finish events for
 * other screens, opens the success screen and closes this one.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.event.ChooseTiXianCardEvent;
import com.obtarel.beautytherapist.event.MyBillEvent;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TiXianActivity extends BaseActivity {

    @BindView(R.id.custom_tiXianTitle)
    MyCustomTitle       mCustomTiXianTitle;
    @BindView(R.id.img_payModeIcon)
    ImageView           mImgPayModeIcon;
    @BindView(R.id.tv_payModeName)
    TextView            mTvPayModeName;
    @BindView(R.id.tv_payModeAccount)
    TextView            mTvPayModeAccount;
    @BindView(R.id.et_inputTiXian)
    EditText            mEtInputTiXian;
    @BindView(R.id.tv_keTiXianJinE)
    TextView            mTvKeTiXianJinE;
    @BindView(R.id.tv_tiXianAll)
    TextView            mTvTiXianAll;
    @BindView(R.id.et_tiXianInputVerification)
    EditText            mEtTiXianInputVerification;
    @BindView(R.id.btn_tiXianSendVerification)
    Button              mBtnTiXianSendVerification;
    @BindView(R.id.btn_tiXianOk)
    Button              mBtnTiXianOk;
    @BindView(R.id.rl_chooseBankCard)
    RelativeLayout      mRlChooseBankCard;
    /**
     * User id from shared preferences, sent to the API as a string.
     */
    private int mMlsId;
    /**
     * Defaults to -1 when the Intent has no amount; then "withdraw all" reports insufficient
     * balance and any positive input fails the price <= mTixianJinE check.
     */
    private double      mTixianJinE;
    /**
     * Payout key from the Intent, -1 when absent; setUIInfoByKey changes nothing for values other
     * than 0, 1 and 2.
     */
    private int         mPayKey;
    /**
     * Stays -1 until a card event with a non-null card number arrives, and key 0 submissions are
     * refused while it is -1.
     */
    private int         mBId = -1;// 提现银行卡的Id  （-1  为没有选择）

    @Override
    protected void configViews() {
        addActivity(this);
        EventBus.getDefault().register(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        mTixianJinE = getIntent().getDoubleExtra("MY_TIXIAO_JIN_E", -1);

        mPayKey = getIntent().getIntExtra("PAY_KEY", -1);

        // The amount is shown as Java prints a double, so 88 appears as 88.0.
        mTvKeTiXianJinE.setText("可提现金额：" + mTixianJinE);

        setCustomTitle();

        setUIInfoByKey(mPayKey);
        setEditTextInputListener();
    }

    //对提现金额的EditText进行格式监听
    private void setEditTextInputListener() {
        mEtInputTiXian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // Limits the input to two decimal places: for "12.345" the dot is at 2, 6 - 2 - 1
                // = 3 is more than 2, so delete(5, 6) removes the last 5 and leaves "12.34".
                int posDot = temp.indexOf(".");
                // No dot (-1) or a leading dot (0) leaves the text untouched.
                if (posDot <= 0) {
                    return;
                }
                if (temp.length() - posDot - 1 > 2) {
                    // Only one character is removed per call, but editing the Editable here calls
                    // the watcher again, so pasted extra digits are removed one at a time until
                    // two decimals remain.
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    private void setCustomTitle() {
        mCustomTiXianTitle.setTitleText("提现")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Key 0 shows the card icon and leaves the card row clickable; keys 1 and 2 make the row
     * unclickable, so the card picker can only be opened for key 0.
     */
    private void setUIInfoByKey(int payKey) {
        switch (payKey) {
            case 0:
                mImgPayModeIcon.setImageResource(R.drawable
                        .settlement_checkstand_nocradpay);
                break;

            case 1:
                mImgPayModeIcon.setImageResource(R.drawable
                        .payment_lzhifubao_logo);
                mRlChooseBankCard.setClickable(false);

                mTvPayModeName.setText("支付宝名称");
                break;

            case 2:
                mImgPayModeIcon.setImageResource(R.drawable
                        .settlement_checkstand_weixin);
                mTvPayModeName.setText("微信提现");
                // INVISIBLE hides the account text for key 2 but keeps its space in the layout.
                mTvPayModeAccount.setVisibility(View.INVISIBLE);

                mRlChooseBankCard.setClickable(false);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_xian;
    }


    /**
     * @param mlsId  美丽师ID
     * @param price  申请提现金额
     * @param yhkId  银行卡Id（-100表示其他提现方式）
     */
    private void sendAddSQ(String mlsId, final String price, int yhkId) {
        // The loading dialog is shown before the request, and both callbacks dismiss it.
        StyledDialog.buildLoading().setActivity(this).show();
        ApiService service = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = service.addSQ(mlsId,
                price, yhkId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        StyledDialog.dismissLoading(TiXianActivity.this);
                        if (normalResponseBean.isSuccess()) {
                            showToastCenter("申请提现成功，敬请等待···");
                            // The MyBillEvent with finish set closes MyBillActivity, and the card
                            // event with finish set reaches every subscriber of that event type.
                            MyBillEvent event = new MyBillEvent();
                            event.setFinish(true);
                            //提现成功，通知结束
                            ChooseTiXianCardEvent chooseTiXianCardEvent = new ChooseTiXianCardEvent();
                            chooseTiXianCardEvent.setFinish(true);

                            EventBus.getDefault().post(event);
                            EventBus.getDefault().post(chooseTiXianCardEvent);
                            // The payout key is passed on to the success screen, and this screen
                            // then finishes.
                            startActivity(new Intent(TiXianActivity.this, TiXianSuccessActivity.class).putExtra("PAY_KEY", mPayKey));
                            finish();
                        } else {
                            // The confirm button was disabled on submit; it is re-enabled on
                            // failure so the user can try again.
                            mBtnTiXianOk.setClickable(true);
                            showToastCenter(normalResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        StyledDialog.dismissLoading(TiXianActivity.this);
                        // A network error also re-enables the button so the request can be sent
                        // again.
                        mBtnTiXianOk.setClickable(true);
                        showToast("网络访问错误，请检查网络设置");
                    }
                });
    }

    @OnClick({R.id.tv_tiXianAll, R.id.btn_tiXianSendVerification, R.id
            .btn_tiXianOk, R.id.rl_chooseBankCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_chooseBankCard:
                Intent intent = new Intent(this, ChooseBankCardActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_tiXianAll:
                //全部提现
                if (mTixianJinE > 0) {
                    // Fills the field with the whole available amount in Java's double format,
                    // e.g. 88.0.
                    mEtInputTiXian.setText(mTixianJinE + "");
                } else {
                    showToast("余额不足");
                }
                break;

            case R.id.btn_tiXianOk:
                // An empty or non-numeric string makes parseDouble throw, and the catch shows the
                // same prompt as an empty amount.
                final String priceStr = mEtInputTiXian.getText().toString()
                        .trim();
                try {
                    final double price = Double.parseDouble(priceStr);
                    if (!TextUtils.isEmpty(priceStr) && price > 0) {
                        // The amount must be above 0 and at most the available total: with 50
                        // available, 50.00 is sent and 50.01 shows the insufficient-balance toast.
                        if (price <= mTixianJinE) {
                            if (mPayKey == 0) {
                                if (mBId != -1) {
                                    // Disabled before sending so repeated taps cannot submit
                                    // twice; only the failure paths in sendAddSQ enable it again.
                                    mBtnTiXianOk.setClickable(false);

                                    // The amount is sent as Java prints the parsed double, so an
                                    // input of 12.50 goes out as 12.5.
                                    sendAddSQ(mMlsId + "", price + "", mBId);
                                } else {
                                    showToast("请选择银行卡");
                                }

                            } else if (mPayKey == 2) {
                                mBtnTiXianOk.setClickable(false);
                                //提现到微信
                                sendAddSQ(mMlsId + "", price + "", -100);
                            }
                        } else {
                            showToast("余额不足");
                        }
                    } else {
                        showToast("请输入提现金额");
                    }

                } catch (NumberFormatException e) {
                    showToast("请输入提现金额");
                }
                break;
        }
    }

    /**
     * 选择银行卡回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseBankCardEvent(ChooseTiXianCardEvent event) {
        // Events without a card number, such as the finish event sent by sendAddSQ, are ignored.
        String cardName = event.getCardName();
        String cardNo = event.getCardNo();
        if (cardNo == null) {
            return;
        }
        this.mBId = event.getbId();

        // Keeps the last four digits for display: a number ending in 7890 is shown as the tail
        // 7890.
        String subCardNo = cardNo.substring(cardNo.length() - 4, cardNo
                .length());

        mTvPayModeAccount.setText("尾号 " + subCardNo);
        mTvPayModeName.setText(cardName);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so card events stop reaching this activity.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

}
