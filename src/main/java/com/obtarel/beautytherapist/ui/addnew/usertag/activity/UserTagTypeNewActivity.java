/*
 * Hosts user tag type lists in one frame, choosing its layout from the stored USER_TYPE value. For
 * type 4 both radio buttons are shown, and two UserTagTypeFragment instances, built with 0 and 1,
 * are added to the same container and switched with show/hide as the buttons are tapped. For types
 * 5 and 7 the radio group is hidden and only the instance built with 1 is added. Fragments are
 * first looked up by tag, so ones the FragmentManager restored are reused instead of being added a
 * second time. The title's right image leads to the search screen.
 */
package com.obtarel.beautytherapist.ui.addnew.usertag.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.fragment.UserTagTypeFragment;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

public class UserTagTypeNewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.custom_userTagNew)
    MyCustomTitle mCustomUserTagNew;
    @BindView(R.id.rb_userTagFw)
    RadioButton mRbUserTagFw;
    @BindView(R.id.rb_userTagMd)
    RadioButton mRbUserTagMd;
    @BindView(R.id.rg_type)
    RadioGroup mRgType;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    private UserTagTypeFragment mTypeFragmentFw;
    private UserTagTypeFragment mTypeFragmentMd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_tag_type_new;
    }

    @Override
    protected void configViews() {
        setCustomTitle();
        // For any value other than 4, 5 or 7 neither branch runs, so no fragment is placed in
        // fl_content.
        int userType = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");
        if (userType == 4) {
            mRbUserTagFw.setVisibility(View.VISIBLE);
            mRbUserTagMd.setVisibility(View.VISIBLE);
            mRgType.setVisibility(View.VISIBLE);
            setRadioButton();
            initFragment();
        } else if (userType == 5 || userType == 7) {
            mRbUserTagFw.setVisibility(View.GONE);
            mRbUserTagMd.setVisibility(View.GONE);
            mRgType.setVisibility(View.GONE);
            // This is the same look-up-then-create order as initFragment, so a recreated activity
            // keeps its single restored fragment.
            if (mTypeFragmentMd == null) {
                mTypeFragmentMd = (UserTagTypeFragment) getSupportFragmentManager().findFragmentByTag("userTagMd");
            }
            if (mTypeFragmentMd == null) {
                mTypeFragmentMd = UserTagTypeFragment.newInstance(1);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mTypeFragmentMd, "userTagMd").commit();
            }
        }
    }

    private void setCustomTitle() {
        mCustomUserTagNew.setRightImage(0, true, R.drawable.shape)
                .setImageRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // finish() takes this screen off the back stack, so pressing back from the
                        // search screen does not return here.
                        Intent intent = new Intent(UserTagTypeNewActivity.this, UserTagSearchActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    private void setRadioButton() {
        // Fw starts checked with white text, matching initFragment, which shows the Fw fragment
        // first.
        mRbUserTagFw.setChecked(true);
        mRbUserTagFw.setTextColor(getResources().getColor(R.color.white));
        // Taps are handled in onClick rather than by a RadioGroup listener, and there clearState
        // resets both buttons before one is highlighted.
        mRbUserTagMd.setOnClickListener(this);
        mRbUserTagFw.setOnClickListener(this);
    }

    private void initFragment() {
        if (mTypeFragmentFw == null) {
            mTypeFragmentFw = (UserTagTypeFragment) getSupportFragmentManager().findFragmentByTag("userTagFw");
        }
        if (mTypeFragmentMd == null) {
            mTypeFragmentMd = (UserTagTypeFragment) getSupportFragmentManager().findFragmentByTag("userTagMd");
        }
        // This is true only when both tags were found; only then is the add transaction below
        // skipped.
        boolean restored = mTypeFragmentFw != null && mTypeFragmentMd != null;
        if (mTypeFragmentFw == null) {
            mTypeFragmentFw = UserTagTypeFragment.newInstance(0);
        }
        if (mTypeFragmentMd == null) {
            mTypeFragmentMd = UserTagTypeFragment.newInstance(1);
        }

        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mTypeFragmentFw, "userTagFw").add(R.id.fl_content, mTypeFragmentMd, "userTagMd").commit();
        }
        // This runs on both the fresh and the restored path, so Fw ends up visible and Md hidden.
        getSupportFragmentManager().beginTransaction().show(mTypeFragmentFw).hide(mTypeFragmentMd).commit();
    }

    /**
     * Returns true once both fragment fields are non-null.
     */
    private boolean isFragmentInit() {
        if (mTypeFragmentFw != null && mTypeFragmentMd != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        // Resetting first means that after the switch only the tapped button is checked and white.
        clearState();
        switch (view.getId()) {
            case R.id.rb_userTagFw:
                mRbUserTagFw.setChecked(true);
                mRbUserTagFw.setTextColor(getResources().getColor(R.color.white));
                // Show/hide keeps both fragments attached, so each keeps its state while the other
                // one is visible.
                if (isFragmentInit()) {
                    getSupportFragmentManager().beginTransaction().show(mTypeFragmentFw).hide(mTypeFragmentMd).commit();
                } else {
                    mTypeFragmentFw = UserTagTypeFragment.newInstance(0);
                    mTypeFragmentMd = UserTagTypeFragment.newInstance(1);
                    getSupportFragmentManager().beginTransaction().show(mTypeFragmentFw).hide(mTypeFragmentMd).commit();
                }
                break;
            case R.id.rb_userTagMd:
                mRbUserTagMd.setChecked(true);
                mRbUserTagMd.setTextColor(getResources().getColor(R.color.white));
                if (isFragmentInit()) {
                    getSupportFragmentManager().beginTransaction().show(mTypeFragmentMd).hide(mTypeFragmentFw).commit();
                } else {
                    mTypeFragmentFw = UserTagTypeFragment.newInstance(0);
                    mTypeFragmentMd = UserTagTypeFragment.newInstance(1);
                    getSupportFragmentManager().beginTransaction().show(mTypeFragmentMd).hide(mTypeFragmentFw).commit();
                }
                break;


        }
    }

    /**
     * clearCheck unchecks both radio buttons, and both colours go back to colorMainTheme, the
     * unselected style.
     */
    private void clearState() {
        mRgType.clearCheck();
        mRbUserTagFw.setTextColor(getResources().getColor(R.color.colorMainTheme));
        mRbUserTagMd.setTextColor(getResources().getColor(R.color.colorMainTheme));
    }

}
