// Stand-in for the app's backend server: the older course screens' series, teacher pages and follow-up QR codes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ReplacementServer.ApiError;

class OldCourseApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            // The older live room's settings: its lesson, IM group and play URL; chat open (live_ischat 0) to a user not banned (live_user_status 0).
            String id = r.need("live_class_id");
            for (JsonElement l : CourseApi.lives(r, false)) {
                JsonObject o = l.getAsJsonObject();
                if (!o.get("live_class_id").getAsString().equals(id)) continue;
                o.addProperty("live_user_status", 0);
                o.addProperty("live_ischat", 0);
                o.addProperty("live_isurl", 0);
                o.addProperty("live_push_url_flv", "http://liveplay.example/live/" + o.get("live_code").getAsString() + ".flv");
                o.addProperty("live_base_num", 100);
                return r.ok("data", o);
            }
            throw new ApiError(1, "直播不存在");
        }, "index/live/liveParam");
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
            // The older course pages: suit_info the course, class_info its first lesson, class_userplan 1 once the user joined it.
            JsonObject c = CourseApi.course(r, r.need("suit_id")), o = new JsonObject(), si = suitInfo(c);
            si.add("suit_isfree", c.get("live_isfree"));
            si.add("suit_isshelf", c.get("live_isshelf"));
            si.add("suit_isexpiry", c.get("live_isexpiry"));
            si.addProperty("suit_isshow", 0);
            si.add("suit_share", c.getAsJsonObject("share").get("share_link"));
            o.add("suit_info", si);
            o.add("class_info", lesson(CourseApi.sections(c).get(0).getAsJsonObject(), c));
            o.addProperty("class_userplan", CourseApi.joined(r, r.userOrNull(), c) ? 1 : 0);
            o.addProperty("suit_collect", r.marked("want", "3:" + c.get("live_id").getAsString()) ? 1 : 0);
            return r.ok("data", o);
        }, "index/Suit/suitPreheat");
        s.on(r -> {
            // Its introduction: the course, its pictures and teachers.
            JsonObject c = CourseApi.course(r, r.need("suit_id")), o = new JsonObject(), si = suitInfo(c);
            si.add("suit_info", images(c));
            o.add("suit", si);
            o.add("lecturer", c.get("teacher"));
            // The series the course is sold in (series_id 0: none).
            JsonObject series = Req.wrap("series_id", 0);
            for (JsonElement e : r.server.seedList("courses", "series"))
                if (e.getAsJsonObject().getAsJsonArray("suits").contains(c.get("live_id"))) series = e.getAsJsonObject();
            o.add("series", series);
            for (String k : new String[]{"recommend_list", "service_info", "activity_info"}) o.add(k, new JsonArray());
            return r.ok("data", o);
        }, "index/Suit/suitLooks");
        s.on(r -> {
            // Its catalogue: one entry per chapter with its lessons.
            JsonObject c = CourseApi.course(r, r.need("suit_id")), o = new JsonObject();
            JsonArray play = new JsonArray();
            for (JsonElement ch : c.getAsJsonArray("chapter")) {
                JsonArray v = new JsonArray();
                for (JsonElement x : ch.getAsJsonObject().getAsJsonArray("section")) v.add(lesson(x.getAsJsonObject(), c));
                JsonObject p = Req.wrap("title", ch.getAsJsonObject().get("chapter_name"));
                p.add("video", v);
                play.add(p);
            }
            o.add("suit_info", suitInfo(c));
            o.addProperty("isplan", CourseApi.joined(r, r.userOrNull(), c) ? 1 : 0);
            o.add("play", play);
            return r.ok("data", o);
        }, "index/suit/classLook");
        s.on(r -> {
            // Joins the study plan: a free course at once (status 1); a paid one asks for payment (3). A live course is named by live_id.
            JsonObject u = r.user(), c = CourseApi.course(r, r.str("live_id").isEmpty() ? r.need("suit_id") : r.str("live_id"));
            if (c.get("live_isfree").getAsInt() != 0 && !CourseApi.joined(r, u, c)) return r.ok("data", Req.wrap("status", 3));
            if (!CourseApi.joined(r, u, c)) CourseApi.join(r, u, c);
            return r.ok("data", Req.wrap("status", 1));
        }, "index/Suit/instPlan", "index/live/liveAbouts");
        s.on(r -> {
            // Collects a course (type 3) or a live course (4); noWant takes it back.
            String key = r.need("type") + ":" + r.need("course_id");
            if (r.marked("want", key) != r.path.endsWith("wantClass")) r.toggle("want", key);
            return r.ok("data", UserApi.status(1));
        }, "index/Suit/wantClass", "index/Suit/noWant");
        s.on(r -> {
            // What the user watched (a lesson played, a live room entered): kept as play records, which the course pages' progress counts.
            r.user();
            r.record();
            return r.ok("data", UserApi.status(1));
        }, "index/Suit/recordTime", "index/Live/lookRecord");
        s.on(r -> {
            // A live course's header: the course with its live lesson on now or next (else its first lesson), the user's join and collect.
            JsonObject c = CourseApi.course(r, r.need("live_id")), o = new JsonObject(), l = CourseApi.sections(c).get(0).getAsJsonObject();
            for (JsonElement e : CourseApi.sections(c))
                if (e.getAsJsonObject().get("course_type").getAsInt() == 2 && e.getAsJsonObject().get("live_class_status").getAsInt() != 3) {
                    l = e.getAsJsonObject();
                    break;
                }
            for (String k : new String[]{"live_name", "live_min_src", "live_isfree", "live_isexpiry", "expirytime", "live_isshelf", "live_newprice", "live_isvip"}) o.add(k, c.get(k));
            for (String k : new String[]{"live_class_id", "live_class_name", "live_class_status", "live_vod_id", "live_start_addtime"}) o.add(k, l.get(k));
            o.add("live_names", c.get("live_info"));
            o.add("live_share", c.getAsJsonObject("share").get("share_link"));
            o.add("live_class_minsrc", c.get("live_min_src"));
            o.addProperty("isplan", CourseApi.joined(r, r.userOrNull(), c) ? 1 : 0);
            o.addProperty("live_collect", r.marked("want", "4:" + c.get("live_id").getAsString()) ? 1 : 0);
            o.addProperty("is_show_chat", 1);
            return r.ok("data", o);
        }, "index/live/livePreheat");
        s.on(r -> {
            // Its introduction: the course, its pictures and teachers.
            JsonObject c = CourseApi.course(r, r.need("live_id")), o = new JsonObject();
            for (String k : new String[]{"live_id", "live_name", "live_isvip", "expirytime", "live_price", "live_newprice", "live_min_src", "live_isshelf", "live_isfree", "live_people"}) o.add(k, c.get(k));
            o.add("live_names", c.get("live_info"));
            o.add("live_share", c.getAsJsonObject("share").get("share_link"));
            o.addProperty("live_total_num", CourseApi.sections(c).size());
            o.add("live_info", images(c));
            o.add("lecturer", c.get("teacher"));
            for (String k : new String[]{"recommend_list", "service_info", "activity_info"}) o.add(k, new JsonArray());
            return r.ok("data", o);
        }, "index/live/liveClassinfo");
        s.on(r -> {
            // Its catalogue: each chapter with its lessons; handouts open to those who joined.
            JsonObject c = CourseApi.course(r, r.need("live_id")), o = new JsonObject();
            boolean joined = CourseApi.joined(r, r.userOrNull(), c);
            JsonArray chapters = new JsonArray();
            for (JsonElement ch : c.getAsJsonArray("chapter")) {
                JsonArray v = new JsonArray();
                for (JsonElement x : ch.getAsJsonObject().getAsJsonArray("section")) {
                    JsonObject l = x.getAsJsonObject().deepCopy();
                    l.addProperty("is_down_pdf", joined ? 1 : 0);
                    l.add("live_is_down", l.get("is_down"));
                    v.add(l);
                }
                JsonObject p = Req.wrap("title", ch.getAsJsonObject().get("chapter_name"));
                p.add("video", v);
                chapters.add(p);
            }
            o.add("live_class", chapters);
            o.add("group_info", new JsonArray());
            o.addProperty("isplan", joined ? 1 : 0);
            for (String k : new String[]{"live_isfree", "live_isexpiry", "live_isshelf"}) o.add(k, c.get(k));
            return r.ok("data", o);
        }, "index/live/liveClass");
        s.on(r -> {
            // The word check before a comment or profile text: status 1 passes, 2 holds a blocked word.
            String t = r.str("test_word");
            boolean bad = false;
            for (String w : new String[]{"傻逼", "操你", "垃圾课"}) bad |= t.contains(w);
            return r.ok("data", Req.wrap("status", bad ? 2 : 1));
        }, "index/Category/findWords");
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

    private static JsonObject suitInfo(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("suit_id", c.get("live_id"));
        o.add("suit_name", c.get("live_name"));
        o.add("suit_brief", c.get("live_info"));
        o.add("suit_src", c.get("live_min_src"));
        o.add("suit_price", c.get("live_price"));
        o.add("suit_newprice", c.get("live_newprice"));
        o.add("suit_people", c.get("live_people"));
        o.addProperty("suit_section_num", CourseApi.sections(c).size());
        return o;
    }

    private static JsonObject lesson(JsonObject x, JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("class_order", x.get("live_class_order"));
        o.add("class_only_code", x.get("live_class_id"));
        o.add("class_name", x.get("live_class_name"));
        o.add("class_src", c.get("live_min_src"));
        o.add("class_min_src", c.get("live_min_src"));
        o.add("class_url1", x.has("live_vod_id") ? x.get("live_vod_id") : x.get("live_code"));
        o.add("class_time", x.get("live_class_time"));
        o.addProperty("class_status", 0);
        o.addProperty("class_collect", 0);
        o.addProperty("isshow", 1);
        o.add("class_isdown", x.has("is_down") ? x.get("is_down") : null);
        o.add("class_size", x.get("live_class_size"));
        o.add("class_size2", x.get("live_class_size2"));
        return o;
    }

    /** The course's detail pictures, as the older pages read them. */
    private static JsonArray images(JsonObject c) {
        JsonArray imgs = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("live_src_info")) {
            JsonObject i = Req.wrap("img", e.getAsJsonObject().get("url"));
            i.add("height", e.getAsJsonObject().get("height"));
            imgs.add(i);
        }
        return imgs;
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
