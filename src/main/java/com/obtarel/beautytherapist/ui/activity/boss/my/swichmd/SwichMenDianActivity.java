/*
 * Lists the stores returned for the saved USER_ID and lets the user switch into one of them.
 * configViews reads the ID, wires the title and RecyclerView adapter, then requests the list, and
 * the response fills mDataBeanList for the adapter to render. When the adapter asks for a row's
 * click listener, that row's storeid is captured. A tap shows a loading dialog and sends
 * getBossStoreLogin. A successful reply overwrites the cached user profile in SharedPreferences,
 * posts SwitchMdEvent(true) on the default EventBus and closes the screen.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.swichmd;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.my.switchmd.GetBossStoreListResBean;
import com.obtarel.beautytherapist.beans.mls.login.UserLoginBean;
import com.obtarel.beautytherapist.event.boss.switchmd.SwitchMdEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.boss.my.switchmd.SwitchMdRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SwichMenDianActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.custom_switchMdTitle)
    MyCustomTitle mCustomSwitchMdTitle;
    @BindView(R.id.rv_switchMd)
    RecyclerView mRvSwitchMd;
    private SwitchMdRvAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_swich_men_dian;
    }

    /**
     * Rows shared by the response callback and setRvItemOnClickListener, which indexes into it by
     * position, so it must hold the same rows in the same order as those handed to mAdapter.
     */
    private List<GetBossStoreListResBean.DataBean> mDataBeanList;

    @Override
    protected void configViews() {
        // Created before the request is sent so the response callback has a list to append to.
        mDataBeanList = new ArrayList<>();
        int userId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        setCustomTitle();
        setRvAdapter();
        // The int ID is sent as its decimal string, e.g. 42 becomes "42".
        sendGetBossStoreListReq(userId + "");
    }

    private void setCustomTitle() {
        mCustomSwitchMdTitle.setTitleText("切换店铺")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void setRvAdapter() {
        addActivity(this);
        // The activity is passed for both arguments; besides being the context it is the
        // OnRvItemClickListener this class implements.
        mAdapter = new SwitchMdRvAdapter(this, this);
        mRvSwitchMd.setLayoutManager(new LinearLayoutManager(this));
        mRvSwitchMd.setAdapter(mAdapter);
    }

    private void sendGetBossStoreListReq(String userid) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBossStoreListResBean> observable = apiService.getBossStoreList(userid);
        // The request runs on the IO scheduler and both callbacks run on the main thread, so they
        // can touch the adapter and show toasts directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBossStoreListResBean>() {
                               @Override
                               public void call(GetBossStoreListResBean getBossStoreListResBean) {
                                   // Rows are appended, not replaced; configViews sends this
                                   // request only once, so the list starts empty. On an
                                   // unsuccessful result nothing is added, but the adapter is
                                   // still given the list.
                                   if (getBossStoreListResBean.isSuccess()) {
                                       mDataBeanList.addAll(getBossStoreListResBean.getData());
                                   }
                                   mAdapter.setDataBeanList(mDataBeanList);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Any error is only logged and toasted, leaving the list empty
                                   // with no retry.
                                   Log.e("mars", "SwichMenDianActivity -丨- call: ", throwable);
                                   Toast.makeText(SwichMenDianActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                               }
                           }
                );
    }

    /**
     * Both callbacks dismiss the loading dialog that the row tap opened, so it closes whether the
     * call succeeds or fails. An unsuccessful bean is ignored without a message, leaving the
     * screen open and the stored profile unchanged.
     */
    private void sendGetBossStoreLogin(String storeId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<UserLoginBean> observable = apiService.getBossStoreLogin(storeId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserLoginBean>() {
                               @Override
                               public void call(UserLoginBean bean) {
                                   StyledDialog.dismissLoading(SwichMenDianActivity.this);
                                   if (bean.isSuccess()) {
                                       saveToSharedPreferencesUserInfo(bean);
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   StyledDialog.dismissLoading(SwichMenDianActivity.this);
                                   Log.e("mars", "sendGetBossStoreLogin -丨- call: ", throwable);
                                   Toast.makeText(SwichMenDianActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                               }
                           }
        );
    }


    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, int position) {
        // The storeid is read when the listener is attached, not when the row is tapped, so a tap
        // sends the ID that sat at that position at bind time.
        final int storeid = this.mDataBeanList.get(position).getStoreid();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog must be shown before the request, since both callbacks of
                // sendGetBossStoreLogin dismiss it.
                StyledDialog.buildLoading("切换中···").setActivity(SwichMenDianActivity.this).show();
                sendGetBossStoreLogin(storeid + "");
            }
        });
    }

    /**
     * Copies the first element of the login data into SharedPreferences, replacing the values
     * stored under these keys, such as USER_ID and MD_ID. getData() must have at least one entry.
     * MD_ID is stored as an int parsed from the mdid string, so a non-numeric mdid throws
     * NumberFormatException before the success toast and the event.
     */
    private void saveToSharedPreferencesUserInfo(UserLoginBean userLoginBean) {
        int userid = userLoginBean.getData().get(0).getUserid();
        SharedPreferencesUtil.getInstance().putInt("USER_ID", userid);
        SharedPreferencesUtil.getInstance().putString("USER_IMAGE",
                userLoginBean.getData().get(0).getUimage());
        SharedPreferencesUtil.getInstance().putString("USER_NAME",
                userLoginBean.getData().get(0).getUname());
        SharedPreferencesUtil.getInstance().putInt("MD_ID", Integer.parseInt(userLoginBean
                .getData().get(0).getMdid()));
        SharedPreferencesUtil.getInstance().putString("USER_LITTER_IMAGE",
                userLoginBean.getData().get(0).getLittleimg());
        SharedPreferencesUtil.getInstance().putString("USER_PHONE",
                userLoginBean.getData().get(0).getTelphone());
        SharedPreferencesUtil.getInstance().putString("USER_TYPE_STR",
                userLoginBean.getData().get(0).getUsertypestr());
        SharedPreferencesUtil.getInstance().putString("UNICK_NAME",
                userLoginBean.getData().get(0).getUnickname());
        SharedPreferencesUtil.getInstance().putInt("USER_TYPE",
                userLoginBean.getData().get(0).getUsertype());
        SharedPreferencesUtil.getInstance().putInt("MLS_TYPE",
                userLoginBean.getData().get(0).getMlstype());

        SharedPreferencesUtil.getInstance().putInt("USER_SEX",
                userLoginBean.getData().get(0).getSex());

        SharedPreferencesUtil.getInstance().putString("USER_WEICHAT_NUM",
                userLoginBean.getData().get(0).getWxno());

        SharedPreferencesUtil.getInstance().putString("ID_CARD_IMG_FACE",
                userLoginBean.getData().get(0).getSfzzmz());
        SharedPreferencesUtil.getInstance().putString("ID_CARD_IMG_BACK",
                userLoginBean.getData().get(0).getSfzfmz());
        SharedPreferencesUtil.getInstance().putString("USER_ID_CARD_NUM",
                userLoginBean.getData().get(0).getIdcard());

        SharedPreferencesUtil.getInstance().putInt("USER_AGE",
                userLoginBean.getData().get(0).getNl());

        SharedPreferencesUtil.getInstance().putString("USER_BIRTHDAY",
                userLoginBean.getData().get(0).getBirthday());

        SharedPreferencesUtil.getInstance().putString("MD_NAME",
                userLoginBean.getData().get(0).getStorename());
        SharedPreferencesUtil.getInstance().putString("PINGFEN",
                userLoginBean.getData().get(0).getScore());

        SharedPreferencesUtil.getInstance().putString("ALIPAY_ACCOUNT_KEY",
                userLoginBean.getData().get(0).getAliplayaccount());

        SharedPreferencesUtil.getInstance().putString("ALIPAY_NAME_KEY",
                userLoginBean.getData().get(0).getAliplayname());

        SharedPreferencesUtil.getInstance().putString("WEICHAT_REAL_NAME_KEY",
                userLoginBean.getData().get(0).getWechatrealname());

        userLoginBean.getData().get(0).getMyfiend();

        Toast.makeText(this, "切换店铺成功", Toast.LENGTH_SHORT).show();
        // Posted only after every key is written, so subscribers reading SharedPreferences see the
        // new store's values; finish() then closes this screen.
        EventBus.getDefault().post(new SwitchMdEvent(true));
        finish();
    }
}
