// Stand-in for the app's backend server: orders priced from their goods; payment is a billing service and answers unpaid.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ReplacementServer.ApiError;

class OrderApi {
    static final int UNPAID = 1, PAID = 2;

    static void routes(ReplacementServer s) {
        s.on(r -> {
            JsonObject c = CourseApi.course(r, r.need("course_id")), o = new JsonObject();
            for (String k : new String[]{"live_id", "live_name", "live_min_src", "live_price", "live_newprice", "live_isvip",
                    "live_isshelf", "live_isfree", "live_isexpiry", "expirytime"}) o.add(k, c.get(k));
            return r.ok("data", o);
        }, "order/show_good");
        s.on(r -> {
            // The good is the course: its price comes from the course data, never from the request.
            JsonObject c = CourseApi.course(r, r.need("course_id")), u = r.userOrNull(), o = new JsonObject();
            if (c.get("live_isshelf").getAsInt() != 0) throw new ApiError(1, "该课程已下架");
            if (c.get("live_isfree").getAsInt() == 0) throw new ApiError(1, "免费课程无需下单");
            o.addProperty("oid", r.store.newId());
            o.addProperty("uid", u == null ? 0 : u.get("uid").getAsInt());
            o.add("suit_id", c.get("live_id"));
            o.add("total_title", c.get("live_name"));
            o.add("payprice", c.get("live_newprice"));
            o.addProperty("orderstatus", UNPAID);
            o.addProperty("order_type", 1);
            o.addProperty("order_tag", "课程");
            o.addProperty("ordertime", System.currentTimeMillis() / 1000);
            o.addProperty("paytime", "");
            o.addProperty("pay_code", payCode(o));
            int aid = r.num("address_id", 0);
            if (aid > 0 && r.store.first("address", a -> a.get("id").getAsInt() == aid && a.get("uid").getAsInt() == o.get("uid").getAsInt()) == null) throw new ApiError(1, "收货地址不存在");
            o.addProperty("address_id", aid);
            r.store.list("order").add(o);
            return r.ok("data", o);
        }, "order/render");
        s.on(r -> r.ok("data", order(r)), "order/again_pay", "order/detail");
        s.on(r -> {
            JsonObject o = order(r), pay = new JsonObject();
            pay.addProperty("res", "out_trade_no=" + o.get("oid") + "&total_amount=" + o.get("payprice").getAsString() + "&subject=" + o.get("total_title").getAsString());
            return r.ok("data", pay);
        }, "order/ali_app", "order/alipay_again", "order/renewal_alipay");
        s.on(r -> {
            JsonObject o = order(r), res = new JsonObject(), pay = new JsonObject();
            res.addProperty("partnerid", "local");
            res.addProperty("prepayid", "prepay_" + o.get("oid"));
            res.addProperty("package", "Sign=WXPay");
            res.addProperty("noncestr", Store.md5(o.get("oid").getAsString()).substring(0, 16));
            res.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            res.addProperty("sign", Store.md5(res.toString()));
            pay.add("res", res);
            return r.ok("data", pay);
        }, "order/wx_app", "pay/wepay_again");
        // The app reports what the payment SDK told it; that is no proof of payment, so the order stays as it is.
        s.on(Req::record, "order/app_return");
        s.on(r -> {
            JsonObject o = order(r);
            if (o.get("orderstatus").getAsInt() != PAID) throw new ApiError(1, "订单未支付");
            return r.ok("result", bought(r, CourseApi.course(r, o.get("suit_id").getAsString())));
        }, "order/market_order");
        s.on(r -> {
            JsonObject u = r.user(), c = CourseApi.course(r, r.need("course_id"));
            if (c.get("live_isfree").getAsInt() != 0) throw new ApiError(1, "该课程需购买");
            if (!CourseApi.joined(r, u, c)) CourseApi.join(r, u, c);
            return r.ok("result", bought(r, c));
        }, "order/free_order");
        s.on(r -> {
            JsonObject u = r.user();
            String status = r.str("orderstatus");
            return r.ok("data", r.page(r.store.rows("order", o -> o.get("uid").equals(u.get("uid"))
                    && (status.isEmpty() || status.equals("0") || o.get("orderstatus").getAsString().equals(status)))));
        }, "my/order");
    }

    private static JsonObject order(Req r) {
        // A retry names the order by its number (order_no) and its owner instead of its id.
        String no = r.str("order_no"), id = r.str("oid").isEmpty() && no.isEmpty() ? r.need("id") : r.str("oid");
        JsonObject o = r.store.first("order", x -> no.isEmpty() ? x.get("oid").getAsString().equals(id)
                : x.has("pay_code") && x.get("pay_code").getAsString().equals(no) && x.get("uid").getAsString().equals(r.str("uid")));
        if (o == null) throw new ApiError(1, "订单不存在");
        return o;
    }

    /** The order number the order pages show and copy: the day it was placed and its id. */
    static String payCode(JsonObject o) {
        return java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + o.get("oid").getAsString();
    }

    static boolean paid(Req r, JsonObject u, JsonObject c) {
        return r.store.first("order", o -> o.get("uid").equals(u.get("uid")) && o.get("suit_id").equals(c.get("live_id"))
                && o.get("orderstatus").getAsInt() == PAID) != null;
    }

    /** What the after-purchase page shows: the good and the course's follow-up (group / code word). */
    private static JsonObject bought(Req r, JsonObject c) {
        JsonObject b = new JsonObject();
        b.add("good_name", c.get("live_name"));
        b.add("good_price", c.get("live_newprice"));
        b.add("course_id", c.get("live_id"));
        b.add("course_class_hour", c.get("live_class_hour"));
        b.add("course_expire_time", c.get("expirytime"));
        b.add("market", r.server.seed("courses").getAsJsonObject().get("market"));
        return b;
    }
}
