// Stand-in for the app's backend server: the older school library (school lists with region / nature / major filters, search, collected schools) over the school seed data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class OldSchoolApi {
    /** snature, by index: all, 985, 211, graduate school, self-set score line, double first-class (as yxk/lists). */
    static final String[] NATURE = {"", "is_985", "is_211", "is_yjsy", "is_auto", "is_two_flow"};

    static void routes(ReplacementServer s) {
        s.on(r -> {
            int area = r.num("area_id", 0), mid = r.num("m_id", 0), nature = r.num("snature", 0), major = r.num("m_type", r.num("type_id", 0));
            JsonArray out = new JsonArray();
            for (JsonElement e : r.server.seedList("schools", "schools")) {
                JsonObject sc = e.getAsJsonObject();
                if ((area == 0 || sc.get("area_id").getAsInt() == area) && (nature <= 0 || nature >= NATURE.length || sc.get(NATURE[nature]).getAsInt() == 1)
                        && (major == 0 || sc.getAsJsonArray("majors").contains(new JsonPrimitive(major))) && (mid == 0 || SchoolBankApi.offers(r, sc, mid))) out.add(row(r, sc));
            }
            return r.ok("data", Req.wrap("list", r.page(out)));
        }, "index/School/school", "index/School/majorSchool");
        s.on(r -> {
            // sn_type names what is collected (school, news ...), sn_id which one.
            String key = r.need("sn_type") + ":" + r.need("sn_id");
            if (r.marked("sncollect", key) == r.path.toLowerCase().endsWith("cancelcollect")) r.toggle("sncollect", key);
            return r.ok("data", UserApi.status(1));
        }, "index/School/totalCollect", "index/School/cancelCollect");
        s.on(r -> {
            r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : r.server.seedList("schools", "schools"))
                if (r.marked("sncollect", "1:" + e.getAsJsonObject().get("id").getAsString())) out.add(row(r, e.getAsJsonObject()));
            return r.ok("data", Req.wrap("list", r.page(out)));
        }, "index/School/schoolCollectList");
    }

    /** A school as the older list row (SchoolListBean). */
    static JsonObject row(Req r, JsonObject sc) {
        JsonObject o = new JsonObject();
        o.add("school_id", sc.get("id"));
        o.add("school_name", sc.get("school_name"));
        o.add("logo_img", sc.get("school_src"));
        o.add("area_id", sc.get("area_id"));
        o.add("area_name", sc.get("area_name"));
        o.add("is_985", sc.get("is_985"));
        o.add("is_211", sc.get("is_211"));
        o.add("is_graduate_school", sc.get("is_yjsy"));
        o.add("double_first", sc.get("is_two_flow"));
        o.addProperty("school_type", 1);
        o.addProperty("is_collect", r.marked("sncollect", "1:" + sc.get("id").getAsString()) ? 1 : 0);
        return o;
    }

    static JsonArray searchSchools(Req r, String word) {
        JsonArray out = new JsonArray();
        for (JsonElement e : BbsApi.search(r.server.seedList("schools", "schools"), word, "school_name", "area_name")) out.add(row(r, e.getAsJsonObject()));
        return out;
    }
}
