/*
 * Covers this month's completed and uncompleted work and the income report, starting each test
 * from a logged-in home screen. Date ranges are set by tapping a date field and answering its
 * picker with `pick`, using days counted from today with `day(offset)`. Most amounts are fixed
 * constants matched to the seed data; the uncompleted balance is the exception, adding a plan
 * whose day is the 20th when the range covers it. `checkTotal` reconciles the report header with
 * the incomes listed under its six category tabs, before and after a month change.
 */
package com.obtarel.beautytherapist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.boss.home.income.cpdetail.ProAndPackageOrderDetailActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesManagerRiZhiRecordActivity;
import com.obtarel.beautytherapist.ui.activity.home.currentmonth.*;
import com.obtarel.beautytherapist.ui.activity.home.income.IncomeReportActivity;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity.KxXhOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** This month's completed work and uncompleted plans, the therapist's income report. */
public class MonthIncomeJobsTest extends AppTestBase {

    /** Taps the rows until one starts a screen whose extra key is value. */
    private static Intent tapWhere(Activity a, ListView lv, String key, String value) {
        // The comparison is `value.equals`, so a row whose intent lacks the extra yields null and
        // is skipped rather than throwing.
        for (int i = 0; i < rows(lv).size(); i++) {
            tap(lv, i);
            Intent in = started(a);
            if (value.equals(in.getStringExtra(key))) return in;
        }
        throw new AssertionError("no row " + value);
    }

    @Test
    public void completedWorkForAPickedRangeWithItsOrders() throws Exception {
        MainActivity home = login("13800000002", "123456");
        click(home, R.id.tv_homeComplete);
        CurrentMonthCompleteActivity month = next(home, CurrentMonthCompleteActivity.class);
        // The range runs from three days ago to two days ago, and the three totals below are the
        // seed data's figures for that span.
        click(month, R.id.tv_currentMonthCompleteStartTime);
        pick(day(-3), 3);
        click(month, R.id.img_currentMonthCompleteFinishTime);
        pick(day(-2), 3);
        assertEquals("实际：748.00元", text(month, R.id.tv_monthCompleteCostSJ));
        assertEquals("实际：2472.00元", text(month, R.id.tv_monthCompleteCashSj));
        assertEquals("实际：672.00元", text(month, R.id.tv_monthCompleteCpSj));

        click(month, R.id.tv_current_month_complete_look);
        CompleteOrderListActivity orders = next(month, CompleteOrderListActivity.class);
        ListView cost = list(orders, R.id.lv_completeOrderListCost);
        // The header claims three cost orders; pulling up fetches no more, shows a toast and
        // leaves three rows.
        assertEquals("共3条", text(orders, R.id.tv_completeOrderListCostCount));
        assertEquals("客户姓名：王雪", text(row(cost, 0), R.id.tv_completeOrderListCostItemName));
        pullUp(cost);
        assertEquals("没有更多订单了", toast());
        assertEquals(3, rows(cost).size());
        // Row 1 is a card consumption: its intent carries the order key and customer id and opens
        // the card order detail. Row 2 instead opens the regular cost order screen.
        tap(cost, 1);
        Intent card = started(orders);
        assertEquals("CXXH00000014", card.getStringExtra("ORDER_KEY"));
        assertEquals(2002, card.getIntExtra("KH_ID", 0));
        assertEquals("总计金额：300.0元", text(open(KxXhOrderDetailActivity.class, card), R.id.tv_cashPlanMoneySum));
        tap(cost, 2);
        CompleteCostOrderActivity order = next(orders, CompleteCostOrderActivity.class);
        assertEquals("XH00000003", text(order, R.id.tv_costOrderCompleteOrderNum));
        assertEquals("总计金额：210.0元", text(order, R.id.tv_cashCompletePlanMoneySum));
        // Box 1 starts a screen for customer 2002, and box 4 opens the customer's nursing logs.
        click(order, R.id.fl_completeCostOrder1);
        assertEquals(2002, started(order).getIntExtra("KH_ID", 0));
        click(order, R.id.fl_completeCostOrder4);
        shows(next(order, ArchivesManagerRiZhiRecordActivity.class), "护理日志", "眼周细纹较明显", "!补水导入");

        ListView cash = list(page(orders, R.id.vp_completeOrderList, 1));
        assertEquals(2, rows(cash).size());
        tap(cash, 0);
        Intent cashOrder = started(orders);
        assertEquals("￥2136.0", text(open(ProAndPackageOrderDetailActivity.class, cashOrder), R.id.realPrice));

        // Pages 3 and 4 each have their own start-date control and are filtered separately from
        // the range picked above.
        View kx = page(orders, R.id.vp_completeOrderList, 3);
        kx.findViewById(R.id.tv_startTime).performClick();
        pick(day(-4), 2);
        assertEquals("订单编号：CX00000013", text(row(list(kx), 0), R.id.tv_incomeVpOrderNum));
        View pt = page(orders, R.id.vp_completeOrderList, 4);
        pt.findViewById(R.id.img_startTime).performClick();
        pick(day(-6), 2);
        RecyclerView groups = pt.findViewById(R.id.rv_pintuanList);
        // All group names are collected because the test does not rely on their order, only on one
        // of them being present.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) names.add(text(row(groups, i), R.id.tv_itemPtName));
        assertTrue(names.contains("拼团名称：精华液2人团"));
    }

    @Test
    public void uncompletedPlansWithTheirOverdueMark() {
        MainActivity home = login("13800000002", "123456");
        click(home, R.id.tv_homeNoComplete);
        CurrentMonthNoCompleteActivity month = next(home, CurrentMonthNoCompleteActivity.class);
        click(month, R.id.tv_currentMonthNoCompleteTime);
        pick(day(-1), 3);
        click(month, R.id.tv_currentMonthNoCompleteFinishTime);
        pick(day(2), 3);
        int on20th = 0; // a plan of the month's 20th joins the range on some days
        // The four days from yesterday to two days ahead hold at most one 20th, so `on20th` is 0
        // or 538. If tomorrow is the 20th, the expected balance is "余额：986.00元" and the cost list
        // has 3 rows.
        for (int i = -1; i <= 2; i++) on20th += day(i).get(Calendar.DAY_OF_MONTH) == 20 ? 538 : 0;
        assertEquals("余额：" + (448 + on20th) + ".00元", text(month, R.id.tv_noCompleteXhYe));

        click(month, R.id.tv_currentMonthNoCompleteLookOrder);
        NoCompletePlanListActivity plans = next(month, NoCompletePlanListActivity.class);
        ListView cost = list(plans, R.id.lv_noCompletePlanListCost);
        assertEquals(on20th > 0 ? 3 : 2, rows(cost).size());
        // Plan JHXH00000004 carries the overdue mark, while plan JHXH00000001 does not.
        NoCompleteCostPlanActivity overdue = open(NoCompleteCostPlanActivity.class,
                tapWhere(plans, cost, "COST_ORDER", "JHXH00000004"));
        assertEquals(View.VISIBLE, overdue.findViewById(R.id.img_noCompleteCostPlanOverdue).getVisibility());
        assertEquals("总计金额：210.0元", text(overdue, R.id.tv_noCompleteCostPlanMoneySum));
        NoCompleteCostPlanActivity coming = open(NoCompleteCostPlanActivity.class,
                tapWhere(plans, cost, "COST_ORDER", "JHXH00000001"));
        assertNotEquals(View.VISIBLE, coming.findViewById(R.id.img_noCompleteCostPlanOverdue).getVisibility());

        ListView cashPlans = list(page(plans, R.id.vp_noCompletePlanList, 1));
        NoCompleteCashPlanActivity cash = open(NoCompleteCashPlanActivity.class, tapWhere(plans, cashPlans, "CASH_ORDER", "JHXJ00000006"));
        assertEquals("总计金额：1978.0元", text(cash, R.id.tv_NoCompleteCashPlanMoneySum));
        // The cash plan's package list holds 2 entries.
        assertEquals(2, ((ListView) cash.findViewById(R.id.lv_noCompleteCashFragmentPlanTc)).getAdapter().getCount());
    }

    @Test
    public void incomeReportByCategoryAndMonth() throws Exception {
        MainActivity home = login("13800000002", "123456");
        // Switches the home screen to its performance section, whose cell 0 opens the income
        // report.
        click(home, R.id.tv_yeJi);
        IncomeReportActivity report = cell(home, R.id.rvYejiNew, 0, IncomeReportActivity.class);
        checkTotal(report);

        // a month change after paging on reloads from page 1
        click(report, R.id.tv_incomePacket);
        // Moves the package tab past page 1, so the month change after it must reload from the
        // first page.
        pullUp(list(report, R.id.fl_incomeFragment));
        click(report, R.id.img_inComeDate);
        pick(day(-2), 2);
        ListView tc = list(report, R.id.fl_incomeFragment);
        // The list starting at XJ00000009 shows the reload began at page 1.
        assertEquals("订单编号：XJ00000009", text(row(tc, 0), R.id.tv_incomeVpOrderNum));

        click(report, R.id.img_inComeDate);
        // Forty days back is always a different month from two days back, because the 38-day gap
        // is longer than any month.
        pick(day(-40), 2);
        checkTotal(report);

        // a reload still on its way when another month is picked is dropped
        click(report, R.id.img_inComeDate);
        pick(day(0), 2);
        // The reward tab is still selected here, because `checkTotal` clicks it last.
        ListView reward = list(report, R.id.fl_incomeFragment);
        assertFalse(rows(reward).isEmpty());
        // The ListView sits two levels inside its PullToRefreshListView. The refresh listener is
        // taken from the private field "mOnRefreshListener2" and called directly, and the month is
        // changed before that reload is idled.
        PullToRefreshListView p = (PullToRefreshListView) reward.getParent().getParent();
        ((PullToRefreshBase.OnRefreshListener2<ListView>) ReflectionHelpers.getField(p, "mOnRefreshListener2")).onPullDownToRefresh(p);
        report.findViewById(R.id.img_inComeDate).performClick();
        pick(2020, 1);
        assertEquals(List.of(), rows(list(report, R.id.fl_incomeFragment)));
    }

    /** The header total equals the incomes listed under the six category tabs. */
    private static void checkTotal(IncomeReportActivity report) {
        // Anything other than digits and dots is stripped before parsing, so "+128.50元" counts as
        // 128.50. The `sum > 0` check keeps the comparison from passing on empty lists, and the
        // 0.05 tolerance absorbs rounding in the header.
        double sum = 0;
        for (int tab : new int[]{R.id.tv_incomeCost, R.id.tv_incomePacket, R.id.tv_incomeCard,
                R.id.tv_incomeProduce, R.id.tv_incomeToke, R.id.tv_incomeReward}) {
            click(report, tab);
            assertTrue(report.findViewById(tab).isSelected());
            ListView lv = list(report, R.id.fl_incomeFragment);
            for (int i = 0; i < rows(lv).size(); i++) {
                sum += Double.parseDouble(text(row(lv, i), R.id.tv_incomeVpIncome).replaceAll("[^0-9.]", ""));
            }
        }
        assertTrue(sum > 0);
        assertEquals(sum, Double.parseDouble(text(report, R.id.tv_incomeTotal).replace("总收入：", "")), 0.05);
    }

    @Test
    public void refusalsKeepWhatTheScreensShow() {
        // This account is refused access to income. Tapping the cell starts no screen and shows an
        // alert dialog with the server's message instead.
        MainActivity home = login("13800000003", "654321");
        click(home, R.id.tv_yeJi);
        tap((RecyclerView) home.findViewById(R.id.rvYejiNew), 0);
        assertNull(screen(home));
        assertEquals("您的账户暂未开通提现，请联系门店开通后再查看",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        click(home, R.id.tv_homeCompleteOrderCount);
        CurrentMonthCompleteActivity month = next(home, CurrentMonthCompleteActivity.class);

        // Opening the cost order screen with an order number the server does not know shows the
        // failure toast.
        open(CompleteCostOrderActivity.class, new Intent(month, CompleteCostOrderActivity.class).putExtra("COST_ORDER", "XH99999999"));
        assertEquals("获取消耗订单失败", toast());
    }
}
