/*
 * Tests the target plan screens for the therapist account 13800000002 on a 360×800 dp screen; the
 * API is asked for this account's plans under id 1002. Each test logs in afresh through
 * targetPlan, reaches a screen by clicking ids or tapping shown text, and follows the started
 * activity. Customers are chosen in UserTagTypeNewActivity, which finishes once one is tapped.
 * Plan rows are found in RecyclerViews by the date text ymd gives for a day offset, and are
 * checked by the texts they show, by toasts, and against the API's month sums.
 */
package com.obtarel.beautytherapist;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import com.obtarel.beautytherapist.beans.mls.home.targetplan_new.GetLookMonthActionPlanResponseBean;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.home.targetplan.*;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Target plans from the home grid's 目标规划: month targets, querying, adding and deleting action plans. */
@Config(qualifiers = "w360dp-h800dp")
public class TargetPlanJobsTest extends AppTestBase {

    /**
     * Logs in anew on each call, so a later call in the same test starts from a new MainActivity.
     */
    private TargetPlanActivity targetPlan() {
        MainActivity m = login("13800000002");
        tap(m, "目标规划");
        return next(m, TargetPlanActivity.class);
    }

    private AddActionPlanActivity addFor(String name) {
        TargetPlanActivity t = targetPlan();
        click(t, R.id.rl_targetPlanAddActionPlan);
        UserTagTypeNewActivity u = next(t, UserTagTypeNewActivity.class);
        tap(u, name);
        assertTrue(u.isFinishing());
        return next(u, AddActionPlanActivity.class);
    }

    /** 添加 on the customer's plans, then one of the bottom dialog's choices. */
    private static <T extends Activity> T menu(AddActionPlanActivity a, int choice, Class<T> type) {
        click(a, R.id.btn_addActionPlan);
        // The bottom dialog is the latest dialog shown. Its choices keep ids such as
        // btn_open_camera, which opens the consumption menu here.
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        idle();
        return next(a, type);
    }

    /** The texts of the first row of rv that shows text, or null. */
    private static String shownRow(RecyclerView rv, String text) {
        // Only attached children are searched, so a row outside the laid-out area counts as
        // absent.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shown(rv.getChildAt(i)).contains(text)) return shown(rv.getChildAt(i));
        }
        return null;
    }

    private static void delete(RecyclerView rv, String text, int icon) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Clicks the icon in every matching row, not just the first, then runs queued work
            // once.
            if (shown(rv.getChildAt(i)).contains(text)) rv.getChildAt(i).findViewById(icon).performClick();
        }
        idle();
    }

    /**
     * The tab for today's month starts selected and its six sums match the API. Another month, and
     * then the year tab 2017, are checked the same way.
     */
    @Test
    public void hubAndMonthTargetsByYearAndMonth() {
        TargetPlanActivity t = targetPlan();
        click(t, R.id.rl_targetPlanLookMonthPlan);
        LookMonthPlanActivity m = next(t, LookMonthPlanActivity.class);
        // Calendar.MONTH counts from 0, so it indexes the tab array directly: in March it is 2,
        // which selects tv_lookMonth3.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int[] months = {R.id.tv_lookMonth1, R.id.tv_lookMonth2, R.id.tv_lookMonth3, R.id.tv_lookMonth4, R.id.tv_lookMonth5,
                R.id.tv_lookMonth6, R.id.tv_lookMonth7, R.id.tv_lookMonth8, R.id.tv_lookMonth9, R.id.tv_lookMonth10,
                R.id.tv_lookMonth11, R.id.tv_lookMonth12};
        assertTrue(m.findViewById(months[month]).isSelected());
        Calendar now = Calendar.getInstance();
        assertMonth(m, String.format("%tY", now), String.format("%tm", now));
        // This month's cost must be nonzero, so a screen and an API that were both empty would not
        // pass.
        assertFalse("0.0元".equals(text(m, R.id.tv_lookMonthCost)));

        // Six months away, wrapping: month index 8 gives (8 + 6) % 12 = 2, which is sent to the
        // API as 03.
        click(m, months[(month + 6) % 12]);
        assertMonth(m, String.format("%tY", now), String.format("%02d", (month + 6) % 12 + 1));
        assertEquals("0.0元", text(m, R.id.tv_lookMonthCash));
        click(m, months[month]);
        ((TabLayout) m.findViewById(R.id.tl_lookMonthTab)).getTabAt(0).select();
        idle();
        // The first year tab is 2017, and the month stays the current one.
        assertMonth(m, "2017", String.format("%tm", now));
    }

    /** The six sums on the screen are the server's sums of the therapist's plans in that month. */
    private static void assertMonth(Activity m, String year, String month) {
        // Expectations come from the API for therapist 1002, so they follow the seeded plans. A
        // double joined to 元 reads like 238.0元, the exact format the screen must show.
        GetLookMonthActionPlanResponseBean.DataBean d = api().getLookMonthActionPlan(year, month, "1002").toBlocking().first().getData().get(0);
        double[] sums = {d.getXiaohaojine(), d.getXjtotal(), d.getXjtcjine(), d.getXjtkjine(), d.getXjkxjine(), d.getXjcpjine()};
        int[] ids = {R.id.tv_lookMonthCost, R.id.tv_lookMonthCash, R.id.tv_lookMonthTcMoney, R.id.tv_lookMonthTkMoney,
                R.id.tv_lookMonthKxMoney, R.id.tv_lookMonthCpMoney};
        for (int i = 0; i < ids.length; i++) assertEquals(sums[i] + "元", text(m, ids[i]));
    }

    /**
     * Plans of 陈静 within ten days either side of today are listed. Clicking the cost or cash
     * filter flips it; with both off the search is refused and the list emptied. Cost alone hides
     * 1978.0元 and cash alone hides 238.0元. The plan six days back cannot be deleted, the one two
     * days ahead can, and choosing 刘芳 shows neither.
     */
    @Test
    public void queryPlansByRangeTypeAndChosenCustomerAndDeleteOne() {
        TargetPlanActivity t = targetPlan();
        click(t, R.id.rl_targetPlanLookActionPlan);
        LookActionPlanActivity p = next(t, LookActionPlanActivity.class);
        click(p, R.id.tv_lookActionPlanAllCustomer);
        UserTagTypeNewActivity u = next(p, UserTagTypeNewActivity.class);
        tap(u, "陈静");
        assertTrue(u.isFinishing());
        assertEquals("陈静", text(p, R.id.tv_lookActionPlanAllCustomer));
        click(p, R.id.fl_lookActionPlanStartTime);
        pick(day(-10), 3);
        click(p, R.id.fl_lookActionPlanEndTime);
        pick(day(10), 3);
        click(p, R.id.tv_lookActionPlanSearch);
        RecyclerView rv = p.findViewById(R.id.rv_lookActionPlan1);
        String open = shownRow(rv, ymd(2));
        assertTrue(open, open.contains("238.0元") && open.contains("1978.0元") && open.contains("玻尿酸补水精华30ml×1"));
        assertTrue(shownRow(rv, ymd(-6)).contains("396.0元"));
        click(p, R.id.fl_lookActionPlanCash);
        // Both filters were on; these two clicks turn both off.
        click(p, R.id.fl_lookActionPlanCost);
        click(p, R.id.tv_lookActionPlanSearch);
        assertEquals("请选择查询类型", toast());
        assertNull(shownRow(rv, ymd(-6)));
        click(p, R.id.fl_lookActionPlanCost);

        click(p, R.id.tv_lookActionPlanSearch);
        open = shownRow(rv, ymd(2));
        assertTrue(open, open.contains("面部补水套餐10次×1") && !open.contains("1978.0元"));
        click(p, R.id.fl_lookActionPlanCash);
        // Cash on and cost off, so only cash plans remain.
        click(p, R.id.fl_lookActionPlanCost);
        click(p, R.id.tv_lookActionPlanSearch);
        open = shownRow(rv, ymd(2));
        assertTrue(open, open.contains("眼部抗皱套餐8次×1") && !open.contains("238.0元"));

        // Both filters are on again before deleting.
        click(p, R.id.fl_lookActionPlanCost);
        click(p, R.id.tv_lookActionPlanSearch);
        delete(rv, ymd(-6), R.id.img_lookPlanDelete);
        // The delete icon asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("删除失败", toast());
        delete(rv, ymd(2), R.id.img_lookPlanDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertNull(shownRow(rv, ymd(2)));
        // The refused delete leaves that row in place.
        assertTrue(shownRow(rv, ymd(-6)).contains("396.0元"));
        click(p, R.id.tv_lookActionPlanAllCustomer);
        tap(next(p, UserTagTypeNewActivity.class), "刘芳");
        assertNull(shownRow(rv, ymd(-6)));
    }

    /**
     * A consumption plan, a cash plan and a product plan are added for 陈静, then the day's row is
     * deleted from the add screen.
     */
    @Test
    public void addConsumptionCashAndProductPlansThenDeleteOne() {
        AddActionPlanActivity a = addFor("陈静");
        Calendar now = Calendar.getInstance();
        shows(a, String.format("%tY年%tm月份行动计划", now, now));
        RecyclerView rv = a.findViewById(R.id.rv_addActionPlan);
        String today = ymd(0);
        assertNull(shownRow(rv, today));

        CostMenuActivity cost = menu(a, R.id.btn_open_camera, CostMenuActivity.class);
        tap(cost, "＋");
        tap(cost, "＋");
        // Two taps of the first ＋, and 476.0 is twice 238.0.
        shows(cost, "总计金额：476.0元");
        click(cost, R.id.btn_costMenuCommit);
        assertEquals("添加消耗计划单成功", toast());
        assertTrue(cost.isFinishing());
        back(a);
        assertTrue(shownRow(rv, today).contains("476.0元"));

        CashMenuNewByGroupActivity cash = menu(a, R.id.btn_choose_img, CashMenuNewByGroupActivity.class);
        tap(cash, "面部护理系列");
        tap(cash, "＋");
        tap(cash, "新客体验");
        // Several rows show ＋, so the tap is kept to the row holding 新客补水体验1次, the parent of that
        // text.
        tap((View) find(root(cash), "新客补水体验1次").getParent(), "＋");
        click(cash, R.id.btn_cashReceiptOk);
        assertEquals("添加现金计划成功", toast());
        assertTrue(cash.isFinishing());
        back(a);
        String plan = shownRow(rv, today);
        // The cash total is the package and customer-gain parts added: 2380.0 + 99.0 = 2479.0.
        assertTrue(plan, plan.contains("现金|2479.0元") && plan.contains("套餐|2380.0元") && plan.contains("拓客|99.0元"));

        ProduceMenuActivity product = menu(a, R.id.btn_proPlan, ProduceMenuActivity.class);
        click(product, R.id.rl_addPlanCashMenuRiqi);
        // Tomorrow is chosen because today already holds a plan, which these menus refuse, as the
        // next test shows.
        pick(day(1), 3);
        tap(product, "＋");
        click(product, R.id.btn_cashMenuOk);
        assertEquals("添加现金计划成功", toast());
        assertTrue(product.isFinishing());

        // Deleting here needs no confirmation dialog, unlike the query screen.
        delete(rv, today, R.id.img_addPlanItemDelete);
        assertEquals("删除成功", toast());
        assertNull(shownRow(rv, today));
    }

    /**
     * The menus refuse an empty choice and a date that already has a plan. The query screen
     * refuses a search that lacks a customer or a type, and after a reset one that lacks a start
     * time.
     */
    @Test
    public void plansAreCheckedBeforeTheyAreAddedOrSearched() {
        AddActionPlanActivity a = addFor("陈静");
        CostMenuActivity cost = menu(a, R.id.btn_open_camera, CostMenuActivity.class);
        PullToRefreshScrollView menu = cost.findViewById(R.id.ptr_svRefresh);
        ((PullToRefreshBase.OnRefreshListener2<ScrollView>) ReflectionHelpers.getField(menu, "mOnRefreshListener2")).onPullDownToRefresh(menu);
        assertEquals("no rows to tap while the menu reloads", 0, ((ListView) cost.findViewById(R.id.lv_addPlanCostMenu)).getAdapter().getCount());
        // Running queued work lets the reload finish so menu rows can be tapped.
        idle();
        click(cost, R.id.btn_costMenuCommit);
        assertEquals("请选择服务套餐", toast());
        click(cost, R.id.rl_addPlanCostMenuRiqi);
        pick(day(2), 3);
        tap(cost, "＋");
        click(cost, R.id.btn_costMenuCommit);
        // Two days ahead already holds 陈静's plan, the ymd(2) row of the query test.
        assertEquals("您选择的日期已经添加过行动计划", toast());

        ProduceMenuActivity product = menu(a, R.id.btn_proPlan, ProduceMenuActivity.class);
        click(product, R.id.btn_cashMenuOk);
        assertEquals("请选择计划单内容", toast());
        click(product, R.id.rl_addPlanCashMenuRiqi);
        pick(day(2), 3);
        tap(product, "＋");
        click(product, R.id.btn_cashMenuOk);
        assertEquals("您选择的日期已经添加过行动计划", toast());
        // A refused product plan keeps the menu open.
        assertFalse(product.isFinishing());

        TargetPlanActivity t = targetPlan();
        click(t, R.id.rl_targetPlanLookActionPlan);
        LookActionPlanActivity p = next(t, LookActionPlanActivity.class);
        click(p, R.id.tv_lookActionPlanSearch);
        assertEquals("请选择客户", toast());
        click(p, R.id.fl_lookActionPlanCost);
        click(p, R.id.fl_lookActionPlanCash);
        click(p, R.id.tv_lookActionPlanSearch);
        assertEquals("请选择查询类型", toast());
        click(p, R.id.tv_lookPlanReset);
        click(p, R.id.tv_lookActionPlanSearch);
        assertEquals("请选择开始时间", toast());
    }
}
