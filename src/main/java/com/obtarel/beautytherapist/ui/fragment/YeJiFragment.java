/*
 * Shows the current month's performance page in a WebView. On setup it builds a URL from the API
 * base URL, the user id stored in SharedPreferences and the first and last day of the current
 * month, both as yyyy-MM-dd. It loads that URL only when the network check passes and otherwise
 * shows a short toast. The title text view is bound but is not used here.
 */
package com.obtarel.beautytherapist.ui.fragment;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class YeJiFragment extends BaseFragment {


    @BindView(R.id.wv_yeJi)
    WebView mWvYeJi;
    @BindView(R.id.tv_yeJi)
    TextView mTvYeJi;

    /**
     * The request URL is this prefix, then the user id, then startParam with the first day, then
     * endParam with the last day, giving a form like
     * "...mlsid=12&start=yyyy-MM-01&end=yyyy-MM-dd".
     */
    private String yeJiUrlPrefix = RetrofitAPIManager.getBaseUrl() + "h5/grade.html?mlsid=";
    private String startParam = "&start=";
    private String endParam = "&end=";

    public static YeJiFragment newInstance() {
        
        Bundle args = new Bundle();
        
        YeJiFragment fragment = new YeJiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yeji;
    }

    @Override
    protected void configView() {
        // JavaScript is turned on before loadUrl so that scripts on the loaded page can run.
        mWvYeJi.getSettings().setJavaScriptEnabled(true);
        int mlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

        String startTime = getMonthStartTime("yyyy-MM");
        String endTime = getMonthEndTime();
        if(NetWorkUtil.isNetworkAvalible(getContext())){
            mWvYeJi.loadUrl(yeJiUrlPrefix+mlsId+startParam+startTime+endParam+endTime);
        }else{
            Toast.makeText(getActivity(), "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Formats the current time with the given pattern and appends "-01". With "yyyy-MM" this gives
     * the first day in the same yyyy-MM-dd shape that getMonthEndTime returns.
     */
    private String getMonthStartTime(String format){
        long sysTime = System.currentTimeMillis();
        return DateFormat.format(format,sysTime) +"-01";
    }

    private String getMonthEndTime() {
        Calendar cale = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",new Locale("UTF-8","+86"));
        cale = Calendar.getInstance();
        // getActualMaximum gives the real length of the current month, such as 28 or 29 for
        // February and 30 or 31 for other months.
        cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
        String lastDay = format.format(cale.getTime());
        return lastDay;
    }

}
