/*
 * Shows totals for a date range, fetched from getMyByywctj, as six rows of two amounts each, and
 * lets the user change the range or the employee scope. configViews reads the stored "MD_ID", sets
 * the range to the current month, registers with EventBus and sends the first request. Each date
 * pick or BossChooseEvent updates mStartTime, mEndTime, mMdId or mType and sends the request
 * again. sendGetBossMonthComplete runs the call off the main thread and passes a successful
 * response to bindUiView, which formats every amount to two decimals. The order-list button
 * forwards the same four values, so that screen shows the same selection.
 */
package com.obtarel.beautytherapist.ui.activity.boss.home.month;

import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.hss01248.dialog.StyledDialog;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.currentmonth.BossCurrentMonthCompleteResponseBean;
import com.obtarel.beautytherapist.beans.boss.currentmonth.GetMyMdMlsListResponseBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.boss.BossChooseEvent;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.ui.activity.boss.home.BossEmployeeListActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.month.complete.BossCompleteOrderListActivity;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.text.DecimalFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BossMonthCompleteActivity extends BaseActivity {


    @BindView(R.id.custom_currentMonthCompleteBoss)
    MyCustomTitle mCustomCurrentMonthCompleteBoss;
    @BindView( R.id.tv_bossCompleteEmployeeListEmployee )
    TextView mTvBossCompleteEmployeeListEmployee;
    @BindView( R.id.rl_bossCompleteEmployeeListChoose )
    RelativeLayout mRlBossCompleteEmployeeListChoose;
    @BindView(R.id.img_currentMonthCompleteTimeBoss)
    ImageView mImgCurrentMonthCompleteTimeBoss;
    @BindView(R.id.tv_currentMonthCompleteTimeBoss)
    TextView mTvCurrentMonthCompleteTimeBoss;
    @BindView(R.id.tv_currentMonthCompleteFinishTimeBoss)
    TextView mTvCurrentMonthCompleteFinishTimeBoss;
    @BindView(R.id.img_currentMonthCompleteFinishTimeBoss)
    ImageView mImgCurrentMonthCompleteFinishTimeBoss;
    @BindView(R.id.tv_currentMonthCompleteLookOrderBoss)
    TextView mTvCurrentMonthCompleteLookOrderBoss;
    @BindView(R.id.tv_bossCompleteCostSj)
    TextView mTvBossCompleteCostSj;
    @BindView(R.id.tv_bossCompleteCostMb)
    TextView mTvBossCompleteCostMb;
    @BindView(R.id.tv_bossCompleteCashSj)
    TextView mTvBossCompleteCashSj;
    @BindView(R.id.tv_bossCompleteCashMb)
    TextView mTvBossCompleteCashMb;
    @BindView(R.id.tv_bossCompleteTcSj)
    TextView mTvBossCompleteTcSj;
    @BindView(R.id.tv_bossCompleteTcMb)
    TextView mTvBossCompleteTcMb;
    @BindView(R.id.tv_bossCompleteKxSj)
    TextView mTvBossCompleteKxSj;
    @BindView(R.id.tv_bossCompleteKxMb)
    TextView mTvBossCompleteKxMb;
    @BindView(R.id.tv_bossCompleteCpSj)
    TextView mTvBossCompleteCpSj;
    @BindView(R.id.tv_bossCompleteCpMb)
    TextView mTvBossCompleteCpMb;
    @BindView(R.id.tv_bossCompleteTuokeSj)
    TextView mTvBossCompleteTuokeSj;
    @BindView(R.id.tv_bossCompleteTuokeMb)
    TextView mTvBossCompleteTuokeMb;
    /**
     * Range bounds in yyyy-MM-dd form. They are sent to the server as text and reused as extras
     * for the order list, so any new value must keep that format.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Sent as the first request argument. It holds the stored "MD_ID" when all employees are
     * selected, or the chosen employee's user id otherwise, and mType changes together with it.
     */
    private int mMdId;
    /**
     * 1 while the scope is all employees, 0 after a single employee is chosen in
     * onBossChooseMLsEvent. It starts at 1 to match the default of the stored id.
     */
    private int mType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_month_complete;
    }

    @Override
    protected void configViews() {
        addActivity( this );
        // Registered here and unregistered in onDestroy, so a BossChooseEvent posted from the
        // employee list reaches this screen while it exists.
        EventBus.getDefault().register( this );

        mMdId = SharedPreferencesUtil.getInstance().getInt( "MD_ID" );

        // Appending "-01" to the year-month string gives the first day of the month in the same
        // yyyy-MM-dd shape as the end date.
        mStartTime = Constant.getSystemCurrentTime( "yyyy-MM" ) + "-01";
        mEndTime = Constant.getMonthEndTime( "yyyy-MM-dd" );
        mTvCurrentMonthCompleteTimeBoss.setText( mStartTime );
        mTvCurrentMonthCompleteFinishTimeBoss.setText( mEndTime );

        // The first load uses the defaults set above, so those fields must be assigned before this
        // call.
        sendGetBossMonthComplete( mMdId + "", mStartTime, mEndTime, mType );

        setCustomTitle();
    }

    private void setCustomTitle() {
        mCustomCurrentMonthCompleteBoss.setTitleText( "本月已完成" )
                .setBackOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        finish();
                    }
                } );
    }

    /**
     * The icon and the text of each date act as the same trigger. A picked date replaces one
     * bound, updates its label and refetches, leaving the other bound unchanged.
     */
    @OnClick({R.id.rl_bossCompleteEmployeeListChoose, R.id.img_currentMonthCompleteTimeBoss, R.id.tv_currentMonthCompleteTimeBoss, R.id.tv_currentMonthCompleteFinishTimeBoss, R.id.img_currentMonthCompleteFinishTimeBoss, R.id.tv_currentMonthCompleteLookOrderBoss})
    public void onClick( View view ) {
        switch (view.getId()) {
            case R.id.rl_bossCompleteEmployeeListChoose:
                // Opening the list does not change the scope here. The choice comes back later
                // through onBossChooseMLsEvent.
                startActivity( new Intent( this, BossEmployeeListActivity.class ) );
                break;
            case R.id.img_currentMonthCompleteTimeBoss:
            case R.id.tv_currentMonthCompleteTimeBoss:
                DatePickerUtils.getInstance( this )
                        .chooseDate( TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack( Date date ) {
                                // DateFormat.format returns a CharSequence, and concatenating an
                                // empty string turns it into the String the field holds.
                                String newStartTime = DateFormat.format( "yyyy-MM-dd", date ) + "";
                                mTvCurrentMonthCompleteTimeBoss.setText( newStartTime );

                                mStartTime = newStartTime;
                                sendGetBossMonthComplete( mMdId + "", mStartTime, mEndTime, mType );
                            }
                        } );
                break;
            case R.id.tv_currentMonthCompleteFinishTimeBoss:
            case R.id.img_currentMonthCompleteFinishTimeBoss:
                DatePickerUtils.getInstance( this )
                        .chooseDate( TimePickerView.Type.YEAR_MONTH_DAY, new OnObjectCallBack<Date>() {
                            @Override
                            public void onCallBack( Date date ) {
                                String endTime = DateFormat.format( "yyyy-MM-dd", date ) + "";
                                mTvCurrentMonthCompleteFinishTimeBoss.setText( endTime );

                                mEndTime = endTime;
                                sendGetBossMonthComplete( mMdId + "", mStartTime, mEndTime, mType );
                            }
                        } );
                break;
            case R.id.tv_currentMonthCompleteLookOrderBoss:
                // Passes the current range, id and type so the order list queries the same
                // selection as the totals shown here.
                Intent intent = new Intent( this, BossCompleteOrderListActivity.class );
                intent.putExtra( "START_TIME", mStartTime );
                intent.putExtra( "END_TIME", mEndTime );
                intent.putExtra( "MD_ID", mMdId );
                intent.putExtra( "MLS_TYPE", mType );
                startActivity( intent );
                break;
            default:
                break;
        }
    }

    /**
     * Shows a loading dialog, calls getMyByywctj on an IO thread and handles the result on the
     * main thread. The dialog is dismissed in both outcomes. A response whose isSuccess is false
     * leaves the previous figures on screen, and a failed call shows a network toast instead. Each
     * call starts a separate request and each success calls bindUiView, so the response that
     * arrives last decides what is shown.
     */
    private void sendGetBossMonthComplete( String mlsId, String startTime, String endTime, int type ) {
        StyledDialog.buildLoading().setActivity( this ).show();

        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<BossCurrentMonthCompleteResponseBean> observable =
                apiService.getMyByywctj( mlsId, startTime, endTime, type );
        observable.subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new Action1<BossCurrentMonthCompleteResponseBean>() {
                    @Override
                    public void call( final BossCurrentMonthCompleteResponseBean completeResponseBean ) {
                        StyledDialog.dismissLoading( BossMonthCompleteActivity.this );
                        if (completeResponseBean.isSuccess()) {
                            bindUiView( completeResponseBean );
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call( Throwable throwable ) {
                        // Any exception from dismissing the dialog or showing the toast is caught
                        // and printed, so the error handler itself does not throw.
                        try {
                            StyledDialog.dismissLoading( BossMonthCompleteActivity.this );
                            showToast( "网络访问错误，请检查网络设置" );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } );
    }

    /**
     * The pattern "0.00" always prints two decimals and no grouping: 1234.5 becomes "1234.50" and
     * 0 becomes "0.00". The decimal separator follows the default locale.
     */
    private String doubleToString( double num ) {
        DecimalFormat decimalFormat = new DecimalFormat( "0.00" );
        String format = decimalFormat.format( num );
        return format;
    }

    /**
     * Each of the six rows gets two values. The Sj view is given the first label and the Mb view
     * the second, and both end with the same unit suffix. The cash row shows realxjtotal. The
     * Tuoke row reads the target before the total, but the total still goes to the Sj view.
     */
    private void bindUiView( BossCurrentMonthCompleteResponseBean completeResponseBean ) {
        BossCurrentMonthCompleteResponseBean.DataBean data = completeResponseBean.getData();
        double xhtotal = data.getXhtotal();                //耗卡实际
        double xiaohaomubiao = data.getXiaohaomubiao();   //耗卡目标
        double xjmubiao = data.getXjmubiao();             //现金目标
        double realxjtotal = data.getRealxjtotal();       //现金实际
        double tctotal = data.getTctotal();               //套餐销售实际
        double cashpricetc = data.getCashpricetc();       //套餐目标
        double kxtotal = data.getKxtotal();               //卡项销售实际
        double cashpricekx = data.getCashpricekx();       //卡项目标
        double cptotal = data.getCptotal();               //产品销售实际
        double cashpricecp = data.getCashpricecp();       //产品目标
        double buygrouptarget = data.getBuygrouptarget();         //拓客目标
        double buygrouptotal = data.getBuygrouptotal();       //拓客实际

        mTvBossCompleteCostSj.setText( "实际：" + doubleToString( xhtotal ) + "元" );
        mTvBossCompleteCostMb.setText( "目标：" + doubleToString( xiaohaomubiao ) + "元" );

        mTvBossCompleteCashSj.setText( "实际：" + doubleToString( realxjtotal ) + "元" );
        mTvBossCompleteCashMb.setText( "目标：" + doubleToString( xjmubiao ) + "元" );

        mTvBossCompleteTcSj.setText( "实际：" + doubleToString( tctotal ) + "元" );
        mTvBossCompleteTcMb.setText( "目标：" + doubleToString( cashpricetc ) + "元" );

        mTvBossCompleteKxSj.setText( "实际：" + doubleToString( kxtotal ) + "元" );
        mTvBossCompleteKxMb.setText( "目标：" + doubleToString( cashpricekx ) + "元" );

        mTvBossCompleteCpSj.setText( "实际：" + doubleToString( cptotal ) + "元" );
        mTvBossCompleteCpMb.setText( "目标：" + doubleToString( cashpricecp ) + "元" );

        mTvBossCompleteTuokeSj.setText( "实际：" + doubleToString( buygrouptotal ) + "元" );
        mTvBossCompleteTuokeMb.setText( "目标：" + doubleToString( buygrouptarget ) + "元" );
    }


    /**
     * Runs on the main thread because it updates a TextView. When checkAll is set, the event's
     * data bean is not read; otherwise its user id and name become the new scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBossChooseMLsEvent( BossChooseEvent event ) {
        GetMyMdMlsListResponseBean.DataBean dataBean = event.getDataBean();
        boolean checkAll = event.isCheckAll();
        if (checkAll) {
            mMdId = SharedPreferencesUtil.getInstance().getInt( "MD_ID" );
            mType = 1;
            mTvBossCompleteEmployeeListEmployee.setText( "全部员工" );
        } else {
            mMdId = dataBean.getUserid();
            mType = 0;
            mTvBossCompleteEmployeeListEmployee.setText( dataBean.getUname() );
        }
        Log.i( "mars", "month-complete: " + mMdId + "==" + mType );
        // The date range is kept, so changing the employee refetches the same period.
        sendGetBossMonthComplete( "" + mMdId, mStartTime, mEndTime, mType );
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this screen once
        // it is destroyed.
        EventBus.getDefault().unregister( this );
        super.onDestroy();
    }
}
