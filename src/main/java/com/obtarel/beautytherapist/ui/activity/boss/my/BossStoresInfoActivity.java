/*
 * Shows a salon owner's store record, lets them edit it, and submits it along with a
 * business-licence photo and a device location. On setup the activity reads the stored MD_ID and
 * fetches the store record. Binding that record fills the form, locks it when ispass is 1 (the
 * under-review state), and starts a single AMap location fix, whose address is split into city and
 * street fields through onCallBack. Submitting checks the fields. If mPicPath points to a local
 * file picked or shot through the camera dialog, the photo is uploaded first and the returned
 * small file name is posted with the form; otherwise the stored server file name is posted
 * directly.
 */
package com.obtarel.beautytherapist.ui.activity.boss.my;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.boss.my.GetBossMdInfoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.utils.JsonUtils;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.UploadFileTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The activity is its own address callback, and it owns one AMap location client from configViews
 * until onDestroy. mDataBean is assigned only when the store record arrives, so the click branches
 * and onCallBack that read it depend on that load having finished.
 */
public class BossStoresInfoActivity extends BaseActivity implements OnObjectCallBack<String[]> {
    @BindView(R.id.img_bossStoresInfoBack)
    ImageView mImgBossStoresInfoBack;
    @BindView(R.id.Stores_Button)
    Button mBtnStoresSubmit;
    @BindView(R.id.tv_bossStoresInfoSave)
    TextView mTvBossStoresInfoSave;
    @BindView(R.id.tv_bossStoresInfoBack)
    TextView mTvBossStoresInfoBack;
    @BindView(R.id.img_identificationFace)
    ImageView mImgIdentificationFace;//营业执照正面照
    @BindView(R.id.rl_bossMdLocation)
    RelativeLayout mRlBossMdLocation;
    @BindView(R.id.tv_bossMdName)
    TextView mTtBossMdName;
    @BindView(R.id.et_bossMdZhiZhaoNum)
    EditText mEtBossMdZhiZhaoNum;//营业执照号
    @BindView(R.id.et_bossMdCity)
    EditText mEtBossMdCity;//门店城市
    @BindView(R.id.et_bossMdMianJi)
    EditText mEtBossMdMianJi;//门店面积
    @BindView(R.id.et_bossMdSimpleName)
    EditText mEtBossMdSimpleName;//门店简称
    @BindView(R.id.et_bossMdTelphone)
    EditText mEtBossMdTelphone;//门店号码
    @BindView(R.id.et_bossMdDetailAddress)
    EditText mEtBossMdDetailAddress;//详细地址
    @BindView(R.id.fl_bossMdIdentificationFace)
    FrameLayout mFlBossMdIdentificationFace;//营业执照正面照
    /**
     * Store id read from SharedPreferences under MD_ID; it is used both to load the record and to
     * reload it after a successful update.
     */
    private int mMdId;
    /**
     * Request codes passed through the picture dialog to startActivityForResult; doPhoto tells the
     * gallery path from the camera path by comparing against the pick code.
     */
    public final int SELECT_FACE_PIC_BY_TACK_PHOTO = 3;
    public final int SELECT_FACE_PIC_BY_PICK_PHOTO = 4;
    /**
     * Always this activity, assigned in configViews, so location results reach onCallBack.
     */
    private OnObjectCallBack<String[]> mAddressCallBack;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption;
    /**
     * Coordinates as strings built from doubles, for example 30.5 + "" gives "30.5". They stay ""
     * until a fix arrives and are sent as lon/lat either way.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * Holds one of two kinds of value. After bindUIView it is the last path segment of the stored
     * licence image URL; after a successful pick or shot it is a full local file path. doPhoto's
     * null result is also stored here. The submit branch tells the kinds apart with File.exists().
     */
    private String mPicPath = "";//营业执照照片 本地路径或上传后的文件名
    /**
     * Set by takePhoto to the MediaStore row the camera writes into, or by doPhoto to the gallery
     * result, and then queried for its file path.
     */
    private Uri mPhotoUri = null;
    private AlertDialog mADialog;
    /**
     * These flags start true and are updated by the text watchers on every change, including
     * setText calls from bindUIView and onCallBack. Submit reads them when location or text is
     * missing.
     */
    private boolean mIsCityNull = true;
    private boolean mIsAddressNull = true;
    /**
     * First element of the fetched record's data list; null until the first successful fetch.
     */
    private GetBossMdInfoResponseBean.DataBean mDataBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_stores_info;
    }

    @Override
    protected void configViews() {
        // 初始化定位结果回调
        mAddressCallBack = this;
        // The option kept here is the one startLocation re-applies. initLocation builds and sets a
        // separate default option when creating the client.
        locationOption = getDefaultOption();
        initListener();
        initLocation();
        // The listeners and the location client exist before the fetch below can answer and call
        // startLocation.
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");

        //网络请求 门店信息
        sendGetBossMdInfo(mMdId);

    }

    /**
     * 监听时刻城市 详细地址 改变其内存状态
     */
    private void initListener() {
        // Only emptiness is tracked, through TextUtils.isEmpty. Whitespace-only text counts as
        // filled here, even though submit trims the text before checking it.
        mEtBossMdCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the city watcher, recorded in mIsAddressNull.
                if (!TextUtils.isEmpty(s)) {
                    mIsCityNull = false;
                } else {
                    mIsCityNull = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtBossMdDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mIsAddressNull = false;
                } else {
                    mIsAddressNull = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 定位结果监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // The AMap client passes a null location as a failure. A non-null result is forwarded
            // without checking its error code or address.
            if (null != loc) {
                double latitude = loc.getLatitude();
                double longitude = loc.getLongitude();
                String address = loc.getAddress();
                Log.i("mars", "PunchClockFragment -丨- onLocationChanged: " + latitude + "---" + longitude + "---" + address);
                // The order inside the array is address, latitude, longitude, and onCallBack reads
                // the entries by those positions.
                mAddressCallBack.onCallBack(new String[]{address, latitude + "", longitude + ""});
                // The option already requests a single fix. Stopping here also ends the session
                // after the first non-null result.
                stopLocation();
            } else {
                Toast.makeText(BossStoresInfoActivity.this, "获取位置信息失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        // This option is replaced by locationOption when startLocation runs.
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // High accuracy with GPS first, address lookup enabled, and one fix per start, all with a
        // 30-second network timeout. The 2-second interval only matters for continuous mode, which
        // setOnceLocation(true) turns off.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        // Without single-fix mode the listener would keep firing every interval, and each result
        // would overwrite the city and address fields.
        mOption.setOnceLocation(true);//单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求使用HTTP协议
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        return mOption;
    }


    @OnClick({R.id.img_bossStoresInfoBack, R.id.tv_bossStoresInfoBack,
            R.id.Stores_Button,
            R.id.img_identificationFace, R.id.tv_bossStoresInfoSave,
            R.id.rl_bossMdLocation,
            R.id.fl_bossMdIdentificationFace})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_bossStoresInfoBack:
            case R.id.tv_bossStoresInfoBack:
                // Both back controls and the system back button go through the same confirmation
                // dialog, so the screen never closes without it.
                dialogExit();
                break;
            case R.id.img_identificationFace:
                //审核中不可上传营业执照照片
                if(mDataBean.getIspass()==1){
                    Toast.makeText(this, "正在审核中···", Toast.LENGTH_SHORT).show();
                }else {
                    // Camera permission is asked for before the chooser opens, even though the
                    // gallery option also lives in that dialog. A denial shows a toast and opens
                    // nothing.
                    if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
                        // 有权限
                        setDialogChoosePic(SELECT_FACE_PIC_BY_TACK_PHOTO, SELECT_FACE_PIC_BY_PICK_PHOTO);
                    } else {
                        PermissionsUtil.requestPermission(this, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permission) {
                                //用户授权
                                setDialogChoosePic(SELECT_FACE_PIC_BY_TACK_PHOTO, SELECT_FACE_PIC_BY_PICK_PHOTO);
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permission) {
                                Toast.makeText(BossStoresInfoActivity.this, "权限已拒绝，请前往设置中开启", Toast.LENGTH_SHORT).show();
                            }
                        }, new String[]{Manifest.permission.CAMERA});
                    }

                }

                break;
            case R.id.Stores_Button:
                //提交门店信息
                mBtnStoresSubmit.setClickable(false);  //按钮不可操作
                // The button is disabled first. Each check below that fails shows a toast and
                // enables it again before returning. After all checks pass, an existing local file
                // at mPicPath is uploaded first. Otherwise mPicPath is taken as a server file name
                // and posted directly.
                int storeId = mDataBean.getStoreid();
                String storename = mDataBean.getStorename();
                String phone = mEtBossMdTelphone.getText().toString().trim();
                String mdcity = mEtBossMdCity.getText().toString().trim();
                String saddress = mEtBossMdDetailAddress.getText().toString().trim();
                String mdianMj = mEtBossMdMianJi.getText().toString().trim();
                String mdJc = mEtBossMdSimpleName.getText().toString().trim();
                String zhizhaoHao = mEtBossMdZhiZhaoNum.getText().toString().trim();

                //审核中不可提交
                if (mDataBean.getIspass() == 1) {
                    showToast("正在审核中···");
                    mBtnStoresSubmit.setClickable(true);  //按钮可操作
                    return;
                }

                //营业执照必须传
                if (TextUtils.isEmpty(mPicPath)) {
                    // mPicPath is empty or null when no licence image is stored and none was
                    // picked, or when doPhoto rejected the last pick.
                    showToast("请上传营业执照正面照");
                    mBtnStoresSubmit.setClickable(true);  //按钮可操作
                    return;
                }

                // This check blocks only when the location or the city or address is missing and
                // one of the two fields is still blank. With both fields filled by hand, it lets
                // the submit through with no location.
                if (TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mLongitude)
                        || TextUtils.isEmpty(mdcity) || TextUtils.isEmpty(saddress)) { //手动定位
                    if (mIsCityNull || mIsAddressNull) { //定位失败 手动填写
                        showToast("定位失败，请手动输入门店位置");
                        mBtnStoresSubmit.setClickable(true);  //按钮可操作
                        return;
                    }
                }

                // The remaining checks run in form order, and only the first empty trimmed field
                // is reported.
                if (TextUtils.isEmpty(mdJc)) {
                    showToast("请输入门店简称");
                    mBtnStoresSubmit.setClickable(true);  //按钮可操作
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入门店号码");
                    mBtnStoresSubmit.setClickable(true);  //按钮可操作
                    return;
                }

                if (TextUtils.isEmpty(mdianMj)) {
                    showToast("请输入门店面积");
                    mBtnStoresSubmit.setClickable(true);  //按钮可操作
                    return;
                }

                // Last check. Past this point the button stays disabled until the upload or update
                // fails or the activity finishes.
                if (TextUtils.isEmpty(zhizhaoHao)) {
                    showToast("请输入营业执照号");
                    mBtnStoresSubmit.setClickable(true);  //按钮可操作
                    return;
                }

                //图片上传
                if (new File(mPicPath).exists()) upLoadUImageHeader(storeId, storename, phone, saddress, mdianMj, mdJc, mdcity, zhizhaoHao, mPicPath);
                else sendPostUpdateMdInfo(getPostMap(storeId, storename, phone, saddress, mdianMj, mdJc, mdcity, zhizhaoHao, mPicPath, mLongitude, mLatitude));

                break;
        }
    }

    /**
     * *************************************图片上传 Start*************************************
     */
    private void setDialogChoosePic(final int requestCodeTake, final int requestCodePick) {
        // The same chooser is reused: the two request codes decide which result branch
        // onActivityResult and doPhoto take.
        View choosePic = LayoutInflater.from(this)
                .inflate(R.layout.activity_choose_header_pic, null, false);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(choosePic);

        Button mBtnChooseHeaderCancel = choosePic.findViewById(R.id.btn_chooseHeaderCancel);
        TextView mTvChooseHeaderPhotograph = choosePic.findViewById(R.id.tv_chooseHeaderPhotograph);
        TextView mTvChooseHeaderPhoto = choosePic.findViewById(R.id.tv_chooseHeaderPhoto);
        // show() runs before the window is adjusted, so getWindow() returns the dialog's created
        // window; the dialog is then moved to the bottom of the screen.
        mADialog = dialogBuilder.show();
        Window dialogWindow = mADialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // lp is read and set back without changes, so gravity is the only window adjustment.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        mBtnChooseHeaderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mADialog.dismiss();
            }
        });
        mTvChooseHeaderPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto(requestCodeTake);
                mADialog.dismiss();
            }
        });
        mTvChooseHeaderPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto(requestCodePick);
                mADialog.dismiss();
            }
        });
    }

    private void takePhoto(int requestCode) {
        //用于保存调用相机拍照后所生成的文件
        // 判断存储卡是否可以用，可用进行存储
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues values = new ContentValues();
            // An empty MediaStore row is inserted to get a content Uri. The camera writes into it
            // through EXTRA_OUTPUT, and doPhoto later asks that row for its file path.
            mPhotoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // 将拍摄的照片保存至mPhotoUri中
            // 以便在onActivityResult回调函数中获得照片
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);

            // The captured image comes back through mPhotoUri rather than through the result
            // Intent, so the pick and take paths read the image from different places.
            startActivityForResult(intent, requestCode);
        } else {
            Toast.makeText(this, "内存卡不存在", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 激活相册操作用于选取图片
     */
    private void pickPhoto(int requestCode) {
        Intent intent = new Intent();
        // 如果要限制上传到服务器的图片类型时可以直接写如：image/jpeg 、 image/png等的类型
        intent.setType("image/*");
        // ACTION_GET_CONTENT returns the chosen item's Uri in the result Intent's data.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, requestCode);
    }

    private String doPhoto(int requestCode, Intent data) {
        String path = "";
        //从相册选取
        if (requestCode == SELECT_FACE_PIC_BY_PICK_PHOTO) {

            // Only the gallery path needs the Intent. The camera path keeps the mPhotoUri set by
            // takePhoto, so a null Intent is fine there.
            if (data == null) {
                Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
                return null;
            }
            // Overwrites any Uri left from an earlier camera shot, so a pick always reads the item
            // just chosen.
            mPhotoUri = data.getData();
        }
        // Reached with null when the gallery returned no data, or when the camera path runs after
        // takePhoto's insert produced no Uri.
        if (mPhotoUri == null) {
            Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
            return null;
        }

        // The DATA column gives a file path. The path can come back null, or stay "" when the
        // provider has no such column or no row, which the extension check below rejects.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(mPhotoUri, projection, null, null, null);
        if (cursor != null) {
            // getColumnIndex returns -1 when the provider has no DATA column, and moveToFirst
            // fails on an empty result.
            int columnIndex = cursor.getColumnIndex(projection[0]);
            if (columnIndex != -1 && cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
            cursor.close();
        }

        // Only a .png, .PNG, .jpg or .JPG extension passes. For example, a ".jpeg" or ".webp" path
        // is rejected, and the method returns null.
        if (path == null || !(path.endsWith(".png") || path.endsWith(".PNG")
                || path.endsWith(".jpg") || path.endsWith(".JPG"))) {
            Toast.makeText(this, "选择图片文件不正确", Toast.LENGTH_LONG).show();
            return null;
        }
        BitmapFactory.Options option = new BitmapFactory.Options();
        //压缩比例
        option.inSampleSize = 1;

        // inSampleSize 1 decodes at full size. The preview shows the local file until the submit
        // upload replaces it with a server name.
        Bitmap bitmap = BitmapFactory.decodeFile(path, option);
        mImgIdentificationFace.setImageBitmap(bitmap);


        return path;
    }

    /**
     * *************************************图片上传 End*************************************
     */

    private void bindUIView(GetBossMdInfoResponseBean bean) {
        // Assumes the data list has at least one entry; only the first entry is used.
        GetBossMdInfoResponseBean.DataBean dataBean = bean.getData().get(0);
        mDataBean = dataBean;
        // When ispass is 1 every input and the licence image are locked. The button is relabelled
        // and greyed, though it can still be clicked, and the submit branch answers with the
        // under-review toast.
        if (dataBean.getIspass() == 1) {   //审核中
            setFieldsEditable(false); //不可编辑
            mBtnStoresSubmit.setText("审核中");
            mBtnStoresSubmit.setBackgroundColor(getResources().getColor(R.color.colorLightGray));
        } else {

            setFieldsEditable(true);
        }

        // Location starts only here, after mDataBean is set, so onCallBack can read getIspass
        // without a null record.
        startLocation();
        String storename = dataBean.getStorename();
        String mdjc = dataBean.getMdjc();
        String phone = dataBean.getPhone();
        String mdianmj = dataBean.getMdianmj();
        String saddress = dataBean.getSaddress();
        String simage = dataBean.getSimage();
        String mdcs = dataBean.getMdcs();
        String yyzzzmimage = dataBean.getYyzzzmimage();
        String yyzzh = dataBean.getYyzzh();
        // Splitting on "/" and keeping the last piece turns a stored image URL such as
        // a/b/name.jpg into name.jpg. A value with no slash is kept whole.
        String[] split = yyzzzmimage.split("[/]");
        //上传图片后返回的文件名
        mPicPath = split[split.length - 1];
        dataBean.getLon();
        dataBean.getLat();

        // Only non-empty server values overwrite the form. Empty ones leave whatever the views
        // already hold, including text from an earlier location fix.
        if (!TextUtils.isEmpty(storename)) {
            mTtBossMdName.setText(storename);
        }

        if (!TextUtils.isEmpty(mdjc)) {
            mEtBossMdSimpleName.setText(mdjc);
        }

        if (!TextUtils.isEmpty(phone)) {
            mEtBossMdTelphone.setText(phone);
        }

        if (!TextUtils.isEmpty(mdianmj)) {
            mEtBossMdMianJi.setText(mdianmj);
        }

        if (!TextUtils.isEmpty(saddress)) {
            mEtBossMdDetailAddress.setText(saddress);
        }

        if (!TextUtils.isEmpty(simage)) {
        }
        if (!TextUtils.isEmpty(mdcs)) {
            mEtBossMdCity.setText(mdcs);
        }

        // The full stored URL is loaded into the preview, while mPicPath keeps only the file name.
        if (!TextUtils.isEmpty(yyzzzmimage)) {
            Glide.with(this).load(yyzzzmimage).into(mImgIdentificationFace);
        }

        if (!TextUtils.isEmpty(yyzzh)) {
            mEtBossMdZhiZhaoNum.setText(yyzzh);
        }

    }

    private void setFieldsEditable(boolean editable) {
        // The store name is a TextView and is never editable here. The same switch controls the
        // six inputs and the image's clickability.
        mEtBossMdDetailAddress.setEnabled(editable);
        mEtBossMdMianJi.setEnabled(editable);
        mEtBossMdSimpleName.setEnabled(editable);
        mEtBossMdTelphone.setEnabled(editable);

        mEtBossMdZhiZhaoNum.setEnabled(editable);
        mEtBossMdCity.setEnabled(editable);
        // Disabling the click here does not stop the onClick branch, which checks ispass again in
        // any case.
        mImgIdentificationFace.setClickable(editable);
    }

    public void dialogExit() {
        // The custom layout is set on the window after show(), so it replaces the content the
        // AlertDialog puts in when it is shown.
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.show();
        // The buttons are found through the window after setContentView, because they exist only
        // in custom_delete_dialog.
        alert.getWindow().setContentView(R.layout.custom_delete_dialog);
        alert.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //取消
        alert.getWindow().findViewById(R.id.cart_delete_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
        //确定
        TextView cart_delete_content = alert.getWindow().findViewById(R.id.cart_delete_content);
        cart_delete_content.setText("是否放弃此次编辑");
        View cart_delete_confirm = alert.getWindow().findViewById(R.id.cart_delete_confirm);
        cart_delete_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                // Confirming is the only path through this dialog that closes the activity.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Routes the system back button into the confirmation, so back alone never finishes the
        // screen.
        dialogExit();
    }

    private void sendGetBossMdInfo(int mdID) {
        ApiService apiService = RetrofitAPIManager.provideClientApi();
        Observable<GetBossMdInfoResponseBean> observable = apiService.getMdInfo(mdID);
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the views can be touched.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetBossMdInfoResponseBean>() {
                    @Override
                    public void call(GetBossMdInfoResponseBean getBossMdInfoResponseBean) {
                        // The reload sent after a successful update can answer once onDestroy has
                        // released the location client, so the views are only bound while the
                        // activity is alive.
                        if (isDestroyed()) {
                            return;
                        }
                        // A response without success is ignored silently. Only a transport error
                        // shows the network toast.
                        if (getBossMdInfoResponseBean.isSuccess()) {
                            //绑定UI 数据
                            bindUIView(getBossMdInfoResponseBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BossStoresInfoActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * ***************************************图片上传*************************************************
     */
    private void upLoadUImageHeader(final int storeId, final String storename, final String phone, final String saddress,
                                    final String mdianMj, final String mdJc, final String mdCity, final String zhizhaoHao, String picPath) {
        String api = "";
        UploadFileTask fileTask = new UploadFileTask(this, api);
        fileTask.execute(picPath);
        fileTask.setonClick(new UploadFileTask.ICoallBack() {
            @Override
            public void onUploadReslut(String result) {
                // A failed upload re-enables the button without a toast. The form stays as it is,
                // so the user can submit again.
                boolean uploaded = JsonUtils.GetSucessful(result);
                try {
                    if (uploaded) {
                        //上传文件 返回文件名
                        JSONArray data = JsonUtils.GetData(result);
                        // An update request is sent for each returned entry, each carrying that
                        // entry's SmallFileName as the licence image. BigFileName is read but not
                        // used.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject obj = data.getJSONObject(i);
                            obj.getString("BigFileName");
                            String SmallFileName = obj.getString("SmallFileName"); //拿小图
                            sendPostUpdateMdInfo(getPostMap(storeId, storename, phone, saddress, mdianMj, mdJc, mdCity, zhizhaoHao, SmallFileName,mLongitude,mLatitude));
                        }
                    } else {
                        // Re-enables submit so the user can retry after a reported upload failure.
                        mBtnStoresSubmit.setClickable(true);  //按钮可操作
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mBtnStoresSubmit.setClickable(true);  //按钮可操作
                }
            }
        });
    }

    private void sendPostUpdateMdInfo(Map<String, String> map) {
        ApiService apiservice = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> observable = apiservice.bossUpdateMdInfo(map);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        // After success the record is requested again and the activity finishes at
                        // once; the isDestroyed guard in sendGetBossMdInfo covers that reload
                        // answering late.
                        if (normalResponseBean.isSuccess()) {
                            Toast.makeText(BossStoresInfoActivity.this, "修改门店信息成功", Toast.LENGTH_SHORT).show();
                            //网络请求 门店信息
                            sendGetBossMdInfo(mMdId);
                            // finish() runs right after the reload is queued, so the reload's
                            // result is never bound.
                            finish();
                        } else {
                            mBtnStoresSubmit.setClickable(true);  //按钮可操作
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("mars", "call:门店上传营业执照-- ", throwable);
                        Toast.makeText(BossStoresInfoActivity.this, "网络请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        mBtnStoresSubmit.setClickable(true);  //按钮可操作
                    }
                });
    }

    private Map<String, String> getPostMap(int storeId, String storename, String phone
            , String saddress, String mdianMj, String mdJc, String mcity, String zhizhaoHao, String SmallFileName, String lon, String lat) {
        // The keys are the same field names that bindUIView reads from the server record, for
        // example mdjc, mdianmj, saddress and mdcs. yyzzzmimage carries a server file name, never
        // a local path.
        Map<String, String> map = new HashMap<>();
        map.put("storeid", storeId + "");
        map.put("storename", storename);
        map.put("phone", phone);
        map.put("saddress", saddress);
        map.put("lon", lon);
        map.put("lat", lat);
        map.put("mdianmj", mdianMj);
        map.put("mdjc", mdJc);
        map.put("mdcs", mcity);
        map.put("yyzzzmimage", SmallFileName);
        map.put("yyzzh", zhizhaoHao);
        return map;
    }

    /**
     * @param s 地址、纬度、经度
     */
    @Override
    public void onCallBack(String[] s) {
        // s[0] is the address string from AMap, and s[1] and s[2] are latitude and longitude
        // already turned into strings.
        String mdAddress = s[0];
        mLatitude = s[1];
        mLongitude = s[2];

        // Splitting an address like "A市B区C路" on "市" gives ["A", "B区C路"]. With more than one "市",
        // text after the second one is dropped. An address that ends in "市" gives a single piece
        // because the trailing empty piece is removed, and then neither field is filled.
        String[] addressStr = mdAddress.split("[市]");

        //地址中不含"市"时无法拆分城市和详细地址
        if (mDataBean.getIspass() != 1 && addressStr.length > 1) {
            // These setText calls fire the text watchers, so mIsCityNull and mIsAddressNull turn
            // false here without any typing. The location is still saved even when ispass is 1 and
            // the fields are left alone.
            mEtBossMdCity.setText(addressStr[0]);
            mEtBossMdDetailAddress.setText(addressStr[1]);
        }
    }

    private void startLocation() {
        // Applies locationOption, the default option created in configViews.
        locationClient.setLocationOption(locationOption);
        // Each call starts one fix, which the listener ends by calling stopLocation.
        locationClient.startLocation();
    }

    // 停止定位
    private void stopLocation() {
        locationClient.stopLocation();
    }

    // 销毁定位
    private void destroyLocation() {
        // Nulling the client makes a second call do nothing, but any startLocation after this
        // point would find no client.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery keeps the previous mPicPath and preview. A cancelled
        // camera shot leaves its inserted MediaStore row unused.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        //拍照或选取图片
        switch (requestCode) {
            case SELECT_FACE_PIC_BY_TACK_PHOTO:
            case SELECT_FACE_PIC_BY_PICK_PHOTO:
                // A failed pick stores null here, and submit then blocks with the upload-photo
                // toast until a valid image is chosen.
                mPicPath = doPhoto(requestCode, data); //拍照或选取图片 sd卡存储
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The location client is released before the superclass tears the activity down.
        destroyLocation();
        super.onDestroy();
    }


}
