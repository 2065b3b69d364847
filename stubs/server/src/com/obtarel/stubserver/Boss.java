package com.obtarel.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.obtarel.stubserver.Archives.money;
import static com.obtarel.stubserver.Archives.names;
import static com.obtarel.stubserver.Archives.text;
import static com.obtarel.stubserver.Archives.uname;
import static com.obtarel.stubserver.Month.CASH;
import static com.obtarel.stubserver.Month.COST;
import static com.obtarel.stubserver.StubServer.all;
import static com.obtarel.stubserver.StubServer.array;
import static com.obtarel.stubserver.StubServer.fail;
import static com.obtarel.stubserver.StubServer.fileUrl;
import static com.obtarel.stubserver.StubServer.list;
import static com.obtarel.stubserver.StubServer.num;
import static com.obtarel.stubserver.StubServer.ok;
import static com.obtarel.stubserver.StubServer.one;
import static com.obtarel.stubserver.StubServer.page;
import static com.obtarel.stubserver.StubServer.str;
import static com.obtarel.stubserver.StubServer.withData;

/**
 * Boss (store owner / manager) screens, store-wide: staff and their day, punch records and store clock
 * times, daily report, month completed / uncompleted figures and lists, schedule, action plans, month
 * plans, withdrawal approval. Computed from users, orders, plans, targets, pgroups, summaries,
 * schedules, punches, clocksettings, withdrawals, contacts, logs; own table storeinfos (boss.json).
 * The "my" part (store info, employees, switching stores, evaluations, income, order details) is BossMy.
 */
public class Boss {

    static final String[] ALL_TIME = {"0000-00-00", "9999-99-99"};

    private static final Pattern DATE = Pattern.compile("^\\s*(\\d{4}-\\d{1,2}-\\d{1,2})");

    public static void register(final StubServer s) {
        Archives.resolveDates(s, "evaluations", "bossrewards", "refersales");

        // ---- staff

        s.get("Boss/GetMymdmlslist", req -> {
            String store = storeId(s, req.need("mdid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : staff(s, store)) rows.add(staffRow(s, req, u));
            return list(rows, req.need("page"), req.need("limit"), "本店暂无员工");
        });

        s.get("Boss/GetMyMlsInfo", req -> {
            String store = storeId(s, req.need("mdid"));
            String[] r = Month.range(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : staff(s, store)) {
                JsonObject item = new JsonObject();
                item.addProperty("userid", num(u, "userid"));
                item.addProperty("uname", text(u, "uname"));
                item.addProperty("uimage", fileUrl(req, str(u, "uimage")));
                item.addProperty("usertype", text(u, "usertypestr"));
                item.addProperty("total", orderCount(s, num(u, "userid"), r));
                rows.add(item);
            }
            List<JsonObject> p = page(rows, req.need("page"), req.need("limit"));
            return ok(p.isEmpty() ? "暂无员工" : "", array(p));
        });

        s.get("Boss/GetMyMlslingdan", req -> {
            String store = storeId(s, req.need("mdid"));
            String[] r = Month.range(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : staff(s, store)) {
                if (orderCount(s, num(u, "userid"), r) == 0) rows.add(staffRow(s, req, u));
            }
            return list(rows, req.need("page"), req.need("limit"), "今日没有0单员工");
        });

        s.get("Boss/GetKDXHActionPlan_Boss", req -> openPlans(s, req, "cost"));
        s.get("Boss/GetKDXJActionPlan_Boss", req -> openPlans(s, req, "cash"));

        // ---- punch clock

        s.get("Boss/Getdakainfolist", req -> {
            JsonObject u = Month.staff(s, req.need("userid"));
            String ym = String.format("%04d-%02d", intOf(req.need("year"), "年份"), intOf(req.need("Month"), "月份"));
            List<JsonObject> punches = new ArrayList<>();
            for (JsonObject p : s.rows("punches", "userid", num(u, "userid"))) {
                if (str(p, "day").startsWith(ym)) punches.add(p);
            }
            Collections.sort(punches, (a, b) -> str(b, "day").compareTo(str(a, "day")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : punches) {
                JsonObject item = new JsonObject();
                item.addProperty("cztime", str(p, "day"));
                rows.add(Month.punchRow(p, item));
            }
            return list(rows, req.need("page"), req.need("limit"), "本月暂无打卡记录");
        });

        s.post("Boss/Addmddktime", req -> {
            String store = storeId(s, req.need("mdid"));
            String on = req.need("strtime").trim();
            String off = req.need("xbtime").trim();
            if (Month.parse(on, "HH:mm") == null) return fail("请选择上班时间");
            if (Month.parse(off, "HH:mm") == null) return fail("请选择下班时间");
            on = pad(on);
            off = pad(off);
            if (on.compareTo(off) >= 0) return fail("下班时间必须晚于上班时间");
            JsonObject set = s.find("clocksettings", "mdid", store);
            if (set == null) {
                JsonObject info = s.find("storeinfos", "storeid", store);
                set = new JsonObject();
                set.addProperty("mdid", Integer.parseInt(store));
                set.addProperty("longitude", info == null ? 0 : Archives.dbl(info, "lon"));
                set.addProperty("latitude", info == null ? 0 : Archives.dbl(info, "lat"));
                set.addProperty("lujifanwei", 500);
                s.insert("clocksettings", set);
            }
            set.addProperty("setsbpunchcardtime", on);
            set.addProperty("setxbpunchcardtime", off);
            return ok("设置打卡时间成功", null);
        });

        // ---- daily report

        s.get("Boss/Getgzrbboss_Boss", req -> {
            String store = storeId(s, req.need("mdid"));
            String date = date(req.need("curdate"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : staff(s, store)) {
                boolean wrote = false;
                for (JsonObject z : s.rows("summaries", "userid", num(u, "userid"))) {
                    if (Archives.day(str(z, "tjtime")).equals(date)) wrote = true;
                }
                JsonObject item = new JsonObject();
                item.addProperty("userid", num(u, "userid"));
                item.addProperty("uname", text(u, "uname"));
                item.addProperty("type", wrote ? 1 : 0);
                rows.add(item);
            }
            return all(rows, "本店暂无员工");
        });

        s.get("Boss/GetMygongzuoribao_Boss", req -> {
            Scope sc = scope(s, req.need("mlsid"), req.intParam("type"));
            String date = date(req.need("todaytimes"));
            return ok(Home.reportWork(s, sc, date, Home.reportSales(s, sc, date)));
        });

        // ---- month: completed

        s.get("Boss/GetMyMlsbyywctj", req -> {
            Scope sc = scope(s, req.need("mlsid"), req.intParam("type"));
            return ok(Month.doneFigures(s, sc, Month.range(req)));
        });

        s.get("Boss/GetBenyueyiwancxiaohaodan_Boss", req -> {
            Scope sc = scope(s, req.need("mlsid"), req.intParam("type"));
            return Month.orderList(s, req, sc.orders(s, Month.range(req), COST), false);
        });

        s.get("Boss/GetBenyueyiwancxianjindan_Boss", req -> {
            Scope sc = scope(s, req.need("mlsid"), req.intParam("type"));
            return Month.orderList(s, req, sc.orders(s, Month.range(req), CASH), true);
        });

        // ---- month: uncompleted

        s.get("Boss/GetMyMlsbyywwctj", req -> {
            Scope sc = scope(s, req.need("mlsid"), req.intParam("type"));
            String[] r = Month.range(req);
            List<JsonObject> open = sc.plans(s, r, "cash", true);
            List<JsonObject> done = sc.orders(s, r, CASH);
            JsonObject t = sc.target(s, r);
            JsonObject d = new JsonObject();
            d.add("xiaohaoshiji", money(Month.total(sc.orders(s, r, COST))));
            d.add("xiaohaoyue", money(Month.total(sc.plans(s, r, "cost", true))));
            d.add("xiaohaomubiao", t.get("xiaohao"));
            d.add("sjxjtotal", money(Month.total(open)));
            d.add("xjtotal", t.get("xianjin"));
            d.add("sjtcjiage", money(Month.total(done, "tc", "tk")));
            d.add("sjtcshengyujiage", money(Month.total(open, "tc", "tk")));
            d.add("cashpricetc", t.get("tc"));
            d.add("sjkxjiage", money(Month.total(done, "kx")));
            d.add("sjkxshengyujiage", money(Month.total(open, "kx")));
            d.add("cashpricekx", t.get("kx"));
            d.add("sjcpjiage", money(Month.total(done, "cp")));
            d.add("sjspshengyujiage", money(Month.total(open, "cp")));
            d.add("cashpricecp", t.get("cp"));
            d.add("buygrouptotal", money(sc.groupSales(s, r, 3)));
            d.add("buygroupremains", money(sc.groupSales(s, r, 2)));
            d.add("buygrouptarget", t.get("buygroup"));
            return ok(one(d));
        });

        s.get("Boss/GetReturnJsonbBenyueweiwancheng_Boss", req -> {
            Scope sc = scope(s, req.need("mlsid"), req.intParam("type"));
            return Month.planList(s, req, sc.plans(s, Month.range(req), "cost", true), false);
        });

        s.get("Boss/GetReturnJsonbBenyueweiwanchengxianjin_Boss", req -> {
            Scope sc = scope(s, req.need("mlsid"), req.intParam("type"));
            return Month.planList(s, req, sc.plans(s, Month.range(req), "cash", true), true);
        });

        // ---- schedule

        s.get("Boss/GetMdRicheng", req -> {
            String store = storeId(s, req.need("mdid"));
            String date = date(req.need("curdate"));
            return Month.schedule(s, req, new Scope(0, store).plans(s, new String[]{date, date}, null, false),
                    members(s, store), date);
        });

        // ---- action plans and month plans

        s.get("Boss/GetKhiPlanLook_boss", req -> {
            Scope sc = scope(s, req.need("mlsid"), req.intParam("type"));
            String start = date(req.need("strtime"));
            String end = date(req.need("endtime"));
            if (start.compareTo(end) > 0) return withData(fail("开始时间不能晚于结束时间"));
            int looktype = req.intParam("looktype");
            if (looktype < 0 || looktype > 2) return withData(fail("请选择消耗或现金"));
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject p : sc.plans(s, new String[]{start, end}, null, false)) {
                String key = str(p, "plandate") + "/" + str(p, "khid") + "/" + str(p, "mlsid");
                if (!groups.containsKey(key)) groups.put(key, new ArrayList<JsonObject>());
                groups.get(key).add(p);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (List<JsonObject> g : groups.values()) {
                if (looktype == 1 && Archives.ofKind(g, "cost").isEmpty() || looktype == 0 && Archives.ofKind(g, "cash").isEmpty()) continue;
                rows.add(Archives.planDayRow(s, g));
            }
            return all(rows, "该时间段暂无行动计划");
        });

        s.get("Boss/GetKhiPlanmonthLook_boss", req -> {
            Scope sc = scope(s, req.need("mlsid"), req.intParam("type"));
            return ok(one(Archives.planSums(sc.plans(s, Month.monthRange(req), null, false), new JsonObject())));
        });

        // ---- withdrawal approval (withdrawals.state "0" pending, "1" passed, "2" refused; shown as 0 / 3 / 2)

        s.get("Boss/GetSqList", req -> req.param("ids") != null ? decide(s, req) : applications(s, req));

        s.get("Boss/GetSqList_Red", req -> {
            String store = storeId(s, req.need("mdid"));
            for (JsonObject u : staff(s, store)) {
                for (JsonObject w : s.rows("withdrawals", "userid", num(u, "userid"))) {
                    if ("0".equals(str(w, "state"))) return ok("有待审核的提现申请", null);
                }
            }
            return fail("暂无待审核的提现申请");
        });

        BossMy.register(s);
    }

    // ---- list answers

    private static JsonObject openPlans(StubServer s, Request req, String kind) {
        int mlsid = Month.mls(s, req.need("mlsid"));
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject p : s.rows("plans", "mlsid", mlsid)) {
            if (kind.equals(str(p, "kind")) && num(p, "state") == 0) plans.add(p);
        }
        Collections.sort(plans, (a, b) -> str(a, "plandate").compareTo(str(b, "plandate")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : plans) {
            JsonObject c = Month.user(s, num(p, "khid"));
            JsonObject item = new JsonObject();
            item.addProperty("uname", text(c, "uname"));
            item.addProperty("telphone", text(c, "telphone"));
            item.addProperty("mlsname", uname(s, mlsid));
            item.addProperty("plandate", str(p, "plandate"));
            if ("cost".equals(kind)) {
                item.addProperty("tclistname", names(p));
            } else {
                item.addProperty("xjtclist", names(p, "tc", "tk", "kx"));
                item.addProperty("xjcplist", names(p, "cp"));
            }
            rows.add(item);
        }
        return list(rows, req.need("page"), req.need("limit"), "cost".equals(kind) ? "暂无待完成的消耗计划" : "暂无待完成的现金计划");
    }

    private static JsonObject applications(StubServer s, Request req) {
        String store = storeId(s, req.need("mdid"));
        int type = req.intParam("type");
        if (type != 0 && type != 3) return withData(fail("类型参数错误：" + type));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : staff(s, store)) {
            for (JsonObject w : s.rows("withdrawals", "userid", num(u, "userid"))) {
                int state = shownState(w);
                if (type == 0 ? state != 0 : state == 0) continue;
                JsonObject item = new JsonObject();
                item.addProperty("ids", str(w, "wid"));
                item.addProperty("uname", text(u, "uname"));
                item.addProperty("telphone", text(u, "telphone"));
                item.addProperty("uimage", fileUrl(req, str(u, "uimage")));
                item.addProperty("price", w.get("price").getAsDouble());
                item.addProperty("dt", str(w, "dt"));
                item.addProperty("state", state);
                rows.add(item);
            }
        }
        Collections.sort(rows, (a, b) -> str(b, "dt").compareTo(str(a, "dt")));
        return list(rows, req.need("page"), req.need("limit"), type == 0 ? "暂无待处理的申请" : "暂无已处理的申请");
    }

    private static JsonObject decide(StubServer s, Request req) {
        JsonObject w = s.need("withdrawals", "wid", req.need("ids").trim(), "提现申请不存在：" + req.need("ids"));
        JsonObject boss = boss(s, req.need("bossid"));
        JsonObject applicant = Month.user(s, num(w, "userid"));
        if (!owns(s, boss, str(applicant, "mdid"))) return fail("该申请不属于您的门店");
        if (!"0".equals(str(w, "state"))) return fail("该申请已处理");
        int type = req.intParam("type");
        if (type != 2 && type != 3) return fail("审核类型错误：" + type);
        w.addProperty("state", type == 3 ? "1" : "2");
        w.addProperty("spbossid", num(boss, "userid"));
        w.addProperty("sptime", Core.now());
        return ok(type == 3 ? "已通过该提现申请" : "已拒绝该提现申请", null);
    }

    private static int shownState(JsonObject w) {
        String st = str(w, "state");
        return "1".equals(st) ? 3 : "2".equals(st) ? 2 : 0;
    }

    // ---- people and stores

    /** The storeid of an existing store (as text); otherwise success=false. */
    static String storeId(StubServer s, String id) {
        return str(s.need("stores", "storeid", id == null ? null : id.trim(), "门店不存在：" + id), "storeid");
    }

    /** A boss (usertype 5) or store manager (usertype 7); otherwise success=false. */
    static JsonObject boss(StubServer s, String id) {
        return Archives.person(s, id, "老板", 5, 7);
    }

    /** Whether the boss owns the store (storeinfos.bossid), or manages it (usertype 7 of that store). */
    static boolean owns(StubServer s, JsonObject boss, String storeid) {
        if (storeid == null) return false;
        if (num(boss, "usertype") == 7) return storeid.equals(str(boss, "mdid"));
        JsonObject info = s.find("storeinfos", "storeid", storeid);
        return info != null && num(info, "bossid") == num(boss, "userid");
    }

    /** Therapists (4) and managers (7) of a store, by userid. */
    static List<JsonObject> staff(StubServer s, String storeid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.rows("users", "mdid", storeid)) {
            if (num(u, "usertype") == 4 || num(u, "usertype") == 7) out.add(u);
        }
        Collections.sort(out, (a, b) -> num(a, "userid") - num(b, "userid"));
        return out;
    }

    /** Staff and bosses whose current store is storeid. */
    static List<JsonObject> members(StubServer s, String storeid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.rows("users", "mdid", storeid)) {
            if (num(u, "usertype") != 1) out.add(u);
        }
        return out;
    }

    /** userid, uname, telphone, uimage, usertype (title), histotal (services done). */
    static JsonObject staffRow(StubServer s, Request req, JsonObject u) {
        JsonObject item = new JsonObject();
        item.addProperty("userid", num(u, "userid"));
        item.addProperty("uname", text(u, "uname"));
        item.addProperty("telphone", text(u, "telphone"));
        item.addProperty("uimage", fileUrl(req, str(u, "uimage")));
        item.addProperty("usertype", text(u, "usertypestr"));
        item.addProperty("histotal", Month.doneOrders(s, num(u, "userid"), ALL_TIME, COST).size());
        return item;
    }

    /** Orders of any state opened by a therapist in r. */
    static int orderCount(StubServer s, int mlsid, String[] r) {
        int n = 0;
        for (JsonObject o : s.rows("orders", "mlsid", mlsid)) if (Month.within(str(o, "time"), r)) n++;
        return n;
    }

    // ---- scope of a query: a whole store (type 1) or one employee (type 0)

    static final class Scope {
        final int mlsid;
        final String storeid;

        Scope(int mlsid, String storeid) {
            this.mlsid = mlsid;
            this.storeid = storeid;
        }

        List<JsonObject> orders(StubServer s, String[] r, String... types) {
            return storeid == null ? Month.doneOrders(s, mlsid, r, types) : Month.storeOrders(s, storeid, r, types);
        }

        List<JsonObject> plans(StubServer s, String[] r, String kind, boolean open) {
            if (storeid == null) return Month.plans(s, mlsid, r, kind, open);
            return Month.plans(s.rows("plans", "storeid", storeid), r, kind, open);
        }

        /** Month targets summed over the months r touches (of the employee, or of all the store's targets). */
        JsonObject target(StubServer s, String[] r) {
            if (storeid == null) return Month.target(s, mlsid, r);
            return Month.target(s.rows("targets", "storeid", storeid), r);
        }

        double groupSales(StubServer s, String[] r, int state) {
            return Month.groupSales(s, Month.groups(s, mlsid, storeid == null ? 0 : Integer.parseInt(storeid), r, state));
        }

        List<Integer> members(StubServer s) {
            List<Integer> out = new ArrayList<>();
            if (storeid == null) {
                out.add(mlsid);
            } else {
                for (JsonObject u : staff(s, storeid)) out.add(num(u, "userid"));
            }
            return out;
        }
    }

    /** Type 1: id is a store; type 0: id is an employee. */
    static Scope scope(StubServer s, String id, int type) {
        if (type == 1) return new Scope(0, storeId(s, id));
        if (type == 0) return new Scope(Month.mls(s, id), null);
        throw new StubServer.Fail("类型参数错误：" + type);
    }

    // ---- helpers

    /** The leading date of a text ("2024-3-5", "2024-03-05 10:00", "2024-03-0500:00:00") as yyyy-MM-dd. */
    static String date(String text) {
        Matcher m = DATE.matcher(text == null ? "" : text);
        return Month.day(m.find() ? m.group(1) : text);
    }

    private static String pad(String hhmm) {
        String[] p = hhmm.split(":");
        return String.format("%02d:%02d", Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()));
    }

    private static int intOf(String v, String what) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(what + "参数错误：" + v);
        }
    }
}
