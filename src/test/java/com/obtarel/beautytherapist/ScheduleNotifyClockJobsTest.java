/*
 * Exercises the schedule, notification and punch-clock screens reached from the home pages,
 * checking toasts, rendered rows and server rows after each action. agenda and category build list
 * rows through the adapters to read their texts and click parts of them, while message checks the
 * unread dots of rows in a recycler. punchClock stubs the geocoder, the last GPS fix and the
 * location permissions, then replays the permission result so that the clock fragment locates
 * itself before the test clicks. Several tests reopen a screen with the intent that first opened
 * it, to check that a second visit sees state changed by the first.
 */
package com.obtarel.beautytherapist;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.*;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.obtarel.beautytherapist.beans.mls.home.lookschduce.GetRiChengResponseBean;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.home.lookschedule.*;
import com.obtarel.beautytherapist.ui.activity.home.notification_list.*;
import com.obtarel.beautytherapist.ui.activity.home.punchClock.PunchCLockActivity;
import com.obtarel.beautytherapist.ui.fragment.home.PunchClock.*;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Schedule, notifications, punch clock. */
public class ScheduleNotifyClockJobsTest extends AppTestBase {

    /** Agenda rows as "kind|content or customer"; clicks part of the row whose plan order or remark is key. */
    private static List<String> agenda(LookScheduleActivity a, String key, int part) {
        ListView lv = a.findViewById(R.id.lv_lookSchedule);
        List<String> out = new ArrayList<>();
        View target = null;
        for (int i = 0; i < lv.getCount(); i++) {
            // A null convertView makes the adapter build a new row each time, so the view clicked
            // later belongs to the last row built for the match and carries the listeners set in
            // getView.
            View row = lv.getAdapter().getView(i, null, lv);
            GetRiChengResponseBean.DataBean b = (GetRiChengResponseBean.DataBean) lv.getAdapter().getItem(i);
            // Matches the key against the plan order or khuserid, so "门店年终盘点" below is found
            // through the khuserid field.
            if (key != null && (key.equals(b.getPlanorder()) || key.equals(b.getKhuserid()))) target = row.findViewById(part);
            String content = text(row, R.id.tv_lookScheduleCustomerContent);
            // Order rows have no content text, so the customer name is used instead, giving
            // entries like "消耗单|陈静".
            out.add(text(row, R.id.tv_lookScheduleCustomerKind) + "|" + (content.isEmpty() ? b.getUname() : content));
        }
        // A key that matches no row leaves target null, so the key must exist in the day's list.
        if (key != null) target.performClick();
        idle();
        return out;
    }

    private static List<String> agenda(LookScheduleActivity a) {
        return agenda(a, null, 0);
    }

    @Test
    public void dayAgendaThePlansBehindItsRowsAndDeleting() throws Exception {
        // Cell 5 of the home grid opens the day schedule.
        LookScheduleActivity schedule = cell(login("13800000002"), R.id.rv_bossHome, 5, LookScheduleActivity.class);
        assertTrue(agenda(schedule).containsAll(Arrays.asList("个人提醒|参加门店晨会",
                "顾客生日|给刘芳准备生日小礼物", "个人提醒|整理本周顾客档案")));
        tapDay(schedule.findViewById(R.id.cv_lookSchedule), 2);
        assertTrue(agenda(schedule).containsAll(Arrays.asList("特殊事件|门店年终盘点", "消耗单|陈静", "现金单|陈静")));
        // Plan-order rows cannot be deleted, only opened.
        agenda(schedule, "JHXH00000001", R.id.rl_lookScheduleItemDelete);
        assertEquals("此类型不可删除", toast());
        agenda(schedule, "JHXH00000001", R.id.rl_lookScheduleItemInfo);
        LookScheduleCostPlanActivity cost = next(schedule, LookScheduleCostPlanActivity.class);
        assertEquals("JHXH00000001", text(cost, R.id.tv_costPlanLookScheduleNum));
        assertEquals("总计金额：238.0元", text(cost, R.id.tv_cashLookSchedulePlanMoneySum));
        agenda(schedule, "JHXJ00000006", R.id.rl_lookScheduleItemInfo);
        LookScheduleCashPlanActivity cash = next(schedule, LookScheduleCashPlanActivity.class);
        assertEquals("总计金额：1978.0元", text(cash, R.id.tv_cashPlanLookScheduleMoneySum));

        // A special event can be deleted, and afterwards the order rows for that day remain.
        agenda(schedule, "门店年终盘点", R.id.rl_lookScheduleItemDelete);
        assertEquals("删除成功", toast());
        assertFalse(agenda(schedule).contains("特殊事件|门店年终盘点"));
        assertTrue(agenda(schedule).contains("消耗单|陈静"));
    }

    private static AddScheduleActivity form(LookScheduleActivity schedule, int typeId, String remark) {
        click(schedule, R.id.tv_lookScheduleAdd);
        AddScheduleActivity a = next(schedule, AddScheduleActivity.class);
        // A typeId of 0 leaves the type unchosen, which the validation test relies on.
        if (typeId != 0) click(a, typeId);
        type(a, R.id.et_addScheduleInputPS, remark);
        return a;
    }

    private static void commitAt(AddScheduleActivity a, int option) {
        click(a, R.id.rl_addScheduleRemindTime);
        // Every reminder is set five days ahead at 10:00, and the method checks the success toast
        // and that the form closes.
        Calendar when = day(5);
        when.set(Calendar.HOUR_OF_DAY, 10);
        pick(when, 5);
        if (option != 0) click(a, option);
        click(a, R.id.btn_addScheduleCommit);
        assertEquals("添加日程成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void addingAReminderOfEachType() throws Exception {
        LookScheduleActivity schedule = cell(login("13800000002"), R.id.rv_bossHome, 5, LookScheduleActivity.class);
        AddScheduleActivity a = form(schedule, 0, "");
        // Validation runs in this order: remark, then type, then reminder time.
        click(a, R.id.btn_addScheduleCommit);
        assertEquals("请输入提醒备注", toast());
        type(a, R.id.et_addScheduleInputPS, "备注");
        click(a, R.id.btn_addScheduleCommit);
        assertEquals("请选择日程类型", toast());
        click(a, R.id.selector_addScheduleSpecial);
        click(a, R.id.btn_addScheduleCommit);
        assertEquals("请选择提醒时间", toast());

        a = form(schedule, R.id.tv_addSchedulePersonalRemind, "整理产品柜");
        click(a, R.id.tv_addScheduleIsRemindTiQian);
        // Item 1 is chosen in both the advance-notice dialog and the repeat dialog; the personal
        // reminder then appears again seven days later (day 12), while the birthday does not.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(a, R.id.tv_addScheduleRemindCycleText);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        commitAt(a, 0);
        commitAt(form(schedule, R.id.tv_addScheduleBirthday, "周洁生日"), R.id.selector_remindEarly1Day);
        commitAt(form(schedule, R.id.tv_addScheduleSpecial, "消防检查"), R.id.selector_remindEarly1Week);

        tapDay(schedule.findViewById(R.id.cv_lookSchedule), 5);
        assertTrue(agenda(schedule).containsAll(Arrays.asList("个人提醒|整理产品柜",
                "顾客生日|周洁生日", "特殊事件|消防检查")));
        tapDay(schedule.findViewById(R.id.cv_lookSchedule), 12);
        assertTrue(agenda(schedule).contains("个人提醒|整理产品柜"));
        assertFalse(agenda(schedule).contains("顾客生日|周洁生日"));
    }

    /** Opens the category titled title after checking its unread dot. */
    private static NotificationListClickActivity category(NotificationListActivity a, String title, boolean unread) {
        ListView lv = a.findViewById(R.id.lv_notificationList);
        for (int i = 0; i < lv.getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (title.equals(text(row, R.id.tv_notiListItemTitleText))) {
                // The title is passed as the assertion message, so a failure names the category.
                assertEquals(title, unread, row.findViewById(R.id.tv_notiListNewPush).getVisibility() == View.VISIBLE);
                lv.performItemClick(row, i, 0);
                return next(a, NotificationListClickActivity.class);
            }
        }
        // A missing category fails the test instead of returning null.
        throw new AssertionError("no category " + title);
    }

    private static View message(NotificationListClickActivity a, int i, boolean unread) {
        View row = row((RecyclerView) a.findViewById(R.id.rv_notificaitonItemPush), i);
        // A visible new-push badge marks the message as unread.
        assertEquals(unread, row.findViewById(R.id.tv_pfpNewPush).getVisibility() == View.VISIBLE);
        return row;
    }

    @Test
    public void notificationsTheirReadStatesAndAnAppointmentMadeAPlan() throws Exception {
        MainActivity home = login("13800000002", "123456");
        click(home, R.id.img_homeNotification);
        NotificationListActivity list = next(home, NotificationListActivity.class);
        NotificationListClickActivity platform = category(list, "平台推送", true);
        ((OnRefreshLoadMoreListener) ReflectionHelpers.getField(platform.findViewById(R.id.spl_notificaitonItemPush), "mListener"))
                .onLoadMore(null);
        idle();
        message(platform, 1, false);
        message(platform, 0, true).performClick();
        PlatformPushActivity page = next(platform, PlatformPushActivity.class);
        // The push page renders its content into the web view as data, which must contain the
        // notice text.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wv_platformPush)).getLastLoadDataWithBaseURL().data
                .contains("请提前安排好顾客预约"));
        click(home, R.id.img_homeNotification);
        list = next(home, NotificationListActivity.class);
        // After one message has been read, the category no longer shows its unread dot.
        category(list, "平台推送", false);

        NotificationListClickActivity yy = category(list, "预约通知", true);
        message(yy, 0, true).performClick();
        Intent detail = started(yy);
        // The detail screen is opened with the intent that the message row started.
        YyOrderDetailActivity order = open(YyOrderDetailActivity.class, detail);
        assertEquals("陈静", text(order, R.id.tv_yyOrderDetailCustomerName));
        assertEquals("总计金额：396.0元", text(order, R.id.tv_yyOrderDetailMoneySum));
        click(order, R.id.btn_yyOrderDetailOrderSend);
        assertEquals("添加行动计划成功", toast());
        order = open(YyOrderDetailActivity.class, detail);
        // Once the action plan is added, reopening the order hides the send button.
        assertEquals(View.GONE, order.findViewById(R.id.btn_yyOrderDetailOrderSend).getVisibility());
    }

    @Test
    public void theBossRatesALeaveStoreSummary() {
        // Account 13800000001 opens the boss home, whose message icon leads to the leave-store
        // summaries.
        MainActivity home = login("13800000001", "123456");
        click(home, R.id.img_bossHomeRightMessage);
        NotificationListClickActivity summaries = category(next(home, NotificationListActivity.class), "离店总结", true);
        message(summaries, 0, true).performClick();
        LiDianSummaryActivity rate = next(summaries, LiDianSummaryActivity.class);
        // Leaving without a rating is refused with a toast.
        rate.onBackPressed();
        assertEquals("请提交离店评价", toast());
        click(rate, R.id.tv_fwtdZhong);
        click(rate, R.id.btn_liDianSendPingJia);
        assertEquals("请输入离店评价", toast());
        type(rate, R.id.et_liDianPingJia, "服务细致");
        click(rate, R.id.btn_liDianSendPingJia);
        assertEquals("评价成功，请到我的评价中查看", toast());
        assertTrue(rate.isFinishing());
        LiDianSummaryActivity again = open(LiDianSummaryActivity.class, rate.getIntent()); // from the notification again
        type(again, R.id.et_liDianPingJia, "手法专业");
        click(again, R.id.btn_liDianSendPingJia);
        assertTrue(again.isFinishing());
        // Rating again from the same intent replaces the first rating, so only "手法专业" remains on
        // the server.
        assertNull(server.find("ddevaluations", "pjcontent", "服务细致"));
        assertNotNull(server.find("ddevaluations", "pjcontent", "手法专业"));
    }

    /** Opens the punch clock, then allows location with a fix and its address. */
    private static PunchCLockActivity punchClock(double lat, double lon) throws Exception {
        MainActivity home = login("13800000002", "123456");
        click(home, R.id.img_homePunchClock);
        PunchCLockActivity a = next(home, PunchCLockActivity.class);
        // Reaches the clock fragment's location client and its geocoder, so the address returned
        // for the fix can be set.
        Object client = ReflectionHelpers.getField(a.getSupportFragmentManager().findFragmentById(R.id.fl_punchClockFragment), "locationClient");
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "杭州市上城区中山路100号");
        shadowOf((Geocoder) ReflectionHelpers.getField(client, "mGeocoder")).setFromLocation(Collections.singletonList(address));
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The stubs above must be in place before the activity's own permission request is
        // answered as granted, since that answer starts the location lookup.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        return a;
    }

    @Test
    public void punchingInAndOutAndTheMonthlyStatistics() throws Exception {
        // These coordinates lie within the allowed range, so punching is possible.
        PunchCLockActivity clock = punchClock(30.2460, 120.1697);
        assertEquals("杭州市上城区中山路100号", text(clock, R.id.tv_clockLocation));
        click(clock, R.id.ll_punchClock);
        assertEquals("上班打卡成功", toast());
        // The first click punches in and the second punches out.
        click(clock, R.id.ll_punchClock);
        assertEquals("下班打卡成功", toast());
        assertTrue(text(clock, R.id.tv_offWorkClockPlace).startsWith("杭州市上城区中山路100号"));

        click(clock, R.id.tv_clockUserRiQi);
        pick(day(-4), 3);
        assertEquals("杭州市上城区中山路100号08:49:55", text(clock, R.id.tv_onWorkClockPlace));
        assertEquals("", text(clock, R.id.tv_offWorkClockPlace));
        // For an earlier day, only the seeded punch-in is shown and the punch button is hidden.
        assertEquals(View.INVISIBLE, clock.findViewById(R.id.ll_punchClock).getVisibility());
        click(clock, R.id.img_clockUserRiQi);
        pick(day(-5), 3);
        // Five days back there are no records.
        assertEquals("当天没有打卡记录", toast());

        click(clock, R.id.tv_punchClockTongJiFragment);
        int days = 0;
        // Counts the seeded days (today and offsets -1 to -4 and -6) that fall in the current
        // month; for example, on the 3rd only offsets 0, -1 and -2 count, giving 3.
        for (int off : new int[]{0, -1, -2, -3, -4, -6}) days += day(off).get(Calendar.MONTH) == day(0).get(Calendar.MONTH) ? 1 : 0;
        assertEquals("" + days, text(clock, R.id.tv_tongJiUserChuQin));
        click(clock, R.id.img_tongJiUserRiQi);
        pick(day(-70), 2);
        pullDown(clock.findViewById(R.id.srl_tongJiRefresh));
        // Seventy days back the statistics show no attendance after a refresh.
        assertEquals("0", text(clock, R.id.tv_tongJiUserChuQin));

        click(clock, R.id.tv_punchClockFragment);
        int clocks = 0;
        for (Fragment f : clock.getSupportFragmentManager().getFragments()) {
            if (f instanceof StatisticsFragment) assertTrue(f.isHidden());
            if (f instanceof PunchClockFragment && !f.isHidden()) clocks++;
        }
        // Switching back hides the statistics and leaves exactly one visible punch-clock fragment.
        assertEquals(1, clocks);
    }

    @Test
    public void noPunchOutOfRangeOrOffline() throws Exception {
        PunchCLockActivity clock = punchClock(30.30, 120.20);
        // These coordinates are outside the range, so locating alone triggers the refusal toast.
        assertEquals("不在有效范围内不能打卡", toast());
        // Points the API at local port 9, so the next date query fails with the network error
        // toast.
        System.setProperty("beautytherapist.api", "http://127.0.0.1:9/");
        click(clock, R.id.tv_clockUserRiQi);
        pick(day(-1), 3);
        assertEquals("网络访问错误，请检查网络设置", toast());
    }
}
