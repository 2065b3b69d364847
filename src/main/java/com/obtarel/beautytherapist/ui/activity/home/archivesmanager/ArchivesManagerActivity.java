/*
 * Hosts the customer chooser as a tab strip over a pager, and the IS_BOSS extra decides its shape.
 * Without that flag there are two tabs, the customers this user served and the store's customers;
 * with it, only the store tab exists and the strip is hidden. The title's right image opens the
 * search screen, passing CHOOSE_MODE_TYPE to say which customer set to search.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.ui.activity.ArchivesSearchActivity;
import com.obtarel.beautytherapist.ui.adapter.home.archivesmanager.ArchivesManagerVpAdapter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class ArchivesManagerActivity extends BaseActivity{

    @BindView(R.id.custom_archivesManagerTitle)
    MyCustomTitle mCustomArchivesManagerTitle;
    @BindView(R.id.tl_archivesTab)
    TabLayout mTlArchivesTab;
    @BindView(R.id.vp_archives)
    ViewPager mVpArchives;
    private String[] mTabTitleStrings;
    /**
     * Comes from the IS_BOSS extra, default false; it is read before the tabs are built, and the
     * title listener checks it again on each click.
     */
    private boolean mIsBoss;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_archives_manager;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mIsBoss = getIntent().getBooleanExtra("IS_BOSS",false);
        setCustomTitleInfo();
        if(!mIsBoss){
            mTabTitleStrings = new String[]{"我服务过的客户", "本店客户"};
        }else{
            mTabTitleStrings = new String[]{"本店客户"};
            // A single tab needs no switching, so the strip is hidden while the pager still shows
            // its one page.
            mTlArchivesTab.setVisibility(View.GONE);
        }
        // The adapter receives both the titles and the flag, so the pages match the chosen title
        // array.
        mVpArchives.setAdapter(new ArchivesManagerVpAdapter(getSupportFragmentManager(), mTabTitleStrings,mIsBoss));
        // This must follow setAdapter, because the tabs are created from the adapter's page
        // titles.
        mTlArchivesTab.setupWithViewPager(mVpArchives);
        Constant.setIndicator(this,mTlArchivesTab,20,20);
    }

    private void setCustomTitleInfo() {
        mCustomArchivesManagerTitle.setTitleText("选择客户")
                .setRightImage(0, true, R.drawable.shape)
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!mIsBoss){
                            Intent intent = new Intent(ArchivesManagerActivity.this, ArchivesSearchActivity.class);
                            // The selected tab index becomes the mode: 0 for served customers, 1
                            // for store customers.
                            intent.putExtra("CHOOSE_MODE_TYPE", mTlArchivesTab.getSelectedTabPosition());
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(ArchivesManagerActivity.this, ArchivesSearchActivity.class);
                            // The single store tab passes 1, the same value that tab has as index
                            // 1 in the two-tab layout, so search behaves the same in both setups.
                            intent.putExtra("CHOOSE_MODE_TYPE", 1);
                            startActivity(intent);
                        }
                    }
                })
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
