// Stand-in for the app's backend server: home page, splash ad, switches, version check, find tab, books.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            JsonObject home = home(r), top = new JsonObject();
            for (String k : new String[]{"banner", "fixed", "nav_info"}) top.add(k, home.get(k));
            LocalDate today = LocalDate.now(), exam = MonthDay.parse(home.get("exam_day").getAsString()).atYear(today.getYear());
            top.addProperty("exam_day", ChronoUnit.DAYS.between(today, exam.isBefore(today) ? exam.plusYears(1) : exam));
            return r.ok("data", top);
        }, "home/up_home");
        s.on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : CourseApi.courses(r)) if (c.getAsJsonObject().get("recommend").getAsInt() == 1) out.add(CourseApi.brief(c));
            return r.ok("data", out);
        }, "home/good");
        s.on(r -> r.ok("data", CourseApi.lives(r, false)), "home/live");
        s.on(r -> r.ok("data", home(r).get("start")), "home/start");
        s.on(r -> r.ok("result", home(r).get("switch")), "versions/switch");
        // The published build is offered to a client whose version is older.
        s.on(r -> older(r) ? r.ok("data", home(r).get("app")) : r.done("已是最新版本"), "my/version");
        s.on(r -> {
            // The older settings' check: is_force 0 when the client is current, else 1 to offer it (2 when the build is forced).
            JsonObject app = home(r).getAsJsonObject("app").deepCopy();
            app.addProperty("is_force", older(r) ? app.get("is_force").getAsInt() + 1 : 0);
            app.addProperty("app_name", app.get("app_url").getAsString().replaceAll(".*/", ""));
            return r.ok("data", app);
        }, "index/User/version_up");
        s.on(r -> r.ok("result", r.page(home(r).getAsJsonArray("materials"))), "find/material");
        s.on(r -> r.ok("result", home(r).get("applets")), "find/applet");
        s.on(r -> r.ok("result", home(r).get("majors")), "find/major");
        s.on(r -> r.ok("result", r.page(home(r).getAsJsonArray("books"))), "book/book_list");
        s.on(r -> {
            r.user().addProperty("find_major", r.need("major_id"));
            return r.done("设置成功");
        }, "find/add_major");
        s.on(r -> {
            JsonObject u = r.userOrNull(), out = new JsonObject();
            String mine = u != null && u.has("find_major") ? u.get("find_major").getAsString() : "";
            JsonArray majors = home(r).getAsJsonArray("majors");
            out.add("major", majors.get(0));
            for (JsonElement m : majors) if (m.getAsJsonObject().get("id").getAsString().equals(mine)) out.add("major", m);
            JsonArray attention = new JsonArray(), hot = new JsonArray();
            if (u != null) {
                for (JsonElement a : attentions(r, u)) attention.add(findSchool(SchoolApi.school(r, a.getAsJsonObject().get("school_id").getAsString())));
            }
            for (JsonElement sc : r.server.seedList("schools", "schools")) if (sc.getAsJsonObject().get("hot").getAsInt() == 1) hot.add(findSchool(sc.getAsJsonObject()));
            out.add("attention", attention);
            out.add("hot_school", hot);
            return r.ok("result", out);
        }, "find/school");
        s.on(r -> {
            JsonObject u = r.user();
            String id = r.need("school_id");
            SchoolApi.school(r, id);
            JsonObject a = r.store.first("attention", x -> x.get("uid").equals(u.get("uid")) && x.get("school_id").getAsString().equals(id));
            if (a != null) {
                r.store.list("attention").remove(a);
                return r.done("已取消关注");
            }
            a = new JsonObject();
            a.add("uid", u.get("uid"));
            a.addProperty("school_id", id);
            a.addProperty("sort", attentions(r, u).size() + 1);
            r.store.list("attention").add(a);
            return r.done("关注成功");
        }, "find/attention");
        s.on(r -> {
            JsonObject u = r.user();
            String[] ids = r.need("school_id").split(","), sorts = r.need("sort_id").split(",");
            for (int i = 0; i < ids.length && i < sorts.length; i++) {
                String id = ids[i].trim();
                JsonObject a = r.store.first("attention", x -> x.get("uid").equals(u.get("uid")) && x.get("school_id").getAsString().equals(id));
                if (a != null) a.addProperty("sort", Integer.parseInt(sorts[i].trim()));
            }
            return r.done("排序成功");
        }, "find/attention_sort");
        s.on(r -> {
            JsonObject o = new JsonObject();
            o.addProperty("chat_only_code", "service_1");
            o.addProperty("chat_sign", Store.md5("service_1"));
            o.addProperty("chat_sign_time", System.currentTimeMillis() / 1000 + 86400);
            return r.ok("result", o);
        }, "tencent/customer");
    }

    /** Whether the request's version is older than the published build. */
    private static boolean older(Req r) {
        String[] mine = r.need("version").split("\\."), pub = home(r).getAsJsonObject("app").get("version").getAsString().split("\\.");
        for (int i = 0; i < pub.length; i++) {
            int d = Integer.parseInt(pub[i]) - (i < mine.length ? Integer.parseInt(mine[i]) : 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    static JsonObject home(Req r) {
        return r.server.seed("home").getAsJsonObject();
    }

    /** The user's followed schools in their sort order. */
    private static JsonArray attentions(Req r, JsonObject u) {
        List<JsonElement> a = new ArrayList<>();
        r.store.rows("attention", x -> x.get("uid").equals(u.get("uid"))).forEach(a::add);
        a.sort(Comparator.comparingInt(x -> x.getAsJsonObject().get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        a.forEach(out::add);
        return out;
    }

    private static JsonObject findSchool(JsonObject sc) {
        JsonObject o = new JsonObject();
        o.add("school_id", sc.get("id"));
        o.add("school_name", sc.get("school_name"));
        o.add("areaname", sc.get("area_name"));
        o.add("school_logo", sc.get("school_src"));
        return o;
    }
}
