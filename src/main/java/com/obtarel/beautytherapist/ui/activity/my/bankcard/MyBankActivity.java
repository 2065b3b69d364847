/*
 * Shows the user's bank cards in a paged list and deletes a card after confirmation. configViews
 * sets up the adapter, requests page 1 when a network is present, and then installs the refresh
 * and load-more listener. Pull to refresh clears mMyBankBeanList and asks for page 1, while load
 * more asks for the next page. showSuccess appends each returned page and hands the whole list to
 * the adapter. A delete goes through the same presenter, and its reply triggers an automatic
 * refresh, so the list reloads from page 1.
 */
package com.obtarel.beautytherapist.ui.activity.my.bankcard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.my.MyBankBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.my.mybank.MyBankRvAdapter;
import com.obtarel.beautytherapist.ui.presenter.my.bankcard.MyBankCardPresenter;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表
 */
public class MyBankActivity extends BaseActivity
        implements BaseView<MyBankBean>,BaseView2<NormalResponseBean>, OnRvItemClickListener {
    @BindView(R.id.img_bankBack)
    ImageView mImgBankBack;
    @BindView(R.id.tv_myBankBack)
    TextView mTvMyBankBack;
    @BindView(R.id.lv_myBankCard)
    RecyclerView mLvMyBankCard;
    @BindView(R.id.tv_addBankCard)
    TextView mTvAddBankCard;
    /**
     * Page size sent with every list request.
     */
    private int mLimit = 20;
    private int mType;
    private List<MyBankBean.DataBean> mMyBankBeanList;
    private MyBankRvAdapter mMyBankRvAdapter;
    private MyBankCardPresenter mPresenter;
    private int mUserId;
    @BindView(R.id.spl_myBank)
    SmartRefreshLayout mSplMyBank;
    /**
     * Page last requested; starts at 1 and is rolled back after a failed load.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_my_bank;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMyBankBeanList = new ArrayList<>();
        mPresenter = new MyBankCardPresenter(this,this);
        setLvAdapter();
        // With no network, no request is sent and the list stays empty until the user pulls to
        // refresh.
        if (NetWorkUtil.isNetworkAvailable(this)){
            mPresenter.sendGetBankCardRequest(mUserId,mPage+"",mLimit+"");
        }else {
            Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
        setSRLRefreshListener();
    }

    private void setSRLRefreshListener() {
        mSplMyBank.setRefreshHeader(new ClassicsHeader(mContext));
        mSplMyBank.setRefreshFooter(new ClassicsFooter(mContext));
        mSplMyBank.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 加载数据的请求
                mPage+=1;
                // mPage is raised before the request; showSuccess or showError lowers it again if
                // that page fails.
                mPresenter.sendGetBankCardRequest(mUserId,mPage+"",mLimit+"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage=1;
                // Clearing the list and pushing the empty list first removes stale rows, so the
                // page-1 reply appended by showSuccess starts from nothing.
                mMyBankBeanList.clear();
                mMyBankRvAdapter.setDataBeen(mMyBankBeanList);
                mPresenter.sendGetBankCardRequest(mUserId,mPage+"",mLimit+"");
            }
        });
    }


    private void setLvAdapter() {
        mMyBankRvAdapter = new MyBankRvAdapter(this,this);
        mLvMyBankCard.setLayoutManager(new LinearLayoutManager(this));
        mLvMyBankCard.addItemDecoration(new DividerListItemDecoration(this));
        mLvMyBankCard.setAdapter(mMyBankRvAdapter);
    }

    @OnClick({R.id.img_bankBack, R.id.tv_myBankBack,R.id.tv_addBankCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_bankBack:
            case R.id.tv_myBankBack:
                finish();
                break;
            case R.id.tv_addBankCard:
                startActivity(new Intent(this,AddBankActivity.class));
                break;
        }
    }

    @Override
    public void showSuccess(MyBankBean myBankBean) {
        // Both indicators are stopped because the same callback serves both refresh and load more.
        if (mSplMyBank !=null){
            mSplMyBank.finishLoadMore();
            mSplMyBank.finishRefresh();
        }
        if (myBankBean.isSuccess()){
            // Pages are appended, so a refresh must clear the list first to avoid duplicate rows.
            mMyBankBeanList.addAll(myBankBean.getData());
        }else {
            // Example: load more moves to page 3 and the reply reports failure, so mPage returns
            // to 2 and the next load more asks for page 3 again. Page 1 is never lowered.
            if (mPage > 1){
                mPage -= 1;
            }
            ToastUtils.showToast(this,"暂无数据");
        }
        // The adapter receives the full accumulated list, not only the new page.
        mMyBankRvAdapter.setDataBeen(mMyBankBeanList);
    }

    @Override
    public void showError(Throwable throwable) {
        // Same rollback as a failed reply, so a network error does not skip a page.
        if (mPage > 1){
            mPage -= 1;
        }
        if (mSplMyBank !=null){
            mSplMyBank.finishLoadMore();
            mSplMyBank.finishRefresh();
        }
        Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccess2(NormalResponseBean normalResponseBean) {
        // The refresh runs whatever the result, so the list is reloaded after either outcome.
        mSplMyBank.autoRefresh();
        if (normalResponseBean.isSuccess()){
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showError2(Throwable throwable) {
        Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRvItemOnClickListener(View convertView, View[] view, final int position) {
        view[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetWorkUtil.isNetworkAvailable(MyBankActivity.this)){
                    new AlertDialog.Builder(MyBankActivity.this)
                            .setTitle("提示")
                            .setMessage("确认删除")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The bid is read from mMyBankBeanList when the user confirms,
                                    // using the position captured when the listener was set.
                                    mPresenter.sendDeleteBankCardRequest(mUserId,mMyBankBeanList.get(position).getBid());
                                }
                            })
                            .setNegativeButton("取消",null)
                            .show();
                }else {
                    Toast.makeText(MyBankActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
