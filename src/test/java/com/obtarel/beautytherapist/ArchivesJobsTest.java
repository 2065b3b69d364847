package com.obtarel.beautytherapist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetPackageDataByUserId_newBean;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.*;
import com.obtarel.beautytherapist.ui.activity.home.targetplan.LookActionPlanActivity;
import com.obtarel.beautytherapist.ui.activity.login.LoginActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagSearchActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;
import com.obtarel.beautytherapist.utils.RetrofitAPIManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: customer archives, from the home grid's 档案管理 through the customer hub and each of its rows. */
@Config(qualifiers = "w360dp-h800dp")
public class ArchivesJobsTest extends AppTestBase {

    static final Map<Activity, ActivityController<?>> SHOWN = new HashMap<>();

    static void settle() {
        for (int i = 0; i < 4; i++) ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** Opens the screen that from started last, as Android would, and checks which one it is. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = started(from);
        assertEquals(type.getName(), i.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
        SHOWN.put(c.get(), c);
        settle();
        return c.get();
    }

    /** The user comes back to a screen (onPause, onResume). */
    static void back(Activity a) {
        SHOWN.get(a).pause().resume();
        settle();
    }

    static MainActivity login(String phone) {
        LoginActivity a = open(LoginActivity.class);
        type(a, R.id.et_phoneNum, phone);
        type(a, R.id.et_lockNum, "123456");
        click(a, R.id.btn_login);
        settle();
        return next(a, MainActivity.class);
    }

    static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the first shown text containing text: its clickable ancestor, or its row of a list. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                list.performItemClick(v, list.getPositionForView(v), 0);
                settle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static String shown(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView && v.isShown() ? ((TextView) v).getText() + " | " : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(shown(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    static Calendar day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }

    /** Turns the wheels of the open date picker to the day and confirms. */
    static void pickDate(Calendar c) {
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] v = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
        ViewGroup wheels = (ViewGroup) ((ViewGroup) d.findViewWithTag("submit").getParent().getParent()).getChildAt(1);
        for (int i = 0; i < wheels.getChildCount(); i++) ((NumberPicker) wheels.getChildAt(i)).setValue(v[i]);
        d.findViewWithTag("submit").performClick();
        settle();
    }

    private static UserTagTypeNewActivity customers(String phone) {
        MainActivity m = login(phone);
        tap(m, "档案管理");
        return next(m, UserTagTypeNewActivity.class);
    }

    /** The therapist opens 档案管理 on the home grid and taps a customer. */
    private static ArchivesCustomerDetailActivity hub(String name) {
        UserTagTypeNewActivity u = customers("13800000002");
        tap(u, name);
        return next(u, ArchivesCustomerDetailActivity.class);
    }

    @Test
    public void browseServedAndStoreCustomersAndSearchByNameOrPhone() {
        UserTagTypeNewActivity u = customers("13800000002");
        assertTrue(shown(u).contains("陈静") && !shown(u).contains("赵琳"));
        click(u, R.id.rb_userTagMd);
        settle();
        assertTrue(shown(u).contains("赵琳"));

        u.findViewById(R.id.custom_userTagNew).findViewById(R.id.img_rightCustom).performClick();
        UserTagSearchActivity s = next(u, UserTagSearchActivity.class);
        type(s, R.id.et_search, "13900000004");
        click(s, R.id.fl_userTagSearch);
        settle();
        assertTrue(shown(s).contains("赵琳") && !shown(s).contains("陈静"));
        type(s, R.id.et_search, "刘芳");
        click(s, R.id.fl_userTagSearch);
        settle();
        tap(s.findViewById(R.id.rv_userTagSearch), "刘芳");
        assertTrue(shown(next(s, ArchivesCustomerDetailActivity.class)).contains("13900000002"));

        UserTagTypeNewActivity b = customers("13800000001");
        assertFalse(b.findViewById(R.id.rg_type).isShown());
        assertTrue(shown(b).contains("赵琳"));
    }

    @Test
    public void customerHubShowsProfilePackagesAndAccount() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        String hub = shown(d);
        assertTrue(hub, hub.contains("13900000001") && hub.contains("李娜") && hub.contains("面部补水套餐10次 | 剩余次数：8次"));
        tap(d, "账户信息");
        String account = shown(next(d, AccountInfoActivity.class));
        int uses = 0;
        double money = 0;
        for (GetPackageDataByUserId_newBean.DataBean p : RetrofitAPIManager.provideClientApi()
                .getPackageDataByuserid_new(2001, "1", "40").toBlocking().first().getData()) {
            uses += p.getShengyushuliang();
            money += p.getShengyushuliang() * p.getDanjia();
        }
        assertTrue(account, account.contains(Math.round(money) + "元") && account.contains(uses + "次") && account.contains("陈静"));
    }

    @Test
    public void baseArchiveOpensEachDiagnosisPage() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "基础档案");
        BaseArchivesActivity b = next(d, BaseArchivesActivity.class);
        click(b, R.id.tv_baseArchiveLook1);
        BaseArchivesLookActivity look = next(b, BaseArchivesLookActivity.class);
        assertTrue(shown(look).contains("皮肤诊断"));
        String url = shadowOf((WebView) look.findViewById(R.id.wv_baseArchivesInfo)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/Archives/Diagnosis/skin/2001"));
        click(b, R.id.tv_baseArchiveLook4);
        assertTrue(shown(next(b, BaseArchivesLookActivity.class)).contains("减肥纤体"));

        server.rows("skinaddress", null, null).get(0).addProperty("able", 0);
        click(b, R.id.tv_baseArchiveLook2);
        assertEquals("维护中，敬请期待", toast());
    }

    @Test
    public void consumptionRecordsInADateRangeAndEachOrder() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "消费记录");
        XiaoFeiJiLuActivity x = next(d, XiaoFeiJiLuActivity.class);
        assertTrue(shown(x).contains("陈静的消费记录"));
        click(x, R.id.tv_archiveCostRecordStartTime);
        pickDate(day(-60));
        assertFalse(shown(x).contains("共0条"));
        tap(x, "服务日志：面部补水套餐10次×1，肩颈舒缓");
        String cost = shown(next(x, ArchivesManagerCostOrderInfoActivity.class));
        assertTrue(cost, cost.contains("XH00000002") && cost.contains("总计金额：396.0元") && cost.contains("补水导入"));

        ViewPager pager = x.findViewById(R.id.vp_costRecord);
        pager.setCurrentItem(1);
        settle();
        click(x, R.id.tv_archivesManagerCashStartTime);
        pickDate(day(-60));
        PullToRefreshListView cash = x.findViewById(R.id.lv_archivesManagerCastRecord);
        int rows = cash.getRefreshableView().getAdapter().getCount();
        assertTrue(shown(cash).contains("服务时间"));
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        settle();
        assertEquals(rows, cash.getRefreshableView().getAdapter().getCount());
        tap(cash, "客户姓名：陈静");
        String order = shown(next(x, ArchivesManagerCashOrderActivity.class));
        assertTrue(order, order.contains("陈静") && order.contains("XJ"));
    }

    @Test
    public void nursingAndSalesLogs() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "护理日志");
        ArchivesManagerRiZhiRecordActivity nursing = next(d, ArchivesManagerRiZhiRecordActivity.class);
        assertTrue(shown(nursing).contains("补水导入") && shown(nursing).contains("加做热敷"));
        tap(nursing, "加做热敷");
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("加做热敷"));
        tap(d, "销售日志");
        String sales = shown(next(d, ArchivesManagerRiZhiRecordActivity.class));
        assertTrue(sales, sales.contains("带走精华") && sales.contains("眼部抗皱套餐") && !sales.contains("补水导入"));
    }

    @Test
    public void privateTopicsAddAndDeleteAndPrivateLifeAdd() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "私密话题");
        SecretTopicActivity t = next(d, SecretTopicActivity.class);
        assertTrue(shown(t).contains("喜欢聊孩子的学习"));
        type(t, R.id.et_secretTopic, "喜欢猫");
        click(t, R.id.btn_secretTopicCommit);
        assertEquals("添加成功", toast());
        assertTrue(t.isFinishing());
        tap(d, "私密话题");
        t = next(d, SecretTopicActivity.class);
        assertTrue(shown(t).contains("喜欢猫"));
        View row = find(t.getWindow().getDecorView(), "喜欢聊孩子的学习");
        ((View) row.getParent()).findViewById(R.id.img_secretTopicItemDelete).performClick();
        settle();
        assertFalse(shown(t).contains("喜欢聊孩子的学习"));

        tap(d, "私密生活");
        SecretLifeActivity l = next(d, SecretLifeActivity.class);
        assertTrue(shown(l).contains("每周游泳两次"));
        type(l, R.id.et_secretLife, "喜欢瑜伽");
        click(l, R.id.btn_secretLifeCommit);
        assertTrue(l.isFinishing());
        tap(d, "私密生活");
        assertTrue(shown(next(d, SecretLifeActivity.class)).contains("喜欢瑜伽"));
    }

    @Test
    public void specialDatesAndTheCustomersPlans() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "特殊日期");
        SpecialDateActivity s = next(d, SpecialDateActivity.class);
        tap(s, "加入日程");
        next(s, SpecialDateDetailActivity.class);

        tap(d, "行动计划");
        LookActionPlanActivity p = next(d, LookActionPlanActivity.class);
        assertFalse(p.findViewById(R.id.rl_lookActionPlanChooseKh).isShown());
        click(p, R.id.fl_lookActionPlanStartTime);
        pickDate(day(-10));
        click(p, R.id.fl_lookActionPlanEndTime);
        pickDate(day(10));
        click(p, R.id.tv_lookActionPlanSearch);
        settle();
        String plans = shown(p.findViewById(R.id.rv_lookActionPlan1));
        assertTrue(plans, plans.contains("陈静") && plans.contains("396.0元") && plans.contains("1978.0元"));
        assertFalse(plans.contains("刘芳"));
    }

    @Test
    public void emptyInputsAndEmptyAnswersAreToldToTheUser() {
        ArchivesCustomerDetailActivity d = hub("孙悦");
        tap(d, "护理日志");
        next(d, ArchivesManagerRiZhiRecordActivity.class);
        assertEquals("暂无日志", toast());
        tap(d, "私密话题");
        SecretTopicActivity t = next(d, SecretTopicActivity.class);
        click(t, R.id.btn_secretTopicCommit);
        assertEquals("请输入内容···", toast());
        type(t, R.id.et_secretTopic, "一二三四五六七八九十一二三四五六");
        click(t, R.id.btn_secretTopicCommit);
        assertEquals("输入的内容不能超过15个字", toast());
        assertFalse(t.isFinishing());
    }
}
