package com.obtarel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.obtarel.stubserver.StubServer.all;
import static com.obtarel.stubserver.StubServer.fail;
import static com.obtarel.stubserver.StubServer.fileUrl;
import static com.obtarel.stubserver.StubServer.num;
import static com.obtarel.stubserver.StubServer.ok;
import static com.obtarel.stubserver.StubServer.one;
import static com.obtarel.stubserver.StubServer.page;
import static com.obtarel.stubserver.StubServer.str;
import static com.obtarel.stubserver.StubServer.withData;

/**
 * "My" screens: personal info, phone, ID card and avatar, bank cards, bill and withdrawal, pay modes,
 * collected articles, feedback, bookable time slots, work summaries. Tables: bankcards, bills,
 * withdrawals, cashways, opinions, yyhours, yyclosed, summaries (and Core's users, collects, articles).
 */
public class My {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static void register(final StubServer s) {
        Archives.resolveDates(s, "bills", "withdrawals", "opinions", "collects", "yyclosed", "summaries");

        s.get("user/updatePhone", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            String phone = req.need("phone").trim();
            if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
            if (!req.need("password").equals(str(user, "password"))) return fail("密码错误，请重新登录后再试");
            JsonObject other = s.find("users", "telphone", phone);
            if (other != null && other != user) return fail("该手机号已被注册");
            user.addProperty("telphone", phone);
            return ok("修改成功", null);
        });

        s.get("user/updateIdcard", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            String idcard = req.need("idcard").trim();
            if (!idcard.matches("\\d{15}|\\d{17}[\\dXx]")) return fail("身份证号格式不正确");
            user.addProperty("idcard", idcard);
            return ok("修改成功", null);
        });

        s.get("user/updateWxno", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            String wxno = req.need("wxno").trim();
            if (wxno.isEmpty()) return fail("微信号不能为空");
            user.addProperty("wxno", wxno);
            return ok("绑定成功", null);
        });

        s.get("user/updateSex", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            int sex = req.intParam("sex");
            if (sex != 0 && sex != 1) return fail("性别参数错误");
            user.addProperty("sex", sex);
            return ok("修改成功", null);
        });

        s.get("user/updateBirthday", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            String birthday = req.need("birthday").trim();
            if (Month.parse(birthday, "yyyy-MM-dd") == null) return fail("生日格式不正确");
            int age = age(birthday);
            if (age <= 0) return fail("生日不能晚于今天");
            user.addProperty("birthday", birthday);
            user.addProperty("nl", age);
            JsonObject r = ok("修改成功", null);
            r.addProperty("data", age);
            return r;
        });

        s.get("user/updateFaceimg", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            String big = req.need("faceimg").trim();
            if (big.isEmpty()) return fail("请先上传头像");
            String little = req.param("littleimg");
            user.addProperty("uimage", big);
            user.addProperty("littleimg", little == null || little.isEmpty() ? big : little);
            return ok("修改成功", null);
        });

        s.get("user/updateIdCardImg", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            String face = req.need("zmimg").trim();
            String back = req.need("fmimg").trim();
            if (face.isEmpty() && back.isEmpty()) return fail("请先上传身份证照片");
            if (!face.isEmpty()) user.addProperty("sfzzmz", face);
            if (!back.isEmpty()) user.addProperty("sfzfmz", back);
            return ok("上传成功", null);
        });

        // ---- bank cards

        s.get("user/GetMybanklist/{userid}/{page}/{limit}", req -> {
            int userid = req.intParam("userid");
            if (s.find("users", "userid", userid) == null) return withData(fail("用户不存在"));
            List<JsonObject> cards = s.rows("bankcards", "userid", userid);
            Collections.sort(cards, (a, b) -> num(b, "bid") - num(a, "bid"));
            JsonArray data = new JsonArray();
            for (JsonObject c : page(cards, req.need("page"), req.need("limit"))) {
                data.add(StubServer.pick(c, "bid", "bankname", "bankno", "realname", "zhihang"));
            }
            return ok(data.size() == 0 ? "暂无银行卡" : "", data);
        });

        s.post("user/AddMyBankCard", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            String bankno = req.need("bankno").replace(" ", "");
            String realname = req.need("realname").trim();
            String phone = req.need("telphone").trim();
            String branch = req.need("bankname").trim();
            if (!bankno.matches("\\d{15,19}")) return fail("银行卡号格式不正确");
            if (realname.isEmpty()) return fail("持卡人姓名不能为空");
            if (branch.isEmpty()) return fail("请输入开户行");
            if (!phone.equals(str(user, "telphone"))) return fail("预留手机号与账号手机号不一致");
            for (JsonObject c : s.rows("bankcards", "userid", str(user, "userid"))) {
                if (bankno.equals(str(c, "bankno"))) return fail("该银行卡已添加");
            }
            int cut = branch.indexOf("银行");
            JsonObject card = new JsonObject();
            card.addProperty("bid", s.nextId("bankcards", "bid"));
            card.addProperty("userid", num(user, "userid"));
            card.addProperty("bankname", cut < 0 ? branch : branch.substring(0, cut + 2));
            card.addProperty("zhihang", branch);
            card.addProperty("bankno", bankno);
            card.addProperty("realname", realname);
            card.addProperty("telphone", phone);
            s.insert("bankcards", card);
            return ok("添加成功", null);
        });

        s.get("user/DeleteForMyBankCard/{userid}/{carid}", req -> {
            JsonObject card = s.need("bankcards", "bid", req.intParam("carid"), "银行卡不存在");
            if (num(card, "userid") != req.intParam("userid")) return fail("该银行卡不属于当前用户");
            s.remove("bankcards", card);
            return ok("删除成功", null);
        });

        // ---- collected articles

        s.get("user/GetMysc/{userid}/{page}/{limit}", req -> {
            int userid = req.intParam("userid");
            if (s.find("users", "userid", userid) == null) return withData(fail("用户不存在"));
            List<JsonObject> rows = s.rows("collects", "userid", userid);
            Collections.sort(rows, (a, b) -> str(b, "sctime").compareTo(str(a, "sctime")));
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject c : page(rows, req.need("page"), req.need("limit"))) {
                JsonObject article = s.find("articles", "mid", num(c, "mid"));
                if (article == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("type", 1);
                item.addProperty("pid", num(article, "mid"));
                item.addProperty("pname", str(article, "mtitle"));
                item.addProperty("sctime", str(c, "sctime"));
                item.addProperty("pimages", fileUrl(req, str(article, "mimages")));
                item.addProperty("oldprice", 0);
                item.addProperty("price", 0);
                data.add(item);
            }
            return all(data, "暂无收藏");
        });

        s.post("user/Addyjfk", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            String content = req.need("fkcontent").trim();
            if (content.isEmpty()) return fail("请输入反馈内容");
            if (s.find("stores", "storeid", req.need("mdid")) == null) return fail("门店不存在");
            JsonObject row = new JsonObject();
            row.addProperty("fkid", s.nextId("opinions", "fkid"));
            row.addProperty("userid", num(user, "userid"));
            row.addProperty("mdid", Integer.parseInt(req.need("mdid").trim()));
            row.addProperty("fkcontent", content);
            row.addProperty("fktime", Core.now());
            s.insert("opinions", row);
            return ok("提交成功，感谢您的反馈", null);
        });

        // ---- bill and withdrawal

        s.get("user/GetMyzhangdan", req -> {
            String userid = req.need("userid");
            if (s.find("users", "userid", userid) == null) return withData(fail("用户不存在"));
            int type = req.intParam("type");
            List<JsonObject> rows = new ArrayList<>();
            if (type == 3 || type == 2) {
                for (JsonObject b : s.rows("bills", "userid", userid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("price", "+" + money(b.get("price").getAsBigDecimal()));
                    item.addProperty("dt", str(b, "dt"));
                    item.addProperty("ctype", str(b, "ctype"));
                    item.addProperty("miaoshu", str(b, "miaoshu"));
                    item.addProperty("state", "1");
                    rows.add(item);
                }
            }
            if (type == 3 || type == 1) {
                for (JsonObject w : s.rows("withdrawals", "userid", userid)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("price", "-" + money(w.get("price").getAsBigDecimal()));
                    item.addProperty("dt", str(w, "dt"));
                    item.addProperty("ctype", "7");
                    item.addProperty("miaoshu", str(w, "miaoshu"));
                    item.addProperty("state", str(w, "state"));
                    rows.add(item);
                }
            }
            if (type < 1 || type > 3) return withData(fail("类型参数错误"));
            Collections.sort(rows, (a, b) -> str(b, "dt").compareTo(str(a, "dt")));
            List<JsonObject> pageRows = page(rows, req.need("page"), req.need("limit"));
            return ok(pageRows.isEmpty() ? "暂无数据" : "", StubServer.array(pageRows));
        });

        s.get("user/GetMytotaljine", req -> {
            JsonObject user = s.find("users", "userid", req.need("userid"));
            if (user == null) return withData(fail("用户不存在"));
            boolean cash = num(user, "iscash") == 1;
            JsonObject item = new JsonObject();
            item.addProperty("income", balance(s, str(user, "userid")).doubleValue());
            JsonObject r = ok(cash ? "" : "您的账户暂未开通提现，请联系门店开通", one(item));
            r.addProperty("isCash", cash ? 1 : 0);
            return r;
        });

        s.get("MeiLShi/GetCashWayList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : s.rows("cashways", null, null)) rows.add(StubServer.pick(w, "name", "val"));
            return all(rows, "暂无提现方式");
        });

        s.get("user/AddSQ", req -> {
            JsonObject user = s.need("users", "userid", req.need("mlsid"), "用户不存在");
            String userid = str(user, "userid");
            if (num(user, "iscash") != 1) return fail("您的账户暂未开通提现");
            BigDecimal price;
            try {
                price = new BigDecimal(req.need("price").trim()).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                return fail("提现金额格式不正确");
            }
            if (price.signum() <= 0) return fail("提现金额必须大于0");
            if (price.compareTo(balance(s, userid)) > 0) return fail("提现金额超过可提现余额");
            int yhkid = req.intParam("yhkid");
            String way;
            if (yhkid == -100) {
                way = "提现到微信";
            } else if (yhkid == -200) {
                if (str(user, "aliplayaccount") == null || str(user, "aliplayaccount").isEmpty()) return fail("请先填写支付宝账号");
                way = "提现到支付宝(" + str(user, "aliplayaccount") + ")";
            } else {
                JsonObject card = s.need("bankcards", "bid", yhkid, "请选择银行卡");
                if (!userid.equals(str(card, "userid"))) return fail("该银行卡不属于当前用户");
                String no = str(card, "bankno");
                way = "提现到" + str(card, "bankname") + "(尾号" + no.substring(Math.max(0, no.length() - 4)) + ")";
            }
            JsonObject row = new JsonObject();
            row.addProperty("wid", s.nextId("withdrawals", "wid"));
            row.addProperty("userid", num(user, "userid"));
            row.addProperty("price", price);
            row.addProperty("yhkid", yhkid);
            row.addProperty("miaoshu", way);
            row.addProperty("dt", Core.now());
            row.addProperty("state", "0");
            s.insert("withdrawals", row);
            return ok("提现申请已提交", null);
        });

        s.post("user/updatealiplay", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            String account = req.need("aliplayaccount").trim();
            String name = req.need("aliplayname").trim();
            if (account.isEmpty() || name.isEmpty()) return fail("请填写支付宝账号和姓名");
            user.addProperty("aliplayaccount", account);
            user.addProperty("aliplayname", name);
            return ok("保存成功", null);
        });

        // ---- bookable time slots

        s.get("yuyue/GetYYTime", req -> {
            JsonObject user = s.find("users", "userid", req.need("userid"));
            if (user == null) return withData(fail("用户不存在"));
            int ytype = req.intParam("ytype");
            List<String> times = slots(s, str(user, "mdid"));
            if (times.isEmpty()) return withData(fail("门店未设置预约时间"));
            SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat label = new SimpleDateFormat("MM-dd");
            Calendar day = Calendar.getInstance();
            JsonArray data = new JsonArray();
            for (int i = 0; i < 7; i++) {
                String dateall = full.format(day.getTime());
                JsonArray list = new JsonArray();
                for (String t : times) {
                    JsonObject closed = closed(s, str(user, "userid"), dateall, t, ytype);
                    JsonObject slot = new JsonObject();
                    slot.addProperty("time", t);
                    slot.addProperty("isyuyue", closed == null ? 0 : 1);
                    slot.addProperty("did", closed == null ? 0 : num(closed, "did"));
                    list.add(slot);
                }
                JsonObject item = new JsonObject();
                item.addProperty("date", i == 0 ? "今天" : label.format(day.getTime()));
                item.addProperty("week", WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);
                item.addProperty("dateall", dateall);
                item.add("dtimeList", list);
                data.add(item);
                day.add(Calendar.DATE, 1);
            }
            return ok(data);
        });

        s.post("yuyue/Addyuyuetime", req -> {
            JsonElement times = req.jsonObject().get("times");
            if (times == null || !times.isJsonArray() || times.getAsJsonArray().size() == 0) return fail("请选择要关闭的时间");
            List<JsonObject> add = new ArrayList<>();
            for (JsonElement e : times.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                JsonObject user = s.need("users", "userid", str(t, "userid"), "用户不存在");
                String date = str(t, "yydate");
                String time = str(t, "yytime");
                if (date == null || Month.parse(date, "yyyy-MM-dd") == null) return fail("预约日期格式不正确");
                if (!slots(s, str(user, "mdid")).contains(time)) return fail("不是可预约的时间：" + time);
                if (closed(s, str(user, "userid"), date, time, num(t, "yytype")) != null) return fail(date + " " + time + " 已关闭");
                JsonObject row = new JsonObject();
                row.addProperty("userid", num(user, "userid"));
                row.addProperty("yydate", date);
                row.addProperty("yytime", time);
                row.addProperty("yytype", num(t, "yytype"));
                add.add(row);
            }
            for (JsonObject row : add) {
                row.addProperty("did", s.nextId("yyclosed", "did"));
                s.insert("yyclosed", row);
            }
            return ok("关闭成功", null);
        });

        s.get("MeiLShi/DeleteYytime", req -> {
            JsonObject row = s.need("yyclosed", "did", req.intParam("ids"), "该时间未关闭");
            s.remove("yyclosed", row);
            return ok("开启成功", null);
        });

        // ---- work summaries

        s.get("Boss/Getjrzj", req -> {
            String userid = req.need("userid");
            String mdid = req.need("mdid");
            if (s.find("users", "userid", userid) == null) return withData(fail("用户不存在"));
            String prefix = req.need("year") + "-" + req.need("month");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject z : s.rows("summaries", "userid", userid)) {
                if (mdid.equals(str(z, "mdid")) && str(z, "tjtime").startsWith(prefix)) rows.add(z);
            }
            Collections.sort(rows, (a, b) -> str(b, "tjtime").compareTo(str(a, "tjtime")));
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject z : rows) data.add(StubServer.pick(z, "tjtime", "zjcontent"));
            return all(data, "暂无工作总结");
        });
    }

    /** Sum of the user's bill records minus the withdrawals not rejected (state "0" or "1"). */
    static BigDecimal balance(StubServer s, String userid) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject b : s.rows("bills", "userid", userid)) total = total.add(b.get("price").getAsBigDecimal());
        for (JsonObject w : s.rows("withdrawals", "userid", userid)) {
            if ("0".equals(str(w, "state")) || "1".equals(str(w, "state"))) total = total.subtract(w.get("price").getAsBigDecimal());
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The slot times "HH:mm" of a store from its yyhours row (start, end, step in minutes). */
    private static List<String> slots(StubServer s, String storeid) {
        List<String> out = new ArrayList<>();
        JsonObject h = storeid == null ? null : s.find("yyhours", "storeid", storeid);
        if (h == null) return out;
        int from = minutes(str(h, "start"));
        int to = minutes(str(h, "end"));
        int step = Math.max(1, num(h, "step"));
        for (int m = from; m < to; m += step) out.add(String.format("%02d:%02d", m / 60, m % 60));
        return out;
    }

    private static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private static JsonObject closed(StubServer s, String userid, String date, String time, int ytype) {
        for (JsonObject row : s.rows("yyclosed", "userid", userid)) {
            if (date.equals(str(row, "yydate")) && time.equals(str(row, "yytime")) && num(row, "yytype") == ytype) return row;
        }
        return null;
    }

    /** Whole years from a "yyyy-MM-dd" birthday to today; -1 when the text is not such a date. */
    private static int age(String birthday) {
        Date d = Month.parse(birthday, "yyyy-MM-dd");
        if (d == null) return -1;
        Calendar b = Calendar.getInstance();
        b.setTime(d);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
        return age;
    }
}
