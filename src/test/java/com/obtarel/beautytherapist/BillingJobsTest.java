/*
 * Drives the one-key billing flows under Robolectric and checks the resulting toasts, visible text
 * and rows in the server tables. Each test calls billingHub to log in and pick a customer, then
 * walks from screen to screen: an action on one activity starts the next one, and next fetches it.
 * Reopening a screen with its original intent is how the tests read back state that a send
 * changed. The main field is set by each billingHub call and used by forWangXue and the
 * notification test, so billingHub must run before those. Some tests remove rows from server
 * tables or re-insert them to force refusals.
 */
package com.obtarel.beautytherapist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.home.notification_list.NotificationListActivity;
import com.obtarel.beautytherapist.ui.activity.home.notification_list.NotificationListClickActivity;
import com.obtarel.beautytherapist.ui.activity.home.onekey.*;
import com.obtarel.beautytherapist.ui.activity.home.onekey.kxreceipt.activity.*;
import com.obtarel.beautytherapist.ui.addnew.cashreceipt.activity.CashReceiptNewByGroupActivity;
import com.obtarel.beautytherapist.ui.addnew.selectionyq.activity.SelectionYqActivity;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.UserTagTypeNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One-key billing: hub, consumption and cash billing, savings cards, order details. */
@Config(qualifiers = "w360dp-h2000dp")
public class BillingJobsTest extends AppTestBase {
    /**
     * Reassigned on every billingHub login. It is null until the first call, so forWangXue and the
     * notification clicks depend on billingHub having run.
     */
    private MainActivity main;

    @Test
    public void hubPicksCustomerThenKind() {
        Activity hub = billingHub(null);
        // Choosing a billing kind before any customer is picked must be refused with a prompt and
        // must not open a screen.
        click(hub, R.id.rl_oneKeyCost);
        assertEquals("请选择客户", toast());
        pick(hub, R.id.rl_oneKeyCustomer, "王雪");
        assertEquals("王雪", text(hub, R.id.tv_oneKeyReceiptCustomerName));
        click(hub, R.id.rl_oneKeyCost);
        // The intent started for the cost list carries the picked customer's id, 2003, under
        // USER_ID.
        assertEquals(2003, started(hub).getIntExtra("USER_ID", 0));
    }

    @Test
    public void consumptionFromPlanBecomesOrder() {
        // kind clicks the hub row and returns the activity that click started, so the list opens
        // already scoped to the customer picked on the hub.
        Activity list = kind(billingHub("王雪"), R.id.rl_oneKeyCost, OneKeyReceiptCostActivity.class);
        shows(list, "王雪的计划单", "背部SPA套餐6次×1");
        pick(list, R.id.rl_oneKey2Customer, "陈静");
        // The !-prefixed argument marks text that must be absent: after switching customer, the
        // first customer's plan row must disappear.
        shows(list, "陈静的计划单", "!背部SPA套餐6次×1");
        pick(list, R.id.rl_oneKey2Customer, "王雪");
        tap(list, "背部SPA套餐6次×1");
        Activity plan = next(list, OneKeyCostPlanAidActivity.class);
        shows(plan, "JHXH00000002", "添加的行动计划", "总计金额：538.0元");
        click(plan, R.id.btn_oneKeyCostOrderSend2);
        assertEquals("发送消耗计划单成功", toast());
        // Reopening the list from its original intent reloads it from the server. The plan that
        // was just sent must no longer be offered.
        shows(open(OneKeyReceiptCostActivity.class, list.getIntent()), "!背部SPA套餐6次×1");
    }

    @Test
    public void consumptionNewOrderWithInstrument() {
        Activity list = kind(billingHub("王雪"), R.id.rl_oneKeyCost, OneKeyReceiptCostActivity.class);
        click(list, R.id.rl_oneKey2NewOrder);
        Activity receipt = next(list, CostReceiptActivity.class);
        // The seeded package starts with 9 uses left. Two taps on the first row's plus build a
        // 2-use order, so the count later drops from 9 to 7.
        shows(receipt, "剩余次数：9次");
        clickNth(receipt, R.id.tv_costReceiptItemPlus, 0);
        clickNth(receipt, R.id.tv_costReceiptItemPlus, 0);
        shows(receipt, "总次数：2次");
        click(receipt, R.id.btn_costReceiptOk);
        Activity order = next(receipt, OneKeyCostPlanActivity.class);
        shows(order, "总计金额：476.0元", "2次");
        click(order, R.id.btn_oneKeyCostOrderSend);
        // Sending is refused until an instrument is chosen on the separate picker screen.
        assertEquals("请选择需要使用的仪器", toast());
        tap(order, "请选择使用的仪器");
        Activity yq = next(order, SelectionYqActivity.class);
        tap(yq, "冷喷仪");
        click(yq, R.id.btn_ok);
        // The order screen is rebuilt from its own intent so that it shows the instrument chosen
        // on the picker.
        order = open(OneKeyCostPlanActivity.class, order.getIntent());
        shows(order, "所选仪器：冷喷仪");
        click(order, R.id.btn_oneKeyCostOrderSend);
        assertEquals("消耗计划单发送成功", toast());
        // 9 remaining minus the 2 uses just sent leaves 7.
        shows(open(CostReceiptActivity.class, receipt.getIntent()), "剩余次数：7次");
    }

    @Test
    public void cashFromPlanBecomesOrder() {
        Activity list = kind(billingHub("陈静"), R.id.rl_oneKeyCash, OneKeyReceiptCashActivity.class);
        shows(list, "陈静的现金计划单", "眼部抗皱套餐8次×1");
        pick(list, R.id.rl_oneKeyReceiptCashCustomer, "王雪");
        shows(list, "王雪的现金计划单", "!客户姓名：陈静");
        pick(list, R.id.rl_oneKeyReceiptCashCustomer, "陈静");
        tap(list, "眼部抗皱套餐8次×1");
        // Order count taken before the premature tap, so the test can prove that tap created no
        // order.
        int orders = server.table("orders").size();
        // The detail screen is only created, not started or resumed. Its detail request is
        // therefore unanswered when the send button is tapped.
        ActivityController<CashPlanDetailInfoActivity> early = Robolectric.buildActivity(CashPlanDetailInfoActivity.class, screen(list)).create();
        Activity plan = early.get();
        plan.findViewById(R.id.btn_cashPlanDetailSend).performClick(); // before the detail has arrived
        // Running the rest of the lifecycle lets the detail reply arrive. Only after that may a
        // send create an order.
        early.start().postCreate(null).resume().visible();
        assertEquals(orders, server.table("orders").size());
        shows(plan, "眼部抗皱套餐8次", "玻尿酸补水精华30ml", "总计金额：1978.0元");
        click(plan, R.id.btn_cashPlanDetailSend);
        assertEquals("发送现金计划单成功", toast());
        // This activity was built through its own controller, so the test drives its teardown
        // explicitly.
        early.pause().stop().destroy();
        open(OneKeyReceiptCashActivity.class, list.getIntent());
        // With the plan sent, reopening the list gives the empty-list toast instead of rows.
        assertEquals("暂无待开单的现金计划", toast());
    }

    @Test
    public void cashNewReceiptWithEditedPrice() {
        Activity list = kind(billingHub("王雪"), R.id.rl_oneKeyCash, OneKeyReceiptCashActivity.class);
        click(list, R.id.rl_oneKeyReceiptCashNewOrder);
        Activity receipt = next(list, CashReceiptNewByGroupActivity.class);
        tap(receipt, "面部护理系列");
        clickNth(receipt, R.id.tv_cashReceiptTaoCanItemPlus, 0);
        clickNth(receipt, R.id.tv_cashReceiptTaoCanItemPlus, 0);
        tap(receipt, "身体护理系列"); // 肩颈舒缓套餐 keeps its price: it cannot be re-priced
        clickNth(receipt, R.id.tv_cashReceiptTaoCanItemPlus, 2);
        // Three plus taps across the two series add up to 6340.
        shows(receipt, "总计金额：6340.0元");
        click(receipt, R.id.btn_cashReceiptOk);
        Activity order = next(receipt, OneKeyCashPlanActivity.class);
        shows(order, "数量：2", "总计金额：6340.0元");
        // Re-pricing the first item to 2000 lowers the total by 760, from 6340 to 5580.
        type(order, R.id.et_itemInputPrice, "2000");
        shows(order, "总计金额：5580.0");
        // A changed price shows the tips row, and the send then goes to store-manager review, as
        // the toast says.
        assertEquals(View.VISIBLE, order.findViewById(R.id.rl_tips).getVisibility());
        click(order, R.id.btn_oneKeyCashOrderSend);
        assertEquals("改价已提交，等待店长审核", toast());
        // The saved order is found by the order number the screen was opened with. It must hold
        // customer 2003 and the edited total.
        JsonObject saved = server.find("orders", "orderno", order.getIntent().getStringExtra("CASH_ORDER"));
        assertEquals("2003 5580", saved.get("khid") + " " + saved.get("total"));
    }

    @Test
    public void savingsCardSaleAndUse() {
        Activity sale = kind(billingHub("王雪"), R.id.rl_oneKeykxCash, KxCashReceiptActivity.class);
        clickNth(sale, R.id.tv_cashReceiptItemPlus, 0);
        // A single tap on the first savings item gives 3000.
        shows(sale, "总计金额：3000.0元");
        click(sale, R.id.btn_kxCashReceiptOk);
        Activity card = next(sale, KxCashOrderDetailActivity.class);
        shows(card, "王雪", "面部补水护理", "肩颈舒缓按摩");
        click(card, R.id.btn_kxCashOrderSend);
        assertEquals("省钱现金单发送成功", toast());
        // A second billingHub call logs in again and reaches the card-use screen from a fresh hub.
        Activity use = kind(billingHub("王雪"), R.id.rl_oneKeyKxCost, KxCostReceiptActivity.class);
        tap(use, "悦美年卡");
        clickNth(use, R.id.tv_costReceiptItemPlus, 0);
        clickNth(use, R.id.tv_costReceiptItemPlus, 0);
        shows(use, "总次数：2次");
        click(use, R.id.btn_kxCostReceiptOk);
        Activity order = next(use, KxXhOrderDetailActivity.class);
        shows(order, "王雪", "面部补水护理", "总计金额：300.0元");
        click(order, R.id.btn_oneKeyCostOrderSend);
        assertEquals("消耗计划单发送成功", toast());
        use = open(KxCostReceiptActivity.class, use.getIntent());
        tap(use, "悦美年卡");
        // After 2 uses were sent, the reopened card shows 10 left.
        shows(use, "剩余次数：10次");
    }

    @Test
    public void orderDetailsFromNotificationsTakeLogs() {
        billingHub(null);
        // main was set by the billingHub call above. The bell icon on it opens the notification
        // kinds.
        click(main, R.id.img_homeNotification);
        Activity kinds = next(main, NotificationListActivity.class);
        tap(kinds, "收银订单");
        Activity msgs = next(kinds, NotificationListClickActivity.class);
        tap(msgs, "XJ00000009");
        Activity cash = next(msgs, CashOrderDetailActivity.class);
        shows(cash, "XJ00000009", "王雪", "背部SPA套餐6次", "舒缓修护面膜5片装");
        click(cash, R.id.btn_orderDetailOk);
        // Confirming with an empty log is refused with a prompt.
        assertEquals("请填写销售日志···", toast());
        type(cash, R.id.et_cashOrderDetailContent, "推荐了补水精华");
        JsonObject order = server.find("orders", "orderno", "XJ00000009");
        // Removing the order row makes the server reject the log for this order number.
        server.table("orders").remove(order);
        click(cash, R.id.btn_orderDetailOk);
        assertEquals("订单不存在：XJ00000009", toast());
        // On that failure the typed log must stay in the field and the screen must stay open so
        // the user can retry.
        assertEquals("推荐了补水精华 false", text(cash, R.id.et_cashOrderDetailContent) + " " + cash.isFinishing());
        // Re-inserting the same row restores the order, and the same screen's retry then succeeds.
        server.insert("orders", order);
        click(cash, R.id.btn_orderDetailOk);
        assertEquals("添加销售日志成功", toast());
        JsonObject log = server.rows("logs", "rzcontent", "推荐了补水精华").get(0);
        // The stored log links user 1002 and customer 2003.
        assertEquals("1002 2003", log.get("userid") + " " + log.get("khid"));

        // The kinds list is still open, so the cost-order branch starts from it without reopening.
        tap(kinds, "消耗订单");
        msgs = next(kinds, NotificationListClickActivity.class);
        tap(msgs, "XH00000004");
        Activity cost = next(msgs, CostOrderDetailActivity.class);
        shows(cost, "XH00000004", "王雪", "面部补水套餐10次");
        type(cost, R.id.et_orderDetailContent, "补水后皮肤状态良好");
        click(cost, R.id.btn_orderDetailOk);
        assertEquals("添加护理日志成功", toast());
        // A log added from a cost order is stored with notetype 0.
        assertEquals(0, server.rows("logs", "rzcontent", "补水后皮肤状态良好").get(0).get("notetype").getAsInt());
    }

    @Test
    public void emptyChoicesAreRefusedAndSingleBuyPackagesStaySingle() {
        billingHub(null);
        // forWangXue opens each receipt screen directly for customer 2003, bypassing the hub.
        // Confirming with nothing chosen must be refused on every screen.
        click(forWangXue(CostReceiptActivity.class, "USER_ID"), R.id.btn_costReceiptOk);
        assertEquals("请选择服务项套餐", toast());
        click(forWangXue(KxCashReceiptActivity.class, "KH_ID"), R.id.btn_kxCashReceiptOk);
        assertEquals("请选择省钱项目", toast());
        click(forWangXue(KxCostReceiptActivity.class, "KH_ID"), R.id.btn_kxCostReceiptOk);
        assertEquals("请选择开单内容", toast());
        Activity receipt = forWangXue(CashReceiptNewByGroupActivity.class, "KH_ID");
        tap(receipt, "新客体验");
        clickNth(receipt, R.id.tv_cashReceiptTaoCanItemPlus, 0);
        clickNth(receipt, R.id.tv_cashReceiptTaoCanItemPlus, 0);
        // A second plus on the same single-buy package is refused with a toast.
        assertEquals("套餐只能单个单次购买", toast());
        clickNth(receipt, R.id.tv_cashReceiptTaoCanItemPlus, 1);
        shows(receipt, "总计金额：69.0元");
    }

    @Test
    public void serverRefusalsShowTheirMessage() {
        Activity list = kind(billingHub("王雪"), R.id.rl_oneKeyCost, OneKeyReceiptCostActivity.class);
        tap(list, "背部SPA套餐6次×1");
        Activity first = next(list, OneKeyCostPlanAidActivity.class);
        // A second screen built from the same intent, so that both screens send the same plan.
        Activity second = open(OneKeyCostPlanAidActivity.class, first.getIntent());
        click(first, R.id.btn_oneKeyCostOrderSend2);
        click(second, R.id.btn_oneKeyCostOrderSend2);
        // The later send meets the server's already-ordered refusal. Its message prefix is shown,
        // and the button stays clickable for another try.
        assertTrue(toast(), toast().startsWith("该计划单已生成订单"));
        assertTrue(second.findViewById(R.id.btn_oneKeyCostOrderSend2).isClickable());

        // Order XJ00000008 is opened directly; the server treats it as already sent.
        Intent i = new Intent(main, OneKeyCashPlanActivity.class).putExtra("CASH_ORDER", "XJ00000008");
        EditText price = (EditText) nth(open(OneKeyCashPlanActivity.class, i), R.id.et_itemInputPrice, 0);
        price.setText("0");
        // A zero price is rejected on the field itself through its error text, before any send.
        assertEquals("价格不能为零", price.getError());
        Activity order = open(OneKeyCashPlanActivity.class, i);
        click(order, R.id.btn_oneKeyCashOrderSend);
        assertEquals("订单已发送过", toast());
        // After the server refusal the send button is enabled again.
        assertTrue(order.findViewById(R.id.btn_oneKeyCashOrderSend).isEnabled());
    }

    // ---- helpers

    /** Logs in as 李娜, opens one-key billing from the home grid, picks the customer. */
    private Activity billingHub(String customer) {
        // Every call logs in again and overwrites main.
        main = login("13800000002");
        // Home-grid cell 4 is the one-key billing hub.
        Activity hub = cell(main, R.id.rv_bossHome, 4, OneKeyReceiptActivity.class);
        // A null customer leaves the hub with no customer picked.
        if (customer != null) pick(hub, R.id.rl_oneKeyCustomer, customer);
        return hub;
    }

    /**
     * Clicks the row, fetches the customer picker that click started, and taps the customer by
     * name.
     */
    private static void pick(Activity screen, int row, String customer) {
        click(screen, row);
        Activity picker = next(screen, UserTagTypeNewActivity.class);
        tap(picker, customer);
    }

    private <T extends Activity> T forWangXue(Class<T> type, String idKey) {
        // Different screens read the customer id under different keys (USER_ID or KH_ID), so the
        // key is passed in. The display name always travels under ACTIVITY_CUSTOMER_NAME.
        return open(type, new Intent(main, type).putExtra(idKey, 2003).putExtra("ACTIVITY_CUSTOMER_NAME", "王雪"));
    }

    private static <T extends Activity> T kind(Activity hub, int row, Class<T> type) {
        click(hub, row);
        return next(hub, type);
    }

    /**
     * Clicks the n-th view with the id, then idles so the next assertion sees the click's effect.
     */
    private static void clickNth(Activity a, int id, int n) {
        nth(a, id, n).performClick();
        idle();
    }

    /** The n-th shown view with the id, in screen order. */
    private static View nth(Activity a, int id, int n) {
        // Collects every view under the root, keeps those with the id and indexes the result. If
        // fewer than n+1 match, get throws IndexOutOfBoundsException.
        return find(root(a), View.class).stream().filter(v -> v.getId() == id).collect(Collectors.toList()).get(n);
    }
}
