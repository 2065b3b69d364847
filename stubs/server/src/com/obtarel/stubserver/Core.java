package com.obtarel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import static com.obtarel.stubserver.StubServer.all;
import static com.obtarel.stubserver.StubServer.array;
import static com.obtarel.stubserver.StubServer.fail;
import static com.obtarel.stubserver.StubServer.fileUrl;
import static com.obtarel.stubserver.StubServer.num;
import static com.obtarel.stubserver.StubServer.ok;
import static com.obtarel.stubserver.StubServer.one;
import static com.obtarel.stubserver.StubServer.page;
import static com.obtarel.stubserver.StubServer.pick;
import static com.obtarel.stubserver.StubServer.str;
import static com.obtarel.stubserver.StubServer.withData;

/**
 * Start flow and core endpoints: login, guide banner, version, agreement, beauty-class articles,
 * contacts, SMS code and password, file upload. Tables: users, stores, friends, guides,
 * appversions, agreements, articles, collects, smscodes, notifications.
 */
public class Core {

    /** The user fields of UserLoginBean.DataBean that the server sends (password stays inside). */
    static final String[] PROFILE = {"userid", "telphone", "openid", "invitationcode", "uname", "unickname",
            "uimage", "kxye", "aliplayname", "aliplayaccount", "jhjbye", "wjhjbye", "tcyl", "sex", "nl", "wxno",
            "birthday", "usertype", "usertypestr", "idcard", "sfzzmz", "sfzfmz", "bzm", "littleimg", "mdid",
            "hobbies", "constellation", "introduction", "otherphones", "score", "islhb", "mlstype", "hxpass",
            "wechatrealname"};

    private static final Random RANDOM = new Random();

    public static void register(final StubServer s) {
        s.get("user/GetLogin", req -> {
            String phone = req.need("telphone");
            if (phone.isEmpty()) return fail("请输入手机号");
            JsonObject user = s.find("users", "telphone", phone);
            if (user == null) return fail("该手机号未注册");
            if (str(user, "password") == null || !str(user, "password").equals(req.need("pass"))) {
                return fail("用户名或密码错误");
            }
            return ok("登录成功", one(profile(s, req, user)));
        });

        s.get("user/UpdateLoginInfo", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            user.addProperty("phoneVersion", req.param("phoneVersion"));
            user.addProperty("sysVersion", req.param("sysVersion"));
            user.addProperty("logintime", now());
            return ok("更新成功", null);
        });

        s.get("user/GetBannerGuid", req -> {
            List<JsonObject> rows = s.rows("guides", "type", req.need("type"));
            if (rows.isEmpty()) return fail("暂无引导图");
            JsonArray guide = new JsonArray();
            int times = 0;
            for (JsonObject row : rows) {
                JsonObject g = new JsonObject();
                g.addProperty("bimage", fileUrl(req, str(row, "bimage")));
                guide.add(g);
                times = Math.max(times, num(row, "times"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("times", times);
            item.add("guide", guide);
            return ok(one(item));
        });

        s.get("user/GetUpdateApp", req -> {
            JsonObject latest = null;
            for (JsonObject row : s.rows("appversions", "type", req.need("type"))) {
                if (latest == null || Integer.parseInt(str(row, "versionCode")) > Integer.parseInt(str(latest, "versionCode"))) {
                    latest = row;
                }
            }
            if (latest == null) return fail("暂无版本信息");
            JsonObject v = pick(latest, "versionCode", "versionName", "isforce", "contents");
            v.addProperty("downurl", fileUrl(req, str(latest, "downurl")));
            return ok(one(v));
        });

        s.get("MeiLShi/GetMlsAgreement", req -> {
            JsonObject user = s.need("users", "userid", req.need("mlsid"), "用户不存在");
            JsonObject agreement = s.need("agreements", null, null, "暂无协议");
            JsonObject data = new JsonObject();
            data.addProperty("isagreemment", num(user, "isagree") == 1 ? 0 : 1);
            data.addProperty("msg", str(agreement, "content"));
            return ok(data);
        });

        s.get("MeiLShi/SetMlsAgreement", req -> {
            JsonObject user = s.need("users", "userid", req.need("mlsid"), "用户不存在");
            user.addProperty("isagree", 1);
            return ok("已同意协议", null);
        });

        s.get("user/GetIsCash", req -> {
            JsonObject user = s.need("users", "userid", req.need("userid"), "用户不存在");
            if (num(user, "iscash") != 1) return fail("您的账户暂未开通提现，请联系门店开通后再查看");
            return ok("已开通提现", null);
        });

        s.get("MeiLShi/GetYmmxList/{typeid}/{page}/{limit}", req -> {
            List<JsonObject> rows = s.rows("articles", "typeid", req.intParam("typeid"));
            Collections.sort(rows, (a, b) -> str(b, "mtime").compareTo(str(a, "mtime")));
            JsonArray data = new JsonArray();
            for (JsonObject row : page(rows, req.need("page"), req.need("limit"))) {
                JsonObject item = pick(row, "mid", "typeid", "mtitle", "mtime", "myueducishu");
                item.addProperty("mimages", fileUrl(req, str(row, "mimages")));
                data.add(item);
            }
            return ok(data);
        });

        s.get("MeiLShi/AddYmmxxyd/{mxid}/{userid}", req -> {
            JsonObject article = s.need("articles", "mid", req.intParam("mxid"), "资讯不存在");
            s.need("users", "userid", req.intParam("userid"), "用户不存在");
            article.addProperty("myueducishu", num(article, "myueducishu") + 1);
            return ok("阅读成功", null);
        });

        s.get("MeiLShi/GetYmmxListinfo/{mxid}/{userid}", req -> {
            JsonObject article = s.find("articles", "mid", req.intParam("mxid"));
            if (article == null) return withData(fail("资讯不存在"));
            int userid = req.intParam("userid");
            JsonObject item = pick(article, "mid", "typeid", "mtitle", "mtime", "mimages", "mcontent", "myueducishu");
            item.addProperty("issc", collect(s, userid, num(article, "mid")) == null ? 0 : 1);
            return ok(one(item));
        });

        s.get("MeiLShi/AddSCMyMw/{userid}/{mid}", req -> {
            int userid = req.intParam("userid");
            int mid = req.intParam("mid");
            s.need("users", "userid", userid, "用户不存在");
            s.need("articles", "mid", mid, "资讯不存在");
            if (collect(s, userid, mid) != null) return fail("已收藏过该资讯");
            JsonObject row = new JsonObject();
            row.addProperty("scid", s.nextId("collects", "scid"));
            row.addProperty("userid", userid);
            row.addProperty("mid", mid);
            row.addProperty("sctime", now());
            s.insert("collects", row);
            return ok("收藏成功", null);
        });

        s.get("MeiLShi/CancelSCMyMw/{userid}/{mid}", req -> {
            JsonObject row = collect(s, req.intParam("userid"), req.intParam("mid"));
            if (row == null) return fail("未收藏该资讯");
            s.remove("collects", row);
            return ok("取消收藏成功", null);
        });

        s.get("Packgae/UpdateReadState", req -> {
            int nid = req.intParam("nid");
            if (nid == -1) return ok("没有要更新的通知", null);
            JsonObject row = s.need("notifications", "nid", nid, "通知不存在");
            if (row.has("userid") && !str(row, "userid").equals(req.need("userid"))) return fail("通知不属于该用户");
            row.addProperty("state", 0);
            return ok("已读", null);
        });

        s.get("user/GetUserinfoForTel", req -> {
            JsonObject user = s.find("users", "telphone", req.need("telphone"));
            if (user == null) return withData(fail("用户不存在"));
            return ok(one(profile(s, req, user)));
        });

        s.get("user/GetMyfriend", req -> friendList(s, req, false));
        s.get("user/GetMyfriend_New", req -> friendList(s, req, true));

        s.post("user/AddBeizhu", req -> {
            JsonObject friend = s.need("users", "telphone", req.need("telphone"), "用户不存在");
            String remark = req.need("reamk");
            if (remark.trim().isEmpty()) return fail("备注名不能为空");
            for (JsonObject row : s.rows("friends", "userid", req.need("curuserid"))) {
                if (num(row, "friendid") == num(friend, "userid")) {
                    row.addProperty("beizhu", remark);
                    return ok("添加备注成功", null);
                }
            }
            return fail("对方不是您的好友");
        });

        s.get("user/GetRegisterSMSCode", req -> {
            String phone = req.need("telphone");
            int type = req.intParam("type");
            if (phone.isEmpty()) return fail("请输入手机号");
            boolean known = s.find("users", "telphone", phone) != null;
            if (type == 1 && !known) return fail("该手机号未注册");
            if (type != 1 && known) return fail("该手机号已注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            for (JsonObject row : s.rows("smscodes", "telphone", phone)) {
                if (num(row, "type") == type) s.remove("smscodes", row);
            }
            JsonObject row = new JsonObject();
            row.addProperty("telphone", phone);
            row.addProperty("type", type);
            row.addProperty("code", code);
            row.addProperty("sendtime", now());
            s.insert("smscodes", row);
            return ok(code, null);
        });

        // modifyPassword sends "telephone", mlsModifyPwd "telphone"; the SMS code is checked by the app
        s.get("user/UpdateUserPass", req -> {
            String phone = req.param("telephone") != null ? req.param("telephone") : req.need("telphone");
            JsonObject user = s.need("users", "telphone", phone, "该手机号未注册");
            String pass = req.need("pass");
            if (pass.isEmpty()) return fail("密码不能为空");
            user.addProperty("password", pass);
            return ok("修改成功", null);
        });

        s.post("ymmyapi/fileUpLoad/fileUpLoad", req -> {
            JsonArray data = new JsonArray();
            for (Request.Part part : req.parts()) {
                if (part.filename == null) continue;
                int dot = part.filename.lastIndexOf('.');
                String ext = dot < 0 ? ".png" : part.filename.substring(dot);
                String name = "up" + System.currentTimeMillis() + "_" + data.size() + ext;
                s.putFile(name, part.data);
                s.putFile("s_" + name, part.data);
                JsonObject item = new JsonObject();
                item.addProperty("BigFileName", name);
                item.addProperty("SmallFileName", "s_" + name);
                data.add(item);
            }
            if (data.size() == 0) return fail("没有上传的文件");
            return ok("上传成功", data);
        });
    }

    /** A user's row as UserLoginBean.DataBean: image fields as URLs, storename of the user's store, friends. */
    public static JsonObject profile(StubServer s, Request req, JsonObject user) {
        JsonObject p = pick(user, PROFILE);
        for (String f : new String[]{"uimage", "littleimg", "sfzzmz", "sfzfmz"}) {
            if (p.has(f)) p.addProperty(f, fileUrl(req, str(p, f)));
        }
        JsonObject store = user.has("mdid") ? s.find("stores", "storeid", str(user, "mdid")) : null;
        p.addProperty("storename", store == null ? "" : str(store, "storename"));
        p.add("myfiend", array(friends(s, req, num(user, "userid"))));
        return p;
    }

    /** The friends of a user: userid, usertype, uname, uimage (URL), telphone, beizhu. */
    public static List<JsonObject> friends(StubServer s, Request req, int userid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rel : s.rows("friends", "userid", userid)) {
            JsonObject f = s.find("users", "userid", num(rel, "friendid"));
            if (f == null) continue;
            JsonObject item = pick(f, "userid", "usertype", "uname", "telphone");
            item.addProperty("uimage", fileUrl(req, str(f, "uimage")));
            item.addProperty("beizhu", str(rel, "beizhu") == null ? "" : str(rel, "beizhu"));
            out.add(item);
        }
        return out;
    }

    private static JsonElement friendList(StubServer s, Request req, boolean paged) {
        String userid = req.need("curuserid");
        if (s.find("users", "userid", userid) == null) return withData(fail("用户不存在"));
        List<JsonObject> list = friends(s, req, Integer.parseInt(userid));
        if (paged) list = page(list, req.need("page"), req.need("limit"));
        return all(list, "暂无好友");
    }

    private static JsonObject collect(StubServer s, int userid, int mid) {
        for (JsonObject row : s.rows("collects", "userid", userid)) {
            if (num(row, "mid") == mid) return row;
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
