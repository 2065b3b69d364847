/*
 * Shows one client's private topics in a RecyclerView, lets the user add a topic of up to 15
 * characters, and deletes a topic when the first view of its row is tapped. The activity is also
 * the adapter's row callback, so the adapter asks it to wire each row's delete view. The list is
 * loaded once in configViews, and a successful delete empties it and loads it again. A successful
 * add closes the screen. Reads and adds use the same endpoints as the private-life screen, but
 * with type 0.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.ArchivesSecretHuatiAndLifeResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.archivesmanager.ArchivesSecretRvAdapter;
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
 * 类说明：   私密话题
 */

public class SecretTopicActivity extends BaseActivity implements OnRvItemClickListener {
    @BindView(R.id.custom_secretTopicTitle)
    MyCustomTitle mCustomSecretTopicTitle;
    @BindView(R.id.tc_secretTopicText)
    TextView mTcSecretTopicText;
    @BindView(R.id.lv_secretTopic)
    RecyclerView mLvSecretTopic;
    @BindView(R.id.et_secretTopic)
    EditText mEtSecretTopic;
    @BindView(R.id.btn_secretTopicCommit)
    Button mBtnSecretTopicCommit;

    private int mKhId;
    private int mMlsID;
    /**
     * Fixed type 0 marks these entries as topics in every read and add request.
     */
    private final int mType = 0;
    /**
     * Shared by the load callback, which appends to it, and the delete click, which indexes into
     * it by row position.
     */
    private List<ArchivesSecretHuatiAndLifeResponseBean.DataBean> mDataBeanList;
    private ArchivesSecretRvAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secret_topic;
    }

    @Override
    protected void configViews() {
        addActivity(this);

        // A missing KH_ID defaults to 0 here, and 0 skips the initial load.
        mKhId = getIntent().getIntExtra("KH_ID", 0);
        mMlsID = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        mDataBeanList = new ArrayList<>();

        setCustomTitle();
        setPtrLvAdapter();

        if (mKhId != 0) {
            sendGetSecretTopicRequest("" + mKhId, "" + mMlsID, mType);
        }
    }

    private void setPtrLvAdapter() {
        // The activity is passed both as the context and as the OnRvItemClickListener that the
        // adapter calls for each row.
        mAdapter = new ArchivesSecretRvAdapter(this, this);
        // A RecyclerView shows nothing without a layout manager. The linear one gives a vertical
        // list, and the decoration draws a divider between rows.
        mLvSecretTopic.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mLvSecretTopic.setLayoutManager(new LinearLayoutManager(this));
        mLvSecretTopic.setAdapter(mAdapter);
    }

    private void setCustomTitle() {
        mCustomSecretTopicTitle.setTitleText("私密话题")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick(R.id.btn_secretTopicCommit)
    public void onClick(View view) {
        // The switch acts on the clicked id, and the commit button is its only case, so any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.btn_secretTopicCommit:
                String content = mEtSecretTopic.getText().toString().trim();
                // Trimmed length 1 to 15 posts, 0 shows the empty-input prompt, and 16 or more is
                // rejected with a toast.
                if (content.length() <= 15) {
                    if (content.length() == 0) {
                        Toast.makeText(SecretTopicActivity.this, "请输入内容···", Toast.LENGTH_SHORT).show();
                    } else {
                        sendPostSecretTopicRequest(getRequestBodyMap(mKhId, mMlsID, content, mType));
                    }
                } else {
                    Toast.makeText(SecretTopicActivity.this, "输入的内容不能超过15个字", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void sendGetSecretTopicRequest(String khid, String mid, int type) {
        ApiService provideClientApi = RetrofitAPIManager.provideClientApi();
        Observable<ArchivesSecretHuatiAndLifeResponseBean> observable_getSecretTopic = provideClientApi.gettesriqi_sm(khid, mid, type);

        observable_getSecretTopic.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArchivesSecretHuatiAndLifeResponseBean>() {
                    @Override
                    public void call(ArchivesSecretHuatiAndLifeResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            // This appends rather than replaces. The only reload, after a delete,
                            // empties the list first so rows are not repeated.
                            mDataBeanList.addAll(responseBean.getData());
                        } else {
                            Toast.makeText(SecretTopicActivity.this, "暂无内容", Toast.LENGTH_SHORT).show();
                        }
                        // The adapter is refreshed even on failure, keeping whatever the list
                        // already holds.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable >() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(SecretTopicActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void sendPostSecretTopicRequest(Map<String, String> bodyMap) {
        ApiService provideClientApi = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable_addSecretTopic = provideClientApi.addtsrq_sm(bodyMap);

        observable_addSecretTopic.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(SecretTopicActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            // On success the screen closes rather than reloading the list.
                            finish();
                        } else {
                            Toast.makeText(SecretTopicActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(SecretTopicActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private Map<String, String> getRequestBodyMap(int khid, int mlsid, String contents, int type) {
        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("khid", khid + "");
        bodyMap.put("mlsid", mlsid + "");
        bodyMap.put("contents", contents);
        bodyMap.put("type", type + "");
        return bodyMap;
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
            // Only view[0] of the row gets a listener, and it deletes the item at the position
            // passed in when the row was bound.
            view[0].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read against mDataBeanList at click time, so it must still
                    // index the same row the adapter showed.
                    int ids = mDataBeanList.get(position).getIds();
                    // The entry's server id, not the row position, identifies what to delete.
                    sendPostDeleteSecretTopic(ids + "");
                }
            });
    }

    private void sendPostDeleteSecretTopic(String ids) {
        ApiService provideClientApi = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable_deleteSecretTopic = provideClientApi.deleteSecretTopic(ids);
        observable_deleteSecretTopic.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            // reload the whole list after a successful delete
                            mDataBeanList.clear();
                            // Pushing the emptied list right away leaves the RecyclerView blank
                            // until the reload answers, and it stays blank if that reload fails.
                            mAdapter.setDataBeanList(mDataBeanList);
                            // Because the load appends, the clear above is what makes this reload
                            // show each remaining topic once.
                            sendGetSecretTopicRequest("" + mKhId, "" + mMlsID, mType);
                        } else {
                            Toast.makeText(SecretTopicActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(SecretTopicActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
