/*
 * Covers the owner's reporting screens: today's staff attendance and punch cards, staff with no
 * orders and their plans, store and employee daily reports, month complete and not-complete
 * figures with their lists, the store schedule, action plans and month targets. Each test logs in
 * as BOSS and reaches a screen through a fixed home-grid cell. Dates are set relative to today
 * with day and ymd, so the checks hold whatever the run date. Several tests remove the store row
 * from the server to force a failed load, then check that the screen stays usable and drops stale
 * rows. The check and months helpers tick list check boxes and map month numbers to the target
 * screen's buttons.
 */
package com.obtarel.beautytherapist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;
import com.google.gson.JsonObject;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.BossEmployeeListActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.employeedaily.*;
import com.obtarel.beautytherapist.ui.activity.boss.home.lookschedule.BossLookMdScheduleActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.month.*;
import com.obtarel.beautytherapist.ui.activity.boss.home.month.complete.BossCompleteOrderListActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.targetplan.*;
import com.obtarel.beautytherapist.ui.activity.boss.home.today0.*;
import com.obtarel.beautytherapist.ui.activity.boss.home.todaywork.*;
import com.obtarel.beautytherapist.ui.activity.home.currentmonth.NoCompleteCashPlanActivity;
import com.obtarel.beautytherapist.ui.activity.home.lookschedule.LookScheduleCostPlanActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.*;

/** The boss's staff, attendance, daily reports, month figures, schedule and plans. */
public class BossReportsJobsTest extends AppTestBase {
    /**
     * Login of the store-owner account; every test here uses it.
     */
    private static final String BOSS = "13800000001";

    @Test
    public void staffTodayAttendanceAndClockTimes() {
        MainActivity main = login(BOSS);
        BossStaffWorkTodayActivity today = cell(main, R.id.rv_bossHome, 0, BossStaffWorkTodayActivity.class);
        // The store's three staff, each with today's order count.
        assertEquals(List.of("李娜 美疗师 2单", "张敏 美疗师 0单", "陈晓 美疗师 0单"), rows(list(today, R.id.lv_bossStaffWorkToday)));
        // Tapping yesterday on the calendar reloads the list for that day.
        tapDay(today.findViewById(R.id.mc_bossStaffWorkToday), -1);
        assertTrue(rows(list(today, R.id.lv_bossStaffWorkToday)).get(0).startsWith("李娜 美疗师 "));
        JsonObject store = server.find("stores", "storeid", 1);
        server.remove("stores", store); // the staff list now fails
        tapDay(today.findViewById(R.id.mc_bossStaffWorkToday), -2);
        // After the failed load the calendar must still accept taps.
        assertTrue("a failed day leaves the calendar usable", today.findViewById(R.id.mc_bossStaffWorkToday).isClickable());
        // Re-inserting the store row lets the next day tap load again.
        server.insert("stores", store);
        tapDay(today.findViewById(R.id.mc_bossStaffWorkToday), -1);
        tap(list(today, R.id.lv_bossStaffWorkToday), 0);
        BossPunchingTimeCardActivity card = next(today, BossPunchingTimeCardActivity.class);
        assertEquals("李娜", text(card, R.id.tv_bossPunchClockUName));
        assertTrue(text(card, R.id.tv_chuQinDay).endsWith("天"));
        int days = 0; // 李娜 punched 1, 2, 3, 4 and 6 days ago
        // Counts the punch days that fall in the current month, so the expected row count also
        // holds early in a month. On the 3rd, for example, only offsets -1 and -2 stay in this
        // month, giving 2.
        for (int off : new int[]{-1, -2, -3, -4, -6}) days += day(off).get(Calendar.MONTH) == day(0).get(Calendar.MONTH) ? 1 : 0;
        assertEquals(days, rows(list(card, R.id.lv_punchingTimeCard)).size());
        click(card, R.id.tv_bossPunchClockRiqi);
        pick(day(-3), 2); // a month with at least two of them
        List<String> punches = rows(list(card, R.id.lv_punchingTimeCard));
        assertTrue(punches.size() >= 2 && punches.get(0).contains("上班打卡时间 "));
        // Among the rows of that month, the day three days ago carries both exact punch times.
        assertTrue(punches.toString(), punches.stream().anyMatch(r -> r.contains(ymd(-3)) && r.contains("上班打卡时间 08:55:02") && r.contains("下班打卡时间 17:40:19")));
        click(card, R.id.tv_bossPunchClockRiqi);
        // January 2020 has no punches, so the screen shows 0 days and an empty list.
        pick(2020, 1);
        assertEquals("2020-01", text(card, R.id.tv_bossPunchClockRiqi));
        assertEquals("0天", text(card, R.id.tv_chuQinDay));
        assertEquals(List.of(), rows(list(card, R.id.lv_punchingTimeCard)));

        click(today, R.id.tv_bossStaffWorkTodaySet);
        BossStaffWrokTodaySetActivity set = next(today, BossStaffWrokTodaySetActivity.class);
        // Saving is refused until both times are set.
        click(set, R.id.btn_bossStaffWorkTodaySetOk);
        assertEquals("请设置员工上下班打卡时间", toast());
        click(set, R.id.rl_workTodaySetOnTime);
        // An on time of 19:00 with an off time of 09:00 is rejected as off before on.
        pick(19, 0);
        click(set, R.id.rl_workTodaySetOffTime);
        pick(9, 0);
        click(set, R.id.btn_bossStaffWorkTodaySetOk);
        assertEquals("下班时间必须晚于上班时间,请重试···", toast());
        click(set, R.id.rl_workTodaySetOnTime);
        // Changing only the on time, to 08:30, makes the pair valid while the off time stays
        // 09:00.
        pick(8, 30);
        click(set, R.id.btn_bossStaffWorkTodaySetOk);
        assertEquals("设置打卡时间成功", toast());
        assertTrue(set.isFinishing());
        // A freshly opened settings screen shows the saved times.
        BossStaffWrokTodaySetActivity again = open(BossStaffWrokTodaySetActivity.class);
        assertEquals("08:30", text(again, R.id.tv_workTodaySetOnTime));
        assertEquals("09:00", text(again, R.id.tv_workTodaySetOffTime));
    }

    @Test
    public void zeroOrderStaffAndTheirPlans() {
        BossTodayEmployeeZeroActivity zero = cell(login(BOSS), R.id.rv_bossHome, 1, BossTodayEmployeeZeroActivity.class);
        // Two staff without orders; the second has no services at all.
        assertEquals(List.of("张敏 美疗师 13800000003 总服务次数：5次", "陈晓 美疗师 13800000004 总服务次数：0次"), rows(list(zero, R.id.lv_bossToday0)));
        tap(list(zero, R.id.lv_bossToday0), 1);
        BossToday0PlanListActivity plans = next(zero, BossToday0PlanListActivity.class);
        ViewPager vp = plans.findViewById(R.id.vp_today0PlanOrder);
        // Flips the pager back and forth three times; each switch may reload the tab.
        for (int i = 0; i < 3; i++) {
            vp.setCurrentItem(1);
            idle();
            vp.setCurrentItem(0);
            idle();
        }
        assertEquals("tab changes do not repeat rows", List.of(
                "客户姓名：沈琪 美疗师：陈晓 计划时间：" + ymd(2) + " 13900002103 服务内容：面部补水套餐10次×1",
                "客户姓名：沈琪 美疗师：陈晓 计划时间：" + ymd(9) + " 13900002103 服务内容：肩颈舒缓套餐10次×1"), rows(list(plans, R.id.lv_bossToday0Cost)));
        List<String> cash = rows(list(plans, R.id.lv_bossToday0Cash));
        assertEquals(2, cash.size());
        // The second cash row lists both items of that plan, joined by a comma.
        assertTrue(cash.get(1).endsWith("销售内容：肩颈舒缓套餐10次×1,玻尿酸补水精华30ml×1"));
    }

    @Test
    public void storeAndEmployeeDailyReports() {
        BossMenDianReportActivity md = cell(login(BOSS), R.id.rv_bossHome, 2, BossMenDianReportActivity.class);
        // The report opens on today.
        assertEquals(ymd(0), text(md, R.id.btn_workReportTime));
        click(md, R.id.tv_workReportYesterday); // 李娜 and 张敏 completed work yesterday
        // The date button drops leading zeros in month and day, hence the replaceAll; -03-05
        // becomes -3-5.
        assertEquals(ymd(-1).replaceAll("-0", "-"), text(md, R.id.btn_workReportTime));
        // The store-wide figure is kept so it can be compared with the employee's own.
        String monthCost = text(md, R.id.tv_workReportCostEnd);
        assertNotEquals("0.00", text(md, R.id.tv_workReportCashToday));
        ExpandableListView elv = md.findViewById(R.id.lv_bossMenDianReportNoComplete);
        // The first group header counts three unfinished tasks.
        assertTrue(String.join("", texts(elv.getExpandableListAdapter().getGroupView(0, false, null, elv))).contains("未完成工作(3"));
        elv.expandGroup(0);
        // With group 0 expanded, flat position 0 is its header, so position 1 is the first child.
        elv.performItemClick(elv.getAdapter().getView(1, null, elv), 1, 1);
        idle();
        BossEmployeeReportActivity emp = next(md, BossEmployeeReportActivity.class);
        assertEquals("李娜", text(emp, R.id.tv_bossEmployeeUName));
        assertEquals("13800000002", text(emp, R.id.tv_bossEmployeePhoneNum));
        // An employee's month figure differs from the store's.
        assertNotEquals(monthCost, text(emp, R.id.tv_workReportCostEnd));
        String yesterday = text(emp, R.id.tv_workReportComplete) + text(emp, R.id.tv_workReportNoComplete);
        click(emp, R.id.tv_workReportTomorrow);
        assertEquals(ymd(0).replaceAll("-0", "-"), text(emp, R.id.btn_workReportTime));
        // Moving to today changes the employee's counts.
        assertNotEquals(yesterday, text(emp, R.id.tv_workReportComplete) + text(emp, R.id.tv_workReportNoComplete));
        server.remove("stores", server.find("stores", "storeid", 1)); // the store's report now fails
        click(md, R.id.tv_workReportTomorrow);
        // A failed reload must empty the unfinished list, not keep the previous day's rows.
        assertEquals("no stale rows", 0, elv.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void monthCompleteFiguresListsAndDetails() {
        BossMonthCompleteActivity m = cell(login(BOSS), R.id.rv_bossHome, 3, BossMonthCompleteActivity.class);
        click(m, R.id.tv_currentMonthCompleteTimeBoss);
        pick(day(-6), 3); // 李娜 and 张敏 completed work in these days
        // The store-wide figure is kept to compare with the figure filtered by employee.
        String store = text(m, R.id.tv_bossCompleteCostSj);
        click(m, R.id.rl_bossCompleteEmployeeListChoose);
        BossEmployeeListActivity pick = next(m, BossEmployeeListActivity.class);
        // Confirming with no employee ticked is refused.
        click(pick, R.id.btn_bossEmployeeListOk);
        assertEquals("至少选择一位美疗师", toast());
        // Ticks the first row, the employee whose name is then shown on the month screen.
        check(pick, R.id.lv_bossEmployeeList, 0);
        click(pick, R.id.btn_bossEmployeeListOk);
        assertEquals("李娜", text(m, R.id.tv_bossCompleteEmployeeListEmployee));
        assertNotEquals(store, text(m, R.id.tv_bossCompleteCostSj));
        click(m, R.id.tv_currentMonthCompleteLookOrderBoss);
        BossCompleteOrderListActivity list = next(m, BossCompleteOrderListActivity.class);
        List<String> cost = rows(list(list, R.id.lv_completeOrderListCost));
        // The count label must match the number of rows shown.
        assertEquals("共" + cost.size() + "条", text(list, R.id.tv_completeOrderListCostCount));
        for (String r : cost) assertTrue(r.contains("美疗师：李娜"));
        tap(list(list, R.id.lv_completeOrderListCost), 0);
        // Tapping a row starts some detail screen; only its start is checked.
        assertNotNull(started(list));
        click(list, R.id.tv_completeOrderListCostStartTime);
        // A start and an end inside January 2020, where no orders exist, empty the list.
        pick(2020, 1, 1);
        click(list, R.id.tv_completeOrderListCostFinishTime);
        pick(2020, 1, 31);
        assertEquals("共0条", text(list, R.id.tv_completeOrderListCostCount));
    }

    @Test
    public void monthNotCompleteFiguresListsAndDetails() {
        BossMonthNoCompleteActivity m = cell(login(BOSS), R.id.rv_bossHome, 4, BossMonthNoCompleteActivity.class);
        // The balance is shown with exactly two decimals.
        assertTrue(text(m, R.id.tv_bossNoCompleteCostYe).matches("余额：\\d+\\.\\d\\d元"));
        assertEquals("目标：18000.00元", text(m, R.id.tv_bossNoCompleteKxMb)); // the store's card-item targets of this month
        click(m, R.id.tv_currentMonthNoCompleteLookOrderBoss);
        BossNoCompletePlanListActivity list = next(m, BossNoCompletePlanListActivity.class);
        assertTrue(rows(list(list, R.id.lv_noCompletePlanListCost)).size() >= 2);
        ((ViewPager) list.findViewById(R.id.vp_noCompletePlanList)).setCurrentItem(1);
        idle();
        // The cash list becomes readable after the pager moves to page 1.
        List<String> cash = rows(list(list, R.id.lv_noCompletePlanListCash));
        assertTrue(cash.size() >= 2);
        tap(list(list, R.id.lv_noCompletePlanListCash), 0);
        Intent i = started(list);
        // A cash row opens the not-complete cash plan and passes a customer id under KH_ID.
        assertEquals(NoCompleteCashPlanActivity.class.getName(), i.getComponent().getClassName());
        assertNotNull(i.getStringExtra("KH_ID"));
    }

    @Test
    public void scheduleOfTheStoreAndDeletingAnEntry() {
        BossLookMdScheduleActivity sch = cell(login(BOSS), R.id.rv_bossHome, 5, BossLookMdScheduleActivity.class);
        ListView lv = sch.findViewById(R.id.lv_lookSchedule);
        int before = lv.getAdapter().getCount();
        assertTrue(before >= 2);
        View reminder = null; // the boss's reminder of today; on some days plans of today come first
        // Searches the rows by their content text instead of assuming a fixed position.
        for (int i = 0; i < before && reminder == null; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (text(row, R.id.tv_lookScheduleCustomerContent).equals("审核本月美疗师目标")) reminder = row;
        }
        // Deleting the owner's own reminder succeeds and shrinks the list by one.
        reminder.findViewById(R.id.rl_lookScheduleItemDelete).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals(before - 1, lv.getAdapter().getCount());
        // Moves three days ahead, where the first row is a cost order.
        tapDay(sch.findViewById(R.id.cv_lookSchedule), 3);
        View plan = lv.getAdapter().getView(0, null, lv);
        assertEquals("消耗单", text(plan, R.id.tv_lookScheduleCustomerKind));
        plan.findViewById(R.id.rl_lookScheduleItemDelete).performClick();
        // Cost-order entries refuse deletion with a toast.
        assertEquals("此类型不可删除", toast());
        // The info tap opens the cost plan and pauses the schedule, which sets up the resume
        // below.
        plan.findViewById(R.id.rl_lookScheduleItemInfo).performClick();
        next(sch, LookScheduleCostPlanActivity.class);
        ReflectionHelpers.callInstanceMethod(sch, "onResume"); // reloads day 3; its reply is still queued
        tapDay(sch.findViewById(R.id.cv_lookSchedule), 0);
        // Had the queued day-3 reply overwritten today's list, the count would differ from before
        // - 1.
        assertEquals("only today's rows", before - 1, lv.getAdapter().getCount());
    }

    @Test
    public void actionPlansFilterAndDelete() {
        BossTargetPlanActivity tp = cell(login(BOSS), R.id.rv_bossHome, 6, BossTargetPlanActivity.class);
        click(tp, R.id.rl_bossTargetPlanLookActionPlan);
        BossLookActionPlanActivity ap = next(tp, BossLookActionPlanActivity.class);
        click(ap, R.id.fl_lookActionPlanEndTime);
        pick(day(9), 3); // the plans of the next days
        // Searches with the end date set, giving the unfiltered count.
        click(ap, R.id.tv_lookActionPlanSearch);
        RecyclerView rv = ap.findViewById(R.id.rv_lookActionPlan1);
        int all = rv.getAdapter().getItemCount();
        assertTrue(all >= 2);
        // Toggles the cash filter, so the next search returns fewer rows.
        click(ap, R.id.fl_lookActionPlanCash);
        click(ap, R.id.tv_lookActionPlanSearch);
        int costOnly = rv.getAdapter().getItemCount();
        assertTrue("one tap on 现金 leaves cost plans only", costOnly < all);
        // tap returns the row view; its delete icon opens a confirmation dialog.
        tap(rv, 0).findViewById(R.id.img_lookPlanDelete).performClick();
        // button1 is the dialog's positive button; confirming runs the delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertEquals("删除成功", toast());
        assertEquals(costOnly - 1, rv.getAdapter().getItemCount());
        // Reset clears the dates as well, so searching again asks for a start time.
        click(ap, R.id.tv_lookPlanReset);
        click(ap, R.id.tv_lookActionPlanSearch);
        assertEquals("请选择开始时间", toast());
    }

    @Test
    public void monthTargetsOfTheStoreAndOfOneEmployee() {
        BossTargetPlanActivity tp = cell(login(BOSS), R.id.rv_bossHome, 6, BossTargetPlanActivity.class);
        click(tp, R.id.rl_bossTargetPlanLookMonthPlan);
        BossTargetPlanCustomerListActivity cl = next(tp, BossTargetPlanCustomerListActivity.class);
        // Confirming with nobody ticked is refused.
        click(cl, R.id.btn_bossTargetPlanCustomerListOk);
        assertEquals("请选择美疗师", toast());
        // Check-all selects every employee, so the next screen shows store-wide targets.
        click(cl, R.id.cb_bossTargetPlanCustomerCheckAll);
        click(cl, R.id.btn_bossTargetPlanCustomerListOk);
        BossLookMonthTargetActivity store = next(cl, BossLookMonthTargetActivity.class);
        // Calendar.MONTH counts from 0, the same as the index into months().
        int month = Calendar.getInstance().get(Calendar.MONTH);
        click(store, months()[month]);
        String storeCost = text(store, R.id.tv_bossMonthPlanCost);
        assertNotEquals("0.0", storeCost);
        PullToRefreshListView p = cl.findViewById(R.id.lv_bossTargetPlanCustomerList);
        ((PullToRefreshBase.OnRefreshListener2<ListView>) ReflectionHelpers.getField(p, "mOnRefreshListener2")).onPullDownToRefresh(p); // rows reload unchecked, check-all stays ticked
        idle();
        // Ticks row 1 after the reload, which lists the rows unchecked.
        check(cl, R.id.lv_bossTargetPlanCustomerList, 1);
        assertTrue("picked row stays checked", ((CheckBox) row(list(cl, R.id.lv_bossTargetPlanCustomerList), 1).findViewById(R.id.cb_bossEmployeeListItemCheck)).isChecked());
        click(cl, R.id.btn_bossTargetPlanCustomerListOk);
        BossLookMonthTargetActivity one = next(cl, BossLookMonthTargetActivity.class);
        assertEquals("张敏", text(one, R.id.tv_bossLookMonthTargetName));
        click(one, months()[month]);
        // The single-employee view gives a cost different from the store total.
        assertNotEquals(storeCost, text(one, R.id.tv_bossMonthPlanCost));
    }

    /** Ticks the check box of row i of the list. */
    private static void check(Activity a, int id, int i) {
        // Clicks the row's check box instead of the row, then idles so that any adapter refresh
        // lands.
        row(list(a, id), i).findViewById(R.id.cb_bossEmployeeListItemCheck).performClick();
        idle();
    }

    private static int[] months() {
        // Index 0 holds the first month's button. The array is built anew on each call.
        return new int[]{R.id.tv_bossLookMonthTargetMonth1, R.id.tv_bossLookMonthTargetMonth2, R.id.tv_bossLookMonthTargetMonth3,
                R.id.tv_bossLookMonthTargetMonth4, R.id.tv_bossLookMonthTargetMonth5, R.id.tv_bossLookMonthTargetMonth6,
                R.id.tv_bossLookMonthTargetMonth7, R.id.tv_bossLookMonthTargetMonth8, R.id.tv_bossLookMonthTargetMonth9,
                R.id.tv_bossLookMonthTargetMonth10, R.id.tv_bossLookMonthTargetMonth11, R.id.tv_bossLookMonthTargetMonth12};
    }
}
