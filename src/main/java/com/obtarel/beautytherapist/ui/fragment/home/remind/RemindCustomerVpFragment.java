/*
 * Shows a pull-to-refresh list of customers to remind, filtered by a remind type passed in as an
 * argument, for the logged-in user. configView wires item clicks, the adapter and both pull
 * directions, then loads page 1. Pulling down clears the list and reloads page 1, and pulling up
 * requests the next page; both show a loading dialog that the response handlers dismiss. Tapping a
 * row opens a cash plan screen or a cost plan screen, chosen by the row's type field.
 */
package com.obtarel.beautytherapist.ui.fragment.home.remind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.remind.GetRemindKhResponseBean;
import com.obtarel.beautytherapist.ui.activity.home.remind.RemindCashPlanActivity;
import com.obtarel.beautytherapist.ui.activity.home.remind.RemindCostPlanActivity;
import com.obtarel.beautytherapist.ui.adapter.home.remind.RemindCustomerLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.EmptyDataView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RemindCustomerVpFragment extends BaseFragment {

    @BindView(R.id.tv_remindCustomerCount)
    TextView mTvRemindCustomerCount;
    @BindView(R.id.lv_remindCustomer)
    PullToRefreshListView mLvRemindCustomer;
    @BindView(R.id.emptyDateView)
    EmptyDataView mEmptyDataView;
    private int mMlsId;
    /**
     * One-based number of the last page requested; pull up raises it first, and a failed request
     * for that same page lowers it back.
     */
    private int mPage = 1;
    private int mLimit = 20;
    private RemindCustomerLvAdapter mLvAdapter;
    private int mRemindType;
    /**
     * Loaded rows in page order, shared with the adapter; only a pull down empties it, and every
     * successful response appends to it.
     */
    private List<GetRemindKhResponseBean.DataBean> mDataBeanList;

    /**
     * Stores the remind type under the same argument key that configView reads.
     */
    public static RemindCustomerVpFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("CHOOSE_MODE_TYPE",type);
        RemindCustomerVpFragment fragment = new RemindCustomerVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vp_remind_customer;
    }

    @Override
    protected void configView() {
        // Unlike the other fragment, no default is given, so a missing argument reads as 0.
        mRemindType = getArguments().getInt("CHOOSE_MODE_TYPE");
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setPtrLvItemLClick();
        setPtrLvAdapter();
        setPtrRefresh();
        sendGetMyRemindKhRequest(mMlsId, mPage + "", mLimit + "", mRemindType);
    }

    private void setPtrLvItemLClick() {
        mLvRemindCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats the list view's position as one past the data index, so the
                // first data row arrives as position 1 and maps to index 0.
                GetRemindKhResponseBean.DataBean dataBean = mDataBeanList.get(position - 1);
                int xjOrXh;
                try {
                    // The row type arrives as a string; a value that is not a number leaves the
                    // tap with no effect.
                    xjOrXh = Integer.parseInt(dataBean.getType());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return;
                }
                // Type 1 opens the cash plan screen and types 0 and 2 open the cost plan screen,
                // each receiving the row as an extra; any other number does nothing.
                if (xjOrXh == 1) {
                    Intent intent = new Intent(getActivity(), RemindCashPlanActivity.class);
                    intent.putExtra("DATA_BEAN", dataBean);
                    startActivity(intent);
                } else if (xjOrXh == 0 || xjOrXh == 2) {
                    Intent intent = new Intent(getActivity(), RemindCostPlanActivity.class);
                    intent.putExtra("DATA_BEAN", dataBean);
                    startActivity(intent);
                }
            }
        });
    }

    private void setPtrLvAdapter() {
        mLvAdapter = new RemindCustomerLvAdapter(getContext());
        mLvRemindCustomer.setAdapter(mLvAdapter);
    }

    private void setPtrRefresh() {
        mLvRemindCustomer.getLoadingLayoutProxy().setPullLabel("下拉刷新");
        // BOTH enables pull down to refresh and pull up to load the next page.
        mLvRemindCustomer.setMode(PullToRefreshBase.Mode.BOTH);
        mLvRemindCustomer.getLoadingLayoutProxy().setReleaseLabel("松开即可刷新");
        mLvRemindCustomer.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // The list is emptied here rather than in the response handler, because the
                // handler always appends.
                mDataBeanList.clear();
                mLvAdapter.setDataBeanList(mDataBeanList);
                StyledDialog.buildLoading().setActivity(getActivity()).show();
                sendGetMyRemindKhRequest(mMlsId, mPage + "", mLimit + "", mRemindType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after page 2, mPage becomes 3 and page "3" is requested.
                ++mPage;
                StyledDialog.buildLoading().setActivity(getActivity()).show();
                sendGetMyRemindKhRequest(mMlsId, mPage + "", mLimit + "", mRemindType);
            }
        });
    }

    /**
     * Fetches one page on an IO thread and handles the result on the main thread. The requested
     * page is kept as a string, so a failure lowers mPage only if it still equals that page. A
     * stale failure therefore leaves a newer page number alone: if page "3" fails after a pull
     * down has reset mPage to 1, mPage stays 1.
     */
    private void sendGetMyRemindKhRequest(int mMlsId, final String page, String limit, int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetRemindKhResponseBean> observable =
                apiService.getMytixingkehu(mMlsId, page, limit, type);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetRemindKhResponseBean>() {
                    @Override
                    public void call(GetRemindKhResponseBean getRemindKhResponseBean) {
                        // Both views are null once the view bindings are cleared, and the handler
                        // then returns without touching the loading dialog or the list.
                        if (mLvRemindCustomer == null || mEmptyDataView == null) {
                            return;
                        }
                        StyledDialog.dismissLoading(getActivity());
                        mLvRemindCustomer.onRefreshComplete();
                        // A successful response hides the empty view and appends its rows, so an
                        // empty page adds nothing but still counts as loaded.
                        if (getRemindKhResponseBean.isSuccess()) {
                            mEmptyDataView.setVisibility(View.GONE);
                            mDataBeanList.addAll(getRemindKhResponseBean.getData());
                        } else {
                            mEmptyDataView.setVisibility(View.VISIBLE);
                            // A response that is not a success shows the empty view even if
                            // earlier pages are still in the list.
                            if (mPage > 1 && page.equals(mPage + "")) {
                                --mPage;
                            }
                        }
                        // The adapter receives the list on failure too, so it keeps showing the
                        // rows already loaded.
                        mLvAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mPage > 1 && page.equals(mPage + "")) {
                            --mPage;
                        }
                        try {
                            // Any exception raised here, such as getActivity() returning null
                            // after the fragment is detached, is caught below and printed.
                            if (getActivity().isFinishing() || !isAdded()) {
                                return;
                            }
                            if (mLvRemindCustomer == null || mEmptyDataView == null) {
                                return;
                            }
                            StyledDialog.dismissLoading(getActivity());
                            mLvRemindCustomer.onRefreshComplete();
                            // A network error hides the empty view and reports the failure with a
                            // toast instead.
                            mEmptyDataView.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
