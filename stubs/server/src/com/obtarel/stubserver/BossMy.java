package com.obtarel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.obtarel.stubserver.Archives.dbl;
import static com.obtarel.stubserver.Archives.linePrice;
import static com.obtarel.stubserver.Archives.lines;
import static com.obtarel.stubserver.Archives.money;
import static com.obtarel.stubserver.Archives.names;
import static com.obtarel.stubserver.Archives.sum;
import static com.obtarel.stubserver.Archives.text;
import static com.obtarel.stubserver.Archives.uname;
import static com.obtarel.stubserver.Month.CASH;
import static com.obtarel.stubserver.StubServer.all;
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
 * Boss "my" screens and income: store profile and its edit, adding employees, the boss's stores and
 * switching between them, customer evaluations, withdrawable amount, income report of the boss's
 * current store, product / package order details. Own tables storeinfos (bossid, licence, area...),
 * evaluations (ratings 1-5 per order), bossrewards, refersales (boss.json); orders, commissions,
 * bills, withdrawals of the other areas.
 */
public class BossMy {

    public static void register(final StubServer s) {

        // ---- store profile

        s.get("MeiLShi/GetConsumptionorderData", req -> {
            JsonObject st = s.need("stores", "storeid", req.need("storeid").trim(), "门店不存在：" + req.need("storeid"));
            JsonObject info = s.find("storeinfos", "storeid", str(st, "storeid"));
            if (info == null) return withData(fail("门店资料不存在"));
            JsonObject item = new JsonObject();
            item.addProperty("storeid", num(st, "storeid"));
            item.addProperty("storename", text(st, "storename"));
            item.addProperty("mdjc", text(st, "mdjc"));
            item.addProperty("phone", text(st, "phone"));
            item.addProperty("saddress", text(st, "saddress"));
            item.addProperty("mdianmj", text(info, "mdianmj"));
            item.addProperty("mdcs", text(info, "mdcs"));
            item.addProperty("simage", fileUrl(req, str(info, "simage")));
            item.addProperty("yyzzzmimage", fileUrl(req, str(info, "yyzzzmimage")));
            item.addProperty("yyzzh", text(info, "yyzzh"));
            item.addProperty("lon", text(info, "lon"));
            item.addProperty("lat", text(info, "lat"));
            item.addProperty("ispass", num(info, "ispass"));
            return ok(one(item));
        });

        s.post("Boss/UpdateMdInfo", req -> {
            JsonObject st = s.need("stores", "storeid", req.need("storeid").trim(), "门店不存在：" + req.need("storeid"));
            JsonObject info = s.need("storeinfos", "storeid", str(st, "storeid"), "门店资料不存在");
            if (num(info, "ispass") == 1) return fail("门店信息审核中，暂不能修改");
            String[][] fields = {{"storename", "门店名称"}, {"mdjc", "门店简称"}, {"phone", "门店电话"}, {"mdianmj", "门店面积"},
                    {"mdcs", "所在城市"}, {"saddress", "详细地址"}, {"yyzzh", "营业执照号"}, {"yyzzzmimage", "营业执照照片"}};
            for (String[] f : fields) {
                if (req.need(f[0]).trim().isEmpty()) return fail("请填写" + f[1]);
            }
            for (String f : new String[]{"storename", "mdjc", "phone", "saddress"}) st.addProperty(f, req.need(f).trim());
            for (String f : new String[]{"mdianmj", "mdcs", "yyzzh", "yyzzzmimage"}) info.addProperty(f, req.need(f).trim());
            for (String f : new String[]{"lon", "lat"}) {
                if (req.param(f) != null && !req.param(f).trim().isEmpty()) info.addProperty(f, req.param(f).trim());
            }
            return ok("修改门店信息成功", null);
        });

        // ---- employees and stores

        s.post("Boss/Addyg", req -> {
            JsonObject boss = Boss.boss(s, req.need("bossuserid"));
            String store = Boss.storeId(s, req.need("mdid"));
            if (!Boss.owns(s, boss, store)) return fail("您不是该门店的老板");
            String name = req.need("uname").trim();
            String phone = req.need("telphone").trim();
            if (name.isEmpty()) return fail("请输入员工姓名");
            if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
            if (s.find("users", "telphone", phone) != null) return fail("该手机号已注册");
            JsonObject u = new JsonObject();
            u.addProperty("userid", s.nextId("users", "userid"));
            u.addProperty("telphone", phone);
            u.addProperty("password", phone.substring(5));
            u.addProperty("uname", name);
            u.addProperty("unickname", name);
            u.addProperty("uimage", "");
            u.addProperty("littleimg", "");
            u.addProperty("usertype", 4);
            u.addProperty("usertypestr", "美疗师");
            u.addProperty("mlstype", 1);
            u.addProperty("mdid", store);
            u.addProperty("score", "5.0");
            u.addProperty("isagree", 0);
            u.addProperty("iscash", 0);
            u.addProperty("addbossid", num(boss, "userid"));
            u.addProperty("regtime", Core.now());
            s.insert("users", u);
            return ok("新增员工成功，初始密码为手机号后6位", null);
        });

        s.get("Boss/GetBossStorelist", req -> {
            JsonObject boss = Boss.boss(s, req.need("userid"));
            List<JsonObject> stores = s.rows("stores", null, null);
            Collections.sort(stores, (a, b) -> num(a, "storeid") - num(b, "storeid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : stores) {
                if (!Boss.owns(s, boss, str(st, "storeid"))) continue;
                JsonObject info = s.find("storeinfos", "storeid", str(st, "storeid"));
                JsonObject item = new JsonObject();
                item.addProperty("storeid", num(st, "storeid"));
                item.addProperty("storename", text(st, "storename"));
                item.addProperty("simage", fileUrl(req, info == null ? "" : str(info, "simage")));
                rows.add(item);
            }
            return all(rows, "暂无门店");
        });

        s.get("Boss/GetBossStoreLogin", req -> {
            String store = Boss.storeId(s, req.need("storeid"));
            JsonObject info = s.find("storeinfos", "storeid", store);
            JsonObject boss = info == null ? null : s.find("users", "userid", num(info, "bossid"));
            if (boss == null) return withData(fail("该门店没有老板账号"));
            boss.addProperty("mdid", store);
            return ok("切换店铺成功", one(Core.profile(s, req, boss)));
        });

        // ---- evaluations (ratings 1-5; the notification detail shows 3 好评 / 1 中评 / 0 差评)

        s.get("DDZJ/Getpjservices_boss_my", req -> {
            JsonObject boss = Boss.boss(s, req.need("bossid"));
            List<JsonObject> evs = new ArrayList<>();
            for (JsonObject e : s.rows("evaluations", null, null)) {
                JsonObject o = s.find("orders", "orderno", str(e, "orderno"));
                if (o != null && str(o, "storeid").equals(str(boss, "mdid"))) evs.add(e);
            }
            Collections.sort(evs, (a, b) -> str(b, "pltime").compareTo(str(a, "pltime")));
            double stars = 0;
            for (JsonObject e : evs) stars += (num(e, "fuwutaidu") + num(e, "zhuanyejineng")) / 2.0;
            JsonArray pl = new JsonArray();
            for (JsonObject e : page(evs, req.need("page"), req.need("limit"))) {
                pl.add(StubServer.pick(e, "fuwutaidu", "zhuanyejineng", "pltime", "pjcontent"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("uname", text(boss, "uname"));
            d.addProperty("telphone", text(boss, "telphone"));
            d.addProperty("uimage", fileUrl(req, str(boss, "uimage")));
            d.addProperty("pingfen", evs.isEmpty() ? 0 : (int) Math.round(stars / evs.size()));
            d.add("pllist", pl);
            return ok(pl.size() == 0 ? "暂无更多评价" : "", d);
        });

        s.get("Boss/Getpjservices_boss", req -> {
            String orderno = req.need("orderno").trim();
            JsonObject e = s.find("evaluations", "orderno", orderno);
            JsonObject o = s.find("orders", "orderno", orderno);
            if (e == null || o == null) return withData(fail("该订单暂无评价：" + orderno));
            JsonObject item = new JsonObject();
            item.addProperty("fuwutaidu", grade(num(e, "fuwutaidu")));
            item.addProperty("zhuanyejineng", grade(num(e, "zhuanyejineng")));
            item.addProperty("pjcontent", text(e, "pjcontent"));
            item.addProperty("orderno", orderno);
            item.addProperty("mdid", num(o, "storeid"));
            item.addProperty("mlsid", num(o, "mlsid"));
            item.addProperty("username", uname(s, num(o, "khid")));
            item.addProperty("mlsname", uname(s, num(o, "mlsid")));
            return ok(one(item));
        });

        // ---- money

        s.get("user/GetMytotaljine_boss", req -> {
            JsonObject boss = Boss.boss(s, req.need("bossid"));
            JsonObject item = new JsonObject();
            item.addProperty("income", My.balance(s, str(boss, "userid")).doubleValue());
            JsonObject r = ok(one(item));
            r.addProperty("isCash", num(boss, "iscash") == 1 ? 1 : 0);
            return r;
        });

        s.get("Boss/Getfenxiaozongshouru_Boss", req -> {
            JsonObject boss = Boss.boss(s, req.need("bossid"));
            String[] r = Month.monthRange(req);
            double total = 0;
            for (String kind : new String[]{"tc", "cp", "tk"}) {
                for (JsonObject row : saleRows(s, boss, r, kind)) total += dbl(row, "income");
            }
            for (JsonObject o : Month.storeOrders(s, str(boss, "mdid"), r, "card")) total += sum(o) * (1 - Month.rate(s, "kx"));
            for (JsonObject row : referRows(s, boss, r)) total += dbl(row, "income");
            for (JsonObject row : rewardRows(s, boss, r)) total += dbl(row, "income");
            JsonObject d = new JsonObject();
            d.add("total", money(total));
            return ok(one(d));
        });

        s.get("Boss/Getfenxiaoxianjin_Boss", req -> saleList(s, req, "tc", "本月暂无套餐收入"));
        s.get("Boss/Getfenstorejiangli_Boss", req -> saleList(s, req, "cp", "本月暂无商品收入"));
        s.get("Boss/Getfentuokejiangli_Boss", req -> saleList(s, req, "tk", "本月暂无拓客收入"));

        s.get("Boss/Getfenmendianjiangli_Boss", req -> {
            JsonObject boss = Boss.boss(s, req.need("bossid"));
            return list(referRows(s, boss, Month.monthRange(req)), req.need("page"), req.need("limit"), "本月暂无推荐门店收入");
        });

        s.get("Boss/Getfenmonthjiangli_Boss", req -> {
            JsonObject boss = Boss.boss(s, req.need("bossid"));
            return list(rewardRows(s, boss, Month.monthRange(req)), req.need("page"), req.need("limit"), "本月暂无奖励");
        });

        // ---- order details

        s.get("MeiLShi/GetCashorderModel_User_New", req -> {
            JsonObject o = Billing.order(s, req.need("xhorderno").trim(), CASH);
            if (!str(o, "khid").equals(req.need("khid").trim())) return withData(fail("订单不属于该客户"));
            return ok(one(detail(s, o)));
        });

        s.get("user/GetMyorderSPInfo_New_red", req -> ok(one(detail(s, Billing.order(s, req.need("orderno").trim(), CASH)))));

        s.get("user/GetMyorderSPInfo_New", req -> {
            JsonObject o = Billing.order(s, req.need("orderno").trim(), CASH);
            JsonObject c = Month.user(s, num(o, "khid"));
            JsonArray cp = new JsonArray();
            double old = 0;
            for (JsonObject l : lines(o, "cp")) {
                JsonObject x = new JsonObject();
                x.addProperty("pname", str(l, "pname"));
                x.add("price", money(linePrice(l)));
                x.addProperty("sl", num(l, "count"));
                cp.add(x);
                old += linePrice(l) * num(l, "count");
            }
            if (cp.size() == 0) return fail("该订单没有商品：" + str(o, "orderno"));
            double yhq = dbl(o, "yhqdikou"), jb = dbl(o, "jinbidikou");
            JsonObject d = new JsonObject();
            d.addProperty("orderno", str(o, "orderno"));
            d.addProperty("mlstelphone", text(Month.user(s, num(o, "mlsid")), "telphone"));
            d.addProperty("telphone", text(c, "telphone"));
            d.addProperty("createtime", str(o, "time"));
            d.add("oldprice", money(old));
            d.add("yhqdikou", money(yhq));
            d.add("jinbidikou", money(jb));
            d.add("totalprice", money(old - yhq - jb));
            d.add("cplist", cp);
            return ok(d);
        });
    }

    // ---- income of the boss's current store (the boss keeps what the therapists' commission leaves)

    /** The tc / cp / tk lines of the store's completed cash orders in r. */
    static List<JsonObject> saleRows(StubServer s, JsonObject boss, String[] r, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Month.storeOrders(s, str(boss, "mdid"), r, "cash")) {
            if (lines(o, kind).isEmpty()) continue;
            double price = sum(o, kind);
            JsonObject item = new JsonObject();
            item.addProperty("pname", names(o, kind));
            item.addProperty("mlsname", uname(s, num(o, "mlsid")));
            item.addProperty("poid", str(o, "orderno"));
            item.addProperty("dt", str(o, "time"));
            item.add("price", money(price));
            item.add("income", money(price * (1 - Month.rate(s, kind))));
            item.addProperty("userid", num(o, "khid"));
            rows.add(item);
        }
        return rows;
    }

    private static JsonObject saleList(StubServer s, Request req, String kind, String emptyMsg) {
        JsonObject boss = Boss.boss(s, req.need("bossid"));
        return list(saleRows(s, boss, Month.monthRange(req), kind), req.need("page"), req.need("limit"), emptyMsg);
    }

    /** Sales of the stores the boss referred (refersales), income = price x rate. */
    static List<JsonObject> referRows(StubServer s, JsonObject boss, String[] r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : s.rows("refersales", "bossid", num(boss, "userid"))) {
            if (!Month.within(str(x, "dt"), r)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("pname", text(x, "storename") + " " + text(x, "pname"));
            item.addProperty("mlsname", text(x, "mlsname"));
            item.addProperty("poid", str(x, "poid"));
            item.addProperty("dt", str(x, "dt"));
            item.add("price", money(dbl(x, "price")));
            item.add("income", money(dbl(x, "price") * dbl(x, "rate")));
            rows.add(item);
        }
        Collections.sort(rows, (a, b) -> str(b, "dt").compareTo(str(a, "dt")));
        return rows;
    }

    /** Rewards of the boss for the current store in r. */
    static List<JsonObject> rewardRows(StubServer s, JsonObject boss, String[] r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : s.rows("bossrewards", "bossid", num(boss, "userid"))) {
            if (!str(w, "mdid").equals(str(boss, "mdid")) || !Month.within(str(w, "dt"), r)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("remark", text(w, "remark"));
            item.addProperty("bossname", text(boss, "uname"));
            item.addProperty("dt", str(w, "dt"));
            item.add("price", money(dbl(w, "price")));
            item.add("income", money(dbl(w, "income")));
            rows.add(item);
        }
        Collections.sort(rows, (a, b) -> str(b, "dt").compareTo(str(a, "dt")));
        return rows;
    }

    // ---- order details

    /** A sale order as GetMyOrderSpInfoNewRedResBean.DataBean; deductions come from the order's own fields. */
    private static JsonObject detail(StubServer s, JsonObject o) {
        JsonObject st = s.find("stores", "storeid", str(o, "storeid"));
        JsonObject m = Month.user(s, num(o, "mlsid"));
        JsonArray plist = new JsonArray();
        for (JsonObject l : lines(o)) {
            JsonObject x = new JsonObject();
            x.addProperty("pname", str(l, "pname"));
            x.add("price", money(linePrice(l)));
            x.addProperty("sl", num(l, "count"));
            plist.add(x);
        }
        double goods = sum(o);
        double ex = dbl(o, "exprice"), tq = dbl(o, "tqprice"), yhq = dbl(o, "yhqdikou"), jb = dbl(o, "jinbidikou"), red = dbl(o, "redpacket");
        boolean paid = "done".equals(str(o, "state"));
        JsonObject d = new JsonObject();
        d.addProperty("storename", st == null ? "" : text(st, "storename"));
        d.addProperty("saddress", st == null ? "" : text(st, "saddress"));
        d.addProperty("mlsname", text(m, "uname"));
        d.addProperty("mlstelphone", text(m, "telphone"));
        d.addProperty("address", text(o, "address"));
        d.addProperty("exprice", amount(ex));
        d.add("plist", plist);
        d.addProperty("sptotalprice", amount(goods));
        d.addProperty("tqprice", amount(tq));
        d.addProperty("memid", num(o, "memid"));
        d.addProperty("yhq", amount(yhq));
        d.addProperty("dikoujinbi", amount(jb));
        d.addProperty("readpage", amount(red));
        d.addProperty("totalprice", amount(goods + ex));
        d.addProperty("realprice", amount(goods + ex - tq - yhq - jb - red));
        d.addProperty("xhorderno", str(o, "orderno"));
        d.addProperty("kdtime", str(o, "time"));
        d.addProperty("paytypestr", o.has("paytype") ? text(o, "paytype") : paid ? "门店收款" : "待支付");
        d.addProperty("paytime", paid ? str(o, "time") : "");
        d.add("cutprice", money(dbl(o, "cutprice")));
        d.addProperty("sfshowcutprice", dbl(o, "cutprice") > 0 ? 1 : 0);
        return d;
    }

    /** The fields of the boss's card-order detail (GetKxCashOrderInfoNewResBean.DataBean), added to item. */
    static void cardFields(StubServer s, Request req, JsonObject o, JsonObject item) {
        JsonObject st = s.find("stores", "storeid", str(o, "storeid"));
        JsonObject m = Month.user(s, num(o, "mlsid"));
        JsonObject l = lines(o, "kx").get(0);
        double total = dbl(o, "total"), yhq = dbl(o, "yhqdikou"), jb = dbl(o, "jinbidikou"), cut = dbl(o, "cutprice");
        boolean paid = "done".equals(str(o, "state"));
        item.addProperty("mlsname", text(m, "uname"));
        item.addProperty("mlstelphone", text(m, "telphone"));
        item.add("totalprice", money(total));
        item.addProperty("kdtime", str(o, "time"));
        item.add("oldprice", money(o.has("oldtotal") ? dbl(o, "oldtotal") : total));
        item.add("yhqdikou", money(yhq));
        item.add("jinbidikou", money(jb));
        item.addProperty("saddress", st == null ? "" : text(st, "saddress"));
        item.addProperty("storename", st == null ? "" : text(st, "storename"));
        item.addProperty("paytype", o.has("paytype") ? text(o, "paytype") : paid ? "门店收款" : "");
        item.addProperty("paytime", paid ? str(o, "time") : "");
        item.addProperty("cimg", fileUrl(req, str(l, "img")));
        item.addProperty("cname", str(l, "pname"));
        item.add("price", money(linePrice(l)));
        item.addProperty("sl", num(l, "count"));
        item.add("realprice", money(total - yhq - jb - cut));
        item.add("cutprice", money(cut));
        item.addProperty("sfshowcutprice", cut > 0 ? 1 : 0);
    }

    private static String amount(double v) {
        return String.format("%.2f", v);
    }

    /** 1-5 stars as the notification detail's grades: 3 好评, 1 中评, 0 差评. */
    private static int grade(int stars) {
        return stars >= 4 ? 3 : stars == 3 ? 1 : 0;
    }
}
