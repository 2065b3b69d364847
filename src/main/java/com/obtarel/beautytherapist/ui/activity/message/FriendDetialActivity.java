/*
 * Shows a contact's detail page for the phone number passed in "USER_PHONE". configViews sets the
 * title bar, then fetches the user's info by phone through GetUserInfoForTelPresenter. On a
 * successful response bindUserInfo fills the name, phone and avatar from the first data item;
 * otherwise the views keep their layout defaults. Tapping the remark row opens
 * ModifyBeiZhuActivity with the phone number as "KH_ID", and the send-message button simply closes
 * this screen.
 */
package com.obtarel.beautytherapist.ui.activity.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.login.UserLoginBean;
import com.obtarel.beautytherapist.ui.presenter.userinfo.GetUserInfoForTelPresenter;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendDetialActivity extends BaseActivity implements BaseView<UserLoginBean> {
	@BindView(R.id.custom_friendDetail)
	MyCustomTitle mCustomFriendDetail;
	@BindView(R.id.img_friendDetailHeader)
	CircleImageView mImgFriendDetailHeader;
	@BindView(R.id.tv_friendDetailName)
	TextView mTvFriendDetailName;
	@BindView(R.id.tv_friendDetailTelphone)
	TextView mTvFriendDetailTelphone;
	@BindView(R.id.tv_friendDetailBeiZhu)
	TextView mTvFriendDetailBeiZhu;
	@BindView(R.id.rl_friendDetailModifyBeiZhu)
	RelativeLayout mRlFriendDetailModifyBeiZhu;
	@BindView(R.id.btn_friendDetailSendMessage)
	Button mBtnFriendDetailSendMessage;

	/**
	 * Null when the intent has no "USER_PHONE" extra; the remark click and bindUserInfo both guard
	 * against that.
	 */
	private String mChatUserPhone;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_friend_detial;
	}

	@Override
	protected void configViews() {
		addActivity(this);
		mChatUserPhone = getIntent().getStringExtra("USER_PHONE");
		setCustomTile();
		GetUserInfoForTelPresenter presenter = new GetUserInfoForTelPresenter(this);
		presenter.getUserInfoForTel(mChatUserPhone);
	}

	private void setCustomTile() {
		mCustomFriendDetail.setTitleText("详细资料").setBackOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				FriendDetialActivity.this.finish();
			}
		});
	}


	@Override
	public void showSuccess(UserLoginBean userLoginBean) {
		// An unsuccessful response is dropped silently, with no toast, unlike showError.
		if (userLoginBean.isSuccess()) {
			bindUserInfo(userLoginBean);
		}
	}

	private void bindUserInfo(UserLoginBean userLoginBean) {
		UserLoginBean.DataBean dataBean = userLoginBean.getData().get(0);
		String uname = dataBean.getUname();
		String littleimg = dataBean.getLittleimg();
		// Each view is filled only when its value is non-empty, so missing data leaves the layout
		// text in place. The avatar URL is loaded with Glide into the circular image view.
		if (!TextUtils.isEmpty(mChatUserPhone)) {
			mTvFriendDetailTelphone.setText(mChatUserPhone);
		}
		if (!TextUtils.isEmpty(uname)) {
			mTvFriendDetailName.setText(uname);
		}
		if (!TextUtils.isEmpty(littleimg)) {
			Glide.with(this).load(littleimg).into(mImgFriendDetailHeader);
		}
	}

	@Override
	public void showError(Throwable e) {
		Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
	}

	@OnClick({R.id.rl_friendDetailModifyBeiZhu, R.id.btn_friendDetailSendMessage})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_friendDetailModifyBeiZhu:
				// An empty or null phone number means there is no contact to edit, so the user
				// gets a toast instead of the remark screen.
				if (!TextUtils.isEmpty(mChatUserPhone)) {
					Intent intent = new Intent(this, ModifyBeiZhuActivity.class);
					intent.putExtra("KH_ID", mChatUserPhone);
					startActivity(intent);
				} else {
					Toast.makeText(this, "获取好友信息失败", Toast.LENGTH_SHORT).show();
				}
				break;
			case R.id.btn_friendDetailSendMessage:
				finish();
				break;
		}
	}
}
