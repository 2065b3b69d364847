package com.obtarel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.obtarel.stubserver.Archives.customer;
import static com.obtarel.stubserver.Archives.customerRow;
import static com.obtarel.stubserver.Archives.dbl;
import static com.obtarel.stubserver.Archives.holding;
import static com.obtarel.stubserver.Archives.items;
import static com.obtarel.stubserver.Archives.lines;
import static com.obtarel.stubserver.Archives.linePrice;
import static com.obtarel.stubserver.Archives.money;
import static com.obtarel.stubserver.Archives.names;
import static com.obtarel.stubserver.Archives.sum;
import static com.obtarel.stubserver.Archives.text;
import static com.obtarel.stubserver.Archives.therapist;
import static com.obtarel.stubserver.Archives.uname;
import static com.obtarel.stubserver.Month.CASH;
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
 * One-key billing: consumption and cash plans turned into orders, new consumption / cash receipts,
 * savings card sale and use, order details, price changes, sending orders (notifications).
 * Tables: orders (type cost XH / cash XJ / card CX / cardcost CXXH; state created, review, done),
 * plans, custpackages, custcards, packages, packagegroups, projects, products, cards, notifications.
 */
public class Billing {

    public static void register(final StubServer s) {
        s.get("Actionplan/GetKDXHActionPlan", req -> planList(s, req, "cost"));
        s.get("Actionplan/GetKDXJActionPlan", req -> planList(s, req, "cash"));

        s.get("Actionplan/GetXhInfo", req -> {
            JsonObject plan = plan(s, req.need("orderno"), "cost");
            JsonObject item = planHead(s, plan);
            item.addProperty("yytype", str(plan, "yytype"));
            JsonArray sp = new JsonArray();
            for (JsonObject line : lines(plan)) {
                JsonObject l = new JsonObject();
                l.addProperty("tcid", num(line, "id"));
                l.addProperty("pname", str(line, "pname"));
                l.addProperty("cishu", String.valueOf(num(line, "count")));
                l.add("price", money(dbl(line, "price")));
                sp.add(l);
            }
            item.add("splist", sp);
            return ok(one(item));
        });

        s.get("Actionplan/GetXJInfo", req -> {
            JsonObject plan = plan(s, req.need("orderno"), "cash");
            JsonObject item = planHead(s, plan);
            JsonArray tc = new JsonArray();
            for (JsonObject line : lines(plan, "tc", "tk")) {
                JsonObject goods = s.find("packages", "yid", num(line, "id"));
                JsonObject l = planGoods(line);
                l.addProperty("yid", num(line, "id"));
                l.addProperty("packageimgs", fileUrl(req, goods == null ? "" : str(goods, "packageimgs")));
                l.addProperty("packageremark", "tk".equals(str(line, "kind")) ? "1" : "0");
                tc.add(l);
            }
            JsonArray kx = new JsonArray();
            for (JsonObject line : lines(plan, "kx")) kx.add(planGoods(line));
            JsonArray cp = new JsonArray();
            for (JsonObject line : lines(plan, "cp")) cp.add(planGoods(line));
            item.add("xjtclist", tc);
            item.add("xjkxlist", kx);
            item.add("xjcplist", cp);
            return ok(one(item));
        });

        s.post("Actionplan/ShengchengXhdan", req -> {
            JsonObject body = req.jsonObject();
            JsonObject plan = openPlan(s, body, "cost");
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject item : items(body, "tclist")) add(counts, num(item, "tcid"), num(item, "cishu"));
            if (counts.isEmpty()) {
                for (JsonObject line : lines(plan)) add(counts, num(line, "id"), num(line, "count"));
            }
            JsonObject c = customer(s, str(plan, "khid"));
            JsonObject order = costOrder(s, c, num(plan, "mlsid"), str(plan, "yytype"), num(plan, "ids"), counts);
            plan.addProperty("state", 1);
            plan.addProperty("orderno", str(order, "orderno"));
            return ok("生成消耗单成功", new JsonPrimitive(str(order, "orderno")));
        });

        s.post("MeiLShi/AddMlsBilling", req -> {
            JsonObject body = req.jsonObject();
            JsonObject c = customer(s, str(body, "userid"));
            JsonObject mls = therapist(s, str(body, "mlsid"));
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject item : items(body, "tclist")) add(counts, num(item, "yid"), num(item, "fwcount"));
            JsonObject order = costOrder(s, c, num(mls, "userid"), String.valueOf(num(body, "yytype")), 0, counts);
            return ok("开单成功", new JsonPrimitive(str(order, "orderno")));
        });

        s.get("MeiLShi/GetXHOrderInfoData", req -> {
            JsonObject o = order(s, req.need("xhorderno"), "cost");
            JsonObject c = s.find("users", "userid", num(o, "khid"));
            JsonObject mls = s.find("users", "userid", num(o, "mlsid"));
            JsonObject item = new JsonObject();
            item.addProperty("xfid", str(o, "oid"));
            item.addProperty("xhorderno", str(o, "orderno"));
            item.addProperty("yytype", str(o, "yytype"));
            item.addProperty("yytypestr", Month.yytypeText(str(o, "yytype")));
            item.addProperty("yytime", str(o, "time"));
            item.addProperty("uname", text(c, "uname"));
            item.addProperty("telphone", text(c, "telphone"));
            item.addProperty("userid", num(o, "khid"));
            item.add("totaljiage", money(sum(o)));
            item.addProperty("mlsname", mls == null ? "" : text(mls, "uname"));
            item.addProperty("mlsface", mls == null ? "" : fileUrl(req, str(mls, "uimage")));
            item.addProperty("mlsjifen", mls == null ? "" : text(mls, "score"));
            item.addProperty("mlsid", num(o, "mlsid"));
            JsonArray tc = new JsonArray();
            for (JsonObject line : lines(o)) {
                JsonObject l = StubServer.pick(line, "ids", "pname", "proid", "isxz");
                l.addProperty("sycs", String.valueOf(num(line, "count")));
                l.add("danjia", money(dbl(line, "price")));
                l.addProperty("yqname", text(line, "yqname"));
                tc.add(l);
            }
            item.add("tclist", tc);
            return ok(item);
        });

        s.get("user/UpdateHXorderState", req -> {
            JsonObject o = order(s, req.need("orderno"), "cost");
            if (req.intParam("type") != 3) return fail("订单状态错误：" + req.need("type"));
            send(s, o, 12, req.param("content"));
            return ok("消耗单已发送", null);
        });

        s.get("KaXiang/UpdateKXHXorderState", req -> {
            JsonObject o = order(s, req.need("orderno"), "cardcost");
            if (req.intParam("type") != 1) return fail("订单状态错误：" + req.need("type"));
            send(s, o, 12, req.param("content"));
            return ok("省钱消耗单已发送", null);
        });

        s.post("Yunhe/Pushdata", req -> {
            JsonObject o = s.need("orders", "orderno", req.need("clickid"), "订单不存在：" + req.need("clickid"));
            if (!"cash".equals(str(o, "type")) && !"card".equals(str(o, "type"))) return fail("不是现金订单");
            send(s, o, req.intParam("type"), req.param("content"));
            return ok("推送成功", null);
        });

        s.get("MeiLShi/GetXJKDData_New", req -> {
            JsonObject store = s.need("stores", "storeid", req.need("mdid"), "门店不存在");
            JsonObject c = customer(s, req.need("userid"));
            JsonArray groups = new JsonArray();
            for (JsonObject g : s.rows("packagegroups", "storeid", str(store, "storeid"))) {
                JsonArray models = new JsonArray();
                for (JsonObject p : s.rows("packages", "gid", num(g, "gid"))) {
                    if (canBuy(s, c, p)) models.add(offer(req, p, "yid", "pname", "packageremark", "buyonce"));
                }
                if (models.size() == 0) continue;
                JsonObject group = StubServer.pick(g, "pname");
                group.addProperty("packageimgs", fileUrl(req, str(g, "packageimgs")));
                group.add("modelinfo", models);
                groups.add(group);
            }
            if (groups.size() == 0) return withData(fail("本店暂无可购买的套餐"));
            JsonObject data = new JsonObject();
            data.add("tclist", groups);
            return ok(one(data));
        });

        s.get("MeiLShi/GetXJKDData", req -> {
            JsonObject store = s.need("stores", "storeid", req.need("mdid"), "门店不存在");
            JsonObject c = customer(s, req.need("userid"));
            String storeid = str(store, "storeid");
            JsonArray tc = new JsonArray();
            for (JsonObject p : s.rows("packages", "storeid", storeid)) {
                if (canBuy(s, c, p)) tc.add(offer(req, p, "yid", "pname", "packageremark"));
            }
            JsonArray kx = new JsonArray();
            for (JsonObject k : s.rows("cards", "storeid", storeid)) {
                JsonObject m = StubServer.pick(k, "cname");
                m.addProperty("cimage", fileUrl(req, str(k, "cimg")));
                m.add("price", money(dbl(k, "totalprice")));
                kx.add(m);
            }
            JsonArray cp = new JsonArray();
            for (JsonObject p : s.rows("products", "storeid", storeid)) {
                JsonObject m = StubServer.pick(p, "pid", "pname");
                m.addProperty("pimages", fileUrl(req, str(p, "pimages")));
                m.add("price", money(dbl(p, "price")));
                cp.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("tclist", tc);
            data.add("kxlist", kx);
            data.add("cplist", cp);
            return ok(one(data));
        });

        s.post("MeiLShi/AddCashorder", req -> {
            JsonObject body = req.jsonObject();
            JsonObject c = customer(s, str(body, "khid"));
            JsonObject mls = therapist(s, str(body, "mlsid"));
            List<JsonObject> want = new ArrayList<>();
            for (JsonObject item : items(body, "tclist")) want.add(goods("tc", num(item, "tcid"), num(item, "sl")));
            for (JsonObject item : items(body, "kxlist")) want.add(goods("kx", num(item, "kxid"), num(item, "sl")));
            for (JsonObject item : items(body, "cplist")) want.add(goods("cp", num(item, "pid"), num(item, "sl")));
            JsonObject order = cashOrder(s, "cash", c, num(mls, "userid"), "-1", 0, want);
            return ok("开单成功", new JsonPrimitive(str(order, "orderno")));
        });

        s.post("Actionplan/ShengchengXjdan", req -> {
            JsonObject body = req.jsonObject();
            JsonObject plan = openPlan(s, body, "cash");
            List<JsonObject> want = new ArrayList<>();
            for (JsonObject item : items(body, "tccplist")) want.add(goods("tc", num(item, "tcid"), num(item, "sl")));
            for (JsonObject line : lines(plan, want.isEmpty() ? new String[]{"tc", "tk", "kx", "cp"} : new String[]{"kx", "cp"})) {
                want.add(goods(str(line, "kind"), num(line, "id"), num(line, "count")));
            }
            JsonObject c = customer(s, str(plan, "khid"));
            JsonObject order = cashOrder(s, "cash", c, num(plan, "mlsid"), str(plan, "yytype"), num(plan, "ids"), want);
            plan.addProperty("state", 1);
            plan.addProperty("orderno", str(order, "orderno"));
            return ok("生成现金单成功", new JsonPrimitive(str(order, "orderno")));
        });

        StubServer.Handler cashOrderModel = req -> ok(one(cashOrderJson(s, req, order(s, req.need("xhorderno"), CASH))));
        s.get("MeiLShi/GetCashorderModel", cashOrderModel);
        s.get("MeiLShi/GetCashorderModel_User", cashOrderModel);

        s.post("MeiLShi/MlsUpdateXjdprice", req -> {
            JsonObject body = req.jsonObject();
            JsonObject o = order(s, str(body, "orderno"), "cash");
            if ("done".equals(str(o, "state"))) return fail("订单已发送，不能改价");
            List<JsonObject> changes = items(body, "xglist");
            if (changes.isEmpty()) return fail("没有修改的价格");
            for (JsonObject x : changes) {
                JsonObject line = null;
                for (JsonObject l : lines(o, "tc", "tk")) {
                    if (num(l, "id") == num(x, "tcid")) line = l;
                }
                if (line == null) return fail("订单中没有该套餐：" + num(x, "tcid"));
                if (num(line, "iseditor") != 1 && dbl(x, "xgprice") != linePrice(line)) return fail(str(line, "pname") + "不能改价");
                if (dbl(x, "xgprice") <= 0) return fail("价格不能为零");
            }
            for (JsonObject x : changes) {
                for (JsonObject l : lines(o, "tc", "tk")) {
                    if (num(l, "id") == num(x, "tcid")) l.add("xiugaiprice", money(dbl(x, "xgprice")));
                }
            }
            o.add("total", money(sum(o)));
            o.addProperty("state", "review");
            return ok("改价已提交，等待店长审核", null);
        });

        s.get("KaXiang/GetYhdingdanInfo", req -> {
            JsonObject o = order(s, req.need("orderno"), "card");
            JsonObject item = new JsonObject();
            item.addProperty("orderno", str(o, "orderno"));
            item.addProperty("uname", uname(s, num(o, "khid")));
            JsonArray tc = new JsonArray();
            for (JsonObject card : s.rows("custcards", "orderno", str(o, "orderno"))) {
                for (JsonObject it : items(card, "items")) {
                    JsonObject l = StubServer.pick(it, "pname");
                    l.addProperty("usecount", num(it, "zongcs"));
                    l.add("danbiprice", money(dbl(it, "danbijiage")));
                    tc.add(l);
                }
            }
            item.add("kxtclist", tc);
            BossMy.cardFields(s, req, o, item);
            return ok(one(item));
        });

        s.get("KaXiang/GetMlsXJkxtale", req -> {
            JsonObject store = s.need("stores", "storeid", req.need("mdid"), "门店不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : s.rows("cards", "storeid", str(store, "storeid"))) {
                JsonObject m = StubServer.pick(k, "ids", "cname");
                m.addProperty("cimg", fileUrl(req, str(k, "cimg")));
                m.add("totalprice", money(dbl(k, "totalprice")));
                m.add("oldprice", money(dbl(k, "oldprice")));
                JsonArray fx = new JsonArray();
                for (JsonObject f : items(k, "fxlist")) {
                    JsonObject x = StubServer.pick(f, "pname");
                    x.add("price", money(dbl(f, "price")));
                    x.addProperty("packageimgs", fileUrl(req, str(f, "packageimgs")));
                    fx.add(x);
                }
                m.add("fxlist", fx);
                rows.add(m);
            }
            return all(rows, "本店暂无卡项");
        });

        s.post("KaXiang/CreateKxOrder", req -> {
            JsonObject body = req.jsonObject();
            JsonObject c = customer(s, str(body, "userid"));
            JsonObject mls = therapist(s, str(body, "mlsid"));
            Archives.catalog(s, "kx", num(body, "ids"), str(body, "storeid"));
            List<JsonObject> want = new ArrayList<>();
            want.add(goods("kx", num(body, "ids"), 1));
            JsonObject order = cashOrder(s, "card", c, num(mls, "userid"), "-1", 0, want);
            return ok("开卡成功", new JsonPrimitive(str(order, "orderno")));
        });

        s.get("KaXiang/GetMlskdusertc", req -> {
            JsonObject c = customer(s, req.need("userid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject card : s.rows("custcards", "khid", num(c, "userid"))) {
                JsonArray tc = new JsonArray();
                for (JsonObject it : items(card, "items")) {
                    if (num(it, "remaincs") <= 0) continue;
                    JsonObject l = StubServer.pick(it, "ids", "pid", "pname", "remaincs");
                    l.addProperty("cid", num(card, "cid"));
                    l.addProperty("corderid", num(card, "corderid"));
                    l.addProperty("simg", fileUrl(req, str(it, "simg")));
                    l.add("danbijiage", money(dbl(it, "danbijiage")));
                    tc.add(l);
                }
                if (tc.size() == 0) continue;
                JsonObject m = StubServer.pick(card, "orderno", "cname");
                m.addProperty("cimg", fileUrl(req, str(card, "cimg")));
                m.add("tclist", tc);
                rows.add(m);
            }
            return all(rows, "该客户暂无可用的卡项");
        });

        s.post("KaXiang/MSLKd", req -> {
            JsonObject body = req.jsonObject();
            JsonObject c = customer(s, str(body, "userid"));
            JsonObject mls = therapist(s, str(body, "mlsid"));
            List<JsonObject[]> use = new ArrayList<>();
            for (JsonObject d : items(body, "kddetails")) {
                if (num(d, "usecount") <= 0) continue;
                JsonObject card = null;
                for (JsonObject k : s.rows("custcards", "corderid", num(d, "corderid"))) {
                    if (num(k, "khid") == num(c, "userid")) card = k;
                }
                if (card == null) return fail("客户没有该卡项：" + num(d, "corderid"));
                JsonObject item = null;
                for (JsonObject it : items(card, "items")) {
                    if (num(it, "ids") == num(d, "ids")) item = it;
                }
                if (item == null) return fail("卡项中没有该项目：" + num(d, "ids"));
                if (num(d, "usecount") > num(item, "remaincs")) return fail(str(item, "pname") + "剩余次数不足");
                use.add(new JsonObject[]{card, item, d});
            }
            if (use.isEmpty()) return fail("请选择开单内容");
            JsonObject order = newOrder(s, "cardcost", c, num(mls, "userid"), "-1", 0);
            List<JsonObject> ls = new ArrayList<>();
            for (JsonObject[] u : use) {
                int count = num(u[2], "usecount");
                u[1].addProperty("remaincs", num(u[1], "remaincs") - count);
                JsonObject l = line("kxtc", num(u[1], "ids"), str(u[1], "pname"), str(u[1], "simg"), count, dbl(u[1], "danbijiage"));
                l.addProperty("cid", num(u[0], "cid"));
                l.addProperty("corderid", num(u[0], "corderid"));
                l.addProperty("pid", num(u[1], "pid"));
                l.addProperty("cardorderno", str(u[0], "orderno"));
                ls.add(l);
            }
            save(s, order, ls);
            return ok("开单成功", new JsonPrimitive(str(order, "orderno")));
        });

        s.get("KaXiang/GetKXOrderInfoList", req -> {
            JsonObject o = order(s, req.need("orderno"), "cardcost");
            JsonObject c = s.find("users", "userid", num(o, "khid"));
            JsonObject mls = s.find("users", "userid", num(o, "mlsid"));
            JsonObject item = new JsonObject();
            item.addProperty("userid", num(o, "khid"));
            item.addProperty("useruname", text(c, "uname"));
            item.addProperty("usertel", text(c, "telphone"));
            item.addProperty("uimage", fileUrl(req, str(c, "uimage")));
            item.addProperty("opentime", str(o, "time"));
            item.addProperty("totalprice", Math.round(sum(o)));
            item.addProperty("mlsid", num(o, "mlsid"));
            item.addProperty("mlsname", mls == null ? "" : text(mls, "uname"));
            item.addProperty("mlsjifen", mls == null ? 0 : (int) dbl(mls, "jifen"));
            JsonArray tc = new JsonArray();
            for (JsonObject line : lines(o)) {
                JsonObject l = StubServer.pick(line, "pname");
                l.addProperty("usecount", num(line, "count"));
                l.addProperty("danbiprice", Math.round(dbl(line, "price")));
                tc.add(l);
            }
            item.add("kxtclist", tc);
            return ok(one(item));
        });

        s.get("MeiLShi/GetUserEXT", req -> {
            therapist(s, req.need("userid"));
            s.need("stores", "storeid", req.need("mdid"), "门店不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Archives.storeCustomers(s, req.need("mdid"))) rows.add(customerRow(s, req, c, "countlist"));
            return all(rows, "本店暂无客户");
        });
    }

    // ---- plans

    private static JsonObject planList(StubServer s, Request req, String kind) {
        JsonObject c = customer(s, req.need("userid"));
        JsonObject mls = therapist(s, req.need("mlsid"));
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject p : s.rows("plans", "khid", num(c, "userid"))) {
            if (num(p, "mlsid") == num(mls, "userid") && kind.equals(str(p, "kind")) && num(p, "state") == 0) plans.add(p);
        }
        Collections.sort(plans, (a, b) -> str(a, "plandate").compareTo(str(b, "plandate")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : plans) {
            JsonObject item = new JsonObject();
            item.addProperty("planorder", str(p, "planorder"));
            item.addProperty("uname", text(c, "uname"));
            item.addProperty("plandate", str(p, "plandate"));
            item.addProperty("telphone", text(c, "telphone"));
            item.addProperty("mlsname", text(mls, "uname"));
            if ("cost".equals(kind)) {
                item.addProperty("tclistname", names(p));
            } else {
                item.addProperty("xjtclist", names(p, "tc", "tk"));
                item.addProperty("xjkxlist", names(p, "kx"));
                item.addProperty("xjcplist", names(p, "cp"));
            }
            rows.add(item);
        }
        return list(rows, req.need("page"), req.need("limit"), "cost".equals(kind) ? "暂无待开单的消耗计划" : "暂无待开单的现金计划");
    }

    private static JsonObject plan(StubServer s, String planorder, String kind) {
        JsonObject plan = s.find("plans", "planorder", planorder);
        if (plan == null || !kind.equals(str(plan, "kind"))) throw new StubServer.Fail("计划单不存在：" + planorder);
        return plan;
    }

    /** The plan (jhdid of the body) of that kind that no order was made from yet; otherwise success=false. */
    private static JsonObject openPlan(StubServer s, JsonObject body, String kind) {
        JsonObject plan = s.need("plans", "ids", str(body, "jhdid"), "计划单不存在");
        if (!kind.equals(str(plan, "kind"))) throw new StubServer.Fail("cost".equals(kind) ? "不是消耗计划单" : "不是现金计划单");
        if (num(plan, "state") == 1) throw new StubServer.Fail("该计划单已生成订单：" + str(plan, "orderno"));
        return plan;
    }

    private static JsonObject planHead(StubServer s, JsonObject plan) {
        JsonObject c = s.find("users", "userid", num(plan, "khid"));
        JsonObject item = new JsonObject();
        item.addProperty("ids", num(plan, "ids"));
        item.addProperty("planorder", str(plan, "planorder"));
        item.addProperty("uname", text(c, "uname"));
        item.addProperty("telphone", text(c, "telphone"));
        item.addProperty("plandate", str(plan, "plandate"));
        item.add("totalprice", money(sum(plan)));
        return item;
    }

    private static JsonObject planGoods(JsonObject line) {
        JsonObject l = StubServer.pick(line, "pname", "count");
        l.add("price", money(dbl(line, "price")));
        l.add("danprice", money(dbl(line, "price")));
        return l;
    }

    // ---- orders

    /** An order with that number and one of the types; otherwise success=false. */
    static JsonObject order(StubServer s, String orderno, String... types) {
        JsonObject o = orderno == null ? null : s.find("orders", "orderno", orderno);
        if (o == null || !Arrays.asList(types).contains(str(o, "type"))) throw new StubServer.Fail("订单不存在：" + orderno);
        return o;
    }

    /** An order row without lines; save() numbers it into the orders table. */
    static JsonObject newOrder(StubServer s, String type, JsonObject c, int mlsid, String yytype, int jhdid) {
        int oid = s.nextId("orders", "oid");
        String prefix = "cost".equals(type) ? "XH" : "cash".equals(type) ? "XJ" : "card".equals(type) ? "CX" : "CXXH";
        JsonObject o = new JsonObject();
        o.addProperty("oid", oid);
        o.addProperty("orderno", prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", oid));
        o.addProperty("type", type);
        o.addProperty("khid", num(c, "userid"));
        o.addProperty("mlsid", mlsid);
        o.addProperty("storeid", Integer.parseInt(str(c, "mdid")));
        o.addProperty("time", Core.now());
        o.addProperty("yytype", yytype);
        o.addProperty("state", "created");
        o.addProperty("jhdid", jhdid);
        return o;
    }

    static void save(StubServer s, JsonObject order, List<JsonObject> ls) {
        int next = 0;
        for (JsonObject o : s.rows("orders", null, null)) {
            for (JsonObject l : lines(o)) next = Math.max(next, num(l, "ids"));
        }
        JsonArray a = new JsonArray();
        for (JsonObject l : ls) {
            l.addProperty("ids", ++next);
            a.add(l);
        }
        order.add("lines", a);
        order.add("total", money(sum(order)));
        s.insert("orders", order);
    }

    private static JsonObject line(String kind, int id, String pname, String img, int count, double price) {
        JsonObject l = new JsonObject();
        l.addProperty("kind", kind);
        l.addProperty("id", id);
        l.addProperty("pname", pname);
        l.addProperty("img", img == null ? "" : img);
        l.addProperty("count", count);
        l.add("price", money(price));
        return l;
    }

    /** A consumption order using counts of the customer's packages (tcid to count); the counts are taken off. */
    static JsonObject costOrder(StubServer s, JsonObject c, int mlsid, String yytype, int jhdid, Map<Integer, Integer> counts) {
        List<JsonObject> held = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            if (e.getValue() <= 0) continue;
            JsonObject h = holding(s, num(c, "userid"), e.getKey());
            if (h == null) throw new StubServer.Fail("客户没有该套餐：" + e.getKey());
            if (e.getValue() > num(h, "shengyushuliang")) throw new StubServer.Fail(str(h, "tcmc") + "剩余次数不足");
            held.add(h);
        }
        if (held.isEmpty()) throw new StubServer.Fail("请选择服务项套餐");
        JsonObject order = newOrder(s, "cost", c, mlsid, yytype, jhdid);
        List<JsonObject> ls = new ArrayList<>();
        for (JsonObject h : held) {
            int count = counts.get(num(h, "tcid"));
            h.addProperty("shengyushuliang", num(h, "shengyushuliang") - count);
            JsonObject pkg = s.find("packages", "yid", num(h, "tcid"));
            JsonObject project = pkg == null ? null : s.find("projects", "proid", num(pkg, "proid"));
            JsonObject l = line("tc", num(h, "tcid"), str(h, "tcmc"), str(h, "packageimgs"), count, dbl(h, "danjia"));
            l.addProperty("proid", pkg == null ? 0 : num(pkg, "proid"));
            l.addProperty("isxz", project == null ? 0 : num(project, "isxz"));
            l.addProperty("yqname", "");
            ls.add(l);
        }
        save(s, order, ls);
        return order;
    }

    private static JsonObject goods(String kind, int id, int count) {
        JsonObject g = new JsonObject();
        g.addProperty("kind", kind);
        g.addProperty("id", id);
        g.addProperty("count", count);
        return g;
    }

    /** A cash (or card sale) order of store goods at list prices; bought packages and cards go to the customer. */
    static JsonObject cashOrder(StubServer s, String type, JsonObject c, int mlsid, String yytype, int jhdid, List<JsonObject> want) {
        String store = str(c, "mdid");
        List<JsonObject> ls = new ArrayList<>();
        for (JsonObject g : want) {
            int count = num(g, "count");
            if (count <= 0) continue;
            String kind = str(g, "kind");
            JsonObject row = Archives.catalog(s, kind, num(g, "id"), store);
            JsonObject l;
            if ("kx".equals(kind)) {
                l = line("kx", num(row, "ids"), str(row, "cname"), str(row, "cimg"), count, dbl(row, "totalprice"));
            } else if ("cp".equals(kind)) {
                l = line("cp", num(row, "pid"), str(row, "pname"), str(row, "pimages"), count, dbl(row, "price"));
            } else {
                boolean tuoke = num(row, "packageremark") == 1;
                if (tuoke && (count > 1 || holding(s, num(c, "userid"), num(row, "yid")) != null)) {
                    throw new StubServer.Fail("拓客套餐只能购买一次：" + str(row, "pname"));
                }
                l = line(tuoke ? "tk" : "tc", num(row, "yid"), str(row, "pname"), str(row, "packageimgs"), count, dbl(row, "price"));
                l.addProperty("xiugaiprice", 0);
                l.addProperty("iseditor", num(row, "iseditor"));
                l.addProperty("packageremark", num(row, "packageremark"));
            }
            ls.add(l);
        }
        if (ls.isEmpty()) throw new StubServer.Fail("请选择开单内容");
        JsonObject order = newOrder(s, type, c, mlsid, yytype, jhdid);
        save(s, order, ls);
        if ("card".equals(type)) {
            JsonObject card = Archives.catalog(s, "kx", num(ls.get(0), "id"), store);
            order.add("oldtotal", money(dbl(card, "oldprice")));
        }
        for (JsonObject l : ls) credit(s, c, order, l);
        return order;
    }

    /** Puts bought packages (sessions) and savings cards (items with their uses) into the customer's holdings. */
    private static void credit(StubServer s, JsonObject c, JsonObject order, JsonObject l) {
        int khid = num(c, "userid");
        if ("tc".equals(str(l, "kind")) || "tk".equals(str(l, "kind"))) {
            JsonObject pkg = s.find("packages", "yid", num(l, "id"));
            int sessions = num(pkg, "cishu") * num(l, "count");
            JsonObject h = holding(s, khid, num(l, "id"));
            if (h != null) {
                h.addProperty("zongshuliang", num(h, "zongshuliang") + sessions);
                h.addProperty("shengyushuliang", num(h, "shengyushuliang") + sessions);
                return;
            }
            JsonObject project = s.find("projects", "proid", num(pkg, "proid"));
            h = new JsonObject();
            h.addProperty("ids", s.nextId("custpackages", "ids"));
            h.addProperty("khid", khid);
            h.addProperty("tcid", num(pkg, "yid"));
            h.addProperty("tcmc", str(pkg, "pname"));
            h.addProperty("packageimgs", str(pkg, "packageimgs"));
            h.addProperty("zongshuliang", sessions);
            h.addProperty("shengyushuliang", sessions);
            h.add("danjia", money(dbl(pkg, "price") / Math.max(1, num(pkg, "cishu"))));
            h.add("price", money(dbl(pkg, "price")));
            h.addProperty("nursingtime", project == null ? 0 : num(project, "nursingtime"));
            h.addProperty("buytime", str(order, "time"));
            h.addProperty("orderno", str(order, "orderno"));
            s.insert("custpackages", h);
        } else if ("kx".equals(str(l, "kind"))) {
            JsonObject card = s.find("cards", "ids", num(l, "id"));
            for (int i = 0; i < num(l, "count"); i++) {
                int next = 0;
                for (JsonObject k : s.rows("custcards", null, null)) {
                    for (JsonObject it : items(k, "items")) next = Math.max(next, num(it, "ids"));
                }
                JsonObject k = new JsonObject();
                k.addProperty("corderid", s.nextId("custcards", "corderid"));
                k.addProperty("orderno", str(order, "orderno"));
                k.addProperty("khid", khid);
                k.addProperty("cid", num(card, "ids"));
                k.addProperty("cname", str(card, "cname"));
                k.addProperty("cimg", str(card, "cimg"));
                k.addProperty("buytime", str(order, "time"));
                JsonArray its = new JsonArray();
                for (JsonObject f : items(card, "fxlist")) {
                    JsonObject it = new JsonObject();
                    it.addProperty("ids", ++next);
                    it.addProperty("pid", num(f, "pid"));
                    it.addProperty("pname", str(f, "pname"));
                    it.addProperty("simg", str(f, "packageimgs"));
                    it.addProperty("zongcs", num(f, "cishu"));
                    it.addProperty("remaincs", num(f, "cishu"));
                    it.add("danbijiage", money(dbl(f, "price")));
                    its.add(it);
                }
                k.add("items", its);
                s.insert("custcards", k);
            }
        }
    }

    /** Marks the order sent and confirmed, and notifies its therapist (ntype 11 cash, 12 consumption). */
    private static void send(StubServer s, JsonObject o, int ntype, String content) {
        if ("review".equals(str(o, "state"))) throw new StubServer.Fail("改价待店长审核，审核通过后再发送");
        if ("done".equals(str(o, "state"))) throw new StubServer.Fail("订单已发送过");
        o.addProperty("state", "done");
        o.addProperty("senttime", Core.now());
        JsonObject n = new JsonObject();
        n.addProperty("nid", s.nextId("notifications", "nid"));
        n.addProperty("userid", num(o, "mlsid"));
        n.addProperty("ntype", ntype);
        n.addProperty("title", ntype == 11 ? "现金订单" : "消耗订单");
        n.addProperty("fbcontent", (content == null || content.isEmpty() ? n.get("title").getAsString() : content)
                + "：" + uname(s, num(o, "khid")) + "已确认订单" + str(o, "orderno"));
        n.addProperty("fbtime", Core.now());
        n.addProperty("state", 1);
        n.addProperty("nimages", "");
        n.addProperty("cilckid", str(o, "orderno"));
        n.addProperty("khid", str(o, "khid"));
        s.insert("notifications", n);
    }

    /** A cash or card sale order as CreateCashOrderBean.DataBean. */
    private static JsonObject cashOrderJson(StubServer s, Request req, JsonObject o) {
        JsonObject c = s.find("users", "userid", num(o, "khid"));
        JsonObject item = new JsonObject();
        item.addProperty("xjid", num(o, "oid"));
        item.addProperty("xhorderno", str(o, "orderno"));
        item.addProperty("khid", num(o, "khid"));
        item.addProperty("uname", text(c, "uname"));
        item.addProperty("telphone", text(c, "telphone"));
        item.addProperty("yytime", str(o, "time"));
        item.add("totalprice", money(sum(o)));
        JsonArray tc = new JsonArray();
        for (JsonObject l : lines(o, "tc", "tk")) {
            JsonObject x = new JsonObject();
            x.addProperty("tcid", num(l, "id"));
            x.addProperty("tcimg", fileUrl(req, str(l, "img")));
            x.addProperty("mdid", num(o, "storeid"));
            x.addProperty("tcmc", str(l, "pname"));
            x.add("price", money(dbl(l, "price")));
            x.addProperty("sl", num(l, "count"));
            x.addProperty("tjtime", str(o, "time"));
            x.addProperty("userid", num(o, "khid"));
            x.addProperty("cashorderno", str(o, "orderno"));
            x.addProperty("zjid", num(l, "ids"));
            x.add("xiugaiprice", money(dbl(l, "xiugaiprice")));
            x.addProperty("iseditor", num(l, "iseditor"));
            tc.add(x);
        }
        JsonArray kx = new JsonArray();
        for (JsonObject l : lines(o, "kx")) {
            JsonObject x = new JsonObject();
            x.addProperty("kxid", num(l, "id"));
            x.addProperty("kximg", fileUrl(req, str(l, "img")));
            x.addProperty("cashorderno", str(o, "orderno"));
            x.addProperty("mdid", num(o, "storeid"));
            x.addProperty("yhid", num(o, "khid"));
            x.addProperty("tjtime", str(o, "time"));
            x.addProperty("kxname", str(l, "pname"));
            x.add("price", money(linePrice(l)));
            x.addProperty("sl", num(l, "count"));
            x.add("totalprice", money(linePrice(l) * num(l, "count")));
            x.addProperty("zjid", num(l, "ids"));
            kx.add(x);
        }
        JsonArray cp = new JsonArray();
        for (JsonObject l : lines(o, "cp")) {
            JsonObject x = new JsonObject();
            x.addProperty("ctid", num(l, "ids"));
            x.addProperty("pid", num(l, "id"));
            x.add("price", money(linePrice(l)));
            x.addProperty("sl", num(l, "count"));
            x.addProperty("userid", num(o, "khid"));
            x.addProperty("mdid", num(o, "storeid"));
            x.addProperty("addtime", str(o, "time"));
            x.addProperty("cashorderno", str(o, "orderno"));
            x.addProperty("pname", str(l, "pname"));
            x.addProperty("pimg", fileUrl(req, str(l, "img")));
            cp.add(x);
        }
        item.add("tclist", tc);
        item.add("kxlist", kx);
        item.add("cplist", cp);
        return item;
    }

    // ---- helpers

    /** A package on sale: the fields, its price, image URL and buycount 0. */
    private static JsonObject offer(Request req, JsonObject p, String... fields) {
        JsonObject m = StubServer.pick(p, fields);
        m.add("price", money(dbl(p, "price")));
        m.addProperty("packageimgs", fileUrl(req, str(p, "packageimgs")));
        m.addProperty("buycount", 0);
        return m;
    }

    /** A package the customer may buy: 拓客 packages (packageremark 1) only once. */
    private static boolean canBuy(StubServer s, JsonObject c, JsonObject pkg) {
        return num(pkg, "packageremark") != 1 || holding(s, num(c, "userid"), num(pkg, "yid")) == null;
    }

    private static void add(Map<Integer, Integer> counts, int id, int count) {
        counts.put(id, (counts.containsKey(id) ? counts.get(id) : 0) + count);
    }
}
