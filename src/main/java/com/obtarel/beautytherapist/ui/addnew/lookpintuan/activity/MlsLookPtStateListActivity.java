/*
 * Shows group-buy records in three tabs, for success, in progress and failed, whose titles carry
 * counts from the server. configViews reads the user from preferences and reads the id, the
 * check-all flag and BOSS_MLS_ID from the intent. It then picks the user and store to query, sets
 * up the title bar and sends one request. A successful reply rewrites the tab titles with the
 * totals, and only then are the pager adapter installed and the tab layout linked, so no tabs
 * appear before the counts arrive. Failures are posted to a Handler that shows a toast.
 */
package com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.activity.ArchivesSearchActivity;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.adapter.PinTuanStateListAdapter;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.bean.GetMlsPGStateBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MlsLookPtStateListActivity extends BaseActivity {
    @BindView(R.id.custom_pinTuanTitle)
    MyCustomTitle mCustomPinTuanTitle;
    @BindView(R.id.tl_pinTuanTab)
    TabLayout mTlPinTuanTab;
    @BindView(R.id.vp_pinTuan)
    ViewPager mVpPinTuan;
    /**
     * Titles are held by position: slot 0 is success, slot 1 in progress and slot 2 failed;
     * setVpTl overwrites these slots by index.
     */
    private List<String> mStrList = new ArrayList<>(3);
    private int mIds;
    private boolean mIsCheckAll;
    private int mMlsId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mls_look_pt_state_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        initTabTitles();
        int userType = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");
        int userId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // Missing extras default to 0 for both ids and to false for check-all.
        mIds = getIntent().getIntExtra("AID_KEY", 0);
        mIsCheckAll = getIntent().getBooleanExtra("IS_CHECK_ALL", false);
        mMlsId = getIntent().getIntExtra("BOSS_MLS_ID", 0);
        // For user types 5 and 7 the query is scoped. Check-all uses the MD_ID store with user 0.
        // Otherwise it uses store 0 and the passed BOSS_MLS_ID as user. Other types query their
        // own id with store 0.
        if (userType == 5 || userType == 7) {
            if (mIsCheckAll) {
                mStoreId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
                userId = 0;
            } else {
                mStoreId = 0;
                userId = mMlsId;
            }
        }
        setCustomTitleInfo();
        // For user types other than 5 and 7, mStoreId keeps its initial value of 0 and userId
        // stays the logged-in user.
        sendMlsLookPinTuanStateList(userId, mStoreId, mIds);
    }

    private void setCustomTitleInfo() {
        mCustomPinTuanTitle.setTitleText("拼团列表")
                .setRightImage(0, true, R.drawable.shape)
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The search button opens the search screen with mode 2 and forwards the
                        // same three extras this screen received.
                        Intent intent = new Intent(MlsLookPtStateListActivity.this, ArchivesSearchActivity.class);
                        intent.putExtra("CHOOSE_MODE_TYPE", 2);
                        intent.putExtra("AID_KEY", mIds);
                        intent.putExtra("IS_CHECK_ALL", mIsCheckAll);
                        intent.putExtra("BOSS_MLS_ID", mMlsId);
                        startActivity(intent);
                    }
                })
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Each state starts with a zero count, which remains in the title if the server reports no
     * entry for that state.
     */
    private void initTabTitles() {
        mStrList.add("成功(0)");
        mStrList.add("进行中(0)");
        mStrList.add("失败(0)");
    }

    /**
     * This field is declared after configViews but is initialized at construction, so it already
     * holds 0 when configViews runs.
     */
    private int mStoreId = 0;

    private void sendMlsLookPinTuanStateList(int userid, int StoreId, final int ids) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMlsPGStateBean> observable = apiService.getMlsPgStateList(userid, StoreId, ids);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMlsPGStateBean>() {
                    @Override
                    public void call(GetMlsPGStateBean getMlsPGStateBean) {
                        if (getMlsPGStateBean.isSuccess()) {
                            setVpTl(getMlsPGStateBean, ids);
                        }else {
                            // Message 2 tells the user that the counts could not be loaded.
                            mHandler.sendEmptyMessage(2);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call: ",throwable );
                        // Network errors send message 0, and a failed reply sends message 2, so
                        // both toasts are shown through mHandler.
                        mHandler.sendEmptyMessage(0);
                    }
                });
    }

    private void setVpTl(GetMlsPGStateBean getMlsPGStateBean, int ids) {
        List<GetMlsPGStateBean.DataBean> dataBeanList = getMlsPGStateBean.getData();
        // Server states map to slots: 3 to slot 0, 2 to slot 1 and 1 to slot 2, and unknown states
        // are ignored; for example, state 2 with total 4 sets slot 1 to "进行中(4)". If a state
        // repeats, the last total wins.
        for (int i = 0; i < dataBeanList.size(); i++) {
            GetMlsPGStateBean.DataBean dataBean = dataBeanList.get(i);
            int state = dataBean.getState();
            if (state == 1) {
                mStrList.set(2, "失败(" + dataBean.getTotal() + ")");
            } else if (state == 2) {
                mStrList.set(1, "进行中(" + dataBean.getTotal() + ")");
            } else if (state == 3) {
                mStrList.set(0, "成功(" + dataBean.getTotal() + ")");
            }
        }
        // The adapter receives the final titles plus the same id, check-all flag and BOSS_MLS_ID
        // that the search button forwards.
        mVpPinTuan.setAdapter(new PinTuanStateListAdapter(getSupportFragmentManager(), mStrList, ids,mIsCheckAll,mMlsId));
        mTlPinTuanTab.setupWithViewPager(mVpPinTuan);
    }

    /**
     * Message 0 and message 2 each show a short toast; any other message code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(MlsLookPtStateListActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(MlsLookPtStateListActivity.this, "获取拼团数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
