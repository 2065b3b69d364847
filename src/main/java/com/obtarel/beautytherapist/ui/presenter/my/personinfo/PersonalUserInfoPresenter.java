/*
 * Backs the personal-info screen. It opens dialogs for picking a picture source, choosing a sex
 * value and confirming leaving, launches the camera or image picker, and turns the returned image
 * into an upload. The host Activity passes its result data to doPhoto, which reads the file path,
 * decodes a scaled bitmap for display and starts an UploadFileTask; the server's file names come
 * back through the OnObjectListCallBack. Birthday, sex and ID-card-image edits go to
 * ModifyUserInfoModel with the Activity, and only the avatar request reports through onSuccess and
 * onError.
 */
package com.obtarel.beautytherapist.ui.presenter.my.personinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.listener.OnObjectListCallBack;
import com.obtarel.beautytherapist.ui.model.my.ModifyUserInfoModel;
import com.obtarel.beautytherapist.utils.JsonUtils;
import com.obtarel.beautytherapist.utils.T;
import com.obtarel.beautytherapist.utils.UploadFileTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalUserInfoPresenter implements BasePresenter<PersonalInfoBean> {

    private static final String TAG = "mars";
    private Activity mActivity;
    private BaseView<PersonalInfoBean> mBaseView;
    private ModifyUserInfoModel mUserInfoModel;
    private OnObjectListCallBack<List<String>> mListCallBack;

    //头像
    private Bitmap mBitmap;
    /**
     * Shared by takePhoto and doPhoto: takePhoto stores the MediaStore entry the camera writes to,
     * and doPhoto reads it back for request codes other than 2, 4 and 6. Each capture or pick
     * overwrites it.
     */
    private Uri mPhotoUri = null;
    /**
     * mADialog holds the picture-source dialog and mAlertDialog the leave confirmation; keeping
     * them apart lets dismissDialog close only the latter.
     */
    private AlertDialog mADialog;
    private AlertDialog mAlertDialog;

    /**
     * callBack receives the uploaded file names, tagged with the request code that started the
     * pick or capture.
     */
    public PersonalUserInfoPresenter(BaseView<PersonalInfoBean> mBaseView, Activity mActivity, OnObjectListCallBack<List<String>> callBack) {
        this.mBaseView = mBaseView;
        this.mActivity = mActivity;
        mListCallBack = callBack;
        mUserInfoModel = new ModifyUserInfoModel();
    }

    /*修改头像请求*/
    public void sendUImageRequest(String imgUrl, String originalImg, int uId) {
        // This is the only model call that is given the presenter as callback, so its
        // PersonalInfoBean reaches the view through onSuccess.
        mUserInfoModel.upLoadUImage(imgUrl, originalImg, uId, this);
    }

    /*修改身份证照片*/
    public void sendModifyIdCardImgRequest(String frontIdCard, String backIdCard, String uId) {
        // This call and the birthday and sex calls hand the model the Activity (and, for some, a
        // TextView to update) instead of this presenter, so their outcomes never reach onSuccess
        // or onError.
        mUserInfoModel.sendModifyIdCardImg(frontIdCard, backIdCard, uId, mActivity);
    }




    public void modifyBirthdayAPI(String newBirth, int uId, TextView tvNewAge) {
        mUserInfoModel.modifyBirthdayAPI(newBirth, uId, mActivity, tvNewAge);
    }




    /**
     * Uploads the file at path in the background. On a successful reply it reports each returned
     * entry as a two-item list tagged with requestCode.
     */
    public void upLoadUImageHeader(final  int  requestCode,String path,final int uId) {
        //上传文件-封装
        final UploadFileTask task = new UploadFileTask(mActivity, "");
        task.execute(path);
        task.setonClick(new UploadFileTask.ICoallBack() {
            @Override
            public void onUploadReslut(String str) {
                // A reply that JsonUtils does not mark as successful is dropped without notifying
                // the callback.
                boolean result = JsonUtils.GetSucessful(str);
                if (result) {
                    JSONArray array = null;
                    try {
                        array = JsonUtils.GetData(str);
                        // Each array element produces its own callback. For example, a reply with
                        // two entries calls onListCallBack twice with the same requestCode. A
                        // missing key throws JSONException, which ends the loop and is only
                        // printed.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            String originalImg = jsonObject.getString("BigFileName");
                            String imgUrl = jsonObject.getString("SmallFileName");
                            List<String> fileNames = new ArrayList<>();
                            // The receiver depends on this order: index 0 is the big file name and
                            // index 1 the small one.
                            fileNames.add(originalImg);
                            fileNames.add(imgUrl);
                            mListCallBack.onListCallBack(requestCode, fileNames);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }




    /**
     * Creates an empty MediaStore image entry first, so the camera app has a content Uri to write
     * the full-size picture into; doPhoto later reads that Uri. Without mounted external storage
     * it only shows a toast, and mPhotoUri keeps its previous value.
     */
    private void takePhoto(int requestCodeTake) {
        // 执行拍照前，应该先判断SD卡是否存在
        String SDState = Environment.getExternalStorageState();
        if (SDState.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues values = new ContentValues();
            mPhotoUri = mActivity.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			/*
             * 通过Intent传递一个Uri对象，拍照程序会把照片保存到该Uri
			 */
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);

            // The result returns to the host Activity under requestCodeTake, and nothing more
            // happens until the host passes it on to doPhoto.
            mActivity.startActivityForResult(intent, requestCodeTake);
        } else {
            Toast toast = Toast.makeText(mActivity, "内存卡不存在",
                    Toast.LENGTH_LONG);
            toast.show();
        }
    }

    private void pickPhoto(int requestCodePick) {
        // 打开系统提供的图片库
        Intent intent = new Intent();
        intent.setType("image/*");
        // With either action, the chosen image's Uri comes back as the result Intent's data, which
        // doPhoto reads for request codes 2, 4 and 6.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        mActivity.startActivityForResult(intent, requestCodePick);
    }

    /**
     * Resolves the image Uri for the finished request and looks up its file path through the
     * MediaStore DATA column. It accepts only paths ending in .png, .PNG, .jpg or .JPG. On success
     * it decodes a down-sampled bitmap, starts the upload and returns the bitmap; otherwise it
     * shows a toast and returns null. For example, a .jpeg or .webp path is rejected.
     */
    public Bitmap doPhoto(int requestCode, Intent data, final int uId) {
        String[] projection = {MediaStore.Images.Media.DATA};
        String imagePath = "";
		/*
		 * 从图库选择图片时，图片的Uri从返回的Intent中获取
		 */
        if (requestCode == 2 || requestCode == 4
                || requestCode == 6) {
            if (data == null) {
                Toast toast = Toast.makeText(mActivity, "选择图片文件出错",
                        Toast.LENGTH_LONG);
                toast.show();
                return null;
            }
            mPhotoUri = data.getData();
        }
        // For codes other than 2, 4 and 6, this checks the Uri stored by takePhoto; if none was
        // ever stored, the result is rejected here.
        if (mPhotoUri == null) {
            Toast toast = Toast.makeText(mActivity, "选择图片文件出错",
                    Toast.LENGTH_LONG);
            toast.show();
            return null;
        }
        Cursor cursor = mActivity.getContentResolver().query(mPhotoUri,
                projection, null, null, null);
        // If the query gives no cursor, no DATA column or no row, imagePath stays "" and the type
        // check below rejects it.
        if (cursor != null) {

            int columnIndex = cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);
            if (columnIndex != -1 && cursor.moveToFirst()) {
                imagePath = cursor.getString(columnIndex);
            }

            cursor.close();

        }
        Log.i(TAG, "PersonalUserInfoPresenter -丨- doPhoto: "+imagePath);
        // The null check covers a DATA value that is null. The suffix test is case-sensitive, so a
        // mixed-case ending such as .Jpg fails.
        if (imagePath != null && (imagePath.endsWith(".png") || imagePath.endsWith(".PNG")
                || imagePath.endsWith(".jpg") || imagePath.endsWith(".JPG"))) {
            BitmapFactory.Options option = new BitmapFactory.Options();
            // inSampleSize 4 keeps every fourth pixel in each direction: a 4000x3000 photo decodes
            // to 1000x750, one sixteenth of the pixels.
            option.inSampleSize = 4;
            try {
                mBitmap = BitmapFactory.decodeFile(imagePath,option);
                // The upload sends the original file at imagePath, not the scaled bitmap, and is
                // reached only if decodeFile did not throw.
                upLoadUImageHeader(requestCode,imagePath, uId);
            }catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
                T.showToast(mActivity,"图片太大，无法上传");
            }
            // If decoding threw, this returns whatever bitmap an earlier call left in mBitmap, or
            // null if there was none.
            return mBitmap;
        } else {
            Toast toast = Toast.makeText(mActivity, "选择图片文件不正确",
                    Toast.LENGTH_LONG);
            toast.show();
            return null;
        }
    }

    /**
     * Asks whether to leave the screen: Ok finishes the Activity, and Cancel only closes the
     * dialog.
     */
    public void isSaveDialog() {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_exit_edit, null, false);
        Button dialogCancel = view.findViewById(R.id.btn_dialogCancel);
        Button dialogOk = view.findViewById(R.id.btn_dialogOk);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setView(view);
        // builder.show() creates and displays the dialog at once, so mAlertDialog is set before
        // either button can be clicked.
        mAlertDialog = builder.show();

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    /**
     * Clearing the field makes a second call do nothing; the picture-source dialog in mADialog is
     * not affected.
     */
    public void dismissDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    /**
     * The tapped item's index is sent as the sex value, so tapping the second item sends "1". The
     * model is also given the TextView to update. Indices other than 0 and 1 send nothing.
     */
    public void chooseUserSexDialog(final TextView tvPersonalSex, final int userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setItems(R.array.choose_sex_array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        mUserInfoModel.modifySexAPI(which + "", userId + "", mActivity, which, tvPersonalSex);
                        break;
                    case 1:
                        mUserInfoModel.modifySexAPI(which + "", userId + "", mActivity, which, tvPersonalSex);
                        break;
                }
            }
        }).show();
    }



    /**
     * Shows a picture-source dialog anchored to the bottom of the screen. The two request codes
     * are passed through so the host can tell camera and gallery results apart and hand the right
     * code to doPhoto.
     */
    public void setDialogChoosePic(final int requestCodeTake, final int requestCodePick) {
        View choosePic = LayoutInflater.from(mActivity).inflate(R.layout.activity_choose_header_pic, null, false);

        //set放对话框中
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        dialogBuilder.setView(choosePic);

        Button mBtnChooseHeaderCancel = choosePic.findViewById(R.id.btn_chooseHeaderCancel);
        TextView mTvChooseHeaderPhotograph = choosePic.findViewById(R.id.tv_chooseHeaderPhotograph);
        TextView mTvChooseHeaderPhoto = choosePic.findViewById(R.id.tv_chooseHeaderPhoto);

        //dismiss前，show一下生成dialog对象
        mADialog = dialogBuilder.show();
        //show之后获取窗口，把对话框放到底部
        Window dialogWindow = mADialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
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
                // takePhoto runs before dismiss; if storage is missing, only its toast appears and
                // the dialog still closes.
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


    @Override
    public void onSuccess(PersonalInfoBean personalInfoBean) {
        mBaseView.showSuccess(personalInfoBean);
    }

    @Override
    public void onError(Throwable e) {
        mBaseView.showError(e);
    }
}
