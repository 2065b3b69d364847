/*
 * Shows a withdrawal-success summary whose labels depend on the integer PAY_KEY extra, and closes
 * when its button is tapped.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;

public class TiXianSuccessActivity extends BaseActivity {


    @BindView(R.id.tv_successPayMode)
    TextView mTvSuccessPayMode;
    @BindView(R.id.tv_successPayAccount)
    TextView mTvSuccessPayAccount;
    @BindView(R.id.tv_successPayName)
    TextView mTvSuccessPayName;
    @BindView(R.id.tv_successPayJinE)
    TextView mTvSuccessPayJinE;
    @BindView(R.id.btn_tiXianSuccessOk)
    Button   mBtnTiXianSuccessOk;

    @Override
    protected void configViews() {
        addActivity(this);
        // Defaults to -1 when absent; -1 and every value other than 0 and 2 fall to default and
        // keep the texts from the layout.
        int payKey = getIntent().getIntExtra("PAY_KEY", -1);
        switch (payKey) {
            case 0:
                mTvSuccessPayMode.setText("卡号");
                // Case 0 sets a fixed masked account text; the name and amount views are never set
                // by this code.
                mTvSuccessPayAccount.setText("**** **** **** *** 8888");
                break;
            case 2:
                mTvSuccessPayMode.setText("微信");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_xian_success;
    }

    @OnClick(R.id.btn_tiXianSuccessOk)
    public void onClick() {
        finish();
    }
}
