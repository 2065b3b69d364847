/*
 * Hosts one performance fragment in flYeji, chosen by the stored USER_TYPE: value 4 gets
 * YeJiFragment, and 5 or 7 get BossYeJiFragment.
 */
package com.obtarel.beautytherapist.ui.addnew.yeji;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.fragment.YeJiFragment;
import com.obtarel.beautytherapist.ui.fragment.boss.BossYeJiFragment;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

public class YejiActivity extends BaseActivity {
    private YeJiFragment mYeJiFragment;
    private BossYeJiFragment mBossYeJiFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_yeji;
    }

    @Override
    protected void configViews() {
        int usertype = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");
        // Any other stored value adds no fragment and leaves the container empty.
        if (usertype == 4) {
            // The created fragment is kept in its field; the other field stays null.
            mYeJiFragment = YeJiFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.flYeji, mYeJiFragment).commit();
        } else if (usertype == 5 || usertype == 7) {
            mBossYeJiFragment = BossYeJiFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.flYeji, mBossYeJiFragment).commit();
        }

    }
}
