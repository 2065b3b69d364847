/*
 * Sends profile changes to the server: face images, ID card images, sex and birthday. The face
 * upload hands its outcome to a BasePresenter. The other three handle the outcome themselves by
 * showing toasts on the given activity; the sex and birthday calls also write the new value into a
 * TextView, and the sex change stores it in shared preferences. Each call builds its own client,
 * runs the request on an IO thread and observes on the main thread, which the TextView and Toast
 * updates require. The calls are independent of one another.
 */
package com.obtarel.beautytherapist.ui.model.my;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BasePresenter;
import com.obtarel.beautytherapist.beans.mls.my.ModifyAgeBean;
import com.obtarel.beautytherapist.beans.mls.my.PersonalInfoBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModifyUserInfoModel {
    /**
     * userId arrives as an int and is sent as its decimal string, so 42 becomes "42"; the two
     * Base64 strings go through unchanged.
     */
    public void upLoadUImage(String littleFaceBase64Data, String basicFaceBase64Data,
                             int userId, final BasePresenter<PersonalInfoBean> listener) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<PersonalInfoBean> observable = client.upLoadUImage(littleFaceBase64Data, basicFaceBase64Data, userId + "");
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PersonalInfoBean>() {
                    // Left empty because the response is fully handled in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onNext(PersonalInfoBean personalInfoBean) {
                        listener.onSuccess(personalInfoBean);
                    }
                });
    }

    /**
     * Takes no listener, so the caller learns the outcome only through the toasts shown here.
     */
    public void sendModifyIdCardImg(String zImgBase64Str, String fImgBase64Str,
                                    String userId, final Activity activity) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<PersonalInfoBean> observable = client.modifyIdCardImg(zImgBase64Str, fImgBase64Str, userId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PersonalInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and shown to the user as a toast.
                        Log.i("mars", "ModifyUserInfoModel - 上传图片 网络请求失败：" + e.getMessage());
                        Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(PersonalInfoBean personalInfoBean) {
                        // Only isSuccess() decides which toast appears; the returned personal info
                        // is not used further.
                        if (personalInfoBean.isSuccess()) {
                            Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * sexType goes to the server while sexTypeInt drives the label and the stored preference, so
     * the caller must pass matching values for the screen, the preference and the server to agree.
     */
    public void modifySexAPI(String userId, String sexType, final Activity activity, final int sexTypeInt, final TextView mTvSex) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        Observable<PersonalInfoBean> observable = client.modifySex(userId, sexType);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PersonalInfoBean>() {
                    @Override
                    public void call(PersonalInfoBean personalInfoBean) {
                        if (personalInfoBean.isSuccess()) {
                            // Only 0 and 1 change the label. Any other value leaves mTvSex as it
                            // was but is still saved and reported as a success, so 2 is written to
                            // USER_SEX while the old label stays on screen.
                            switch (sexTypeInt) {
                                case 0:
                                    mTvSex.setText("男");
                                    break;
                                case 1:
                                    mTvSex.setText("女");
                                    break;
                            }
                            // The preference is written only after the server reports success, so
                            // a failed change leaves the stored value as before.
                            SharedPreferencesUtil.getInstance().putInt("USER_SEX", sexTypeInt);
                            Toast.makeText(activity, "性别修改成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "性别修改失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error, neither the label nor the stored preference changes.
                        Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void modifyBirthdayAPI(String birthDay, int userId, final Activity activity, final TextView tvAge) {
        ApiService client = RetrofitAPIManager.provideClientApi();
        // The int userId is sent as its decimal string, as in upLoadUImage.
        Observable<ModifyAgeBean> observable = client.modifyBirthday(birthDay, userId + "");
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ModifyAgeBean>() {
            @Override
            public void call(ModifyAgeBean modifyAgeBean) {
                if (modifyAgeBean.isSuccess()) {
                    // The view shows the server's data value, not the birthday that was sent;
                    // appending an empty string turns whatever getData() returns into a String.
                    tvAge.setText(modifyAgeBean.getData() + "");
                    Toast.makeText(activity, "年龄修改成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "年龄修改失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
