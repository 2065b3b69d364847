/*
 * Lets the user pick exactly one entry from a server-supplied list and submit it. configViews
 * reads the intent extras, puts the STRING_KEY extra in the title, builds the RecyclerView and
 * starts the list request, whose response fills mDataBeanList and is copied into the adapter. Taps
 * flip the check flag on the shared bean objects and rebind the adapter. The OK button looks up
 * the checked entry and posts it together with mIds, and only a successful post closes the screen.
 * The list subscription is cancelled in onDestroy.
 */
package com.obtarel.beautytherapist.ui.addnew.selectionyq.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.addnew.selectionyq.adapter.SelectionYqRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.selectionyq.bean.GetYiqiResBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.T;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectionYqActivity extends BaseActivity implements OnRvItemClickListener {

    @BindView(R.id.custom_selectionYqTitle)
    MyCustomTitle mCustomSelectionYqTitle;

    @BindView(R.id.rv_selectionYq)
    RecyclerView mRvSelectionYq;

    @BindView(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Activity-side source of truth for the rows; the adapter keeps its own list of the same bean
     * objects, so flags changed here show up after the next setDateBeanList call.
     */
    private List<GetYiqiResBean.DataBean> mDataBeanList = new ArrayList<>();

    private SelectionYqRvAdapter mAdapter;
    /**
     * Value of the ITEM_ID extra (0 when absent), sent with the chosen entry's ids in the submit
     * request.
     */
    private int mIds;

    /**
     * Kept so onDestroy can cancel the list request; the submit request is not stored.
     */
    private Subscription mGetYiqiSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selection_yq;
    }

    @Override
    protected void configViews() {
        // Missing int extras fall back to 0, and a missing STRING_KEY gives a null title text.
        mIds = getIntent().getIntExtra("ITEM_ID", 0);
        int proId = getIntent().getIntExtra("PRO_ID", 0);
        String pname = getIntent().getStringExtra("STRING_KEY");

        mCustomSelectionYqTitle.setTitleText(pname);
        // The adapter must exist before the request starts, because the success callback calls
        // mAdapter.
        setRvAdapter();
        sendGetYiqiReq(proId);
    }

    private void setRvAdapter() {
        mAdapter = new SelectionYqRvAdapter(this, this);
        mRvSelectionYq.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvSelectionYq.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvSelectionYq.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the list callbacks from running against views of a destroyed
        // activity.
        if (mGetYiqiSubscription != null && !mGetYiqiSubscription.isUnsubscribed()) {
            mGetYiqiSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void sendGetYiqiReq(int proId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetYiqiResBean> observable = apiService.getYiqi(proId);
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // the views and adapter may be touched.
        mGetYiqiSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetYiqiResBean>() {
                    @Override
                    public void call(GetYiqiResBean bean) {
                        if (bean.isSuccess()) {
                            // Appends rather than replaces; the request is made once per screen,
                            // so the list starts empty.
                            mDataBeanList.addAll(bean.getData());
                            mAdapter.setDateBeanList(mDataBeanList);
                        } else {
                            // On a failed response the server message is toasted and the list
                            // stays as it was.
                            T.showToast(SelectionYqActivity.this, bean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            // Any thrown error is reported to the user as a generic network-error
                            // toast.
                            T.showToast(SelectionYqActivity.this, "网络访问错误，请检查网络设置");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void sendChooseYiqiReq(int ids, int yiqiId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiService.chooseYiqi(ids, yiqiId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean bean) {
                        // Only success closes the screen; a failed response leaves it open with no
                        // message.
                        if (bean.isSuccess()) {
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            T.showToast(SelectionYqActivity.this, "网络访问错误，请检查网络设置");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetYiqiResBean.DataBean dataBean = mDataBeanList.get(position);
                boolean isCheck = dataBean.getIsCheck();
                // Toggle the tapped row, then clear every other row, so at most one entry is
                // checked. With three unchecked rows, tapping row 1 gives false, true, false;
                // tapping row 1 again gives all false.
                dataBean.setIsCheck(!isCheck);

                for (int i = 0; i < mDataBeanList.size(); i++) {
                    GetYiqiResBean.DataBean item = mDataBeanList.get(i);
                    if (i != position) {
                        item.setIsCheck(false);
                    }
                }

                // Pushes the changed flags into the adapter, which copies the list and redraws
                // every row.
                mAdapter.setDateBeanList(mDataBeanList);
            }
        });
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        int yiqiId = getSelectedYqId();

        // -1 means nothing is checked, for example after tapping the same row twice.
        if (yiqiId == -1) {
            T.showToast(this, "请选择仪器");
        } else {
            sendChooseYiqiReq(mIds, yiqiId);
        }
    }

    /**
     * 返回选中仪器的id，未选择时返回-1
     */
    private int getSelectedYqId() {
        // Starts at -1 and takes the ids of the first checked entry; since the click handler keeps
        // at most one checked, that is the only one.
        int ids = -1;
        for (int i = 0; i < mDataBeanList.size(); i++) {
            GetYiqiResBean.DataBean dataBean = mDataBeanList.get(i);
            boolean isCheck = dataBean.getIsCheck();
            if (isCheck) {
                ids = dataBean.getIds();
                break;
            }
        }
        return ids;
    }
}
