/*
 * Checks the store owner's money and account screens: withdrawal review, the income report by tab
 * and month, a rating opened from a notification, the store-info edit with a licence photo, the
 * staff list and adding staff, the bill, evaluations, work summaries, switching store and clearing
 * the cache. Each test logs in with BOSS, opens a screen through a fixed cell of the home or "my"
 * grid, acts on it, and asserts on toasts, view text and server rows. Because the cell positions
 * are hard-coded, reordering either grid changes which screen a test reaches. The my helper first
 * switches to the "my" tab, and pull simulates the drag that refreshes a list.
 */
package com.obtarel.beautytherapist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.cashshenhe.*;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.BossIncomeReportActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.*;
import com.obtarel.beautytherapist.ui.activity.boss.home.notifi.BossPingJiaServiceActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.todaywork.BossStaffWorkTodayActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.BossStoresInfoActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.evaluate.BossMyEvaluateActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.mybill.BossMyBillActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.storeemployee.*;
import com.obtarel.beautytherapist.ui.activity.boss.my.swichmd.SwichMenDianActivity;
import com.obtarel.beautytherapist.ui.activity.boss.my.worksummary.*;
import com.obtarel.beautytherapist.ui.activity.home.notification_list.*;
import com.obtarel.beautytherapist.ui.activity.my.AboutUsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawal approval, income and order details, the rating notice, the boss's "my" screens. */
public class BossMoneyJobsTest extends AppTestBase {
    /**
     * Login of the store-owner account; every test here uses it.
     */
    private static final String BOSS = "13800000001";

    @Test
    public void withdrawalApprovalPassAndRefuse() {
        MainActivity main = login(BOSS);
        // Home-grid cell 8 is the withdrawal review list, which holds two pending requests.
        ShenHeCashActivity sh = cell(main, R.id.rv_bossHome, 8, ShenHeCashActivity.class);
        RecyclerView rv = sh.findViewById(R.id.rv_sh);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The first row's texts: a pending request stamped today at 09:15:00.
        assertEquals(List.of("待审核", "张敏", "13800000003", "¥40.0", ymd(0) + " 09:15:00"), texts(tap(rv, 0)));
        ShenHeCashDetailActivity d = next(sh, ShenHeCashDetailActivity.class);
        assertEquals("¥40.0", text(d, R.id.tv_sqMoney));
        click(d, R.id.iv_pass);
        assertEquals("已通过该提现申请", toast());
        // Passing or refusing a request closes the detail screen.
        assertTrue(d.isFinishing());
        // After the pass, reopening the list leaves one request.
        sh = cell(main, R.id.rv_bossHome, 8, ShenHeCashActivity.class);
        rv = sh.findViewById(R.id.rv_sh);
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(rv, 0);
        ShenHeCashDetailActivity d2 = next(sh, ShenHeCashDetailActivity.class);
        click(d2, R.id.iv_refuse);
        assertEquals("已拒绝该提现申请", toast());
        // A second refusal on the same screen is answered with already-handled. Withdrawal 11 is
        // left with state 2.
        click(d2, R.id.iv_refuse);
        assertEquals("该申请已处理", toast());
        assertEquals("2", server.find("withdrawals", "wid", 11).get("state").getAsString());
    }

    @Test
    public void incomeByCategoryAndMonthWithOrderDetails() {
        MainActivity main = login(BOSS);
        // The list of reports lives under the performance tab, so the test switches there before
        // tapping cell 0.
        click(main, R.id.tv_yeJi);
        BossIncomeReportActivity inc = cell(main, R.id.rvYejiNew, 0, BossIncomeReportActivity.class);
        // The total is shown with a decimal point, whatever its value.
        assertTrue(text(inc, R.id.tv_incomeTotal).matches("总收入：\\d+\\.\\d+"));
        click(inc, R.id.tv_incomeReward);
        assertTrue(rows(list(inc, R.id.lv_incomeJiangLiVp)).get(0).contains("备注：门店月度业绩达标奖励"));
        click(inc, R.id.tv_incomeCost);
        click(inc, R.id.tv_incomeDate);
        pick(day(-1), 2); // the month of XJ00000010, sold yesterday
        assertTrue(rows(list(inc, R.id.lv_incomeTcVp)).get(0).contains("品项名称：肩颈舒缓套餐10次×1"));
        tap(list(inc, R.id.lv_incomeTcVp), 0);
        ProAndPackageOrderDetailActivity pd = next(inc, ProAndPackageOrderDetailActivity.class);
        assertEquals("XJ00000010", text(pd, R.id.orderNo));
        assertEquals("悦美生活馆（中山路店）", text(pd, R.id.mdName));
        click(inc, R.id.tv_incomeDate);
        pick(day(-4), 2); // the month of CX00000013, sold 4 days ago
        // The card tab must show the month chosen just before it was opened.
        click(inc, R.id.tv_incomeCard);
        tap(list(inc, R.id.lv_incomeTcVp), 0);
        MineOrderCashKxPushDetailActivity kd = next(inc, MineOrderCashKxPushDetailActivity.class);
        assertEquals("美眼季卡", text(kd, R.id.tv_kxOrderProName));
        assertEquals("李娜", text(kd, R.id.tv_kxOrderMlsName));
        assertEquals("¥1200.0", text(kd, R.id.tv_orderPrice));
        assertEquals("悦美生活馆（中山路店）", text(kd, R.id.mdName));
        click(inc, R.id.tv_incomeDate);
        // January 2020 has no income, so the total reads 0.0 and the card list is empty.
        pick(2020, 1);
        assertEquals("2020-01", text(inc, R.id.tv_incomeDate));
        assertEquals("总收入：0.0", text(inc, R.id.tv_incomeTotal));
        assertEquals("the card tab follows the month", List.of(), rows(list(inc, R.id.lv_incomeTcVp)));
    }

    @Test
    public void ratingOpenedFromNotification() {
        MainActivity main = login(BOSS);
        click(main, R.id.img_bossHomeRightMessage);
        NotificationListActivity nl = next(main, NotificationListActivity.class);
        ListView lv = nl.findViewById(R.id.lv_notificationList);
        // ListView rows are clicked through performItemClick with a freshly built row view. idle
        // then lets the started screen come up.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        idle();
        NotificationListClickActivity items = next(nl, NotificationListClickActivity.class);
        // The second push item is the rating notice.
        tap((RecyclerView) items.findViewById(R.id.rv_notificaitonItemPush), 1);
        BossPingJiaServiceActivity pj = next(items, BossPingJiaServiceActivity.class);
        assertEquals("XH00000003", text(pj, R.id.tv_costOrderPlanNum));
        assertEquals("好评", text(pj, R.id.tv_costOrderPlanFuWuTaiDu));
        assertEquals("眼部护理做得很细致，就是等了十分钟。", text(pj, R.id.tv_costOrderPlanPjContent));
        assertTrue(text(pj, R.id.tv_cashPlanMoneySum).startsWith("总计金额："));
        // Opening the rating leaves notification 17 with state 0 on the server.
        assertEquals(0, server.find("notifications", "nid", 17).get("state").getAsInt());
    }

    @Test
    public void storeInfoEditAndLicencePhotoUpload() throws Exception {
        MainActivity main = login(BOSS);
        BossStoresInfoActivity info = my(main, 0, BossStoresInfoActivity.class);
        assertEquals("悦美生活馆（中山路店）", text(info, R.id.tv_bossMdName));
        assertEquals("180", text(info, R.id.et_bossMdMianJi));
        // Clearing the licence number makes saving fail with a prompt.
        type(info, R.id.et_bossMdZhiZhaoNum, "");
        click(info, R.id.Stores_Button);
        assertEquals("请输入营业执照号", toast());
        type(info, R.id.et_bossMdZhiZhaoNum, "91330102MA2AB1C009");
        type(info, R.id.et_bossMdMianJi, "200");
        info.findViewById(R.id.Stores_Button).performClick();
        // Runs the main looper one task at a time, at most 50, and stops as soon as the screen
        // finishes. The reload that the update triggers therefore stays queued.
        for (int i = 0; i < 50 && !info.isFinishing(); i++) shadowOf(Looper.getMainLooper()).runOneTask(); // the update answers and reloads the store
        assertTrue(info.isFinishing());
        leave(info); // gone before the reload answers
        idle();
        assertEquals("修改门店信息成功", toast());

        // Grants the camera permission before the photo is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BossStoresInfoActivity again = my(main, 0, BossStoresInfoActivity.class);
        assertEquals("200", text(again, R.id.et_bossMdMianJi));
        gallery(null); // the picked picture has no row in the media store
        choosePicture(again, R.id.img_identificationFace);
        assertEquals("选择图片文件不正确", toast());
        // A small temporary .png file is offered as the picked gallery image this time.
        gallery(Files.write(Files.createTempFile("licence", ".png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}).toString());
        // The photo tap opens a chooser with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, choosePicture(again, R.id.img_identificationFace).getAction());
        click(again, R.id.Stores_Button);
        // Waits until the save finishes the screen; a toast from an earlier run may still be
        // shown, hence showedToast.
        waitFor(again::isFinishing);
        assertTrue(ShadowToast.showedToast("修改门店信息成功"));
        // The stored licence image name starts with s_up, which shows the upload went through.
        assertTrue(server.find("storeinfos", "storeid", 1).get("yyzzzmimage").getAsString().startsWith("s_up"));
    }

    @Test
    public void employeesAndAddingOne() {
        BossStoresEmployeeActivity staff = my(login(BOSS), 1, BossStoresEmployeeActivity.class);
        // Three employees before adding one.
        assertEquals(3, rows(list(staff, R.id.lv_bossStoresEmployee)).size());
        click(staff, R.id.tv_bossStoresEmployeeAdd);
        BossStoresAddEmployeeActivity add = next(staff, BossStoresAddEmployeeActivity.class);
        type(add, R.id.et_bossStoresAddEmployeeInputName, "周洁");
        // A malformed phone number is refused before anything is sent.
        type(add, R.id.et_bossStoresAddEmployeeInputPhoneNum, "12345");
        click(add, R.id.btn_bossStoresAddEmployeeCommit);
        assertEquals("手机号格式不正确", toast());
        // A number that already belongs to an account is refused by the server.
        type(add, R.id.et_bossStoresAddEmployeeInputPhoneNum, "13800000002");
        click(add, R.id.btn_bossStoresAddEmployeeCommit);
        assertEquals("该手机号已注册", toast());
        type(add, R.id.et_bossStoresAddEmployeeInputPhoneNum, "13800000009");
        click(add, R.id.btn_bossStoresAddEmployeeCommit);
        assertEquals("新增员工成功", toast());
        assertTrue(add.isFinishing());
        // The list does not refresh by itself, so a pull-to-refresh reloads it to show the new
        // employee.
        pull(staff, R.id.lv_bossStoresEmployee);
        assertTrue(String.join("|", rows(list(staff, R.id.lv_bossStoresEmployee))).contains("周洁 美疗师 13800000009"));
    }

    @Test
    public void billEvaluationsAndWorkSummaries() {
        MainActivity main = login(BOSS);
        BossMyBillActivity bill = my(main, 2, BossMyBillActivity.class);
        assertEquals("1400.0", text(bill, R.id.tv_myBillGetMoney));
        assertEquals(3, rows(list(bill, R.id.lv_myBillDetailed)).size());
        click(bill, R.id.btn_myBillGetMoney);
        // The withdraw button passes the whole balance, 1400.0, under MY_TIXIAO_JIN_E.
        assertEquals(1400.0, started(bill).getDoubleExtra("MY_TIXIAO_JIN_E", 0), 0.001);

        BossMyEvaluateActivity ev = my(main, 7, BossMyEvaluateActivity.class);
        assertEquals("手机：13800000001", text(ev, R.id.tv_myPjDdTelephone));
        assertTrue(((RecyclerView) ev.findViewById(R.id.rv_myPj)).getAdapter().getItemCount() >= 2);
        click(ev, R.id.img_myPjCallPhone);
        // The call icon starts a dial intent with a tel: URI of the shown number.
        assertEquals("tel:13800000001", started(ev).getData().toString());

        BossWorkSummaryNewActivity ws = my(main, 9, BossWorkSummaryNewActivity.class);
        tap(list(ws, R.id.lv_employeesSummary), 0);
        BossWorkSummarySonActivity son = next(ws, BossWorkSummarySonActivity.class);
        assertEquals(2, rows(list(son, R.id.WorkSummarySonActivity_ListView)).size());
        click(son, R.id.activity_add_bank);
        // January 2020 has no summaries, so a toast appears and the list empties.
        pick(2020, 1);
        assertEquals("暂无工作总结", toast());
        assertEquals(0, rows(list(son, R.id.WorkSummarySonActivity_ListView)).size());
    }

    @Test
    public void switchStoreAboutUsAndClearCache() throws Exception {
        MainActivity main = login(BOSS);
        SwichMenDianActivity sw = my(main, 11, SwichMenDianActivity.class);
        RecyclerView rv = sw.findViewById(R.id.rv_switchMd);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Tapping the second store switches to it and closes the switch screen.
        tap(rv, 1);
        assertEquals("切换店铺成功", toast());
        assertTrue(sw.isFinishing());
        click(main, R.id.tv_home);
        assertEquals("悦美生活馆（西湖店）", text(main, R.id.tv_bossHomeCompanyName));
        // Returning home after the switch must leave exactly one item decoration on the grid, not
        // add another.
        assertEquals("one divider after the switch", 1, ((RecyclerView) main.findViewById(R.id.rv_bossHome)).getItemDecorationCount());
        // Today's staff list now shows the switched store's staff.
        BossStaffWorkTodayActivity today = cell(main, R.id.rv_bossHome, 0, BossStaffWorkTodayActivity.class);
        assertTrue(rows(list(today, R.id.lv_bossStaffWorkToday)).get(0).startsWith("林佳"));

        click(main, R.id.tv_my);
        my(main, 12, AboutUsActivity.class);
        // A file in the cache directory for the clear to delete.
        File junk = new File(main.getCacheDir(), "junk.tmp");
        assertTrue(junk.createNewFile());
        // My-grid cell 10 clears the cache; idle(3000) lets the clearing and its animation finish
        // before the file and the overlay are checked.
        tap((RecyclerView) main.findViewById(R.id.rv_bossMy), 10);
        idle(3000);
        assertFalse(junk.exists());
        assertEquals(View.GONE, main.findViewById(R.id.fl_bossCleanAnim).getVisibility());
    }

    // ---- helpers

    private static <T extends Activity> T my(MainActivity main, int pos, Class<T> type) {
        // Switches to the "my" tab first, since those cells only exist there.
        click(main, R.id.tv_my);
        return cell(main, R.id.rv_bossMy, pos, type);
    }

    /** Drags the list down from its top past the loading header and lets go. */
    private static void pull(Activity a, int id) {
        View v = a.findViewById(id);
        // The gesture stays on the list's horizontal centre.
        float x = v.getWidth() / 2f;
        // Every event shares the same down time t, so the view treats them as one gesture.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        // Thirty moves, each 40 px lower and 10 ms later. The last move ends 1205 px below the
        // list top (5 + 30 × 40) at t + 300.
        for (int i = 1; i <= 30; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 5 + i * 40, 0));
        // Lifting at the last point ends the drag, and idle lets the refresh run.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, 5 + 30 * 40, 0));
        idle();
    }
}
