/*
 * Shows one customer's action plans for a chosen year and month as a paged list, and lets the user
 * delete a plan or open one of three menu screens to add one. The customer comes in as a
 * serialized intent extra, and the therapist id comes from shared preferences. Every list load
 * goes through sendGetActionPlanRequest, which reads the shared mYear, mMonth and mPage fields.
 * The pull-to-refresh listener, the date picker, onResume and a successful delete all trigger it.
 * A request counter lets only the newest load's response change the list and the page number.
 */
package com.obtarel.beautytherapist.ui.activity.home.targetplan;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.GetCustomerListBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetMyActionPlanResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.adapter.home.targetplan.AddActionPlanLvAdapter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements OnLvItemViewClickListener so the adapter can hand each row's views back here, where
 * the delete click is wired to this activity's list and network call.
 */
public class AddActionPlanActivity extends BaseActivity implements OnLvItemViewClickListener {

    @BindView(R.id.img_addActionPlanHeader)
    ImageView mImgAddActionPlanHeader;
    @BindView(R.id.tv_addActionPlanName)
    TextView mTvAddActionPlanName;
    @BindView(R.id.img_addActionPlanPhone)
    ImageView mImgAddActionPlanPhone;
    @BindView(R.id.tv_addActionPlanPhoneNum)
    TextView mTvAddActionPlanPhoneNum;
    @BindView(R.id.img_addActionPlanMessage)
    ImageView mImgAddActionPlanMessage;
    @BindView(R.id.fl_addActionPlan)
    FrameLayout mFlAddActionPlan;
    @BindView(R.id.rl_addPlanUser)
    RelativeLayout mRlAddPlanUser;
    @BindView(R.id.tv_actionPlanCount)
    TextView mTvActionPlanCount;
    @BindView(R.id.tv_addActionPlanTime)
    TextView mTvAddActionPlanTime;
    @BindView(R.id.rl_addActionPlanChooseData)
    RelativeLayout mRlAddActionPlanChooseData;
    @BindView(R.id.rv_addActionPlan)
    RecyclerView mRvAddActionPlan;
    @BindView(R.id.btn_addActionPlan)
    Button mBtnAddActionPlan;
    @BindView(R.id.sql_addActionPlan)
    SmartRefreshLayout mSplAddActionPlan;
    @BindView(R.id.custom_addActionPlanTitle)
    MyCustomTitle mCustomAddActionPlanTitle;
    /**
     * Receives the whole accumulated list on every update rather than single pages.
     */
    private AddActionPlanLvAdapter mAdapter;
    private SimpleDateFormat mFormat;
    /**
     * One-based page number shared by refresh, load-more and the date picker; a response for page
     * 1 replaces the list instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Page size sent with every list request.
     */
    private int mLimit = 20;
    /**
     * Increases once per list request; a response is applied only if its captured number still
     * equals this field.
     */
    private int mRequestSeq;
    private int mMlsId;
    /**
     * Rows accumulated across pages; the delete handler reads from it by adapter position, so it
     * must stay in step with what the adapter shows.
     */
    private List<GetMyActionPlanResponseBean.DataBean> mDataBeanList;
    /**
     * Year and month strings split from a yyyy-MM-dd string, so the month keeps its leading zero,
     * for example "03", and is sent to the server that way.
     */
    private String mYear = "";
    private String mMonth = "";
    private GetCustomerListBean.DataBean mDataBean;
    private String mKhId;
    /**
     * Holds only the most recently built add-plan dialog, which is the one the dialog buttons
     * dismiss.
     */
    private Dialog mAddPlanDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_action_plan;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // The therapist id is read once here and sent as a string with every list request.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDataBeanList = new ArrayList<>();
        setCustomTitle();

        mRvAddActionPlan.setFocusable(false);

        // Customer record passed by the launching screen; its user id becomes mKhId for every
        // request and for the menu screens.
        mDataBean = (GetCustomerListBean.DataBean) getIntent().getSerializableExtra("COST_ORDER");

        // Uses the same pattern as getSystemTime, so picked dates and the startup date split into
        // the same three parts.
        mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        setAdapter();

        setSplRefresh();

        //设置顾客信息
        bindCustomerInfoView();

        //获取系统日期并解析
        String systemTime = getSystemTime();
        // The split gives year, month and day in that order; only the first two are used.
        String[] dateStrArr = parseDateStringToStrArr(systemTime);
        mYear = dateStrArr[0];
        mMonth = dateStrArr[1];
        setChooseRiQiDate(dateStrArr);

        //获取顾客Id
        mKhId = mDataBean.getUserid() + "";

        //发送网络请求
        sendGetActionPlanRequest(mKhId, mMlsId + "", mYear, mMonth, mPage + "", mLimit + "");
    }

    private void setSplRefresh() {
        mSplAddActionPlan.setRefreshHeader(new ClassicsHeader(mContext));
        mSplAddActionPlan.setRefreshFooter(new ClassicsFooter(mContext));
        mSplAddActionPlan.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads the next page for the year and month currently shown. The page number only
                // grows until a refresh, a date change or a delete resets it to 1, and steps back
                // when a load-more fails.
                mPage = mPage + 1;
                sendGetActionPlanRequest(mKhId, mMlsId + "", mYear, mMonth, mPage + "", mLimit + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback clear the list before adding the new
                // rows.
                mPage = 1;
                sendGetActionPlanRequest(mKhId, mMlsId + "", mYear, mMonth, mPage + "", mLimit + "");
            }
        });
    }

    private void setAdapter() {
        mAdapter = new AddActionPlanLvAdapter(this, this);
        mRvAddActionPlan.setLayoutManager(new LinearLayoutManager(this));
        mRvAddActionPlan.addItemDecoration(new DividerListItemDecoration(this));
        mRvAddActionPlan.setAdapter(mAdapter);
    }

    //设置自定义标题
    private void setCustomTitle() {
        mCustomAddActionPlanTitle.setTitleText("添加行动计划")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    //设置相关顾客的信息
    private void bindCustomerInfoView() {
        String uname = "";
        String uimage = "";
        String telphone = "";

        // Without a customer record the three strings stay empty, and the checks below then leave
        // the views as they are; TextUtils.isEmpty also guards against null getter results.
        if (mDataBean != null) {
            uname = mDataBean.getUname();
            uimage = mDataBean.getUimage();
            telphone = mDataBean.getTelphone();
        }

        if (!TextUtils.isEmpty(uimage)) {
            Glide.with(this).load(uimage).into(mImgAddActionPlanHeader);
        }

        if (!TextUtils.isEmpty(uname)) {
            mTvAddActionPlanName.setText(uname);
        }

        if (!TextUtils.isEmpty(telphone)) {
            mTvAddActionPlanPhoneNum.setText(telphone);
        }
    }

    //根据日期数组设置标题
    private void setChooseRiQiDate(String[] dateStrArr) {
        // Builds the header from the year and the zero-padded month, so it shows the month exactly
        // as it is sent to the server.
        mTvAddActionPlanTime.setText(dateStrArr[0] + "年" + dateStrArr[1] + "月份行动计划");
    }

    private void sendGetActionPlanRequest(String userId, String mlsId, String year, String month, String page, String
            limit) {
        // Captured per call so each callback can tell whether a newer request has started since.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetMyActionPlanResponseBean> observable = apiService.getMyActionPlan(userId, mlsId, year, month, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetMyActionPlanResponseBean>() {
                               @Override
                               public void call(GetMyActionPlanResponseBean getMyActionPlanResponseBean) {
                                   // Drops stale responses; for example, if a page-2 load is
                                   // request 2 and the user then picks a month (request 3), the
                                   // page-2 result is ignored and cannot append rows to the new
                                   // month's list.
                                   if (seq != mRequestSeq) {
                                       return;
                                   }
                                   if (mSplAddActionPlan != null) {
                                       mSplAddActionPlan.finishLoadMore();
                                       mSplAddActionPlan.finishRefresh();
                                   }

                                   // The list is cleared here rather than before the request, so
                                   // the old rows stay on screen until the new page arrives.
                                   if (mPage == 1) {
                                       mDataBeanList.clear();
                                   }

                                   // A response that is not successful is treated as having no
                                   // plans for the period.
                                   if (getMyActionPlanResponseBean.isSuccess()) {
                                       mDataBeanList.addAll(getMyActionPlanResponseBean.getData());
                                   } else {
                                       //没有当月的行动计划
                                       if (mPage > 1) {
                                           // Steps back so the next load-more asks for the same
                                           // page again; for example, page 3 comes back empty,
                                           // mPage returns to 2, and the next pull requests page 3
                                           // again.
                                           mPage = mPage - 1;
                                       }
                                       showToastCenter("当前时间段暂无行动计划");
                                   }

                                   // Runs on every path, so an unsuccessful page-1 response leaves
                                   // the adapter with an empty list.
                                   mAdapter.setDataBeanList(mDataBeanList);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (seq != mRequestSeq) {
                                    return;
                                }
                                // Same step-back as for an empty response, so a failed load-more
                                // can be retried with the same page.
                                if (mPage > 1) {
                                    mPage = mPage - 1;
                                }
                                // The UI calls are wrapped so an exception while stopping the
                                // animations or showing the toast is printed instead of thrown
                                // from the callback.
                                try {
                                    if (mSplAddActionPlan != null) {
                                        mSplAddActionPlan.finishLoadMore();
                                        mSplAddActionPlan.finishRefresh();
                                    }

                                    Toast.makeText(AddActionPlanActivity.this, "网络访问错误，请检查网络设置", Toast
                                            .LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    @OnClick({R.id.img_addActionPlanMessage, R.id.img_addActionPlanPhone, R.id.img_addActionPlanRiQi, R.id.btn_addActionPlan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_addActionPlanMessage:
                // Sends to whatever text the phone TextView currently shows, trimmed.
                Constant.sendMessage(mTvAddActionPlanPhoneNum.getText().toString().trim(), "", this);
                break;
            case R.id.img_addActionPlanPhone:
                String phone = mTvAddActionPlanPhoneNum.getText().toString().trim();
                Constant.callTelphone(phone, this);
                break;
            case R.id.img_addActionPlanRiQi:
                //选择行动计划日期
                DatePickerUtils.getInstance(this).chooseDate(TimePickerView.Type.YEAR_MONTH, new
                        OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack(Date date) {
                                // The picker works in year-month mode; formatting and splitting
                                // gives the same year and zero-padded month as at startup.
                                String dateStr = mFormat.format(date);
                                String[] riQiDateArr = parseDateStringToStrArr(dateStr);
                                mYear = riQiDateArr[0];
                                mMonth = riQiDateArr[1];
                                setChooseRiQiDate(riQiDateArr);

                                // The previous month's rows are cleared at once so they are not
                                // shown under the new heading while the request is in flight.
                                mDataBeanList.clear();
                                mAdapter.setDataBeanList(mDataBeanList);
                                mPage = 1;
                                sendGetActionPlanRequest(mKhId, mMlsId + "", mYear, mMonth, mPage + "", mLimit + "");
                            }
                        });
                break;
            case R.id.btn_addActionPlan:
                //添加行动计划
                //调用dialog；
                mAddPlanDialog = new Dialog(this, R.style.my_dialog);
                // Built fresh on every tap. mAddPlanDialog always holds the latest instance, and
                // the listeners below dismiss that one.
                LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(
                        R.layout.layout_camera_control, null);
                //绑定响应事件
                root.findViewById(R.id.btn_open_camera).setOnClickListener(btnlistener);
                root.findViewById(R.id.btn_choose_img).setOnClickListener(btnlistener);
                root.findViewById(R.id.btn_proPlan).setOnClickListener(btnlistener);
                root.findViewById(R.id.btn_cancel).setOnClickListener(btnlistener);

                //设置dialog的参数
                mAddPlanDialog.setContentView(root);
                // Anchors the dialog to the bottom of the screen with the slide style applied.
                Window dialogWindow = mAddPlanDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);// 设置显示位置
                dialogWindow.setWindowAnimations(R.style.dialogstyle);// 设置动画效果

                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.x = 0;
                // With bottom gravity, y offsets the window 20 pixels from its bottom-anchored
                // position.
                lp.y = -20;
                // Spans the full screen width in pixels.
                lp.width = getResources().getDisplayMetrics().widthPixels;

                lp.height = WindowManager.LayoutParams.FILL_PARENT;

                lp.alpha = 9.0f;
                // Measuring with zero specs, which means unspecified, gives the content's natural
                // height; that replaces the FILL_PARENT height set above, so the dialog fits its
                // buttons.
                root.measure(0, 0);
                lp.height = root.getMeasuredHeight();
                lp.alpha = 9.0f; // 透明度

                dialogWindow.setAttributes(lp);
                mAddPlanDialog.show();
                break;
        }
    }

    /**
     * Shared by all four dialog buttons. Each of the three menu buttons opens its screen with the
     * customer id under "KH_ID" and then closes the dialog, and cancel only closes it.
     */
    private View.OnClickListener btnlistener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_open_camera:
                    // The customer id travels as the string form built in configViews.
                    Intent intent = new Intent(AddActionPlanActivity.this, CostMenuActivity.class);
                    intent.putExtra("KH_ID", mKhId);
                    startActivity(intent);
                    if (mAddPlanDialog != null) {
                        mAddPlanDialog.dismiss();
                    }
                    break;
                case R.id.btn_choose_img:
                    Intent intentCash = new Intent(AddActionPlanActivity.this, CashMenuNewByGroupActivity.class);
                    intentCash.putExtra("KH_ID", mKhId);
                    startActivity(intentCash);

                    if (mAddPlanDialog != null) {
                        mAddPlanDialog.dismiss();
                    }
                    break;
                case R.id.btn_proPlan:
                    Intent intentPro = new Intent(AddActionPlanActivity.this, ProduceMenuActivity.class);
                    intentPro.putExtra("KH_ID", mKhId);
                    startActivity(intentPro);

                    if (mAddPlanDialog != null) {
                        mAddPlanDialog.dismiss();
                    }
                    break;
                case R.id.btn_cancel:
                    if (mAddPlanDialog != null) {
                        mAddPlanDialog.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void setOnLvItemViewClickListener(View[] mViews, final int position) {
        mViews[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server identifies a plan by customer id, therapist id and plan time taken
                // together, so all three come from the clicked row.
                int khuserid = mDataBeanList.get(position).getKhuserid();
                int mlsid = mDataBeanList.get(position).getMlsid();
                String plandatetime = mDataBeanList.get(position).getPlandatetime();

                deleteActionPlan(khuserid, mlsid + "", plandatetime);
            }
        });
    }

    /**
     * Asks the server to delete one plan; unlike list loads it has no sequence check, and the list
     * changes only through the refresh it triggers.
     */
    private void deleteActionPlan(int khId, String mlsId, String plandate) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.deleteActionPlan_new(khId, mlsId, plandate);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                               @Override
                               public void call(NormalResponseBean normalResponseBean) {
                                   if (normalResponseBean.isSuccess()) {
                                       Toast.makeText(AddActionPlanActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                       // autoRefresh calls the onRefresh listener, which reloads
                                       // page 1 and replaces the list, so the deleted row
                                       // disappears only once that reload succeeds.
                                       mSplAddActionPlan.autoRefresh();
                                   } else {
                                       Toast.makeText(AddActionPlanActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Network errors only show a toast; the list is left as it is.
                                Toast.makeText(AddActionPlanActivity.this, "网络访问错误，请检查网络设置",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    //获取系统时间
    private String getSystemTime() {
        long sysTime = System.currentTimeMillis();
        // DateFormat.format returns a CharSequence; appending "" turns it into a String in the
        // same yyyy-MM-dd shape that mFormat produces.
        return DateFormat.format("yyyy-MM-dd", sysTime) + "";
    }

    private String[] parseDateStringToStrArr(String dateStr) {
        // The regex is a character class holding only the hyphen, so "yyyy-MM-dd" splits into
        // three parts.
        return dateStr.split("[-]");
    }

    @Override
    protected void onResume() {
        // Each time the screen comes back, for example after a menu screen, autoRefresh reloads
        // page 1 through onRefresh; any request still pending then is dropped by the sequence
        // check.
        mSplAddActionPlan.autoRefresh();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops any running refresh or load-more animation before the views go away.
        if (mSplAddActionPlan != null) {
            mSplAddActionPlan.finishLoadMore();
            mSplAddActionPlan.finishRefresh();
        }
        super.onDestroy();
    }
}
