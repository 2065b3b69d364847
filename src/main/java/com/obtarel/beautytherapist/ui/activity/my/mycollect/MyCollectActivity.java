/*
 * Shows the logged-in user's collected items as a list with pull-to-refresh. configViews reads the
 * user id, wires the RecyclerView to the adapter and creates a presenter with this activity as its
 * BaseView. The first request is sent from there, and each pull-down refresh sends it again.
 * Results come back through showSuccess, which keeps only type-1 items in mDataBeen, or through
 * showError, which goes through mHandler to end the refresh and show a toast. Tapping a row opens
 * the detail screen for that row's pid.
 */
package com.obtarel.beautytherapist.ui.activity.my.mycollect;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.MyCollectBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.meiketang.MeiKeTangDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.my.MyCollectLvAdapter;
import com.obtarel.beautytherapist.ui.presenter.my.collect.MyCollectPresenter;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity implements BaseView<MyCollectBean>, OnRvItemClickListener {
    /**
     * These three view fields are filled by MyCollectActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.custom_myCollectTitle)
    MyCustomTitle mCustomMyCollectTitle;
    @BindView(R.id.rv_myCollect)
    RecyclerView mRvMyCollect;
    @BindView(R.id.spl_myCollectRefresh)
    SmartRefreshLayout mSplMyCollectRefresh;
    private MyCollectLvAdapter mCollectLvAdapter;
    private MyCollectPresenter mPresenter;
    private int mUserId;

    /**
     * Holds only the type-1 items and is the same list handed to the adapter, so adapter positions
     * index straight into it in the click handler.
     */
    private List<MyCollectBean.DataBean> mDataBeen = new ArrayList<>();
    /**
     * Every request asks for page 1 with this limit of 10, and load-more is disabled, so at most
     * the first 10 records are requested and then filtered.
     */
    private int page = 1;//固定

    private int limit = 10;

    @Override
    protected void configViews() {
        addActivity(this);
        //获取登陆用户的id
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        setCustomTitleInfo();
        // The activity is passed in as the OnRvItemClickListener, which is how
        // setRvItemOnClickListener below gets row views to attach clicks to.
        mCollectLvAdapter = new MyCollectLvAdapter(this, this);
        mRvMyCollect.setLayoutManager(new LinearLayoutManager(this));
        mRvMyCollect.addItemDecoration(new DividerListItemDecoration(this));
        mRvMyCollect.setAdapter(mCollectLvAdapter);
        //创建P层
        mPresenter = new MyCollectPresenter(this);
        //发送网络请求
        if (NetWorkUtil.isNetworkAvailable(this)) {
            mPresenter.sendCollectGetRequest(mUserId, page + "", limit + "");
        } else {
            Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
        //下拉刷新
        setPullLayoutRefresh();
    }

    /**
     * 下拉刷新
     */
    private void setPullLayoutRefresh() {
        //设置刷新和加载更多样式
        mSplMyCollectRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        //设置没有更多数据不显示footer
        mSplMyCollectRefresh.setRefreshFooter(new FalsifyFooter(mContext));
        // With load-more off, the FalsifyFooter never starts a load, so pull-down refresh is the
        // only way to reload.
        mSplMyCollectRefresh.setEnableLoadMore(false);
        mSplMyCollectRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is emptied and pushed to the adapter before the request so stale rows
                // disappear while the reload is pending.
                mDataBeen.clear();
                mCollectLvAdapter.setDataBeen(mDataBeen);
                mPresenter.sendCollectGetRequest(mUserId, page + "", limit + "");
            }
        });
    }

    private void setCustomTitleInfo() {
        mCustomMyCollectTitle.setTitleText("我的收藏")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    /**
     * 网络请求成功
     *
     * @param myCollectBean
     */
    @Override
    public void showSuccess(MyCollectBean myCollectBean) {
        // The field is null once the view binding has been unbound, so the refresh animation is
        // only stopped while the views still exist.
        if (mSplMyCollectRefresh != null) {
            mSplMyCollectRefresh.finishRefresh();
        }
        // On success the list is rebuilt from scratch with only type == 1 items, e.g. types [1, 2,
        // 1] give two rows: position 0 is the first item and position 1 the third.
        if (myCollectBean.isSuccess()) {
            mDataBeen.clear();
            for (int i = 0; i < myCollectBean.getData().size(); i++) {
                if (myCollectBean.getData().get(i).getType() == 1) {
                    mDataBeen.add(myCollectBean.getData().get(i));
                }
            }
            mCollectLvAdapter.setDataBeen(mDataBeen);
        } else {
            // On an unsuccessful response the list is left as it was, which is empty after a
            // refresh because onRefresh cleared it.
            ToastUtils.showToast(this, "暂无数据");
        }
    }

    @Override
    public void showError(Throwable e) {
        // The error is posted as message 1 instead of touching views here, so the UI work runs in
        // handleMessage on the handler's thread.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Created with no Looper argument during field initialisation, so it is bound to the looper of
     * the thread building the activity; only message 1 is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //网络错误
                    if (mSplMyCollectRefresh != null) {
                        mSplMyCollectRefresh.finishRefresh();
                    }
                    Toast.makeText(MyCollectActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 适配器点击事件
     *
     * @param itemView
     * @param view
     * @param position
     */
    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        // The position is fixed when the row is bound, but mDataBeen is read only at click time,
        // so the pid comes from whatever the list holds then.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyCollectActivity.this, MeiKeTangDetailActivity.class);
                intent.putExtra("MX_ID", mDataBeen.get(position).getPid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops any pending error message so no refresh call or toast runs against a destroyed
        // activity.
        mHandler.removeMessages(1);
        super.onDestroy();
    }
}
