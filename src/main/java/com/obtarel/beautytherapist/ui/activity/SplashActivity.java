/*
 * Shows a three-page image pager on first launch, with a start button that appears only on the
 * last page. onCreate picks status-bar handling by API level, inflates the layout, builds one
 * ImageView per drawable id and hands them to the pager adapter. A page listener toggles the start
 * button. Pressing it records in shared preferences that the intro was seen, then opens
 * LoginActivity and closes this screen.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;
import com.obtarel.beautytherapist.ui.adapter.SplashVpAdapter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.btn_sp_start)
    Button mBtnSpStart;
    @BindView(R.id.vp_splash)
    ViewPager mVpSplash;
    private List<ImageView> mImageViews;
    /**
     * The pager holds one page per entry, and the start-button check uses this array's length, so
     * adding an image moves the button to the new last page.
     */
    private int[] spDrawableId = {R.mipmap.splash_4, R.mipmap.splash_5, R.mipmap.splash_6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Covers API 19 up to and including 21; API 21 gets only the translucent status flag and
        // skips the block below.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {

            //透明状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // From API 22 up, the bars are made fully transparent rather than translucent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //设置透明状态栏,这样才能让 ContentView 向上
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let the content draw under the status and navigation bars, so the
            // splash image fills the screen.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, because binding looks up the views in the inflated layout.
        ButterKnife.bind(this);
        mImageViews = new ArrayList<>();
        for (int i = 0; i < spDrawableId.length; i++) {
            ImageView img = new ImageView(this);
            img.setImageResource(spDrawableId[i]);
            mImageViews.add(img);
        }

        mVpSplash.setAdapter(new SplashVpAdapter(mImageViews));
        setVpListener();
    }

    private void setVpListener() {
        mVpSplash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three drawables the last index is 2, so the button is visible only on the
                // third page. Visibility changes only when a page is selected, so before any swipe
                // the button's state comes from the layout.
                if (position == spDrawableId.length - 1) {
                    mBtnSpStart.setVisibility(View.VISIBLE);
                } else {
                    mBtnSpStart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.btn_sp_start)
    public void onClick() {
        // WelcomeActivity reads this key; once it is true, later launches go straight to
        // LoginActivity instead of showing this intro.
        SharedPreferencesUtil.getInstance().putBoolean("isFirst", true);
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        // Finishing removes the intro from the back stack, so Back from the login screen does not
        // return here.
        finish();
    }
}
