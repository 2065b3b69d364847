/*
 * Shows a customer's basic archive: the name and customer id come from the launching intent, and
 * four "look" entries each open one diagnosis category. A tap is mapped to an index 0–3 and sends
 * a fresh request for the list of named entries. The result is gated on the success flag and on
 * the first entry's able flag. The entry whose name matches the tapped category is then forwarded,
 * with a title and the customer id, to BaseArchivesLookActivity. Views and click wiring come from
 * the generated BaseArchivesActivity_ViewBinding, and configViews reads the intent before anything
 * can be tapped.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.GetSkinAddressResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 基础档案
 */
public class BaseArchivesActivity extends BaseActivity {
    @BindView(R.id.custom_baseArchives)
    MyCustomTitle mCustomBaseArchives;
    @BindView(R.id.tv_baseArchiveCustomerName)
    TextView mTvBaseArchiveCustomerName;
    @BindView(R.id.tv_baseArchiveLook1)
    TextView mTvBaseArchiveLook1;//皮肤诊断
    @BindView(R.id.tv_baseArchiveLook2)
    TextView mTvBaseArchiveLook2;//胸部诊断
    @BindView(R.id.tv_baseArchiveLook3)
    TextView mTvBaseArchiveLook3;//中医诊断
    @BindView(R.id.tv_baseArchiveLook4)
    TextView mTvBaseArchiveLook4;//减肥纤体
    @BindView(R.id.tv_baseArchiveModify1)
    TextView mTvBaseArchiveModify1;
    @BindView(R.id.tv_baseArchiveModify2)
    TextView mTvBaseArchiveModify2;
    @BindView(R.id.tv_baseArchiveModify3)
    TextView mTvBaseArchiveModify3;
    @BindView(R.id.tv_baseArchiveModify4)
    TextView mTvBaseArchiveModify4;


    /**
     * Customer id read from the intent extra "KH_ID", defaulting to 0 when absent; it is passed
     * unchanged to every look screen this activity opens.
     */
    private int mKhId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_archives;
    }

    @Override
    protected void configViews() {
        // getStringExtra returns null when "USER_NAME" is missing, and the name view then shows no
        // text.
        String uname = getIntent().getStringExtra("USER_NAME");
        mKhId = getIntent().getIntExtra("KH_ID", 0);
        mTvBaseArchiveCustomerName.setText(uname);
        addActivity(this);
        setCustomTitle();
    }

    private void setCustomTitle() {
        mCustomBaseArchives.setTitleText("基础档案").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only the four look views are wired here. The index passed on selects the entry name searched
     * for in the response; for example, tv_baseArchiveLook3 gives 2, which looks for
     * "skin_medicinediagnosis" under the title 中医诊断. The modify views get no click handling in
     * this class.
     */
    @OnClick({R.id.tv_baseArchiveLook1, R.id.tv_baseArchiveLook2, R.id.tv_baseArchiveLook3, R.id.tv_baseArchiveLook4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_baseArchiveLook1:
                sendGetSkinAddress(0);
                break;
            case R.id.tv_baseArchiveLook2:
                sendGetSkinAddress(1);
                break;
            case R.id.tv_baseArchiveLook3:
                sendGetSkinAddress(2);
                break;
            case R.id.tv_baseArchiveLook4:
                sendGetSkinAddress(3);
                break;
        }
    }

    /**
     * Each tap issues its own request with no caching. subscribeOn(io) keeps the network call off
     * the main thread, and observeOn(mainThread) lets the callback show toasts and start
     * activities directly.
     */
    private void sendGetSkinAddress(final int position) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetSkinAddressResBean> observable = apiService.getskinAddress();
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetSkinAddressResBean>() {
                    @Override
                    public void call(GetSkinAddressResBean getSkinAddressResBean) {

                        // Any exception in handling the response is caught and only printed, so
                        // the tap then ends with no visible effect.
                        try {
                            if (getSkinAddressResBean.isSuccess()) {
                                // Availability is decided by the first element's able flag alone:
                                // 0 shows the maintenance toast whichever category was tapped.
                                // getData().get(0) runs before the null check below, so a null or
                                // empty list throws here and lands in the catch.
                                if (getSkinAddressResBean.getData().get(0).getAble() == 0) {
                                    showToast("维护中，敬请期待");
                                } else {
                                    List<GetSkinAddressResBean.DataBean> bList = getSkinAddressResBean.getData();
                                    if (bList != null) {
                                        // Each branch scans the whole list for one fixed name and
                                        // does not stop at a match. Every entry with that name
                                        // starts a look activity, and if none match, nothing
                                        // happens.
                                        if (position == 0) {
                                            for (int i = 0; i < bList.size(); i++) {
                                                String piti = bList.get(i).getName();
                                                if ("skin_skindiagnosis".equals(piti)) {
                                                    Intent intent = new Intent(BaseArchivesActivity.this, BaseArchivesLookActivity.class);
                                                    intent.putExtra("STRING_KEY", "皮肤诊断");
                                                    // STATE_KEY carries the matched entry's val. It
                                                    // travels together with the display title in
                                                    // STRING_KEY and the customer id in KH_ID.
                                                    intent.putExtra("STATE_KEY", bList.get(i).getVal());
                                                    intent.putExtra("KH_ID", mKhId);
                                                    startActivity(intent);
                                                }
                                            }
                                        } else if (position == 1) {
                                            for (int i = 0; i < bList.size(); i++) {
                                                String piti = bList.get(i).getName();
                                                if ("skin_chestdiagnosis".equals(piti)) {
                                                    Intent intent = new Intent(BaseArchivesActivity.this, BaseArchivesLookActivity.class);
                                                    intent.putExtra("STRING_KEY", "胸部诊断");
                                                    intent.putExtra("STATE_KEY", bList.get(i).getVal());
                                                    intent.putExtra("KH_ID", mKhId);
                                                    startActivity(intent);
                                                }
                                            }
                                        } else if (position == 2) {
                                            for (int i = 0; i < bList.size(); i++) {
                                                String piti = bList.get(i).getName();
                                                if ("skin_medicinediagnosis".equals(piti)) {
                                                    Intent intent = new Intent(BaseArchivesActivity.this, BaseArchivesLookActivity.class);
                                                    intent.putExtra("STRING_KEY", "中医诊断");
                                                    intent.putExtra("STATE_KEY", bList.get(i).getVal());
                                                    intent.putExtra("KH_ID", mKhId);
                                                    startActivity(intent);
                                                }
                                            }
                                        } else if (position == 3) {
                                            for (int i = 0; i < bList.size(); i++) {
                                                String piti = bList.get(i).getName();
                                                if ("skin_reduceweight".equals(piti)) {
                                                    Intent intent = new Intent(BaseArchivesActivity.this, BaseArchivesLookActivity.class);
                                                    intent.putExtra("STRING_KEY", "减肥纤体");
                                                    intent.putExtra("STATE_KEY", bList.get(i).getVal());
                                                    intent.putExtra("KH_ID", mKhId);
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    }
                                }
                            }else{
                                // A response without the success flag gets the same maintenance
                                // message as a disabled first entry.
                                showToast("维护中，敬请期待");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Network or parsing errors reach this empty handler, so the user sees no
                    // feedback on failure.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

}
