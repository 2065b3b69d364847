/*
 * Shows one category of notifications as a paged list that the user can pull down to refresh or
 * pull up to extend, and opens a detail screen when a row is tapped. configViews reads the user id
 * and user type from shared preferences and the category name and number from the launching
 * intent, sets up the title, list and pull layout, then asks for page 1. Every request goes
 * through sendGettzliebiaolistRequest, whose callbacks replace or extend mDataBeanList and hand it
 * to the adapter. Row taps pick their target screen from the category number mNtype, and a
 * MessageEvent on EventBus can close the screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.notification.GetTzLieBiaoListResponseBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.boss.home.notifi.BossPingJiaServiceActivity;
import com.obtarel.beautytherapist.ui.activity.home.onekey.CashOrderDetailActivity;
import com.obtarel.beautytherapist.ui.activity.home.onekey.CostOrderDetailActivity;
import com.obtarel.beautytherapist.ui.activity.meiketang.MeiKeTangDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.notifacation_list.NotificationListItemRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as its own row click listener: the adapter passes rows to setRvItemOnClickListener so
 * navigation can be attached here.
 */
public class NotificationListClickActivity extends BaseActivity implements OnRvItemClickListener {
    /**
     * The three views are filled in by NotificationListClickActivity_ViewBinding and set back to
     * null by its unbind, which is why the network callbacks check the pull layout for null.
     */
    @BindView(R.id.custom_notificaitonListItemTitle)
    MyCustomTitle mCustomNotificationListItemTitle;

    @BindView(R.id.rv_notificaitonItemPush)
    RecyclerView mRvNotificationItemPush;
    @BindView(R.id.spl_notificaitonItemPush)
    SmartRefreshLayout mSplNotificaitonItemPush;
    /**
     * Created in configRecycleView and given the same list instance after every response.
     */
    private NotificationListItemRvAdapter mAdapter;
    /**
     * Category name from the intent, used only as the title text.
     */
    private String mTypeStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_list_item;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // Paired with the unregister in onDestroy; onMessageEvent below is the subscriber method
        // this registration relies on.
        EventBus.getDefault().register(this);
        // A stored USER_TYPE of 4 sends type 1 with every list request; any other value sends 3.
        if (SharedPreferencesUtil.getInstance().getInt("USER_TYPE") == 4) {
            mType = 1;
        } else {
            mType = 3;
        }
        // Must exist before the first response or click, since both callbacks and the click
        // handler read it.
        mDataBeanList = new ArrayList<>();
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        // Row labels; configRecycleView reads entry 1 or 2, so the array needs at least three
        // entries.
        mStrings = getResources().getStringArray(R.array.notification_list_array);

        mTypeStr = getIntent().getStringExtra("NOTIFICATION_ITEM");
        // -1 when the extra is absent; the value is sent to the server as showType and also drives
        // the row icon choice and the click switch.
        mNtype = getIntent().getIntExtra("NOTIFICATION_TYPE", -1);
        setCustomTitle(mTypeStr);
        configRecycleView();
        configSimplePullLayout();
        // The first load uses the starting page 1, so the success callback clears the list before
        // adding.
        sendGettzliebiaolistRequest(mUserId, mType, mNtype, mPage, mLimit);
    }

    private void configSimplePullLayout() {
        mSplNotificaitonItemPush.setRefreshHeader(new ClassicsHeader(mContext));
        mSplNotificaitonItemPush.setRefreshFooter(new ClassicsFooter(mContext));
        mSplNotificaitonItemPush.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before asking; if this request fails, the callbacks step
                // mPage back so the same page is asked for again on the next pull.
                mPage++;
                sendGettzliebiaolistRequest(mUserId, mType, mNtype, mPage, mLimit);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success callback clear the list, so a refresh replaces
                // the rows instead of appending.
                mPage = 1;
                sendGettzliebiaolistRequest(mUserId, mType, mNtype, mPage, mLimit);
            }
        });
    }

    private void configRecycleView() {
        mAdapter = new NotificationListItemRvAdapter(this, this);
        mRvNotificationItemPush.setLayoutManager(new LinearLayoutManager(this));
        mRvNotificationItemPush.addItemDecoration(new DividerListItemDecoration(this));
        // Category 5 gets the icon and label at index 2; every other category, including -1, gets
        // index 1.
        if (mNtype == 5) {
            mAdapter.setRecourse(mDrawableIds[2], mStrings[2]);
        } else {
            mAdapter.setRecourse(mDrawableIds[1], mStrings[1]);
        }
        mRvNotificationItemPush.setAdapter(mAdapter);
    }

    private void setCustomTitle(String s) {
        mCustomNotificationListItemTitle.setTitleText(s)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    private String[] mStrings;
    private List<GetTzLieBiaoListResponseBean.DataBean> mDataBeanList;

    /**
     * Row icons, indexed in step with mStrings.
     */
    private int[] mDrawableIds = new int[]
            {
                    R.drawable.noticer,
                    R.drawable.noticeq,
                    R.drawable.notices,
                    R.drawable.noticeb,
                    R.drawable.noticey,
                    R.drawable.noticer
            };
    private int mUserId;
    /**
     * Highest page loaded so far, starting at 1; load-more raises it before the request and a
     * failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * Page size, sent as text with every request.
     */
    private int mLimit = 20;
    private int mNtype;
    private int mType;

    /**
     * Fetches one page on the io scheduler and handles the result on the main thread. page is
     * final so both callbacks can compare the page they asked for with the current mPage.
     */
    private void sendGettzliebiaolistRequest(int id, int type, int showType, final int page, int limit) {
        ApiService apiService =
                RetrofitAPIManager.provideClientApi();
        // page and limit go to the API as strings, the ids and types as ints.
        Observable<GetTzLieBiaoListResponseBean> observable = apiService.gettzliebiaolist(id, type, showType, page + "", limit + "");
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetTzLieBiaoListResponseBean>() {
                    @Override
                    public void call(GetTzLieBiaoListResponseBean getTzLieBiaoListResponseBean) {

                        // The pull layout is null once the bindings are cleared, so a late reply
                        // must not touch it; both spinners are stopped whichever gesture started
                        // the request.
                        if (mSplNotificaitonItemPush != null) {
                            mSplNotificaitonItemPush.finishLoadMore();
                            mSplNotificaitonItemPush.finishRefresh();
                        }
                        if (getTzLieBiaoListResponseBean.isSuccess()) {
                            // Page 1 comes from the first load or a refresh, so old rows are
                            // dropped; later pages are appended.
                            if (page == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getTzLieBiaoListResponseBean.getData());
                        } else if (page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                        // The adapter is updated even when the reply is not a success, so the rows
                        // already loaded stay on screen.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Same rollback rule as the unsuccessful-reply branch.
                        if (page > 1 && mPage == page) {
                            mPage = page - 1;
                        }
                        // Shows a network error toast; the try block keeps an exception from the
                        // toast or the layout calls inside this error callback.
                        try {
                            Toast.makeText(NotificationListClickActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                            // Unlike the success path, this also skips the layout once the
                            // activity is finishing.
                            if (mSplNotificaitonItemPush != null && !isFinishing()) {
                                mSplNotificaitonItemPush.finishLoadMore();
                                mSplNotificaitonItemPush.finishRefresh();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void setRvItemOnClickListener(View itemView, final View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the first view the adapter supplied for this row before navigating,
                // whatever the category.
                view[0].setVisibility(View.INVISIBLE);
                // The target depends on the category this list was opened for, not on the row, so
                // every row in one list opens the same kind of screen; categories without a case,
                // such as 2 or 7, only hide the view. Each target gets the row's nid as
                // NOTIFICATION_N_ID.
                switch (mNtype) {
                    case 1:
                        // PlatformPushActivity reads these four extras, marks the notification
                        // read with the nid and renders the NIMAGES_KEY value as HTML.
                        Intent intent1 = new Intent(NotificationListClickActivity.this, PlatformPushActivity.class);
                        intent1.putExtra("NOTIFICATION_CONTENT", mDataBeanList.get(position).getFbcontent());
                        intent1.putExtra("NOTIFICATION_TITLE", mDataBeanList.get(position).getTitle());
                        intent1.putExtra("NOTIFICATION_N_ID", mDataBeanList.get(position).getNid());
                        intent1.putExtra("NIMAGES_KEY", mDataBeanList.get(position).getNimages());
                        startActivity(intent1);
                        break;
                    // Categories 3, 6 and 8 all open MeiKeTangDetailActivity with the row's click
                    // id as MX_ID.
                    case 3:
                        //跳转到美客堂详情
                        Intent intentMKT = new Intent(NotificationListClickActivity.this, MeiKeTangDetailActivity.class);
                        intentMKT.putExtra("MX_ID", mDataBeanList.get(position).getCilckid());
                        intentMKT.putExtra("NOTIFICATION_N_ID", mDataBeanList.get(position).getNid());
                        startActivity(intentMKT);
                        break;
                    case 4:
                        //待预约--去预约详细
                        Intent intent = new Intent(NotificationListClickActivity.this, YyOrderDetailActivity.class);
                        intent.putExtra("NOTIFICATION_ITEM", mDataBeanList.get(position).getCilckid());
                        intent.putExtra("NOTIFICATION_N_ID", mDataBeanList.get(position).getNid());
                        startActivity(intent);
                        break;
                    case 5:
                        //去评价服务
                        Intent intentPj = new Intent(NotificationListClickActivity.this, BossPingJiaServiceActivity.class);
                        intentPj.putExtra("ORDER_KEY", mDataBeanList.get(position).getCilckid());
                        intentPj.putExtra("NOTIFICATION_N_ID", mDataBeanList.get(position).getNid());
                        startActivity(intentPj);
                        break;
                    case 6:
                        //美客堂详细
                        Intent intent2 = new Intent(NotificationListClickActivity.this, MeiKeTangDetailActivity.class);
                        intent2.putExtra("MX_ID", mDataBeanList.get(position).getCilckid());
                        intent2.putExtra("NOTIFICATION_N_ID", mDataBeanList.get(position).getNid());
                        startActivity(intent2);
                        break;
                    case 8:
                        //去 美客堂详情
                        Intent intentMKT2 = new Intent(NotificationListClickActivity.this, MeiKeTangDetailActivity.class);
                        intentMKT2.putExtra("MX_ID", mDataBeanList.get(position).getCilckid());
                        intentMKT2.putExtra("NOTIFICATION_N_ID", mDataBeanList.get(position).getNid());
                        startActivity(intentMKT2);
                        break;
                    // Besides the click id, this case puts the row's khid under JPUSH_UPDATA_ID,
                    // while case 15 puts the click id under that same key.
                    case 11://收银订单详细
                        Intent i1 = new Intent(NotificationListClickActivity.this, CashOrderDetailActivity.class);
                        i1.putExtra("JPUSH_CASH_ORDER", mDataBeanList.get(position).getCilckid());
                        i1.putExtra("JPUSH_UPDATA_ID", mDataBeanList.get(position).getKhid());
                        i1.putExtra("NOTIFICATION_N_ID", mDataBeanList.get(position).getNid());
                        startActivity(i1);
                        break;
                    case 12: //消耗订单详细
                        Intent i2 = new Intent(NotificationListClickActivity.this, CostOrderDetailActivity.class);
                        i2.putExtra("JPUSH_COST_KEY", mDataBeanList.get(position).getCilckid());
                        i2.putExtra("NOTIFICATION_N_ID", mDataBeanList.get(position).getNid());
                        startActivity(i2);
                        break;
                    case 15:
                        Intent lidian = new Intent(NotificationListClickActivity.this, LiDianSummaryActivity.class);
                        lidian.putExtra("JPUSH_UPDATA_ID", mDataBeanList.get(position).getCilckid());
                        lidian.putExtra("NOTIFICATION_N_ID", mDataBeanList.get(position).getNid());
                        startActivity(lidian);
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        boolean isFinish = event.isFinish();
        if (isFinish) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in configViews; without it the bus would keep a reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
