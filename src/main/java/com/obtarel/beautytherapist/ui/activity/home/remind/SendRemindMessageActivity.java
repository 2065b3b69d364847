/*
 * Screen for contacting one client by a phone number passed in the launching intent: it can open
 * the dialer through a confirm dialog, hand typed text to an SMS app, run the WeChat branch, open
 * the message contacts list, or open the template chooser. configViews reads the intent extras and
 * the stored user id, switches the title text and colours when the KEY_3 flag is set, then applies
 * the title. Every later action runs from the single onClick dispatcher. The number held in
 * mTelphone is shared by the dial dialog, its label and the SMS path.
 */
package com.obtarel.beautytherapist.ui.activity.home.remind;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.message.MessageContactsActivity;
import com.obtarel.beautytherapist.ui.adapter.home.remind.SendMessageRvAdapter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.StatusBarUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 发送提醒消息界面
 */

public class SendRemindMessageActivity extends BaseActivity {

    @BindView(R.id.custom_sendVisitMessageTitle)
    MyCustomTitle mCustomSendMessageTitle;
    @BindView(R.id.tv_sendVisitMessageCallPhone)
    TextView mTvSendMessageCallPhone;
    @BindView(R.id.tv_sendVisitMessageSend)
    TextView mTvSendMessageSend;
    @BindView(R.id.tv_sendVisitMessageWeiXin)
    TextView mTvSendMessageWeiXin;
    @BindView(R.id.tv_sendVisitMessageMeiLiao)
    TextView mTvSendMessageMeiLiao;
    @BindView(R.id.tv_sendVisitMessageChooseMould)
    TextView mTvSendMessageChooseMould;
    @BindView(R.id.et_sendVisitMessageContent)
    EditText mEtSendMessageContent;
    @BindView(R.id.btn_sendVisitMessageSaveMould)
    Button mBtnSendMessageSaveMould;
    @BindView(R.id.lv_sendVisitMessage)
    ListView mLvSendMessage;

    /**
     * Default title; configViews replaces it before setCustomTitle runs when the KEY_3 extra is
     * true.
     */
    private String customTitleName = "发送消息";
    private SendMessageRvAdapter mAdapter;
    private Button mBtnCallPhoneCancel;
    private Button mBtnCallPhoneOk;
    private TextView mTvPhoneNum;
    /**
     * From the KEY_1 extra; decides whether the template chooser is started with extra arguments.
     */
    private boolean isPutExtra;
    /**
     * From the KEY_3 extra; true switches the title text and colours and is forwarded as KEY_5 to
     * the template chooser.
     */
    private boolean mIsJiHuo;
    private int mPage = 1;
    private int mLimit = 20;
    private int mMlsId;
    /**
     * Number from the TELPHONE_KEY extra, used as is by the dial dialog label, the tel: URI and
     * the smsto: URI; it is read once in configViews, so it has to be present in the launching
     * intent.
     */
    private String mTelphone;

    @Override
    protected void configViews() {
        addActivity(this);
        isPutExtra = getIntent().getBooleanExtra("KEY_1", false);
        mIsJiHuo = getIntent().getBooleanExtra("KEY_3", false);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mTelphone = getIntent().getStringExtra("TELPHONE_KEY");
        // Both colour changes dereference mCustomSendMessageTitle, as setCustomTitle does below,
        // so the view binding must already have filled that field.
        if(mIsJiHuo){
            customTitleName = "激活客户";
            StatusBarUtils.setWindowStatusBarColor(this,R.color.colorStatusBar);
            // parseColor reads eight hex digits as AARRGGBB, so the leading FF makes the title
            // background fully opaque.
            mCustomSendMessageTitle.setTitleBackgroundColor(Color.parseColor("#FFFF9500"));
        }
        // Runs after the flag check so the text it applies is the final customTitleName.
        setCustomTitle();
    }

    /**
     * Applies the title text and makes the title's back control finish this activity.
     */
    private void setCustomTitle() {
        mCustomSendMessageTitle.setTitleText(customTitleName)
                               .setBackOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       finish();
                                   }
                               });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_message;
    }

    /**
     * One dispatcher for every listed id; the contacts case listens on
     * tv_sendRemindMessageMeiLiao, which is not the id bound to mTvSendMessageMeiLiao.
     */
    @OnClick({R.id.tv_sendVisitMessageCallPhone, R.id.tv_sendVisitMessageSend, R.id.tv_sendVisitMessageWeiXin, R.id.tv_sendRemindMessageMeiLiao, R.id.tv_sendVisitMessageChooseMould, R.id.btn_sendVisitMessageSaveMould})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sendVisitMessageCallPhone:// 打电话
                // Each tap inflates a fresh dialog layout, and initCallPhoneView must run before
                // the listeners below are set, because it assigns the button fields they are
                // attached to; a second tap overwrites those fields with the new dialog's buttons.
                View callPhoneView = LayoutInflater.from(this).inflate(R.layout.dialog_call_phone, null, false);
                AlertDialog.Builder adBuild = new AlertDialog.Builder(this);
                adBuild.setView(callPhoneView);
                initCallPhoneView(callPhoneView);
                // show() builds and displays the dialog in one step; the returned instance is
                // captured so both buttons can dismiss it.
                final AlertDialog alertDialog = adBuild.show();
                mBtnCallPhoneCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                mBtnCallPhoneOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 跳转到拨号
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, so this intent needs no call permission.
                        intent.setData(Uri.parse("tel:" + mTelphone));
                        startActivity(intent);
                        alertDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_sendVisitMessageSend:// 发送短信
                // Trimmed first, so input made only of spaces, e.g. "   ", becomes "" and shows
                // the toast instead of opening the SMS app.
                String messageContent = mEtSendMessageContent.getText().toString().trim();
                if (!TextUtils.isEmpty(messageContent)) {
                    sendMessage(mTelphone, messageContent);
                } else {
                    Toast.makeText(this, "请输入短信内容···", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sendVisitMessageWeiXin:// 微信
                // The result decides between calling Constant.openWeiChat and showing a toast;
                // nothing is started when it returns false.
                if (Constant.isWeixinAvilible(this)) {
                    Constant.openWeiChat(this);
                } else {
                    Toast.makeText(this, "手机中暂无微信客户端，请前往应用市场下载", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sendRemindMessageMeiLiao:// 消息联系人
                Intent intentMeiLiao = new Intent(SendRemindMessageActivity.this, MessageContactsActivity.class);
                startActivity(intentMeiLiao);
                break;
            case R.id.tv_sendVisitMessageChooseMould:// 消息模板
                // Without KEY_1 the chooser starts with no extras; with it, CHOOSE_MOUDEL_KEY is
                // set to 2 and the KEY_3 flag is passed on as KEY_5.
                if (!isPutExtra) {
                    startActivity(new Intent(this, ChooseMoudelActivity.class));
                } else {
                    Intent intent = new Intent(this, ChooseMoudelActivity.class);
                    intent.putExtra("CHOOSE_MOUDEL_KEY", 2);
                    intent.putExtra("KEY_5",mIsJiHuo);
                    startActivity(intent);
                }
                break;
            case R.id.btn_sendVisitMessageSaveMould:// 存为模板
                break;
        }
    }

    /**
     * Looks up the number label and the two buttons inside the inflated dialog view, not the
     * activity layout, and keeps the buttons in fields so onClick can attach listeners to them.
     */
    private void initCallPhoneView(View callPhoneView) {
        mTvPhoneNum = callPhoneView.findViewById(R.id.tv_callPhoneDialogNum);
        mTvPhoneNum.setText(mTelphone);
        mBtnCallPhoneCancel = callPhoneView.findViewById(R.id.btn_callPhoneDialogCancel);
        mBtnCallPhoneOk = callPhoneView.findViewById(R.id.btn_callPhoneDialogOk);
    }

    /**
     * Starts an app that handles smsto: with the recipient from the URI and the text in the
     * sms_body extra; the message is only prefilled there, not sent from here, and startActivity
     * throws ActivityNotFoundException if no app handles the URI.
     */
    private void sendMessage(String mTelephone, String messageContent) {
        Uri uri = Uri.parse("smsto:" + mTelephone);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("sms_body", messageContent);
        startActivity(intent);
    }

}
