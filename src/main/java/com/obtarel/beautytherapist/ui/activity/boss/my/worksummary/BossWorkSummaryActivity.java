/*
 * Shows two summary fragments in a ViewPager, with a two-button RadioGroup acting as tabs.
 * onCreate looks up the views, builds the fragment list and adapter, then attaches listeners.
 * Checking a radio button moves the pager and recolours both buttons, and swiping the pager checks
 * the matching button, which feeds back into the same recolouring. Page N is selected by checking
 * the group's child at index N, so the buttons must sit in the group in page order.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my.worksummary;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.adapter.boss.my.BossWorkSummaryVpAdapter;
import com.obtarel.beautytherapist.ui.fragment.boss.my.BossEmployeesSummaryFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.my.BossMySummaryFragment;

import java.util.ArrayList;
import java.util.List;

public class BossWorkSummaryActivity extends AppCompatActivity {

    RadioGroup MineOrder_RadioGroup;
    RadioButton MineOrder_RadioButton1;
    RadioButton MineOrder_RadioButton2;
    ViewPager MineOrder_ViewPager;

    /**
     * Fragment order here fixes the page indexes 0 and 1 that resetViewPager selects.
     */
    List<Fragment> mList;
    BossWorkSummaryVpAdapter mAdapter;
    FragmentManager mFragmentManager;
    BossMySummaryFragment mMySummaryFragment;
    BossEmployeesSummaryFragment mEmployeesSummaryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boss_work_summary);

        // Views must be found before initData sets the pager adapter and initListeners registers
        // on them.
        initViews();

        //  设置适配器
        initData();

        // 监听（包括radioGroup和ViewPager的适配）
        initListeners();
    }

    private void initViews() {
        MineOrder_RadioGroup = findViewById(R.id.MineOrder_RadioGroup);

        MineOrder_RadioButton1 = findViewById(R.id.MineOrder_RadioButton1);
        MineOrder_RadioButton2 = findViewById(R.id.MineOrder_RadioButton2);
        MineOrder_ViewPager = findViewById(R.id.MineOrder_ViewPager);
    }

    private void initData() {
        mList = new ArrayList<>();
        mMySummaryFragment = new BossMySummaryFragment();
        mEmployeesSummaryFragment = new BossEmployeesSummaryFragment();
        mList.add(mMySummaryFragment);
        mList.add(mEmployeesSummaryFragment);
        mFragmentManager = getSupportFragmentManager();
        mAdapter = new BossWorkSummaryVpAdapter(mFragmentManager, mList);
        MineOrder_ViewPager.setAdapter(mAdapter);
    }

    private void initListeners() {

        MineOrder_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                resetViewPager(checkedId);
            }
        });

        MineOrder_ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button fires onCheckedChanged, whose setCurrentItem targets the
                // page already shown, so in effect only the button colours change.
                resetRadioButton(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Checked IDs other than the two buttons are ignored. Example: checking RadioButton2 selects
     * page 1 and swaps the colours, giving RadioButton2 white and RadioButton1 whites.
     */
    private void resetViewPager(int checkedId) {
        switch (checkedId) {
            case R.id.MineOrder_RadioButton1:

                MineOrder_ViewPager.setCurrentItem(0);
                MineOrder_RadioButton1.setTextColor(getResources().getColor(R.color.white));
                MineOrder_RadioButton2.setTextColor(getResources().getColor(R.color.whites));

                break;
            case R.id.MineOrder_RadioButton2:

                MineOrder_ViewPager.setCurrentItem(1);
                MineOrder_RadioButton1.setTextColor(getResources().getColor(R.color.whites));
                MineOrder_RadioButton2.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * The cast assumes the group's child at each page index is a RadioButton.
     */
    private void resetRadioButton(int position) {
        ((RadioButton) MineOrder_RadioGroup.getChildAt(position)).setChecked(true);
    }


    /**
     * Public with a single View parameter, the signature an XML onClick attribute requires.
     */
    public void Black(View view) {
        finish();
    }
}
