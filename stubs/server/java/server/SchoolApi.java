// Stand-in for the app's backend server: the school library (list with filters, header, fees, enrolment, scores, interviews).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import server.ReplacementServer.ApiError;

class SchoolApi {
    /** The list's "nature" filter, by index: all, 985, 211, graduate school, self-set score line, double first-class. */
    private static final String[] NATURE = {"", "is_985", "is_211", "is_yjsy", "is_auto", "is_two_flow"};

    static void routes(ReplacementServer s) {
        s.on(r -> {
            int area = r.num("area", 0), nature = r.num("nature", 0), system = r.num("system", 0), type = r.num("type", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : r.server.seedList("schools", "schools")) {
                JsonObject sc = e.getAsJsonObject();
                if ((area == 0 || sc.get("area_id").getAsInt() == area)
                        && (nature <= 0 || nature >= NATURE.length || sc.get(NATURE[nature]).getAsInt() == 1)
                        && (system == 0 || sc.getAsJsonArray("system").contains(new JsonPrimitive(system)))
                        && (type == 0 || sc.getAsJsonArray("majors").contains(new JsonPrimitive(type)))) out.add(sc);
            }
            return r.ok("result", r.page(out));
        }, "yxk/lists");
        s.on(r -> {
            JsonObject sc = school(r, r.need("id")).deepCopy(), u = r.userOrNull();
            sc.add("area", sc.get("area_name"));
            sc.addProperty("attention", u != null && r.store.first("attention", a -> a.get("uid").equals(u.get("uid"))
                    && a.get("school_id").getAsString().equals(sc.get("id").getAsString())) != null ? 1 : 0);
            return r.ok("result", sc);
        }, "yxk/header");
        String[][] parts = {{"school/many_tuition", "fee"}, {"school/many_people", "people"}, {"school/many_mark", "mark"},
                {"school/interview_batch", "interview"}, {"school/school_info", "other"}};
        for (String[] part : parts) s.on(r -> r.ok("result", school(r, r.need("school_id")).get(part[1])), part[0]);
        s.on(r -> {
            String name = r.str("school_name");
            JsonArray out = new JsonArray();
            for (JsonElement e : r.server.seedList("schools", "schools")) {
                JsonObject sc = e.getAsJsonObject(), o = new JsonObject();
                if (!sc.get("school_name").getAsString().contains(name)) continue;
                o.addProperty("school_code", sc.get("id").getAsString());
                o.add("school_name", sc.get("school_name"));
                o.add("school_logo", sc.get("school_src"));
                out.add(o);
            }
            return r.ok("result", out);
        }, "school/search");
    }

    static JsonObject school(Req r, String id) {
        for (JsonElement e : r.server.seedList("schools", "schools")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiError(1, "学校不存在");
    }
}
