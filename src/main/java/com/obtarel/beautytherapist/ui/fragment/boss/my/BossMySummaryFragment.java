/*
 * Shows a list of summary entries in which tapping any row opens the work summary detail activity.
 * onCreateView inflates the layout, finds the ListView and builds a list of five entries. It hands
 * that list and the activity to an adapter and installs a click listener before returning the
 * view.
 */
package com.obtarel.beautytherapist.ui.fragment.boss.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.beans.BossMySummaryFragmentBean;
import com.obtarel.beautytherapist.ui.activity.boss.my.worksummary.BossWorkSummarySonActivity;
import com.obtarel.beautytherapist.ui.adapter.my.summarywork.BossMySummaryFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class BossMySummaryFragment extends Fragment {

    private ListView MySummaryFragment_ListView;
    private List<BossMySummaryFragmentBean> mList;
    private BossMySummaryFragmentAdapter mySummaryFragmentAdapter;
    private View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mysummaryfragment, null);
        MySummaryFragment_ListView = view.findViewById(R.id.MySummaryFragment_ListView);
        mList=new ArrayList<>();
        // One bean instance is created and added five times, so every position the adapter reads
        // refers to the same object.
        BossMySummaryFragmentBean mySummaryFragmentBean=new BossMySummaryFragmentBean("动过手术，肩部不舒服...","2017-03-20");
        mList.add(mySummaryFragmentBean);
        mList.add(mySummaryFragmentBean);
        mList.add(mySummaryFragmentBean);
        mList.add(mySummaryFragmentBean);
        mList.add(mySummaryFragmentBean);
        // Unlike the adapter built from a null list elsewhere, this one is given mList itself,
        // followed by the activity.
        mySummaryFragmentAdapter=new BossMySummaryFragmentAdapter(mList,getActivity());
        MySummaryFragment_ListView.setAdapter(mySummaryFragmentAdapter);
        MySummaryFragment_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position is ignored; every row starts the same activity without
                // extras.
                startActivity(new Intent(getActivity(), BossWorkSummarySonActivity.class));
            }
        });
        return view;
    }
}
