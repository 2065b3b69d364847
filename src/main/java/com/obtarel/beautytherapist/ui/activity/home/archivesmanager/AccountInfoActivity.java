/*
 * Shows a customer's account information: name, phone number, regtime, gold, the getTclist amount
 * and a remaining-package count passed in by the caller. configViews reads the KH_ID and
 * package-count extras, sets up the title bar, then requests the user info by id on the I/O
 * scheduler. On a successful response bindUiView copies the first data entry's fields into the
 * views that AccountInfoActivity_ViewBinding assigns; an unsuccessful response changes nothing,
 * and a network error only shows a toast.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.GetUserInfoResponseBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 类描述: 账户信息-展示页
 */
public class AccountInfoActivity extends BaseActivity {
    @BindView(R.id.custom_accountInfoTitle)
    MyCustomTitle mCustomAccountInfoTitle;
    @BindView(R.id.tv_accountInfoUserName)
    TextView mTvAccountInfoUserName;
    @BindView(R.id.tv_accountInfoData)
    TextView mTvAccountInfoData;
    @BindView(R.id.img_accountInfoMessage)
    ImageView mImgAccountInfoMessage;
    @BindView(R.id.img_accountInfoPhone)
    ImageView mImgAccountInfoPhone;
    @BindView(R.id.tv_accountInfoPhoneNum)
    TextView mTvAccountInfoPhoneNum;
    @BindView(R.id.tv_accountInfoShengYuMoney)
    TextView mTvAccountInfoShengYuMoney;
    @BindView(R.id.tv_accountInfoShengYuGold)
    TextView mTvAccountInfoShengYuGold;
    @BindView(R.id.tv_accountInfoShengTaoCan)
    TextView mTvAccountInfoShengTaoCan;
    private boolean mIsBoss;
    /**
     * Comes from the caller's intent and defaults to -1 when the extra is missing, in which case
     * the screen shows "-1次".
     */
    private int mShengyuSum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info;
    }


    @Override
    protected void configViews() {
        addActivity(this);
        //获取剩余套餐
        mShengyuSum = getIntent().getIntExtra("TAOCAN_SHENGYU_COUNT_KEY", -1);
        //获取用户id
        int userId = getIntent().getIntExtra("KH_ID", -1);
        setCustomTitle();
        // A missing KH_ID extra is sent as user id -1.
        sendGetUserInfo(userId);
    }

    /**
     * 设置MyCustomTitle控件
     */
    private void setCustomTitle() {
        // The back button finishes this activity, returning to whatever screen started it.
        mCustomAccountInfoTitle.setTitleText("账户信息")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * 此方法功能为：加载顾客的基本信息
     *
     */
    private void sendGetUserInfo(int userId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetUserInfoResponseBean> observable =
                apiService.getuserinfo(userId);
        observable.subscribeOn(Schedulers.io())
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(new Action1<GetUserInfoResponseBean>() {
                                           @Override
                                           public void call(GetUserInfoResponseBean getUserInfoResponseBean) {
                                               // Only a successful response reaches the views; an
                                               // unsuccessful one leaves them as they were and
                                               // shows no message.
                                               if (getUserInfoResponseBean.isSuccess()) {
                                                   //绑定view控件
                                                   bindUiView(getUserInfoResponseBean);
                                               }
                                           }
                                       }, new Action1<Throwable>() {
                                           @Override
                                           public void call(Throwable throwable) {
                                               Toast.makeText(AccountInfoActivity.this, "网络访问错误，请检查网络设置",
                                                       Toast.LENGTH_SHORT)
                                                    .show();
                                           }
                                       });
    }

    /**
     * 绑定view控件
     *
     * @param getUserInfoResponseBean
     */
    private void bindUiView(GetUserInfoResponseBean getUserInfoResponseBean) {
        //用户姓名
        String userName = getUserInfoResponseBean.getData()
                                                 .get(0)
                                                 .getUname();
        //电话号码
        String userPhone = getUserInfoResponseBean.getData()
                                                  .get(0)
                                                  .getTelphone();
        // Every value here is read from entry 0 of getData(), so a successful response must carry
        // at least one entry; regtime is shown in mTvAccountInfoData.
        String regTime = getUserInfoResponseBean.getData()
                                                .get(0)
                                                .getRegtime();
        //剩余金币
        String userGold = getUserInfoResponseBean.getData()
                                                  .get(0)
                                                  .getJb();
        // An int, so it is always displayed; it goes into the remaining-money view with 元
        // appended, e.g. 300 becomes "300元".
        int shengYuMoney = getUserInfoResponseBean.getData()
                                                  .get(0)
                                                  .getTclist();
        // Each string view is updated only when its value is neither null nor empty, as
        // TextUtils.isEmpty checks both; otherwise it keeps its current text.
        if (!TextUtils.isEmpty(userPhone)) {
            mTvAccountInfoPhoneNum.setText(userPhone);
        }
        if (!TextUtils.isEmpty(userName)) {
            mTvAccountInfoUserName.setText(userName);
        }
        if (!TextUtils.isEmpty(regTime)) {
            mTvAccountInfoData.setText(regTime);
        }
        if (!TextUtils.isEmpty(userGold)) {
            // Gold gets 个 appended, so "5" displays as "5个".
            mTvAccountInfoShengYuGold.setText(userGold + "个");
        }
        mTvAccountInfoShengYuMoney.setText(shengYuMoney + "元");
        // Shows the count taken from the intent, not from the response, with 次 appended.
        mTvAccountInfoShengTaoCan.setText(mShengyuSum + "次");

    }
}
