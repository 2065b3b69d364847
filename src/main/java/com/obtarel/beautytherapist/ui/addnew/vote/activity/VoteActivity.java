/*
 * Shows a paged, searchable ranking list of vote entries. configViews sets up the swipe refresh
 * and the list, then loads page 1. The search button and the swipe gesture both restart at page 1
 * with the text currently in the input field, and scrolling to the end asks for the next page. All
 * three paths go through sendGetVoteRankingReq, which shares mPage, mSword, mDataBeanList and
 * mLoadSeq with them and applies each response on the main thread.
 */
package com.obtarel.beautytherapist.ui.addnew.vote.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.addnew.vote.adapter.VoteRvAdapter;
import com.obtarel.beautytherapist.ui.addnew.vote.bean.VoteMlsShowResBean;
import com.obtarel.beautytherapist.utils.ImageViewUtil;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * function：投票选美界面
 */

public class VoteActivity extends BaseActivity {
    @BindView(R.id.img_voteTopPic)
    ImageView mImgVoteTopPic;
    @BindView(R.id.et_voteInput)
    EditText mEtVoteInput;
    @BindView(R.id.btn_voteSearch)
    Button mBtnVoteSearch;
    @BindView(R.id.rv_voteMlsShow)
    XRecyclerView mRvVoteMlsShow;
    @BindView(R.id.srl_vote)
    SwipeRefreshLayout mSrlVote;

    /**
     * Backing list handed to the adapter; each response clears it or appends to it, then passes it
     * back through setNewData.
     */
    private List<VoteMlsShowResBean.DataBean> mDataBeanList = new ArrayList<>();
    private VoteRvAdapter mAdapter;
    /**
     * Number of the last page requested. It is rolled back by one when a later page fails or comes
     * back empty, so the next load-more asks for the same page again.
     */
    private int mPage = 1;
    private final int mLimit = 20;
    /**
     * Search word sent with every request. It is read from the input only on search or swipe
     * refresh, so load-more keeps the word of the last search even after the field is edited.
     */
    private String mSword = "";
    /**
     * Counts page-1 loads; each request captures the value so its response can tell whether a
     * newer search or refresh started after it was sent.
     */
    private int mLoadSeq = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote;
    }

    @Override
    protected void configViews() {
        ImageViewUtil.matchAll(this, mImgVoteTopPic);
        mImgVoteTopPic.setFocusable(true);
        initSwipRefresh();
        initRvAdapter();
        // The spinner is switched on by hand because setRefreshing does not fire the refresh
        // listener, so the first request is sent directly below.
        mSrlVote.setRefreshing(true);
        sendGetVoteRankingReq(mSword, mPage, mLimit);
    }

    private void initSwipRefresh() {
        mSrlVote.setColorSchemeResources(R.color.colorDeepMainTheme, R.color.colorMainTheme2, R.color.colorMainTheme3);
        mSrlVote.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                mSword = mEtVoteInput.getText().toString();
                sendGetVoteRankingReq(mSword, mPage, mLimit);
            }
        });
    }

    private void initRvAdapter() {
        // The list's own pull-to-refresh is off; refreshing comes from mSrlVote, and the list
        // supplies only load-more.
        mRvVoteMlsShow.setPullRefreshEnabled(false);
        mRvVoteMlsShow.setLoadingMoreEnabled(true);
        mRvVoteMlsShow.setLoadingMoreProgressStyle(12);
        mAdapter = new VoteRvAdapter(this, mDataBeanList);
        mRvVoteMlsShow.setHasFixedSize(true);
        mRvVoteMlsShow.setLayoutManager(new LinearLayoutManager(this));
        mRvVoteMlsShow.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_itemVote:
                        showToast("投票===" + position);
                        break;
                    default:
                        break;
                }
            }
        });

        mRvVoteMlsShow.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Example: with pages 1 and 2 shown, this requests page 3; if that page fails or
                // is empty, the response handler sets mPage back to 2.
                mPage = mPage + 1;
                sendGetVoteRankingReq(mSword, mPage, mLimit);
            }
        });
    }

    private void sendGetVoteRankingReq(String sword, final int page, int limit) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<VoteMlsShowResBean> observable = apiService.getVoteRanking(sword, page, limit);
        // Only page-1 loads start a new sequence. A load-more keeps the current one, so its
        // response is discarded if a search or refresh begins before it returns.
        if (page == 1) {
            mLoadSeq++;
        }
        final int seq = mLoadSeq;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VoteMlsShowResBean>() {
                    @Override
                    public void call(VoteMlsShowResBean bean) {
                        // A response that belongs to an older search or refresh is dropped.
                        if (seq != mLoadSeq) {
                            // Only the load-more footer is reset here; the pull spinner is left
                            // for the newer request to stop, and mPage is not touched because the
                            // newer load has already set it to 1.
                            mRvVoteMlsShow.loadMoreComplete();
                            return;
                        }
                        // Both spinners stop on every current response, whether or not it succeeded.
                        mSrlVote.setRefreshing(false);
                        mRvVoteMlsShow.loadMoreComplete();
                        if (bean.isSuccess()) {
                            // An empty first page empties the list; an empty later page only
                            // undoes the mPage increment and leaves the rows shown.
                            if (bean.getData() == null || bean.getData().size() == 0) {
                                if (page == 1) {
                                    mDataBeanList.clear();
                                } else {
                                    mPage = mPage - 1;
                                }
                            } else {
                                if (page == 1) {
                                    mDataBeanList.clear();
                                }
                                mDataBeanList.addAll(bean.getData());
                            }
                        } else {
                            // A failed first page empties the list and shows the server's message;
                            // a failed later page keeps the rows and rolls mPage back without a
                            // toast.
                            if (page == 1) {
                                mDataBeanList.clear();
                                showToast(bean.getMsg());
                            } else {
                                mPage = mPage - 1;
                            }
                        }
                        mAdapter.setNewData(mDataBeanList);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            mRvVoteMlsShow.loadMoreComplete();
                            mSrlVote.setRefreshing(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Unlike the success path, the spinners are stopped here whatever the
                        // sequence. The rollback applies only to a current load-more, since after
                        // a newer refresh mPage belongs to that load. A failed first page leaves
                        // the earlier rows on screen.
                        if (page != 1 && seq == mLoadSeq) {
                            mPage = mPage - 1;
                        }
                    }
                });
    }


    @OnClick(R.id.btn_voteSearch)
    public void onViewClicked() {
        // Hides the keyboard, shows the spinner and restarts at page 1 with the typed word, which
        // also begins a new sequence.
        Constant.hideSoftInput(this);
        mSrlVote.setRefreshing(true);
        mSword = mEtVoteInput.getText().toString();
        mPage = 1;
        sendGetVoteRankingReq(mSword, mPage, mLimit);
    }
}
