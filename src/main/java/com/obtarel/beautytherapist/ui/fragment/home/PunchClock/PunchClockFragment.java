/*
 * Runs a punch-clock screen: it shows the signed-in user's avatar, name, today's date and a clock
 * that ticks every second, takes one location fix, and asks the server whether that position
 * allows clocking in. configView sets everything up in order. It reads the user and store ids from
 * shared preferences, builds the presenter, starts a background loop that posts a tick to mHandler
 * every second, creates the location client, then checks permission and starts locating. The
 * location listener stores the coordinates, sends the address through onCallBack and calls the
 * isDaka endpoint. That reply sets mIsdakai, which decides whether tapping the clock sends a
 * punch. Picking a date loads that day's records and hides the clock-in controls for any date but
 * today.
 */
package com.obtarel.beautytherapist.ui.fragment.home.PunchClock;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseFragment;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.punch_clock.IsDakaResBean;
import com.obtarel.beautytherapist.beans.mls.home.punch_clock.PunchClockResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.punch_clock.SelectDaKaInfoResBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.presenter.home.PunchClockPresenter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PunchClockFragment extends BaseFragment implements BaseView<PunchClockResponseBean>, OnObjectCallBack<String> {


    @BindView(R.id.img_clockUserHeader)
    ImageView mImgClockUserHeader;
    @BindView(R.id.tv_clockUserName)
    TextView mTvClockUserName;
    @BindView(R.id.img_clockUserRiQi)
    ImageView mImgClockUserRiqi;
    @BindView(R.id.tv_clockUserRiQi)
    TextView mTvClockUserRiQi;
    @BindView(R.id.ct_clockTime)
    TextView mTvClockTime;
    @BindView(R.id.ll_punchClock)
    LinearLayout mLlPunchClock;
    @BindView(R.id.tv_onWorkClockTime)
    TextView mTvOnWorkClockTime;
    @BindView(R.id.tv_onWorkClockPlace)
    TextView mTvOnWorkClockPlace;
    @BindView(R.id.tv_offWorkClockTime)
    TextView mTvOffWorkClockTime;
    @BindView(R.id.tv_offWorkClockPlace)
    TextView mTvOffWorkClockPlace;
    @BindView(R.id.tv_punchClockText)
    TextView mTvPunchClockText;
    @BindView(R.id.tv_clockLocation)
    TextView mTvClockLocation;
    private String mUserHeader;
    private String mUserName;
    private final int PUNCH_CARD_ADDRESS_TYPE = 0;
    private final int GET_WORK_ADDRESS_TYPE = 1;
    private PunchClockPresenter mPresenter;
    /**
     * Message code that the tick thread posts and handleMessage matches on.
     */
    private static final int TIME_HANDLE_WHAT_KEY = 2;
    private int mUserId;
    /**
     * Created in initLocation and nulled in destroyLocation. startLocation and stopLocation use it
     * without a null check, so they must run between those two calls.
     */
    private AMapLocationClient locationClient = null;
    private boolean isFlag = false;
    private boolean mIsOffWork = false;
    /**
     * Last address received by onCallBack. A clock-in sends it as both the punch address and the
     * work address.
     */
    private String mAddress = "";
    /**
     * The tick loop keeps posting while this is true. Both onDestroyView and onDestroy clear it so
     * the loop ends after its current pass.
     */
    private boolean mIsShowTime = true;
    /**
     * Set to this in configView. The location listener hands each address through it.
     */
    private OnObjectCallBack<String> mAddressCallBack;
    private double mLatitude;
    private double mLongitude;
    private int mMdId;
    /**
     * Date picked in the picker, as yyyy-MM-dd. It stays null until a date is picked, and
     * resetUiView and bindUiView treat null the same as today.
     */
    private String mSelectTime;
    private ExecutorService mTimeThread;
    /**
     * Today's date as yyyy-MM-dd, taken once in configView and compared with mSelectTime to decide
     * whether the clock-in controls are visible.
     */
    private String mCurrentTime;
    /**
     * Set to 1 by bindUiViewIsKada when the server allows clocking in here. It starts at 0, so
     * taps are refused until an isDaka reply arrives.
     */
    private int mIsdakai;

    @Override
    public void onStop() {
        // Stops the location updates while the fragment is not visible. This runs before onDestroy,
        // which nulls locationClient.
        stopLocation();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // shutdownNow interrupts the tick thread while it sleeps. The loop catches the interrupt
        // and only exits once mIsShowTime is false, which the next line sets.
        mTimeThread.shutdownNow();
        mIsShowTime = false;
        super.onDestroyView();
    }

    /**
     * Built in configView and applied to the client by every startLocation call. destroyLocation
     * sets it back to null.
     */
    private AMapLocationClientOption locationOption = null;

    @Override
    public void onDestroy() {
        mIsShowTime = false;
        // Releases the location client and nulls both it and locationOption, so nothing can use
        // either after this point.
        destroyLocation();
        super.onDestroy();
    }

    /**
     * configView reads the user id from shared preferences, not from these arguments.
     */
    public static PunchClockFragment newInstance(int userId) {
        Bundle args = new Bundle();
        args.putInt("USER_ID", userId);
        PunchClockFragment fragment = new PunchClockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_clock;
    }

    @Override
    protected void configView() {
        mAddressCallBack = this;
        // Must be set before permiss runs, because startLocation passes this option to the client.
        locationOption = getDefaultOption();
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");
        setUserHeaderAndName();
        mPresenter = new PunchClockPresenter(this, getActivity());
        mCurrentTime = "" + getSystemTime("yyyy-MM-dd");
        mTvClockUserRiQi.setText(mCurrentTime);
        timeSingleThreadPool();
        // initLocation has to come before permiss, since permiss may call startLocation straight
        // away and that needs locationClient.
        initLocation();
        permiss();
    }


    private void setUserHeaderAndName() {
        mUserHeader = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        mUserName = SharedPreferencesUtil.getInstance().getString("USER_NAME");
        Glide.with(getActivity()).load(mUserHeader).into(mImgClockUserHeader);
        mTvClockUserName.setText(mUserName);
    }

    /**
     * On API 23 and above, both location permissions are requested with code 222 only when neither
     * is granted; either one being granted is enough to start locating. Below API 23 these
     * permissions are granted at install time, so locating starts directly. The answer to the
     * request arrives in onRequestPermissionsResult.
     */
    private void permiss() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int Fine_Location = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            int Coarse_Location = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            if (Fine_Location != PackageManager.PERMISSION_GRANTED && Coarse_Location != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 222);
            } else {
                startLocation();
            }
        } else {
            startLocation();
        }
    }


    /**
     * Uses the application context so the client does not hold on to the activity. The default
     * option set here is replaced by locationOption the first time startLocation runs.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(locationListener);
    }

    private void startLocation() {

        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Because once-location is on, each startLocation yields a single fix, and the listener then
     * stops the client. setLocationProtocol is a static call, so it sets the protocol for every
     * client, not just this option.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(true);  //设置gps优先
        mOption.setHttpTimeOut(30000); //设置网络请求超时时间
        mOption.setInterval(2000);   //设置定位间隔
        mOption.setNeedAddress(true); //设置返回逆地理地址信息

        mOption.setOnceLocation(true); //设置单次定位
        mOption.setOnceLocationLatest(false); //设置不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //设置网络请求的协议
        mOption.setSensorEnable(false);  //设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }


    /**
     * The same address fills both map fields. The server's reply comes back to showSuccess or
     * showError through the presenter.
     */
    private void sendPunchClockRequest(String address) {
        mPresenter.sendPunchClock(getPunchClockMap(mUserId, address, address));
    }

    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }


    /**
     * 销毁定位
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    /**
     * Builds the form fields for a punch request, turning userId into a string (for example, 7
     * becomes "7").
     */
    @NonNull
    private Map<String, String> getPunchClockMap(int userId, String punchcardaddress, String getworkaddress) {
        Map<String, String> punckClockMap = new HashMap<>();
        punckClockMap.put("userid", "" + userId);
        punckClockMap.put("punchcardaddress", punchcardaddress);
        punckClockMap.put("getworkaddress", getworkaddress);
        return punckClockMap;
    }

    /**
     * A single worker thread posts one TIME_HANDLE_WHAT_KEY message and then sleeps for a second,
     * so the clock text refreshes about once per second. Because it is a do-while loop, at least
     * one tick is posted even if mIsShowTime is already false.
     */
    private void timeSingleThreadPool() {
        mTimeThread = Executors.newSingleThreadExecutor();
        mTimeThread.execute(new Runnable() {
            @Override
            public void run() {

                do {
                    try {
                        Message msg = mHandler.obtainMessage();
                        msg.what = TIME_HANDLE_WHAT_KEY;
                        mHandler.sendMessage(msg);
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } while (mIsShowTime);
            }

        });

    }

    /**
     * 异步处理UI线程
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIME_HANDLE_WHAT_KEY:
                    try {
                        if (mTvClockTime != null) {
                            // The null check covers ticks that arrive after the views are unbound.
                            CharSequence sysTimeStr = getSystemTime("HH:mm:ss");
                            mTvClockTime.setText(sysTimeStr == null ? "" : sysTimeStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };


    /**
     * Tapping the clock first calls permiss, which starts a new fix. The punch itself still uses
     * the mIsdakai and mAddress from the previous fix, because the new result arrives later and
     * asynchronously.
     */
    @OnClick(R.id.ct_clockTime)
    public void onClick() {
        permiss();
        Log.i("mars", "PunchClockFragment -丨- onClick: " + mLatitude + "----" + mLongitude+"---"+mAddress);
        if (mIsdakai == 1) {
            sendPunchClockRequest(mAddress);
        } else {
            T.showToast(getActivity(), "不在有效范围内不能打卡");
        }

    }


    /**
     * Formats the current time with Android's DateFormat. For example, "HH:mm:ss" gives something
     * like "09:05:07" and "yyyy-MM-dd" gives the date.
     */
    private CharSequence getSystemTime(String inFormat) {
        long sysTime = System.currentTimeMillis();
        CharSequence sysTimeStr = DateFormat.format(inFormat, sysTime);
        return sysTimeStr;
    }

    /**
     * The server message is shown as a toast whatever the outcome. On success only the first data
     * row is read. Each row of text is changed only when its address or time is non-empty, joined
     * with a space, so address "A" and time "09:00" show as "A 09:00".
     */
    @Override
    public void showSuccess(PunchClockResponseBean punchClockResponseBean) {
        Toast.makeText(getActivity(), punchClockResponseBean.getMsg(), Toast.LENGTH_SHORT).show();
        if (punchClockResponseBean.isSuccess()) {
            PunchClockResponseBean.DataBean dataBean = punchClockResponseBean.getData().get(0);
            String punchcardtime = dataBean.getPunchcardtime();
            String punchcardaddress = dataBean.getPunchcardaddress();
            String getworktime = dataBean.getGetworktime();
            String getworkaddress = dataBean.getGetworkaddress();

            if (!TextUtils.isEmpty(punchcardaddress) || !TextUtils.isEmpty(punchcardtime)) {
                mTvOnWorkClockPlace.setText(punchcardaddress + " " + punchcardtime);
            }
            if (!TextUtils.isEmpty(getworkaddress) || !TextUtils.isEmpty(getworktime)) {
                mTvOffWorkClockPlace.setText(getworkaddress + " " + getworktime);
            }

        }


    }

    /**
     * Any exception thrown while showing the toast is caught and printed rather than passed on to
     * the caller.
     */
    @Override
    public void showError(Throwable e) {
        try {
            T.showToast(getActivity(), "网络访问错误，请检查网络设置");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    /**
     * For each non-null fix, the listener stores the coordinates, pushes the address to onCallBack
     * (which updates the label and mAddress), asks the server whether this spot allows clocking
     * in, and then stops the client.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                double latitude = loc.getLatitude();
                double longitude = loc.getLongitude();
                mLatitude = latitude;
                mLongitude = longitude;
                String address = loc.getAddress();
                Log.i("mars", "PunchClockFragment -丨- onLocationChanged: " + latitude + "---" + longitude+"---"+address);
                mAddressCallBack.onCallBack(address);
                // Longitude goes before latitude, both as strings. A fix at latitude 31.2 and
                // longitude 121.5 sends "121.5" and then "31.2".
                sendGetIsDaKaRequestBean(mMdId, "" + longitude, "" + latitude, mUserId);

                stopLocation();
            } else {
                T.showToast(getActivity(), "获取位置信息失败");
            }
        }
    };

    @Override
    public void onCallBack(String s) {

        mTvClockLocation.setText(s);
        mAddress = s;
    }

    /**
     * The request runs on the io scheduler and its reply is handled on the main thread. Both
     * success branches bind the reply, so mIsdakai is updated whether the flag is 1 or not, and
     * only the refusal also shows a toast. If the server reports failure, mIsdakai is left as it
     * was and the server message is shown. A network error goes to showError.
     */
    private void sendGetIsDaKaRequestBean(int mdid, String log, String weidu, int userId) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<IsDakaResBean> observable = apiService.isDaka(mdid, log, weidu, userId);

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IsDakaResBean>() {
                    @Override
                    public void call(IsDakaResBean isDakaResBean) {
                        if (isDakaResBean.isSuccess()) {
                            if (isDakaResBean.getData().getIsdakai() == 1) {
                                bindUiViewIsKada(isDakaResBean);
                            } else {
                                bindUiViewIsKada(isDakaResBean);
                                T.showToast(getActivity(), "不在有效范围内不能打卡");
                            }
                        } else {

                            T.showToast(getActivity(), isDakaResBean.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showError(throwable);
                    }
                });
    }

    /**
     * Copies the permission flag into mIsdakai, then fills in the configured start and end times
     * and addresses. Each one is written only when it is non-empty, so earlier text stays when the
     * server leaves a field blank.
     */
    private void bindUiViewIsKada(IsDakaResBean bean) {
        IsDakaResBean.DataBean dataBean = bean.getData();
        mIsdakai = dataBean.getIsdakai();
        String setsbpunchcardtime = dataBean.getSetsbpunchcardtime();
        String setxbpunchcardtime = dataBean.getSetxbpunchcardtime();
        String sbpunchcardaddress = dataBean.getSbpunchcardaddress();
        String xbpunchcardaddress = dataBean.getXbpunchcardaddress();
        if (!TextUtils.isEmpty(setsbpunchcardtime)) {
            mTvOnWorkClockTime.setText("上班打卡时间 " + setsbpunchcardtime);
        }
        if (!TextUtils.isEmpty(setxbpunchcardtime)) {
            mTvOffWorkClockTime.setText("下班打卡时间 " + setxbpunchcardtime);
        }
        if (!TextUtils.isEmpty(sbpunchcardaddress)) {
            mTvOnWorkClockPlace.setText(sbpunchcardaddress);
        }
        if (!TextUtils.isEmpty(xbpunchcardaddress)) {
            mTvOffWorkClockPlace.setText(xbpunchcardaddress);
        }
    }

    /**
     * Fetches the records for the picked date, with the same threading as the isDaka call. On
     * success the rows are bound; on failure the rows are cleared and the server message is shown.
     */
    private void sendGetSelectApInfo(int userId, String selectTime) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<SelectDaKaInfoResBean> observable = apiService.selectDakaInfo(userId, selectTime);

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SelectDaKaInfoResBean>() {
                    @Override
                    public void call(SelectDaKaInfoResBean selectDaKaInfoResBean) {
                        if (selectDaKaInfoResBean.isSuccess()) {
                            bindUiView(selectDaKaInfoResBean);
                        } else {
                            resetUiView();
                            T.showToast(getActivity(), selectDaKaInfoResBean.getMsg());

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showError(throwable);
                    }
                });
    }

    /**
     * Clears both rows. The clock-in block and the location label are set to INVISIBLE, which
     * keeps their layout space, when a picked date differs from mCurrentTime. They are visible
     * when no date has been picked or the picked date is today.
     */
    private void resetUiView() {
        mTvOnWorkClockPlace.setText("");
        mTvOffWorkClockPlace.setText("");
        if (!TextUtils.isEmpty(mSelectTime) && !mCurrentTime.equals(mSelectTime)) {
            mLlPunchClock.setVisibility(View.INVISIBLE);
            mTvClockLocation.setVisibility(View.INVISIBLE);
        } else {
            mLlPunchClock.setVisibility(View.VISIBLE);
            mTvClockLocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the first data row. Address and time are joined with no separator, so "A" and "09:00"
     * show as "A09:00". With an empty address only the time is shown, or an empty string if the
     * time is empty too. The visibility rule is the same as in resetUiView.
     */
    private void bindUiView(SelectDaKaInfoResBean bean) {
        SelectDaKaInfoResBean.DataBean dataBean = bean.getData().get(0);
        String getworkaddress = dataBean.getGetworkaddress();
        String getworktime = dataBean.getGetworktime();
        String punchcardaddress = dataBean.getPunchcardaddress();
        String punchcardtime = dataBean.getPunchcardtime();
        if (!TextUtils.isEmpty(punchcardaddress)) {
            mTvOnWorkClockPlace.setText(punchcardaddress + punchcardtime);
        } else {
            mTvOnWorkClockPlace.setText(TextUtils.isEmpty(punchcardtime) ? "" : punchcardtime);
        }
        if (!TextUtils.isEmpty(getworkaddress)) {
            mTvOffWorkClockPlace.setText(getworkaddress + getworktime);
        } else {
            mTvOffWorkClockPlace.setText(TextUtils.isEmpty(getworktime) ? "" : getworktime);
        }
        if (!TextUtils.isEmpty(mSelectTime) && !mCurrentTime.equals(mSelectTime)) {
            mLlPunchClock.setVisibility(View.INVISIBLE);
            mTvClockLocation.setVisibility(View.INVISIBLE);
        } else {
            mLlPunchClock.setVisibility(View.VISIBLE);
            mTvClockLocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the date label and its icon open a year-month-day picker. The chosen date is formatted
     * as yyyy-MM-dd, stored in mSelectTime, shown on screen and used to query that day's records.
     */
    @OnClick({R.id.tv_clockUserRiQi, R.id.img_clockUserRiQi})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_clockUserRiQi:
            case R.id.img_clockUserRiQi:
                DatePickerUtils.getInstance(getContext()).chooseDate(TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                    @Override
                    public void onCallBack(Date date) {
                        String dateStr = "" + DateFormat.format("yyyy-MM-dd", date);
                        mSelectTime = dateStr;
                        mTvClockUserRiQi.setText(dateStr);
                        sendGetSelectApInfo(mUserId, dateStr);
                    }
                });
                break;
        }
    }

    /**
     * Code 222 matches the request made in permiss. Only grantResults[0] decides whether locating
     * starts, and that is the fine-location result because it comes first in the request array.
     * Any other request code is passed to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 222:
                // grantResults is empty when the permission request is cancelled
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                } else {
                    Toast.makeText(getActivity(), "请务必开启定位权限。", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
