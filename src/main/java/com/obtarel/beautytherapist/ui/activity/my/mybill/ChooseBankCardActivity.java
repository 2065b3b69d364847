/*
 * Shows the signed-in user's bank cards in a pull-to-refresh list, loaded page by page through
 * MyBankCardPresenter, and posts the tapped card as a ChooseTiXianCardEvent before closing.
 * configViews builds the list and adapter before the first request, because the presenter reports
 * back through showSuccess and showError, which append to mDataBeanList and push it to mAdapter.
 * mPage is shared by the refresh callbacks and the result handlers: pull-down resets it to 1 and
 * empties the list, pull-up advances it, and a failed load rolls it back.
 */
package com.obtarel.beautytherapist.ui.activity.my.mybill;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.MyBankBean;
import com.obtarel.beautytherapist.event.ChooseTiXianCardEvent;
import com.obtarel.beautytherapist.ui.adapter.my.mybill.ChooseBankLvAdapter;
import com.obtarel.beautytherapist.ui.presenter.my.bankcard.MyBankCardPresenter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseBankCardActivity extends BaseActivity implements BaseView<MyBankBean> {

    @BindView(R.id.custom_chooseBankCard)
    MyCustomTitle mCustomChooseBankCard;
    @BindView(R.id.rv_chooseBank)
    PullToRefreshListView mLvChooseBank;

    private ChooseBankLvAdapter mAdapter;
    private List<MyBankBean.DataBean> mDataBeanList;
    private MyBankCardPresenter mPresenter;
    /**
     * User id read from shared preferences under USER_ID; every card request is sent for this id.
     */
    private int mMlsId;
    /**
     * Page number is 1-based and the handlers never lower it below 1; mLimit is the page size sent
     * with each request.
     */
    private int mPage = 1;
    private int mLimit = 20;

    @Override
    protected int getLayoutId() { return R.layout.activity_choose_bank_card; }

    @Override
    protected void configViews() {
        addActivity(this);
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDataBeanList = new ArrayList<>();
        setCustomTitle();
        mPresenter = new MyBankCardPresenter(this, null);
        setLvAdapter();
        setLvRefresh();
        setLvItemClick();
        // The first page is requested only after the adapter and listeners exist, so the reply
        // always has a list to land in.
        mPresenter.sendGetBankCardRequest(mMlsId, mPage + "", mLimit + "");
    }


    private void setCustomTitle() {
        mCustomChooseBankCard.setTitleText("选择银行卡").setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setLvAdapter() {
        mAdapter = new ChooseBankLvAdapter(this);
        mLvChooseBank.setAdapter(mAdapter);
    }

    private void setLvRefresh() {
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page.
        mLvChooseBank.setMode(PullToRefreshBase.Mode.BOTH);
        mLvChooseBank.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // Emptying the list and pushing it to the adapter before the request means the
                // response is appended to nothing, so a refresh replaces the cards rather than
                // duplicating them.
                mDataBeanList.clear();
                mAdapter.setDataBeen(mDataBeanList);
                mPresenter.sendGetBankCardRequest(mMlsId, mPage+"", mLimit+"");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage += 1;
                mPresenter.sendGetBankCardRequest(mMlsId, mPage+"", mLimit+"");
            }
        });
    }

    private void setLvItemClick() {
        mLvChooseBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //发送选中项给提现界面
                ChooseTiXianCardEvent event = new ChooseTiXianCardEvent();
                // The offset of one assumes the first row the list reports is the pull-to-refresh
                // header, so list position 1 maps to mDataBeanList index 0.
                event.setCardName(mDataBeanList.get(position - 1).getBankname());
                event.setCardNo(mDataBeanList.get(position - 1).getBankno());
                event.setbId(mDataBeanList.get(position - 1).getBid());
                // finish comes after the post, so the picker closes only once the card name,
                // number and id are on the bus.
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    @Override
    public void showSuccess(MyBankBean myBankBean) {
        // The refresh indicator is stopped whatever the outcome.
        mLvChooseBank.onRefreshComplete();
        if (myBankBean.isSuccess()) {
            mDataBeanList.addAll(myBankBean.getData());
        } else {
            // A failed page is not kept: if pull-up had moved mPage from 2 to 3 and the server
            // reports no success, mPage returns to 2 so the next pull-up asks for page 3 again.
            // Page 1 is never lowered.
            if (mPage > 1) {
                mPage -= 1;
            }
            ToastUtils.showToast(this, "暂无数据");
        }
        // The adapter is updated in both branches, so on failure it keeps showing the cards
        // already loaded.
        mAdapter.setDataBeen(mDataBeanList);
    }

    @Override
    public void showError(Throwable e) {
        // Same rollback as in showSuccess, so a network failure does not skip a page.
        if (mPage > 1) {
            mPage -= 1;
        }
        Toast.makeText(this, "网络请求失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        // The error can arrive while the screen is closing, so the refresh is completed only while
        // the view exists and the activity is not finishing.
        if (mLvChooseBank != null && !isFinishing()) {
            mLvChooseBank.onRefreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any pending refresh animation before the activity is torn down.
        mLvChooseBank.onRefreshComplete();
        super.onDestroy();
    }
}
