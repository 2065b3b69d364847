/*
 * Shows one month's income records as a pull-to-refresh list that loads pages of 20 rows.
 * configView reads the user type and id from SharedPreferencesUtil and the month from the fragment
 * arguments, then requests the first page. Type 4 calls getmykxshouru, while types 5 and 7 call
 * getmykxshouru_boss, and both use the same callback logic. Pull-down reloads page 1, pull-up
 * fetches the next page and appends it, and an InComeEvent switches the month and reloads. All
 * requests share mRequestSeq, so only the newest response changes the list, and tapping a row
 * opens its order detail.
 */
package com.obtarel.beautytherapist.ui.fragment.home.income;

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
import com.obtarel.beautytherapist.beans.mls.home.income.IncomeGetFenXiaoCardBean;
import com.obtarel.beautytherapist.event.InComeEvent;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.MineOrderCashKxPushDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.home.income.IncomeFragmentCardLvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.EmptyDataView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IncomeVpCardFragment extends BaseFragment {
    @BindView(R.id.tv_incomeVpTotal)
    TextView mTvIncomeVpTotal;
    @BindView(R.id.lv_incomeTcVp)
    PullToRefreshListView mLvIncomeTcVp;
    /**
     * Rows of every page loaded so far, in load order. The adapter is handed this same list and
     * the item click listener indexes into it, so it must stay in step with what the list view
     * shows.
     */
    private List<IncomeGetFenXiaoCardBean.DataBean> mDataBeanList;
    private IncomeFragmentCardLvAdapter mAdapter;
    /**
     * One-based page number, sent as a string. The callbacks compare the page they sent with "1"
     * to decide between replacing and appending rows.
     */
    private int mPage = 1;
    private int mLimit = 20;
    private int mUsertype;
    private int mMlsId;
    private String mDateStr;
    /**
     * Bumped by each request. A callback whose captured number no longer matches belongs to a
     * superseded request and must not touch the list or the page count.
     */
    private int mRequestSeq;


    /**
     * The date is stored under the key that configView reads back. It must be a year and a month
     * joined by one hyphen, because getYearAndMonth splits it that way.
     */
    public static IncomeVpCardFragment newInstance(String dateStr) {
        Bundle args = new Bundle();
        args.putString("DATE_STR_KEY", dateStr);
        IncomeVpCardFragment fragment = new IncomeVpCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configView() {
        //注册eventbus
        EventBus.getDefault().register(this);
        // Only types 4, 5 and 7 send a request, here and in the refresh and event paths; any other
        // type leaves the list empty.
        mUsertype = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");
        //筛讯条件--  所查讯的mls_id
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        //接收参数 -- 日期 -- 只接收yyyy-mm
        mDateStr = getArguments().getString("DATE_STR_KEY");
        // The list is created before any request is sent, because the callbacks and the click
        // listener use it.
        mDataBeanList = new ArrayList<>();
        mPage = 1;
        setLvAdapter();
        setLvRefresh();
        mLvIncomeTcVp.setMode(PullToRefreshBase.Mode.BOTH);
        if (mUsertype == 4) {
            // 美疗师需要的 -- 获取开讯收入
            sendGetMyKxShouRuReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
        } else if (mUsertype == 5 || mUsertype == 7) {
            // 老板需要的 -- 获取所有员工开讯收入
            sendGetMyKxShouRuBossReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
        }

    }

    private void setLvAdapter() {
        mAdapter = new IncomeFragmentCardLvAdapter(getContext());
        mLvIncomeTcVp.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgent_vp_taocan_income;
    }

    private void setLvRefresh() {
        mLvIncomeTcVp.setMode(PullToRefreshBase.Mode.BOTH);
        mLvIncomeTcVp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 before sending makes the success callback clear the old rows
                // instead of appending to them.
                mPage = 1;
                if (mUsertype == 4) {
                    // 美疗师需要的 -- 获取开讯收入
                    sendGetMyKxShouRuReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
                } else if (mUsertype == 5 || mUsertype == 7) {
                    // 老板需要的 -- 获取所有员工开讯收入
                    sendGetMyKxShouRuBossReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; the error callbacks step mPage back
                // when that page fails to load.
                mPage++;
                if (mUsertype == 4) {
                    // 美疗师需要的 -- 获取开讯收入
                    sendGetMyKxShouRuReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
                } else if (mUsertype == 5 || mUsertype == 7) {
                    // 老板需要的 -- 获取所有员工开讯收入
                    sendGetMyKxShouRuBossReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
                }
            }
        });

        mLvIncomeTcVp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                 @Override
                                                 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                     // The position is treated as offset by one leading
                                                     // header row, so position 1 maps to index 0 of
                                                     // mDataBeanList.
                                                     String orderno = mDataBeanList.get(position - 1).getOrderno();
                                                     // 跳转订单详情界面
                                                     Intent intent = new Intent(mContext, MineOrderCashKxPushDetailActivity.class);
                                                     // 携带订单号
                                                     intent.putExtra("ORDER_KEY", orderno);
                                                     startActivity(intent);
                                                 }
                                             }

        );
    }

    // 网络请求--获取开讯收入
    private void sendGetMyKxShouRuReq(String year, String month, String mlsId, final String
            page, String limit) {
        // The loading dialog is dismissed in both callbacks, including for stale responses.
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        // Both callbacks capture this number to tell whether this is still the latest request.
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<IncomeGetFenXiaoCardBean> observable = apiService.getmykxshouru(year, month, mlsId, page, limit);
        // The call runs on an IO thread and results arrive on the main thread, so the callbacks
        // can touch views and fields directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IncomeGetFenXiaoCardBean>() {
                               @Override
                               public void call(IncomeGetFenXiaoCardBean incomeGetFenXiaoCardBean) {
                                   StyledDialog.dismissLoading(getActivity());
                                   // A null list view means the views have been unbound, and a
                                   // changed sequence number means a newer request is pending; in
                                   // either case this result is dropped.
                                   if (mLvIncomeTcVp == null || seq != mRequestSeq) {
                                       return;
                                   }
                                   mLvIncomeTcVp.onRefreshComplete();
                                   if (incomeGetFenXiaoCardBean.isSuccess()) {
                                       // Page "1" replaces the rows and later pages append. For
                                       // example, after page 1 brings 20 rows, page 2 adds its
                                       // rows behind them.
                                       if ("1".equals(page)) {
                                           mDataBeanList.clear();
                                       }
                                       mDataBeanList.addAll(incomeGetFenXiaoCardBean.getData());
                                   } else {
                                       // A failed first page shows an empty placeholder. A failed
                                       // later page steps mPage back, so the next pull-up asks for
                                       // that page again.
                                       if ("1".equals(page)) {
                                           mLvIncomeTcVp.setEmptyView(new EmptyDataView(mContext));
                                       } else {
                                           mPage--;
                                       }
                                   }
                                   // The adapter is refreshed even after a failure, so it always
                                   // reflects mDataBeanList.
                                   mAdapter.setDataBeanList(mDataBeanList);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Only the newest request may step the page back, and a failed
                                   // page 1 is never stepped back.
                                   if (seq == mRequestSeq && !"1".equals(page)) {
                                       mPage--;
                                   }
                                   // The catch absorbs failures from these UI calls, such as a
                                   // null list view after the views were unbound.
                                   try {
                                       StyledDialog.dismissLoading(getActivity());
                                       mLvIncomeTcVp.onRefreshComplete();
                                       Log.e("mars", "分销套餐 -- Throwable: ", throwable);
                                       Toast toast = Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast
                                               .LENGTH_SHORT);
                                       toast.show();
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }

                );
    }

    // 网络请求--老板端获取开讯收入
    private void sendGetMyKxShouRuBossReq(String year, String month, String mlsId, final String
            page, String limit) {
        // Same flow as sendGetMyKxShouRuReq, including the shared sequence counter, but against
        // the boss endpoint. Changes to one pair of callbacks need the same change in the other.
        StyledDialog.buildLoading().setActivity(getActivity()).show();
        final int seq = ++mRequestSeq;
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<IncomeGetFenXiaoCardBean> observable = apiService.getmykxshouru_boss(year, month, mlsId, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IncomeGetFenXiaoCardBean>() {
                               @Override
                               public void call(IncomeGetFenXiaoCardBean incomeGetFenXiaoCardBean) {
                                   StyledDialog.dismissLoading(getActivity());
                                   // Same staleness rule as the member variant: the result is
                                   // dropped when the views are unbound or the request is
                                   // superseded.
                                   if (mLvIncomeTcVp == null || seq != mRequestSeq) {
                                       return;
                                   }
                                   mLvIncomeTcVp.onRefreshComplete();
                                   if (incomeGetFenXiaoCardBean.isSuccess()) {
                                       if ("1".equals(page)) {
                                           mDataBeanList.clear();
                                       }
                                       mDataBeanList.addAll(incomeGetFenXiaoCardBean.getData());
                                   } else {
                                       // A failed first page shows the empty placeholder; a failed
                                       // later page steps mPage back for a retry.
                                       if ("1".equals(page)) {
                                           mLvIncomeTcVp.setEmptyView(new EmptyDataView(mContext));
                                       } else {
                                           mPage--;
                                       }
                                   }
                                   mAdapter.setDataBeanList(mDataBeanList);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Same rollback rule as the member variant: only the newest
                                   // request, and never page 1.
                                   if (seq == mRequestSeq && !"1".equals(page)) {
                                       mPage--;
                                   }
                                   try {
                                       StyledDialog.dismissLoading(getActivity());
                                       mLvIncomeTcVp.onRefreshComplete();
                                       Log.e("mars", "分销套餐 -- Throwable: ", throwable);
                                       Toast toast = Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast
                                               .LENGTH_SHORT);
                                       toast.show();
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           }

                );
    }


    /**
     * Splits on each hyphen, and callers read indexes 0 and 1. A value without a hyphen therefore
     * throws ArrayIndexOutOfBoundsException at index 1, and null throws NullPointerException.
     */
    private String[] getYearAndMonth(String yearAndMonth) {
        final String[] dateArr = yearAndMonth.split("[-]");
        return dateArr;
    }

    //-----------------eventbus--------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInComeMessage(InComeEvent event) {
        // Clearing the list and pushing it to the adapter first removes the previous month's rows
        // before the new ones arrive.
        mDataBeanList.clear();
        mAdapter.setDataBeanList(mDataBeanList);
        String dateStr = event.getDateStr();
        // The new month is kept, so later pull-to-refresh actions query it too.
        mDateStr = dateStr;
        //主动进行网络请求
        mLvIncomeTcVp.setRefreshing(true);
        // Starting at page 1 makes the success callback replace the rows rather than append them.
        mPage = 1;
        if (mUsertype == 4) {
            // 美疗师需要的 -- 获取开讯收入
            sendGetMyKxShouRuReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
        } else if (mUsertype == 5 || mUsertype == 7) {
            // 老板需要的 -- 获取所有员工开讯收入
            sendGetMyKxShouRuBossReq(getYearAndMonth(mDateStr)[0], getYearAndMonth(mDateStr)[1], "" + mMlsId, "" + mPage, "" + mLimit);
        }
    }

    /**
     * Removes the EventBus registration made in configView, so the fragment stops receiving
     * InComeEvent once it is destroyed.
     */
    @Override
    public void onDestroy() {
        //取消注册eventbus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
