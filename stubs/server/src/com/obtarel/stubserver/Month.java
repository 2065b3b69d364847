package com.obtarel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.obtarel.stubserver.Archives.dbl;
import static com.obtarel.stubserver.Archives.money;
import static com.obtarel.stubserver.Archives.names;
import static com.obtarel.stubserver.Archives.sum;
import static com.obtarel.stubserver.Archives.text;
import static com.obtarel.stubserver.Archives.therapist;
import static com.obtarel.stubserver.Archives.uname;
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
 * This month's completed orders and uncompleted plans, income report, schedule, notifications,
 * appointments and leave-store summaries, punch clock. Computed from the business tables orders,
 * plans, targets, pgroups, pgmembers; own tables commissions, rewards, scheduletypes, schedules,
 * ntypes, notifications, yuyues, lidiansummaries, ddevaluations, clocksettings, punches.
 */
public class Month {

    static final String[] COST = {"cost", "cardcost"};
    static final String[] CASH = {"cash", "card"};

    public static void register(final StubServer s) {
        Archives.resolveDates(s, "rewards", "schedules", "notifications", "yuyues", "lidiansummaries", "punches");

        // ---- this month: completed orders

        s.get("MeiLShi/GetMybyywctj", req -> {
            Boss.Scope sc = new Boss.Scope(mls(s, req.need("mlsid")), null);
            return ok(doneFigures(s, sc, range(req)));
        });

        s.get("MeiLShi/GetBenyueyiwancxiaohaodan", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            return orderList(s, req, doneOrders(s, mlsid, range(req), COST), false);
        });

        s.get("MeiLShi/GetBenyueyiwancxianjindan", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            return orderList(s, req, doneOrders(s, mlsid, range(req), CASH), true);
        });

        s.get("Fightgroups/GetMlsUserPGList_mls", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            return groupList(s, req, groups(s, mlsid, 0, monthRange(req), 3));
        });

        s.get("Fightgroups/GetMlsUserPGList_boos", req -> {
            JsonObject store = s.need("stores", "storeid", req.need("storeid"), "门店不存在");
            return groupList(s, req, groups(s, 0, num(store, "storeid"), monthRange(req), 3));
        });

        // ---- this month: uncompleted plans

        s.get("MeiLShi/GetBywwctjlist", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            String[] r = range(req);
            List<JsonObject> cash = plans(s, mlsid, r, "cash", true);
            JsonObject t = target(s, mlsid, r);
            JsonObject d = new JsonObject();
            d.add("xiaohaoyue", money(total(plans(s, mlsid, r, "cost", true))));
            d.add("sjxjtotal", money(total(cash)));
            d.add("sjtcshengyujiage", money(total(cash, "tc", "tk")));
            d.add("sjkxshengyujiage", money(total(cash, "kx")));
            d.add("sjspshengyujiage", money(total(cash, "cp")));
            d.add("buygrouptotal", money(groupSales(s, groups(s, mlsid, 0, r, 2))));
            d.add("xiaohaomubiao", t.get("xiaohao"));
            d.add("xjtotal", t.get("xianjin"));
            d.add("cashpricetc", t.get("tc"));
            d.add("cashpricecp", t.get("cp"));
            d.add("buygrouptarget", t.get("buygroup"));
            return ok(one(d));
        });

        s.get("MeiLShi/GetReturnJsonbBenyueweiwancheng", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            return planList(s, req, plans(s, mlsid, range(req), "cost", true), false);
        });

        s.get("MeiLShi/GetReturnJsonbBenyueweiwanchengxianjin", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            return planList(s, req, plans(s, mlsid, range(req), "cash", true), true);
        });

        StubServer.Handler planInfo = req -> ok(one(planDetail(s, req.need("orderno"))));
        s.get("MeiLShi/GetReturnJsonbBenyueweiwancheng_Info", planInfo);
        s.get("MeiLShi/GetReturnJsonbBenyueweiwancheng_InfoXJ", planInfo);

        // ---- income report

        s.get("MeiLShi/Getfenxiaozongshouru", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            String[] r = monthRange(req);
            double total = 0;
            for (String kind : new String[]{"xiaohao", "tc", "tk", "cp"}) {
                for (JsonObject row : incomeRows(s, mlsid, r, kind)) total += dbl(row, "income");
            }
            for (JsonObject o : doneOrders(s, mlsid, r, "card")) total += sum(o) * rate(s, "kx");
            for (JsonObject w : rewards(s, mlsid, r)) total += dbl(w, "income");
            JsonObject d = new JsonObject();
            d.add("total", money(total));
            return ok(one(d));
        });

        s.get("MeiLShi/Getfenxiaoxiaohao", req -> incomeList(s, req, "xiaohao", "本月暂无消耗收入"));
        s.get("MeiLShi/Getfenxiaoxianjin", req -> incomeList(s, req, "tc", "本月暂无套餐收入"));
        s.get("MeiLShi/Getfenxiaotuoke", req -> incomeList(s, req, "tk", "本月暂无拓客收入"));
        s.get("MeiLShi/Getfenxiaochanpin", req -> incomeList(s, req, "cp", "本月暂无产品收入"));

        s.get("MeiLShi/Getmykxshouru", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : doneOrders(s, mlsid, monthRange(req), "card")) rows.add(cardRow(o, sum(o) * rate(s, "kx")));
            return list(rows, req.need("page"), req.need("limit"), "本月暂无卡项收入");
        });

        s.get("MeiLShi/Getmykxshouru_boss", req -> {
            JsonObject boss = s.need("users", "userid", req.need("mlsid"), "用户不存在");
            if (!boss.has("mdid")) return withData(fail("该用户没有门店"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : storeOrders(s, str(boss, "mdid"), monthRange(req), "card")) {
                rows.add(cardRow(o, sum(o) * (1 - rate(s, "kx"))));
            }
            return list(rows, req.need("page"), req.need("limit"), "本月门店暂无卡项收入");
        });

        s.get("MeiLShi/Getfenmonthjiangli", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            List<JsonObject> ws = rewards(s, mlsid, monthRange(req));
            double total = 0;
            for (JsonObject w : ws) total += dbl(w, "income");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : ws) {
                JsonObject item = new JsonObject();
                item.addProperty("_mid", num(w, "rid"));
                item.addProperty("_mlsid", mlsid);
                item.addProperty("_mlsname", uname(s, mlsid));
                item.add("_price", money(dbl(w, "price")));
                item.add("_income", money(dbl(w, "income")));
                item.addProperty("_remark", text(w, "remark"));
                item.addProperty("_dt", str(w, "dt"));
                item.add("_zongshuru", money(total));
                rows.add(item);
            }
            return list(rows, req.need("page"), req.need("limit"), "本月暂无奖励");
        });

        // ---- schedule

        s.get("MeiLShi/GetRicheng", req -> {
            int mlsid = mls(s, req.need("mlsid"));
            String date = day(req.need("curdate"));
            return schedule(s, req, plans(s, mlsid, new String[]{date, date}, null, false),
                    Collections.singletonList(user(s, mlsid)), date);
        });

        s.get("user/tixingtype", req -> {
            List<JsonObject> types = s.rows("scheduletypes", null, null);
            Collections.sort(types, (a, b) -> num(a, "sctypeid") - num(b, "sctypeid"));
            JsonArray data = new JsonArray();
            for (JsonObject t : types) data.add(StubServer.pick(t, "sctypeid", "scheduletypename"));
            return ok(data);
        });

        s.post("MeiLShi/AddMyricheng", req -> {
            JsonObject u = s.need("users", "userid", req.need("userid"), "用户不存在");
            String remark = req.need("remark").trim();
            if (remark.isEmpty()) return fail("请输入提醒备注");
            int type = req.intParam("sctypeid");
            if (s.find("scheduletypes", "sctypeid", type) == null) return fail("请选择日程类型");
            String txtime = req.need("txtime").trim();
            Date when = parse(txtime, "yyyy-MM-dd HH:mm");
            if (when == null) return fail("请选择提醒时间");
            int shqttx = req.intParam("shqttx");
            int txzq = req.intParam("txzq");
            if (shqttx < 0 || shqttx > 1 || txzq < 0 || txzq > 3) return fail("提醒设置错误");
            JsonObject row = new JsonObject();
            row.addProperty("scid", s.nextId("schedules", "scid"));
            row.addProperty("userid", num(u, "userid"));
            row.addProperty("sctypeid", type);
            row.addProperty("remark", remark);
            row.addProperty("txtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(when));
            row.addProperty("shqttx", shqttx);
            row.addProperty("txzq", txzq);
            row.addProperty("addtime", Core.now());
            s.insert("schedules", row);
            return ok("添加日程成功", null);
        });

        s.get("MeiLShi/DeleteMyricheng", req -> {
            JsonObject row = s.need("schedules", "scid", req.need("scid"), "日程不存在");
            s.remove("schedules", row);
            return ok("删除成功", null);
        });

        s.get("MeiLShi/GetKhiPlan", req -> {
            String date = day(req.need("curtime"));
            JsonObject c = Archives.customer(s, req.need("khid"));
            List<JsonObject> rows = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (JsonObject p : s.rows("plans", "khid", num(c, "userid"))) {
                if (!date.equals(str(p, "plandate")) || seen.contains(num(p, "mlsid"))) continue;
                seen.add(num(p, "mlsid"));
                rows.add(actionPlanRow(dayPlans(s, p)));
            }
            return all(rows, "当天暂无行动计划");
        });

        s.get("MeiLShi/DeleteActionPlan/{apid}", req -> {
            JsonObject p = s.need("plans", "ids", req.need("apid"), "行动计划不存在");
            List<JsonObject> group = dayPlans(s, p);
            for (JsonObject x : group) {
                if (num(x, "state") == 1) return fail("行动计划已开单，不能删除");
            }
            for (JsonObject x : group) s.remove("plans", x);
            return ok("删除成功", null);
        });

        // ---- notifications

        s.get("Packgae/GetShouyetongzhi", req -> {
            int userid = notifiedUser(s, req);
            List<JsonObject> types = s.rows("ntypes", null, null);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : types) {
                List<JsonObject> msgs = messages(s, userid, num(t, "ntype"));
                if (msgs.isEmpty()) continue;
                int unread = 0;
                for (JsonObject m : msgs) if (num(m, "state") != 0) unread++;
                JsonObject item = new JsonObject();
                item.addProperty("ntype", num(t, "ntype"));
                item.addProperty("title", str(t, "title"));
                item.addProperty("fbcontent", text(msgs.get(0), "fbcontent"));
                item.addProperty("fbtime", text(msgs.get(0), "fbtime"));
                item.addProperty("state", unread);
                rows.add(item);
            }
            return all(rows, "暂无通知");
        });

        s.get("Packgae/Gettzliebiaolist", req -> {
            int userid = notifiedUser(s, req);
            int ntype = req.intParam("showtype");
            if (s.find("ntypes", "ntype", ntype) == null) return withData(fail("通知类型不存在：" + ntype));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : messages(s, userid, ntype)) {
                JsonObject item = new JsonObject();
                item.addProperty("nid", num(m, "nid"));
                item.addProperty("title", text(m, "title"));
                item.addProperty("fbcontent", text(m, "fbcontent"));
                item.addProperty("fbtime", text(m, "fbtime"));
                item.addProperty("state", num(m, "state"));
                item.addProperty("nimages", text(m, "nimages"));
                item.addProperty("cilckid", text(m, "cilckid"));
                item.addProperty("khid", text(m, "khid"));
                rows.add(item);
            }
            return list(rows, req.need("page"), req.need("limit"), "暂无通知");
        });

        s.get("Packgae/getNtypeOneCount", req -> {
            int userid = notifiedUser(s, req);
            int unread = 0;
            for (JsonObject m : s.rows("notifications", "userid", userid)) if (num(m, "state") != 0) unread++;
            return ok(new JsonPrimitive(unread));
        });

        s.get("Packgae/Getyyinfo/{orderno}", req -> {
            JsonObject y = s.need("yuyues", "orderno", req.need("orderno"), "预约不存在：" + req.need("orderno"));
            JsonObject c = user(s, num(y, "userid"));
            JsonObject d = new JsonObject();
            d.addProperty("yuyueid", num(y, "yuyueid"));
            d.addProperty("mid", str(y, "mid"));
            d.addProperty("mlsid", str(y, "mlsid"));
            d.addProperty("userid", str(y, "userid"));
            d.addProperty("yytime", str(y, "yytime"));
            d.addProperty("yytypestr", num(y, "yytype") == 1 ? "预约上门" : "预约到店");
            d.addProperty("uname", text(c, "uname"));
            d.addProperty("telphone", text(c, "telphone"));
            d.addProperty("ischeck", num(y, "ischeck"));
            double total = 0;
            JsonArray tc = new JsonArray();
            for (JsonObject l : Archives.items(y, "tclist")) {
                total += num(l, "yycs") * dbl(l, "danci");
                JsonObject t = StubServer.pick(l, "yid", "pname", "yycs");
                t.add("danci", money(dbl(l, "danci")));
                tc.add(t);
            }
            d.add("totalprice", money(total));
            d.add("tclist", tc);
            return ok(d);
        });

        s.post("Actionplan/AddActionPlanYuyue", req -> {
            JsonObject body = req.jsonObject();
            JsonObject y = s.need("yuyues", "yuyueid", num(body, "yuyueid"), "预约不存在");
            if (num(y, "ischeck") == 1) return fail("该预约已添加行动计划");
            JsonObject c = Archives.customer(s, str(body, "userid"));
            int mlsid = mls(s, str(body, "mlsid"));
            if (num(y, "userid") != num(c, "userid") || num(y, "mlsid") != mlsid) return fail("预约信息不一致");
            String date = day(str(body, "yytime"));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject item : Archives.items(body, "tclist")) {
                int count = num(item, "fwcount");
                if (count <= 0) continue;
                double price = 0;
                for (JsonObject l : Archives.items(y, "tclist")) if (num(l, "yid") == num(item, "yid")) price = dbl(l, "danci");
                lines.add(Archives.planLine("tc", num(item, "yid"), str(item, "pname"), count, price));
            }
            if (lines.isEmpty()) return fail("请选择预约项目");
            JsonObject plan = Archives.planOn(s, num(c, "userid"), mlsid, "cost", date);
            if (plan != null && num(plan, "state") == 1) return fail("该客户当天的消耗计划已开单");
            if (plan == null) {
                plan = Archives.addPlan(s, c, mlsid, num(y, "mid"), String.valueOf(num(body, "yytype")), "cost", 0, date,
                        new ArrayList<JsonObject>());
            }
            for (JsonObject line : lines) plan.getAsJsonArray("lines").add(line);
            y.addProperty("ischeck", 1);
            return ok("添加行动计划成功", null);
        });

        s.get("DDZJ/GetJrzbListByUserid_tuisong", req -> {
            JsonObject z = s.find("lidiansummaries", "zbid", req.need("zbid"));
            if (z == null) return withData(fail("离店总结不存在"));
            JsonObject item = new JsonObject();
            item.addProperty("uname", uname(s, num(z, "userid")));
            item.addProperty("showtimes", str(z, "showtimes"));
            item.addProperty("zbcontent", str(z, "zbcontent"));
            item.addProperty("userid", str(z, "userid"));
            return ok(one(item));
        });

        s.post("DDZJ/Bosspj_dd_services", req -> {
            JsonObject z = s.need("lidiansummaries", "zbid", req.need("orderno"), "离店总结不存在");
            if (!str(z, "userid").equals(req.need("mlsid"))) return fail("美疗师与离店总结不符");
            if (!str(z, "mdid").equals(req.need("mdid"))) return fail("不是本店的离店总结");
            int fw = req.intParam("fuwutaidu");
            int zy = req.intParam("zhuanyejineng");
            if (fw < 0 || fw > 2 || zy < 0 || zy > 2) return fail("评价等级错误");
            JsonObject row = new JsonObject();
            row.addProperty("pjid", s.nextId("ddevaluations", "pjid"));
            row.addProperty("zbid", num(z, "zbid"));
            row.addProperty("mdid", num(z, "mdid"));
            row.addProperty("mlsid", num(z, "userid"));
            row.addProperty("fuwutaidu", fw);
            row.addProperty("zhuanyejineng", zy);
            row.addProperty("pjcontent", req.param("pjcontent") == null ? "" : req.param("pjcontent"));
            row.addProperty("pjtime", Core.now());
            JsonObject earlier = s.find("ddevaluations", "zbid", num(z, "zbid"));
            if (earlier != null) s.remove("ddevaluations", earlier); // a new rating replaces the earlier one
            s.insert("ddevaluations", row);
            return ok("评价成功", null);
        });

        // ---- punch clock

        s.get("user/isdakai", req -> {
            JsonObject u = staff(s, req.need("userid"));
            JsonObject set = s.find("clocksettings", "mdid", req.need("mdid"));
            if (set == null) return fail("门店未设置打卡信息");
            if (!str(u, "mdid").equals(str(set, "mdid"))) return fail("您不是该门店的员工");
            double lon, lat;
            try {
                lon = Double.parseDouble(req.need("log").trim());
                lat = Double.parseDouble(req.need("weidu").trim());
            } catch (NumberFormatException e) {
                return fail("位置信息错误");
            }
            int distance = (int) Math.round(distance(lat, lon, dbl(set, "latitude"), dbl(set, "longitude")));
            JsonObject p = punch(s, num(u, "userid"), Archives.today());
            JsonObject d = new JsonObject();
            d.addProperty("isdakai", distance <= num(set, "lujifanwei") ? 1 : 0);
            d.addProperty("luji", distance);
            d.addProperty("lujifanwei", num(set, "lujifanwei"));
            d.addProperty("setsbpunchcardtime", str(set, "setsbpunchcardtime"));
            d.addProperty("setxbpunchcardtime", str(set, "setxbpunchcardtime"));
            d.addProperty("sbpunchcardaddress", p == null ? "" : text(p, "punchcardaddress"));
            d.addProperty("sbpunchcardtime", p == null ? "" : text(p, "punchcardtime"));
            d.addProperty("xbpunchcardaddress", p == null ? "" : text(p, "getworkaddress"));
            d.addProperty("xbpunchcardtime", p == null ? "" : text(p, "getworktime"));
            return ok(d);
        });

        s.post("MeiLShi/AddKaoQin", req -> {
            JsonObject u = staff(s, req.need("userid"));
            if (s.find("clocksettings", "mdid", str(u, "mdid")) == null) return fail("门店未设置打卡信息");
            String on = req.need("punchcardaddress").trim();
            String off = req.need("getworkaddress").trim();
            if (on.isEmpty() || off.isEmpty()) return fail("请先获取位置信息");
            String today = Archives.today();
            String time = new SimpleDateFormat("HH:mm:ss").format(new Date());
            JsonObject p = punch(s, num(u, "userid"), today);
            String msg;
            if (p == null) {
                p = new JsonObject();
                p.addProperty("kqid", s.nextId("punches", "kqid"));
                p.addProperty("userid", num(u, "userid"));
                p.addProperty("mdid", Integer.parseInt(str(u, "mdid")));
                p.addProperty("day", today);
                p.addProperty("punchcardtime", time);
                p.addProperty("punchcardaddress", on);
                p.addProperty("getworktime", "");
                p.addProperty("getworkaddress", "");
                s.insert("punches", p);
                msg = "上班打卡成功";
            } else {
                p.addProperty("getworktime", time);
                p.addProperty("getworkaddress", off);
                msg = "下班打卡成功";
            }
            return ok(msg, one(punchRow(p, new JsonObject())));
        });

        s.get("MeiLShi/SelectAqInfo", req -> {
            JsonObject u = staff(s, req.need("userid"));
            JsonObject p = punch(s, num(u, "userid"), day(req.need("selectime")));
            if (p == null) return withData(fail("当天没有打卡记录"));
            return ok(one(punchRow(p, new JsonObject())));
        });

        s.get("MeiLShi/GetAttendancerecord", req -> {
            JsonObject u = staff(s, req.need("userid"));
            if (!str(u, "mdid").equals(req.need("mdid"))) return withData(fail("您不是该门店的员工"));
            JsonObject set = s.find("clocksettings", "mdid", req.need("mdid"));
            if (set == null) return withData(fail("门店未设置打卡信息"));
            String[] r = monthRange(req);
            String today = Archives.today();
            String last = r[1].compareTo(today) < 0 ? r[1] : shift(today, -1);
            int days = r[0].compareTo(last) > 0 ? 0 : daysBetween(r[0], last) + 1;
            int attended = 0, late = 0, early = 0, missing = 0;
            for (JsonObject p : s.rows("punches", "userid", num(u, "userid"))) {
                String d = str(p, "day");
                if (d.compareTo(r[0]) < 0 || d.compareTo(r[1]) > 0 || d.compareTo(today) > 0) continue;
                attended++;
                String in = text(p, "punchcardtime");
                String out = text(p, "getworktime");
                if (in.compareTo(str(set, "setsbpunchcardtime") + ":59") > 0) late++;
                if (out.isEmpty()) {
                    if (!d.equals(today)) missing++;
                } else if (out.compareTo(str(set, "setxbpunchcardtime")) < 0) {
                    early++;
                }
            }
            int pastAttended = attended - (punch(s, num(u, "userid"), today) != null && today.compareTo(r[0]) >= 0
                    && today.compareTo(r[1]) <= 0 ? 1 : 0);
            JsonObject item = new JsonObject();
            item.addProperty("userid", num(u, "userid"));
            item.addProperty("attendancedays", attended);
            item.addProperty("noattendancedays", Math.max(0, days - pastAttended));
            item.addProperty("zaotui", early);
            item.addProperty("queka", missing);
            item.addProperty("chidao", late);
            return ok(one(item));
        });
    }

    // ---- dates

    static Date parse(String text, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setLenient(false);
        try {
            return text == null ? null : f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A date given as "yyyy-MM-dd" or "yyyy-M-d" (time part ignored) as "yyyy-MM-dd"; otherwise success=false. */
    static String day(String text) {
        String t = text == null ? "" : text.trim();
        if (t.indexOf(' ') > 0) t = t.substring(0, t.indexOf(' '));
        Date d = parse(t, "yyyy-M-d");
        if (d == null) throw new StubServer.Fail("日期格式错误：" + text);
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    static String shift(String day, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(day, "yyyy-MM-dd"));
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static int daysBetween(String from, String to) {
        long ms = parse(to, "yyyy-MM-dd").getTime() - parse(from, "yyyy-MM-dd").getTime();
        return (int) Math.round(ms / 86400000.0);
    }

    /** strtimes..endtimes of the request. */
    static String[] range(Request req) {
        String[] r = {day(req.need("strtimes")), day(req.need("endtimes"))};
        if (r[0].compareTo(r[1]) > 0) throw new StubServer.Fail("开始时间不能晚于结束时间");
        return r;
    }

    /** First and last day of the month given by year and month. */
    static String[] monthRange(Request req) {
        String first = day(req.need("year").trim() + "-" + req.need("month").trim() + "-1");
        Calendar c = Calendar.getInstance();
        c.setTime(parse(first, "yyyy-MM-dd"));
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[]{first, new SimpleDateFormat("yyyy-MM-dd").format(c.getTime())};
    }

    /** 0 today, 1 this week (Monday to Sunday), 2 this month. */
    static String[] period(int type) {
        String today = Archives.today();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        if (type == 0) return new String[]{today, today};
        if (type == 1) {
            int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            String monday = shift(today, -back);
            return new String[]{monday, shift(monday, 6)};
        }
        if (type == 2) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            String first = f.format(c.getTime());
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            return new String[]{first, f.format(c.getTime())};
        }
        throw new StubServer.Fail("类型参数错误：" + type);
    }

    static boolean within(String time, String[] r) {
        String d = Archives.day(time);
        return d.compareTo(r[0]) >= 0 && d.compareTo(r[1]) <= 0;
    }

    // ---- people

    /** The id of a therapist or boss; otherwise success=false. */
    static int mls(StubServer s, String id) {
        return num(therapist(s, id), "userid");
    }

    /** A store employee (therapist or boss with a store); otherwise success=false. */
    static JsonObject staff(StubServer s, String id) {
        JsonObject u = therapist(s, id);
        if (!u.has("mdid")) throw new StubServer.Fail("该用户没有门店");
        return u;
    }

    /** A user row, or an empty object when there is none. */
    static JsonObject user(StubServer s, int id) {
        JsonObject u = s.find("users", "userid", id);
        return u == null ? new JsonObject() : u;
    }

    // ---- orders and plans

    /** Completed orders of the types, of a therapist (0: all), whose time is in r; latest first. */
    static List<JsonObject> doneOrders(StubServer s, int mlsid, String[] r, String... types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.rows("orders", "state", "done")) {
            if (mlsid != 0 && num(o, "mlsid") != mlsid) continue;
            if (Arrays.asList(types).contains(str(o, "type")) && within(str(o, "time"), r)) out.add(o);
        }
        Collections.sort(out, (a, b) -> str(b, "time").compareTo(str(a, "time")));
        return out;
    }

    static List<JsonObject> storeOrders(StubServer s, String storeid, String[] r, String... types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : doneOrders(s, 0, r, types)) {
            if (storeid.equals(str(o, "storeid"))) out.add(o);
        }
        return out;
    }

    /** Plans of a therapist of a kind (null: both) with plandate in r, only the open ones if asked; by date. */
    static List<JsonObject> plans(StubServer s, int mlsid, String[] r, String kind, boolean open) {
        return plans(s.rows("plans", "mlsid", mlsid), r, kind, open);
    }

    /** Those of the plans of a kind (null: both) with plandate in r, only the open ones if asked; by date. */
    static List<JsonObject> plans(List<JsonObject> plans, String[] r, String kind, boolean open) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : plans) {
            if (kind != null && !kind.equals(str(p, "kind"))) continue;
            if (open && num(p, "state") != 0) continue;
            if (within(str(p, "plandate"), r)) out.add(p);
        }
        Collections.sort(out, (a, b) -> (str(a, "plandate") + str(a, "planorder")).compareTo(str(b, "plandate") + str(b, "planorder")));
        return out;
    }

    static double total(List<JsonObject> rows, String... kinds) {
        return Archives.total(rows, kinds);
    }

    static String yytypeText(String yytype) {
        return "0".equals(yytype) ? "预约到店" : "1".equals(yytype) ? "预约上门" : "2".equals(yytype) ? "行动计划" : "一键开单";
    }

    /** This month's completed figures of a scope: sales of the completed orders in r and the month targets. */
    static JsonObject doneFigures(StubServer s, Boss.Scope sc, String[] r) {
        List<JsonObject> cash = sc.orders(s, r, CASH);
        JsonObject t = sc.target(s, r);
        JsonObject d = new JsonObject();
        d.add("xhtotal", money(total(sc.orders(s, r, COST))));
        d.add("realxjtotal", money(total(cash)));
        d.add("tctotal", money(total(cash, "tc", "tk")));
        d.add("kxtotal", money(total(cash, "kx")));
        d.add("cptotal", money(total(cash, "cp")));
        d.add("buygrouptotal", money(sc.groupSales(s, r, 3)));
        d.add("xiaohaomubiao", t.get("xiaohao"));
        d.add("xjmubiao", t.get("xianjin"));
        d.add("cashpricetc", t.get("tc"));
        d.add("cashpricekx", t.get("kx"));
        d.add("cashpricecp", t.get("cp"));
        d.add("buygrouptarget", t.get("buygroup"));
        return d;
    }

    /** One page of the completed consumption (or cash) orders list. */
    static JsonObject orderList(StubServer s, Request req, List<JsonObject> orders, boolean cash) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) rows.add(orderRow(s, o, cash));
        return list(rows, req.need("page"), req.need("limit"), cash ? "暂无已完成的现金订单" : "暂无已完成的消耗订单");
    }

    /** One page of the uncompleted consumption (or cash) plans list. */
    static JsonObject planList(StubServer s, Request req, List<JsonObject> plans, boolean cash) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : plans) rows.add(planRow(s, p));
        return list(rows, req.need("page"), req.need("limit"), cash ? "暂无未完成的现金计划" : "暂无未完成的消耗计划");
    }

    /** An order as a row of the completed lists (cash: tcname, kxname, cpname apart). */
    static JsonObject orderRow(StubServer s, JsonObject o, boolean cash) {
        JsonObject c = user(s, num(o, "khid"));
        JsonObject item = new JsonObject();
        item.addProperty("xiaohorderno", str(o, "orderno"));
        item.addProperty("khuserid", str(o, "khid"));
        item.addProperty("uname", text(c, "uname"));
        item.addProperty("mlsname", uname(s, num(o, "mlsid")));
        item.addProperty("telphone", text(c, "telphone"));
        item.addProperty("yytime", str(o, "time"));
        if (cash) {
            item.addProperty("tcname", names(o, "tc", "tk"));
            item.addProperty("kxname", names(o, "kx"));
            item.addProperty("cpname", names(o, "cp"));
        } else {
            item.addProperty("tcname", names(o));
        }
        return item;
    }

    /** An open plan as a row of the uncompleted lists. */
    static JsonObject planRow(StubServer s, JsonObject p) {
        JsonObject c = user(s, num(p, "khid"));
        boolean overdue = Archives.overdue(Collections.singletonList(p));
        JsonObject item = new JsonObject();
        item.addProperty("xiaohorderno", str(p, "planorder"));
        item.addProperty("khuserid", str(p, "khid"));
        item.addProperty("sfgq", overdue ? 1 : 0);
        item.addProperty("status", Archives.status(Collections.singletonList(p)));
        item.addProperty("uname", text(c, "uname"));
        item.addProperty("mlsname", uname(s, num(p, "mlsid")));
        item.addProperty("yytime", str(p, "plandate"));
        item.addProperty("telphone", text(c, "telphone"));
        item.addProperty("tcname", names(p));
        item.addProperty("yytype", yytypeText(str(p, "yytype")));
        return item;
    }

    /** totalprice and jhtclisttemp [{pname, cishu, danci}] of a plan. */
    static JsonObject planDetail(StubServer s, String planorder) {
        JsonObject p = s.need("plans", "planorder", planorder, "计划单不存在：" + planorder);
        JsonArray items = new JsonArray();
        for (JsonObject l : Archives.lines(p)) {
            JsonObject x = new JsonObject();
            x.addProperty("pname", str(l, "pname"));
            x.addProperty("cishu", num(l, "count"));
            x.add("danci", money(dbl(l, "price")));
            items.add(x);
        }
        JsonObject d = new JsonObject();
        d.add("totalprice", money(sum(p)));
        d.add("jhtclisttemp", items);
        return d;
    }

    /** The plans of the same customer, therapist and day as p. */
    static List<JsonObject> dayPlans(StubServer s, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : s.rows("plans", "khid", num(p, "khid"))) {
            if (num(x, "mlsid") == num(p, "mlsid") && str(x, "plandate").equals(str(p, "plandate"))) out.add(x);
        }
        return out;
    }

    /** One customer's plans of one day as GetRiChengDetailResponseBean.DataBean. */
    static JsonObject actionPlanRow(List<JsonObject> g) {
        List<JsonObject> cost = Archives.ofKind(g, "cost");
        List<JsonObject> cash = Archives.ofKind(g, "cash");
        JsonObject first = g.get(0);
        JsonObject item = new JsonObject();
        item.addProperty("apid", num(first, "ids"));
        item.addProperty("userid", num(first, "mlsid"));
        item.addProperty("khuserid", num(first, "khid"));
        item.addProperty("plandate", str(first, "plandate"));
        item.addProperty("astatus", Archives.status(g));
        item.addProperty("xiaohorderno", cost.isEmpty() ? "" : str(cost.get(0), "planorder"));
        item.addProperty("xjorderon", cash.isEmpty() ? "" : str(cash.get(0), "planorder"));
        item.add("consumptionprice", money(total(cost)));
        item.add("cashprice", money(total(cash)));
        item.add("tcjiage", money(total(cash, "tc", "tk")));
        item.add("kxjiage", money(total(cash, "kx")));
        item.add("cpjiage", money(total(cash, "cp")));
        return item;
    }

    /** Month targets of a therapist summed over the months the range touches (xiaohao, xianjin, tc, kx, cp, tk, buygroup). */
    static JsonObject target(StubServer s, int mlsid, String[] r) {
        return target(s.rows("targets", "mlsid", mlsid), r);
    }

    /** Those month targets summed over the months the range touches. */
    static JsonObject target(List<JsonObject> targets, String[] r) {
        String[] fields = {"xiaohao", "xianjin", "tc", "kx", "cp", "tk", "buygroup"};
        double[] sums = new double[fields.length];
        for (JsonObject t : targets) {
            String ym = str(t, "ym");
            if (ym.compareTo(r[0].substring(0, 7)) < 0 || ym.compareTo(r[1].substring(0, 7)) > 0) continue;
            for (int i = 0; i < fields.length; i++) sums[i] += dbl(t, fields[i]);
        }
        JsonObject out = new JsonObject();
        for (int i = 0; i < fields.length; i++) out.add(fields[i], money(sums[i]));
        return out;
    }

    // ---- group buying (pgroups: state 3 success, 2 running, 1 failed; members paid when state 2 or 4)

    static List<JsonObject> groups(StubServer s, int mlsid, int storeid, String[] r, int state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.rows("pgroups", "state", state)) {
            if (mlsid != 0 && num(g, "mlsid") != mlsid) continue;
            if (storeid != 0 && num(g, "storeid") != storeid) continue;
            if (within(str(g, "startdt"), r)) out.add(g);
        }
        Collections.sort(out, (a, b) -> str(b, "startdt").compareTo(str(a, "startdt")));
        return out;
    }

    static double groupSales(StubServer s, List<JsonObject> groups) {
        double total = 0;
        for (JsonObject g : groups) {
            for (JsonObject m : s.rows("pgmembers", "pgid", num(g, "pgid"))) {
                if ("2".equals(str(m, "state")) || "4".equals(str(m, "state"))) total += dbl(g, "price");
            }
        }
        return total;
    }

    private static JsonObject groupList(StubServer s, Request req, List<JsonObject> groups) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : groups) rows.add(groupRow(s, req, g));
        return list(rows, req.need("page"), req.need("limit"), "本月暂无拼团");
    }

    /** A group with its product name, leader and members (attendUser). */
    static JsonObject groupRow(StubServer s, Request req, JsonObject g) {
        JsonObject product = s.find("pgproducts", "ids", num(g, "gid"));
        JsonObject leader = user(s, num(g, "leader"));
        JsonArray members = new JsonArray();
        StringBuilder pep = new StringBuilder();
        for (JsonObject m : s.rows("pgmembers", "pgid", num(g, "pgid"))) {
            JsonObject u = user(s, num(m, "userid"));
            JsonObject a = new JsonObject();
            a.addProperty("username", text(u, "uname"));
            a.addProperty("telphone", text(u, "telphone"));
            a.addProperty("state", str(m, "state"));
            a.addProperty("img", fileUrl(req, str(u, "uimage")));
            a.addProperty("userid", num(m, "userid"));
            a.addProperty("bgorderno", str(m, "bgorderno"));
            members.add(a);
            pep.append(pep.length() > 0 ? "、" : "").append(text(u, "uname"));
        }
        JsonObject item = new JsonObject();
        item.addProperty("gname", product == null ? "" : str(product, "gname"));
        item.addProperty("price", str(g, "price"));
        item.addProperty("startdt", str(g, "startdt"));
        item.addProperty("username", text(leader, "uname"));
        item.addProperty("telphone", text(leader, "telphone"));
        item.addProperty("userid", str(g, "leader"));
        item.addProperty("pepstr", pep.toString());
        item.add("attendUser", members);
        return item;
    }

    // ---- income (commissions: rate per kind xiaohao, tc, kx, cp, tk)

    static double rate(StubServer s, String kind) {
        JsonObject c = s.find("commissions", "kind", kind);
        return c == null ? 0 : dbl(c, "rate");
    }

    /** Income rows of a therapist's month: consumption orders (xiaohao) or the tc / tk / cp lines of cash orders. */
    static List<JsonObject> incomeRows(StubServer s, int mlsid, String[] r, String kind) {
        boolean cost = "xiaohao".equals(kind);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : doneOrders(s, mlsid, r, cost ? COST : new String[]{"cash"})) {
            double price = cost ? sum(o) : sum(o, kind);
            if (!cost && Archives.lines(o, kind).isEmpty()) continue;
            JsonObject item = new JsonObject();
            item.addProperty("poid", str(o, "orderno"));
            item.addProperty("userid", num(o, "khid"));
            item.addProperty("username", uname(s, num(o, "khid")));
            item.addProperty("pname", cost ? names(o) : names(o, kind));
            item.addProperty("dt", str(o, "time"));
            item.add("price", money(price));
            item.add("income", money(price * rate(s, kind)));
            rows.add(item);
        }
        return rows;
    }

    private static JsonObject incomeList(StubServer s, Request req, String kind, String emptyMsg) {
        int mlsid = mls(s, req.need("mlsid"));
        return list(incomeRows(s, mlsid, monthRange(req), kind), req.need("page"), req.need("limit"), emptyMsg);
    }

    private static JsonObject cardRow(JsonObject o, double income) {
        JsonObject item = new JsonObject();
        item.addProperty("orderno", str(o, "orderno"));
        item.addProperty("cname", names(o, "kx"));
        item.addProperty("dt", str(o, "time"));
        item.addProperty("realprice", money(sum(o)).getAsString());
        item.addProperty("income", money(income).getAsString());
        return item;
    }

    static List<JsonObject> rewards(StubServer s, int mlsid, String[] r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : s.rows("rewards", "mlsid", mlsid)) if (within(str(w, "dt"), r)) out.add(w);
        Collections.sort(out, (a, b) -> str(b, "dt").compareTo(str(a, "dt")));
        return out;
    }

    // ---- schedule reminders (sctypeid 1 repeats by txzq: 1 daily, 2 weekly, 3 monthly)

    static boolean remindsOn(JsonObject sc, String date) {
        String start = Archives.day(str(sc, "txtime"));
        if (date.equals(start)) return true;
        if (num(sc, "sctypeid") != 1 || date.compareTo(start) < 0) return false;
        int cycle = num(sc, "txzq");
        if (cycle == 1) return true;
        if (cycle == 2) return daysBetween(start, date) % 7 == 0;
        return cycle == 3 && start.substring(8).equals(date.substring(8));
    }

    /** The day's schedule: the plans (therapist: mlsname), then the reminders of the people that fall on date. */
    static JsonObject schedule(StubServer s, Request req, List<JsonObject> plans, List<JsonObject> people, String date) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : plans) {
            JsonObject c = user(s, num(p, "khid"));
            JsonObject item = new JsonObject();
            item.addProperty("scid", num(p, "ids"));
            item.addProperty("planorder", str(p, "planorder"));
            item.addProperty("type", "cost".equals(str(p, "kind")) ? "消耗单" : "现金单");
            item.addProperty("khuserid", str(p, "khid"));
            item.addProperty("plandate", str(p, "plandate"));
            item.addProperty("uimage", fileUrl(req, str(c, "uimage")));
            item.addProperty("uname", text(c, "uname"));
            item.addProperty("telphone", text(c, "telphone"));
            item.addProperty("mlsname", uname(s, num(p, "mlsid")));
            rows.add(item);
        }
        for (JsonObject u : people) {
            for (JsonObject sc : s.rows("schedules", "userid", num(u, "userid"))) {
                if (!remindsOn(sc, date)) continue;
                JsonObject type = s.find("scheduletypes", "sctypeid", num(sc, "sctypeid"));
                JsonObject item = new JsonObject();
                item.addProperty("scid", num(sc, "scid"));
                item.addProperty("planorder", "1");
                item.addProperty("type", type == null ? "" : str(type, "scheduletypename"));
                item.addProperty("khuserid", text(sc, "remark"));
                item.addProperty("plandate", date + str(sc, "txtime").substring(10));
                item.addProperty("uimage", fileUrl(req, str(u, "uimage")));
                item.addProperty("uname", text(u, "uname"));
                item.addProperty("telphone", text(u, "telphone"));
                item.addProperty("mlsname", text(u, "uname"));
                rows.add(item);
            }
        }
        return all(rows, "当天暂无日程");
    }

    // ---- notifications

    private static int notifiedUser(StubServer s, Request req) {
        JsonObject u = s.need("users", "userid", req.need("userid"), "用户不存在");
        int type = req.intParam("type");
        if (type != 1 && type != 3) throw new StubServer.Fail("类型参数错误：" + type);
        return num(u, "userid");
    }

    /** A user's notifications of one ntype, latest first. */
    static List<JsonObject> messages(StubServer s, int userid, int ntype) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.rows("notifications", "userid", userid)) if (num(m, "ntype") == ntype) out.add(m);
        Collections.sort(out, (a, b) -> text(b, "fbtime").compareTo(text(a, "fbtime")));
        return out;
    }

    // ---- punches

    static JsonObject punch(StubServer s, int userid, String day) {
        for (JsonObject p : s.rows("punches", "userid", userid)) if (day.equals(str(p, "day"))) return p;
        return null;
    }

    /** Adds the punch times and addresses of p to item. */
    static JsonObject punchRow(JsonObject p, JsonObject item) {
        item.addProperty("punchcardtime", text(p, "punchcardtime"));
        item.addProperty("punchcardaddress", text(p, "punchcardaddress"));
        item.addProperty("getworktime", text(p, "getworktime"));
        item.addProperty("getworkaddress", text(p, "getworkaddress"));
        return item;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
