/*
 * Registers the stub server's handlers for stock, performance, group-buy, instrument, sales
 * statistics, customer tag and vote ranking requests, answered from the server's tables through
 * s.rows, s.find and s.need. Each handler reads its parameters from req, builds rows and returns
 * them through ok, all, page or array; the stock and performance routes return an HTML table from
 * html instead. Bad input is reported in two ways: handlers return withData(fail(...)) or
 * fail(...), while helpers such as storeOf, groups, salesOrders and kind throw StubServer.Fail.
 * The two sales statistics routes share salesOrders, and the tag routes share tagsOf, tagsOfType
 * and countWith.
 */
package com.obtarel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.obtarel.stubserver.StubServer.all;
import static com.obtarel.stubserver.StubServer.array;
import static com.obtarel.stubserver.StubServer.fail;
import static com.obtarel.stubserver.StubServer.fileUrl;
import static com.obtarel.stubserver.StubServer.num;
import static com.obtarel.stubserver.StubServer.ok;
import static com.obtarel.stubserver.StubServer.page;
import static com.obtarel.stubserver.StubServer.str;
import static com.obtarel.stubserver.StubServer.withData;

/**
 * The ui/addnew features: store stock pages, group-buy products and groups, instruments of a course
 * item, product sales statistics and buyers, customer tags, therapist vote ranking. Tables: stock,
 * pgproducts, pgroups, pgmembers, yiqis, tagtypes, tags, usertags, votes (and the business tables
 * users, products, packages, projects, custpackages, orders; skinaddress rows for the stock pages).
 * The stock and performance pages are answered as HTML.
 */
public class AddNew {

    /** Sale line kinds of cash and card orders and the ptype each is reported as. */
    private static final String[] SALE_KINDS = {"cp", "tc", "tk", "kx"};

    /**
     * The table lookups sit inside the lambdas passed to s.get and s.post, so they run when a
     * handler runs, not while register executes.
     */
    public static void register(final StubServer s) {
        Archives.resolveDates(s, "pgroups", "pgmembers", "votes");

        // ---- stock pages (skinaddress bossstoreproduct / bossstorepackage point here)

        s.get("Kucun/Product/{userid}", req -> {
            // storeOf throws StubServer.Fail for a user with no mdid; an unknown user goes through
            // s.need with its own message.
            String store = storeOf(s, req.need("userid"));
            List<String[]> rows = new ArrayList<>();
            // For each product the store's whole stock table is scanned again, and every row with
            // the same pid adds its instock, so deliveries of 10 and 5 give 15.
            for (JsonObject p : s.rows("products", "storeid", store)) {
                int in = 0;
                for (JsonObject st : s.rows("stock", "storeid", store)) {
                    if (num(st, "pid") == num(p, "pid")) in += num(st, "instock");
                }
                // Sold units come from soldCount over the store's finished cash orders for all
                // time; with 15 in and 4 sold the row shows 11, and the remainder is not clamped,
                // so 12 sold of 10 shows -2.
                int sold = soldCount(s, store, "cp", num(p, "pid"));
                rows.add(new String[]{str(p, "pname"), str(p, "price"), String.valueOf(in), String.valueOf(sold), String.valueOf(in - sold)});
            }
            return html("门店商品库存", new String[]{"商品", "价格", "入库", "已售", "库存"}, rows, "门店暂无商品");
        });

        s.get("Kucun/Package/{userid}", req -> {
            String store = storeOf(s, req.need("userid"));
            List<String[]> rows = new ArrayList<>();
            for (JsonObject p : s.rows("packages", "storeid", store)) {
                int holders = 0, left = 0;
                // Holders are looked up only by tcid equal to the package's yid, with no store
                // filter; each custpackages row counts as one holder and adds its shengyushuliang
                // to left.
                for (JsonObject cp : s.rows("custpackages", "tcid", num(p, "yid"))) {
                    holders++;
                    left += num(cp, "shengyushuliang");
                }
                rows.add(new String[]{str(p, "pname"), str(p, "cishu"), str(p, "price"), String.valueOf(holders), String.valueOf(left)});
            }
            return html("门店疗程", new String[]{"疗程", "次数", "价格", "持有顾客", "剩余次数"}, rows, "门店暂无疗程");
        });

        // ---- performance pages (YeJiFragment / BossYeJiFragment)

        s.get("h5/grade.html", req -> {
            JsonObject mls = Archives.therapist(s, req.need("mlsid"));
            // Both bounds are trimmed and passed through Archives.day, and performance treats them
            // as inclusive, comparing day strings with compareTo.
            String from = Archives.day(req.need("start").trim());
            String to = Archives.day(req.need("end").trim());
            List<String[]> rows = new ArrayList<>();
            // There is always exactly one row, for the requested therapist, so the empty text is
            // never shown on this page.
            rows.add(performance(s, mls, from, to));
            return html(str(mls, "uname") + " " + from + " 至 " + to + " 业绩", PERFORMANCE, rows, "");
        });

        s.get("ymmyh5/bossachievement.html", req -> {
            String store = storeOf(s, req.need("userid"));
            // curdate names a month; -01 and -31 are appended as string bounds, and since
            // performance compares them lexicographically, -31 lies above every real day of that
            // month as long as Archives.day writes days in the same year-month-day shape.
            String month = req.need("curdate").trim();
            List<String[]> rows = new ArrayList<>();
            for (JsonObject m : s.rows("users", "mdid", store)) {
                // Only the store's users with usertype 4 get a row; the empty text appears when
                // the store has none.
                if (num(m, "usertype") == 4) rows.add(performance(s, m, month + "-01", month + "-31"));
            }
            return html(month + " 门店业绩", PERFORMANCE, rows, "门店暂无美疗师");
        });

        // ---- group buying

        s.get("Fightgroups/GetPGProductList", req -> {
            String store = req.need("storeid");
            // An unknown store is answered with withData(fail(...)) rather than thrown.
            if (s.find("stores", "storeid", store) == null) return withData(fail("门店不存在"));
            String like = text(req.param("pname"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : s.rows("pgproducts", "storeid", store)) {
                // An empty or absent pname keeps every product; otherwise gname must contain it as
                // a plain substring.
                if (!like.isEmpty() && !str(g, "gname").contains(like)) continue;
                JsonObject item = StubServer.pick(g, "ids", "gname", "price", "subtitle");
                item.addProperty("mimgs", fileUrl(req, str(g, "mimgs")));
                rows.add(item);
            }
            // page slices the rows by the page and limit parameters before array wraps them.
            return ok(array(page(rows, req.need("page"), req.need("limit"))));
        });

        s.get("Fightgroups/GetMlsUserPGStateList", req -> {
            // gid 0 means every group-buy product; any other gid must exist in pgproducts.
            int gid = req.intParam("gid");
            if (gid != 0 && s.find("pgproducts", "ids", gid) == null) return withData(fail("拼团商品不存在"));
            // The therapist id is read from userid here, while GetMlsUserPGList reads it from
            // mlsid.
            List<JsonObject> groups = groups(s, req.intParam("userid"), req.intParam("storeid"), gid);
            JsonArray data = new JsonArray();
            // The answer always has three entries, states 1 to 3 in order, each with its count
            // including zero; groups in any other state are not counted.
            for (int state = 1; state <= 3; state++) {
                int total = 0;
                for (JsonObject g : groups) if (num(g, "state") == state) total++;
                JsonObject item = new JsonObject();
                item.addProperty("state", state);
                item.addProperty("total", total);
                data.add(item);
            }
            return ok(data);
        });

        s.get("Fightgroups/GetMlsUserPGList", req -> {
            int gid = req.intParam("gid");
            if (gid != 0 && s.find("pgproducts", "ids", gid) == null) return withData(fail("拼团商品不存在"));
            Set<Integer> states = new LinkedHashSet<>();
            // state is a comma list such as "1,3"; a single part that is not an integer fails the
            // whole request, and repeated states collapse in the set.
            for (String p : req.need("state").split(",")) {
                try {
                    states.add(Integer.parseInt(p.trim()));
                } catch (NumberFormatException e) {
                    return withData(fail("状态参数错误：" + req.need("state")));
                }
            }
            String like = text(req.param("username"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : groups(s, req.intParam("mlsid"), req.intParam("storeid"), gid)) {
                if (!states.contains(num(g, "state"))) continue;
                // A group is kept when the search is empty, or when its leader or any member
                // matches by name or phone; a user row that cannot be found never matches.
                boolean hit = like.isEmpty() || matches(s.find("users", "userid", num(g, "leader")), like);
                for (JsonObject m : s.rows("pgmembers", "pgid", num(g, "pgid"))) {
                    if (matches(s.find("users", "userid", num(m, "userid")), like)) hit = true;
                }
                if (hit) rows.add(Month.groupRow(s, req, g));
            }
            // Rows are ordered newest first by comparing their startdt strings, before paging.
            Collections.sort(rows, (a, b) -> str(b, "startdt").compareTo(str(a, "startdt")));
            return ok(array(page(rows, req.need("page"), req.need("limit"))));
        });

        // ---- instruments of a course item

        s.get("MeiLShi/GetYiqi", req -> {
            int proid = req.intParam("proid");
            if (s.find("projects", "proid", proid) == null) return withData(fail("项目不存在"));
            List<JsonObject> rows = new ArrayList<>();
            // Every instrument is scanned; its proids array holds the project ids it serves.
            for (JsonObject y : s.rows("yiqis", null, null)) {
                // JsonArray.contains uses JsonPrimitive equality, so a number entry 5 matches
                // proid 5 but a string entry "5" does not.
                if (!y.getAsJsonArray("proids").contains(new JsonPrimitive(proid))) continue;
                JsonObject item = StubServer.pick(y, "ids", "yqname", "jianjie");
                item.addProperty("imgs", fileUrl(req, str(y, "imgs")));
                rows.add(item);
            }
            return all(rows, "该项目暂无可选仪器");
        });

        s.get("MeiLShi/Chooseyiqi", req -> {
            // ids names an order line, not an order; cost orders are scanned and the first line
            // with that ids decides the result.
            int ids = req.intParam("ids");
            JsonObject yiqi = s.need("yiqis", "ids", req.intParam("yiqiid"), "仪器不存在");
            for (JsonObject o : s.rows("orders", "type", "cost")) {
                for (JsonObject line : Archives.lines(o)) {
                    if (num(line, "ids") != ids) continue;
                    // The chosen instrument must serve the line's own proid, otherwise nothing is
                    // written and the request fails.
                    if (!yiqi.getAsJsonArray("proids").contains(line.get("proid"))) return fail("该仪器不适用于此项目");
                    // yiqiid and yqname are written onto the line object handed back by
                    // Archives.lines.
                    line.addProperty("yiqiid", num(yiqi, "ids"));
                    line.addProperty("yqname", str(yiqi, "yqname"));
                    return ok("选择成功", null);
                }
            }
            // Reached only when no cost order has a line with that ids.
            return fail("消耗项目不存在");
        });

        // ---- product statistics

        s.get("Boss/GetStoreProductList", req -> {
            // salesOrders picks finished orders whose type is in Month.CASH, belonging to the
            // therapist or, for a boss, to the whole store, within the inclusive date range.
            List<JsonObject> orders = salesOrders(s, req.need("userid"), req.need("startdt"), req.need("enddt"));
            String like = text(req.param("pname"));
            Map<String, JsonObject> byProduct = new LinkedHashMap<>();
            for (JsonObject o : orders) {
                for (JsonObject line : Archives.lines(o, SALE_KINDS)) {
                    if (!like.isEmpty() && !str(line, "pname").contains(like)) continue;
                    // Lines are grouped by kind and id together, so product 3 and package 3 give
                    // two separate rows, cp:3 and tc:3.
                    String key = str(line, "kind") + ":" + str(line, "id");
                    JsonObject item = byProduct.get(key);
                    if (item == null) {
                        item = new JsonObject();
                        item.addProperty("pid", num(line, "id"));
                        // ptype is the kind's position in SALE_KINDS plus one: cp 1, tc 2, tk 3,
                        // kx 4.
                        item.addProperty("ptype", ptype(str(line, "kind")));
                        item.addProperty("pname", str(line, "pname"));
                        item.addProperty("pimages", fileUrl(req, str(line, "img")));
                        item.addProperty("spcount", 0);
                        // The price is taken once, through catalogPrice, from the first line seen
                        // for the key.
                        item.add("price", Archives.money(catalogPrice(s, line)));
                        byProduct.put(key, item);
                    }
                    // spcount adds up each line's count, so lines of 2 and 3 units give 5.
                    item.addProperty("spcount", num(item, "spcount") + num(line, "count"));
                }
            }
            List<JsonObject> rows = new ArrayList<>(byProduct.values());
            // Rows are sorted by units sold, largest first, and the list is not paged.
            Collections.sort(rows, (a, b) -> num(b, "spcount") - num(a, "spcount"));
            return ok(array(rows));
        });

        s.get("Boss/GetStoreProduct_ProductPeopList", req -> {
            List<JsonObject> orders = salesOrders(s, req.need("userid"), req.need("startdt"), req.need("enddt"));
            int pid = req.intParam("pid");
            // kind maps ptype back to its SALE_KINDS entry and throws StubServer.Fail outside 1 to
            // 4.
            String kind = kind(req.intParam("ptype"));
            String like = text(req.param("sward"));
            Map<Integer, JsonObject> byBuyer = new LinkedHashMap<>();
            for (JsonObject o : orders) {
                int count = 0;
                // Only lines of that kind and id count; an order that bought none of the item is
                // skipped.
                for (JsonObject line : Archives.lines(o, kind)) if (num(line, "id") == pid) count += num(line, "count");
                if (count == 0) continue;
                JsonObject u = s.find("users", "userid", num(o, "khid"));
                // The buyer is the order's khid user; a user that cannot be found, or one failing
                // a non-empty search, is skipped.
                if (u == null || !like.isEmpty() && !matches(u, like)) continue;
                JsonObject item = byBuyer.get(num(u, "userid"));
                if (item == null) {
                    item = new JsonObject();
                    item.addProperty("uimags", fileUrl(req, str(u, "uimage")));
                    item.addProperty("username", text(str(u, "uname")));
                    item.addProperty("telphone", text(str(u, "telphone")));
                    item.addProperty("buycount", 0);
                    // lastbuydt starts empty, so the first order's time compares greater and
                    // replaces it; after that the largest time string is kept.
                    item.addProperty("lastbuydt", "");
                    byBuyer.put(num(u, "userid"), item);
                }
                item.addProperty("buycount", num(item, "buycount") + count);
                if (str(o, "time").compareTo(str(item, "lastbuydt")) > 0) item.addProperty("lastbuydt", str(o, "time"));
            }
            List<JsonObject> rows = new ArrayList<>(byBuyer.values());
            // Buyers with the most recent purchase come first, and then the page is cut.
            Collections.sort(rows, (a, b) -> str(b, "lastbuydt").compareTo(str(a, "lastbuydt")));
            return ok(array(page(rows, req.need("page"), req.need("limit"))));
        });

        // ---- customer tags

        s.get("Packgae/GetTagList", req -> {
            // The store id arrives as the ids parameter.
            String store = req.need("ids");
            if (s.find("stores", "storeid", store) == null) return withData(fail("门店不存在"));
            List<JsonObject> customers = Archives.storeCustomers(s, store);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.rows("tags", "storeid", store)) {
                // Tags whose type differs from the type parameter are skipped.
                if (num(t, "type") != req.intParam("type")) continue;
                JsonObject item = new JsonObject();
                item.addProperty("ids", num(t, "tagid"));
                item.addProperty("sname", str(t, "sname"));
                // usercount is the number of store customers holding this one tag, as counted by
                // countWith.
                item.addProperty("usercount", countWith(s, customers, Collections.singleton(num(t, "tagid"))));
                rows.add(item);
            }
            return all(rows, "暂无标签");
        });

        s.get("MeiLShi/GetMyFuwuKehuList_tagetypelist_New", req -> {
            JsonObject mls = Archives.therapist(s, req.need("mlsid"));
            // The store comes from the therapist's mdid, and the counts cover only the customers
            // that Archives.servedCustomers returns for that therapist.
            return tagTypes(s, str(mls, "mdid"), Archives.servedCustomers(s, num(mls, "userid")));
        });

        s.get("MeiLShi/GetStoreKehuList_tagetypelist_New", req -> {
            // This route reads the store id from the mlsid parameter.
            String store = req.need("mlsid");
            if (s.find("stores", "storeid", store) == null) return withData(fail("门店不存在"));
            return tagTypes(s, store, Archives.storeCustomers(s, store));
        });

        s.get("MeiLShi/GetMyFuwuKehuList_New", req -> {
            JsonObject mls = Archives.therapist(s, req.need("mlsid"));
            // Applies the same tag type filter and search as the store list, but over the
            // therapist's served customers.
            return customersByType(s, req, Archives.servedCustomers(s, num(mls, "userid")));
        });

        s.get("MeiLShi/GetStoreKehuList_New", req -> {
            String store = req.need("mlsid");
            if (s.find("stores", "storeid", store) == null) return withData(fail("门店不存在"));
            return customersByType(s, req, Archives.storeCustomers(s, store));
        });

        s.get("Packgae/GetUserTagDetails", req -> {
            JsonObject c = Archives.customer(s, req.need("ids"));
            // selected is 1 for each tag of the customer's store that the customer already holds
            // and 0 otherwise; tags of other stores are not listed.
            Set<Integer> own = tagsOf(s, num(c, "userid"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : s.rows("tags", "storeid", str(c, "mdid"))) {
                JsonObject item = new JsonObject();
                item.addProperty("ids", num(t, "tagid"));
                item.addProperty("sname", str(t, "sname"));
                item.addProperty("selected", own.contains(num(t, "tagid")) ? 1 : 0);
                rows.add(item);
            }
            return all(rows, "门店暂无标签");
        });

        s.post("Packgae/AddUserTagList", req -> {
            JsonObject body = req.jsonObject();
            JsonObject c = Archives.customer(s, str(body, "userid"));
            List<Integer> ids = new ArrayList<>();
            JsonElement list = body.get("tagList");
            // A tagList that is absent or not an array leaves ids empty, so the save below removes
            // every tag of the customer.
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject t = s.find("tags", "tagid", e.getAsInt());
                    // Every id is checked before any change is made: one unknown tag, or one from
                    // a store other than the customer's, fails the request and leaves usertags
                    // untouched.
                    if (t == null || !str(t, "storeid").equals(str(c, "mdid"))) return fail("标签不存在：" + e.getAsInt());
                    // Duplicates are dropped while first order is kept, so [4, 4, 7] saves 4 and
                    // 7.
                    if (!ids.contains(e.getAsInt())) ids.add(e.getAsInt());
                }
            }
            // The save replaces rather than merges: all of the customer's old rows are removed
            // before the new ones are inserted.
            for (JsonObject ut : s.rows("usertags", "userid", num(c, "userid"))) s.remove("usertags", ut);
            for (int id : ids) {
                JsonObject row = new JsonObject();
                row.addProperty("userid", num(c, "userid"));
                row.addProperty("tagid", id);
                s.insert("usertags", row);
            }
            return ok("保存成功", null);
        });

        // ---- vote ranking

        s.get("Packgae/GetVoteRanking", req -> {
            // Vote counts for each usertype 4 user are computed once into counts, so the sort and
            // the rows read the same numbers.
            final Map<Integer, Integer> counts = new LinkedHashMap<>();
            List<JsonObject> mls = s.rows("users", "usertype", 4);
            for (JsonObject m : mls) counts.put(num(m, "userid"), s.rows("votes", "mlsid", num(m, "userid")).size());
            // Sorted by votes, most first; Collections.sort is stable, so ties keep the order that
            // s.rows gave.
            Collections.sort(mls, (a, b) -> counts.get(num(b, "userid")) - counts.get(num(a, "userid")));
            String like = text(req.param("sword"));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < mls.size(); i++) {
                JsonObject m = mls.get(i);
                // ranking is the position in the full sorted list, taken before the search filter,
                // so a search hit keeps its overall rank, for example 3 when it is third by votes.
                if (!like.isEmpty() && !matches(m, like)) continue;
                JsonObject store = m.has("mdid") ? s.find("stores", "storeid", str(m, "mdid")) : null;
                JsonObject item = new JsonObject();
                item.addProperty("img", fileUrl(req, str(m, "uimage")));
                item.addProperty("mlsname", text(str(m, "uname")));
                item.addProperty("telphone", text(str(m, "telphone")));
                item.addProperty("storename", store == null ? "" : str(store, "storename"));
                item.addProperty("votecount", counts.get(num(m, "userid")));
                item.addProperty("ranking", i + 1);
                rows.add(item);
            }
            List<JsonObject> p = page(rows, req.need("page"), req.need("limit"));
            // An empty first page is reported as a failure, while an empty later page returns an
            // empty list.
            if (p.isEmpty() && "1".equals(req.need("page").trim())) return withData(fail("没有找到相关美疗师"));
            return ok(array(p));
        });
    }

    // ---- helpers

    private static final String[] PERFORMANCE = {"美疗师", "现金单", "现金金额", "消耗单", "消耗金额"};

    /** A therapist's finished cash/card and cost orders in [from, to]: counts and sums. */
    private static String[] performance(StubServer s, JsonObject mls, String from, String to) {
        // Counts and sums only the therapist's orders with state done and a day between from and
        // to, both inclusive; cost orders go to the cost columns, types in Month.CASH to the cash
        // columns, and any other type is ignored.
        int cash = 0, cost = 0;
        double cashSum = 0, costSum = 0;
        for (JsonObject o : s.rows("orders", "mlsid", num(mls, "userid"))) {
            String d = Archives.day(str(o, "time"));
            if (!"done".equals(str(o, "state")) || d.compareTo(from) < 0 || d.compareTo(to) > 0) continue;
            if ("cost".equals(str(o, "type"))) {
                cost++;
                costSum += Archives.sum(o);
            } else if (Arrays.asList(Month.CASH).contains(str(o, "type"))) {
                cash++;
                cashSum += Archives.sum(o);
            }
        }
        // The five values line up with the PERFORMANCE headings.
        return new String[]{str(mls, "uname"), String.valueOf(cash), Archives.money(cashSum).toString(),
                String.valueOf(cost), Archives.money(costSum).toString()};
    }

    /** A plain HTML page with a title and a table (or the empty text when there are no rows). */
    private static JsonPrimitive html(String title, String[] head, List<String[]> rows, String empty) {
        // Title, headings and cells are appended as given, and the finished page is returned as a
        // JSON string primitive.
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h3>").append(title).append("</h3>");
        // With no rows, the empty text replaces the whole table, headings included.
        if (rows.isEmpty()) {
            b.append("<p>").append(empty).append("</p>");
        } else {
            b.append("<table border=\"1\"><tr>");
            for (String h : head) b.append("<th>").append(h).append("</th>");
            b.append("</tr>");
            for (String[] r : rows) {
                b.append("<tr>");
                for (String c : r) b.append("<td>").append(c).append("</td>");
                b.append("</tr>");
            }
            b.append("</table>");
        }
        return new JsonPrimitive(b.append("</body></html>").toString());
    }

    private static String storeOf(StubServer s, String userid) {
        JsonObject u = s.need("users", "userid", userid, "用户不存在");
        if (str(u, "mdid") == null) throw new StubServer.Fail("该用户不属于任何门店");
        return str(u, "mdid");
    }

    /**
     * Null becomes the empty string, so the searches treat an absent parameter as no filter.
     */
    private static String text(String v) {
        return v == null ? "" : v.trim();
    }

    private static boolean matches(JsonObject user, String like) {
        // Substring match on name or phone; an empty like matches any non-null user, because
        // contains of an empty string is true.
        return user != null && (text(str(user, "uname")).contains(like) || text(str(user, "telphone")).contains(like));
    }

    /** Groups of a therapist (mlsid ≠ 0) or of a store (storeid ≠ 0), optionally of one product. */
    private static List<JsonObject> groups(StubServer s, int mlsid, int storeid, int gid) {
        // When both ids are given, mlsid wins and storeid is ignored, since the store filter
        // applies only when mlsid is 0; when both are 0 this throws.
        if (mlsid == 0 && storeid == 0) throw new StubServer.Fail("缺少美疗师或门店");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.rows("pgroups", null, null)) {
            if (mlsid != 0 && num(g, "mlsid") != mlsid) continue;
            if (mlsid == 0 && num(g, "storeid") != storeid) continue;
            // gid 0 keeps groups of every product.
            if (gid != 0 && num(g, "gid") != gid) continue;
            out.add(g);
        }
        return out;
    }

    /** Units of one item sold in the store's finished cash and card orders. */
    private static int soldCount(StubServer s, String store, String kind, int id) {
        // Covers all time, with no date range, and counts only finished orders whose type is in
        // Month.CASH.
        int sold = 0;
        for (JsonObject o : s.rows("orders", "storeid", store)) {
            if (!"done".equals(str(o, "state")) || !Arrays.asList(Month.CASH).contains(str(o, "type"))) continue;
            for (JsonObject line : Archives.lines(o, kind)) if (num(line, "id") == id) sold += num(line, "count");
        }
        return sold;
    }

    /** Finished cash and card orders in [start, end] of a therapist, or of the whole store for a boss. */
    private static List<JsonObject> salesOrders(StubServer s, String userid, String start, String end) {
        JsonObject u = s.need("users", "userid", userid, "用户不存在");
        String from = Archives.day(start.trim());
        String to = Archives.day(end.trim());
        // Reversed bounds throw, while equal bounds give a one-day range.
        if (from.compareTo(to) > 0) throw new StubServer.Fail("开始时间不能晚于结束时间");
        // usertype 5 or 7 counts as a boss and gets the whole store through mdid; any other user
        // gets only the orders where it is the mlsid.
        boolean boss = num(u, "usertype") == 5 || num(u, "usertype") == 7;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.rows("orders", null, null)) {
            if (!"done".equals(str(o, "state")) || !Arrays.asList(Month.CASH).contains(str(o, "type"))) continue;
            if (boss ? !str(o, "storeid").equals(str(u, "mdid")) : num(o, "mlsid") != num(u, "userid")) continue;
            String d = Archives.day(str(o, "time"));
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) out.add(o);
        }
        return out;
    }

    private static int ptype(String kind) {
        // An unknown kind has index -1 and so gives 0.
        return Arrays.asList(SALE_KINDS).indexOf(kind) + 1;
    }

    private static String kind(int ptype) {
        // Valid ptype values run from 1 to SALE_KINDS.length, and kind(ptype(k)) returns k for
        // each of the four kinds.
        if (ptype < 1 || ptype > SALE_KINDS.length) throw new StubServer.Fail("商品类型错误：" + ptype);
        return SALE_KINDS[ptype - 1];
    }

    /** The list price of a sold item from its catalog row, else the line's price. */
    private static double catalogPrice(StubServer s, JsonObject line) {
        JsonObject row;
        String kind = str(line, "kind");
        // cp lines are priced from products, kx lines from the totalprice of cards, and tc and tk
        // lines both from packages by yid.
        if ("cp".equals(kind)) row = s.find("products", "pid", num(line, "id"));
        else if ("kx".equals(kind)) row = s.find("cards", "ids", num(line, "id"));
        else row = s.find("packages", "yid", num(line, "id"));
        // When no catalog row is found, the line's own price is used.
        if (row == null) return Archives.dbl(line, "price");
        return Archives.dbl(row, "kx".equals(kind) ? "totalprice" : "price");
    }

    private static Set<Integer> tagsOf(StubServer s, int userid) {
        Set<Integer> out = new LinkedHashSet<>();
        // A set is used, so a tag stored twice for the user counts once.
        for (JsonObject ut : s.rows("usertags", "userid", userid)) out.add(num(ut, "tagid"));
        return out;
    }

    /** Tag ids of one tag type (all tag types when ttid is 0) in a store. */
    private static Set<Integer> tagsOfType(StubServer s, String store, int ttid) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject t : s.rows("tags", "storeid", store)) {
            // ttid 0 takes every tag of the store.
            if (ttid == 0 || num(t, "ttid") == ttid) out.add(num(t, "tagid"));
        }
        return out;
    }

    /**
     * Counts the customers holding at least one tag in tagIds; the break keeps a customer with two
     * matching tags from counting twice, so tags {2, 5} against {5, 7} add 1.
     */
    private static int countWith(StubServer s, List<JsonObject> customers, Set<Integer> tagIds) {
        int n = 0;
        for (JsonObject c : customers) {
            for (int id : tagsOf(s, num(c, "userid"))) {
                if (tagIds.contains(id)) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    /** "全部" (all customers, ids 0) then each tag type of the store with its customer count. */
    private static JsonObject tagTypes(StubServer s, String store, List<JsonObject> customers) {
        // The leading entry has ids 0 and counts every customer passed in, tagged or not.
        JsonArray data = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("ids", 0);
        all.addProperty("sname", "全部");
        all.addProperty("usercount", customers.size());
        data.add(all);
        for (JsonObject tt : s.rows("tagtypes", "storeid", store)) {
            JsonObject item = new JsonObject();
            item.addProperty("ids", num(tt, "ttid"));
            item.addProperty("sname", str(tt, "sname"));
            // Each tag type counts the customers holding at least one tag of that type, so a
            // customer with tags of two types appears in both counts.
            item.addProperty("usercount", countWith(s, customers, tagsOfType(s, store, num(tt, "ttid"))));
            data.add(item);
        }
        return ok(data);
    }

    /** Customers carrying a tag of type tagetypeid (any customer for 0) and matching searchword, paged. */
    private static JsonObject customersByType(StubServer s, Request req, List<JsonObject> customers) {
        // A non-zero tagetypeid must exist in tagtypes, looked up across all stores, while the
        // tags tested come from each customer's own mdid.
        int ttid = req.intParam("tagetypeid");
        if (ttid != 0 && s.find("tagtypes", "ttid", ttid) == null) return withData(fail("标签分类不存在"));
        String like = text(req.param("searchword"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : customers) {
            if (!like.isEmpty() && !matches(c, like)) continue;
            // countWith over a one-customer list gives 1 when the customer holds any tag of the
            // type and 0 otherwise.
            if (ttid != 0 && countWith(s, Collections.singletonList(c), tagsOfType(s, str(c, "mdid"), ttid)) == 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("userid", num(c, "userid"));
            item.addProperty("uname", text(str(c, "uname")));
            rows.add(item);
        }
        return ok(array(page(rows, req.need("page"), req.need("limit"))));
    }
}
