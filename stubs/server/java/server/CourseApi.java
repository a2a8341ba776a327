// Stand-in for the app's backend server: courses, lessons, lives, joining, my courses and study statistics.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Set;

import server.ReplacementServer.ApiError;

/**
 * Registers the course, live, homework, my-courses and study-statistics handlers; courses and
 * projects come from the "courses" seed, and a course's lessons are the sections of its chapter
 * array, flattened by sections(). Membership is a "join" row of uid and course_id in r.store:
 * course/join adds one only when live_isshelf is 0 and either live_isfree is 0 or OrderApi.paid is
 * true. lookStatus() turns play records into a share: 3 of 8 lessons seen gives 3*100/8 = 37 by
 * integer division, so "37%". Study-duration rows are stamped with today's date and summed from
 * this week's Monday.
 */
class CourseApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            JsonObject o = new JsonObject();
            o.add("project", r.server.seedList("courses", "projects"));
            return r.ok("data", o);
        }, "course/project");
        s.on(r -> {
            String project = r.str("project_id");
            JsonArray out = new JsonArray();
            for (JsonElement c : courses(r)) {
                if (project.isEmpty() || project.equals("0") || c.getAsJsonObject().get("project_id").getAsString().equals(project)) out.add(brief(c));
            }
            return r.ok("data", r.page(out));
        }, "course/list");
        s.on(r -> {
            JsonObject c = course(r, r.need("course_id")).deepCopy();
            c.addProperty("is_join", joined(r, r.userOrNull(), c) ? 1 : 0);
            c.addProperty("look_status", lookStatus(r, r.userOrNull(), c));
            return r.ok("data", c);
        }, "course/detail");
        s.on(r -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_join", joined(r, r.userOrNull(), course(r, r.need("course_id"))) ? 1 : 0);
            return r.ok("data", o);
        }, "course/is_join");
        s.on(r -> {
            JsonObject u = r.user(), c = course(r, r.need("course_id"));
            if (c.get("live_isshelf").getAsInt() != 0) throw new ApiError(1, "该课程已下架");
            if (!joined(r, u, c)) {
                if (c.get("live_isfree").getAsInt() != 0 && !OrderApi.paid(r, u, c)) throw new ApiError(1, "请先购买课程！");
                join(r, u, c);
            }
            return r.done("加入成功");
        }, "course/join");
        s.on(r -> {
            // The live room asks by its lesson (live_class_id) alone; course_id narrows it when given.
            String cid = r.str("course_id"), cls = r.str("live_class_id");
            for (JsonElement l : lives(r, false)) {
                JsonObject live = l.getAsJsonObject(), c = course(r, live.get("live_linfo_id").getAsString());
                if ((cid.isEmpty() || cid.equals(c.get("live_id").getAsString())) && (cls.isEmpty() || live.get("live_class_id").getAsString().equals(cls))) {
                    JsonObject power = new JsonObject(), info = new JsonObject();
                    power.addProperty("live_user_status", live.get("is_join").getAsInt());
                    live.add("live_power", power);
                    info.add("live_base_num", c.get("live_people"));
                    info.addProperty("live_inc_num", r.store.rows("course/study", x -> cls.equals(String.valueOf(x.get("section_id")))).size());
                    info.addProperty("live_dec_num", 0);
                    live.add("course_info", info);
                    return r.ok("data", live);
                }
            }
            throw new ApiError(1, "直播不存在");
        }, "course/live_info");
        s.on(r -> {
            // A lesson's homework: its handout opens to those who joined the course.
            JsonObject c = course(r, r.need("course_id")), o = new JsonObject();
            String id = r.need("live_class_id");
            for (JsonElement e : sections(c)) {
                JsonObject sec = e.getAsJsonObject();
                if (!sec.get("live_class_id").getAsString().equals(id)) continue;
                o.add("title", sec.get("live_class_name"));
                o.addProperty("content", sec.has("content") ? sec.get("content").getAsString() : "");
                o.addProperty("live_pdf", sec.has("live_pdf") ? sec.get("live_pdf").getAsString() : "");
                o.addProperty("live_pdf_name", sec.has("live_pdf_name") ? sec.get("live_pdf_name").getAsString() : "");
                o.addProperty("is_down_pdf", joined(r, r.userOrNull(), c) ? 1 : 0);
                return r.ok("result", o);
            }
            throw new ApiError(1, "作业不存在");
        }, "course/task_detail");
        s.on(Req::record, "course/study", "course/play_record", "course/audition_record", "course/socket_log", "course/polyv_log",
                "live/confirm", "user/play_control", "my/feed_back", "feedback/major", "feedback/school");

        s.on(r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : courses(r)) {
                JsonObject c = e.getAsJsonObject();
                if (!joined(r, u, c)) continue;
                JsonObject m = new JsonObject();
                for (String k : new String[]{"live_id", "live_name", "live_min_src", "expirytime", "live_label", "teacher"}) m.add(k, c.get(k));
                m.addProperty("look_status", lookStatus(r, u, c));
                m.addProperty("live_total_num", sections(c).size());
                out.add(m);
            }
            return r.ok("data", r.page(out));
        }, "my/list");
        s.on(r -> {
            r.user();
            return r.ok("data", lives(r, true));
        }, "my/live");
        s.on(r -> {
            JsonObject u = r.user();
            JsonArray ids = new JsonArray();
            for (JsonElement j : r.store.rows("join", x -> x.get("uid").equals(u.get("uid")))) ids.add(j.getAsJsonObject().get("course_id"));
            return r.ok("data", ids);
        }, "my/course_ids");
        s.on(r -> {
            JsonObject u = r.user();
            for (JsonElement e : JsonParser.parseString(r.need("data")).getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                d.add("uid", u.get("uid"));
                d.addProperty("day", LocalDate.now().toString());
                r.store.list("duration").add(d);
            }
            return r.done("ok");
        }, "statistics/user_study_duration");
        s.on(r -> {
            // This week's study: summed play time and distinct lessons; questions answered in the question bank.
            JsonObject u = r.user(), o = new JsonObject();
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            long minute = 0;
            Set<String> lessons = new HashSet<>();
            for (JsonElement e : r.store.rows("duration", x -> x.get("uid").equals(u.get("uid")) && !LocalDate.parse(x.get("day").getAsString()).isBefore(monday))) {
                minute += e.getAsJsonObject().get("play_minute").getAsLong();
                lessons.add(e.getAsJsonObject().get("section_id").getAsString());
            }
            DateTimeFormatter f = DateTimeFormatter.ofPattern("MM.dd");
            o.addProperty("time_frame", monday.format(f) + "-" + monday.plusDays(6).format(f));
            o.addProperty("minute", minute);
            o.addProperty("section", lessons.size());
            o.addProperty("questions", r.store.rows("answer", x -> x.get("uid").equals(u.get("uid"))).size());
            return r.ok("result", o);
        }, "statistics/user_duration_count");
    }

    static JsonArray courses(Req r) {
        return r.server.seedList("courses", "courses");
    }

    static JsonObject course(Req r, String id) {
        for (JsonElement c : courses(r)) if (c.getAsJsonObject().get("live_id").getAsString().equals(id)) return c.getAsJsonObject();
        throw new ApiError(1, "课程不存在");
    }

    /** A course as a list row: everything but its lesson table. */
    static JsonObject brief(JsonElement c) {
        JsonObject o = c.getAsJsonObject().deepCopy();
        o.remove("chapter");
        o.addProperty("total_num", sections(c.getAsJsonObject()).size());
        return o;
    }

    /** The user's progress as the course pages read it: "0" before any of its lessons was played, else the share of its lessons in the user's play records. */
    static String lookStatus(Req r, JsonObject u, JsonObject c) {
        Set<String> seen = new HashSet<>();
        String[][] plays = {{"course/study", "live_class_id"}, {"course/play_record", "section_id"}, {"index/suit/recordtime", "class_id"}, {"index/live/lookrecord", "live_class_id"}};
        for (String[] p : plays)
            for (JsonElement e : r.store.rows(p[0], x -> u != null && x.has(p[1]) && x.has("uid") && x.get("uid").getAsString().equals(u.get("uid").getAsString()))) seen.add(e.getAsJsonObject().get(p[1]).getAsString());
        int n = 0;
        for (JsonElement e : sections(c)) if (seen.contains(e.getAsJsonObject().get("live_class_id").getAsString())) n++;
        return n == 0 ? "0" : n * 100 / sections(c).size() + "%";
    }

    static JsonArray sections(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement ch : c.getAsJsonArray("chapter")) out.addAll(ch.getAsJsonObject().getAsJsonArray("section"));
        return out;
    }

    static boolean joined(Req r, JsonObject u, JsonObject c) {
        return u != null && r.store.first("join", x -> x.get("uid").equals(u.get("uid")) && x.get("course_id").equals(c.get("live_id"))) != null;
    }

    static void join(Req r, JsonObject u, JsonObject c) {
        JsonObject j = new JsonObject();
        j.add("uid", u.get("uid"));
        j.add("course_id", c.get("live_id"));
        r.store.list("join").add(j);
    }

    /** Live lessons (course_type 2) of all courses, or only of the courses the user joined. */
    static JsonArray lives(Req r, boolean mineOnly) {
        JsonObject u = r.userOrNull();
        JsonArray out = new JsonArray();
        for (JsonElement e : courses(r)) {
            JsonObject c = e.getAsJsonObject();
            boolean joined = joined(r, u, c);
            if (mineOnly && !joined) continue;
            for (JsonElement che : c.getAsJsonArray("chapter")) {
                JsonObject ch = che.getAsJsonObject();
                for (JsonElement se : ch.getAsJsonArray("section")) {
                    JsonObject sec = se.getAsJsonObject();
                    if (sec.get("course_type").getAsInt() != 2) continue;
                    JsonObject l = new JsonObject();
                    for (String k : new String[]{"live_class_id", "live_class_status", "live_start_addtime", "live_class_endtime", "live_class_name",
                            "new_group_id", "teacher", "live_code", "live_is_show", "live_pdf", "live_pdf_name"}) l.add(k, sec.get(k));
                    l.add("live_linfo_id", c.get("live_id"));
                    l.add("live_name", c.get("live_name"));
                    l.add("live_isfree", c.get("live_isfree"));
                    l.add("chapter_id", ch.get("id"));
                    l.add("live_chapter", ch.get("chapter_name"));
                    l.add("group_id", sec.get("new_group_id"));
                    l.addProperty("is_join", joined ? 1 : 0);
                    l.addProperty("chat_room_status", 1);
                    out.add(l);
                }
            }
        }
        return out;
    }
}
