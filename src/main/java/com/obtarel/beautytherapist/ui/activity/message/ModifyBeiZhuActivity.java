/*
 * Lets the user set a remark name for a chat contact and posts it to the server. configViews
 * stores the user id from preferences and the contact phone passed in the "KH_ID" extra. The
 * button handler validates the trimmed input, builds the form map with getPostBodyMap and calls
 * sendPostUpdateBeiZhu. The button is made unclickable while a request is outstanding and made
 * clickable again on every path that does not close the screen.
 */
package com.obtarel.beautytherapist.ui.activity.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.home.onekey.NormalResponseBean;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModifyBeiZhuActivity extends BaseActivity {
	@BindView(R.id.custom_modifyBeiZhuTitle)
	MyCustomTitle mCustomModifyBeiZhuTitle;
	@BindView(R.id.et_addBeiZhuName)
	EditText mEtAddBeiZhuName;
	@BindView(R.id.btn_modifyBeiZhu)
	Button mBtnModifyBeiZhu;

	private int mMlsId;//美疗师id
	private String mChatUserPhone;//聊天用户的电话

	@Override
	protected int getLayoutId() {
		return R.layout.activity_modify_bei_zhu;
	}

	@Override
	protected void configViews() {
		addActivity(this);

		mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

		mChatUserPhone = getIntent().getStringExtra("KH_ID");

		setCustomTitle();

	}

	private void setCustomTitle() {
		mCustomModifyBeiZhuTitle.setTitleText("备注信息")
				.setBackOnClickListener(new View.OnClickListener()

				{
					@Override
					public void onClick(View v) {
						finish();
					}
				});
	}

	/**
	 * 按钮点击事件 修改备注信息
	 */
	@OnClick(R.id.btn_modifyBeiZhu)
	public void onViewClicked() {
		// Made unclickable before validation to block repeat submissions while the request is
		// pending; the empty-input branch restores it.
		mBtnModifyBeiZhu.setClickable(false);
		String beizName = mEtAddBeiZhuName.getText().toString().trim();
		// Input made only of spaces trims to an empty string and is rejected here with a toast.
		if (!TextUtils.isEmpty(beizName)) {
			sendPostUpdateBeiZhu(getPostBodyMap(mChatUserPhone, mMlsId + "", beizName));
		} else {
			mBtnModifyBeiZhu.setClickable(true);
			Toast.makeText(ModifyBeiZhuActivity.this, "备注名不能为空", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * post请求添加备注
	 *
	 * @param postBodyMap 请求参数
	 */
	private void sendPostUpdateBeiZhu(Map<String, String> postBodyMap) {
		ApiService service = RetrofitAPIManager.provideClientApi();
		Observable<NormalResponseBean> observable = service.addBeiZhu(postBodyMap);
		observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new Action1<NormalResponseBean>() {
							@Override
							public void call(NormalResponseBean normalResponseBean) {
								// On success the activity finishes, so the button is left
								// unclickable.
								if (normalResponseBean.isSuccess()) {
									Toast.makeText(ModifyBeiZhuActivity.this, "添加备注成功", Toast.LENGTH_SHORT).show();
									finish();
								} else {
									mBtnModifyBeiZhu.setClickable(true);
									Toast.makeText(ModifyBeiZhuActivity.this, "添加备注失败，请重试···", Toast.LENGTH_SHORT).show();
								}
							}
						},
						new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								mBtnModifyBeiZhu.setClickable(true);
								// The toast appends the throwable's message to the network-failure
								// text.
								Toast.makeText(ModifyBeiZhuActivity.this, "网络请求失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
							}
						}
				);
	}

	/**
	 * Builds the form body: the contact phone goes under "telphone", the user id under "curuserid"
	 * and the remark name under "reamk".
	 */
	private Map<String, String> getPostBodyMap(String contactPhone, String mlsId, String beizName) {
		Map<String, String> postMap = new HashMap<>();
		postMap.put("telphone", contactPhone);
		postMap.put("curuserid", mlsId);
		postMap.put("reamk", beizName);
		return postMap;
	}

}
