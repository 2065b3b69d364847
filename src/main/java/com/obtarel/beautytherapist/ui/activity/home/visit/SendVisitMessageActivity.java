/*
 * Lets a user contact one customer by phone, SMS, Weixin or MeiLiao, and browse, pick and save
 * message templates. configViews reads the intent extras, recolours the status bar and title when
 * asked, sets up the list and its pull-to-refresh paging, then loads the first template page. Each
 * contact button sets czType, builds a parameter map with getAddMoBanMap and posts it through
 * sendPostAddMyMoBan. That method's callbacks then launch the action czType names, whatever the
 * server answers. Template text arrives through an EventBus MessageEvent that fills the editor, so
 * registration in configViews must be paired with the unregister in onDestroy.
 */
package com.obtarel.beautytherapist.ui.activity.home.visit;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.visit.GetMymobenaListResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.activity.home.remind.ChooseMoudelActivity;
import com.obtarel.beautytherapist.ui.activity.message.MessageContactsActivity;
import com.obtarel.beautytherapist.ui.adapter.home.remind.SendMessageRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.StatusBarUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SendVisitMessageActivity extends BaseActivity {


    @BindView(R.id.custom_sendVisitMessageTitle)
    MyCustomTitle mCustomSendVisitMessageTitle;
    @BindView(R.id.tv_sendVisitMessageCallPhone)
    TextView mTvSendVisitMessageCallPhone;
    @BindView(R.id.tv_sendVisitMessageSend)
    TextView mTvSendVisitMessageSend;
    @BindView(R.id.tv_sendVisitMessageWeiXin)
    TextView mTvSendVisitMessageWeiXin;
    @BindView(R.id.tv_sendVisitMessageChooseMould)
    TextView mTvSendVisitMessageChooseMould;
    @BindView(R.id.et_sendVisitMessageContent)
    EditText mEtSendVisitMessageContent;
    @BindView(R.id.btn_sendVisitMessageSaveMould)
    Button mBtnSendVisitMessageSaveMould;
    @BindView(R.id.spl_sendVisitMessage)
    SmartRefreshLayout mSplSendVisitMessage;
    @BindView(R.id.tv_sendVisitMessageMeiLiao)
    TextView mTvSendVisitMessageMeiLiao;
    @BindView(R.id.rv_sendVisitMessage)
    RecyclerView mRvSendVisitMessage;

    /**
     * Holds every template page loaded so far. Refresh empties it, each successful list response
     * appends to it, and the adapter always receives this same list.
     */
    private List<GetMymobenaListResponseBean.DataBean> mDataBeenList;
    private SendMessageRvAdapter mAdapter;
    /**
     * One-based page index sent with each list request. Load-more raises it and refresh resets it
     * to 1.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * Raised on every list request and captured by that request's callbacks. A callback acts only
     * while its captured value still equals this field, so responses from superseded requests are
     * dropped. Example: load-more sends seq 3, then a refresh sends seq 4; when the seq 3 page
     * arrives, 3 != 4, so it is not appended to the cleared list.
     */
    private int mRequestSeq;
    /**
     * Read from shared preferences under USER_ID. It is sent as mlsId for template calls and as
     * userid in the reminder map.
     */
    private int mMlsId;
    /**
     * Reassigned by initCallPhoneView every time the call dialog is inflated, so these three
     * fields always point at the newest dialog.
     */
    private TextView mTvPhoneNum;
    private Button mBtnCallPhoneCancel;
    private Button mBtnCallPhoneOk;
    private int mVisitType;
    private String mTelphone;
    /**
     * When true, configViews recolours both the status bar and the title background.
     */
    private boolean mIsJiHuo;
    private String mOrderNo;
    private int mKhId;
    /**
     * Operation code: 0 phone, 1 SMS, 2 Weixin, 3 MeiLiao, and -1 until a contact button is
     * tapped. sendPostAddMyMoBan's callbacks read the field when the response arrives, not when
     * the request was sent. A value outside 0 to 3 matches no case and launches nothing.
     */
    private int czType = -1;
    /**
     * These stay empty unless ADD_XINXI_KEY is 0, 1 or 2. In that case the phone, Weixin and
     * MeiLiao records are posted with empty content.
     */
    private String mXxContentPhone = "";
    private String mXxContentWeiXin = "";
    private String mXxContentMeiLiao = "";
    /**
     * Trimmed editor text captured when SMS is tapped. It is reused as the SMS body after the post
     * completes.
     */
    private String mMessageContent;
    /**
     * Defaults to -1 when the extra is absent, and that value is still sent as xxtype.
     */
    private int mXxType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_visit_message;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Registration lets onMessage receive template selections while this screen exists.
        EventBus.getDefault().register(this);

        // Only the values 0, 1 and 2 pick a text set. The three ifs test the same value, so at
        // most one of them runs.
        mXxType = getIntent().getIntExtra("ADD_XINXI_KEY", -1);
        //按信息类型使用对应的一套字符内容
        if (mXxType== 0) {//xxtype =0    ---  到店
            mXxContentPhone = "电话提醒成功";
            mXxContentWeiXin = "微信提醒成功";
            mXxContentMeiLiao = "美聊提醒成功";
        }
        if (mXxType == 1) {//xxtype =1    --- 睡眠
            mXxContentPhone = "电话睡眠提醒成功";
            mXxContentWeiXin = "微信睡眠提醒成功";
            mXxContentMeiLiao = "美聊睡眠提醒成功";
        }
        if (mXxType == 2) {//xxtype =2    --- 回访
            mXxContentPhone = "电话回访成功";
            mXxContentWeiXin = "微信回访成功";
            mXxContentMeiLiao = "美聊回访成功";
        }

        // KH_ID must be a numeric string. A missing or non-numeric extra makes parseInt throw, and
        // configViews stops there.
        mKhId = Integer.parseInt(getIntent().getStringExtra("KH_ID"));
        mDataBeenList = new ArrayList<>();
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mVisitType = getIntent().getIntExtra("VISIT_TYPE_KEY", -1);
        mTelphone = getIntent().getStringExtra("TELPHONE_KEY");
        mIsJiHuo = getIntent().getBooleanExtra("KEY_STATUS_BAR", false);
        mOrderNo = getIntent().getStringExtra("ORDER_KEY");
        if (mIsJiHuo) {
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorStatusBar);
            mCustomSendVisitMessageTitle.setTitleBackgroundColor(Color.parseColor("#FFFF9500"));
        }


        // The adapter is created before the first request because the request's callbacks call
        // mAdapter.setDataBeanList.
        setCustomTitle();

        setListAdapter();

        setSplRefreshListenr();

        // Loads page 1 with the limit of 20, passed as strings.
        sendGetMymobanListRequest(mMlsId, "" + mPage, "" + mLimit);
    }

    private void setListAdapter() {
        // The adapter starts with no rows; rows only appear through setDataBeanList calls.
        mAdapter = new SendMessageRvAdapter(this);
        mRvSendVisitMessage.setLayoutManager(new LinearLayoutManager(this));
        mRvSendVisitMessage.addItemDecoration(new DividerListItemDecoration(this));
        mRvSendVisitMessage.setAdapter(mAdapter);
    }

    private void setCustomTitle() {
        mCustomSendVisitMessageTitle.setTitleText("发送消息")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    private void setSplRefreshListenr() {
        mSplSendVisitMessage.setRefreshHeader(new ClassicsHeader(mContext));
        mSplSendVisitMessage.setRefreshFooter(new ClassicsFooter(mContext));
        mSplSendVisitMessage.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request and is rolled back if the request fails.
                mPage += 1;
                sendGetMymobanListRequest(mMlsId, "" + mPage, "" + mLimit);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page resets to 1 and the emptied list is pushed to the adapter at once, so
                // old rows vanish before the response. The new request also raises mRequestSeq,
                // which drops any load-more still in flight.
                mPage = 1;
                mDataBeenList.clear();
                mAdapter.setDataBeanList(mDataBeenList);
                sendGetMymobanListRequest(mMlsId, "" + mPage, "" + mLimit);
            }
        });
    }

    @OnClick({R.id.tv_sendVisitMessageCallPhone, R.id.tv_sendVisitMessageSend, R.id.
            tv_sendVisitMessageWeiXin, R.id.tv_sendVisitMessageChooseMould, R.id.btn_sendVisitMessageSaveMould,
            R.id.tv_sendVisitMessageMeiLiao})
    public void onClick(View view) {
        // Each contact branch sets czType before posting, because the post's callbacks read it to
        // choose the follow-up action.
        switch (view.getId()) {
            case R.id.tv_sendVisitMessageCallPhone:
                // For phone, nothing is posted until the user confirms in the dialog.
                czType = 0;
                // initCallPhoneView must run on this view before mTvPhoneNum is used, because it
                // assigns that field.
                View callPhoneView = LayoutInflater.from(this).inflate(R.layout.dialog_call_phone, null, false);
                AlertDialog.Builder adBuild = new AlertDialog.Builder(this);
                adBuild.setView(callPhoneView);
                initCallPhoneView(callPhoneView);
                mTvPhoneNum.setText(mTelphone);
                // show() returns the dialog, and both buttons dismiss this instance.
                AlertDialog alertDialog = adBuild.show();
                mBtnCallPhoneCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                mBtnCallPhoneOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posts the phone record with the phone text for the current type. The
                        // dialer opens from the post's callback.
                        sendPostAddMyMoBan(getAddMoBanMap(mKhId, mMlsId, mXxType, czType + "", mXxContentPhone, mOrderNo));
                        alertDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_sendVisitMessageSend:
                czType = 1;
                // Input that is only whitespace trims to empty, so it shows a toast and posts
                // nothing.
                mMessageContent = mEtSendVisitMessageContent.getText().toString().trim();
                if (!TextUtils.isEmpty(mMessageContent)) {
                    sendPostAddMyMoBan(getAddMoBanMap(mKhId, mMlsId, mXxType, czType + "", mMessageContent, mOrderNo));
                } else {
                    Toast.makeText(this, "请输入短信内容···", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sendVisitMessageWeiXin:
                czType = 2;
                // If Constant.isWeixinAvilible reports false, only a toast is shown and no record
                // is posted.
                if (Constant.isWeixinAvilible(this)) {
                    sendPostAddMyMoBan(getAddMoBanMap(mKhId, mMlsId, mXxType, czType + "", mXxContentWeiXin, mOrderNo));
                } else {
                    Toast.makeText(this, "手机中无微信客户端，请前往应用市场下载", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sendVisitMessageChooseMould:
                // Opens the template chooser with CHOOSE_MODEL_KEY set to 1. This screen does not
                // wait for a result here.
                Intent intent = new Intent(this, ChooseMoudelActivity.class);
                intent.putExtra("CHOOSE_MODEL_KEY", 1);
                startActivity(intent);
                break;
            case R.id.btn_sendVisitMessageSaveMould:
                // Saving a template leaves czType untouched, since it launches no contact action.
                String content = mEtSendVisitMessageContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    postSaveModelRequest("" + mMlsId, content);
                } else {
                    Toast.makeText(this, "请输入模板内容···", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_sendVisitMessageMeiLiao:
                czType = 3;
                // MeiLiao posts straight away, with no availability check.
                sendPostAddMyMoBan(getAddMoBanMap(mKhId, mMlsId, mXxType, czType + "", mXxContentMeiLiao, mOrderNo));
                break;
        }
    }


    private void sendMessage(String number, String message) {
        // The smsto URI carries the number and sms_body carries the text, so the SMS app opens
        // already filled in.
        Uri uri = Uri.parse("smsto:" + number);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
        sendIntent.putExtra("sms_body", message);
        startActivity(sendIntent);
    }


    private void initCallPhoneView(View callPhoneView) {
        // Looks up the dialog's number label and its two buttons inside the given inflated view.
        mTvPhoneNum = callPhoneView.findViewById(R.id.tv_callPhoneDialogNum);
        mBtnCallPhoneCancel = callPhoneView.findViewById(R.id.btn_callPhoneDialogCancel);
        mBtnCallPhoneOk = callPhoneView.findViewById(R.id.btn_callPhoneDialogOk);
    }


    /**
     * MAIN thread mode lets setText touch the view directly. An event with empty content leaves
     * the editor unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        String content = event.getContent();
        if (!TextUtils.isEmpty(content)) {
            mEtSendVisitMessageContent.setText(content);
        }
    }

    /**
     * 获取模板列表
     */
    private void sendGetMymobanListRequest(int mlsId, String page, String limit) {
        // Captures this request's sequence number for the stale check in both callbacks.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMymobenaListResponseBean> observable = apiService.getMymobenaListBean(mlsId, page, limit);
        // The request runs on the io scheduler and the results come back on the main thread, where
        // the views are touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMymobenaListResponseBean>() {
                    @Override
                    public void call(GetMymobenaListResponseBean getMymobenaListResponseBean) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // Both loaders are finished together, whether the request was a refresh or
                        // a load-more.
                        if (mSplSendVisitMessage != null) {
                            mSplSendVisitMessage.finishLoadMore();
                            mSplSendVisitMessage.finishRefresh();
                        }
                        // On an unsuccessful response the page is stepped back, so the next
                        // load-more asks for the same page again. Example: page 3 fails, mPage
                        // becomes 2, and the next load-more requests 3 again. Page 1 is never
                        // decremented.
                        if (getMymobenaListResponseBean.isSuccess()) {
                            mDataBeenList.addAll(getMymobenaListResponseBean.getData());
                        } else if (mPage > 1) {
                            mPage -= 1;
                        }
                        // The adapter is refreshed even on failure, with the unchanged list.
                        mAdapter.setDataBeanList(mDataBeenList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        // A network error uses the same rollback as an unsuccessful response, and
                        // does it before the UI calls.
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        // Any exception from finishing the loaders or showing the toast is only
                        // printed.
                        try {
                            if (mSplSendVisitMessage != null) {
                                mSplSendVisitMessage.finishLoadMore();
                                mSplSendVisitMessage.finishRefresh();
                            }
                            Toast.makeText(SendVisitMessageActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 保存模板
     * mlsId 美容师id
     * templatecontent 模板内容
     */
    private void postSaveModelRequest(String mlsId, String templatecontent) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.saveMoBan(mlsId, templatecontent);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(SendVisitMessageActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            // After a successful save, ChooseMoudelActivity is opened without
                            // CHOOSE_MODEL_KEY, unlike the choose button.
                            startActivity(new Intent(SendVisitMessageActivity.this,ChooseMoudelActivity.class));
                        } else {
                            Toast.makeText(SendVisitMessageActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(SendVisitMessageActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 添加提醒记录，无论结果如何都按操作类型（0电话  1短信 2微信 3 美聊）继续对应操作
     */
    private void sendPostAddMyMoBan(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addMymoBan(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Log.i("mars", "添加提醒返回详细: 成功");
                            // Phone opens the dialer with the customer's number, SMS opens the SMS
                            // app, Weixin goes through Constant.openWeiChat, and MeiLiao opens
                            // MessageContactsActivity.
                            switch (czType) {
                                case 0:
                                    // ACTION_DIAL only fills in the dialer; the call is placed by
                                    // the user.
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + mTelphone);
                                    dialIntent.setData(data);
                                    startActivity(dialIntent);
                                    break;
                                case 1:
                                    sendMessage(mTelphone, mMessageContent);
                                    break;
                                case 2:
                                    Constant.openWeiChat(SendVisitMessageActivity.this);
                                    break;
                                case 3://美聊
                                    Intent intentMeiLiao = new Intent(SendVisitMessageActivity.this,MessageContactsActivity.class);
                                    startActivity(intentMeiLiao);
                                    break;
                            }
                        } else {
                            // A response the server marks unsuccessful still runs the same four
                            // actions, so the contact goes ahead.
                            Log.i("mars", "添加提醒返回详细: 失败");
                            switch (czType) {
                                case 0:
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + mTelphone);
                                    dialIntent.setData(data);
                                    startActivity(dialIntent);
                                    break;
                                case 1:
                                    sendMessage(mTelphone, mMessageContent);
                                    break;
                                case 2:
                                    Constant.openWeiChat(SendVisitMessageActivity.this);
                                    break;
                                case 3://美聊
                                    Intent intentMeiLiao = new Intent(SendVisitMessageActivity.this,MessageContactsActivity.class);
                                    startActivity(intentMeiLiao);
                                    break;
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.i("mars", "SendVisitMessageActivity -丨- call: " + throwable.getMessage());
                        // A network failure runs the same dispatch too, so the contact action
                        // never depends on the record being saved.
                        switch (czType) {
                            case 0:
                                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + mTelphone);
                                dialIntent.setData(data);
                                startActivity(dialIntent);
                                break;
                            case 1:
                                sendMessage(mTelphone, mMessageContent);
                                break;
                            case 2:
                                Constant.openWeiChat(SendVisitMessageActivity.this);
                                break;
                            case 3://美聊
                                Intent intentMeiLiao = new Intent(SendVisitMessageActivity.this,MessageContactsActivity.class);
                                startActivity(intentMeiLiao);
                                break;
                        }
                    }
                });
    }

    /**
     * 生成请求参数map
     */
    private Map<String, String> getAddMoBanMap(int khid, int userid, int xxtype, String cztype, String xxcontent, String xhorderno) {
        // Every value is sent as a string, with the ints converted by concatenation. Example: khid
        // 12, userid 5, xxtype 2, cztype "1" give khid "12", userid "5", xxtype "2" and cztype
        // "1". If ORDER_KEY was absent, xhorderno is stored as a null value, which HashMap allows.
        Log.i("mars", "map: " + khid + "==" + userid + "==" + xxtype + "==" + cztype + "==" + xxcontent + "==" + xhorderno);
        Map<String, String> map = new HashMap<>();
        map.put("khid", "" + khid);
        map.put("userid", "" + userid);
        map.put("xxtype", "" + xxtype);

        map.put("cztype", cztype);
        map.put("xxcontent", xxcontent);
        map.put("xhorderno", xhorderno);
        return map;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering to this finished
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
