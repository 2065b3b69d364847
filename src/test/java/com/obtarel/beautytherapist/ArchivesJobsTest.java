/*
 * Walks the customer archive screens from login through AppTestBase's helpers, against server data
 * started fresh for each test. customers() logs in and opens the customer list from the home grid,
 * and hub() picks a customer there to reach the detail hub that most tests branch from. Screens
 * are checked with shows(), some figures are recomputed from direct API answers, and server rows
 * are changed mid-test to reach error branches.
 */
package com.obtarel.beautytherapist;

import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.beans.mls.home.onekey.GetPackageDataByUserId_newBean;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.*;
import com.obtarel.beautytherapist.ui.activity.home.targetplan.LookActionPlanActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagSearchActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Customer archives, from the home grid's 档案管理 through the customer hub and each of its rows. */
@Config(qualifiers = "w360dp-h800dp")
public class ArchivesJobsTest extends AppTestBase {

    /**
     * Logs in with login's default password; next() asserts that the tap started the customer list
     * and then opens it.
     */
    private static UserTagTypeNewActivity customers(String phone) {
        MainActivity m = login(phone);
        tap(m, "档案管理");
        return next(m, UserTagTypeNewActivity.class);
    }

    /** The therapist opens 档案管理 on the home grid and taps a customer. */
    private static ArchivesCustomerDetailActivity hub(String name) {
        // Every hub test uses this account, so the named customer must be on its list for tap() to
        // find it.
        UserTagTypeNewActivity u = customers("13800000002");
        tap(u, name);
        return next(u, ArchivesCustomerDetailActivity.class);
    }

    @Test
    public void browseServedAndStoreCustomersAndSearchByNameOrPhone() {
        UserTagTypeNewActivity u = customers("13800000002");
        // The default tab lists 陈静 but not 赵琳; 赵琳 only appears after rb_userTagMd is clicked.
        shows(u, "陈静", "!赵琳");
        click(u, R.id.rb_userTagMd);
        shows(u, "赵琳");

        // The search entry is the right image inside the custom title view, so it is found through
        // that view.
        u.findViewById(R.id.custom_userTagNew).findViewById(R.id.img_rightCustom).performClick();
        UserTagSearchActivity s = next(u, UserTagSearchActivity.class);
        type(s, R.id.et_search, "13900000004");
        click(s, R.id.fl_userTagSearch);
        shows(s, "赵琳", "!陈静");
        // A phone number with no match must leave no rows, not the rows of the previous query.
        submit(s, R.id.et_search, "13911111111", R.id.fl_userTagSearch);
        assertEquals("no rows of the search before", 0, ((RecyclerView) s.findViewById(R.id.rv_userTagSearch)).getAdapter().getItemCount());
        type(s, R.id.et_search, "刘芳");
        click(s, R.id.fl_userTagSearch);
        // The tap is limited to the result list, so text elsewhere on the screen cannot be hit.
        tap(s.findViewById(R.id.rv_userTagSearch), "刘芳");
        shows(next(s, ArchivesCustomerDetailActivity.class), "13900000002");

        // Under 13800000001 the rg_type tab group is hidden and the list still holds 赵琳.
        UserTagTypeNewActivity b = customers("13800000001");
        assertFalse(b.findViewById(R.id.rg_type).isShown());
        shows(b, "赵琳");
    }

    @Test
    public void customerHubShowsProfilePackagesAndAccount() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        shows(d, "13900000001", "李娜", "面部补水套餐10次|剩余次数：8次");
        tap(d, "账户信息");
        AccountInfoActivity account = next(d, AccountInfoActivity.class);
        int uses = 0;
        double money = 0;
        // Expected totals come from the API's own package data for 2001: uses sums remaining
        // counts, money sums remaining count times unit price and is rounded to whole yuan; e.g. 8
        // left at 39.6 gives 316.8, shown as 317元 and 8次.
        for (GetPackageDataByUserId_newBean.DataBean p : api().getPackageDataByuserid_new(2001, "1", "40").toBlocking().first().getData()) {
            uses += p.getShengyushuliang();
            money += p.getShengyushuliang() * p.getDanjia();
        }
        shows(account, Math.round(money) + "元", uses + "次", "陈静");
    }

    @Test
    public void baseArchiveOpensEachDiagnosisPage() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "基础档案");
        BaseArchivesActivity b = next(d, BaseArchivesActivity.class);
        click(b, R.id.tv_baseArchiveLook1);
        BaseArchivesLookActivity look = next(b, BaseArchivesLookActivity.class);
        shows(look, "皮肤诊断");
        // The page loads in a WebView whose last URL must end with the skin diagnosis path.
        String url = shadowOf((WebView) look.findViewById(R.id.wv_baseArchivesInfo)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/Archives/Diagnosis/skin/2001"));
        click(b, R.id.tv_baseArchiveLook4);
        shows(next(b, BaseArchivesLookActivity.class), "减肥纤体");

        // With able set to 0 on the first skinaddress row, the second entry is expected to toast
        // instead of opening a page.
        server.rows("skinaddress", null, null).get(0).addProperty("able", 0);
        click(b, R.id.tv_baseArchiveLook2);
        assertEquals("维护中，敬请期待", toast());
    }

    @Test
    public void consumptionRecordsInADateRangeAndEachOrder() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "消费记录");
        XiaoFeiJiLuActivity x = next(d, XiaoFeiJiLuActivity.class);
        shows(x, "陈静的消费记录");
        click(x, R.id.tv_archiveCostRecordStartTime);
        // Sets the year, month and day wheels to 60 days ago and confirms; !共0条 then asserts the
        // count is not zero.
        pick(day(-60), 3);
        shows(x, "!共0条");
        tap(x, "服务日志：面部补水套餐10次×1，肩颈舒缓");
        shows(next(x, ArchivesManagerCostOrderInfoActivity.class), "XH00000002", "总计金额：396.0元", "补水导入");

        ViewPager pager = x.findViewById(R.id.vp_costRecord);
        pager.setCurrentItem(1);
        idle();
        click(x, R.id.tv_archivesManagerCashStartTime);
        pick(day(-60), 3);
        PullToRefreshListView cash = x.findViewById(R.id.lv_archivesManagerCastRecord);
        // The row count is kept so that it can be compared after page 1 reloads.
        int rows = cash.getRefreshableView().getAdapter().getCount();
        assertTrue(shown(cash).contains("服务时间"));
        // Switching away and back reloads page 1; before idle() the list must already be empty, so
        // no tap can hit old rows, and after idle() the same count returns.
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        assertTrue("no stale rows to tap while page 1 reloads", rows(cash.getRefreshableView()).isEmpty());
        idle();
        assertEquals(rows, cash.getRefreshableView().getAdapter().getCount());
        // tap() climbs from the text to its list row and clicks it as an item.
        tap(cash, "客户姓名：陈静");
        shows(next(x, ArchivesManagerCashOrderActivity.class), "陈静", "XJ");
    }

    @Test
    public void nursingAndSalesLogs() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "护理日志");
        ArchivesManagerRiZhiRecordActivity nursing = next(d, ArchivesManagerRiZhiRecordActivity.class);
        shows(nursing, "补水导入", "加做热敷");
        tap(nursing, "加做热敷");
        // The row opens an alert dialog whose message holds the full log text.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("加做热敷"));
        tap(d, "销售日志");
        // The same activity class, opened from 销售日志, lists the sales entries and none of the
        // nursing ones.
        shows(next(d, ArchivesManagerRiZhiRecordActivity.class), "带走精华", "眼部抗皱套餐", "!补水导入");
    }

    @Test
    public void privateTopicsAddAndDeleteAndPrivateLifeAdd() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "私密话题");
        SecretTopicActivity t = next(d, SecretTopicActivity.class);
        shows(t, "喜欢聊孩子的学习");
        type(t, R.id.et_secretTopic, "喜欢猫");
        // A successful add toasts and closes the screen; reopening from the hub must show the
        // saved topic.
        click(t, R.id.btn_secretTopicCommit);
        assertEquals("添加成功", toast());
        assertTrue(t.isFinishing());
        tap(d, "私密话题");
        t = next(d, SecretTopicActivity.class);
        shows(t, "喜欢猫");
        View row = find(root(t), "喜欢聊孩子的学习");
        ((View) row.getParent()).findViewById(R.id.img_secretTopicItemDelete).performClick();
        idle();
        shows(t, "!喜欢聊孩子的学习");

        tap(d, "私密生活");
        SecretLifeActivity l = next(d, SecretLifeActivity.class);
        shows(l, "每周游泳两次");
        type(l, R.id.et_secretLife, "喜欢瑜伽");
        click(l, R.id.btn_secretLifeCommit);
        assertTrue(l.isFinishing());
        tap(d, "私密生活");
        shows(next(d, SecretLifeActivity.class), "喜欢瑜伽");
    }

    @Test
    public void specialDatesAndTheCustomersPlans() {
        ArchivesCustomerDetailActivity d = hub("陈静");
        tap(d, "特殊日期");
        SpecialDateActivity s = next(d, SpecialDateActivity.class);
        // Only the type of the started screen is checked.
        tap(s, "加入日程");
        next(s, SpecialDateDetailActivity.class);

        tap(d, "行动计划");
        LookActionPlanActivity p = next(d, LookActionPlanActivity.class);
        // Opened from a customer's hub, the choose-customer row is hidden.
        assertFalse(p.findViewById(R.id.rl_lookActionPlanChooseKh).isShown());
        click(p, R.id.fl_lookActionPlanStartTime);
        pick(day(-10), 3);
        click(p, R.id.fl_lookActionPlanEndTime);
        pick(day(10), 3);
        click(p, R.id.tv_lookActionPlanSearch);
        String plans = shown(p.findViewById(R.id.rv_lookActionPlan1));
        // Only 陈静's plans are listed, with their amounts, and none of 刘芳's.
        assertTrue(plans, plans.contains("陈静") && plans.contains("396.0元") && plans.contains("1978.0元"));
        assertFalse(plans.contains("刘芳"));
    }

    @Test
    public void emptyInputsAndEmptyAnswersAreToldToTheUser() {
        // 孙悦 has no nursing logs, so opening them toasts 暂无日志.
        ArchivesCustomerDetailActivity d = hub("孙悦");
        tap(d, "护理日志");
        next(d, ArchivesManagerRiZhiRecordActivity.class);
        assertEquals("暂无日志", toast());
        tap(d, "私密话题");
        SecretTopicActivity t = next(d, SecretTopicActivity.class);
        click(t, R.id.btn_secretTopicCommit);
        assertEquals("请输入内容···", toast());
        // Sixteen characters, one over the limit of 15, are refused with a toast, and the screen
        // stays open.
        type(t, R.id.et_secretTopic, "一二三四五六七八九十一二三四五六");
        click(t, R.id.btn_secretTopicCommit);
        assertEquals("输入的内容不能超过15个字", toast());
        assertFalse(t.isFinishing());
    }
}
