/*
 * Shows and edits the signed-in user's profile. It fills the views from values stored through
 * SharedPreferencesUtil and hands picture, sex and birthday changes to PersonalUserInfoPresenter,
 * passing itself for all three presenter arguments. Picture choices come back through
 * onActivityResult, which shows the presenter's bitmap, and through onListCallBack, which uses the
 * same request code to send the upload and store the image URL. A successful upload reaches
 * showSuccess, which posts a MessageEvent that this activity also receives, so initUserInfo
 * reloads every view from the stored values. Logout wipes the stored values and the image cache,
 * then starts LoginActivity.
 */
package com.obtarel.beautytherapist.ui.activity.my.personalinfo;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.event.MessageEvent;
import com.obtarel.beautytherapist.listener.OnObjectCallBack;
import com.obtarel.beautytherapist.listener.OnObjectListCallBack;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;
import com.obtarel.beautytherapist.ui.presenter.my.personinfo.PersonalUserInfoPresenter;
import com.obtarel.beautytherapist.utils.DatePickerUtils;
import com.obtarel.beautytherapist.utils.GlideCacheUtil;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity implements BaseView<PersonalInfoBean>, OnObjectCallBack<String>, OnObjectListCallBack<List<String>> {

    @BindView(R.id.img_personalBack)
    ImageView mImgPersonalBack;
    @BindView(R.id.img_personalPic)
    CircleImageView mImgPersonalPic;
    @BindView(R.id.rl_personalHeader)
    RelativeLayout mRlPersonalHeader;
    @BindView(R.id.tv_personalName)
    TextView mTvPersonalName;
    @BindView(R.id.tv_personalSex)
    TextView mTvPersonalSex;
    @BindView(R.id.rl_personalChooseSex)
    RelativeLayout mRlPersonalChooseSex;
    @BindView(R.id.tv_personalAge)
    TextView mTvPersonalAge;
    @BindView(R.id.rl_personalAge)
    RelativeLayout mRlPersonalAge;
    @BindView(R.id.tv_personalPhoneNum)
    TextView mTvPersonalPhoneNum;
    @BindView(R.id.rl_personalPhoneNum)
    RelativeLayout mRlPersonalPhoneNum;
    @BindView(R.id.tv_personalWeiXin)
    TextView mTvPersonalWeiXin;
    @BindView(R.id.rl_bindWeiXinXin)
    RelativeLayout mRlPersonalWeiXin;
    @BindView(R.id.tv_personalIDNum)
    TextView mTvPersonalIDNum;
    @BindView(R.id.img_identificationFace)
    ImageView mImgIdentificationFace;
    @BindView(R.id.fl_identificationFace)
    FrameLayout mFlIdentificationFace;
    @BindView(R.id.img_identificationBack)
    ImageView mImgIdentificationBack;
    @BindView(R.id.fl_identificationBack)
    FrameLayout mFlIdentificationBack;
    @BindView(R.id.btn_personalExitLogin)
    Button mBtnPersonalExitLogin;
    @BindView(R.id.img_personalSave)
    TextView mImgPersonalSave;
    @BindView(R.id.tv_PersonalBack)
    TextView mTvPersonalBack;

    private static final int REQUEST_CODE_CUTTING = 7;
    /**
     * Request codes come in take-photo and pick-photo pairs, one pair for each image (header, ID
     * card face, ID card back). onActivityResult and onListCallBack both switch on these values,
     * so the six must stay distinct from each other.
     */
    public final int SELECT_HEADER_PIC_BY_TACK_PHOTO = 1;
    public final int SELECT_HEADER_PIC_BY_PICK_PHOTO = 2;
    public final int SELECT_ID_CARD_FACE_PIC_BY_TACK_PHOTO = 3;
    public final int SELECT_ID_CARD_FACE_PIC_BY_PICK_PHOTO = 4;
    public final int SELECT_ID_CARD_BACK_PIC_BY_TACK_PHOTO = 5;
    public final int SELECT_ID_CARD_BACK_PIC_BY_PICK_PHOTO = 6;
    private boolean mIsSave = false;

    /**
     * Read from the stored USER_ID in initUserInfo and sent with every presenter call that takes a
     * user id. It is read again each time initUserInfo runs.
     */
    private int mUserId;
    private PersonalUserInfoPresenter mPresenter;
    /**
     * Handle on the "beauty_therapist" preferences file, used only by the logout confirmation to
     * clear it.
     */
    private SharedPreferences mSpBeautyTherapist;

    @Override
    protected void configViews() {
        addActivity(this);
        // Registered here and unregistered in onDestroy. The activity subscribes to the
        // MessageEvent that its own showSuccess posts.
        EventBus.getDefault().register(this);
        mSpBeautyTherapist = getSharedPreferences("beauty_therapist", MODE_PRIVATE);
        // initUserInfo uses only the bound views and stored values, not the presenter, so it can
        // run before the presenter is built.
        initUserInfo();
        // The activity fills all three arguments because it implements BaseView, OnObjectCallBack
        // and OnObjectListCallBack.
        mPresenter = new PersonalUserInfoPresenter(this, this, this);
    }

    /**
     * Fills every view from stored values. It runs at start and again on each update event, so it
     * must stay correct when called repeatedly.
     */
    private void initUserInfo() {
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        String uImage = SharedPreferencesUtil.getInstance().getString("USER_LITTER_IMAGE");
        int userSex = SharedPreferencesUtil.getInstance().getInt("USER_SEX");
        String userName = SharedPreferencesUtil.getInstance().getString("USER_NAME");
        String userPhoneNum = SharedPreferencesUtil.getInstance().getString("USER_PHONE");
        String weiChatNum = SharedPreferencesUtil.getInstance().getString("USER_WEICHAT_NUM");
        String idCardNum = SharedPreferencesUtil.getInstance().getString("USER_ID_CARD_NUM");
        String userBirthday= SharedPreferencesUtil.getInstance().getString("USER_BIRTHDAY");

        String sfzFaceImg = SharedPreferencesUtil.getInstance().getString("ID_CARD_IMG_FACE");
        String sfzBackImg = SharedPreferencesUtil.getInstance().getString("ID_CARD_IMG_BACK");

        // Sex codes 0 and 1 pick the two labels. Any other value leaves the text as it was.
        switch (userSex) {
            case 0:
                mTvPersonalSex.setText("男");
                break;
            case 1:
                mTvPersonalSex.setText("女");
                break;
        }

        // A null name leaves the text already in the view unchanged.
        if (userName != null) {
            mTvPersonalName.setText(userName);
        }

        // The stored birthday must be in yyyy-MM-dd form. A parse failure is only logged and
        // leaves the age text unchanged, and a negative result from getAgeByBirthday is shown as
        // 0.
        if (userBirthday!=null){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date mDate = sdf.parse(userBirthday);
                int age= Constant.getAgeByBirthday(mDate);
                if (age >= 0) {
                    mTvPersonalAge.setText(age+"");
                } else {
                    mTvPersonalAge.setText("0");
                }

            } catch (ParseException e) {
                Log.i("devlog", "initUserInfo: "+e.getMessage());
            }

        }else {
            mTvPersonalAge.setText("请设置年龄");
        }

        if (userPhoneNum != null) {
            mTvPersonalPhoneNum.setText(userPhoneNum);
        } else {
            mTvPersonalPhoneNum.setText("请绑定手机");
        }
        if (weiChatNum != null) {
            mTvPersonalWeiXin.setText(weiChatNum);
        } else {
            mTvPersonalWeiXin.setText("请绑定微信");
        }
        if (idCardNum != null) {
            mTvPersonalIDNum.setText(idCardNum);
        } else {
            mTvPersonalIDNum.setText("请绑定身份证");
        }

        // The header checks only for null, while the ID card images below use isEmpty, so an empty
        // ID image URL also falls back to the default drawable.
        if (uImage != null) {
            Glide.with(this).load(uImage).into(mImgPersonalPic);
        } else {
            mImgPersonalPic.setImageResource(R.drawable.default_headimg);
        }

        if (!TextUtils.isEmpty(sfzFaceImg)) {
            Glide.with(this).load(sfzFaceImg).into(mImgIdentificationFace);
        } else {
            mImgIdentificationFace.setImageResource(R.drawable.identification);
        }

        if (!TextUtils.isEmpty(sfzBackImg)) {
            Glide.with(this).load(sfzBackImg).into(mImgIdentificationBack);
        } else {
            mImgIdentificationBack.setImageResource(R.drawable.identification);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }


    @OnClick({R.id.rl_bindWeiXinXin, R.id.img_personalBack, R.id.img_personalSave, R.id.rl_personalHeader, R.id.rl_personalChooseSex, R.id.rl_personalAge, R.id.rl_personalPhoneNum, R.id.fl_identificationFace, R.id.fl_identificationBack, R.id.rl_modifyIDCard, R.id.btn_personalExitLogin,R.id.tv_PersonalBack})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_bindWeiXinXin://跳转微信绑定页面

                Intent weiChatIntent=new Intent(PersonalInfoActivity.this, BindWeiXinActivity.class);
                startActivity(weiChatIntent);
                break;
            case R.id.img_personalBack:
            case R.id.tv_PersonalBack:
                finish();
                break;
            // Only shows a toast and sets mIsSave; no request is made from here.
            case R.id.img_personalSave:
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                mIsSave = true;
                break;
            case R.id.rl_personalHeader:
                // The header dialog offers the camera, so the camera permission is checked first.
                // When the permission must be requested, the dialog opens from the grant callback,
                // and a denial only shows a toast.
                if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
                    mPresenter.setDialogChoosePic(SELECT_HEADER_PIC_BY_TACK_PHOTO, SELECT_HEADER_PIC_BY_PICK_PHOTO);
                } else {
                    PermissionsUtil.requestPermission(this, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            mPresenter.setDialogChoosePic(SELECT_HEADER_PIC_BY_TACK_PHOTO, SELECT_HEADER_PIC_BY_PICK_PHOTO);
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            Toast.makeText(PersonalInfoActivity.this, "权限被拒绝，请开启权限后重试", Toast.LENGTH_SHORT).show();
                        }
                    }, new String[]{Manifest.permission.CAMERA});
                }
                break;
            case R.id.rl_personalChooseSex:
                mPresenter.chooseUserSexDialog(mTvPersonalSex, mUserId);
                break;
            case R.id.rl_personalAge:
                //弹出时间滚轮选择器
                DatePickerUtils.getInstance(PersonalInfoActivity.this).chooseDateCalculateAge(PersonalInfoActivity.this, this);
                break;
            case R.id.rl_personalPhoneNum:
                //跳转修改手机号页面
                Intent intent = new Intent(this, ModifyPhoneNumActivity.class);
                startActivity(intent);
                break;
            case R.id.fl_identificationFace:
                //选择认证照片
                mPresenter.setDialogChoosePic(SELECT_ID_CARD_FACE_PIC_BY_TACK_PHOTO, SELECT_ID_CARD_FACE_PIC_BY_PICK_PHOTO);
                break;
            case R.id.fl_identificationBack:
                //选择认证照片
                mPresenter.setDialogChoosePic(SELECT_ID_CARD_BACK_PIC_BY_TACK_PHOTO, SELECT_ID_CARD_BACK_PIC_BY_PICK_PHOTO);
                break;
            case R.id.rl_modifyIDCard://跳转修改证件信息页面

                Intent modifyIdCardIntent=new Intent(PersonalInfoActivity.this, ModifyIDCardActivity.class);
                startActivity(modifyIdCardIntent);
                break;
            case R.id.btn_personalExitLogin:
                final Set<String> mSet = new HashSet<>();
                new AlertDialog.Builder(this).setMessage("是否退出登录").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This clears the "beauty_therapist" file, where SharedPreferencesUtil
                        // keeps every value; isFirst is then set back to true.
                        SharedPreferences.Editor editor = mSpBeautyTherapist.edit();
                        editor.clear();
                        editor.commit();
                        // Cached images are cleared along with the stored values, so pictures
                        // loaded for this user are not served from cache afterwards.
                        GlideCacheUtil.getInstance().clearImageAllCache(PersonalInfoActivity.this);
                        // isFirst is written after the clear, so it survives the wipe.
                        SharedPreferencesUtil.getInstance().putBoolean("isFirst", true);
                        Intent intent = new Intent(PersonalInfoActivity.this, LoginActivity.class);
                        startActivity(intent);
                        mSet.add("-1");
                        // Stops JPush delivery for this app once the user logs out.
                        JPushInterface.stopPush(getApplicationContext());
                        removeALLActivity();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        // Any result other than RESULT_CANCELED is handled. The request code tells doPhoto which
        // pick it was and chooses the view that shows the returned bitmap; codes other than 1 to 6
        // are ignored.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case SELECT_HEADER_PIC_BY_TACK_PHOTO:
                    //Camera
                    bitmap = mPresenter.doPhoto(requestCode, data, mUserId);
                    mImgPersonalPic.setImageBitmap(bitmap);
                    break;
                case SELECT_HEADER_PIC_BY_PICK_PHOTO:
                    bitmap = mPresenter.doPhoto(requestCode, data, mUserId);
                    mImgPersonalPic.setImageBitmap(bitmap);
                    break;
                case SELECT_ID_CARD_FACE_PIC_BY_TACK_PHOTO:
                    bitmap = mPresenter.doPhoto(requestCode, data, mUserId);
                    mImgIdentificationFace.setImageBitmap(bitmap);
                    break;
                case SELECT_ID_CARD_FACE_PIC_BY_PICK_PHOTO:
                    bitmap = mPresenter.doPhoto(requestCode, data, mUserId);
                    mImgIdentificationFace.setImageBitmap(bitmap);
                    break;
                case SELECT_ID_CARD_BACK_PIC_BY_TACK_PHOTO:
                    bitmap = mPresenter.doPhoto(requestCode, data, mUserId);
                    mImgIdentificationBack.setImageBitmap(bitmap);
                    break;
                case SELECT_ID_CARD_BACK_PIC_BY_PICK_PHOTO:
                    bitmap = mPresenter.doPhoto(requestCode, data, mUserId);
                    mImgIdentificationBack.setImageBitmap(bitmap);
                    break;

            }
        }
    }

    @Override
    public void showSuccess(PersonalInfoBean personalInfoBean) {
        // On success it posts a MessageEvent with update set. Because this activity is subscribed,
        // onMessageEvent reruns initUserInfo, which reloads the views from stored values,
        // including the URLs saved in onListCallBack. Any other subscriber receives the same
        // event.
        if (personalInfoBean.isSuccess()) {//上传头像成功
            ToastUtils.showToast(this, "上传头像成功");

            MessageEvent messageEvent=new MessageEvent();
            messageEvent.setUpdate(true);
            EventBus.getDefault().post(messageEvent);

        } else {
            ToastUtils.showToast(this, "上传头像成功失败");
        }
    }

    @Override
    public void showError(Throwable e) {
        ToastUtils.showToast(this,"网络请求失败"+e.getMessage());
    }

    @Override
    public void onCallBack(String birthday) {
        // Computes the age from the chosen birthday string and stores both values before the
        // presenter sends the birthday together with the age view. initUserInfo later parses
        // USER_BIRTHDAY as yyyy-MM-dd, so a string in another format would leave the age text
        // unchanged on the next refresh.
        int age = Constant.getAgeByBirthday(Constant.stringToDate(birthday));
        SharedPreferencesUtil.getInstance().putInt("USER_AGE", age);
        SharedPreferencesUtil.getInstance().putString("USER_BIRTHDAY",birthday);
        mPresenter.modifyBirthdayAPI(birthday, mUserId, mTvPersonalAge);
    }

    @Override
    public void onListCallBack(Object obj, List<String> strings) {
        // obj must be the boxed Integer request code, or the cast fails. strings must hold at
        // least two entries, because indexes 0 and 1 are read. With no network, a toast is shown
        // and nothing is sent or stored.
        int requestCode = (int) obj;
        switch (requestCode) {
            case SELECT_HEADER_PIC_BY_TACK_PHOTO:
            case SELECT_HEADER_PIC_BY_PICK_PHOTO:
                if (NetWorkUtil.isNetworkAvailable(this)) {
                    mPresenter.sendUImageRequest(strings.get(0), strings.get(1), mUserId);
                    // Each URL is the base URL plus "Upload/" plus the name. For example, a name
                    // b.jpg at index 1 becomes getBaseUrl() + "Upload/b.jpg". The URLs are stored
                    // when the request is sent, before its result arrives, and USER_LITTER_IMAGE
                    // is the value initUserInfo loads into the header.
                    SharedPreferencesUtil.getInstance().putString("USER_IMAGE", RetrofitAPIManager.getBaseUrl() + "Upload/" + strings.get(0));
                    SharedPreferencesUtil.getInstance().putString("USER_LITTER_IMAGE", RetrofitAPIManager.getBaseUrl() + "Upload/" + strings.get(1));
                } else {
                    Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
                break;
            case SELECT_ID_CARD_FACE_PIC_BY_TACK_PHOTO:
            case SELECT_ID_CARD_FACE_PIC_BY_PICK_PHOTO:
                if (NetWorkUtil.isNetworkAvailable(this)) {
                    Log.i("devlog", "PersonalInfoActivity -丨- onListCallBack: "+strings.get(0)+"----"+strings.get(1));
                    // Only the entry at index 1 is sent and stored for the face side, with an
                    // empty string in the back-side argument. The back-side branch below mirrors
                    // this with the arguments swapped.
                    mPresenter.sendModifyIdCardImgRequest(strings.get(1),"",mUserId+"");
                    SharedPreferencesUtil.getInstance().putString("ID_CARD_IMG_FACE", RetrofitAPIManager.getBaseUrl() + "Upload/" + strings.get(1));
                } else {
                    Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
                break;
            case SELECT_ID_CARD_BACK_PIC_BY_TACK_PHOTO:
            case SELECT_ID_CARD_BACK_PIC_BY_PICK_PHOTO:
                if (NetWorkUtil.isNetworkAvailable(this)) {
                    Log.i("devlog", "PersonalInfoActivity -丨- onListCallBack2: "+strings.get(0)+"----"+strings.get(1));
                    mPresenter.sendModifyIdCardImgRequest("",strings.get(1),mUserId+"");
                    SharedPreferencesUtil.getInstance().putString("ID_CARD_IMG_BACK", RetrofitAPIManager.getBaseUrl() + "Upload/" + strings.get(1));
                } else {
                    Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }



    /**
     * Decodes an image from the app's assets, scaled down by a power of two so both sides fit
     * within size. The first pass sets inJustDecodeBounds and reads only the dimensions, and the
     * stream is then reopened because that pass has consumed it.
     */
    private Bitmap revitionImageSize(String path, int size) throws IOException {
        InputStream temp = getAssets().open(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(temp, null, options);
        temp.close();

        // smallest power-of-two scale that fits both sides within size
        int i = 0;
        // Each step halves both sides by shifting. For example, 4000x3000 with size 1000 stops at
        // i = 2 (4000 >> 2 = 1000, 3000 >> 2 = 750), so inSampleSize is 4 and the bitmap comes out
        // at about 1000x750.
        while (true) {
            if ((options.outWidth >> i <= size) && (options.outHeight >> i <= size)) {
                break;
            }
            i++;
        }
        temp = getAssets().open(path);
        options.inSampleSize = (int) Math.pow(2.0, i);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeStream(temp, null, options);
        return bitmap;
    }

    /**
     * Delivered on the main thread because initUserInfo updates views. Only events with update set
     * trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        if (event.isUpdate()){
            initUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter's dialog is dismissed first, because a dialog still showing on a destroyed
        // activity leaks its window. Unregistering pairs with the register call in configViews and
        // stops the bus from delivering events to this activity after it is destroyed.
        mPresenter.dismissDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
