/*
 * Robolectric tests that drive the therapist app through launch, login, password reset, the main
 * tabs, beauty-class articles and the contact list. They check the screens against the test
 * server's rows and against the values kept in SharedPreferencesUtil. Tests open or log into a
 * screen, click views by id, let queued work run with idle, and follow the activity started next.
 * The helpers here narrow the view tree to a tab's fragment, a pager's current page, a popup, or a
 * WebView's loaded HTML. Several expectations are read from the server or its API at run time, so
 * they hold for whatever data the server is seeded with.
 */
package com.obtarel.beautytherapist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obtarel.beautytherapist.ui.activity.*;
import com.obtarel.beautytherapist.ui.activity.home.notification_list.NotificationListClickActivity;
import com.obtarel.beautytherapist.ui.activity.home.remind.SendRemindMessageActivity;
import com.obtarel.beautytherapist.ui.activity.login.*;
import com.obtarel.beautytherapist.ui.activity.meiketang.MeiKeTangDetailActivity;
import com.obtarel.beautytherapist.ui.activity.message.*;
import com.obtarel.beautytherapist.ui.activity.my.personalinfo.PersonalInfoActivity;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import static com.obtarel.stubserver.StubServer.num;
import static com.obtarel.stubserver.StubServer.str;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Launch, login, forgot password, main tabs, beauty-class articles and contacts. */
public class StartJobsTest extends AppTestBase {
    /**
     * Store name expected in the MD_NAME preference and in the company-name fields of both the
     * therapist's and the boss's screens.
     */
    private static final String STORE = "悦美生活馆（中山路店）";
    /**
     * Phone of the therapist account: logging in with it stores USER_ID 1002 and opens
     * MainActivity without the boss flag.
     */
    private static final String MLS = "13800000002";

    private static SharedPreferencesUtil sp() {
        return SharedPreferencesUtil.getInstance();
    }

    /** Submits the login screen, then lets its animation run. */
    private static LoginActivity submit(String phone, String pass) {
        LoginActivity a = signIn(phone, pass);
        idle(2000);
        return a;
    }

    /**
     * Clicks a bottom tab, waits 500 ms for its fragment, and returns the shared fragment
     * container, so callers search only what that tab now shows.
     */
    private static View tab(MainActivity m, int id) {
        click(m, id);
        idle(500);
        return m.findViewById(R.id.fl_mainFragment);
    }

    /**
     * Picks the pager's visible page by layout, because child order need not follow item order.
     * Page n sits at x = n × width, so with width 360 and current item 1 it returns the child
     * whose left edge is 360. Gives null when no laid-out child sits there.
     */
    private static View page(View f) {
        ViewPager vp = find(f, ViewPager.class).get(0);
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i).getLeft() == vp.getCurrentItem() * vp.getWidth()) return vp.getChildAt(i);
        }
        return null;
    }

    /**
     * Reads the HTML last given to loadDataWithBaseURL on the article WebView through its
     * Robolectric shadow, so the detail screen's content is checked as source, not as rendered
     * text.
     */
    private static String web(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.wv_meiKeTangDetailContent)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Clicks a view inside the popup's content, then lets the work from that click run.
     */
    private static void tap(PopupWindow p, int id) {
        p.getContentView().findViewById(id).performClick();
        idle();
    }

    private JsonObject user(int id) {
        return server.find("users", "userid", id);
    }

    /**
     * First launch: the welcome banner has two pages and after 3 s hands over to the splash guide.
     * The guide's start button shows on its third page and sets isFirst before login opens. Once
     * every guides row is removed, the banner has one page and the welcome goes straight to login.
     */
    @Test
    public void launchShowsTheServersBannerThenTheGuideOnce() {
        WelcomeActivity w = open(WelcomeActivity.class);
        assertEquals(2, find(w.findViewById(R.id.banner), ViewPager.class).get(0).getAdapter().getCount());
        idle(3000);
        SplashActivity s = next(w, SplashActivity.class);
        ((ViewPager) s.findViewById(R.id.vp_splash)).setCurrentItem(2);
        idle();
        // Index 2 is the third page; the start button must be visible there before it is clicked.
        assertEquals(View.VISIBLE, s.findViewById(R.id.btn_sp_start).getVisibility());
        click(s, R.id.btn_sp_start);
        assertTrue(sp().getBoolean("isFirst"));
        next(s, LoginActivity.class);

        while (server.table("guides").size() > 0) server.table("guides").remove(0);
        // The guides table was emptied from the front just above; this relaunch must no longer
        // pass through the splash guide.
        w = open(WelcomeActivity.class);
        assertEquals(1, find(w.findViewById(R.id.banner), ViewPager.class).get(0).getAdapter().getCount());
        idle(3000);
        next(w, LoginActivity.class);
    }

    /**
     * Login saves the user id, password and store name and marks the server row's sysVersion. A
     * reopened login screen refills the phone and moves on to MainActivity by itself after 2 s.
     * Logging out from personal info, after confirming the dialog, zeroes USER_ID, keeps isFirst,
     * and leaves a blank login screen that starts nothing.
     */
    @Test
    public void loginStoresTheUserAutoLoginsAndLogoutClearsIt() {
        MainActivity m = login(MLS, "123456");
        // With a default of true, this passes only if the extra is present and false.
        assertFalse(m.getIntent().getBooleanExtra("IS_BOSS", true));
        assertEquals(1002, sp().getInt("USER_ID"));
        assertEquals("123456", sp().getString("USER_PASSWORD"));
        assertEquals(STORE, sp().getString("MD_NAME"));
        // The server row is checked, not the app: logging in records the app's version on the
        // user.
        assertEquals("1.0", str(user(1002), "sysVersion"));
        LoginActivity again = open(LoginActivity.class);
        assertEquals(MLS, text(again, R.id.et_phoneNum));
        idle(2000);
        next(again, MainActivity.class);

        tab(m, R.id.tv_my).findViewById(R.id.rl_myInfo).performClick();
        PersonalInfoActivity p = next(m, PersonalInfoActivity.class);
        click(p, R.id.btn_personalExitLogin);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, sp().getInt("USER_ID"));
        assertTrue(sp().getBoolean("isFirst"));
        LoginActivity after = next(p, LoginActivity.class);
        assertEquals("", text(after, R.id.et_phoneNum));
        idle(2000);
        // No activity follows within 2 s, so the automatic login seen above no longer happens.
        assertNull(screen(after));
    }

    /**
     * An empty phone is refused with a toast. A wrong password is refused with the API's own
     * message, and the login form stays usable.
     */
    @Test
    public void loginRefusesAnEmptyPhoneAndAWrongPassword() {
        LoginActivity a = open(LoginActivity.class);
        click(a, R.id.btn_login);
        assertEquals("请输入正确的手机号", toast());
        assertTrue(a.findViewById(R.id.btn_login).isClickable());

        // The expected refusal text is asked of the API directly with the same wrong password, so
        // the test does not depend on the server's wording.
        String msg = api().mlsLogin(MLS, "000000").toBlocking().first().getMsg();
        a = submit(MLS, "000000");
        assertEquals(msg, toast());
        assertNull(screen(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_loginInput).getVisibility());
        assertTrue(a.findViewById(R.id.btn_login).isClickable());
    }

    @Test
    public void forgotPasswordRefusesAWrongSmsCodeThenSetsIt() {
        LoginActivity a = open(LoginActivity.class);
        click(a, R.id.tv_forgetPassword);
        ForgetPasswordActivity f = next(a, ForgetPasswordActivity.class);
        // The phone carries a trailing space, yet the code is looked up under the bare number, so
        // the sent code must be stored under the trimmed phone.
        type(f, R.id.et_fpPhoneNum, "13800000003 ");
        click(f, R.id.btn_sendVerification);
        String code = str(server.find("smscodes", "telphone", "13800000003"), "code");
        type(f, R.id.et_fpLockNum, "n3wpass");
        type(f, R.id.et_fpLockNumAgain, "n3wpass");
        // A code sure to differ from the real one: 111111 when the real code is 000000, otherwise
        // 000000.
        type(f, R.id.et_fpVerificationCode, code.equals("000000") ? "111111" : "000000");
        click(f, R.id.btn_fpOk);
        assertEquals("验证码输入错误", toast());
        // The refused code leaves the old password on the server.
        assertEquals("654321", str(user(1003), "password"));

        type(f, R.id.et_fpVerificationCode, code);
        click(f, R.id.btn_fpOk);
        assertEquals("修改成功", toast());
        assertTrue(f.isFinishing());
        // Logging in with the new password proves it was saved.
        login("13800000003", "n3wpass");
    }

    /**
     * The therapist's home, performance, beauty-class and my tabs show server data, and no update
     * dialog appears while appversions holds no newer row. After a version with isforce 1 is
     * inserted, logging in as the boss shows a dialog with its contents that cannot be cancelled,
     * alongside the boss's own home, performance and my tabs.
     */
    @Test
    public void mainTabsOfBothRolesAndTheUpdateCheck() {
        MainActivity m = login(MLS, "123456");
        // The expected count is the API's first data item plus 单: a yiwancheng of 5 must show as
        // 5单.
        String done = api().getMyWcWwc("1002").toBlocking().first().getData().get(0).getYiwancheng() + "单";
        assertEquals(done, text(m.findViewById(R.id.fl_mainFragment), R.id.tv_homeCompleteOrderCount));
        assertEquals(3, find(tab(m, R.id.tv_yeJi), RecyclerView.class).get(0).getAdapter().getItemCount());
        assertTrue(texts(tab(m, R.id.tv_meiKeTang)).contains("春季补水护理要点"));
        assertEquals(STORE, text(tab(m, R.id.tv_my), R.id.tv_myCompanyName));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.insert("appversions", new Gson().fromJson("{type: 1, versionCode: '2', versionName: '1.1', "
                + "downurl: 'beautytherapist-1.1.apk', isforce: 1, contents: '修复已知问题'}", JsonObject.class));
        m = login("13800000001", "123456");
        assertTrue(m.getIntent().getBooleanExtra("IS_BOSS", false));
        ShadowAlertDialog update = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("修复已知问题", update.getMessage().toString());
        assertFalse(update.isCancelable());
        assertEquals(STORE, text(m.findViewById(R.id.fl_mainFragment), R.id.tv_bossHomeCompanyName));
        assertTrue(texts(tab(m, R.id.tv_yeJi)).contains("库存"));
        assertEquals("王丽", text(tab(m, R.id.tv_my), R.id.tv_bossMyCurrentLoginName));
    }

    /**
     * User 1003 has not agreed, so a popup shows after login. Declining clears isAutoLogin and
     * returns to login. Agreeing without ticking cb_agreement leaves isagree at 0; only after the
     * tick does it become 1 and the popup close.
     */
    @Test
    public void agreementPopupDeclineAndAgree() {
        MainActivity m = login("13800000003", "654321");
        PopupWindow p = popup();
        assertTrue(p.isShowing());
        tap(p, R.id.tv_dialogNotAgreement);
        assertFalse(sp().getBoolean("isAutoLogin"));
        assertEquals(LoginActivity.class.getName(), screen(m).getComponent().getClassName());

        login("13800000003", "654321");
        p = popup();
        tap(p, R.id.tv_dialogAgreement);
        // Agreeing before the box is ticked must not reach the server.
        assertEquals(0, num(user(1003), "isagree"));
        tap(p, R.id.cb_agreement);
        tap(p, R.id.tv_dialogAgreement);
        idle(1000);
        assertEquals(1, num(user(1003), "isagree"));
        assertFalse(p.isShowing());
    }

    /**
     * True when user 1002 has a collects row for article mid; all of that user's rows are scanned.
     */
    private boolean collected(int mid) {
        for (JsonObject row : server.rows("collects", "userid", 1002)) if (num(row, "mid") == mid) return true;
        return false;
    }

    /**
     * Choosing the second category shows its articles on the pager's current page, and opening one
     * sets its read count and shows its HTML. The collect button toggles: article 3 starts
     * collected, so the first tap removes it and the second adds it back. Choosing WeChat in the
     * share popup closes it.
     */
    @Test
    public void articlesByCategoryDetailCollectShare() {
        MainActivity m = login(MLS, "123456");
        View f = tab(m, R.id.tv_meiKeTang);
        f.findViewById(R.id.tv_meiketang2).performClick();
        idle(1000);
        // page(f) is needed because the whole tab also holds the spring-care article, as the tab
        // test shows, so only the visible page proves the category filter.
        assertTrue(texts(page(f)).contains("肩颈按摩的五个手法"));
        assertFalse(texts(page(f)).contains("春季补水护理要点"));
        find(page(f), RecyclerView.class).get(0).getChildAt(0).performClick();
        idle();
        // The server's read count for article 3 must be 49 once the row is opened.
        assertEquals(49, num(server.find("articles", "mid", 3), "myueducishu"));
        MeiKeTangDetailActivity d = next(m, MeiKeTangDetailActivity.class);
        assertTrue(web(d).contains("揉、按、推"));

        click(d, R.id.img_meiKeTangDetailCollect);
        assertEquals("取消收藏成功", toast());
        assertFalse(collected(3));
        click(d, R.id.img_meiKeTangDetailCollect);
        idle(1500);
        assertEquals("收藏成功", toast());
        assertTrue(collected(3));

        click(d, R.id.img_meiKeTangDetailShare);
        PopupWindow share = popup();
        assertTrue(share.isShowing());
        tap(share, R.id.tv_sharePopWeiXin);
        idle(1000);
        assertFalse(share.isShowing());
    }

    /**
     * A type 8 notification list for 美课堂 starts the article detail with MX_ID as a String. The
     * detail must show that article's mcontent, and the notification row's state must become 0.
     */
    @Test
    public void anArticleFromANotificationOpensByItsStringId() {
        login(MLS, "123456");
        NotificationListClickActivity n = open(NotificationListClickActivity.class, new Intent(RuntimeEnvironment
                .getApplication(), NotificationListClickActivity.class).putExtra("NOTIFICATION_TYPE", 8).putExtra("NOTIFICATION_ITEM", "美课堂"));
        find(root(n), RecyclerView.class).get(0).getChildAt(0).performClick();
        Intent detail = screen(n);
        // MX_ID travels as a String, hence the cast and parseInt; getIntExtra would return its
        // default for it.
        JsonObject article = server.find("articles", "mid", Integer.parseInt((String) detail.getExtras().get("MX_ID")));
        assertEquals(str(article, "mcontent"), web(open(MeiKeTangDetailActivity.class, detail)));
        assertEquals(0, num(server.find("notifications", "nid", detail.getIntExtra("NOTIFICATION_N_ID", 0)), "state"));
    }

    /**
     * From the remind screen the contact list opens, and the first friend of the first group leads
     * to a chat titled with the friend's name, then to details and a remark form. The new remark
     * shows when the list is reopened. The remark 陈姐 must appear on exactly one friend across all
     * groups.
     */
    @Test
    public void contactsFriendChatDetailAndRemark() {
        login(MLS, "123456");
        SendRemindMessageActivity r = open(SendRemindMessageActivity.class);
        click(r, R.id.tv_sendRemindMessageMeiLiao);
        MessageContactsActivity c = next(r, MessageContactsActivity.class);
        ExpandableListView lv = c.findViewById(R.id.lv_messageContacts);
        lv.expandGroup(0);
        idle();
        // performItemClick wants a flat position: group 0's header is flat 0, so with the group
        // expanded its first child is flat 1.
        lv.performItemClick(null, lv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        ChatActivity chat = next(c, ChatActivity.class);
        assertEquals("孙涛", text(chat, R.id.tv_customTitle));
        click(chat, R.id.img_rightCustom);
        FriendDetialActivity fd = next(chat, FriendDetialActivity.class);
        assertEquals("13700000002", text(fd, R.id.tv_friendDetailTelphone));
        click(fd, R.id.rl_friendDetailModifyBeiZhu);
        ModifyBeiZhuActivity mb = next(fd, ModifyBeiZhuActivity.class);
        type(mb, R.id.et_addBeiZhuName, "孙总");
        click(mb, R.id.btn_modifyBeiZhu);
        assertEquals("添加备注成功", toast());
        assertTrue(mb.isFinishing());

        lv = open(MessageContactsActivity.class).findViewById(R.id.lv_messageContacts);
        lv.expandGroup(0);
        idle();
        assertTrue(texts(lv).contains("孙总"));
        ExpandableListAdapter friends = lv.getExpandableListAdapter();
        View reused = null; // one row view bound to each friend in turn, as the list recycles it
        int remarks = 0;
        // Children are bound through the adapter rather than read from shown rows, so friends in
        // collapsed groups or off screen are counted too.
        for (int g = 0; g < friends.getGroupCount(); g++) {
            for (int i = 0; i < friends.getChildrenCount(g); i++) {
                reused = friends.getChildView(g, i, false, reused, lv);
                if (texts(reused).contains("陈姐")) remarks++;
            }
        }
        assertEquals(1, remarks);
    }
}
