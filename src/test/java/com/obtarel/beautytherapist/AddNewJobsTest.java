/*
 * Robolectric tests that reach each added screen from a login. They check what the screen lists,
 * where taps lead, which toasts appear and what the server rows hold afterwards. Two accounts are
 * used, the BOSS number and the LINA number, on a 360 by 2000 dp screen. The helpers at the bottom
 * read the HTML a WebView was asked to load, open a tile of the statistics tab, and run a search
 * followed by a load of the next page.
 */
package com.obtarel.beautytherapist;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.obtarel.beautytherapist.ui.activity.MainActivity;
import com.obtarel.beautytherapist.ui.activity.home.onekey.*;
import com.obtarel.beautytherapist.ui.addnew.kucun.KuCunActivity;
import com.obtarel.beautytherapist.ui.addnew.lookpintuan.activity.*;
import com.obtarel.beautytherapist.ui.addnew.selectionyq.activity.SelectionYqActivity;
import com.obtarel.beautytherapist.ui.addnew.statistics.activity.*;
import com.obtarel.beautytherapist.ui.addnew.usertag.activity.*;
import com.obtarel.beautytherapist.ui.addnew.vote.activity.VoteActivity;
import com.obtarel.beautytherapist.ui.addnew.yeji.YejiActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.IntSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The added features, each reached from the login screen. */
@Config(qualifiers = "w360dp-h2000dp")
public class AddNewJobsTest extends AppTestBase {
    private static final String LINA = "13800000002", BOSS = "13800000001";

    @Test
    public void stockTabsShowTheStorePages() throws Exception {
        // Tile 3 of the statistics tab, opened by the BOSS account, leads to the stock screen with
        // one WebView per tab. The first page's table must list a product and the second must have
        // a remaining-count column.
        KuCunActivity stock = tile(login(BOSS), 3, KuCunActivity.class);
        shows(stock, "门店商品|门店疗程");
        List<WebView> pages = find(root(stock), WebView.class);
        assertEquals(2, pages.size());
        assertTrue(page(pages.get(0)).contains("<td>舒缓修护面膜5片装</td>"));
        assertTrue(page(pages.get(1)).contains("<th>剩余次数</th>"));
        // RetrofitAPIManager reads this property on each call, so the request after this goes to
        // another local port. The pull-to-refresh below must then end with the spinner stopped and
        // the network error toast shown.
        System.setProperty("beautytherapist.api", "http://127.0.0.1:9/");
        SwipeRefreshLayout pull = (SwipeRefreshLayout) pages.get(0).getParent();
        pullDown(pull);
        assertFalse(pull.isRefreshing());
        assertEquals("网络访问错误，请检查网络设置", toast());
    }

    @Test
    public void groupBuyProductsGroupsAndDetail() {
        PinTuanGoodListActivity goods = tile(login(LINA), 2, PinTuanGoodListActivity.class);
        shows(goods, "补水护理3人团", "肩颈按摩3人团");
        tap(goods, "补水护理3人团");
        MlsLookPtStateListActivity groups = next(goods, MlsLookPtStateListActivity.class);
        // The tab labels carry per-state counts from the server data: 2 succeeded, 2 in progress,
        // 1 failed.
        shows(groups, "成功(2)|进行中(2)|失败(1)");
        // The row is found by the start time stored for group 2, so the tapped text always matches
        // whatever that server row holds.
        tap(groups, "开团时间：" + server.find("pgroups", "pgid", 2).get("startdt").getAsString());
        PinTuanLookDetialActivity detail = next(groups, PinTuanLookDetialActivity.class);
        shows(detail, "补水护理3人团|", "订单：PT00000005");
        click(detail, R.id.rl_ptDetailLeader);
        // Tapping the leader row must start an activity carrying customer id 2003.
        assertEquals(2003, started(detail).getIntExtra("KH_ID", 0));
    }

    @Test
    public void instrumentChoiceShowsOnTheCostPlan() {
        // Home cell 4 opens the one-key receipt hub. The test picks a customer, starts a new cost
        // receipt, adds one item, confirms, and reaches the cost plan.
        OneKeyReceiptActivity hub = cell(login(LINA), R.id.rv_bossHome, 4, OneKeyReceiptActivity.class);
        click(hub, R.id.rl_oneKeyCustomer);
        tap(next(hub, UserTagTypeNewActivity.class), "王雪");
        click(hub, R.id.rl_oneKeyCost);
        OneKeyReceiptCostActivity list = next(hub, OneKeyReceiptCostActivity.class);
        click(list, R.id.rl_oneKey2NewOrder);
        CostReceiptActivity receipt = next(list, CostReceiptActivity.class);
        receipt.findViewById(R.id.tv_costReceiptItemPlus).performClick();
        click(receipt, R.id.btn_costReceiptOk);
        OneKeyCostPlanActivity plan = next(receipt, OneKeyCostPlanActivity.class);
        tap(plan, "请选择使用的仪器");
        SelectionYqActivity yq = next(plan, SelectionYqActivity.class);
        shows(yq, "补水导入仪", "冷喷仪", "!射频美眼仪");
        click(yq, R.id.btn_ok);
        // Confirming with nothing selected must be refused with a toast; after one instrument is
        // chosen, confirming finishes the picker.
        assertEquals("请选择仪器", toast());
        tap(yq, "冷喷仪");
        click(yq, R.id.btn_ok);
        assertTrue(yq.isFinishing());
        // A new plan screen opened with the first one's intent must show the chosen instrument.
        shows(open(OneKeyCostPlanActivity.class, plan.getIntent()), "所选仪器：冷喷仪");
    }

    @Test
    public void productStatisticsSearchAndBuyers() {
        StoreProduceStatisticsActivity all = tile(login(LINA), 1, StoreProduceStatisticsActivity.class);
        click(all, R.id.tv_sdsStartDt);
        // Picking 2000-01-01 as the start date brings earlier sales into the list, each product
        // with its buy count and price.
        pick(2000, 1, 1);
        shows(all, "|2000-01-01|", "新客补水体验1次|购买次数：1|价格：99.0元", "悦美年卡");
        click(all, R.id.img_rightCustom);
        StoreProStatisticsSearchActivity search = next(all, StoreProStatisticsSearchActivity.class);
        // Searching for a keyword must keep only the products that match it.
        submit(search, R.id.et_search, "体验", R.id.fl_userTagSearch);
        shows(search, "新客补水体验1次", "!悦美年卡");
        tap(all, "舒缓修护面膜5片装");
        StoreUserBuyProduceActivity buyers = next(all, StoreUserBuyProduceActivity.class);
        shows(buyers, "陈静|购买次数：2|13900000001", "王雪");
        click(buyers, R.id.img_rightCustom);
        StoreUserStatisticsSearchActivity who = next(buyers, StoreUserStatisticsSearchActivity.class);
        // searchThenMore also loads the next page, and after that the list must still hold only
        // the matching customer.
        searchThenMore(who, "陈");
        shows(who, "陈静", "!王雪");
        submit(who, R.id.et_search, "王", R.id.fl_userTagSearch);
        shows(who, "王雪", "!陈静");
        click(all, R.id.tv_sdsEndDt);
        // An end date of 1999-01-01, earlier than the start date, must remove the annual-card
        // product from the list.
        pick(1999, 1, 1);
        shows(all, "!悦美年卡");
    }

    @Test
    public void userTagsPickSearchAndSave() {
        UserTagTypeNewActivity tags = cell(login(LINA), R.id.rv_bossHome, 7, UserTagTypeNewActivity.class);
        shows(tags, "全部(", "肤质(");
        // Adds up the tab counts of every TabLayout on screen; it is read again after saving to
        // check that the tab count does not grow.
        IntSupplier tabs = () -> find(root(tags), TabLayout.class).stream().mapToInt(TabLayout::getTabCount).sum();
        int shown = tabs.getAsInt();
        View row = tap(tags, "王雪");
        assertEquals(2003, started(tags).getIntExtra("KH_ID", 0));
        row.findViewById(R.id.tv_userTagListTag).performClick();
        idle();
        View pop = popup().getContentView();
        // Choosing a tag in the popup must turn its cancel button into a save button.
        tap(pop, "油性肌肤");
        assertEquals("保存", ((TextView) pop.findViewById(R.id.cancel)).getText().toString());
        pop.findViewById(R.id.cancel).performClick();
        pop.findViewById(R.id.cancel).performClick(); // a double tap saves twice
        idle(2000); // each save loads the tag tabs again a second later
        assertEquals(shown, tabs.getAsInt());
        // After the double save, customer 2003 must have 4 tag rows and tag 3 only once, so a
        // repeated save adds no duplicate row.
        assertEquals(4, server.rows("usertags", "userid", 2003).size());
        assertEquals(1, server.rows("usertags", "tagid", 3).stream().filter(r -> r.get("userid").getAsInt() == 2003).count());
        click(tags, R.id.img_rightCustom);
        UserTagSearchActivity search = next(tags, UserTagSearchActivity.class);
        searchThenMore(search, "王");
        shows(search, "王雪", "!陈静");
        submit(search, R.id.et_search, "陈", R.id.fl_userTagSearch);
        shows(search, "陈静", "!王雪");
    }

    @Test
    public void voteRankingAndPerformancePages() throws Exception {
        MainActivity main = login(LINA);
        click(main, R.id.tv_homeEvaluate);
        VoteActivity vote = next(main, VoteActivity.class);
        // The ranking row for the LINA account shows its phone, store, vote count and rank.
        shows(vote, "李娜|13800000002|悦美生活馆（中山路店）|票数 5|NO.1");
        type(vote, R.id.et_voteInput, "张敏");
        click(vote, R.id.btn_voteSearch);
        shows(vote, "张敏", "!李娜");
        type(vote, R.id.et_voteInput, "没有这个人");
        click(vote, R.id.btn_voteSearch);
        // A name with no match must produce the not-found toast.
        assertEquals("没有找到相关美疗师", toast());
        click(main, R.id.tv_yeJi);
        click(main, R.id.img_tongjiTop);
        YejiActivity mine = next(main, YejiActivity.class);
        // The LINA account's performance page must include a table row for that account.
        assertTrue(page(mine.findViewById(R.id.wv_yeJi)).contains("<td>李娜</td>"));
        // Logged in as BOSS, the same entry must lead to the store-wide page that lists both
        // therapists.
        MainActivity boss = login(BOSS);
        click(boss, R.id.tv_yeJi);
        click(boss, R.id.img_tongjiTop);
        String store = page(next(boss, YejiActivity.class).findViewById(R.id.wv_yeJi));
        // The page text is the assertion message, so a failure prints the whole HTML.
        assertTrue(store, store.contains("门店业绩") && store.contains("<td>李娜</td>") && store.contains("<td>张敏</td>"));
    }

    // ---- helpers

    /** The page a WebView was told to load, fetched from the stand-in server as text/html. */
    private static String page(View web) throws Exception {
        // Robolectric's WebView records the last URL it was asked to load without fetching it. The
        // test therefore opens that URL itself, requires an HTML content type, and reads the body
        // as UTF-8.
        String url = shadowOf((WebView) web).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertTrue(url, c.getContentType().startsWith("text/html"));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A tile of the statistics tab. */
    private static <T extends Activity> T tile(MainActivity main, int pos, Class<T> type) {
        // Switches to the statistics tab first, so its tile grid is on screen before the cell is
        // opened.
        click(main, R.id.tv_yeJi);
        return cell(main, R.id.rvYejiNew, pos, type);
    }

    /** Searches, then scrolls to the end so the next (empty) page loads. */
    private static void searchThenMore(Activity a, String word) {
        type(a, R.id.et_search, word);
        // After the search runs, an idle scroll state is reported straight to the XRecyclerView so
        // it checks whether to load more without a real scroll; idle then lets that request
        // finish.
        click(a, R.id.fl_userTagSearch);
        ((XRecyclerView) a.findViewById(R.id.rv_userTagSearch)).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle();
    }
}
