// Stand-in for the app's backend server: the newer user centre's remaining endpoints (coupons, subjects, major catalogue, target school, redeem codes, reminders, task sheets, express, COS upload keys, activity pages).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ReplacementServer.ApiError;

class MoreApi {
    static void routes(ReplacementServer s) {
        s.on(r -> r.ok("result", seed(r).get("cancellation_notice")), "user/cancellation_notice");
        s.on(r -> {
            // attr 1: usable, 2: used, 3: expired.
            JsonObject u = r.user();
            int attr = r.num("attr", 1);
            JsonArray out = new JsonArray();
            for (JsonElement e : coupons(r, u)) {
                JsonObject c = e.getAsJsonObject();
                if (attr == 1 ? c.get("is_use").getAsInt() == 0 && c.get("is_expire").getAsInt() == 0 : attr == 2 ? c.get("is_use").getAsInt() == 1 : c.get("is_expire").getAsInt() == 1) out.add(c);
            }
            return r.ok("result", r.page(out));
        }, "user/coupon");
        s.on(r -> {
            int n = 0;
            for (JsonElement e : coupons(r, r.user())) if (e.getAsJsonObject().get("is_use").getAsInt() == 0 && e.getAsJsonObject().get("is_expire").getAsInt() == 0) n++;
            return r.ok("data", n);
        }, "user/coupon_nums");
        s.on(r -> {
            JsonObject u = r.userOrNull();
            JsonArray out = new JsonArray();
            for (JsonElement e : r.server.seedList("testbank", "subjects")) {
                JsonObject o = new JsonObject(), sub = e.getAsJsonObject();
                o.add("id", sub.get("sid"));
                o.add("name", sub.get("name"));
                o.addProperty("isSelect", u != null && u.has("subject_id") && java.util.Arrays.asList(u.get("subject_id").getAsString().split(",")).contains(sub.get("sid").getAsString()) ? 1 : 0);
                out.add(o);
            }
            return r.ok("result", out);
        }, "user/subject_list");
        s.on(r -> {
            JsonObject o = new JsonObject();
            o.add("academic_master_list", new JsonArray());
            o.add("major_master_list", new JsonArray());
            for (JsonElement e : levels(r)) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                o.getAsJsonArray(l.remove("type").getAsString()).add(l);
                l.remove("two");
            }
            return r.ok("result", o);
        }, "user/one_level_major_list");
        s.on(r -> {
            String code = r.need("major_one_level_code");
            for (JsonElement e : levels(r)) if (e.getAsJsonObject().get("major_one_level_code").getAsString().equals(code)) return r.ok("result", e.getAsJsonObject().get("two"));
            throw new ApiError(1, "专业不存在");
        }, "user/two_three_level_major_list");
        s.on(r -> {
            String w = r.str("major_three_level_name");
            JsonArray out = new JsonArray();
            for (JsonElement m : threes(r)) if (m.getAsJsonObject().get("major_three_level_name").getAsString().contains(w)) out.add(m);
            return r.ok("result", Req.wrap("major_master_list", out));
        }, "user/search_major");
        s.on(r -> {
            // The user's target school (my/set_info school_code) must offer the chosen major.
            JsonObject u = r.user();
            String code = r.need("major_three_level_code"), school = u.has("school_code") ? u.get("school_code").getAsString() : "";
            JsonObject sm = seed(r).getAsJsonObject("school_majors");
            if (!sm.has(school) || !sm.getAsJsonArray(school).toString().contains("\"" + code + "\"")) throw new ApiError(1, "报考院校没有该专业");
            return r.ok("result", Req.wrap("school_name", SchoolApi.school(r, school).get("school_name")));
        }, "user/check_school_ishas_major");
        s.on(r -> {
            // Schools offering the major, grouped by region.
            String code = r.str("major_three_level_code");
            JsonObject sm = seed(r).getAsJsonObject("school_majors"), u = r.userOrNull();
            java.util.Map<String, JsonObject> byArea = new java.util.LinkedHashMap<>();
            for (JsonElement e : r.server.seedList("schools", "schools")) {
                JsonObject sc = e.getAsJsonObject(), o = new JsonObject();
                String id = sc.get("id").getAsString();
                if (!code.isEmpty() && !(sm.has(id) && sm.getAsJsonArray(id).toString().contains("\"" + code + "\""))) continue;
                o.addProperty("school_code", id);
                o.add("school_name", sc.get("school_name"));
                o.add("school_logo", sc.get("school_src"));
                o.addProperty("isSelect", u != null && u.has("school_code") && u.get("school_code").getAsString().equals(id) ? 1 : 0);
                byArea.computeIfAbsent(sc.get("area_name").getAsString(), a -> {
                    JsonObject g = Req.wrap("name", a);
                    g.addProperty("isShow", 0);
                    g.add("school", new JsonArray());
                    return g;
                }).getAsJsonArray("school").add(o);
            }
            JsonArray out = new JsonArray();
            byArea.values().forEach(out::add);
            return r.ok("result", out);
        }, "school/school_list");
        s.on(r -> r.ok("result", Req.wrap("url", r.server.baseUrl() + "static/qrcode/remind_" + r.user().get("uid").getAsString() + ".png")), "wx/qrcode");
        s.on(r -> {
            // A redeem code opens its course once.
            JsonObject u = r.user(), codes = seed(r).getAsJsonObject("redeem_codes");
            String code = r.need("code").toUpperCase();
            if (!codes.has(code) || r.store.first("redeemed", x -> x.get("code").getAsString().equals(code)) != null) throw new ApiError(1, "兑换码无效或已使用");
            JsonObject c = CourseApi.course(r, codes.get(code).getAsString()), x = Req.wrap("code", code);
            if (!CourseApi.joined(r, u, c)) CourseApi.join(r, u, c);
            r.store.list("redeemed").add(x);
            return r.done("兑换成功");
        }, "my/change");
        s.on(r -> {
            r.user();
            return r.record();
        }, "mock_exam/mock_record");
        s.on(r -> {
            JsonObject o = new JsonObject();
            String id = r.str("activity_id").isEmpty() ? r.str("id") : r.str("activity_id"), url = r.server.baseUrl() + "commons/html/activity/" + id;
            // bean.AdInfoBean's fields (ui.News.ADWebActivity)
            o.addProperty("title", "活动");
            o.addProperty("activity_url", url);
            o.addProperty("desc", "");
            o.addProperty("picture", r.server.baseUrl() + "static/activity/" + id + ".png");
            o.addProperty("share_url", url);
            return r.ok("data", o);
        }, "other/activity_share", "index/Activity/activity_share");
        s.on(r -> {
            String id = r.need("oid");
            JsonObject o = r.store.first("order", x -> x.get("oid").getAsString().equals(id));
            if (o == null) throw new ApiError(1, "订单不存在");
            JsonArray out = new JsonArray();
            JsonObject ev = Req.wrap("time", java.time.Instant.ofEpochSecond(o.get("ordertime").getAsLong()).toString());
            ev.addProperty("context", o.get("orderstatus").getAsInt() == OrderApi.PAID ? "订单已支付，等待发货" : "订单未支付");
            out.add(ev);
            return r.ok("result", out);
        }, "order/express_query");
        s.on(r -> {
            // Keys for the COS stand-in, which puts files on this server (cos/<bucket>/<key>).
            // A login-help report uploads its photos before anyone is logged in.
            JsonObject u = r.userOrNull(), o = new JsonObject(), keys = new JsonObject(), cred = new JsonObject();
            long now = TestBankApi.now();
            cred.addProperty("tmpSecretId", "local");
            cred.addProperty("tmpSecretKey", Store.md5("key" + (u == null ? "" : u.get("uid"))));
            cred.addProperty("sessionToken", u == null ? "" : u.get("user_token").getAsString());
            keys.add("credentials", cred);
            keys.addProperty("startTime", now);
            keys.addProperty("expiredTime", now + 1800);
            o.addProperty("bucket", "success-1250000000");
            o.addProperty("region", "ap-local");
            o.add("keys", keys);
            o.addProperty("create_time", now);
            o.addProperty("userlogo", "userlogo/"); // key prefix of avatars (type 2)
            return r.ok("data", o);
        }, "my/img_config");
    }

    private static JsonObject seed(Req r) {
        return r.server.seed("user").getAsJsonObject();
    }

    private static JsonArray levels(Req r) {
        return seed(r).getAsJsonArray("major_levels");
    }

    private static JsonArray threes(Req r) {
        JsonArray out = new JsonArray();
        int id = 0;
        for (JsonElement l : levels(r))
            for (JsonElement t : l.getAsJsonObject().getAsJsonArray("two"))
                for (JsonElement m : t.getAsJsonObject().getAsJsonArray("major_three_level")) {
                    JsonObject o = m.getAsJsonObject().deepCopy();
                    o.addProperty("id", ++id);
                    out.add(o);
                }
        return out;
    }

    /** Every user holds the seed coupons; used ones are those an order took (store "coupon_used"), expired by their time limit. */
    static JsonArray coupons(Req r, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(r).getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("is_use", r.store.first("coupon_used", x -> x.get("uid").equals(u.get("uid")) && x.get("id").equals(c.get("id"))) != null ? 1 : 0);
            c.addProperty("is_expire", c.get("time_limit").getAsLong() < TestBankApi.now() ? 1 : 0);
            out.add(c);
        }
        return out;
    }
}
