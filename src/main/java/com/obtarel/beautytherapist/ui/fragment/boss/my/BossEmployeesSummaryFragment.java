/*
 * Shows a list screen in which tapping any row opens the work summary detail activity.
 * onCreateView does all the work: it inflates the layout, finds the ListView, fills a local list,
 * attaches an adapter and installs the row click listener. It then returns the inflated view,
 * which is also kept in a field.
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
import com.obtarel.beautytherapist.beans.EmployeesSummaryFragmentBean;
import com.obtarel.beautytherapist.ui.activity.boss.my.worksummary.BossWorkSummarySonActivity;
import com.obtarel.beautytherapist.ui.adapter.boss.my.BossEmployeesSummaryFragmentLvAdapter;

import java.util.ArrayList;
import java.util.List;

public class BossEmployeesSummaryFragment extends Fragment {
    ListView EmployeesSummaryFragment_ListView;
    View view;
    /**
     * Filled in onCreateView with four references to one EmployeesSummaryFragmentBean instance, so
     * a change to any entry shows up in all four.
     */
    List<EmployeesSummaryFragmentBean> mList;
    BossEmployeesSummaryFragmentLvAdapter mEmployeesSummaryFragmentAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root view is not attached here, and layout params declared on the
        // layout's root element are not applied from a container; the fragment manager attaches
        // the returned view.
        view = inflater.inflate(R.layout.employeessummaryfragment, null);
        EmployeesSummaryFragment_ListView = view.findViewById(R.id.EmployeesSummaryFragment_ListView);
        mList=new ArrayList<>();
        EmployeesSummaryFragmentBean employeesSummaryFragmentBean = new EmployeesSummaryFragmentBean("R.mipmap.ic_launcher", "张三", "美疗师", "13800000000", "总服务次数：40次");
        mList.add(employeesSummaryFragmentBean);
        mList.add(employeesSummaryFragmentBean);
        mList.add(employeesSummaryFragmentBean);
        mList.add(employeesSummaryFragmentBean);
        // The adapter is built from the hosting activity and null rather than from mList.
        mEmployeesSummaryFragmentAdapter = new BossEmployeesSummaryFragmentLvAdapter(getActivity(),null);
        EmployeesSummaryFragment_ListView.setAdapter(mEmployeesSummaryFragmentAdapter);
        EmployeesSummaryFragment_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every row opens the same activity with no extras, so the position and id
                // arguments are not used and the detail screen receives no row data.
                startActivity(new Intent(getActivity(), BossWorkSummarySonActivity.class));
            }
        });
        return view;
    }
}
