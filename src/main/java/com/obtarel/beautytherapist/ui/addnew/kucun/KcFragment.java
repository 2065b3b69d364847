/*
 * Shows a web page inside a pull-to-refresh container, and picks the page address by the type
 * stored in the fragment's arguments. configView sets up the WebView and a loading dialog tied to
 * page loads, fetches the address list once, and then registers a refresh listener that repeats
 * the same fetch. Each fetch runs on an IO thread and is handled on the main thread. There it
 * stops the refresh spinner, finds the entry whose name matches the type, fills the current user
 * id into that entry's pattern and loads the result. onDestroy tears down the WebView and nulls
 * the field.
 */
package com.obtarel.beautytherapist.ui.addnew.kucun;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.beans.mls.home.archivesmanager.GetSkinAddressResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;

import java.text.MessageFormat;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class KcFragment extends BaseFragment {


    @BindView(R.id.wv_kc)
    WebView mWvKc;
    @BindView(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    /**
     * The user id is read from preferences once, when the fragment is constructed, and kept as a
     * string so MessageFormat inserts it as plain text; an Integer 1234 would instead be formatted
     * with a grouping separator as "1,234".
     */
    private String userid = "" + SharedPreferencesUtil.getInstance().getInt("USER_ID");

    /**
     * Type 0 selects the "bossstoreproduct" entry and 1 the "bossstorepackage" entry; any other
     * value passes the checks but loads no page.
     */
    public static KcFragment newInstance(int type) {
        Bundle args = new Bundle();
        KcFragment fragment = new KcFragment();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kc;
    }

    @Override
    protected void configView() {
        // Relies on newInstance having set the arguments; a fragment created without them has no
        // bundle to read here.
        final int type = getArguments().getInt("TYPE");
        mWvKc.getSettings().setJavaScriptEnabled(true);
        mWvKc.setWebChromeClient(new WebChromeClient());
        mWvKc.getSettings().setDefaultTextEncodingName("UTF -8");
        mWvKc.getSettings().setAllowFileAccessFromFileURLs(true);
        mWvKc.getSettings().setAllowFileAccess(true);
        mWvKc.getSettings().setAppCacheEnabled(false);
        // Each page load shows the loading dialog when it starts and dismisses it when it
        // finishes, so start and finish callbacks must stay paired.
        mWvKc.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                StyledDialog.dismissLoading(getActivity());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {  //开始访问页面时触发，显示dialog
                super.onPageStarted(view, url, favicon);
                StyledDialog.buildLoading().setActivity(getActivity()).show();
            }
        });
        // The first fetch is sent before the refresh listener exists; a later swipe sends the same
        // request with the same type.
        sendGetSkinAddress(type);
        initListener(type);
    }

    private void initListener(final int type) {
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sendGetSkinAddress(type);
            }
        });
    }

    private void sendGetSkinAddress(final int type) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetSkinAddressResBean> observable = apiService.getskinAddress();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetSkinAddressResBean>() {
                    @Override
                    public void call(GetSkinAddressResBean getSkinAddressResBean) {
                        // The spinner is stopped before any checks, so it clears whether the reply
                        // is a failure, a maintenance notice or a page load.
                        mRefresh.setRefreshing(false);
                        if (getSkinAddressResBean.isSuccess()) {
                            // The able flag of the first entry gates the whole list: 0 shows the
                            // maintenance toast and no page is loaded, even if later entries
                            // match.
                            if (getSkinAddressResBean.getData().get(0).getAble() == 0) {
                                T.showToastCenter(getContext(), "维护中，敬请期待");
                            } else {
                                List<GetSkinAddressResBean.DataBean> beanList = getSkinAddressResBean.getData();
                                if (beanList != null) {
                                    if (type == 0) {
                                        // Every entry is scanned with no break, so if the same
                                        // name appears twice, each match calls loadUrl and the
                                        // last one is the page that stays.
                                        for (int i = 0; i < beanList.size(); i++) {
                                            if ("bossstoreproduct".equals(beanList.get(i).getName())) {
                                                // The {0} placeholder in the server value is
                                                // replaced with userid; for example "page?uid={0}"
                                                // with userid "57" gives "page?uid=57".
                                                String url = MessageFormat.format(beanList.get(i).getVal(), userid);
                                                mWvKc.loadUrl(url);
                                            }
                                        }
                                    } else if (type == 1) {
                                        for (int i = 0; i < beanList.size(); i++) {
                                            if ("bossstorepackage".equals(beanList.get(i).getName())) {
                                                String url = MessageFormat.format(beanList.get(i).getVal(), userid);
                                                mWvKc.loadUrl(url);
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            // A reply with the success flag false shows the same maintenance toast
                            // as a disabled list.
                            T.showToastCenter(getContext(), "维护中，敬请期待");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Also reached when a reply comes after the view is gone, whose views
                        // are then unbound.
                        if (mRefresh == null) {
                            return;
                        }
                        mRefresh.setRefreshing(false);
                        T.showToastCenter(getContext(), "网络访问错误，请检查网络设置");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache, the SSL choices and the child views before destroying the WebView;
        // nulling the field makes a second call skip this block.
        if (mWvKc != null) {
            mWvKc.clearCache(true);
            mWvKc.clearSslPreferences();
            mWvKc.removeAllViews();
            mWvKc.destroy();
            mWvKc = null;
        }
    }
}
