/*
 * Lets the user enter or change an ID card number. The back image and the back text both close the
 * screen. The save text validates the input with Constant.isIDCard before handing it, with the
 * user id read in configViews, to ModifyIdCardPresenter. The submitted number is held in
 * mIdCardNum, so when a successful PersonalInfoBean arrives exactly that value is written to
 * shared preferences, a MessageEvent with its update flag set is posted on EventBus, and the
 * screen finishes. A failed reply or a request error only shows a toast and leaves the screen
 * open.
 */
package com.obtarel.beautytherapist.ui.activity.my.personalinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.presenter.my.personinfo.ModifyIdCardPresenter;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @类名:ModifyIDCardActivity.java
 * @用途:新建、修改身份证
 */

public class ModifyIDCardActivity extends BaseActivity implements BaseView<PersonalInfoBean>{

    @BindView(R.id.img_modifyIdCardBack)
    ImageView mImgModifyIdCardBack;
    @BindView(R.id.tv_modifyIdCardBack)
    TextView mTvModifyIdCardBack;
    @BindView(R.id.et_modifyIDCardInput)
    EditText mEtModifyIDCardInput;
    @BindView(R.id.tv_modifyIdCardSave)
    TextView mTvModifyIdCardSave;
    private ModifyIdCardPresenter mIdCardPresenter;
    private int mUserId;
    private String mIdCardNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_idcard;
    }

    @OnClick({R.id.img_modifyIdCardBack, R.id.tv_modifyIdCardBack, R.id.tv_modifyIdCardSave})
    public void onClick(View view) {
        // Both back views share one case, so either of them finishes the screen the same way.
        switch (view.getId()) {
            case R.id.tv_modifyIdCardBack:
            case R.id.img_modifyIdCardBack:
                finish();
                break;
            case R.id.tv_modifyIdCardSave:
                // Captured before the checks, so showSuccess later stores the submitted value even
                // if the field is edited while the request runs.
                mIdCardNum = mEtModifyIDCardInput.getText().toString();
                if (NetWorkUtil.isNetworkAvailable(this)) {
                    // The request is sent only if Constant.isIDCard accepts the text; otherwise a
                    // format-error toast is shown and nothing is sent.
                    if (Constant.isIDCard(mIdCardNum)) {
                        mIdCardPresenter.sendModifyIdCard(mIdCardNum, "" + mUserId);
                    } else {
                        Toast.makeText(this, "身份证号输入错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // When offline, a toast is shown and NetWorkUtil.setNetWorkDialog is called
                    // with this activity; no request is sent.
                    Toast.makeText(this, "网络走丢了", Toast.LENGTH_SHORT).show();
                    NetWorkUtil.setNetWorkDialog(this);
                }
                break;
        }
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Read once when the views are configured and sent as decimal text, for example "42".
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mIdCardPresenter = new ModifyIdCardPresenter(this, this);
    }

    @Override
    public void showSuccess(PersonalInfoBean mPersonalBean) {
        if (mPersonalBean.isSuccess()) {
            Toast.makeText(this, "身份证号绑定成功", Toast.LENGTH_SHORT).show();
            SharedPreferencesUtil.getInstance().putString("USER_ID_CARD_NUM", mIdCardNum);
            MessageEvent event = new MessageEvent();
            event.setUpdate(true);
            EventBus.getDefault().post(event);//发送更新用户信息消息
            finish();
        } else {
            Toast.makeText(this, "身份证号绑定失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e) {
        Toast.makeText(this, "网络请求失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
