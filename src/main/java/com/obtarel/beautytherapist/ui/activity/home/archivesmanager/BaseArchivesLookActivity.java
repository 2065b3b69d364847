/*
 * Shows one customer's archive page in a WebView. configViews reads a title, a URL pattern and an
 * id from the launching intent, makes the back action call finish, and loads the pattern with the
 * id filled in. It relies on both @BindView fields being bound before configViews runs.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.text.MessageFormat;

/**
 * 基础档案查看：标题为STRING_KEY，网页地址为STATE_KEY的模板（{0}换成客户id KH_ID）
 */
public class BaseArchivesLookActivity extends BaseActivity {

    @BindView(R.id.custom_baseArchivesInfoTitle)
    MyCustomTitle mCustomBaseArchivesInfoTitle;
    @BindView(R.id.wv_baseArchivesInfo)
    WebView mWvBaseArchivesInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_archives_look;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        String title = getIntent().getStringExtra("STRING_KEY");
        String urlPattern = getIntent().getStringExtra("STATE_KEY");
        // Falls back to 0 when the intent has no KH_ID, so the page is then requested for id 0.
        int khId = getIntent().getIntExtra("KH_ID", 0);
        mCustomBaseArchivesInfoTitle.setTitleText(title)
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mWvBaseArchivesInfo.getSettings().setJavaScriptEnabled(true);
        mWvBaseArchivesInfo.getSettings().setDefaultTextEncodingName("UTF-8");
        mWvBaseArchivesInfo.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWvBaseArchivesInfo.setWebViewClient(new WebViewClient());
        if (urlPattern != null) {
            // Passing the id as a String keeps MessageFormat from grouping digits, so 12345 stays
            // 12345 rather than becoming 12,345 in some locales. Single quotes in the pattern act
            // as escapes and are removed.
            mWvBaseArchivesInfo.loadUrl(MessageFormat.format(urlPattern, "" + khId));
        }
    }
}
