package com.obtarel.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.obtarel.stubserver.Archives.money;
import static com.obtarel.stubserver.Archives.names;
import static com.obtarel.stubserver.Archives.text;
import static com.obtarel.stubserver.Archives.uname;
import static com.obtarel.stubserver.Month.CASH;
import static com.obtarel.stubserver.Month.COST;
import static com.obtarel.stubserver.Month.doneOrders;
import static com.obtarel.stubserver.Month.mls;
import static com.obtarel.stubserver.Month.plans;
import static com.obtarel.stubserver.Month.range;
import static com.obtarel.stubserver.Month.shift;
import static com.obtarel.stubserver.Month.total;
import static com.obtarel.stubserver.Month.user;
import static com.obtarel.stubserver.StubServer.all;
import static com.obtarel.stubserver.StubServer.fail;
import static com.obtarel.stubserver.StubServer.fileUrl;
import static com.obtarel.stubserver.StubServer.list;
import static com.obtarel.stubserver.StubServer.num;
import static com.obtarel.stubserver.StubServer.ok;
import static com.obtarel.stubserver.StubServer.one;
import static com.obtarel.stubserver.StubServer.str;
import static com.obtarel.stubserver.StubServer.withData;

/**
 * Home tab figures, customers to remind (plans, two days before their date), to visit (completed
 * orders, two days after), sleeping customers (days since the last completed service), contact
 * records and message templates, the daily work report. Computed from orders, plans, logs, targets,
 * pgroups; own tables contacts (xxtype 0 remind / 1 sleep / 2 visit), templates (userid 0 = preset);
 * work summaries go to summaries.
 */
public class Home {

    static final int REMIND_DAYS_BEFORE = 2;
    static final int VISIT_DAYS_AFTER = 2;
    /** Lower bounds in days since the last service of the sleep buckets one..four; five = never served. */
    static final int[] SLEEP_DAYS = {7, 15, 30, 60};

    public static void register(final StubServer s) {
        Archives.resolveDates(s, "templates", "contacts");

        // ---- home tab

        s.get("MeiLShi/GetMLSInfo", req -> {
            JsonObject u = Archives.therapist(s, req.need("userid"));
            int[] counts = monthCounts(s, num(u, "userid"));
            JsonObject item = StubServer.pick(u, "userid", "telphone", "openid", "invitationcode", "uname", "usertype",
                    "usertypestr", "score", "mdid");
            item.addProperty("uimage", fileUrl(req, str(u, "uimage")));
            item.addProperty("byywc", String.valueOf(counts[0]));
            item.addProperty("bywwc", String.valueOf(counts[1]));
            item.addProperty("fwcount", doneOrders(s, num(u, "userid"), Boss.ALL_TIME, COST).size());
            return ok(one(item));
        });

        s.get("MeiLShi/GetMyywcwwc", req -> {
            int[] counts = monthCounts(s, mls(s, req.need("mlsid")));
            JsonObject item = new JsonObject();
            item.addProperty("yiwancheng", counts[0]);
            item.addProperty("weiwancheng", counts[1]);
            return ok(one(item));
        });

        // ---- remind customers

        s.get("MeiLShi/GetMytixingkehu", req -> {
            int mlsid = mls(s, req.need("mslid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : reminds(s, mlsid, Month.period(req.intParam("type")))) rows.add(remindRow(s, req, p));
            return list(rows, req.need("page"), req.need("limit"), "暂无需要提醒的客户");
        });

        s.get("MeiLShi/GetMytixingkehugongzuoribao", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            int state = req.intParam("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : reminds(s, mlsid, range(req))) {
                if (contacted(s, 0, str(p, "planorder")) != (state == 1)) continue;
                JsonObject c = user(s, num(p, "khid"));
                JsonObject item = new JsonObject();
                item.addProperty("astatus", state);
                item.addProperty("uimage", fileUrl(req, str(c, "uimage")));
                item.addProperty("plandate", str(p, "plandate"));
                item.addProperty("uname", text(c, "uname"));
                rows.add(item);
            }
            return all(rows, state == 1 ? "暂无已完成的提醒" : "暂无未完成的提醒");
        });

        // ---- contact records and templates

        s.get("MeiLShi/GetMymobanList", req -> {
            int mlsid = mls(s, req.need("mslid"));
            List<JsonObject> records = s.rows("contacts", "userid", mlsid);
            Collections.sort(records, (a, b) -> str(b, "jltime").compareTo(str(a, "jltime")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : records) {
                JsonObject item = new JsonObject();
                item.addProperty("htid", num(r, "htid"));
                item.addProperty("uname", uname(s, num(r, "khid")));
                item.addProperty("jltime", str(r, "jltime"));
                item.addProperty("cztype", str(r, "cztype"));
                item.addProperty("xxcontent", text(r, "xxcontent"));
                rows.add(item);
            }
            return list(rows, req.need("page"), req.need("limit"), "暂无联系记录");
        });

        s.post("MeiLShi/AddMymoban", req -> {
            JsonObject c = Archives.customer(s, req.need("khid"));
            int mlsid = mls(s, req.need("userid"));
            int xxtype = req.intParam("xxtype");
            int cztype = req.intParam("cztype");
            if (xxtype < 0 || xxtype > 2) return fail("信息类型错误：" + xxtype);
            if (cztype < 0 || cztype > 3) return fail("联系方式错误：" + cztype);
            String content = req.need("xxcontent").trim();
            if (content.isEmpty()) return fail("请输入发送内容");
            String orderno = req.param("xhorderno") == null ? "" : req.param("xhorderno").trim();
            if (!orderno.isEmpty()) {
                JsonObject o = s.find(xxtype == 0 ? "plans" : "orders", xxtype == 0 ? "planorder" : "orderno", orderno);
                if (o == null || num(o, "khid") != num(c, "userid")) return fail("订单不存在：" + orderno);
            }
            JsonObject row = new JsonObject();
            row.addProperty("htid", s.nextId("contacts", "htid"));
            row.addProperty("khid", num(c, "userid"));
            row.addProperty("userid", mlsid);
            row.addProperty("xxtype", xxtype);
            row.addProperty("cztype", cztype);
            row.addProperty("xxcontent", content);
            row.addProperty("xhorderno", orderno);
            row.addProperty("jltime", Core.now());
            s.insert("contacts", row);
            return ok("记录成功", null);
        });

        s.get("MeiLShi/GettemplateList", req -> {
            int userid = num(s.need("users", "userid", req.need("userid"), "用户不存在"), "userid");
            int type = req.intParam("type");
            if (type != 0 && type != 1) return withData(fail("模板类型错误：" + type));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.rows("templates", "userid", type == 0 ? 0 : userid)) {
                rows.add(StubServer.pick(t, "tid", "templatecontent"));
            }
            Collections.sort(rows, (a, b) -> num(b, "tid") - num(a, "tid"));
            return list(rows, req.need("page"), req.need("limit"), type == 0 ? "暂无模板" : "您还没有保存模板");
        });

        s.post("MeiLShi/cunweimoban", req -> {
            JsonObject u = s.need("users", "userid", req.need("userid"), "用户不存在");
            String content = req.need("templatecontent").trim();
            if (content.isEmpty()) return fail("模板内容不能为空");
            JsonObject row = new JsonObject();
            row.addProperty("tid", s.nextId("templates", "tid"));
            row.addProperty("userid", num(u, "userid"));
            row.addProperty("templatecontent", content);
            row.addProperty("addtime", Core.now());
            s.insert("templates", row);
            return ok("保存成功", null);
        });

        s.get("MeiLShi/DeleteMoban", req -> {
            JsonObject t = s.need("templates", "tid", req.need("mobanid"), "模板不存在");
            if (num(t, "userid") == 0) return fail("系统模板不能删除");
            s.remove("templates", t);
            return ok("删除成功", null);
        });

        // ---- visit customers

        s.get("user/Huifangkehu", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : visits(s, mlsid, Month.period(req.intParam("type")))) rows.add(visitRow(s, req, o));
            return list(rows, req.need("page"), req.need("limit"), "暂无需要回访的客户");
        });

        s.get("user/Huifangkehugongzuoribaolist", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            int state = req.intParam("state");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : visits(s, mlsid, range(req))) {
                if (contacted(s, 2, str(o, "orderno")) == (state == 1)) rows.add(visitRow(s, req, o));
            }
            return all(rows, "暂无数据");
        });

        s.get("user/hulirizhi", req -> {
            JsonObject c = Archives.customer(s, req.need("khid"));
            String orderno = req.need("orderno");
            int type = req.intParam("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.rows("logs", "orderno", orderno)) {
                if (num(l, "khid") == num(c, "userid") && num(l, "notetype") == (type == 1 ? 1 : 0)) {
                    rows.add(StubServer.pick(l, "rzcontent"));
                }
            }
            return all(rows, type == 1 ? "暂无销售日志" : "暂无护理日志");
        });

        // ---- sleeping customers

        s.get("user/shuimian", req -> {
            String store = str(s.need("stores", "storeid", req.need("mdid"), "门店不存在"), "storeid");
            List<List<JsonObject>> buckets = sleepBuckets(s, store);
            String[] names = {"one", "two", "three", "four", "five"};
            JsonObject d = new JsonObject();
            for (int i = 0; i < names.length; i++) {
                StringBuilder ids = new StringBuilder();
                for (JsonObject c : buckets.get(i)) ids.append(ids.length() > 0 ? "," : "").append(str(c, "userid"));
                d.addProperty(names[i], buckets.get(i).size());
                d.addProperty(names[i] + "userid", ids.toString());
            }
            return ok(d);
        });

        s.get("user/shuimianList", req -> {
            String store = str(s.need("stores", "storeid", req.need("mdid"), "门店不存在"), "storeid");
            int type = req.intParam("type");
            if (type < 0 || type > 4) return withData(fail("类型参数错误：" + type));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : sleepBuckets(s, store).get(type)) {
                JsonObject last = lastService(s, num(c, "userid"));
                JsonObject item = new JsonObject();
                item.addProperty("userid", num(c, "userid"));
                item.addProperty("uname", text(c, "uname"));
                item.addProperty("uimage", fileUrl(req, str(c, "uimage")));
                item.addProperty("telphone", text(c, "telphone"));
                item.addProperty("servicetime", last == null ? "" : str(last, "time"));
                item.addProperty("pname", last == null ? "" : names(last));
                item.addProperty("mlsname", uname(s, last == null ? Archives.therapistOf(s, c) : num(last, "mlsid")));
                item.addProperty("xhorderno", last == null ? "" : str(last, "orderno"));
                item.addProperty("ddstate", sleepHandled(s, c, last) ? 2 : 1);
                rows.add(item);
            }
            return list(rows, req.need("page"), req.need("limit"), type == 4 ? "暂无待激活客户" : "暂无睡眠客户");
        });

        // ---- work report

        s.get("MeiLShi/GetMygongzuoribao", req -> {
            Boss.Scope sc = new Boss.Scope(mls(s, req.need("mlsid")), null);
            String date = Month.day(req.need("strtimes"));
            JsonObject d = reportSales(s, sc, date);
            d.add("todaykxtotal", d.get("cardtoday"));
            d.add("sjkxtotal", d.get("cardtotal"));
            return ok(reportWork(s, sc, date, d));
        });

        s.post("MeiLShi/Addjinrigongzuozongjie", req -> {
            JsonObject u = Month.staff(s, req.need("userid"));
            if (!str(u, "mdid").equals(req.need("mdid"))) return fail("您不是该门店的员工");
            String content = req.need("zjcontent").trim();
            if (content.isEmpty()) return fail("提交日报内容不能为空");
            JsonObject row = new JsonObject();
            row.addProperty("zjid", s.nextId("summaries", "zjid"));
            row.addProperty("userid", num(u, "userid"));
            row.addProperty("mdid", Integer.parseInt(str(u, "mdid")));
            row.addProperty("tjtype", req.param("tjtype") == null ? "1" : req.param("tjtype"));
            row.addProperty("tjtime", Core.now().substring(0, 16));
            row.addProperty("zjcontent", content);
            s.insert("summaries", row);
            return ok("提交成功", null);
        });

        s.get("MeiLShi/Getgongzuorizhixiaohaodan", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : doneOrders(s, mlsid, range(req), COST)) rows.add(workRow(s, o, names(o), str(o, "time"), false));
            return list(rows, req.need("page"), req.need("limit"), "当天暂无消耗订单");
        });

        s.get("MeiLShi/Getgongzuorizhixiaohaodanjihua", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : plans(s, mlsid, range(req), "cost", false)) rows.add(workRow(s, p, names(p), str(p, "plandate"), false));
            return list(rows, req.need("page"), req.need("limit"), "当天暂无消耗计划");
        });

        s.get("MeiLShi/GetGongzuoribaoxianjindan", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : doneOrders(s, mlsid, range(req), CASH)) rows.add(workRow(s, o, null, str(o, "time"), true));
            return list(rows, req.need("page"), req.need("limit"), "当天暂无现金订单");
        });

        s.get("MeiLShi/GetGongzuoribaoxianjindanjihuadan", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : plans(s, mlsid, range(req), "cash", false)) rows.add(workRow(s, p, null, str(p, "plandate"), true));
            return list(rows, req.need("page"), req.need("limit"), "当天暂无现金计划");
        });

        s.get("MeiLShi/Getgongzuorizhixiaohaojilugongzuo", req -> recordList(s, req, COST));
        s.get("MeiLShi/MyGongzuoribaojilugongzuoxianjin", req -> recordList(s, req, CASH));
    }

    /** [completed orders from the 1st to today, open plans from today to the month's end] of a therapist. */
    static int[] monthCounts(StubServer s, int mlsid) {
        String[] month = Month.period(2);
        String today = Archives.today();
        int done = doneOrders(s, mlsid, new String[]{month[0], today}, COST).size()
                + doneOrders(s, mlsid, new String[]{month[0], today}, CASH).size();
        int open = plans(s, mlsid, new String[]{today, month[1]}, null, true).size();
        return new int[]{done, open};
    }

    /** The daily report's sales of a scope on date and from the 1st to date, with the month targets. */
    static JsonObject reportSales(StubServer s, Boss.Scope sc, String date) {
        String[] day = {date, date};
        String[] month = {date.substring(0, 8) + "01", date};
        JsonObject t = sc.target(s, month);
        List<JsonObject> cashDay = sc.orders(s, day, CASH);
        List<JsonObject> cashMonth = sc.orders(s, month, CASH);
        JsonObject d = new JsonObject();
        d.add("buygrouptoday", money(sc.groupSales(s, day, 3)));
        d.add("buygrouptotal", money(sc.groupSales(s, month, 3)));
        d.add("buygrouptarget", t.get("buygroup"));
        d.add("consumpttoday", money(total(sc.orders(s, day, COST))));
        d.add("consumpttotal", money(total(sc.orders(s, month, COST))));
        d.add("consumpttarget", t.get("xiaohao"));
        d.add("cashtoday", money(total(cashDay)));
        d.add("cashtotal", money(total(cashMonth)));
        d.add("cashtarget", t.get("xianjin"));
        d.add("packagetoday", money(total(cashDay, "tc", "tk")));
        d.add("packagetotal", money(total(cashMonth, "tc", "tk")));
        d.add("packagetarget", t.get("tc"));
        d.add("producttoday", money(total(cashDay, "cp")));
        d.add("producttotal", money(total(cashMonth, "cp")));
        d.add("producttarget", t.get("cp"));
        d.add("cardtoday", money(total(cashDay, "kx")));
        d.add("cardtotal", money(total(cashMonth, "kx")));
        d.add("cardtarget", t.get("kx"));
        return d;
    }

    /** Adds the daily report's work on date to d: visits, work records and reminds done / not done. */
    static JsonObject reportWork(StubServer s, Boss.Scope sc, String date, JsonObject d) {
        String[] day = {date, date};
        int[] visit = new int[2], record = new int[2], remind = new int[2];
        for (int mlsid : sc.members(s)) {
            for (JsonObject o : visits(s, mlsid, day)) visit[contacted(s, 2, str(o, "orderno")) ? 0 : 1]++;
            for (JsonObject p : reminds(s, mlsid, day)) remind[contacted(s, 0, str(p, "planorder")) ? 0 : 1]++;
            for (JsonObject o : doneOrders(s, mlsid, day, "cost", "cardcost", "cash", "card")) record[logCount(s, o) > 0 ? 0 : 1]++;
        }
        d.addProperty("vistcomplete", visit[0]);
        d.addProperty("vistuncomplete", visit[1]);
        d.addProperty("writeworktodaycomplete", record[0]);
        d.addProperty("writeworktodayuncomplete", record[1]);
        d.addProperty("remidtodaycomplete", remind[0]);
        d.addProperty("remidtodayuncomplete", remind[1]);
        return d;
    }

    /** Whether a contact of that kind (0 remind, 1 sleep, 2 visit) was recorded for the order or plan. */
    static boolean contacted(StubServer s, int xxtype, String orderno) {
        for (JsonObject r : s.rows("contacts", "xhorderno", orderno)) if (num(r, "xxtype") == xxtype) return true;
        return false;
    }

    /** Plans of a therapist whose reminder day (plan date minus two days) is in r; by plan date. */
    static List<JsonObject> reminds(StubServer s, int mlsid, String[] r) {
        return plans(s, mlsid, new String[]{shift(r[0], REMIND_DAYS_BEFORE), shift(r[1], REMIND_DAYS_BEFORE)}, null, false);
    }

    private static JsonObject remindRow(StubServer s, Request req, JsonObject p) {
        JsonObject c = user(s, num(p, "khid"));
        JsonObject item = new JsonObject();
        item.addProperty("planorder", str(p, "planorder"));
        item.addProperty("type", "cash".equals(str(p, "kind")) ? "1" : "0");
        item.addProperty("plantype", Month.yytypeText(str(p, "yytype")));
        item.addProperty("plandate", str(p, "plandate"));
        item.addProperty("khuserid", str(p, "khid"));
        item.addProperty("uname", text(c, "uname"));
        item.addProperty("uimage", fileUrl(req, str(c, "uimage")));
        item.addProperty("telphone", text(c, "telphone"));
        item.addProperty("iswc", contacted(s, 0, str(p, "planorder")) ? 1 : 0);
        return item;
    }

    /** Completed consumption, cash and card orders of a therapist whose visit day (two days after) is in r. */
    static List<JsonObject> visits(StubServer s, int mlsid, String[] r) {
        return doneOrders(s, mlsid, new String[]{shift(r[0], -VISIT_DAYS_AFTER), shift(r[1], -VISIT_DAYS_AFTER)}, "cost", "cash", "card");
    }

    private static JsonObject visitRow(StubServer s, Request req, JsonObject o) {
        JsonObject c = user(s, num(o, "khid"));
        boolean cash = Arrays.asList(CASH).contains(str(o, "type"));
        JsonObject item = new JsonObject();
        item.addProperty("xhorderno", str(o, "orderno"));
        item.addProperty("wanchengtime", str(o, "time"));
        item.addProperty("type", cash ? "0" : "1");
        item.addProperty("khid", str(o, "khid"));
        item.addProperty("mlsid", str(o, "mlsid"));
        item.addProperty("tcname", cash ? names(o, "tc", "tk") : names(o));
        item.addProperty("kxname", names(o, "kx"));
        item.addProperty("spname", names(o, "cp"));
        item.addProperty("uname", text(c, "uname"));
        item.addProperty("uimage", fileUrl(req, str(c, "uimage")));
        item.addProperty("mlsname", uname(s, num(o, "mlsid")));
        item.addProperty("telphone", text(c, "telphone"));
        item.addProperty("iswc", contacted(s, 2, str(o, "orderno")) ? 1 : 0);
        return item;
    }

    /** The customer's latest completed service (consumption or card consumption order), or null. */
    static JsonObject lastService(StubServer s, int khid) {
        JsonObject last = null;
        for (JsonObject o : s.rows("orders", "khid", khid)) {
            if (!"done".equals(str(o, "state")) || !Arrays.asList(COST).contains(str(o, "type"))) continue;
            if (last == null || str(o, "time").compareTo(str(last, "time")) > 0) last = o;
        }
        return last;
    }

    /** The store's customers in the buckets one..five, longest asleep first. */
    static List<List<JsonObject>> sleepBuckets(StubServer s, String store) {
        List<List<JsonObject>> buckets = new ArrayList<>();
        for (int i = 0; i < 5; i++) buckets.add(new ArrayList<JsonObject>());
        String today = Archives.today();
        for (JsonObject c : Archives.storeCustomers(s, store)) {
            JsonObject last = lastService(s, num(c, "userid"));
            if (last == null) {
                buckets.get(4).add(c);
                continue;
            }
            int days = Month.daysBetween(Archives.day(str(last, "time")), today);
            for (int i = SLEEP_DAYS.length - 1; i >= 0; i--) {
                if (days >= SLEEP_DAYS[i]) {
                    buckets.get(i).add(c);
                    break;
                }
            }
        }
        for (List<JsonObject> b : buckets) Collections.reverse(b);
        return buckets;
    }

    /** A sleep contact was recorded for the customer after the last service. */
    private static boolean sleepHandled(StubServer s, JsonObject c, JsonObject last) {
        for (JsonObject r : s.rows("contacts", "khid", num(c, "userid"))) {
            if (num(r, "xxtype") == 1 && (last == null || str(r, "jltime").compareTo(str(last, "time")) > 0)) return true;
        }
        return false;
    }

    /** Logs written for an order (nursing logs for consumption, sales logs for cash orders). */
    static int logCount(StubServer s, JsonObject o) {
        int notetype = Arrays.asList(CASH).contains(str(o, "type")) ? 1 : 0;
        int n = 0;
        for (JsonObject l : s.rows("logs", "orderno", str(o, "orderno"))) if (num(l, "notetype") == notetype) n++;
        return n;
    }

    /** An order or plan as a work list row; consumption rows carry tcname, cash rows tcname, kxname, cpname, kdtime. */
    private static JsonObject workRow(StubServer s, JsonObject o, String tcname, String time, boolean cash) {
        JsonObject c = user(s, num(o, "khid"));
        JsonObject item = new JsonObject();
        item.addProperty("uname", text(c, "uname"));
        item.addProperty("telphone", text(c, "telphone"));
        item.addProperty("mlsname", uname(s, num(o, "mlsid")));
        if (cash) {
            item.addProperty("tcname", names(o, "tc", "tk"));
            item.addProperty("kxname", names(o, "kx"));
            item.addProperty("cpname", names(o, "cp"));
            item.addProperty("kdtime", time);
        } else {
            item.addProperty("tcname", tcname);
            item.addProperty("yytime", time);
        }
        return item;
    }

    private static JsonObject recordList(StubServer s, Request req, String[] types) {
        int mlsid = mls(s, req.need("mlsid"));
        int state = req.intParam("state");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : doneOrders(s, mlsid, range(req), types)) {
            int logs = logCount(s, o);
            if ((logs > 0) != (state == 1)) continue;
            JsonObject c = user(s, num(o, "khid"));
            JsonObject item = new JsonObject();
            item.addProperty("xhorderno", str(o, "orderno"));
            item.addProperty("kdtime", str(o, "time"));
            item.addProperty("khid", str(o, "khid"));
            item.addProperty("tcname", types == COST ? names(o) : names(o, "tc", "tk"));
            item.addProperty("kxname", names(o, "kx"));
            item.addProperty("cpname", names(o, "cp"));
            item.addProperty("uname", text(c, "uname"));
            item.addProperty("telphone", text(c, "telphone"));
            item.addProperty("mlsname", uname(s, num(o, "mlsid")));
            item.addProperty("hlcount", logs);
            rows.add(item);
        }
        return list(rows, req.need("page"), req.need("limit"), state == 1 ? "暂无已记录的工作" : "暂无未记录的工作");
    }
}
