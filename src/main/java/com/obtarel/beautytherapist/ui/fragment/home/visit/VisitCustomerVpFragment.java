/*
 * Shows a paged, pull-to-refresh list of customer visit records for one visit type, and opens an
 * order screen when a row is tapped. configView reads the user id from shared preferences and the
 * type from the arguments, builds the adapter and refresh listener, then asks for page 1. The
 * first load, pull-down and pull-up all go through sendGetHuiFangKehuRequest. Its success handler
 * is the only code that changes mDataBeanList and mPage after setup, and it hands the whole list
 * to the adapter each time. The click handler indexes that same list, so rows on screen and list
 * entries stay in step.
 */
package com.obtarel.beautytherapist.ui.fragment.home.visit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.obtarel.beautytherapist.beans.mls.home.HuiFangKehuResponseBean;
import com.obtarel.beautytherapist.ui.activity.home.visit.VisitCashOrderActivity;
import com.obtarel.beautytherapist.ui.activity.home.visit.VisitCostOrderActivity;
import com.obtarel.beautytherapist.ui.adapter.home.visit.VisitCustomerLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.EmptyDataView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VisitCustomerVpFragment extends BaseFragment {
    @BindView(R.id.tv_visitCustomerCount)
    TextView mTvVisitCustomerCount;
    @BindView(R.id.lv_visitCustomer)
    PullToRefreshListView mLvVisitCustomer;
    @BindView(R.id.empty_visitDataView)
    EmptyDataView mEmptyDataView;
    /**
     * Rows loaded so far across all pages. It is filled only by the request handler and read by
     * the click handler by row index.
     */
    private List<HuiFangKehuResponseBean.DataBean> mDataBeanList;
    private VisitCustomerLvAdapter mAdapter;
    /**
     * User id read once from shared preferences under "USER_ID" and sent as a string on every
     * request.
     */
    private int mMlsId;
    /**
     * Visit type from the fragment arguments. It is sent with every request and passed on to the
     * order screens as VISIT_TYPE_KEY.
     */
    private int mType;
    /**
     * Last page loaded, starting at 1; a reply for page 1 sets it back to 1 and pull-up requests
     * the page after it.
     */
    private int mPage = 1;
    /**
     * Page size, sent as "20" with every request.
     */
    private final int mLimit = 20;

    /**
     * configView reads this argument back with getArguments(), so the fragment must be created
     * here for the type to be set.
     */
    public static VisitCustomerVpFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("VISIT_ACTIVITY_TO_FRAGMENT", type);
        VisitCustomerVpFragment fragment = new VisitCustomerVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vp_visit_customer;
    }

    @Override
    protected void configView() {
        mDataBeanList = new ArrayList<>();
        mDataBeanList.clear();
        // A recreated view starts again from page 1, matching the fresh empty list.
        mPage = 1;
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mType = getArguments().getInt("VISIT_ACTIVITY_TO_FRAGMENT");
        setListView();
        setPtrLvRefersh();
        // Ids and numbers go as strings, so the first load sends page "1" and limit "20".
        sendGetHuiFangKehuRequest(mMlsId + "", mType, mPage + "", mLimit + "");
    }

    private void setPtrLvRefersh() {
        // BOTH turns on the pull-down and pull-up callbacks below.
        mLvVisitCustomer.setMode(PullToRefreshBase.Mode.BOTH);
        mLvVisitCustomer.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is cleared when the reply for page 1 arrives, because the success
                // handler always appends; without this, page 1 would be added after the old rows.
                StyledDialog.buildLoading().setActivity(getActivity()).show();
                sendGetHuiFangKehuRequest(mMlsId + "", mType, "1", mLimit + "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // mPage moves only when a reply succeeds, so a failed pull-up asks for the same
                // page again next time. For example, with mPage 2 this sends "3", and mPage
                // becomes 3 only after a successful reply.
                sendGetHuiFangKehuRequest(mMlsId + "", mType, (mPage + 1) + "", mLimit + "");
            }
        });
    }

    private void setListView() {
        mAdapter = new VisitCustomerLvAdapter(getContext());
        mLvVisitCustomer.setAdapter(mAdapter);
        mLvVisitCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mDataBeanList != null) {
                    // The refreshable list counts its pull header as a row, so the data index is
                    // one less than position: a tap on the first record gives position 1 and index
                    // 0.
                    HuiFangKehuResponseBean.DataBean dataBean = mDataBeanList.get(position - 1);
                    String xjOrXhType = dataBean.getType();
                    // Type "0" opens the cash order screen with the order number under CASH_ORDER.
                    // Any other value, null included, opens the cost order screen under
                    // COST_ORDER. Both screens get the same customer id and order number fields.
                    if ("0".equals(xjOrXhType)) {
                        Intent intent = new Intent(getActivity(), VisitCashOrderActivity.class);
                        intent.putExtra("VISIT_TYPE_KEY", mType);
                        intent.putExtra("KH_ID", dataBean.getKhid());
                        intent.putExtra("CASH_ORDER", dataBean.getXhorderno());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), VisitCostOrderActivity.class);
                        intent.putExtra("VISIT_TYPE_KEY", mType);
                        intent.putExtra("KH_ID", dataBean.getKhid());
                        intent.putExtra("COST_ORDER", dataBean.getXhorderno());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * The type goes as an int and the other values as strings. A reply for page 1 first empties
     * mDataBeanList. On success, rows are appended to mDataBeanList, mPage takes the loaded page
     * and the whole list goes to the adapter. An unsuccessful reply shows the empty
     * view. A network error hides it and shows a toast.
     */
    private void sendGetHuiFangKehuRequest(String mlsId, int type, final String page, String limit) {
        Log.i("mars", "GetHuiFangKehuRequest: " + mlsId + "==" + type + "==" + page + "==" + limit);
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<HuiFangKehuResponseBean> observable = apiService.huifangkehu(mlsId, type, page, limit);
        // The call runs on an IO thread and both handlers run on the main thread, because they
        // touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HuiFangKehuResponseBean>() {
                    @Override
                    public void call(HuiFangKehuResponseBean huiFangKehuResponseBean) {
                        // The loading dialog is closed before the null check, so it is dismissed
                        // even when the view is already gone.
                        StyledDialog.dismissLoading(getActivity());
                        // The binding sets this field to null when the view is unbound. Returning
                        // here keeps a late reply from touching views that no longer exist.
                        if (mLvVisitCustomer == null) {
                            return;
                        }
                        Log.i("mars", "GetHuiFangKehu-丨- call: " + huiFangKehuResponseBean.toString());
                        mLvVisitCustomer.onRefreshComplete();
                        // page is compared as the string that was sent, so only a request built
                        // with "1" resets the list.
                        if ("1".equals(page)) {
                            mPage = 1;
                            mDataBeanList.clear();
                        }
                        if (huiFangKehuResponseBean.isSuccess()) {
                            mDataBeanList.addAll(huiFangKehuResponseBean.getData());
                            // page strings are always built from ints, so parsing them back cannot
                            // fail here.
                            mPage = Integer.parseInt(page);
                            mEmptyDataView.setVisibility(View.GONE);
                        } else {
                            // Rows already loaded are kept. For example, a failed page 3 leaves
                            // pages 1 and 2 in the list and shows the empty view as well.
                            mEmptyDataView.setVisibility(View.VISIBLE);
                        }
                        // The whole list is handed over on both branches. After a failed page 1
                        // this is the list just emptied.
                        mAdapter.setDataBeen(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            // UI work runs only while the activity is alive and the fragment is
                            // attached. If getActivity() returns null, the exception is caught
                            // below and only printed.
                            if (!getActivity().isFinishing() && VisitCustomerVpFragment.this.isAdded()) {
                                StyledDialog.dismissLoading(getActivity());
                                if (mLvVisitCustomer != null) {
                                    mLvVisitCustomer.onRefreshComplete();
                                }
                                if (mEmptyDataView != null) {
                                    // A network error hides the empty view instead of showing it,
                                    // and the toast reports the failure.
                                    mEmptyDataView.setVisibility(View.GONE);
                                }
                                Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Runs before super so that the list field is still set when the refresh indicator is
        // stopped.
        mLvVisitCustomer.onRefreshComplete();
        super.onDestroyView();
    }
}
