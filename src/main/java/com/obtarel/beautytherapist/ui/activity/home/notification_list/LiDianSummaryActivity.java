/*
 * Shows a leave-store summary fetched by the click id from the launching intent, and collects two
 * three-level scores plus free text, which it posts as a form map. configViews first marks the
 * notification read and then requests the summary. bindUIView fills the text views and stores
 * mDdId, and the send button needs mDdId before it will post. Back navigation, from the title bar
 * or the system back key, only finishes the screen once mIsPingJia is true, and that happens only
 * in the success branch of the post. Each group of three score views works as a single-choice
 * selector backed by mFwtd or mZyjn.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

import android.text.TextUtils;
import android.util.Log;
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
import com.obtarel.beautytherapist.beans.mls.home.notification.LiDianSummaryResBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LiDianSummaryActivity extends BaseActivity {

    @BindView(R.id.custom_liDianTitle)
    MyCustomTitle mCustomLiDianTitle;
    @BindView(R.id.tv_liDianName)
    TextView mTvLiDianName;
    @BindView(R.id.tv_liDianTime)
    TextView mTvLiDianTime;
    @BindView(R.id.tv_liDianSummary)
    TextView mTvLiDianSummary;
    @BindView(R.id.tv_fwtdHao)
    TextView mTvFwtdHao;
    @BindView(R.id.tv_fwtdZhong)
    TextView mTvFwtdZhong;
    @BindView(R.id.tv_fwtdCha)
    TextView mTvFwtdCha;
    @BindView(R.id.tv_zyjnHao)
    TextView mTvZyjnHao;
    @BindView(R.id.tv_zyjnZhong)
    TextView mTvZyjnZhong;
    @BindView(R.id.tv_zyjnCha)
    TextView mTvZyjnCha;
    @BindView(R.id.et_liDianPingJia)
    EditText mEtLiDianPingJia;
    @BindView(R.id.btn_liDianSendPingJia)
    Button mBtnLiDianSendPingJia;
    /**
     * Parsed once from the intent. It is the id for the summary request and, as a decimal string,
     * the orderno form field.
     */
    private int mClickID;
    /**
     * Stays null until a successful summary is bound. The send button refetches instead of posting
     * while it is null.
     */
    private String mDdId;
    /**
     * Gates both back paths. Only the success branch of sendPostBossPjDD sets it to true.
     */
    private boolean mIsPingJia = false;
    /**
     * Holds 2, 1 or 0 for the Hao, Zhong or Cha view of the group. The default of 2 matches the
     * Hao views that configViews preselects.
     */
    private int mFwtd = 2;
    private int mZyjn = 2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_li_dian_summary;
    }

    @Override
    protected void configViews() {
        setCustomTitle();
        // Preselects the views that match the default scores of 2, so changing either default
        // means changing these lines too.
        mTvFwtdHao.setSelected(true);
        mTvZyjnHao.setSelected(true);
        // The extra must be a decimal string, because Integer.parseInt throws
        // NumberFormatException on null or non-numeric text, and that would happen before any
        // request is sent.
        mClickID = Integer.parseInt(getIntent().getStringExtra("JPUSH_UPDATA_ID"));
        //接收通知的id，更新已读状态
        int nId = getIntent().getIntExtra("NOTIFICATION_N_ID", -1);
        // When the extra is absent, the -1 default is passed through unchanged.
        sendGetUpdateReadState(nId);
        // The read-state request and the summary request run independently, and neither waits for
        // the other's response.
        sendGetLiDianSummaryByClickId(mClickID);
    }

    private void setCustomTitle() {
        mCustomLiDianTitle
                .setTitleText("离店评价")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsPingJia) {
                            finish();
                        } else {
                            Toast.makeText(LiDianSummaryActivity.this, "请提交离店评价", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Only logs the outcome. Neither success nor failure changes the UI or any field.
     */
    private void sendGetUpdateReadState(int nid) {
        int userid = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.updateReadState(nid, userid);
        // Network work runs on the io scheduler, and callbacks arrive on the main thread so they
        // can show toasts and touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Log.i("mars", "call success: " + normalResponseBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call error: " + throwable);
                    }
                });
    }

    /**
     * Also called again from the send button while mDdId is still null, which acts as a retry.
     */
    private void sendGetLiDianSummaryByClickId(int zbId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<LiDianSummaryResBean> observable = apiService.getLiDianSummaryByClickId(zbId);
        // Any failure, network or server, ends in a toast and leaves mDdId null, so the next send
        // tap triggers another fetch.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LiDianSummaryResBean>() {
                    @Override
                    public void call(LiDianSummaryResBean liDianSummaryResBean) {
                        // An unsuccessful response shows a message, leaves the layout text as it
                        // is and leaves mDdId null.
                        if(liDianSummaryResBean.isSuccess()) {
                            bindUIView(liDianSummaryResBean);
                        } else {
                            Toast.makeText(LiDianSummaryActivity.this, "获取离店信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(LiDianSummaryActivity.this,"网络访问错误，请检查网络设置",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void sendPostBossPjDD(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.bossPjddFw(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // On success the screen finishes. Both failure paths make the button
                        // clickable again, undoing the setClickable(false) from onViewClicked.
                        if(normalResponseBean.isSuccess()){
                            Toast.makeText(LiDianSummaryActivity.this, "评价成功，请到我的评价中查看", Toast.LENGTH_SHORT).show();
                            finish();
                            mIsPingJia = true;
                        }else {
                            Toast.makeText(LiDianSummaryActivity.this, "评价失败，请重试···", Toast.LENGTH_SHORT).show();
                            mBtnLiDianSendPingJia.setClickable(true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(LiDianSummaryActivity.this,"网络访问错误，请检查网络设置",Toast.LENGTH_SHORT).show();
                        mBtnLiDianSendPingJia.setClickable(true);
                    }
                });
    }

    /**
     * Builds the form fields, with ints sent as decimal strings. For example, scores 2 and 0 with
     * mdid 15 give "2", "0" and "15". mlsid comes from the bound summary.
     */
    private Map<String, String> getReqMap(int fuwutaidu,
                                          int zhuanyejineng,
                                          String pjcontent,
                                          String orderno,
                                          int mdid,
                                          String mlsid) {
        Map<String, String> map = new HashMap<>();
        map.put("fuwutaidu", fuwutaidu + "");
        map.put("zhuanyejineng", zhuanyejineng + "");
        map.put("pjcontent", pjcontent);
        map.put("orderno", orderno);
        map.put("mdid", mdid + "");
        map.put("mlsid", mlsid);
        return map;
    }

    /**
     * Expects getData to hold at least one element and reads only the first one.
     */
    private void bindUIView(LiDianSummaryResBean bean) {
        LiDianSummaryResBean.DataBean dataBean = bean.getData().get(0);
        String uname = dataBean.getUname(); //姓名
        String showtimes = dataBean.getShowtimes();
        String zbcontent = dataBean.getZbcontent();
        //ID-离店评价
        mDdId = dataBean.getUserid();
        // Empty or null fields keep whatever text the layout already holds.
        if(!TextUtils.isEmpty(uname)){
            mTvLiDianName.setText(uname);
        }
        if(!TextUtils.isEmpty(showtimes)){
            mTvLiDianTime.setText(showtimes);
        }
        if(!TextUtils.isEmpty(zbcontent)){
            mTvLiDianSummary.setText(zbcontent);
        }
    }

    @Override
    public void onBackPressed() {
        if (mIsPingJia) {
            finish();
        } else {
            Toast.makeText(LiDianSummaryActivity.this, "请提交离店评价", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tv_fwtdHao, R.id.tv_fwtdZhong, R.id.tv_fwtdCha, R.id.tv_zyjnHao, R.id.tv_zyjnZhong, R.id.tv_zyjnCha, R.id.btn_liDianSendPingJia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fwtdHao:
                // Clears the group first so only one view stays selected. For example, tapping
                // Zhong clears all three, selects Zhong and sets mFwtd to 1.
                setFwtdSelected(false);
                mTvFwtdHao.setSelected(true);
                mFwtd = 2;
                break;
            case R.id.tv_fwtdZhong:
                setFwtdSelected(false);
                mTvFwtdZhong.setSelected(true);
                mFwtd = 1;
                break;
            case R.id.tv_fwtdCha:
                setFwtdSelected(false);
                mTvFwtdCha.setSelected(true);
                mFwtd = 0;
                break;
            case R.id.tv_zyjnHao:
                setZyjnSelected(false);
                mTvZyjnHao.setSelected(true);
                mZyjn = 2;
                break;
            case R.id.tv_zyjnZhong:
                setZyjnSelected(false);
                mTvZyjnZhong.setSelected(true);
                mZyjn = 1;
                break;
            case R.id.tv_zyjnCha:
                setZyjnSelected(false);
                mTvZyjnCha.setSelected(true);
                mZyjn = 0;
                break;
            case R.id.btn_liDianSendPingJia:
                // Disabled before validation so repeated taps cannot send twice while a request is
                // in flight. Every branch that does not post makes it clickable again.
                mBtnLiDianSendPingJia.setClickable(false);
                String pjContent = mEtLiDianPingJia.getText().toString().trim();
                // The stored shop id is sent as mdid.
                int mdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
                // The checks run in order: a missing summary comes first, then empty text, and
                // only when both pass does the post happen.
                if (mDdId == null) {
                    Toast.makeText(LiDianSummaryActivity.this, "获取离店信息失败", Toast.LENGTH_SHORT).show();
                    mBtnLiDianSendPingJia.setClickable(true);
                    sendGetLiDianSummaryByClickId(mClickID);
                } else if (!TextUtils.isEmpty(pjContent)) {
                    // For example, with Zhong chosen for fwtd, Hao for zyjn and click id 37, the
                    // map gets fuwutaidu "1", zhuanyejineng "2" and orderno "37".
                    sendPostBossPjDD(getReqMap(mFwtd, mZyjn, pjContent, mClickID + "", mdId, mDdId));
                } else {
                    Toast.makeText(LiDianSummaryActivity.this, "请输入离店评价", Toast.LENGTH_SHORT).show();
                    mBtnLiDianSendPingJia.setClickable(true);
                }
                break;

        }
    }

    /**
     * Sets the selected state of all three views. Passing false clears
     * the whole group before one view is selected.
     */
    private void setFwtdSelected(boolean selected) {
        mTvFwtdHao.setSelected(selected);
        mTvFwtdZhong.setSelected(selected);
        mTvFwtdCha.setSelected(selected);
    }

    /**
     * Works the same way as setFwtdSelected, but for the Zyjn group of views.
     */
    private void setZyjnSelected(boolean selected) {
        mTvZyjnHao.setSelected(selected);
        mTvZyjnZhong.setSelected(selected);
        mTvZyjnCha.setSelected(selected);
    }

}
