// Stand-in for the app's backend server: the older course screens' series, teacher pages and follow-up QR codes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ReplacementServer.ApiError;

class OldCourseApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            // A series: its header, its courses (series_cat 1) and books (2), and the gifts that come with it; isbuy by the user's paid order.
            JsonObject se = OldOrderApi.series(r, r.need("series_id")), u = r.userOrNull(), o = new JsonObject(), info = se.deepCopy();
            boolean bought = u != null && r.store.first("order", x -> x.get("uid").equals(u.get("uid")) && x.get("suit_id").getAsString().equals("series" + se.get("series_id"))
                    && x.get("orderstatus").getAsInt() == OrderApi.PAID) != null;
            info.addProperty("series_share", se.get("series_src").getAsString());
            o.add("series_info", info);
            JsonArray items = new JsonArray(), gifts = new JsonArray();
            for (JsonElement id : se.getAsJsonArray("suits")) items.add(suit(r, id.getAsString(), "series_cat", bought));
            for (JsonElement id : se.getAsJsonArray("books")) items.add(book(r, id.getAsString(), "series_cat"));
            for (JsonElement id : se.getAsJsonArray("gift_suits")) gifts.add(suit(r, id.getAsString(), "gift_type", bought));
            for (JsonElement id : se.getAsJsonArray("gift_books")) gifts.add(book(r, id.getAsString(), "gift_type"));
            o.add("info", items);
            o.add("gift", gifts);
            return r.ok("data", o);
        }, "index/Series/seriesInfo");
        s.on(r -> {
            // The follow-up (group / official account) of a course (type 1) or live lesson.
            r.need("id");
            JsonObject m = r.server.seed("courses").getAsJsonObject().getAsJsonObject("market"), o = new JsonObject();
            o.add("qr_code_src", m.get("market_url"));
            o.add("qr_code_desc", m.get("market_desc"));
            o.add("qr_code_pwd", m.get("market_pwd"));
            o.add("qr_code_type", m.get("type"));
            o.add("qr_code_butdesc", m.get("button_desc"));
            o.add("user_wx", m.get("market_pwd"));
            return r.ok("data", o);
        }, "index/Suit/attentionQr");
        s.on(r -> {
            String lid = r.need("lid");
            JsonObject o = new JsonObject(), info = null;
            JsonArray courses = new JsonArray();
            for (JsonElement e : CourseApi.courses(r))
                for (JsonElement t : e.getAsJsonObject().getAsJsonArray("teacher")) {
                    if (!t.getAsJsonObject().get("lid").getAsString().equals(lid)) continue;
                    info = t.getAsJsonObject().deepCopy();
                    courses.addAll(OldUserApi.searchCourses(r, e.getAsJsonObject().get("live_name").getAsString()));
                }
            if (info == null) throw new ApiError(1, "讲师不存在");
            info.addProperty("lecturer_student", 0);
            for (JsonElement c : courses) info.addProperty("lecturer_student", info.get("lecturer_student").getAsInt() + c.getAsJsonObject().get("course_people").getAsInt());
            o.add("lecturer_info", info);
            o.add("lecturer_course", courses);
            return r.ok("data", o);
        }, "index/Lecturer/lecturerInfo");
    }

    private static JsonObject suit(Req r, String id, String kind, boolean bought) {
        JsonObject c = CourseApi.course(r, id), o = new JsonObject();
        o.addProperty(kind, 1);
        o.add("suit_id", c.get("live_id"));
        o.add("suit_name", c.get("live_name"));
        o.add("suit_price", c.get("live_price"));
        o.add("suit_newprice", c.get("live_newprice"));
        o.add("suit_min_src", c.get("live_min_src"));
        o.add("suit_src", c.get("live_min_src"));
        o.add("suit_brief", c.get("live_info"));
        o.add("suit_expiry_time", c.get("expirytime"));
        o.addProperty("isplan", bought ? 1 : 0);
        o.addProperty("series_title", "课程");
        return o;
    }

    private static JsonObject book(Req r, String id, String kind) {
        for (JsonElement e : HomeApi.home(r).getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject(), o = new JsonObject();
            if (!b.get("id").getAsString().equals(id)) continue;
            o.addProperty(kind, 2);
            o.add("bid", b.get("id"));
            o.add("book_name", b.get("good_name"));
            o.add("book_sprice", b.get("good_original_price"));
            o.add("book_newsprice", b.get("good_present_price"));
            o.add("book_min_src", b.get("good_src"));
            o.addProperty("book_edit", "编写组");
            o.addProperty("series_title", "图书");
            return o;
        }
        throw new ApiError(1, "图书不存在");
    }
}
