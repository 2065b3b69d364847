/*
 * Sets up the chat title bar for the user whose phone number arrives in the "USER_PHONE" extra.
 * configViews asks GetUserInfoForTelPresenter for that user, and the title is set only when the
 * presenter calls back. A successful response puts the user's name in the title; a failed response
 * or an error puts the phone number there instead. The title's right image opens
 * FriendDetialActivity for the same phone number.
 */
package com.obtarel.beautytherapist.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.base.BaseView;
import com.obtarel.beautytherapist.beans.mls.login.UserLoginBean;
import com.obtarel.beautytherapist.ui.presenter.userinfo.GetUserInfoForTelPresenter;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

/**
 * 聊天界面
 */

public class ChatActivity extends BaseActivity implements BaseView<UserLoginBean> {
	@BindView(R.id.messageTalkTitle) MyCustomTitle mMessageTalkTitle;

	/**
	 * Holds the phone number from the intent; getStringExtra returns null when the extra is
	 * absent, which is why the callbacks check for null.
	 */
	private String mChatName = "";
	private GetUserInfoForTelPresenter mPresenter;

	@Override
	protected void configViews() {
		addActivity(this);
		SharedPreferencesUtil.getInstance().getString("USER_PHONE");
		mChatName = getIntent().getStringExtra("USER_PHONE");
		mPresenter = new GetUserInfoForTelPresenter(this);
		mPresenter.getUserInfoForTel(mChatName);
		new Bundle();
	}

	/**
	 * Chains the title setup: the back action finishes the activity and the right image forwards
	 * mChatName as "USER_PHONE".
	 */
	private void setCustomTitle(String chatUserName) {
		mMessageTalkTitle.setTitleText(chatUserName)
				.setRightImage(View.VISIBLE, true, R.drawable.friend_detail)
				.setBackOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				}).setImageRightOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChatActivity.this, FriendDetialActivity.class);
				intent.putExtra("USER_PHONE", mChatName);
				startActivity(intent);
			}
		});
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_message_talk;
	}


	@Override
	public void showSuccess(UserLoginBean userLoginBean) {
		if (userLoginBean.isSuccess()) {
			// Takes the first data item only; a null uname gives an empty title.
			UserLoginBean.DataBean dataBean = userLoginBean.getData().get(0);
			String uname = dataBean.getUname();
			if (uname == null) {
				uname = "";
			}
			setCustomTitle(uname);
		} else {
			setCustomTitle(mChatName ==null ? "" :mChatName);
		}
	}

	@Override
	public void showError(Throwable e) {
		setCustomTitle(mChatName ==null ? "" :mChatName);
		Toast.makeText(this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
	}
}
