/*
 * Shows a list of notification categories and, once data has loaded, opens a detail screen for the
 * row that was tapped. Icons and labels are handed to the adapter once in configViews. Each
 * onResume clears the bean list and fetches it again for the stored user id and a type derived
 * from the stored user type, then passes the list to the adapter. A tap sends the title and ntype
 * of the bean at the tapped position. The activity stays registered with EventBus from configViews
 * to onDestroy, and a MessageEvent whose finish flag is set closes it.
 */
package com.obtarel.beautytherapist.ui.activity.home.notification_list;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.notification.GetShouYeTongZhiResponseBean;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.ui.adapter.home.notifacation_list.NotificationListLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NotificationListActivity extends BaseActivity {

    @BindView(R.id.custom_NotificationListTitle)
    MyCustomTitle mCustomNotificationListTitle;
    @BindView(R.id.lv_notificationList)
    ListView mLvNotificationList;
    /**
     * Nine drawable ids, passed to the adapter together with mStrings. Some ids repeat.
     */
    private int[] mDrawableIds = {
            R.drawable.noticer,
            R.drawable.noticeq,
            R.drawable.notices,
            R.drawable.noticeb,
            R.drawable.noticey,
            R.drawable.noticer,
            R.drawable.noticey,
            R.drawable.noticey,
            R.drawable.noticer
    };
    private String[] mStrings;
    private int mUserId;
    /**
     * Set to 1 when the stored USER_TYPE is 4 and to 3 otherwise, so a USER_TYPE of 2, for
     * example, gives 3.
     */
    private int mType;
    private List<GetShouYeTongZhiResponseBean.DataBean> mBeanList;
    private NotificationListLvAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_list;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mBeanList = new ArrayList<>();
        //按登录用户的类型选择通知类型
        if (SharedPreferencesUtil.getInstance().getInt("USER_TYPE") == 4) {
            mType = 1;
        } else {
            mType = 3;
        }
        //用户ID
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        //获取通知列表的条目
        mStrings = getResources().getStringArray(R.array.notification_list_array);
        setCustomTitle();
        setLvAdapter();
        setLvItemClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before each refetch so that repeated resumes do not append duplicate beans.
        mBeanList.clear();
        sendGetShowYeTongzhiRequest(mUserId, mType);
    }

    private void setLvAdapter() {
        mAdapter = new NotificationListLvAdapter(this);
        mAdapter.setDrawableIdsAndStrings(mDrawableIds, mStrings);
        mLvNotificationList.setAdapter(mAdapter);
    }

    private void setLvItemClickListener() {
        mLvNotificationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as an index into mBeanList. Before the first
                // successful load the list is empty and taps do nothing.
                if (!mBeanList.isEmpty()) {
                    Intent intent = new Intent(NotificationListActivity.this, NotificationListClickActivity.class);
                    intent.putExtra("NOTIFICATION_ITEM", mBeanList.get(position).getTitle()); //标题
                    intent.putExtra("NOTIFICATION_TYPE", mBeanList.get(position).getNtype()); //类型
                    startActivity(intent);
                }
            }
        });
    }

    private void setCustomTitle() {
        mCustomNotificationListTitle
                .setTitleText("通知列表")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void sendGetShowYeTongzhiRequest(int userId, int type) {
        // Each request shows a loading dialog, and both callbacks dismiss it.
        StyledDialog.buildLoading().setActivity(NotificationListActivity.this).show();
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetShouYeTongZhiResponseBean> observable = apiService.getShouyetongzhi(userId, type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetShouYeTongZhiResponseBean>() {
                    @Override
                    public void call(GetShouYeTongZhiResponseBean getShouYeTongZhiResponseBean) {
                        StyledDialog.dismissLoading(NotificationListActivity.this);
                        if (getShouYeTongZhiResponseBean.isSuccess()) {
                            // An unsuccessful response leaves the list empty, but the adapter is
                            // still updated below.
                            mBeanList.addAll(getShouYeTongZhiResponseBean.getData());
                        }
                        // The adapter receives the same list instance that onResume clears.
                        mAdapter.setDataBeanList(mBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path never updates the adapter, so mBeanList stays empty and
                        // taps are ignored until a later resume succeeds.
                        Toast.makeText(NotificationListActivity.this,"网络访问错误，请检查网络设置",Toast.LENGTH_SHORT).show();
                        StyledDialog.dismissLoading(NotificationListActivity.this);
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
        // Unregisters before super.onDestroy so the destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
