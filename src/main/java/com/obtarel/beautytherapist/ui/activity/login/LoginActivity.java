/*
 * Drives the login screen. It prefills the phone and password from shared preferences and checks
 * that the phone field is not empty. It then shrinks the input panel, scales up a progress view,
 * and only after that first animation ends asks LoginPresenter to log in. The presenter answers
 * through showSuccess or showError, which either register the user with JPush and hand navigation
 * to the presenter, or restore the input panel. The login button's clickable flag blocks a second
 * request while one runs, and every failure path turns it back on.
 */
package com.obtarel.beautytherapist.ui.activity.login;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.beans.mls.login.UserLoginBean;
import com.obtarel.beautytherapist.constant.Constant;
import com.obtarel.beautytherapist.entities.JellyInterpolator;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.presenter.login.LoginPresenter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.T;
import com.obtarel.beautytherapist.utils.ToastUtils;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements BaseView so the presenter can deliver the parsed login response, or a thrown error,
 * back to this screen.
 */
public class LoginActivity extends AppCompatActivity implements BaseView<UserLoginBean> {
    @BindView(R.id.et_phoneNum)
    EditText   mEtPhoneNum;
    @BindView(R.id.et_lockNum)
    EditText   mEtLockNum;
    @BindView(R.id.tv_forgetPassword)
    TextView   mTvForgetPassword;
    @BindView(R.id.btn_login)
    Button     mBtnLogin;
    /**
     * Progress view that takes the input panel's place while a request runs.
     */
    private View     mLoginProgress;
    private float    mWidth, mHeight;
    /**
     * Created on each inputAnimator call and null until then, which is why onStop checks it.
     */
    private Animation mAutoLoginAnimation;
    private boolean mIsAutoLogin;
    private RelativeLayout     mRlLoginInput;
    private LoginPresenter     mLoginPresenter;
    /**
     * Message codes for mHandler; only LOGIN_FAILED is handled in handleMessage.
     */
    private static final int LOGIN_SUCCESS = 1;
    private static final int LOGIN_FAILED = 2;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so startActivity runs there.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case LOGIN_FAILED:
                    int code = msg.arg1;
                    String message = (String) msg.obj;
                    Log.i("mars", "LoginActivity -丨- handleMessage: 环信登录失败--code=" + code + "--message=" + message);
                    // arg2 carries the user type. 4 opens MainActivity with IS_BOSS false, 5 opens
                    // it with IS_BOSS true, and any other value leaves this screen open. Both
                    // routes finish this activity so that Back does not return to login.
                    int userType = msg.arg2;
                    switch (userType) {
                        case 4:
                            Intent mlsIntent = new Intent(LoginActivity.this, MainActivity.class);
                            mlsIntent.putExtra("IS_BOSS", false);
                            startActivity(mlsIntent);
                            LoginActivity.this.finish();
                            break;
                        case 5:
                            Intent bossIntent = new Intent(LoginActivity.this, MainActivity.class);
                            bossIntent.putExtra("IS_BOSS", true);
                            startActivity(bossIntent);
                            LoginActivity.this.finish();
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // API 19 to 21 inclusive get a translucent status bar. From 22 up the next block
            // applies instead, so the two ranges never overlap.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // 状态栏下的内容，高于5.0的系统
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

            // From API 22 the layout extends under both the status bar and the navigation bar,
            // which are then painted transparent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
            // the bar colours to take effect.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

        }
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        initView();

        mIsAutoLogin = SharedPreferencesUtil.getInstance().getBoolean("isAutoLogin");
        String phone = SharedPreferencesUtil.getInstance().getString("USER_PHONE");
        String pwd = SharedPreferencesUtil.getInstance().getString("USER_PASSWORD");

        mWidth = mBtnLogin.getMeasuredWidth();
        mHeight = mBtnLogin.getMeasuredHeight();

        // The presenter must exist before inputAnimator runs, because the end of that animation
        // sends the login request.
        mLoginPresenter = new LoginPresenter(this, this);
        mEtPhoneNum.setText(phone);
        mEtLockNum.setText(pwd);
        // Auto-login runs the same animation chain as a tap, with the button locked first, but the
        // phone field is not checked on this path.
        if (mIsAutoLogin) {
            mBtnLogin.setClickable(false);
            inputAnimator(mRlLoginInput, mWidth, mHeight);
        }
    }

    private void initView() {
        mLoginProgress = findViewById(R.id.login_progress);
        mRlLoginInput = findViewById(R.id.rl_loginInput);
    }

    @OnClick({R.id.btn_login, R.id.tv_forgetPassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Locked before the check so a second tap cannot start another animation; the else
                // branch unlocks it.
                mBtnLogin.setClickable(false);
                String phoneNum = mEtPhoneNum.getText().toString();
                // Only emptiness is checked. The password is sent as typed, even when empty.
                if (!TextUtils.isEmpty(phoneNum)) {
                    Constant.hideSoftInput(this);
                    inputAnimator(mRlLoginInput, mWidth, mHeight);
                } else {
                    // Resets the progress and input views the same way the response failure paths
                    // do, so the screen looks the same after any failure.
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    mLoginProgress.setVisibility(View.GONE);
                    mRlLoginInput.setVisibility(View.VISIBLE);
                    mBtnLogin.setClickable(true);
                }
                break;
            case R.id.tv_forgetPassword:
                // Opens the reset screen on top, and this activity stays in the stack.
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }


    /**
     * 输入框的动画效果
     *
     * @param view 控件
     * @param w    宽
     * @param h    高
     */
    private void inputAnimator(final View view, float w, float h) {

        // Shrinks the view to 10% of its size around its centre over 800 ms. For example, a 600 px
        // wide panel ends at 60 px before onAnimationEnd fires.
        mAutoLoginAnimation = new ScaleAnimation(1, 0.1f, 1, 0.1f,
                Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        mAutoLoginAnimation.setDuration(800);
        view.startAnimation(mAutoLoginAnimation);
        mAutoLoginAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                //动画结束后，将进度条显示出来
                mLoginProgress.setVisibility(View.VISIBLE);   //进度条显示出来
                // The login request is sent from progressAnimator, so it waits for the full 800 ms
                // shrink.
                progressAnimator(mLoginProgress);     //进度条动画
            }
        });
    }

    /**
     * 进度条动画效果
     *
     * @param view 控件
     */
    private void progressAnimator(final View view) {
        mRlLoginInput.setVisibility(View.GONE);   //输入框登录布局隐藏起来
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder);
        scaleAnimator.setDuration(800);
        scaleAnimator.setInterpolator(new JellyInterpolator());
        scaleAnimator.start();
        // The fields are read now, after the shrink, so text edited during the animation is what
        // gets sent.
        String phoneNum = mEtPhoneNum.getText().toString();
        String pass = mEtLockNum.getText().toString();

        //网络访问，获取登录信息
        mLoginPresenter.getLoginModel(phoneNum, pass);
    }

    @Override
    public void showSuccess(UserLoginBean userLoginBean) {
        // A false flag shows the server's message and restores the form; a true flag reads only
        // the first data entry.
        boolean isSuccess = userLoginBean.isSuccess();
        if (isSuccess) {
            // Assumes data holds at least one entry whenever isSuccess is true.
            UserLoginBean.DataBean dataBean = userLoginBean.getData().get(0);
            // Only user types 4, 5 and 7 may log in here. Any other type is refused with the same
            // toast as a wrong password.
            if(dataBean.getUsertype()==4||dataBean.getUsertype()==5||dataBean.getUsertype()==7) {
                // The device-info call is wrapped so that an exception, for example while reading
                // the version name, cannot stop the rest of the login.
                try {
                    sendUpdateDeviceInfo("android-" + Build.VERSION.RELEASE, Constant.getVersionName(LoginActivity.this),
                            dataBean.getUserid() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The typed password is saved so the next onCreate can prefill it.
                SharedPreferencesUtil.getInstance().putString("USER_PASSWORD", mEtLockNum.getText().toString());

                mLoginPresenter.intentMLSOrBoss(this, userLoginBean);


                //极光推送
                Set<String> mSet = new HashSet<>();
                // The user id serves both as the JPush alias and as the only tag in the set.
                mSet.add(userLoginBean.getData().get(0).getUserid() + "");
                // If push is stopped, it is resumed instead, and no alias or tag is set on this
                // login.
                if (!JPushInterface.isPushStopped(getApplicationContext())) {
                    JPushInterface.setAliasAndTags(
                            getApplicationContext(),
                            userLoginBean.getData().get(0).getUserid() + "",
                            mSet,
                            new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                    // Result codes are only logged: 0 and 6002 get their own
                                    // labels, and any other code gets a generic one.
                                    // set.toArray()[0] assumes the returned set is not empty.
                                    switch (i) {
                                        case 0:
                                            Log.i("mars", "JPush AliasAndTags -丨- 设置成功: " + i + "----" + s + "--" + set.toArray()[0]);
                                            break;
                                        case 6002:
                                            Log.i("mars", "JPush AliasAndTags -丨- 设置超时: " + i + "----" + s + "--" + set.toArray()[0]);
                                            break;
                                        default:
                                            Log.i("mars", "JPush AliasAndTags -丨- 其他错误: " + i + "----" + s + "--" + set.toArray()[0]);
                                    }
                                }
                            });
                } else {
                    //极光推送resume.
                    JPushInterface.resumePush(getApplicationContext());
                }
            }else {
                //登录身份不符，不允许登录
                Toast.makeText(this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
                mLoginProgress.setVisibility(View.GONE);
                mRlLoginInput.setVisibility(View.VISIBLE);
                // Cancelling stops the shrink if it is still running. The field is set here
                // because every request starts from inputAnimator.
                mAutoLoginAnimation.cancel();
                mBtnLogin.setClickable(true);
            }
        } else {
            Toast.makeText(this, userLoginBean.getMsg(), Toast.LENGTH_SHORT).show();
            mLoginProgress.setVisibility(View.GONE);
            mRlLoginInput.setVisibility(View.VISIBLE);
            mAutoLoginAnimation.cancel();
            mBtnLogin.setClickable(true);
        }
    }

    @Override
    public void showError(Throwable e) {
        // Network or parsing failures land here, and the form is restored and the button unlocked
        // so the user can retry.
        T.showToast(this, "服务器错误：" + e.getMessage());
        mLoginProgress.setVisibility(View.GONE);
        mRlLoginInput.setVisibility(View.VISIBLE);
        mAutoLoginAnimation.cancel();
        mBtnLogin.setClickable(true);
    }

    /**
     * 更新手机信息的网络请求
     */
    private void sendUpdateDeviceInfo(String systemVersion, String versionName, String userId) {
        // No caller waits on this request, and its result does not affect navigation.
        ApiService api = RetrofitAPIManager.provideClientApi();
        Observable<NormalResponseBean> updateLoginInfo = api.updateLoginInfo(systemVersion, versionName, userId);
        // The request runs on the io scheduler and its result is delivered on the main thread.
        updateLoginInfo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NormalResponseBean>() {
                    @Override
                    public void call(NormalResponseBean normalResponseBean) {
                        if (normalResponseBean.isSuccess()) {
                            Log.i("mars", "LoginActivity -丨- call: 设备信息请求成功");
                        }
                    }
                }, new Action1<Throwable>() {
                    // An error action is required, because RxJava 1's subscribe without one throws
                    // OnErrorNotImplementedException; failures of this request are dropped without
                    // notice.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    protected void onStop() {
        // The animation exists only after inputAnimator has run, hence the null check. Cancelling
        // stops a running shrink once the screen is no longer visible.
        if (mAutoLoginAnimation != null) {
            mAutoLoginAnimation.cancel();
        }
        super.onStop();


    }
}
