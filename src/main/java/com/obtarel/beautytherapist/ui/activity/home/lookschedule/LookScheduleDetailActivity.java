/*
 * Shows one customer's schedule for a given time. It reads the customer id, name, phone, avatar
 * URL and time from the launching Intent, fills the header, then fetches the detail rows from the
 * server and hands them to a list adapter. The adapter calls back into
 * setOnLvItemViewClickListener for each row, which wires four per-row actions: a placeholder edit
 * toast, a confirmed delete that calls the server and then drops the row locally, and two screens
 * opened with ids taken from the row's bean. mDataBeanList is the shared state: row positions
 * index into it, and every server result is pushed to the adapter from it.
 */
package com.obtarel.beautytherapist.ui.activity.home.lookschedule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.lookschduce.GetRiChengDetailResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnLvItemViewClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.lookschedule.LookScheduleDetailLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LookScheduleDetailActivity extends BaseActivity implements OnLvItemViewClickListener {
    @BindView(R.id.custom_lookScheduleDetailTitle)
    MyCustomTitle mCustomLookScheduleDetailTitle;
    @BindView(R.id.img_lookScheduleDetailHeader)
    ImageView mImgLookScheduleDetailHeader;
    @BindView(R.id.tv_lookScheduleDetailName)
    TextView mTvLookScheduleDetailName;
    @BindView(R.id.img_lookScheduleDetailMessage)
    ImageView mImgLookScheduleDetailMessage;
    @BindView(R.id.img_lookScheduleDetailPhone)
    ImageView mImgLookScheduleDetailPhone;
    @BindView(R.id.tv_lookScheduleDetailPhoneNum)
    TextView mTvLookScheduleDetailPhoneNum;
    @BindView(R.id.rl_lookScheduleDetailUser)
    RelativeLayout mRlLookScheduleDetailUser;
    @BindView(R.id.tv_lookScheduleDetailTab1)
    TextView mTvLookScheduleDetailTab1;
    @BindView(R.id.tv_lookScheduleDetailTab2)
    TextView mTvLookScheduleDetailTab2;
    @BindView(R.id.tv_lookScheduleDetailTab3)
    TextView mTvLookScheduleDetailTab3;
    @BindView(R.id.tv_lookScheduleDetailTab4)
    TextView mTvLookScheduleDetailTab4;
    @BindView(R.id.tv_lookScheduleDetailTab5)
    TextView mTvLookScheduleDetailTab5;
    @BindView(R.id.tv_lookScheduleDetailCount)
    TextView mTvLookScheduleDetailCount;
    @BindView(R.id.lv_lookScheduleDetail)
    ListView mLvLookScheduleDetail;
    /**
     * Stays null until setLvAdapter runs; both the load and delete callbacks dereference it, so
     * configViews must create it before sending the request.
     */
    private LookScheduleDetailLvAdapter mAdapter;
    /**
     * Set once in configViews from Intent extras; any of these may be null when the launching
     * screen omits the key, which bindKHView tolerates and the request passes on as is.
     */
    private String mTelphone;
    private String mKhName;
    private String mCurtime;
    private String mKhid;
    private String mUImage;
    /**
     * Backing list for the rows; positions handed to setOnLvItemViewClickListener index into it,
     * and this same instance is passed to the adapter after every load or delete.
     */
    private List<GetRiChengDetailResponseBean.DataBean> mDataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_schedule_detail;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Must exist before the request starts, because the success callback appends into it.
        mDataBeanList = new ArrayList<>();
        // All five extras are read before the header is bound and the request is sent, and the
        // adapter is set up before the request because its callback writes through mAdapter.
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, so these keys must match the ones the
        // launching screen puts.
        mCurtime = intent.getStringExtra("RICHENG_CURRENT_TIME_KEY");
        mKhid = intent.getStringExtra("RICHENG_KH_ID_KEY");
        mKhName = intent.getStringExtra("RICHENG_KH_NAME_KEY");
        mTelphone = intent.getStringExtra("RICHENG_KH_TELPHONE_KEY");
        mUImage = intent.getStringExtra("RICHENG_KH_UIMAGE_KEY");
        //头部
        setCustomTitle();
        //绑定顾客信息
        bindKHView();
        //初始化lv的adapter
        setLvAdapter();
        //请求详细日程列表数据
        sendGetRiChengDetailRequest(mCurtime, mKhid);
    }

    /**
     * 初始化lv的adapter
     */
    private void setLvAdapter() {
        // Both arguments are this activity, which serves as the context and as the
        // OnLvItemViewClickListener that sets up each row's buttons.
        mAdapter = new LookScheduleDetailLvAdapter(this, this);
        mLvLookScheduleDetail.setAdapter(mAdapter);
    }

    /**
     * 绑定顾客信息
     */
    private void bindKHView() {
        // Each value is set only when its extra is non-empty, so a missing value leaves the
        // layout's own text or image. The phone TextView filled here is later read back by the
        // message and call buttons.
        if (!TextUtils.isEmpty(mKhName))
            mTvLookScheduleDetailName.setText(mKhName);
        if (!TextUtils.isEmpty(mTelphone))
            mTvLookScheduleDetailPhoneNum.setText(mTelphone);
        // Glide loads the avatar URL asynchronously into the header image, tied to this activity's
        // lifecycle.
        if (!TextUtils.isEmpty(mUImage))

            Glide.with(this)
                    .load(mUImage)
                    .into(mImgLookScheduleDetailHeader);

    }

    /**
     * 初始化头部
     */
    private void setCustomTitle() {
        mCustomLookScheduleDetailTitle
                .setTitleText("查看日程")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title's back button simply closes this screen.
                        finish();
                    }
                });
    }

    /**
     * 请求详细日程
     *
     * @param curtime currentTime
     * @param khid    khid
     */
    private void sendGetRiChengDetailRequest(String curtime, String khid) {
        // The call runs on the io scheduler and both callbacks run on the main thread, which they
        // need because they touch the adapter and show toasts.
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetRiChengDetailResponseBean> observable = apiService.getRiChengDetial(curtime, khid);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetRiChengDetailResponseBean>() {
                    @Override
                    public void call(GetRiChengDetailResponseBean getRiChengDetailResponseBean) {
                        if (getRiChengDetailResponseBean.isSuccess()) {
                            // Appends rather than replaces, so the list holds just this response
                            // only because configViews sends the request once. A response not
                            // flagged as success leaves the list empty with no message.
                            mDataBeanList.addAll(getRiChengDetailResponseBean.getData());
                            mAdapter.setDataBeanList(mDataBeanList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing errors only show a toast with the throwable's text;
                        // the list stays as it was.
                        Toast.makeText(LookScheduleDetailActivity.this, "网络请求失败：" + throwable, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick({R.id.img_lookScheduleDetailMessage, R.id.img_lookScheduleDetailPhone,
            R.id.tv_lookScheduleDetailTab1, R.id.tv_lookScheduleDetailTab2,
            R.id.tv_lookScheduleDetailTab3, R.id.tv_lookScheduleDetailTab4,
            R.id.tv_lookScheduleDetailTab5})
    public void onClick(View view) {
        // Tabs 1 to 5 are also bound to this method but fall into default and do nothing.
        switch (view.getId()) {
            case R.id.img_lookScheduleDetailMessage:
                // The number comes from the displayed text, not mTelphone, so a missing extra
                // leaves whatever the layout shows; an empty string skips the action.
                String toSmsPhone = mTvLookScheduleDetailPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(toSmsPhone)) {
                    Constant.sendMessage("" + toSmsPhone, "", this);
                }
                break;
            case R.id.img_lookScheduleDetailPhone:
                String callTel = mTvLookScheduleDetailPhoneNum.getText().toString();
                if (!TextUtils.isEmpty(callTel)) {
                    Constant.callTelphone("" + callTel, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setOnLvItemViewClickListener(View[] mViews, final int position) {
        mViews[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit is a placeholder that only shows a toast.
                Toast.makeText(LookScheduleDetailActivity.this, "编辑", Toast.LENGTH_SHORT).show();
            }
        });
        mViews[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 删除日程
                 */
                new AlertDialog.Builder(LookScheduleDetailActivity.this)
                        .setMessage("确认删除此行动计划")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The server call starts only after the user confirms; apid is
                                // turned into a String by concatenation for sendDeleteActionPlan.
                                sendDeleteActionPlan(mDataBeanList.get(position).getApid() + "", position);
                            }
                        }).setNegativeButton("取消", null).show();

            }
        });
        mViews[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 跳转到方案计划
                 */
                Intent intent = new Intent(LookScheduleDetailActivity.this, LookScheduleCostPlanActivity.class);
                // The cost plan screen receives the row's apid under AID_KEY.
                intent.putExtra("AID_KEY", mDataBeanList.get(position).getApid());
                startActivity(intent);
            }
        });
        mViews[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LookScheduleDetailActivity.this, LookScheduleCashPlanActivity.class);
                // The cash plan screen gets the customer id and cash order from the row's bean,
                // not the activity's mKhid.
                intent.putExtra("KH_ID", mDataBeanList.get(position).getKhuserid());
                intent.putExtra("CASH_ORDER", mDataBeanList.get(position).getXjorderon());
                startActivity(intent);
            }
        });
    }

    /**
     * 删除后台的日程的数据
     *
     * @param apid     要删除的数据的id
     * @param position 要删除的数据的index
     */
    private void sendDeleteActionPlan(String apid, final int position) {
        // If position is out of range this get throws before any request is sent.
        final GetRiChengDetailResponseBean.DataBean deletedBean = mDataBeanList.get(position);
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.deleteActionPlan(apid);
        // Same threading as the load: io for the call, main thread for the callbacks.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(LookScheduleDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            // This removes the entry taken at click time, not whatever now sits at
                            // that index. It only runs after the server confirms, which keeps the
                            // local list matching the server.
                            mDataBeanList.remove(deletedBean);
                            // Hands the shortened list to the adapter so the deleted row
                            // disappears.
                            mAdapter.setDataBeanList(mDataBeanList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed delete leaves the list unchanged, so the row stays visible.
                        Toast.makeText(LookScheduleDetailActivity.this, "网络请求失败：" + throwable, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
