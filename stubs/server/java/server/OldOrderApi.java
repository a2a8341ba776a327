// Stand-in for the app's backend server: the older orders (series, courses, mocks, essay marking) priced from their goods with coupons, coupons, points and tasks; payment is a billing service and answers unpaid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;

import server.ReplacementServer.ApiError;

class OldOrderApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            // ordertype 2 book, 3 series, 4 course, 5 mock, 6 essay marking; the price comes from the goods, never from the request.
            JsonObject u = r.user(), g = goods(r, r.num("ordertype", 0), r.need("id")), o;
            if (r.str("ordernum").isEmpty()) {
                int count = Math.max(1, r.num("count", 1));
                BigDecimal unit = new BigDecimal(g.get("price").getAsString()), total = unit.multiply(BigDecimal.valueOf(count)), exp = BigDecimal.ZERO;
                o = new JsonObject();
                if (g.get("is_exp").getAsInt() == 1 && r.num("address_id", 0) > 0) {
                    int aid = r.num("address_id", 0);
                    JsonObject a = r.store.first("address", x -> x.get("uid").equals(u.get("uid")) && x.get("exp_id").getAsInt() == aid);
                    if (a == null) throw new ApiError(1, "请填写收货地址");
                    o.add("exp_id", a.get("exp_id"));
                    o.add("consignee", a.get("consignee"));
                    exp = new BigDecimal(g.get("exp_fee").getAsString());
                } else if (g.get("is_exp").getAsInt() == 1) throw new ApiError(1, "请填写收货地址");
                JsonObject c = coupon(r, u, total);
                BigDecimal off = c == null ? BigDecimal.ZERO : new BigDecimal(c.get("back_money").getAsString()).min(total);
                o.addProperty("oid", r.store.newId());
                o.add("uid", u.get("uid"));
                o.add("suit_id", g.get("suit_id"));
                o.add("total_title", g.get("title"));
                o.add("total_min_src", g.get("src"));
                o.addProperty("unit_price", unit.toPlainString());
                o.addProperty("good_num", count);
                o.addProperty("exp_fee", exp.toPlainString());
                o.addProperty("is_exp", g.get("is_exp").getAsInt());
                o.addProperty("payprice", total.subtract(off).add(exp).toPlainString());
                o.addProperty("coupon_amount", off.intValue());
                o.addProperty("coupon_id", c == null ? 0 : c.get("id").getAsInt());
                o.addProperty("uc_id", c == null ? 0 : c.get("id").getAsInt());
                o.addProperty("orderstatus", OrderApi.UNPAID);
                o.addProperty("order_type", r.num("ordertype", 0));
                o.add("order_tag", g.get("tag"));
                o.addProperty("ordertime", TestBankApi.now());
                o.addProperty("paytime", "");
                o.addProperty("pay_code", OrderApi.payCode(o));
                if (c != null) {
                    JsonObject used = Req.wrap("uid", u.get("uid"));
                    used.add("id", c.get("id"));
                    r.store.list("coupon_used").add(used);
                }
                r.store.list("order").add(o);
            } else o = mine(r, u);
            // Payment goes to a billing service that is not here: the answer carries no payment and the order stays unpaid.
            JsonObject p = Req.wrap("status", OrderApi.UNPAID);
            p.addProperty("paytype", r.num("paytype", 1));
            p.addProperty("ordernum", o.get("oid").getAsString());
            p.addProperty("orderInfo", "");
            p.add("responseData", Req.wrap("app_response", new JsonObject()));
            return r.ok("data", p);
        }, "index/Order/submitOrder");
        s.on(r -> {
            // The order screen of a course: an unpaid order of it is reused (pay_status 2).
            JsonObject u = r.user(), c = CourseApi.course(r, r.need("live_id")), o = new JsonObject(), live = new JsonObject();
            for (String k : new String[]{"live_id", "live_name", "live_min_src", "expirytime", "live_newprice"}) live.add(k, c.get(k));
            o.add("live", live);
            JsonArray t = c.getAsJsonArray("teacher");
            o.add("lecturer", t.size() == 0 ? new JsonObject() : t.get(0));
            JsonObject old = r.store.first("order", x -> x.get("uid").equals(u.get("uid")) && x.get("suit_id").equals(c.get("live_id")) && x.get("orderstatus").getAsInt() == OrderApi.UNPAID);
            o.addProperty("pay_status", old == null ? 1 : 2);
            o.addProperty("ordernum", old == null ? "" : old.get("oid").getAsString());
            int usable = 0;
            for (JsonElement e : coupons(r, u)) if (usable(e.getAsJsonObject(), new BigDecimal(c.get("live_newprice").getAsString()))) usable++;
            o.addProperty("yes_num", usable);
            o.addProperty("no_num", coupons(r, u).size() - usable);
            o.addProperty("festival_info", "");
            return r.ok("data", o);
        }, "index/Order/orderSubs");
        s.on(r -> {
            r.user();
            JsonObject g = goods(r, 6, r.need("mc_id")), o = Req.wrap("title", g.get("title"));
            o.add("write_newsprice", g.get("price"));
            return r.ok("data", o);
        }, "index/Order/writemockSub");
        s.on(r -> {
            JsonObject u = r.user();
            String status = r.str("orderstatus");
            JsonArray out = r.store.rows("order", o -> o.get("uid").equals(u.get("uid")) && o.has("order_tag") && (status.isEmpty() || status.equals("0") || o.get("orderstatus").getAsString().equals(status)));
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.page(out)) rows.add(view(e.getAsJsonObject()));
            return r.ok("data", Req.wrap("order_info", rows));
        }, "index/Order/orderShow");
        s.on(r -> r.ok("data", view(mine(r, r.user()))), "index/Order/orderOneInfo");
        s.on(r -> {
            JsonObject o = mine(r, r.user());
            if (o.get("orderstatus").getAsInt() == OrderApi.PAID) throw new ApiError(1, "已支付订单不能删除");
            r.store.list("order").remove(o);
            return r.ok("data", UserApi.status(1));
        }, "index/Order/delOrder");
        s.on(r -> {
            JsonObject o = mine(r, r.user()), e = new JsonObject();
            if (o.get("is_exp").getAsInt() != 1) throw new ApiError(1, "该订单无需发货");
            e.addProperty("exp_num", "");
            e.addProperty("exp_name", "");
            e.addProperty("exp_berfore1", "订单已提交");
            e.add("exp_berfore1_time", o.get("ordertime"));
            e.addProperty("exp_status", o.get("orderstatus").getAsInt() == OrderApi.PAID ? 2 : 1);
            e.addProperty("festival_info", o.get("orderstatus").getAsInt() == OrderApi.PAID ? "等待发货" : "订单未支付");
            e.add("exp_berfore3", new JsonArray());
            return r.ok("data", e);
        }, "index/Order/expInfo");

        s.on(r -> {
            JsonObject u = r.user(), o = new JsonObject();
            String[][] groups = {{"used", "is_use"}, {"no_used", ""}, {"expire", "is_expire"}};
            for (String[] gr : groups) {
                JsonArray a = new JsonArray();
                for (JsonElement e : coupons(r, u)) {
                    JsonObject c = e.getAsJsonObject();
                    boolean in = gr[1].isEmpty() ? c.get("is_use").getAsInt() == 0 && c.get("is_expire").getAsInt() == 0 : c.get(gr[1]).getAsInt() == 1;
                    if (in) a.add(old(c));
                }
                o.add(gr[0], a);
                o.addProperty(gr[0] + "_num", a.size());
            }
            return r.ok("data", o);
        }, "index/Coupon/myCoupon");
        s.on(r -> {
            // isuse 1: the coupons this purchase may take (unused, unexpired, threshold reached); else the others.
            JsonObject u = r.user();
            int type = r.num("type", 0);
            BigDecimal total = new BigDecimal(goods(r, type == -1 ? 4 : type, r.need("id")).get("price").getAsString()).multiply(BigDecimal.valueOf(Math.max(1, r.num("book_num", 1))));
            JsonArray out = new JsonArray();
            for (JsonElement e : coupons(r, u)) if (usable(e.getAsJsonObject(), total) == (r.num("isuse", 1) == 1)) out.add(old(e.getAsJsonObject()));
            return r.ok("data", Req.wrap("info", out));
        }, "index/Coupon/useCoupon");
        // Every user holds the seed coupons from the start (see MoreApi.coupons): nothing more to hand out.
        s.on(r -> {
            r.user();
            return r.ok("data", UserApi.status(1));
        }, "index/Coupon/newCoupon");

        s.on(r -> r.ok("data", Req.wrap("integral", points(r, r.user()))), "index/Integral/userIntegral");
        s.on(r -> {
            JsonObject u = r.user();
            return r.ok("data", Req.wrap("list", r.page(r.store.rows("integral", x -> x.get("uid").equals(u.get("uid"))))));
        }, "index/Integral/integralList");
        s.on(r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : r.server.seed("user").getAsJsonObject().getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("task_num", today(r, u, t.get("id").getAsInt()));
                t.addProperty("task_icon", r.server.baseUrl() + "static/task/" + t.get("id").getAsString() + ".png");
                out.add(t);
            }
            return r.ok("data", Req.wrap("list", out));
        }, "index/Task/userTask");
        s.on(r -> {
            JsonObject u = r.user();
            award(r, u, 1);
            return r.ok("data", UserApi.status(1));
        }, "index/Task/shareTask");
    }

    /** The goods of an order: title, picture, unit price, shipping, and the key its orders carry. */
    static JsonObject goods(Req r, int type, String id) {
        JsonObject g = new JsonObject();
        g.addProperty("is_exp", 0);
        g.addProperty("exp_fee", "0");
        if (type == 4) {
            JsonObject c = CourseApi.course(r, id);
            g.add("suit_id", c.get("live_id"));
            g.add("title", c.get("live_name"));
            g.add("src", c.get("live_min_src"));
            g.add("price", c.get("live_newprice"));
            g.addProperty("tag", "课程");
            return g;
        }
        if (type == 2)
            for (JsonElement e : HomeApi.home(r).getAsJsonArray("books")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.get("id").getAsString().equals(id)) continue;
                g.addProperty("suit_id", "book" + id);
                g.add("title", b.get("good_name"));
                g.add("src", b.get("good_src"));
                g.add("price", b.get("good_present_price"));
                g.addProperty("is_exp", 1);
                g.addProperty("tag", "图书");
                return g;
            }
        if (type == 3) {
            JsonObject se = series(r, id);
            g.addProperty("suit_id", "series" + id);
            g.add("title", se.get("series_name"));
            g.add("src", se.get("series_min_src"));
            g.add("price", se.get("series_newsprice"));
            g.add("is_exp", se.get("is_exp"));
            g.add("exp_fee", se.get("series_expfee"));
            g.addProperty("tag", "套餐");
            return g;
        }
        for (JsonElement e : r.server.seedList("testbank", "mocks")) {
            JsonObject m = e.getAsJsonObject();
            if (type == 5 && m.get("id").getAsString().equals(id)) {
                g.addProperty("suit_id", "mock" + id);
                g.add("title", m.get("title"));
                g.add("src", m.get("mock_src"));
                g.add("price", m.get("mock_newsprice"));
                g.addProperty("tag", "模考");
                return g;
            }
            for (JsonElement l : m.getAsJsonArray("list"))
                for (JsonElement ch : l.getAsJsonObject().getAsJsonArray("child_list"))
                    if (type == 6 && ch.getAsJsonObject().get("id").getAsString().equals(id)) {
                        g.addProperty("suit_id", "write" + id);
                        g.addProperty("title", m.get("title").getAsString() + " " + ch.getAsJsonObject().get("child_alias").getAsString() + " 作文批改");
                        g.add("src", m.get("mock_src"));
                        g.add("price", m.get("write_newsprice"));
                        g.addProperty("tag", "批改");
                        return g;
                    }
        }
        throw new ApiError(1, "商品不存在");
    }

    static JsonObject series(Req r, String id) {
        for (JsonElement e : r.server.seedList("courses", "series")) if (e.getAsJsonObject().get("series_id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiError(1, "套餐不存在");
    }

    private static JsonObject mine(Req r, JsonObject u) {
        String num = r.need("ordernum");
        JsonObject o = r.store.first("order", x -> x.get("uid").equals(u.get("uid")) && x.get("oid").getAsString().equals(num));
        if (o == null) throw new ApiError(1, "订单不存在");
        return o;
    }

    private static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("ordernum", o.get("oid").getAsString());
        v.addProperty("suit_id", o.get("suit_id").getAsString().replaceAll("\\D", ""));
        v.addProperty("suit_expiry_time", 0);
        return v;
    }

    private static JsonArray coupons(Req r, JsonObject u) {
        return MoreApi.coupons(r, u);
    }

    /** The coupon the request names (coupon_id or uc_id), checked against the user's holdings and the order total. */
    private static JsonObject coupon(Req r, JsonObject u, BigDecimal total) {
        int id = r.num("coupon_id", 0) > 0 ? r.num("coupon_id", 0) : r.num("uc_id", 0);
        if (id <= 0) return null;
        for (JsonElement e : coupons(r, u)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() != id) continue;
            if (!usable(c, total)) throw new ApiError(1, "优惠券不可用");
            return c;
        }
        throw new ApiError(1, "优惠券不存在");
    }

    private static boolean usable(JsonObject c, BigDecimal total) {
        return c.get("is_use").getAsInt() == 0 && c.get("is_expire").getAsInt() == 0 && total.compareTo(new BigDecimal(c.get("start_fee").getAsString())) >= 0;
    }

    /** A coupon in the older shape. */
    private static JsonObject old(JsonObject c) {
        JsonObject o = Req.wrap("coupon_id", c.get("id"));
        o.add("uc_id", c.get("id"));
        o.add("title", c.get("coupon_name"));
        o.add("desc_info", c.get("desc"));
        o.addProperty("coupon_addtime", 0);
        o.add("expiry_time", c.get("time_limit"));
        o.add("start_fee", c.get("start_fee"));
        o.add("amount", c.get("back_money"));
        return o;
    }

    static int points(Req r, JsonObject u) {
        int n = 0;
        for (JsonElement e : r.store.rows("integral", x -> x.get("uid").equals(u.get("uid")))) n += e.getAsJsonObject().get("integral").getAsInt();
        return n;
    }

    private static int today(Req r, JsonObject u, int task) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return r.store.rows("integral", x -> x.get("uid").equals(u.get("uid")) && x.get("content_id").getAsInt() == task && x.get("createtime").getAsLong() >= start).size();
    }

    /** Points for a task, up to its daily number. */
    static void award(Req r, JsonObject u, int task) {
        for (JsonElement e : r.server.seed("user").getAsJsonObject().getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsInt() != task || today(r, u, task) >= t.get("task_nums").getAsInt()) continue;
            JsonObject x = Req.wrap("uid", u.get("uid"));
            x.addProperty("content_id", task);
            x.add("integral", t.get("integral"));
            x.add("desc_info", t.get("task_name"));
            x.addProperty("codes", "+" + t.get("integral").getAsInt());
            x.addProperty("createtime", TestBankApi.now());
            x.addProperty("type", 1);
            x.addProperty("is_pay", 0);
            x.addProperty("pay_type", 0);
            r.store.list("integral").add(x);
        }
    }
}
