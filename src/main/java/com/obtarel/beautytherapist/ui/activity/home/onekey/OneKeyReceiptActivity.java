/*
 * Serves as the entry screen for quick order creation: a customer row opens the tag-based customer
 * picker, and four order rows open the cost, cash, Kx cost and Kx cash order screens for the
 * chosen customer. The chosen customer comes back through EventBus. onMessageOkEvent stores the id
 * and writes the name into the label, and onClick reads that label to decide whether a customer
 * has been picked. Registration happens in configViews and is undone in onDestroy, so events reach
 * the screen only between those two calls.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity.KxCashReceiptActivity;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity.KxCostReceiptActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneKeyReceiptActivity extends BaseActivity {

    @BindView(R.id.custom_oneKeyTitle)
    MyCustomTitle mCustomOneKeyTitle;
    @BindView(R.id.rl_oneKeyCustomer)
    RelativeLayout mRlOneKeyCustomer;
    @BindView(R.id.rl_oneKeyCost)
    RelativeLayout mRlOneKeyCost;
    @BindView(R.id.rl_oneKeyCash)
    RelativeLayout mRlOneKeyCash;
    @BindView(R.id.tv_oneKeyReceiptCustomerName)
    TextView mTvOneKeyReceiptCustomerName;
    @BindView(R.id.rl_oneKeyKxCost)
    RelativeLayout mRlOneKeyKxCost;
    @BindView(R.id.rl_oneKeykxCash)
    RelativeLayout mRlOneKeykxCash;
    /**
     * 逻辑属性
     */
    private String mCustomerName;
    /**
     * Customer id from the last selection event. It stays 0 until one arrives and is forwarded
     * unchanged to the order screens.
     */
    private int mKhId;

    @Override
    protected void configViews() {
        addActivity(this);
        // Registered before any picker can be opened, so a selection event posted while the picker
        // is in front still reaches this screen.
        EventBus.getDefault().register(this);
        setCustomTitleInfo();
    }

    private void setCustomTitleInfo() {
        mCustomOneKeyTitle.setTitleText("一键开单")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_receipt;
    }

    @OnClick({R.id.rl_oneKeyCustomer, R.id.rl_oneKeyCost, R.id.rl_oneKeyCash,R.id.rl_oneKeyKxCost,R.id.rl_oneKeykxCash})
    public void onClick(View view) {
        // The label text, not mCustomerName, decides whether a customer was picked, and it is read
        // once per click.
        String khName = mTvOneKeyReceiptCustomerName.getText().toString();
        switch (view.getId()) {
            case R.id.rl_oneKeyCustomer:
                // 客户
                SharedPreferencesUtil.getInstance().putString("USER_TAG_SELECTOR_TAG", "一键开单");
                startActivity(new Intent(OneKeyReceiptActivity.this, UserTagTypeNewActivity.class));
                break;
            case R.id.rl_oneKeyCost:
                // 开点单
                if ("选择客户".equals(khName) || TextUtils.isEmpty(khName)) {
                    showToast("请选择客户");
                    return;
                }
                Intent intentCost = new Intent(OneKeyReceiptActivity.this, OneKeyReceiptCostActivity.class);
                intentCost.putExtra("ACTIVITY_CUSTOMER_NAME", mTvOneKeyReceiptCustomerName.getText().toString());
                // The cost screen receives the id under USER_ID, while the cash, Kx cost and Kx
                // cash screens receive it under KH_ID.
                intentCost.putExtra("USER_ID",mKhId);
                startActivity(intentCost);
                break;
            case R.id.rl_oneKeyCash:
                // 现金计划单
                if ("选择客户".equals(khName) || TextUtils.isEmpty(khName)) {
                    showToast("请选择客户");
                    return;
                }
                Intent intentCash = new Intent(OneKeyReceiptActivity.this, OneKeyReceiptCashActivity.class);
                intentCash.putExtra("ACTIVITY_CUSTOMER_NAME", mTvOneKeyReceiptCustomerName.getText().toString());
                intentCash.putExtra("KH_ID", mKhId);
                startActivity(intentCash);
                break;
            case R.id.rl_oneKeyKxCost:
                if ("选择客户".equals(khName) || TextUtils.isEmpty(khName)) {
                    // Same check as the cases above, but the toast goes straight through
                    // Toast.makeText instead of showToast.
                    Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, KxCostReceiptActivity.class);
                intent.putExtra("ACTIVITY_CUSTOMER_NAME", mTvOneKeyReceiptCustomerName.getText().toString());
                intent.putExtra("KH_ID", mKhId);
                startActivity(intent);
                break;
            case R.id.rl_oneKeykxCash:
                if ("选择客户".equals(khName) || TextUtils.isEmpty(khName)) {
                    Toast.makeText(this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reuses the intent variable declared in the Kx cost case, since switch cases
                // share one scope; a new Intent object is still created here.
                intent = new Intent(this, KxCashReceiptActivity.class);
                intent.putExtra("ACTIVITY_CUSTOMER_NAME", mTvOneKeyReceiptCustomerName.getText().toString());
                intent.putExtra("KH_ID", mKhId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageOkEvent(MessageEvent event){
        // mCustomerName is only stored; later clicks read the label set a few lines below.
        mCustomerName = event.getCustomerName();
        mKhId = event.getUserId();
        mTvOneKeyReceiptCustomerName.setText(mCustomerName);
        // When the event asks to finish, the screen closes after taking the new values.
        if (event.isFinish()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed screen,
        // because EventBus keeps a reference to each registered subscriber until then.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
