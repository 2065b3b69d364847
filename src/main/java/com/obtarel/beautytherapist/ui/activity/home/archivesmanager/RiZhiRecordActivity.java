/*
 * Opens a nursing-log screen whose title, taken from the intent extra "KEY_6", fills both the
 * title bar and a text view. During setup it reads the stored user id and sends one add-note
 * request, built from that id and literal values, on a background thread. The response or the
 * error is only logged on the main thread. The bound ListView is not populated by the code shown.
 */
package com.obtarel.beautytherapist.ui.activity.home.archivesmanager;

import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.AddHuLiNodeResponseBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 护理日志记录
 */
public class RiZhiRecordActivity extends BaseActivity {

    @BindView(R.id.custom_huLiRecordTitle)
    MyCustomTitle mCustomHuLiRecordTitle;
    @BindView(R.id.lv_hiuLiRecord)
    ListView mLvHiuLiRecord;
    @BindView(R.id.tc_riZhiRecordText)
    TextView mTcRiZhiRecordText;
    /**
     * User id read from shared preferences under "USER_ID"; it must be set before sendHuLiRecord
     * builds the request map.
     */
    private int mUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hu_li_record;
    }

    @Override
    protected void configViews() {
        addActivity(this);
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        String titleName = getIntent().getStringExtra("KEY_6");
        mTcRiZhiRecordText.setText(titleName);
        setCustomTitle(titleName);
        // Runs last, after mUserId has been loaded, so the request carries the stored id and not
        // the default 0.
        sendHuLiRecord();
    }

    private void setCustomTitle(String titleName) {
        mCustomHuLiRecordTitle.setTitleText(titleName).setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void sendHuLiRecord(){
        ApiService apiService= RetrofitAPIManager.provideClientApi();
        // Every opening of the screen sends exactly one request, combining the stored user id with
        // the literal content, order number, customer id and note type passed here.
        Observable<AddHuLiNodeResponseBean> observable=apiService.addHuLiNode(getAddHuliNoteMap(mUserId,"wowowowo","22222222",15,1));
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AddHuLiNodeResponseBean>() {
                    @Override
                    public void call(AddHuLiNodeResponseBean addHuLiNodeResponseBean) {
                        // Success and failure are written only to the log under the tag "mars";
                        // the user sees no result either way.
                        Log.i("mars", "RiZhiRecordActivity -丨- call: "+addHuLiNodeResponseBean.toString());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.i("mars", "RiZhiRecordActivity -丨- call: "+throwable.getMessage());
                    }
                });
    }

    /**
     * Builds a new string map of the form fields for an add-note request, converting each int by
     * concatenation with "". For example, userId 7 and khid 15 give "userid"→"7" and "khid"→"15",
     * while the two strings are stored unchanged.
     */
    private Map<String,String> getAddHuliNoteMap( int userId, String rzcontent, String xforderno, int khid,int notetype){
        Map<String,String > map=new HashMap<>();
        map.put("userid",""+userId);
        map.put("rzcontent",rzcontent);
        map.put("xforderno",xforderno);
        map.put("khid",""+khid);
        map.put("notetype",""+notetype);
        return map;
    }
}
