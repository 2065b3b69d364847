/*
 * Shows the details of a completed product order. configViews reads an order key and a user name
 * from the launching intent, finds the views, starts the order request and attaches the product
 * list adapter. The request runs on an IO thread and delivers its result on the main thread. On a
 * successful response that carries data, the callback fills in the order number, phone, time and
 * price breakdown. It also replaces the product list contents and wires the dial and SMS icons to
 * the response's phone. The subscription is kept so onDestroy can cancel a request that is still
 * in flight.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.adapter.CompleteActivitSPAdapter;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.beans.ObligationActivityBeans;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CompletedActivity extends BaseActivity {

    /**
     * The adapter holds this same list instance; the callback changes it in place and then
     * notifies the adapter, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<ObligationActivityBeans.DataBean.CplistBean> mCpList = new ArrayList<>();
    private LinearLayout mCompletedActivity_LinearLayout;
    private RelativeLayout mActivitySubscribeOrderDetails;
    private TextView mCompletedActivityCode;
    private TextView mCompletedActivityName;
    private TextView mCompletedActivityNumber;
    private ImageView mCompletedActivityPhone;
    private ImageView mCompletedActivityMessage;
    private TextView mCompletedActivityTime;
    private RecyclerView mCompletedActivityListView1;
    private RecyclerView mCompletedActivityListView2;
    private RecyclerView mCompletedActivityListView3;
    private TextView mCompletedActivityMoney;
    private CompleteActivitSPAdapter mCompleteActivitSPAdapter;
    /**
     * Starts as the intent's ORDER_KEY, which is sent with the request, and is then overwritten by
     * the response's order number, which may be null.
     */
    private String order;
    private TextView oldPrice;
    private TextView yhqDk;
    private TextView jinBiDk;
    private Subscription mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_completed;
    }

    @Override
    protected void configViews() {
        // If either extra is missing, getStringExtra returns null; the displayed name always comes
        // from the intent, never from the response.
        order = getIntent().getStringExtra("ORDER_KEY");
        String uname = getIntent().getStringExtra("STRING_KEY");
        // Must run before the setText below and before any response arrives, since every view
        // field is null until then.
        initViews();
        mCompletedActivityName.setText(uname);
        // The request starts before the adapter exists. This works because the result is posted to
        // the main thread and cannot run until configViews returns.
        initNetWorkGold();
        mCompleteActivitSPAdapter = new CompleteActivitSPAdapter(mCpList, CompletedActivity.this);
        mCompletedActivityListView1.setLayoutManager(new LinearLayoutManager(this));
        mCompletedActivityListView1.setAdapter(mCompleteActivitSPAdapter);
    }

    private void initNetWorkGold() {
        Observable<ObligationActivityBeans> observable = RetrofitAPIManager.provideClientApi().getMyorderSPInfo_New(order);
        mSubscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ObligationActivityBeans>() {
                    @Override
                    public void call(final ObligationActivityBeans mObligationActivityBeans) {
                        // Both the success flag and non-null data are required. Otherwise nothing
                        // is updated and the phone and message icons get no click listeners.
                        if (mObligationActivityBeans.isSuccess() && mObligationActivityBeans.getData() != null) {
                            order = mObligationActivityBeans.getData().getOrderno();
                            if (order != null) {
                                mCompletedActivityCode.setText(order);//订单号
                            }
                            mCompletedActivityNumber.setText(mObligationActivityBeans.getData().getMlstelphone());//手机号
                            String time = mObligationActivityBeans.getData().getCreatetime();//创建时间
                            if (!TextUtils.isEmpty(time)) {
                                mCompletedActivityTime.setText(time);
                            }
                            // The double is concatenated as is, so 128.5 shows as "128.5元" and a
                            // whole 100 shows as "100.0元".
                            double price = mObligationActivityBeans.getData().getTotalprice();
                            oldPrice.setText("￥" + mObligationActivityBeans.getData().getOldprice());
                            // Both deductions get a minus prefix, with the value printed exactly
                            // as the getter returns it.
                            yhqDk.setText("-￥" + mObligationActivityBeans.getData().getYhqdikou());
                            jinBiDk.setText("-￥" + mObligationActivityBeans.getData().getJinbidikou());
                            mCompletedActivityMoney.setText(price + "元");//合计金额

                            //商品列表
                            if (mObligationActivityBeans.getData().getCplist() != null && mObligationActivityBeans.getData().getCplist().size() >= 0) {
                                // Clearing and then adding keeps the adapter's list instance; an
                                // empty list from the response empties the display.
                                mCpList.clear();
                                mCpList.addAll(mObligationActivityBeans.getData().getCplist());
                                mCompleteActivitSPAdapter.notifyDataSetChanged();
                            }

                            //联系Ta
                            //打电话
                            mCompletedActivityPhone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialer uses getTelphone, not the getMlstelphone value
                                    // shown in the number field. ACTION_DIAL only opens the dialer
                                    // with the number filled in and does not place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:" + mObligationActivityBeans.getData().getTelphone()));
                                    // FLAG_ACTIVITY_NEW_TASK ：
                                    // 如果设置，这个Activity会成为历史堆栈中一个新Task的开始。
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
                            //发短信
                            mCompletedActivityMessage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_VIEW with an smsto: URI opens a messaging app
                                    // addressed to the same phone as the dial action.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:" + mObligationActivityBeans.getData().getTelphone()));
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }


    private void initViews() {
        mCompletedActivity_LinearLayout = findViewById(R.id.CompletedActivity_LinearLayout);
        mActivitySubscribeOrderDetails = findViewById(R.id.activity_subscribe_order_details);

        mCompletedActivityCode = findViewById(R.id.CompletedActivity_Code);
        mCompletedActivityName = findViewById(R.id.CompletedActivity_Name);
        mCompletedActivityNumber = findViewById(R.id.CompletedActivity_Number);
        mCompletedActivityPhone = findViewById(R.id.CompletedActivity_Phone);
        mCompletedActivityMessage = findViewById(R.id.CompletedActivity_Message);
        mCompletedActivityTime = findViewById(R.id.CompletedActivity_Time);
        mCompletedActivityListView1 = findViewById(R.id.CompletedActivity_ListView1);
        mCompletedActivityListView2 = findViewById(R.id.CompletedActivity_ListView2);
        mCompletedActivityListView3 = findViewById(R.id.CompletedActivity_ListView3);
        mCompletedActivityMoney = findViewById(R.id.CompletedActivity_Money);
        oldPrice = findViewById(R.id.oldPrice);
        yhqDk = findViewById(R.id.yhqDk);
        jinBiDk = findViewById(R.id.jinBiDk);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the callback from touching views after the activity is destroyed;
        // the isUnsubscribed check skips a subscription that has already finished.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
