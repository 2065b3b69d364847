/*
 * Shows one page of the pager: a header image sized from the screen width and a pull-to-refresh
 * list filled by a presenter. configView reads the user id and the type argument, sets up the list
 * and the refresh listener, then asks the presenter for up to 100 entries; the results come back
 * through showSuccess or showError. Tapping a row first sends an add request for that item and
 * user, and only a successful reply in showSuccess2 opens the detail screen with the remembered
 * id. Tapping the header opens the first entry's detail directly.
 */
package com.obtarel.beautytherapist.ui.fragment.meiketang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.base.BaseView2;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.meiketang.GetYmmxListBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.listener.OnRvItemClickListener;
import com.obtarel.beautytherapist.ui.activity.meiketang.MeiKeTangDetailActivity;
import com.obtarel.beautytherapist.ui.adapter.meketang.MeiKeTangVpFragmentRvAdapter;
import com.obtarel.beautytherapist.ui.presenter.meiketang.GetYmmxListAndXzPresenter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class MeiKeTangVpFragment extends BaseFragment implements BaseView<GetYmmxListBean>, BaseView2<NormalResponseBean>, OnRvItemClickListener {

    @BindView(R.id.img_meiKeTangVpFragment)
    ImageView mImgMeiKeTangVpFragment;
    @BindView(R.id.rv_meiKeTangVpFragment)
    RecyclerView mRvMeiKeTangVpFragment;
    @BindView(R.id.srl_meiKeTangVpFragmentRefresh)
    SwipeRefreshLayout mSrlMeiKeTangVpFragmentRefresh;

    /**
     * Stays at 1 in this class, so every request, refresh included, asks for page 1.
     */
    private int mPage = 1;
    private int mLimit = 100;
    private int mTypeid;
    private GetYmmxListAndXzPresenter mPresenter;
    private int mUserId;
    private MeiKeTangVpFragmentRvAdapter mRvAdapter;
    private List<GetYmmxListBean.DataBean> mDataBeenList;
    /**
     * Id of the row tapped last, held until the add reply arrives so that showSuccess2 knows which
     * detail screen to open.
     */
    private int mMxId;

    /**
     * The type is read back in configView and sent as the typeid with each list request.
     */
    public static MeiKeTangVpFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        MeiKeTangVpFragment fragment = new MeiKeTangVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meiketang_vp;
    }

    @Override
    protected void configView() {
        mDataBeenList = new ArrayList<>();
        mPage = 1;
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mTypeid = getArguments().getInt("TYPE");
        // Keeps a 650:500 aspect ratio across the full screen width: on a 1080 px screen the scale
        // is 1.3 and the height is (int)(1080 / 1.3) = 830 px.
        float imgWidth = 650;
        float imgHeight = 500;
        int screenWidth = getScreenWidth(getContext());
        float imgScale = imgWidth / imgHeight;
        int height = (int) (screenWidth / imgScale);
        ViewGroup.LayoutParams params = mImgMeiKeTangVpFragment.getLayoutParams();
        params.height = height;
        params.width = screenWidth;
        mImgMeiKeTangVpFragment.setLayoutParams(params);
        mPresenter = new GetYmmxListAndXzPresenter(this, this);

        setRvAdapter();
        setSrlRefreshListener();
        // Page and limit are sent as strings, e.g. "1" and "100".
        mPresenter.sendGetYmmxListRequest(mTypeid, mPage + "", mLimit + "");
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private void setSrlRefreshListener() {
        mSrlMeiKeTangVpFragmentRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the adapter notified before the reload, because
                // showSuccess appends and would otherwise repeat rows.
                mDataBeenList.clear();
                mRvAdapter.notifyDataSetChanged();
                mPresenter.sendGetYmmxListRequest(mTypeid, mPage + "", mLimit + "");
            }
        });
    }

    private void setRvAdapter() {
        mRvAdapter = new MeiKeTangVpFragmentRvAdapter(getContext(), this);
        mRvMeiKeTangVpFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMeiKeTangVpFragment.setAdapter(mRvAdapter);
    }

    @Override
    public void setRvItemOnClickListener(View itemView, View[] view, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers the gap after a refresh clears the list and before new data arrives.
                if (!mDataBeenList.isEmpty()) {
                    int mxId = mDataBeenList.get(position).getMid();
                    mMxId = mxId;
                    mPresenter.sendAddYmmxxydRequest(mxId, mUserId);
                }
            }
        });
    }

    @Override
    public void showSuccess(GetYmmxListBean getYmmxListBean) {
        // A null layout means the views are already unbound, so a late reply is ignored.
        if (mSrlMeiKeTangVpFragmentRefresh == null) {
            return;
        }
        mSrlMeiKeTangVpFragmentRefresh.setRefreshing(false);
        if (getYmmxListBean.isSuccess()) {
            // Appends rather than replaces, then hands the whole accumulated list to the adapter.
            mDataBeenList.addAll(getYmmxListBean.getData());
            mRvAdapter.setDataBeenList(mDataBeenList);
            // The first entry's image fills the header; an empty result leaves the previous header
            // image in place.
            if (!getYmmxListBean.getData().isEmpty()) {
                GetYmmxListBean.DataBean dataBean = getYmmxListBean.getData().get(0);
                String mimages = dataBean.getMimages();
                Glide.with(getActivity()).load(mimages).into(mImgMeiKeTangVpFragment);
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        // Uses the same null check as showSuccess; the toast adds the exception message to the
        // network-failure string.
        if (mSrlMeiKeTangVpFragmentRefresh != null) {
            mSrlMeiKeTangVpFragmentRefresh.setRefreshing(false);
            Toast.makeText(getActivity(), Constant.stringResToString(getContext(), R.string.network_faild) + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showSuccess2(NormalResponseBean normalResponseBean) {
        // The detail screen opens only after the add request succeeds; a failed reply shows
        // nothing.
        if (normalResponseBean.isSuccess()) {
            Intent intent = new Intent(getActivity(), MeiKeTangDetailActivity.class);
            intent.putExtra("MX_ID", mMxId);
            startActivity(intent);
        }
    }

    @Override
    public void showError2(Throwable e) {
        // Shows a fixed message and leaves out the exception details.
        Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.img_meiKeTangVpFragment)
    public void onViewClicked() {
        // Opens the first entry, whose image is in the header, without the add request that row
        // taps send.
        if (!mDataBeenList.isEmpty()) {
            Intent intent = new Intent(getActivity(), MeiKeTangDetailActivity.class);
            intent.putExtra("MX_ID", mDataBeenList.get(0).getMid());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the refresh spinner before the base class's teardown runs.
        mSrlMeiKeTangVpFragmentRefresh.setRefreshing(false);
        super.onDestroyView();
    }
}
