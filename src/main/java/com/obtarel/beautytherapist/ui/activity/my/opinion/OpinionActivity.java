/*
 * Feedback form that sends the user's text to the server through AddOpinionPresenter. configViews
 * reads the stored user id and mdid, then creates the presenter with this activity as its view. A
 * commit click trims the input, rejects empty text, checks connectivity and then sends a form map
 * with the two ids and the text. A successful response shows a toast and closes the screen. An
 * error clears the input and shows a network toast.
 */
package com.obtarel.beautytherapist.ui.activity.my.opinion;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.ui.presenter.my.opinion.AddOpinionPresenter;
import com.obtarel.beautytherapist.utils.NetWorkUtil;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.utils.ToastUtils;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈界面
 */
public class OpinionActivity extends BaseActivity implements BaseView<NormalResponseBean> {

    @BindView(R.id.custom_opinionTitle)
    MyCustomTitle mCustomOpinionTitle;
    @BindView(R.id.et_opinionInput)
    EditText mEtOpinionInput;
    @BindView(R.id.btn_opinionCommit)
    Button mBtnOpinionCommit;

    private AddOpinionPresenter mPresenter;
    /**
     * Both ids are read from SharedPreferences in configViews and sent as strings with every
     * submission.
     */
    private int mMdId;
    private int mUserId;

    @Override
    protected void configViews() {
        addActivity(this);
        setCustomTitle();
        mUserId = SharedPreferencesUtil.getInstance().getInt("USER_ID");
        mMdId = SharedPreferencesUtil.getInstance().getInt("MD_ID");

        mPresenter = new AddOpinionPresenter(this);

    }

    private void setCustomTitle() {
        mCustomOpinionTitle.setTitleText("意见反馈")
                .setBackOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opinion;
    }


    /**
     * Click wiring is done by OpinionActivity_ViewBinding through a debouncing listener, not by
     * code in this class.
     */
    @OnClick(R.id.btn_opinionCommit)
    public void onViewClicked() {
        String fxContent = mEtOpinionInput.getText().toString().trim();
        // Trimming first means whitespace-only input, e.g. "   ", becomes "" and is rejected with
        // the empty-content toast without any request.
        if (!TextUtils.isEmpty(fxContent)) {
            if (NetWorkUtil.isNetworkAvailable(this)) {
                mPresenter.sendAddOpinionRequest(getPostMap(fxContent));
            } else {
                Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastUtils.showToast(this, "反馈内容不能为空");
        }
    }


    /**
     * Builds the request fields, turning the ints into decimal strings, e.g. user id 42 becomes
     * "42" under "userid".
     */
    private Map<String, String> getPostMap(String fkcontent) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", mUserId + "");
        map.put("mdid", mMdId + "");
        map.put("fkcontent", fkcontent);

        return map;
    }


    /**
     * 添加意见成功
     *
     * @param normalResponseBean
     */
    @Override
    public void showSuccess(NormalResponseBean normalResponseBean) {
        // A response that arrives but is not successful shows nothing and leaves the screen open
        // with the text intact.
        if (normalResponseBean.isSuccess()) {
            ToastUtils.showToast(this, "反馈提交成功");
            finish();
        }
    }

    @Override
    public void showError(Throwable e) {
        // On failure the typed feedback is cleared, so the user has to enter it again before
        // retrying.
        mEtOpinionInput.setText("");
        Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
    }
}
