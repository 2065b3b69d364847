package com.obtarel.beautytherapist;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 15: withdrawal approval, income and order details, the rating notice, the boss's "my" screens. */
public class BossMoneyJobsTest extends BossScreens {

    @Test
    public void withdrawalApprovalPassAndRefuse() {
        MainActivity main = boss();
        ShenHeCashActivity sh = grid(main, 8, ShenHeCashActivity.class);
        RecyclerView rv = sh.findViewById(R.id.rv_sh);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(List.of("待审核", "张敏", "13800000003", "¥40.0", plus(0) + " 09:15:00"), texts(tap(rv, 0)));
        ShenHeCashDetailActivity d = next(sh, ShenHeCashDetailActivity.class);
        assertEquals("¥40.0", t(d, R.id.tv_sqMoney));
        click(d, R.id.iv_pass);
        assertEquals("已通过该提现申请", toast());
        assertTrue(d.isFinishing());
        sh = grid(main, 8, ShenHeCashActivity.class);
        rv = sh.findViewById(R.id.rv_sh);
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(rv, 0);
        ShenHeCashDetailActivity d2 = next(sh, ShenHeCashDetailActivity.class);
        click(d2, R.id.iv_refuse);
        assertEquals("已拒绝该提现申请", toast());
        click(d2, R.id.iv_refuse);
        assertEquals("该申请已处理", toast());
        assertEquals("2", server.find("withdrawals", "wid", 11).get("state").getAsString());
    }

    @Test
    public void incomeByCategoryAndMonthWithOrderDetails() {
        MainActivity main = boss();
        click(main, R.id.tv_yeJi);
        tap(main.findViewById(R.id.rvYejiNew), 0);
        BossIncomeReportActivity inc = next(main, BossIncomeReportActivity.class);
        assertTrue(t(inc, R.id.tv_incomeTotal).matches("总收入：\\d+\\.\\d+"));
        assertTrue(rows(inc, R.id.lv_incomeTcVp).get(0).contains("品项名称：肩颈舒缓套餐10次×1"));
        row(inc, R.id.lv_incomeTcVp, 0);
        ProAndPackageOrderDetailActivity pd = next(inc, ProAndPackageOrderDetailActivity.class);
        assertEquals("XJ00000010", t(pd, R.id.orderNo));
        assertEquals("悦美生活馆（中山路店）", t(pd, R.id.mdName));
        click(inc, R.id.tv_incomeReward);
        assertTrue(rows(inc, R.id.lv_incomeJiangLiVp).get(0).contains("备注：门店月度业绩达标奖励"));
        click(inc, R.id.tv_incomeCard);
        row(inc, R.id.lv_incomeTcVp, 0);
        MineOrderCashKxPushDetailActivity kd = next(inc, MineOrderCashKxPushDetailActivity.class);
        assertEquals("美眼季卡", t(kd, R.id.tv_kxOrderProName));
        assertEquals("李娜", t(kd, R.id.tv_kxOrderMlsName));
        assertEquals("¥1200.0", t(kd, R.id.tv_orderPrice));
        assertEquals("悦美生活馆（中山路店）", t(kd, R.id.mdName));
        click(inc, R.id.tv_incomeDate);
        pick(2020, 1);
        assertEquals("2020-01", t(inc, R.id.tv_incomeDate));
        assertEquals("总收入：0.0", t(inc, R.id.tv_incomeTotal));
        assertEquals("the card tab follows the month", List.of(), rows(inc, R.id.lv_incomeTcVp));
    }

    @Test
    public void ratingOpenedFromNotification() {
        MainActivity main = boss();
        click(main, R.id.img_bossHomeRightMessage);
        NotificationListActivity nl = next(main, NotificationListActivity.class);
        ListView lv = nl.findViewById(R.id.lv_notificationList);
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        idle();
        NotificationListClickActivity items = next(nl, NotificationListClickActivity.class);
        tap(items.findViewById(R.id.rv_notificaitonItemPush), 1);
        BossPingJiaServiceActivity pj = next(items, BossPingJiaServiceActivity.class);
        assertEquals("XH00000003", t(pj, R.id.tv_costOrderPlanNum));
        assertEquals("好评", t(pj, R.id.tv_costOrderPlanFuWuTaiDu));
        assertEquals("眼部护理做得很细致，就是等了十分钟。", t(pj, R.id.tv_costOrderPlanPjContent));
        assertTrue(t(pj, R.id.tv_cashPlanMoneySum).startsWith("总计金额："));
        assertEquals(0, server.find("notifications", "nid", 17).get("state").getAsInt());
    }

    @Test
    public void storeInfoEditAndLicencePhotoUpload() throws Exception {
        MainActivity main = boss();
        BossStoresInfoActivity info = my(main, 0, BossStoresInfoActivity.class);
        assertEquals("悦美生活馆（中山路店）", t(info, R.id.tv_bossMdName));
        assertEquals("180", t(info, R.id.et_bossMdMianJi));
        type(info, R.id.et_bossMdZhiZhaoNum, "");
        click(info, R.id.Stores_Button);
        assertEquals("请输入营业执照号", toast());
        type(info, R.id.et_bossMdZhiZhaoNum, "91330102MA2AB1C009");
        type(info, R.id.et_bossMdMianJi, "200");
        click(info, R.id.Stores_Button);
        assertTrue(ShadowToast.showedToast("修改门店信息成功"));
        assertTrue(info.isFinishing());

        File png = File.createTempFile("licence", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Media.path = png.getPath();
        Robolectric.setupContentProvider(Media.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BossStoresInfoActivity again = my(main, 0, BossStoresInfoActivity.class);
        assertEquals("200", t(again, R.id.et_bossMdMianJi));
        click(again, R.id.img_identificationFace);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chooseHeaderPhoto).performClick();
        Intent pickIntent = started(again);
        assertEquals(Intent.ACTION_GET_CONTENT, pickIntent.getAction());
        shadowOf(again).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        click(again, R.id.Stores_Button);
        for (int i = 0; i < 100 && !again.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(again.isFinishing());
        assertTrue(ShadowToast.showedToast("修改门店信息成功"));
        assertTrue(server.find("storeinfos", "storeid", 1).get("yyzzzmimage").getAsString().startsWith("s_up"));
    }

    @Test
    public void employeesAndAddingOne() {
        BossStoresEmployeeActivity staff = my(boss(), 1, BossStoresEmployeeActivity.class);
        assertEquals(3, rows(staff, R.id.lv_bossStoresEmployee).size());
        click(staff, R.id.tv_bossStoresEmployeeAdd);
        BossStoresAddEmployeeActivity add = next(staff, BossStoresAddEmployeeActivity.class);
        type(add, R.id.et_bossStoresAddEmployeeInputName, "周洁");
        type(add, R.id.et_bossStoresAddEmployeeInputPhoneNum, "12345");
        click(add, R.id.btn_bossStoresAddEmployeeCommit);
        assertEquals("手机号格式不正确", toast());
        type(add, R.id.et_bossStoresAddEmployeeInputPhoneNum, "13800000002");
        click(add, R.id.btn_bossStoresAddEmployeeCommit);
        assertEquals("该手机号已注册", toast());
        type(add, R.id.et_bossStoresAddEmployeeInputPhoneNum, "13800000009");
        click(add, R.id.btn_bossStoresAddEmployeeCommit);
        assertEquals("新增员工成功", toast());
        assertTrue(add.isFinishing());
        pull(staff, R.id.lv_bossStoresEmployee, false);
        assertTrue(String.join("|", rows(staff, R.id.lv_bossStoresEmployee)).contains("周洁 美疗师 13800000009"));
    }

    @Test
    public void billEvaluationsAndWorkSummaries() {
        MainActivity main = boss();
        BossMyBillActivity bill = my(main, 2, BossMyBillActivity.class);
        assertEquals("1400.0", t(bill, R.id.tv_myBillGetMoney));
        assertEquals(3, rows(bill, R.id.lv_myBillDetailed).size());
        click(bill, R.id.btn_myBillGetMoney);
        assertEquals(1400.0, started(bill).getDoubleExtra("MY_TIXIAO_JIN_E", 0), 0.001);

        BossMyEvaluateActivity ev = my(main, 7, BossMyEvaluateActivity.class);
        assertEquals("手机：13800000001", t(ev, R.id.tv_myPjDdTelephone));
        assertTrue(((RecyclerView) ev.findViewById(R.id.rv_myPj)).getAdapter().getItemCount() >= 2);
        click(ev, R.id.img_myPjCallPhone);
        assertEquals("tel:13800000001", started(ev).getData().toString());

        BossWorkSummaryNewActivity ws = my(main, 9, BossWorkSummaryNewActivity.class);
        row(ws, R.id.lv_employeesSummary, 0);
        BossWorkSummarySonActivity son = next(ws, BossWorkSummarySonActivity.class);
        assertEquals(2, rows(son, R.id.WorkSummarySonActivity_ListView).size());
        click(son, R.id.activity_add_bank);
        pick(2020, 1);
        assertEquals("暂无工作总结", toast());
        assertEquals(0, rows(son, R.id.WorkSummarySonActivity_ListView).size());
    }

    @Test
    public void switchStoreAboutUsAndClearCache() throws Exception {
        MainActivity main = boss();
        SwichMenDianActivity sw = my(main, 11, SwichMenDianActivity.class);
        RecyclerView rv = sw.findViewById(R.id.rv_switchMd);
        assertEquals(2, rv.getAdapter().getItemCount());
        tap(rv, 1);
        assertEquals("切换店铺成功", toast());
        assertTrue(sw.isFinishing());
        click(main, R.id.tv_home);
        assertEquals("悦美生活馆（西湖店）", t(main, R.id.tv_bossHomeCompanyName));
        BossStaffWorkTodayActivity today = grid(main, 0, BossStaffWorkTodayActivity.class);
        assertTrue(rows(today, R.id.lv_bossStaffWorkToday).get(0).startsWith("林佳"));

        click(main, R.id.tv_my);
        my(main, 12, AboutUsActivity.class);
        File junk = new File(main.getCacheDir(), "junk.tmp");
        assertTrue(junk.createNewFile());
        tap(main.findViewById(R.id.rv_bossMy), 10);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(junk.exists());
        assertEquals(View.GONE, main.findViewById(R.id.fl_bossCleanAnim).getVisibility());
    }

    // ---- helpers

    private static <T extends Activity> T my(MainActivity main, int pos, Class<T> type) {
        click(main, R.id.tv_my);
        tap(main.findViewById(R.id.rv_bossMy), pos);
        return next(main, type);
    }

    /** The gallery's media store: one picture at path. */
    public static class Media extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return uri;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
