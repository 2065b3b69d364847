/*
 * Lets the user set or change their WeiChat number. configViews reads the stored user id and
 * builds a ModifyWeiChatNumPresenter, handing it this activity as both constructor arguments. The
 * confirm button validates the field and asks the presenter to send the number, and the BaseView
 * callbacks handle the reply. The number typed at click time is kept in mWeiChatNum, so a
 * successful reply writes exactly the submitted value to shared preferences. On success a
 * MessageEvent with its update flag set is posted on the default EventBus and the screen closes; a
 * failure only shows a toast.
 */
package com.obtarel.beautytherapist.ui.activity.my.personalinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.presenter.my.personinfo.ModifyWeiChatNumPresenter;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import org.greenrobot.eventbus.EventBus;

/**
 * @类名:BindWeiXinActivity.java
 * @用途:绑定、修改微信号
 */

public class BindWeiXinActivity extends BaseActivity implements BaseView<PersonalInfoBean>{

    @BindView(R.id.custom_bindWeiXin)
    MyCustomTitle mCustomBindWeiXin;
    @BindView(R.id.et_bindWeiXin)
    EditText mEtBindWeiXin;
    @BindView(R.id.btn_bindWeiXinOk)
    Button mBtnBindWeiXinOk;
    /**
     * Set on each confirm click and read in showSuccess; it stays null until the first click.
     */
    private String mWeiChatNum;
    private int mUserId;
    private ModifyWeiChatNumPresenter mWeiChatNumPresenter;

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
        // Read once here and sent to the presenter as decimal text, so an id of 42 goes out as
        // "42".
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mWeiChatNumPresenter = new ModifyWeiChatNumPresenter(this, this);
    }

    private void setCustomTitle() {
        mCustomBindWeiXin.setTitleText("微信号")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wei_xin;
    }


    @Override
    public void showSuccess(PersonalInfoBean mPersonalBean) {
        // A reply not marked successful leaves the stored number untouched and keeps the screen
        // open for another try.
        if (mPersonalBean.isSuccess()) {
            SharedPreferencesUtil.getInstance().putString("USER_WEICHAT_NUM", mWeiChatNum);
            Toast.makeText(this, "微信号修改成功", Toast.LENGTH_SHORT).show();
            MessageEvent event = new MessageEvent();
            event.setUpdate(true);
            EventBus.getDefault().post(event);//发送更新用户信息消息
            finish();
        } else {
            Toast.makeText(this, "微信号修改失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showError(Throwable e) {
        Toast.makeText(this, "网络请求失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_bindWeiXinOk)
    public void onViewClicked() {
        mWeiChatNum = mEtBindWeiXin.getText().toString();
        // The network check runs before the empty check, so an offline tap with an empty field
        // shows only the offline toast.
        if (NetWorkUtil.isNetworkAvailable(this)) {
            // Only the exact empty string is refused; a value made of spaces is sent as typed.
            if (!"".equals(mWeiChatNum)) {
                mWeiChatNumPresenter.sendModifyWChatNumRequest(mWeiChatNum, "" + mUserId);
            } else {
                Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "网络走丢了", Toast.LENGTH_SHORT).show();
        }
    }
}
