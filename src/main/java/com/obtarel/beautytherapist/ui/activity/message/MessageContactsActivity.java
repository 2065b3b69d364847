/*
 * Shows the signed-in user's contacts in an expandable list grouped by user type, and opens a chat
 * with the tapped contact. configViews reads the user id and type from SharedPreferencesUtil, sets
 * up the title bar, adapter and child-click listener, then fetches the friend list, and onResume
 * fetches it again. Each request runs on an IO thread and delivers its result on the main thread.
 * There splitDataBean rebuilds mSplitFriendList and hands it to the adapter. The click listener
 * reads that same grouped list, so the adapter's group and child positions index straight into it.
 */
package com.obtarel.beautytherapist.ui.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.BindView;

import com.obtarel.beautytherapist.R;
import com.obtarel.beautytherapist.api.ApiService;
import com.obtarel.beautytherapist.base.BaseActivity;
import com.obtarel.beautytherapist.beans.mls.meiliao.GetMyFriendResponseBean;
import com.obtarel.beautytherapist.ui.adapter.message.MessageContactsElvAdapter;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;
import com.obtarel.beautytherapist.widget.MyCustomTitle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageContactsActivity extends BaseActivity {
	@BindView(R.id.custom_messageContacts)
	MyCustomTitle mCustomMessageContacts;
	@BindView(R.id.lv_messageContacts)
	ExpandableListView mLvMessageContacts;
	private MessageContactsElvAdapter mElvAdapter;//联系人
	/**
	 * Each successful response's data is appended here; the adapter is fed mSplitFriendList
	 * instead, and the click listener only checks this list for null.
	 */
	private List<GetMyFriendResponseBean.DataBean> mDataBeanList;//好友对应的dataBean

	private int mMlsId;//美疗师id
	private int mUserType;//身份类型，美疗师传1

	/**
	 * Replaced by a new list on every response; the outer index is the adapter's group position
	 * and the inner index the child position.
	 */
	private ArrayList<List<GetMyFriendResponseBean.DataBean>> mSplitFriendList;//分好组后的好友类表


	@Override
	protected int getLayoutId() {
		return R.layout.activity_message_contacts;
	}

	@Override
	protected void configViews() {
		addActivity(this);

		mMlsId = SharedPreferencesUtil.getInstance().getInt("USER_ID");

		int userTpe = SharedPreferencesUtil.getInstance().getInt("USER_TYPE");

		// A stored type of 4 is sent to the server as 1; any other stored value is sent unchanged,
		// e.g. 5 stays 5.
		if (userTpe==4){//美疗师，传1
			mUserType=1;
		}else {
			mUserType=userTpe;
		}

		mDataBeanList = new ArrayList<>();

		setCustomTitle();

		setLvAdapter();

		setLvRefresh();

		setLvItemClickListener();

		// The numeric id is sent as a string, e.g. 37 becomes "37".
		sendGetMyFriendRequest(mMlsId + "", mUserType);
	}

	private void setLvRefresh() {
	}

	private void setCustomTitle() {
		mCustomMessageContacts.setTitleText("联系人")
				.setBackOnClickListener(new View.OnClickListener()

				{
					@Override
					public void onClick(View v) {
						finish();
					}
				});
	}

	private void setLvAdapter() {
		mElvAdapter = new MessageContactsElvAdapter(this);

		mLvMessageContacts.setAdapter(mElvAdapter);

		// Passing null removes the list's default expand/collapse indicator.
		mLvMessageContacts.setGroupIndicator(null);
	}

	/**
	 * Fetches the whole friend list in one call. On a success response the data is appended to
	 * mDataBeanList and passed to insertContactDb; otherwise a toast is shown. A network error
	 * only shows a toast and leaves the adapter's current groups in place.
	 */
	private void sendGetMyFriendRequest(String curuserid, int usertype) {
		ApiService friendService = RetrofitAPIManager.provideClientApi();
		Observable<GetMyFriendResponseBean> friendObservable = friendService.getMyFriend(curuserid, usertype);
		friendObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new Action1<GetMyFriendResponseBean>() {
							@Override
							public void call(GetMyFriendResponseBean friendResponseBean) {

								if (friendResponseBean.isSuccess()) {
									mDataBeanList.addAll(friendResponseBean.getData());

									insertContactDb(friendResponseBean);
								} else {
									Toast.makeText(MessageContactsActivity.this, "暂无好友", Toast.LENGTH_SHORT).show();
								}
								// Runs for success and failure responses alike, so the displayed
								// groups always come from the latest response.
								splitDataBean(friendResponseBean);

							}
						},
						new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								Toast.makeText(MessageContactsActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
							}
						}
				);
	}

	/**
	 * Paged form of sendGetMyFriendRequest: the page number and page size go to getMyFriend_New as
	 * strings, e.g. 2 and 20 become "2" and "20". The handling is the same, so splitDataBean shows
	 * only this page's contacts.
	 */
	private void sendGetMyFriend_NewRequest(String curuserid, int usertype,int pageno, int pagerecorder) {
		ApiService friendService = RetrofitAPIManager.provideClientApi();
		Observable<GetMyFriendResponseBean> friendObservable = friendService.getMyFriend_New(curuserid, usertype,pageno+"",pagerecorder+"");
		friendObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new Action1<GetMyFriendResponseBean>() {
							@Override
							public void call(GetMyFriendResponseBean friendResponseBean) {

								if (friendResponseBean.isSuccess()) {
									mDataBeanList.addAll(friendResponseBean.getData());

									insertContactDb(friendResponseBean);
								} else {
									Toast.makeText(MessageContactsActivity.this, "暂无好友", Toast.LENGTH_SHORT).show();
								}
								splitDataBean(friendResponseBean);

							}
						},
						new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								Toast.makeText(MessageContactsActivity.this, "网络访问错误，请检查网络设置", Toast.LENGTH_SHORT).show();
							}
						}
				);
	}

	private void insertContactDb(GetMyFriendResponseBean friendResponseBean) {
	}

	/**
	 * Buckets the response's contacts by getUsertype values 1 to 6 and drops any other value. It
	 * then adds only the non-empty buckets in the order 3, 2, 5, 6, 4, 1. Example: types [1, 4, 4,
	 * 3] give groups [[type 3], [type 4, type 4], [type 1]].
	 */
	private void splitDataBean(GetMyFriendResponseBean friendResponseBean) {
		mSplitFriendList = new ArrayList<>();

		List<GetMyFriendResponseBean.DataBean> dataBeanList = friendResponseBean.getData();

		List<GetMyFriendResponseBean.DataBean> userDataList=new ArrayList<>();
		List<GetMyFriendResponseBean.DataBean> ddDataList=new ArrayList<>();
		List<GetMyFriendResponseBean.DataBean> zjDataList=new ArrayList<>();
		List<GetMyFriendResponseBean.DataBean> mlsDataList=new ArrayList<>();
		List<GetMyFriendResponseBean.DataBean> bossDataList=new ArrayList<>();
		List<GetMyFriendResponseBean.DataBean> mlgwDataList=new ArrayList<>();

		for (int i = 0; i < dataBeanList.size(); i++) {
			GetMyFriendResponseBean.DataBean dataBean = dataBeanList.get(i);
			int usertype = dataBean.getUsertype();

			if (usertype==1)userDataList.add(dataBean);

			if (usertype==2)ddDataList.add(dataBean);

			if (usertype==3)zjDataList.add(dataBean);

			if (usertype==4)mlsDataList.add(dataBean);

			if (usertype==5)bossDataList.add(dataBean);

			if (usertype==6)mlgwDataList.add(dataBean);

		}

		// Because empty buckets are skipped, group positions shift with the data; with no type-3
		// contacts, the type-2 bucket becomes group 0.
		if (!zjDataList.isEmpty())mSplitFriendList.add(zjDataList);

		if (!ddDataList.isEmpty())mSplitFriendList.add(ddDataList);

		if (!bossDataList.isEmpty())mSplitFriendList.add(bossDataList);

		if (!mlgwDataList.isEmpty())mSplitFriendList.add(mlgwDataList);

		if (!mlsDataList.isEmpty())mSplitFriendList.add(mlsDataList);

		if (!userDataList.isEmpty())mSplitFriendList.add(userDataList);

		mElvAdapter.setDataBeanList(mSplitFriendList);

	}

	private void setLvItemClickListener() {
		mLvMessageContacts.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
				if (mDataBeanList != null) {
					Intent intent = new Intent(MessageContactsActivity.this, ChatActivity.class);
					// The tapped contact's telephone is passed to ChatActivity under the
					// "USER_PHONE" extra.
					intent.putExtra("USER_PHONE", mSplitFriendList.get(groupPosition).get(childPosition).getTelphone());
					MessageContactsActivity.this.startActivity(intent);
				}

				// Returning true marks the child click as handled, whether or not a chat was
				// started.
				return true;
			}
		});

	}

	@Override
	protected void onResume() {
		// Refetches each time the screen resumes, so the groups reflect the server's current list.
		sendGetMyFriendRequest(mMlsId + "", mUserType);
		super.onResume();
	}
}
