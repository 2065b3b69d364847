/*
 * Shows the logged-in user's monthly performance page inside a WebView. configView turns on
 * JavaScript, reads USER_ID from shared preferences and loads a URL built from the API base URL,
 * that id and the current month. A store-switch event reloads the page the same way. The fragment
 * registers with EventBus in configView and unregisters in onDestroy.
 */
package com.obtarel.beautytherapist.ui.fragment.boss;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.event.boss.switchmd.SwitchMdEvent;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BossYeJiFragment extends BaseFragment {


    @BindView(R.id.wv_yeJi)
    WebView mWvYeJi;
    @BindView(R.id.tv_yeJi)
    TextView mTvYeJi;

    /**
     * With userId 42 the loaded URL is the base URL +
     * "ymmyh5/bossachievement.html?userid=42&curdate=" followed by the month in yyyy-MM form.
     */
    private String yeJiUrlPrefix = RetrofitAPIManager.getBaseUrl() + "ymmyh5/bossachievement.html?userid=";
    private String curdateParam = "&curdate=";

    public static BossYeJiFragment newInstance() {

        Bundle args = new Bundle();

        BossYeJiFragment fragment = new BossYeJiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_boss_ye_ji;
    }

    @Override
    protected void configView() {
        //注册EventBus
        EventBus.getDefault().register(this);

        //开启javascript
        mWvYeJi.getSettings().setJavaScriptEnabled(true);

        int userId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        loadWebView(userId);
    }

    private void loadWebView(int userId) {
        //获取月份
        String currentDate = getCurrentTime("yyyy-MM");

        // When offline only a toast is shown and nothing is loaded, so the WebView keeps whatever
        // page it had before.
        if (NetWorkUtil.isNetworkAvalible(getContext())) {

            mWvYeJi.loadUrl(yeJiUrlPrefix + userId + curdateParam + currentDate);
        } else {
            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Formats the current time in the device's local time zone; "yyyy-MM" gives a four-digit year,
     * a dash and a two-digit month. Prefixing "" turns the CharSequence into a String.
     */
    private String getCurrentTime(String pattern) {

        long sysTime = System.currentTimeMillis();

        CharSequence currentMonth = DateFormat.format(pattern, sysTime);

        return "" + currentMonth;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchMdEvent(SwitchMdEvent event) {

        // USER_ID is read again when the event arrives, so the reload uses whatever id is stored
        // at that moment.
        if (event.isSwitch()) {
            int userId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
            loadWebView(userId);
        }
    }

    /**
     * Matches the register call in configView so the bus stops delivering switch events to this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
