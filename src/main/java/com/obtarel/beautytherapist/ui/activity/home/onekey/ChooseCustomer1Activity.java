/*
 * Customer picker screen that shows customer lists as swipeable tab pages and opens a search
 * screen from the title bar. The KA_QUAN_SEND_KEY extra chooses the mode. In send mode there is a
 * single store-customer page and the tab strip is hidden; otherwise there are two pages, customers
 * served by this user and the store's customers. The search button forwards a mode number that
 * matches the page on screen.
 */
package com.obtarel.beautytherapist.ui.activity.home.onekey;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseVpFragmentAdapter;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.OnKeySearchActivity;
import com.obtarel.beautytherapist.ui.fragment.home.onekey.ChooseCustomer1VpFragment;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择客户1的界面
 */
public class ChooseCustomer1Activity extends BaseActivity {

    @BindView(R.id.custom_chooseCustomer1Title)
    MyCustomTitle mCustomChooseCustomer1Title;
    @BindView(R.id.tl_chooseCustomer1Tab)
    TabLayout mTlChooseCustomer1Tab;
    @BindView(R.id.vp_chooseCustomer1)
    ViewPager mVpChooseCustomer1;

    /**
     * Titles pair by index with the pages added in configViews: index 0 is the served-customers
     * page and index 1 is the store page.
     */
    private String[] mTabTitleStrings = new String[]{"我服务过的客户", "本店客户"};
    private String[] mSendModeTabTitles = new String[]{"本店客户"};
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Read once in configViews, and read again by the search button listener.
     */
    private boolean mIsSendKqComein;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_customer1;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mIsSendKqComein = getIntent().getBooleanExtra("KA_QUAN_SEND_KEY", false);
        setCustomTitle();

        if (mIsSendKqComein) {
            // Type 1 matches the store-customer tab; true marks the page as being in send mode.
            mFragmentList.add(ChooseCustomer1VpFragment.newInstance(1, true));
            mVpChooseCustomer1.setAdapter(new BaseVpFragmentAdapter(getSupportFragmentManager(), mSendModeTabTitles, mFragmentList));
            // With a single page the tab strip is hidden, although setupWithViewPager below still
            // runs.
            mTlChooseCustomer1Tab.setVisibility(View.GONE);
        } else {
            mFragmentList.add(ChooseCustomer1VpFragment.newInstance(0, false));
            mFragmentList.add(ChooseCustomer1VpFragment.newInstance(1, false));
            mVpChooseCustomer1.setAdapter(new BaseVpFragmentAdapter(getSupportFragmentManager(), mTabTitleStrings, mFragmentList));
        }

        // Links tab selection with page swipes, so getSelectedTabPosition in the search listener
        // matches the visible page.
        mTlChooseCustomer1Tab.setupWithViewPager(mVpChooseCustomer1);
        Constant.setIndicator(this, mTlChooseCustomer1Tab, 20, 20);
    }

    private void setCustomTitle() {
        mCustomChooseCustomer1Title.setTitleText("选择客户")
                .setRightImage(0, true, R.drawable.shape)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mIsSendKqComein) {
                            // The tab index, 0 or 1, doubles as CHOOSE_MODE_TYPE, which is the
                            // same number each page received in newInstance.
                            int selectedTabPosition = mTlChooseCustomer1Tab.getSelectedTabPosition();
                            Intent intent = new Intent(ChooseCustomer1Activity.this, OnKeySearchActivity.class);
                            intent.putExtra("CHOOSE_MODE_TYPE", selectedTabPosition);
                            startActivity(intent);
                        } else {
                            // Send mode always searches with type 1 and passes the send flag
                            // along.
                            Intent intent = new Intent(ChooseCustomer1Activity.this, OnKeySearchActivity.class);
                            intent.putExtra("CHOOSE_MODE_TYPE", 1);
                            intent.putExtra("KA_QUAN_SEND_KEY", true);
                            startActivity(intent);
                        }
                    }
                });
    }
}
