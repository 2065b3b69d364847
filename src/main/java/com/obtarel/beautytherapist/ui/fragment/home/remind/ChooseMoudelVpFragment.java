/*
 * Shows a paged list of message templates of one type for the logged-in user and lets the user
 * pick one or delete one. configView reads the user id and the type, wires the adapter and the
 * refresh layout, then requests page 1. Refresh and load more reuse the same request with mPage
 * set to 1 or raised by one, and each response is merged into mDataBeanList, which the adapter and
 * the click handlers share. Picking a template posts its content on EventBus and finishes the host
 * activity. Deleting one asks for confirmation, calls the delete API and reloads from page 1.
 */
package com.obtarel.beautytherapist.ui.fragment.home.remind;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.visit.GetTemplateListResponseBean;
import com.obtarel.beautytherapist.entities.DividerListItemDecoration;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.adapter.home.remind.ChooseMoudelVpFragmentRvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChooseMoudelVpFragment extends BaseFragment implements OnRvItemClickListener {

    @BindView(R.id.rv_chooseMoudelVpFragment)
    RecyclerView mRvChooseMoudelVpFragment;
    @BindView(R.id.spl_chooseMoudelVpFragment)
    SmartRefreshLayout mSplChooseMoudelVpFragment;
    /**
     * Template type sent with every list request and handed to the adapter; -1 when the fragment
     * was built without the argument.
     */
    private int mType;
    private int mMlsId;
    /**
     * One-based page number of the last page requested; load more raises it before the request,
     * and a failed request lowers it back.
     */
    private int mPage = 1;
    /**
     * Page size sent with each request.
     */
    private int mLimit = 20;
    private ChooseMoudelVpFragmentRvAdapter mAdapter;
    /**
     * All loaded rows in page order; page 1 responses replace it and later pages are appended, and
     * click handlers index into it by adapter position.
     */
    private List<GetTemplateListResponseBean.DataBean> mDataBeanList;

    /**
     * Builds the fragment with the template type in its arguments, where configView reads it back
     * under the same key.
     */
    public static ChooseMoudelVpFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("CHOOSE_MODE_TYPE",type);
        ChooseMoudelVpFragment fragment = new ChooseMoudelVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_moudel_vp;
    }

    @Override
    protected void configView() {
        // The user id is read from shared preferences, so the list always belongs to the logged-in
        // user rather than to any caller.
        mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mType = getArguments().getInt("CHOOSE_MODE_TYPE", -1);
        mDataBeanList = new ArrayList<>();
        // Resets paging so the first request asks for page 1, even if the view is configured again
        // on a reused instance.
        mPage = 1;
        setListAdapter(mType);
        setSplRefreshListener();
        sendChooseModelRequest(mMlsId, mType, "" + mPage, "" + mLimit);
    }

    private void setListAdapter(int type) {
        mAdapter = new ChooseMoudelVpFragmentRvAdapter(getContext(), type, this);
        mRvChooseMoudelVpFragment.addItemDecoration(new DividerListItemDecoration(getActivity()));
        mRvChooseMoudelVpFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvChooseMoudelVpFragment.setAdapter(mAdapter);
    }

    private void setSplRefreshListener() {
        mSplChooseMoudelVpFragment.setRefreshHeader(new ClassicsHeader(mContext));
        mSplChooseMoudelVpFragment.setRefreshFooter(new ClassicsFooter(mContext));
        // Both gestures go through sendChooseModelRequest; only the page number differs, and the
        // response handler uses mPage to decide between replacing and appending.
        mSplChooseMoudelVpFragment.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 loaded, mPage becomes 3 and page "3" is requested;
                // the error handler turns it back to 2 if that fails.
                ++mPage;
                sendChooseModelRequest(mMlsId, mType, "" + mPage, "" + mLimit);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                sendChooseModelRequest(mMlsId, mType, "" + mPage, "" + mLimit);
            }
        });
    }

    /**
     * Fetches one page on an IO thread and handles the result on the main thread. On success, page
     * 1 replaces the list and later pages are appended; on a failed response, the page number is
     * given back. The refresh and load-more indicators are stopped in both cases.
     */
    private void sendChooseModelRequest(int mlsId, int type, String page, String limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetTemplateListResponseBean> observable = apiService.gettemplateList(mlsId, type, page, limit);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetTemplateListResponseBean>() {
                    @Override
                    public void call(GetTemplateListResponseBean getTemplateListResponseBean) {
                        // The layout field is null once the view bindings are cleared, so a
                        // response arriving after the view is gone skips the indicators.
                        if (mSplChooseMoudelVpFragment != null) {
                            mSplChooseMoudelVpFragment.finishLoadMore();
                            mSplChooseMoudelVpFragment.finishRefresh();
                        }
                        if (getTemplateListResponseBean.isSuccess()) {
                            // Page 1 means a fresh load or a pull to refresh, so old rows are
                            // dropped before the new ones are added.
                            if (mPage == 1) {
                                mDataBeanList.clear();
                            }
                            mDataBeanList.addAll(getTemplateListResponseBean.getData());
                        } else if (mPage > 1) {
                            --mPage;
                        }
                        // The adapter is handed the list on failure too, so it always shows the
                        // current contents of mDataBeanList.
                        mAdapter.setDataBeanList(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed load more gives its page number back, so the next pull asks for
                        // the same page again.
                        if (mPage > 1) {
                            --mPage;
                        }
                        try {
                            // Any exception from these calls, such as getActivity() returning null
                            // after the fragment is detached, is caught below and only printed.
                            if (getActivity().isFinishing() || !isAdded()) {
                                return;
                            }
                            if (mSplChooseMoudelVpFragment != null) {
                                mSplChooseMoudelVpFragment.finishLoadMore();
                                mSplChooseMoudelVpFragment.finishRefresh();
                                Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Called by the adapter for each row. The whole row selects the template, and view[0] opens
     * the delete dialog; position is the row's position when the listener is set and is used as an
     * index into mDataBeanList.
     */
    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBeanList != null) {
                    String templatecontent = mDataBeanList.get(position).getTemplatecontent();
                    MessageEvent event = new MessageEvent();
                    event.setContent(templatecontent);
                    // Whoever is subscribed to MessageEvent receives the template text, and the
                    // host activity closes.
                    EventBus.getDefault().post(event);
                    getActivity().finish();
                }
            }
        });
        view[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getActivity())
                        .setMessage("确认删除此模板?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (mDataBeanList != null) {
                                    // The template's tid is sent as a string to the delete API,
                                    // and the list is emptied locally before the server answers.
                                    sendDeleteModelRequest(mDataBeanList.get(position).getTid() + "");
                                    mDataBeanList.clear();
                                    mAdapter.setDataBeanList(mDataBeanList);
                                    // autoRefresh starts a pull to refresh, which resets mPage to
                                    // 1 and reloads the list through onRefresh.
                                    mSplChooseMoudelVpFragment.autoRefresh();
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Deletes one template by id. On success it empties the list and triggers another refresh, so
     * the reloaded list no longer contains the template; on a network error it only shows a toast
     * while an activity is attached.
     */
    private void sendDeleteModelRequest(String mobanId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.deleteMoban(mobanId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // Checking the layout field skips the reload if the view bindings were
                        // already cleared.
                        if (normalResponseBean.isSuccess() && mSplChooseMoudelVpFragment != null) {
                            mDataBeanList.clear();
                            mAdapter.setDataBeanList(mDataBeanList);
                            mSplChooseMoudelVpFragment.autoRefresh();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
