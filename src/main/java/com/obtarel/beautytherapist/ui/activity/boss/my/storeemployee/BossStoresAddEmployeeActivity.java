/*
 * Lets a boss add an employee to a store. The typed name and phone are checked, then posted with
 * the store and boss ids read from SharedPreferencesUtil, and the screen closes once the server
 * reports success. configViews caches the two ids and sets up the title bar. The commit handler
 * validates the input and passes a map from getPostMap to sendPostAddYg, which runs the request on
 * an IO thread and handles the result on the main thread. The commit button's clickable state is
 * shared by these steps to block a second submission.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.storeemployee;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 描述：新增员工
 */

public class BossStoresAddEmployeeActivity extends BaseActivity {

    @BindView(R.id.custom_bossStoresAddEmployeeTitle)
    MyCustomTitle mCustomBossStoresAddEmployeeTitle;
    @BindView(R.id.et_bossStoresAddEmployeeInputName)
    EditText mEtBossStoresAddEmployeeInputName;
    @BindView(R.id.et_bossStoresAddEmployeeInputPhoneNum)
    EditText mEtBossStoresAddEmployeeInputPhoneNum;
    @BindView(R.id.btn_bossStoresAddEmployeeCommit)
    Button mBtnBossStoresAddEmployeeCommit;

    /**
     * Both ids are read once in configViews, so a later change to the stored values is not seen by
     * this screen.
     */
    private int mMdId;
    private int mBossId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_stores_add_employee;
    }

    @Override
    protected void configViews() {
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        mBossId = SharedPreferencesUtil.getInstance().getInt("USER_ID");//老板的id
        setCutomTitle();
    }

    private void setCutomTitle() {
        // The back action only finishes this activity; nothing is returned to the caller.
        mCustomBossStoresAddEmployeeTitle.setTitleText("新增员工")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick(R.id.btn_bossStoresAddEmployeeCommit)
    public void onClick() {
        // Disabled first so a repeat tap cannot send a second request; every path that does not
        // close the screen sets it clickable again.
        mBtnBossStoresAddEmployeeCommit.setClickable(false);
        String name = mEtBossStoresAddEmployeeInputName.getText().toString().trim();
        String phone = mEtBossStoresAddEmployeeInputPhoneNum.getText().toString().trim();
        // Both values are trimmed, so input of only spaces counts as empty. The name is checked
        // before the phone, so when both are empty only the name prompt shows.
        if (!TextUtils.isEmpty(name)) {
            // The phone must be non-empty and pass Constant.isMobileNO; otherwise the format error
            // is shown.
            if (!TextUtils.isEmpty(phone) && Constant.isMobileNO(phone)) {
                sendPostAddYg(getPostMap(name, phone, mMdId, mBossId));
            } else {
                mBtnBossStoresAddEmployeeCommit.setClickable(true);
                Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            }
        } else {
            mBtnBossStoresAddEmployeeCommit.setClickable(true);
            Toast.makeText(this, "请输入员工姓名", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendPostAddYg(Map<String, String> map) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.addYuanGong_Boss(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // On success the screen closes and the button stays disabled; on a
                        // server-side failure the button is re-enabled and the server's own
                        // message is shown.
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(BossStoresAddEmployeeActivity.this, "新增员工成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            mBtnBossStoresAddEmployeeCommit.setClickable(true);
                            Toast.makeText(BossStoresAddEmployeeActivity.this, normalResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error emitted by the request lands here; the button is re-enabled so
                        // the user can retry.
                        mBtnBossStoresAddEmployeeCommit.setClickable(true);
                        Toast.makeText(BossStoresAddEmployeeActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds the form fields the add call expects; the int ids become decimal strings by
     * concatenation, for example mdId 12 becomes "12".
     */
    private Map<String, String> getPostMap(String name, String phone, int mdId, int bossId) {
        Map<String, String> map = new HashMap<>();
        map.put("uname", name);
        map.put("telphone", phone);
        map.put("mdid", "" + mdId);
        map.put("bossuserid", "" + bossId);
        return map;
    }
}
