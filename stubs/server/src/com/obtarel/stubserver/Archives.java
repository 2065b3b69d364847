package com.obtarel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * Customer archives and target plans: customer lists and search, archive detail, account, diagnosis
 * pages, consumption records, logs, private topics and life, action plans and month sums.
 * Tables: users (customers, usertype 1), custpackages, custcards, orders, plans, logs, secrets,
 * diagnoses, skinaddress. Dates written "@d-3 10:00:00", "@m+0-20" or "@m+0" in the business
 * tables are made relative to today when the server starts.
 */
public class Archives {

    static final String[] DATED = {"users", "custpackages", "custcards", "orders", "plans", "targets", "logs",
            "secrets", "specialdates", "diagnoses"};

    private static final Pattern DAY_TOKEN = Pattern.compile("^@d([+-]?\\d+)(.*)$");
    private static final Pattern MONTH_TOKEN = Pattern.compile("^@m([+-]?\\d+)(?:-(\\d\\d))?(.*)$");

    public static void register(final StubServer s) {
        resolveDates(s, DATED);

        s.get("MeiLShi/GetMyFuwuKehuList/{mlsid}/{page}/{limit}", req -> {
            JsonObject mls = therapist(s, req.need("mlsid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : servedCustomers(s, num(mls, "userid"))) rows.add(customerRow(s, req, c, "countlist"));
            return list(rows, req.need("page"), req.need("limit"), "暂无服务过的客户");
        });

        s.get("MeiLShi/GetMendianKehuList/{mdid}/{page}/{limit}", req -> {
            s.need("stores", "storeid", req.need("mdid"), "门店不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : storeCustomers(s, req.need("mdid"))) rows.add(customerRow(s, req, c, "countlist"));
            return list(rows, req.need("page"), req.need("limit"), "本店暂无客户");
        });

        s.post("MeiLShi/GetMendianOrMyKehuList", req -> {
            String ids = req.need("ids");
            String type = req.need("type");
            List<JsonObject> customers;
            if ("0".equals(type)) {
                customers = servedCustomers(s, num(therapist(s, ids), "userid"));
            } else if ("1".equals(type)) {
                s.need("stores", "storeid", ids, "门店不存在");
                customers = storeCustomers(s, ids);
            } else {
                return fail("查询类型错误：" + type);
            }
            String like = req.param("likestr") == null ? "" : req.param("likestr").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : customers) {
                if (like.isEmpty() || text(c, "uname").contains(like) || text(c, "telphone").contains(like)) {
                    rows.add(customerRow(s, req, c, "fwcs"));
                }
            }
            return list(rows, req.need("page"), req.need("limit"), "没有找到相关客户");
        });

        s.get("user/danganguanliuserinfo", req -> {
            JsonObject c = customer(s, req.need("userid"));
            List<JsonObject> services = orders(s, num(c, "userid"), Month.COST);
            JsonObject item = new JsonObject();
            item.addProperty("uname", text(c, "uname"));
            item.addProperty("telphone", text(c, "telphone"));
            if (services.isEmpty()) {
                item.addProperty("wanchengtime", "");
                item.addProperty("tcname", "");
                item.addProperty("mlsname", uname(s, therapistOf(s, c)));
            } else {
                JsonObject last = services.get(0);
                item.addProperty("wanchengtime", str(last, "time"));
                item.addProperty("tcname", names(last));
                item.addProperty("mlsname", uname(s, num(last, "mlsid")));
            }
            return ok(one(item));
        });

        s.get("yuyue/GetPackageDataByuserid_new", req -> {
            JsonObject c = customer(s, req.need("khid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.rows("custpackages", "khid", num(c, "userid"))) {
                if (num(p, "shengyushuliang") <= 0) continue;
                JsonObject item = StubServer.pick(p, "tcid", "tcmc", "zongshuliang", "shengyushuliang", "nursingtime");
                item.add("danjia", money(dbl(p, "danjia")));
                item.add("price", money(dbl(p, "price")));
                item.addProperty("packageimgs", fileUrl(req, str(p, "packageimgs")));
                rows.add(item);
            }
            return list(rows, req.param("page"), req.param("limit"), "该客户暂无可消耗的套餐");
        });

        s.get("MeiLShi/Getuserinfo", req -> {
            JsonObject c = customer(s, req.need("userid"));
            double left = 0;
            for (JsonObject p : s.rows("custpackages", "khid", num(c, "userid"))) {
                left += num(p, "shengyushuliang") * dbl(p, "danjia");
            }
            JsonObject item = new JsonObject();
            item.addProperty("uname", text(c, "uname"));
            item.addProperty("telphone", text(c, "telphone"));
            item.addProperty("regtime", text(c, "regtime"));
            item.addProperty("jb", str(c, "jb") == null ? "0" : str(c, "jb"));
            item.addProperty("tclist", Math.round(left));
            return ok(one(item));
        });

        s.get("user/Gett_waddress", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.rows("skinaddress", null, null)) {
                JsonObject item = StubServer.pick(a, "name", "able");
                String val = str(a, "val");
                item.addProperty("val", val.startsWith("http") ? val : req.baseUrl() + val);
                rows.add(item);
            }
            return all(rows, "暂无档案地址");
        });

        s.get("Archives/Diagnosis/{kind}/{khid}", req -> {
            JsonObject c = customer(s, req.need("khid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : s.rows("diagnoses", "khid", num(c, "userid"))) {
                if (!req.need("kind").equals(str(d, "kind"))) continue;
                JsonObject item = StubServer.pick(d, "ids", "kind", "time", "items");
                item.addProperty("uname", text(c, "uname"));
                item.addProperty("mlsname", uname(s, num(d, "mlsid")));
                rows.add(item);
            }
            return all(rows, "暂无诊断记录");
        });

        s.get("MeiLShi/Getuserxiaofeixiaohandan", req -> {
            JsonObject c = customer(s, req.need("userid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : ordersBetween(s, req, num(c, "userid"), "cost")) {
                JsonObject item = recordRow(s, c, o);
                item.addProperty("tcname", names(o));
                rows.add(item);
            }
            return list(rows, req.need("page"), req.need("limit"), "该时间段暂无消耗记录");
        });

        s.get("MeiLShi/Getuserxiaofeixianjindan", req -> {
            JsonObject c = customer(s, req.need("userid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : ordersBetween(s, req, num(c, "userid"), Month.CASH)) {
                JsonObject item = recordRow(s, c, o);
                item.addProperty("khuserid", str(o, "khid"));
                item.addProperty("tcname", names(o, "tc", "tk"));
                item.addProperty("kxname", names(o, "kx"));
                item.addProperty("cpname", names(o, "cp"));
                rows.add(item);
            }
            return list(rows, req.need("page"), req.need("limit"), "该时间段暂无现金记录");
        });

        s.get("MeiLShi/GEThulirizhi", req -> {
            JsonObject o = s.find("orders", "orderno", req.need("orderno"));
            if (o == null) return withData(fail("订单不存在"));
            return logList(s.rows("logs", "orderno", str(o, "orderno")), "该订单暂无日志");
        });

        s.get("MeiLShi/GEThulirizhi_userid", req -> {
            JsonObject c = customer(s, req.need("userid"));
            int type = req.intParam("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : s.rows("logs", "khid", num(c, "userid"))) {
                if (num(l, "notetype") == type) rows.add(l);
            }
            return logList(rows, type == 0 ? "暂无护理日志" : "暂无销售日志");
        });

        s.post("MeiLShi/Addhlnote", req -> {
            String content = req.need("rzcontent").trim();
            if (content.isEmpty()) return fail("日志内容不能为空");
            int type = req.intParam("notetype");
            if (type != 0 && type != 1) return fail("日志类型错误：" + type);
            JsonObject c = customer(s, req.need("khid"));
            String orderno = req.param("xforderno") == null ? "" : req.param("xforderno");
            int mlsid = req.intParam("userid");
            if (!orderno.isEmpty()) {
                JsonObject o = s.need("orders", "orderno", orderno, "订单不存在：" + orderno);
                if (num(o, "khid") != num(c, "userid")) return fail("订单不属于该客户");
                mlsid = num(o, "mlsid");
            }
            JsonObject row = new JsonObject();
            row.addProperty("ids", s.nextId("logs", "ids"));
            row.addProperty("userid", req.intParam("userid"));
            row.addProperty("mlsid", mlsid);
            row.addProperty("khid", num(c, "userid"));
            row.addProperty("orderno", orderno);
            row.addProperty("notetype", type);
            row.addProperty("rzcontent", content);
            row.addProperty("times", Core.now());
            s.insert("logs", row);
            return ok(type == 0 ? "添加护理日志成功" : "添加销售日志成功", null);
        });

        s.get("MeiLShi/GETtesriqi_sm", req -> {
            JsonObject c = customer(s, req.need("khid"));
            String mlsid = req.need("mlsid");
            int type = req.intParam("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.rows("secrets", "khid", num(c, "userid"))) {
                if (mlsid.equals(str(t, "mlsid")) && num(t, "type") == type) {
                    rows.add(StubServer.pick(t, "ids", "contents"));
                }
            }
            return all(rows, type == 0 ? "暂无私密话题" : "暂无私密生活");
        });

        s.post("MeiLShi/Addtsrq_sm", req -> {
            JsonObject c = customer(s, req.need("khid"));
            JsonObject mls = therapist(s, req.need("mlsid"));
            int type = req.intParam("type");
            if (type != 0 && type != 1) return fail("类型错误：" + type);
            String contents = req.need("contents").trim();
            if (contents.isEmpty()) return fail("内容不能为空");
            if (contents.length() > 15) return fail("内容不能超过15个字");
            JsonObject row = new JsonObject();
            row.addProperty("ids", s.nextId("secrets", "ids"));
            row.addProperty("khid", num(c, "userid"));
            row.addProperty("mlsid", num(mls, "userid"));
            row.addProperty("type", type);
            row.addProperty("contents", contents);
            row.addProperty("addtime", Core.now());
            s.insert("secrets", row);
            return ok("添加成功", null);
        });

        s.get("MeiLShi/Deletesmhtq", req -> {
            JsonObject row = s.need("secrets", "ids", req.need("ids"), "该话题不存在");
            s.remove("secrets", row);
            return ok("删除成功", null);
        });

        s.get("Actionplan/GetLookMonthActionPlan", req -> {
            JsonObject mls = therapist(s, req.need("mlsid"));
            String ym = yearMonth(req.need("year"), req.need("month"));
            List<JsonObject> plans = new ArrayList<>();
            for (JsonObject p : s.rows("plans", "mlsid", num(mls, "userid"))) {
                if (str(p, "plandate").startsWith(ym)) plans.add(p);
            }
            return ok(one(planSums(plans, new JsonObject())));
        });

        s.get("Actionplan/GetMLSActionPlanModel_New", req -> {
            JsonObject mls = therapist(s, req.need("mlsid"));
            String start = day(req.need("strtime"));
            String end = day(req.need("endtime"));
            if (start.compareTo(end) > 0) return withData(fail("开始时间不能晚于结束时间"));
            int looktype = req.intParam("looktype");
            if (looktype < 0 || looktype > 2) return withData(fail("请选择查询类型"));
            List<String> khids = new ArrayList<>();
            for (String id : (req.param("userid") == null ? "" : req.param("userid")).split(",")) {
                if (id.trim().isEmpty() || "0".equals(id.trim())) continue;
                khids.add(str(customer(s, id.trim()), "userid"));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (List<JsonObject> group : planDays(s, num(mls, "userid"), khids, start, end)) {
                if (looktype == 0 && ofKind(group, "cost").isEmpty() || looktype == 1 && ofKind(group, "cash").isEmpty()) continue;
                rows.add(planDayRow(s, group));
            }
            return all(rows, "该时间段暂无行动计划");
        });

        s.get("Actionplan/GetActionPlan", req -> {
            JsonObject c = customer(s, req.need("userid"));
            JsonObject mls = therapist(s, req.need("mlsid"));
            String ym = yearMonth(req.need("year"), req.need("month"));
            List<JsonObject> rows = new ArrayList<>();
            for (List<JsonObject> group : planDays(s, num(mls, "userid"),
                    Collections.singletonList(str(c, "userid")), ym + "-01", ym + "-31")) {
                JsonObject first = group.get(0);
                JsonObject item = new JsonObject();
                item.addProperty("status", status(group));
                item.addProperty("mlsid", num(first, "mlsid"));
                item.addProperty("khuserid", num(first, "khid"));
                item.addProperty("plandatetime", str(first, "plandate"));
                rows.add(planSums(group, item));
            }
            return list(rows, req.need("page"), req.need("limit"), "本月暂无行动计划");
        });

        s.get("Actionplan/DeleteActionplan", req -> {
            JsonObject c = customer(s, req.need("khid"));
            String mlsid = req.need("mlsid");
            String date = day(req.need("plandate"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : s.rows("plans", "khid", num(c, "userid"))) {
                if (mlsid.equals(str(p, "mlsid")) && date.equals(str(p, "plandate"))) found.add(p);
            }
            if (found.isEmpty()) return fail("该日期没有行动计划");
            int removed = 0;
            for (JsonObject p : found) {
                if (num(p, "state") == 0) {
                    s.remove("plans", p);
                    removed++;
                }
            }
            if (removed == 0) return fail("计划已生成订单，不能删除");
            return ok("删除成功", null);
        });

        s.post("Actionplan/PanduanisAdd", req -> {
            JsonObject c = customer(s, req.need("userid"));
            JsonObject mls = therapist(s, req.need("mlsid"));
            String type = req.need("type");
            if (!"0".equals(type) && !"1".equals(type)) return fail("计划类型错误：" + type);
            String kind = "0".equals(type) ? "cost" : "cash";
            if (planOn(s, num(c, "userid"), num(mls, "userid"), kind, day(req.need("plantime"))) != null) {
                return fail("该客户当天已有" + ("cost".equals(kind) ? "消耗" : "现金") + "计划");
            }
            return ok("可以添加", null);
        });

        s.post("Actionplan/Addactionplan_xiaohao", req -> {
            JsonObject body = req.jsonObject();
            JsonObject c = customer(s, str(body, "khuserid"));
            JsonObject mls = therapist(s, str(body, "mlsid"));
            String date = planDate(body);
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject item : items(body, "addtclist")) {
                int count = num(item, "cishu");
                if (count <= 0) continue;
                JsonObject held = holding(s, num(c, "userid"), num(item, "fwtcid"));
                if (held == null) return fail("客户没有该套餐：" + num(item, "fwtcid"));
                if (count > num(held, "shengyushuliang")) return fail(str(held, "tcmc") + "剩余次数不足");
                lines.add(planLine("tc", num(held, "tcid"), str(held, "tcmc"), count, dbl(held, "danjia")));
            }
            if (lines.isEmpty()) return fail("请选择消耗的套餐");
            if (planOn(s, num(c, "userid"), num(mls, "userid"), "cost", date) != null) return fail("该客户当天已有消耗计划");
            addPlan(s, c, num(mls, "userid"), Integer.parseInt(str(c, "mdid")), "2", "cost", 0, date, lines);
            return ok("添加消耗计划成功", null);
        });

        s.post("Actionplan/Addactionplan_xianjin", req -> {
            JsonObject body = req.jsonObject();
            JsonObject c = customer(s, str(body, "khuserid"));
            JsonObject mls = therapist(s, str(body, "mlsid"));
            String date = planDate(body);
            int plantype = num(body, "plantype");
            if (plantype != 1 && plantype != 3) return fail("计划类型错误：" + plantype);
            List<JsonObject> lines = new ArrayList<>();
            String store = str(c, "mdid");
            for (JsonObject item : items(body, "tclistxj")) addCatalogLine(s, c, store, "tc", item, lines);
            for (JsonObject item : items(body, "tklist")) addCatalogLine(s, c, store, "tk", item, lines);
            for (JsonObject item : items(body, "kqlist")) addCatalogLine(s, c, store, "kx", item, lines);
            for (JsonObject item : items(body, "cplist")) addCatalogLine(s, c, store, "cp", item, lines);
            if (lines.isEmpty()) return fail("请选择计划内容");
            if (planOn(s, num(c, "userid"), num(mls, "userid"), "cash", date) != null) return fail("该客户当天已有现金计划");
            addPlan(s, c, num(mls, "userid"), Integer.parseInt(str(c, "mdid")), "2", "cash", plantype, date, lines);
            return ok("添加现金计划成功", null);
        });
    }

    // ---- customers

    /** A user of one of the usertypes; otherwise success=false with what + "不存在：" + id. */
    static JsonObject person(StubServer s, String id, String what, int... usertypes) {
        JsonObject u = id == null ? null : s.find("users", "userid", id.trim());
        if (u != null) {
            for (int t : usertypes) if (num(u, "usertype") == t) return u;
        }
        throw new StubServer.Fail(what + "不存在：" + id);
    }

    /** A customer (users row with usertype 1); otherwise success=false. */
    static JsonObject customer(StubServer s, String id) {
        return person(s, id, "客户", 1);
    }

    /** A therapist or boss (usertype 4 or 5); otherwise success=false. */
    static JsonObject therapist(StubServer s, String id) {
        return person(s, id, "美疗师", 4, 5);
    }

    static String uname(StubServer s, int userid) {
        JsonObject u = s.find("users", "userid", userid);
        return u == null ? "" : text(u, "uname");
    }

    /** The customer's own therapist (mlsid), else the therapist of the latest order, else 0. */
    static int therapistOf(StubServer s, JsonObject customer) {
        if (customer.has("mlsid")) return num(customer, "mlsid");
        List<JsonObject> all = orders(s, num(customer, "userid"));
        return all.isEmpty() ? 0 : num(all.get(0), "mlsid");
    }

    /** Customers whose therapist is mlsid or who have an order by mlsid, latest served first. */
    static List<JsonObject> servedCustomers(StubServer s, int mlsid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.rows("users", "usertype", 1)) {
            boolean served = therapistOf(s, c) == mlsid;
            for (JsonObject o : s.rows("orders", "khid", num(c, "userid"))) {
                if (num(o, "mlsid") == mlsid) served = true;
            }
            if (served) out.add(c);
        }
        sortByLastOrder(s, out);
        return out;
    }

    static List<JsonObject> storeCustomers(StubServer s, String storeid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.rows("users", "usertype", 1)) {
            if (storeid.equals(str(c, "mdid"))) out.add(c);
        }
        sortByLastOrder(s, out);
        return out;
    }

    private static void sortByLastOrder(StubServer s, List<JsonObject> customers) {
        final Map<JsonObject, String> last = new LinkedHashMap<>();
        for (JsonObject c : customers) {
            List<JsonObject> all = orders(s, num(c, "userid"));
            last.put(c, all.isEmpty() ? "" : str(all.get(0), "time"));
        }
        Collections.sort(customers, (a, b) -> last.get(b).compareTo(last.get(a)));
    }

    /** Services (consumption and card consumption orders) of a customer. */
    static int serviceCount(StubServer s, int khid) {
        return orders(s, khid, Month.COST).size();
    }

    /** userid, uname, uimage, telphone, mlsname and the service count under countField. */
    static JsonObject customerRow(StubServer s, Request req, JsonObject c, String countField) {
        JsonObject item = StubServer.pick(c, "userid", "uname", "telphone");
        item.addProperty("uimage", fileUrl(req, str(c, "uimage")));
        item.addProperty("mlsname", uname(s, therapistOf(s, c)));
        item.addProperty(countField, serviceCount(s, num(c, "userid")));
        return item;
    }

    // ---- orders

    /** A customer's orders of the given types (all types when none), latest first. */
    static List<JsonObject> orders(StubServer s, int khid, String... types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.rows("orders", "khid", khid)) {
            if (types.length == 0 || Arrays.asList(types).contains(str(o, "type"))) out.add(o);
        }
        Collections.sort(out, (a, b) -> str(b, "time").compareTo(str(a, "time")));
        return out;
    }

    private static List<JsonObject> ordersBetween(StubServer s, Request req, int khid, String... types) {
        String start = day(req.need("strtimes"));
        String end = day(req.need("endtimes"));
        if (start.compareTo(end) > 0) throw new StubServer.Fail("开始时间不能晚于结束时间");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(s, khid, types)) {
            String d = day(str(o, "time"));
            if (d.compareTo(start) >= 0 && d.compareTo(end) <= 0) out.add(o);
        }
        return out;
    }

    private static JsonObject recordRow(StubServer s, JsonObject c, JsonObject o) {
        JsonObject item = new JsonObject();
        item.addProperty("xiaohorderno", str(o, "orderno"));
        item.addProperty("uname", text(c, "uname"));
        item.addProperty("mlsname", uname(s, num(o, "mlsid")));
        item.addProperty("telphone", text(c, "telphone"));
        item.addProperty("yytime", str(o, "time"));
        return item;
    }

    /** The unit price a line is charged at: a price changed by the therapist, else the price. */
    static double linePrice(JsonObject line) {
        double changed = dbl(line, "xiugaiprice");
        return changed > 0 ? changed : dbl(line, "price");
    }

    /** Sum of count x price over the lines (of the given kinds) of an order or plan. */
    static double sum(JsonObject row, String... kinds) {
        double total = 0;
        for (JsonObject line : lines(row, kinds)) total += num(line, "count") * linePrice(line);
        return total;
    }

    static double total(List<JsonObject> rows, String... kinds) {
        double total = 0;
        for (JsonObject row : rows) total += sum(row, kinds);
        return total;
    }

    static List<JsonObject> lines(JsonObject row, String... kinds) {
        List<JsonObject> out = new ArrayList<>();
        if (!row.has("lines")) return out;
        for (JsonElement e : row.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            if (kinds.length == 0 || Arrays.asList(kinds).contains(str(line, "kind"))) out.add(line);
        }
        return out;
    }

    /** "name×count" of the lines (of the given kinds), joined by "，". */
    static String names(JsonObject row, String... kinds) {
        return names(Collections.singletonList(row), kinds);
    }

    static String names(List<JsonObject> rows, String... kinds) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject row : rows) {
            for (JsonObject line : lines(row, kinds)) {
                if (sb.length() > 0) sb.append("，");
                sb.append(str(line, "pname")).append("×").append(num(line, "count"));
            }
        }
        return sb.toString();
    }

    // ---- plans

    /** Plans of a therapist between two dates (customers khids, all when empty), grouped by customer and day. */
    static List<List<JsonObject>> planDays(StubServer s, int mlsid, List<String> khids, String start, String end) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        List<JsonObject> plans = s.rows("plans", "mlsid", mlsid);
        Collections.sort(plans, (a, b) -> (str(a, "plandate") + str(a, "khid")).compareTo(str(b, "plandate") + str(b, "khid")));
        for (JsonObject p : plans) {
            String d = str(p, "plandate");
            if (d.compareTo(start) < 0 || d.compareTo(end) > 0) continue;
            if (!khids.isEmpty() && !khids.contains(str(p, "khid"))) continue;
            String key = d + "/" + str(p, "khid");
            if (!groups.containsKey(key)) groups.put(key, new ArrayList<JsonObject>());
            groups.get(key).add(p);
        }
        return new ArrayList<>(groups.values());
    }

    static List<JsonObject> ofKind(List<JsonObject> plans, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : plans) {
            if (kind.equals(str(p, "kind"))) out.add(p);
        }
        return out;
    }

    /** 1 all done, 0 some still open after their day, -1 otherwise. */
    static int status(List<JsonObject> plans) {
        boolean done = true;
        for (JsonObject p : plans) done &= num(p, "state") == 1;
        if (done) return 1;
        return overdue(plans) ? 0 : -1;
    }

    static boolean overdue(List<JsonObject> plans) {
        for (JsonObject p : plans) {
            if (num(p, "state") == 0 && str(p, "plandate").compareTo(today()) < 0) return true;
        }
        return false;
    }

    static String planOrders(List<JsonObject> plans) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject p : plans) sb.append(sb.length() > 0 ? "," : "").append(str(p, "planorder"));
        return sb.toString();
    }

    /** One customer's plans of one day as a row of the action plan look-up: cost and cash plans side by side. */
    static JsonObject planDayRow(StubServer s, List<JsonObject> group) {
        List<JsonObject> cost = ofKind(group, "cost");
        List<JsonObject> cash = ofKind(group, "cash");
        JsonObject first = group.get(0);
        String date = str(first, "plandate");
        JsonObject item = new JsonObject();
        item.addProperty("mlsid", num(first, "mlsid"));
        item.addProperty("userid", num(first, "khid"));
        item.addProperty("username", uname(s, num(first, "khid")));
        item.addProperty("ptime", date);
        item.addProperty("status", status(group));
        item.addProperty("coporder", planOrders(cost));
        item.add("copprice", money(total(cost)));
        item.addProperty("copgnames", names(cost));
        item.addProperty("coptime", date);
        item.addProperty("copovertime", overdue(cost) ? 1 : 0);
        item.addProperty("cashorder", planOrders(cash));
        item.add("cashprice", money(total(cash)));
        item.addProperty("cashgnames", names(cash, "tc", "tk"));
        item.addProperty("cashcnames", names(cash, "kx"));
        item.addProperty("cashpnames", names(cash, "cp"));
        item.addProperty("cashtime", date);
        item.addProperty("cashovertime", overdue(cash) ? 1 : 0);
        return item;
    }

    /** Adds xiaohaojine, xjtotal, xjtcjine, xjtkjine, xjkxjine, xjcpjine of the plans to item. */
    static JsonObject planSums(List<JsonObject> plans, JsonObject item) {
        List<JsonObject> cash = ofKind(plans, "cash");
        item.add("xiaohaojine", money(total(ofKind(plans, "cost"))));
        item.add("xjtotal", money(total(cash)));
        item.add("xjtcjine", money(total(cash, "tc")));
        item.add("xjtkjine", money(total(cash, "tk")));
        item.add("xjkxjine", money(total(cash, "kx")));
        item.add("xjcpjine", money(total(cash, "cp")));
        return item;
    }

    /** The customer's plan of that kind with the therapist on that day, or null. */
    static JsonObject planOn(StubServer s, int khid, int mlsid, String kind, String date) {
        for (JsonObject p : s.rows("plans", "khid", khid)) {
            if (num(p, "mlsid") == mlsid && kind.equals(str(p, "kind")) && date.equals(str(p, "plandate"))) return p;
        }
        return null;
    }

    /** The customer's holding of a package, or null. */
    static JsonObject holding(StubServer s, int khid, int tcid) {
        for (JsonObject p : s.rows("custpackages", "khid", khid)) {
            if (num(p, "tcid") == tcid) return p;
        }
        return null;
    }

    private static String planDate(JsonObject body) {
        String date = str(body, "plandate");
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new StubServer.Fail("请选择计划日期");
        return day(date);
    }

    static JsonObject planLine(String kind, int id, String pname, int count, double price) {
        JsonObject line = new JsonObject();
        line.addProperty("kind", kind);
        line.addProperty("id", id);
        line.addProperty("pname", pname);
        line.addProperty("count", count);
        line.add("price", money(price));
        return line;
    }

    /** A plan line for a package (tc/tk), card (kx) or product (cp) of the store, at its list price. */
    private static void addCatalogLine(StubServer s, JsonObject c, String store, String kind, JsonObject item, List<JsonObject> lines) {
        int count = num(item, "cishu");
        if (count <= 0) return;
        JsonObject goods = catalog(s, kind, num(item, "fwtcid"), store);
        if (num(goods, "packageremark") == 1) {
            kind = "tk";
            if (count > 1 || holding(s, num(c, "userid"), num(goods, "yid")) != null) {
                throw new StubServer.Fail("拓客套餐只能购买一次");
            }
        }
        String name = goods.has("cname") ? str(goods, "cname") : str(goods, "pname");
        double price = "kx".equals(kind) ? dbl(goods, "totalprice") : dbl(goods, "price");
        lines.add(planLine(kind, num(item, "fwtcid"), name, count, price));
    }

    /** A package (tc/tk: yid), card (kx: ids) or product (cp: pid) of the store; otherwise success=false. */
    static JsonObject catalog(StubServer s, String kind, int id, String store) {
        String table = "kx".equals(kind) ? "cards" : "cp".equals(kind) ? "products" : "packages";
        String key = "kx".equals(kind) ? "ids" : "cp".equals(kind) ? "pid" : "yid";
        JsonObject row = s.find(table, key, id);
        if (row == null || store != null && !store.equals(str(row, "storeid"))) {
            throw new StubServer.Fail(("kx".equals(kind) ? "卡项" : "cp".equals(kind) ? "产品" : "套餐") + "不存在：" + id);
        }
        return row;
    }

    /** A new open plan of the customer with the therapist on that day, with the lines; kept in plans. */
    static JsonObject addPlan(StubServer s, JsonObject c, int mlsid, int storeid, String yytype, String kind, int plantype,
                              String date, List<JsonObject> lines) {
        int ids = s.nextId("plans", "ids");
        JsonObject plan = new JsonObject();
        plan.addProperty("ids", ids);
        plan.addProperty("planorder", ("cost".equals(kind) ? "JHXH" : "JHXJ") + date.replace("-", "") + String.format("%04d", ids));
        plan.addProperty("kind", kind);
        plan.addProperty("plantype", plantype);
        plan.addProperty("khid", num(c, "userid"));
        plan.addProperty("mlsid", mlsid);
        plan.addProperty("storeid", storeid);
        plan.addProperty("plandate", date);
        plan.addProperty("yytype", yytype);
        plan.addProperty("state", 0);
        plan.addProperty("orderno", "");
        plan.addProperty("addtime", Core.now());
        plan.add("lines", StubServer.array(lines));
        return s.insert("plans", plan);
    }

    // ---- helpers

    static List<JsonObject> items(JsonObject body, String field) {
        List<JsonObject> out = new ArrayList<>();
        if (body.has(field) && body.get(field).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(field)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject logList(List<JsonObject> logs, String emptyMsg) {
        List<JsonObject> sorted = new ArrayList<>(logs);
        Collections.sort(sorted, (a, b) -> str(b, "times").compareTo(str(a, "times")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : sorted) rows.add(StubServer.pick(l, "times", "rzcontent"));
        return all(rows, emptyMsg);
    }

    /** Money as a JSON number rounded to cents, integral when it has no cents. */
    static JsonPrimitive money(double v) {
        double r = Math.round(v * 100) / 100.0;
        if (r == Math.rint(r)) return new JsonPrimitive((long) r);
        return new JsonPrimitive(r);
    }

    static double dbl(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
    }

    static String text(JsonObject row, String field) {
        String v = str(row, field);
        return v == null ? "" : v;
    }

    static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    }

    private static String yearMonth(String year, String month) {
        try {
            return String.format("%04d-%02d", Integer.parseInt(year.trim()), Integer.parseInt(month.trim()));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("年月参数错误：" + year + "-" + month);
        }
    }

    /** Turns the "@d-3 10:00" / "@m+0-05" dates in the rows of the given tables into dates relative to today. */
    static void resolveDates(StubServer s, String... tables) {
        for (String t : tables) {
            for (JsonElement e : s.table(t)) resolveDates(e);
        }
    }

    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) resolveDates(x);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("@")) {
                    f.setValue(new JsonPrimitive(relativeDate(v.getAsString())));
                } else {
                    resolveDates(v);
                }
            }
        }
    }

    /** "@d-3 rest": today minus 3 days; "@m+1-05 rest": day 5 of next month; "@m-1": last month (yyyy-MM). */
    static String relativeDate(String token) {
        Calendar c = Calendar.getInstance();
        Matcher d = DAY_TOKEN.matcher(token);
        if (d.matches()) {
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(d.group(1)));
            return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + d.group(2);
        }
        Matcher m = MONTH_TOKEN.matcher(token);
        if (!m.matches()) return token;
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, Integer.parseInt(m.group(1)));
        if (m.group(2) == null) return new SimpleDateFormat("yyyy-MM").format(c.getTime()) + m.group(3);
        c.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(m.group(2)), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + m.group(3);
    }
}
