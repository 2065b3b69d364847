/*
 * Drives the therapist app from sign-in through the home tab and its remind, visit,
 * sleeping-customer and work-report screens, checking what each screen shows against the fake
 * `server` tables and the `api()` client inherited from AppTestBase. Most expected counts and
 * figures are fetched from `api()` at run time rather than written as constants, so they follow
 * the seed data. Sending, calling or chatting from SendVisitMessageActivity appends a record to
 * the server's "contacts" table, which `lastContact` reads back. Each test then reopens the list
 * it started from to see that row's completion mark.
 */
package com.obtarel.beautytherapist;

import android.app.*;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.google.gson.JsonObject;
import com.obtarel.beautytherapist.beans.mls.home.work.GetMyWorkRiBaoResponseBean;
import com.obtarel.beautytherapist.beans.mls.home.remind.GetRemindKhResponseBean;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.ArchivesManagerRiZhiRecordActivity;
import com.obtarel.beautytherapist.ui.activity.home.archivesmanager.XiaoFeiJiLuActivity;
import com.obtarel.beautytherapist.ui.activity.home.remind.*;
import com.obtarel.beautytherapist.ui.activity.home.sleep.*;
import com.obtarel.beautytherapist.ui.activity.home.visit.*;
import com.obtarel.beautytherapist.ui.activity.home.work.*;
import com.obtarel.beautytherapist.ui.activity.message.MessageContactsActivity;
import com.obtarel.beautytherapist.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;

/** The home tab, remind, visit and sleeping customers and the work report, from the login screen on. */
public class HomeJobsTest extends AppTestBase {

    /** The texts of the views with the ids, joined by "|". */
    private static String fields(Activity a, int... ids) {
        // The separator is added only once `s` is non-empty, so texts a, b and c give "a|b|c", and
        // no ids give an empty string.
        String s = "";
        for (int id : ids) s += (s.isEmpty() ? "" : "|") + text(a, id);
        return s;
    }

    /** Taps the rows in turn until one opens the given screen (for the given plan, unless null); the plans of some days of the month add rows. */
    private static Intent tapFor(Activity a, ListView lv, String screen, String plan) {
        // The row count is read again on every pass. Each tap starts a screen, and `started(a)`
        // returns the most recent intent, so the intent that is checked always belongs to the row
        // just tapped.
        for (int i = 0; i < rows(lv).size(); i++) {
            tap(lv, i);
            Intent in = started(a);
            // Matching on "." plus the simple class name keeps a class whose name merely ends with
            // the same letters from matching. Because of the `&&`, the DATA_BEAN extra is cast and
            // read only when a plan number is given.
            if (in.getComponent().getClassName().endsWith("." + screen)
                    && (plan == null || plan.equals(((GetRemindKhResponseBean.DataBean) in.getSerializableExtra("DATA_BEAN")).getPlanorder()))) return in;
        }
        // Reached only after every row has been tapped without a match. The failure names both the
        // screen and the plan that were sought.
        throw new AssertionError("no row opens " + screen + " " + plan);
    }

    /**
     * Page 1 of the chooser's view pager holds the list of the user's own templates shown after
     * `tv_chooseMoudelMine` is clicked. It is looked up again on each call, so callers see the
     * rows as they stand after a save or a delete.
     */
    private static RecyclerView mine(FragmentActivity choose) {
        return page(choose, R.id.vp_chooseMoudel, 1).findViewById(R.id.rv_chooseMoudelVpFragment);
    }

    private String lastContact() {
        // The last element is the newest record. `xxtype`, `cztype` and `khid` are written through
        // JsonElement.toString, while the order number and content use getAsString, giving strings
        // such as "0/1/2001/JHXJ00000006/<text>".
        JsonObject c = server.table("contacts").get(server.table("contacts").size() - 1).getAsJsonObject();
        return c.get("xxtype") + "/" + c.get("cztype") + "/" + c.get("khid") + "/" + c.get("xhorderno").getAsString() + "/" + c.get("xxcontent").getAsString();
    }

    @Test
    public void homeTabShowsItsFiguresAndOpensEachEntry() {
        Activity login = signIn("13800000002", "123456");
        // The score is changed after sign-in but before MainActivity is brought up, so the home
        // screen loads 3.5 into its RatingBar.
        server.find("users", "userid", 1002).addProperty("score", "3.5");
        Activity main = next(login, MainActivity.class);
        // Both counts come from the same API answer the home screen uses, so the assertion holds
        // whatever the seed data holds.
        int done = api().getMyWcWwc("1002").toBlocking().first().getData().get(0).getYiwancheng();
        int open = api().getMyWcWwc("1002").toBlocking().first().getData().get(0).getWeiwancheng();
        assertEquals("李娜：|美疗师|13800000002|" + done + "单|" + open + "单", fields(main, R.id.tv_homePersonName, R.id.tv_homePersonZhiYe,
                R.id.tv_homePersonAccount, R.id.tv_homeCompleteOrderCount, R.id.tv_homeNoCompleteOrderCount));
        assertEquals(3.5f, ((RatingBar) main.findViewById(R.id.rb_homeEvaluate)).getRating(), 0.01);

        // There are 13 targets. Indexes 0 to 8 are cells of rv_bossHome, and cells 7 and 8 both
        // open UserTagTypeNew. Indexes 9 to 12 map to `top[i - 9]`; for example, i = 10 clicks
        // img_homeNotification and expects NotificationListActivity.
        String[] opens = ("remind.RemindCustomer visit.VisitCustomer sleep.SleepManager work.WorkReport onekey.OneKeyReceipt "
                + "lookschedule.LookSchedule targetplan.TargetPlan usertag.activity.UserTagTypeNew usertag.activity.UserTagTypeNew "
                + "punchClock.PunchCLock notification_list.NotificationList currentmonth.CurrentMonthComplete "
                + "currentmonth.CurrentMonthNoComplete").split(" ");
        int[] top = {R.id.img_homePunchClock, R.id.img_homeNotification, R.id.tv_homeCompleteOrderCount, R.id.tv_homeNoComplete};
        RecyclerView cells = main.findViewById(R.id.rv_bossHome);
        for (int i = 0; i < opens.length; i++) {
            (i < 9 ? cells.getChildAt(i) : main.findViewById(top[i - 9])).performClick();
            // Lets queued main-looper work run, so the click has started its screen before
            // `started(main)` is read.
            idle();
            assertTrue(opens[i], started(main).getComponent().getClassName().endsWith("." + opens[i] + "Activity"));
        }
    }

    @Test
    public void remindCustomerBySmsWithTemplates() {
        // Cell 0 of the home grid opens the remind screen, matching the first entry of the table
        // in the test above.
        RemindCustomerActivity remind = cell(login("13800000002"), R.id.rv_bossHome, 0, RemindCustomerActivity.class);
        View today = page(remind, R.id.vp_remind, 0);
        assertEquals(api().getMytixingkehu(1002, "1", "20", 0).toBlocking().first().getData().size(), rows(list(today.findViewById(R.id.lv_remindCustomer))).size());
        ListView reminds = list(today.findViewById(R.id.lv_remindCustomer));
        // Row order depends on the day of the month, so the first row that opens any cost plan is
        // used, while the cash plan is looked up by its plan number.
        open(RemindCostPlanActivity.class, tapFor(remind, reminds, "RemindCostPlanActivity", null));
        RemindCashPlanActivity plan = open(RemindCashPlanActivity.class, tapFor(remind, reminds, "RemindCashPlanActivity", "JHXJ00000006"));
        assertEquals("JHXJ00000006|总计金额：1978.0元", fields(plan, R.id.tv_remindKhCashPlanNum, R.id.tv_remindKhCashPlanMoneySum));

        click(plan, R.id.btn_cashPlanRemindCustomer);
        SendVisitMessageActivity send = next(plan, SendVisitMessageActivity.class);
        click(send, R.id.tv_sendVisitMessageChooseMould);
        ChooseMoudelActivity choose = next(send, ChooseMoudelActivity.class);
        click(choose, R.id.tv_chooseMoudelMine);
        String template = text(mine(choose).getChildAt(0), R.id.tv_chooseItemMoudel);
        // Picking a template copies its text into the message field of the still-open send screen.
        mine(choose).getChildAt(0).performClick();
        idle();
        assertEquals(template, text(send, R.id.et_sendVisitMessageContent));

        click(send, R.id.tv_sendVisitMessageSend);
        // Sending starts an SMS intent to the customer's number with the text as `sms_body`. It
        // also records a contact of type 0/1 for customer 2001 and the plan's order number.
        Intent sms = started(send);
        assertEquals("smsto:13900000001|" + template, sms.getDataString() + "|" + sms.getStringExtra("sms_body"));
        assertEquals("0/1/2001/JHXJ00000006/" + template, lastContact());
        // A fresh remind screen reloads from the server, where the send is now recorded, so the
        // completion marks reflect it.
        View later = page(open(RemindCustomerActivity.class), R.id.vp_remind, 0);
        assertNull(((ImageView) row(list(later.findViewById(R.id.lv_remindCustomer)), 0).findViewById(R.id.img_remindCustomerItemComplete)).getDrawable());
        assertNotNull(((ImageView) row(list(later.findViewById(R.id.lv_remindCustomer)), 1).findViewById(R.id.img_remindCustomerItemComplete)).getDrawable());

        // A second send screen built from the same intent lists the message just sent as its first
        // entry.
        Activity again = open(SendVisitMessageActivity.class, send.getIntent());
        assertTrue(shown(((RecyclerView) again.findViewById(R.id.rv_sendVisitMessage)).getChildAt(0)).contains(template));
        type(again, R.id.et_sendVisitMessageContent, "周末护理八折");
        // Saving reports success and leads on to the chooser, where the newly saved template is
        // the first of the user's own.
        click(again, R.id.btn_sendVisitMessageSaveMould);
        assertEquals("保存成功", toast());
        choose = next(again, ChooseMoudelActivity.class);
        click(choose, R.id.tv_chooseMoudelMine);
        assertEquals("周末护理八折", text(mine(choose).getChildAt(0), R.id.tv_chooseItemMoudel));
        // Deleting asks for confirmation; only the dialog's positive button removes the row from
        // the server's "templates" table and from the list.
        mine(choose).getChildAt(0).findViewById(R.id.img_chooseItemMoudelDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(server.find("templates", "templatecontent", "周末护理八折"));
        assertNotEquals("周末护理八折", text(mine(choose).getChildAt(0), R.id.tv_chooseItemMoudel));
    }

    @Test
    public void visitCustomerByPhoneAndTheOrdersBehind() {
        // Cell 1 opens the visit screen. On today's page, row 1 leads to a cost order and row 0 to
        // a cash order.
        VisitCustomerActivity visit = cell(login("13800000002"), R.id.rv_bossHome, 1, VisitCustomerActivity.class);
        View today = page(visit, R.id.vp_visit, 0);
        tap(list(today.findViewById(R.id.lv_visitCustomer)), 1);
        assertEquals("XH00000004|总计金额：238.0元", fields(next(visit, VisitCostOrderActivity.class), R.id.tv_visitCostPlanNum, R.id.tv_visitCostPlanMoneySum));
        tap(list(today.findViewById(R.id.lv_visitCustomer)), 0);
        VisitCashOrderActivity cash = next(visit, VisitCashOrderActivity.class);
        // The nursing-log field shows the content of the first log entry the API returns for this
        // customer and order.
        String log = api().getHuiLiRizhi("1002", "2003", "XJ00000009", 1).toBlocking().first().getData().get(0).getRzcontent();
        assertEquals("XJ00000009|总计金额：2136.0元|" + log, fields(cash, R.id.tv_cashOrderNum, R.id.tv_cashVisitOrderTotalMoney, R.id.tv_cashVisitOrderNursingDaily));

        click(cash, R.id.btn_cashVisitOrderCustomer);
        SendVisitMessageActivity send = next(cash, SendVisitMessageActivity.class);
        click(send, R.id.tv_sendVisitMessageCallPhone);
        // The call button only opens a dialog; its OK button starts ACTION_DIAL and records a
        // contact of type 2/0 with the fixed text checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_callPhoneDialogOk).performClick();
        idle();
        Intent dial = started(send);
        assertEquals(Intent.ACTION_DIAL + " tel:13900000003", dial.getAction() + " " + dial.getDataString());
        assertEquals("2/0/2003/XJ00000009/电话回访成功", lastContact());
        View later = page(open(VisitCustomerActivity.class), R.id.vp_visit, 0);
        assertEquals(View.VISIBLE, row(list(later.findViewById(R.id.lv_visitCustomer)), 0).findViewById(R.id.img_visitCustomerItemComplete).getVisibility());
    }

    @Test
    public void sleepingCustomerDetailEntriesAndMeiLiao() {
        // Cell 2 opens sleeping-customer management, and the one-week count shows `getOne()` from
        // the same API call.
        SleepManagerActivity sleep = cell(login("13800000002"), R.id.rv_bossHome, 2, SleepManagerActivity.class);
        assertEquals(api().getShuimianManager("1").toBlocking().first().getData().getOne() + "", text(sleep, R.id.tv_sleepOneWeekCount));
        click(sleep, R.id.rl_sleepManager1);
        SleepClickDetailActivity bucket = next(sleep, SleepClickDetailActivity.class);
        assertEquals(api().shuimianList("1", 0, "1", "20").toBlocking().first().getData().size(), rows(list(bucket, R.id.lv_sleepClickDetail)).size());
        assertEquals(View.GONE, row(list(bucket, R.id.lv_sleepClickDetail), 1).findViewById(R.id.img_sleepClickDetailItemComplete).getVisibility());
        pullUp(list(bucket, R.id.lv_sleepClickDetail)); // page 2 answers 暂无更多数据
        // The page counter is read by reflection under the name "mPage"; renaming that field in
        // the activity breaks this line.
        assertEquals("the page that failed is asked for again", 1, (int) ReflectionHelpers.getField(bucket, "mPage"));
        tap(list(bucket, R.id.lv_sleepClickDetail), 1);
        SleepCustomerDetailActivity detail = next(bucket, SleepCustomerDetailActivity.class);
        // `shown` joins the visible texts of the detail screen, so both the customer line and the
        // package line with six uses left must appear in it.
        String card = shown(root(detail));
        assertTrue(card, card.contains("周洁|13900000006|") && card.contains("|张敏|肩颈舒缓套餐10次|剩余次数：6次|"));
        click(detail, R.id.tv_sleepDetail3);
        assertTrue(shown(root(next(detail, XiaoFeiJiLuActivity.class))).contains("周洁的消费记录"));
        click(detail, R.id.tv_sleepDetail4);
        shows(next(detail, ArchivesManagerRiZhiRecordActivity.class), "约定月底电话回访", "!补水导入");

        click(detail, R.id.btn_sleepDetailMaintainCustomer);
        SendVisitMessageActivity send = next(detail, SendVisitMessageActivity.class);
        // The chat button opens MessageContactsActivity and records a contact of type 1/3 against
        // the customer's order XH00000201.
        click(send, R.id.tv_sendVisitMessageMeiLiao);
        assertEquals(MessageContactsActivity.class.getName(), started(send).getComponent().getClassName());
        assertEquals("1/3/2006/XH00000201/美聊睡眠提醒成功", lastContact());
        View later = root(open(SleepClickDetailActivity.class, bucket.getIntent()));
        assertEquals(View.VISIBLE, row(list(later.findViewById(R.id.lv_sleepClickDetail)), 1).findViewById(R.id.img_sleepClickDetailItemComplete).getVisibility());
    }

    @Test
    public void workReportStepsDaysAndOpensItsRecordLists() {
        // Cell 3 opens the work report. After one "yesterday" click the date button holds the day,
        // and that same day is passed to the API.
        WorkReportActivity report = cell(login("13800000002"), R.id.rv_bossHome, 3, WorkReportActivity.class);
        click(report, R.id.tv_workReportYesterday);
        String day = text(report, R.id.btn_workReportTime);
        GetMyWorkRiBaoResponseBean.DataBean d = api().getMyWorkTiBao("1002", day).toBlocking().first().getData();
        // The consumption figure is formatted with two decimals, so 12.5 must be displayed as
        // "12.50".
        assertEquals(String.format("%.2f|%d|%d", d.getConsumpttoday(), d.getVistcomplete(), d.getWriteworktodayuncomplete()),
                fields(report, R.id.tv_workReportCostToday, R.id.tv_workReportVisitCount, R.id.tv_workReportNoCompleteRecordCount));
        // Going back one more day and forward one day ends on the day saved above: today minus 1,
        // then minus 2, then minus 1 again.
        click(report, R.id.tv_workReportYesterday);
        click(report, R.id.tv_workReportTomorrow);
        assertEquals(day, text(report, R.id.btn_workReportTime));

        click(report, R.id.ll_workReportCost);
        WorkRecordCostListActivity cost = next(report, WorkRecordCostListActivity.class);
        // The same day is passed as both start and end, limiting the list to that single day.
        assertEquals(api().getgongzuorizhixiaohaodan("1002", day, day, "1", "20").toBlocking().first().getData().size(),
                rows(list(page(cost, R.id.vp_costList, 0).findViewById(R.id.lv_workReportVpFragment))).size());
        click(report, R.id.rl_workReportRecordNoComplete);
        WorkJiLuActivity record = next(report, WorkJiLuActivity.class);
        // The uncompleted count equals the cost records on page 0 plus the cash records from the
        // API call whose last argument is 0.
        assertEquals(d.getWriteworktodayuncomplete(), rows(list(page(record, R.id.vp_workRecord, 0).findViewById(R.id.lv_workRecord))).size()
                + api().myGongzuoribaojilugongzuoxianjin("1002", day, day, "1", "20", 0).toBlocking().first().getData().size());
        click(report, R.id.rl_workReportVisit);
        assertEquals(d.getVistcomplete(), rows(list(next(report, WorkVisitCustomerActivity.class), R.id.lv_workVisitCustomer)).size());

        // An empty report is refused with a toast. Once text is typed, the commit succeeds, closes
        // the screen and stores a row in "summaries".
        click(report, R.id.btn_workReportCommit);
        assertEquals("提交日报内容不能为空", toast());
        type(report, R.id.et_workReport, "回访两位顾客");
        click(report, R.id.btn_workReportCommit);
        assertEquals("提交成功", toast());
        assertTrue(report.isFinishing());
        assertNotNull(server.find("summaries", "zjcontent", "回访两位顾客"));
    }

    @Test
    public void serverRefusalsShowTheirMessageOrAnEmptyState() {
        signIn("13800000002", "123456");
        // Store id 9 is written over the signed-in one, so the server refuses the commit. The
        // screen then stays open with its button still clickable.
        SharedPreferencesUtil.getInstance().putInt("MD_ID", 9);
        WorkReportActivity report = open(WorkReportActivity.class);
        type(report, R.id.et_workReport, "今日总结");
        click(report, R.id.btn_workReportCommit);
        assertEquals("您不是该门店的员工", toast());
        assertTrue(report.findViewById(R.id.btn_workReportCommit).isClickable() && !report.isFinishing());

        // With a user id unknown to the server, the report shows zero figures and "0 items", and
        // the remind list is empty with its empty view shown.
        SharedPreferencesUtil.getInstance().putInt("USER_ID", 9999);
        report = open(WorkReportActivity.class);
        assertEquals("0.00|未完成工作(0项)", fields(report, R.id.tv_workReportCostToday, R.id.tv_workReportNoComplete));
        View today = page(open(RemindCustomerActivity.class), R.id.vp_remind, 0);
        assertEquals(0, rows(list(today.findViewById(R.id.lv_remindCustomer))).size());
        assertEquals(View.VISIBLE, today.findViewById(R.id.emptyDateView).getVisibility());

        // The send screen is opened directly with only a customer id and key 0. With an empty
        // message, sending, saving and the WeChat button each stop at a toast, and the contacts
        // table keeps its size.
        Activity send = open(SendVisitMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SendVisitMessageActivity.class).putExtra("KH_ID", "2001").putExtra("ADD_XINXI_KEY", 0));
        int records = server.table("contacts").size();
        click(send, R.id.tv_sendVisitMessageSend);
        assertEquals("请输入短信内容···", toast());
        click(send, R.id.btn_sendVisitMessageSaveMould);
        assertEquals("请输入模板内容···", toast());
        click(send, R.id.tv_sendVisitMessageWeiXin);
        assertEquals("手机中无微信客户端，请前往应用市场下载", toast());
        assertEquals(records, server.table("contacts").size());
    }
}
