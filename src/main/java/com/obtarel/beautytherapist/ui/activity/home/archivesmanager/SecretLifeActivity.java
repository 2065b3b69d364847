/*
 * Shows one client's private-life entries in a pull-to-refresh list and lets the user add a new
 * entry of up to 15 characters. configViews reads the client id from the launching intent and the
 * user id from shared preferences, then loads the list, and each pull repeats that load with the
 * same ids and type. Both requests go through the shared Retrofit client, run on an IO thread and
 * deliver their results on the main thread. A successful add closes the screen instead of
 * reloading the list.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesSecretHuatiAndLifeResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.ui.adapter.home.archivesmanager.ArchivesSecretTopicLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 类说明：  私密生活
 */

public class SecretLifeActivity extends BaseActivity {

    @BindView(R.id.custom_secretLifeTitle)
    MyCustomTitle mCustomSecretLifeTitle;
    @BindView(R.id.tc_secretLifeText)
    TextView mTcSecretLifeText;
    @BindView(R.id.lv_secretLife)
    PullToRefreshListView mLvSecretLife;
    @BindView(R.id.et_secretLife)
    EditText mEtSecretLife;
    @BindView(R.id.btn_secretLifeCommit)
    Button mBtnSecretLifeCommit;

    /**
     * Client id from the KH_ID intent extra; it is -1 when the extra is absent, and that value
     * suppresses the initial load.
     */
    private int mKhId;
    private int mMlsID;
    /**
     * Entry type sent with every read and add here. The private-topic screen calls the same two
     * endpoints with 0, so this value is what separates the two kinds of entries.
     */
    private int mType = 1;
    /**
     * Backing list handed to the adapter; each successful load clears and refills it.
     */
    private List<ArchivesSecretHuatiAndLifeResponseBean.DataBean> mDataBeanList;
    private ArchivesSecretTopicLvAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secret_life;
    }

    @Override
    protected void configViews() {
        addActivity(this);

        mKhId = getIntent().getIntExtra("KH_ID", -1);
        mMlsID = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        mDataBeanList = new ArrayList<>();

        setCustomTitle();
        setPtrLvAdapter();
        setPtrLvRefresh();

        if (mKhId != -1) {
            sendGetSecretLifeRequest("" + mKhId, "" + mMlsID, mType);
        }
    }

    @OnClick(R.id.btn_secretLifeCommit)
    public void onClick() {
        String content = mEtSecretLife.getText().toString().trim();
        // The limit is measured in Java chars on the trimmed text. "  abc  " counts as 3, and a
        // 16-char entry is rejected with a toast. An all-blank entry trims to 0 and gets the
        // empty-input prompt.
        if (content.length() <= 15) {
            if (content.length() == 0) {
                Toast.makeText(SecretLifeActivity.this, "请输入内容···", Toast.LENGTH_SHORT).show();
            } else {
                sendPostSecretLifeRequest(getRequestBodyMap(mKhId, mMlsID, content, mType));
            }
        } else {
            Toast.makeText(SecretLifeActivity.this, "输入的内容不能超过15个字", Toast.LENGTH_SHORT).show();
        }
    }

    private void setCustomTitle() {
        mCustomSecretLifeTitle.setTitleText("私密生活")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    private void setPtrLvRefresh() {
        // Each pull re-requests with the ids captured in configViews, and both callbacks of that
        // request stop the indicator.
        mLvSecretLife.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                sendGetSecretLifeRequest("" + mKhId, "" + mMlsID, mType);
            }
        });
    }

    private void setPtrLvAdapter() {
        mAdapter = new ArchivesSecretTopicLvAdapter(this);
        mLvSecretLife.setAdapter(mAdapter);
    }

    private void sendGetSecretLifeRequest(String khid, String mid, int type) {
        ApiService provideClientApi = RetrofitAPIManager.provideClientApi();
        Observable<ArchivesSecretHuatiAndLifeResponseBean> observable_getSecretLife = provideClientApi.gettesriqi_sm(khid, mid, type);

        // subscribeOn moves the HTTP call off the UI thread, and observeOn brings the callbacks
        // back to the main thread that the list, adapter and toasts need.
        observable_getSecretLife.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArchivesSecretHuatiAndLifeResponseBean>() {
                    @Override
                    public void call(ArchivesSecretHuatiAndLifeResponseBean responseBean) {
                        // Ending the refresh animation first stops it whether or not the server
                        // reports success.
                        mLvSecretLife.onRefreshComplete();
                        if (responseBean.isSuccess()) {
                            // Clearing first makes each load replace the list rather than append:
                            // 3 shown rows and a response of 2 leave 2.
                            mDataBeanList.clear();
                            mDataBeanList.addAll(responseBean.getData());
                        } else {
                            Toast.makeText(SecretLifeActivity.this, "暂无内容", Toast.LENGTH_SHORT).show();
                        }
                        // Called on both branches, so after a failure the adapter receives the
                        // unchanged previous list.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable >() {
                    @Override
                    public void call(Throwable throwable) {
                        // The indicator must also stop on network errors, or the list stays in its
                        // loading state.
                        mLvSecretLife.onRefreshComplete();
                        Toast.makeText(SecretLifeActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void sendPostSecretLifeRequest(Map<String, String> bodyMap) {
        ApiService provideClientApi = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable_addSecretLife = provideClientApi.addtsrq_sm(bodyMap);

        observable_addSecretLife.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(SecretLifeActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            // The screen closes on success, and this list is not reloaded.
                            finish();
                        } else {
                            Toast.makeText(SecretLifeActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any exception raised while showing the toast is printed rather than
                        // passed on.
                        try {
                            Toast.makeText(SecretLifeActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the form fields, turning each int into its decimal string: khid 12, mlsid 3 and type
     * 1 give "12", "3" and "1", alongside the raw contents.
     */
    private Map<String, String> getRequestBodyMap(int khid, int mlsid, String contents, int type) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("khid", khid + "");
        bodyMap.put("mlsid", mlsid + "");
        bodyMap.put("contents", contents);
        bodyMap.put("type", type + "");
        return bodyMap;
    }
}
