// Stand-in for the app's backend server: the older school bank's details (MPAcc school pages, majors at a school and their tables, the major catalogue, colleges, school news, who chose a school) and the oldest college browser (index/Schools).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class SchoolBankApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            JsonObject sc = school(r, sid(r)), b = bank(r, sc), o = new JsonObject(), info = new JsonObject();
            for (String k : new String[]{"school_name", "school_src", "area_name", "school_desc", "is_985", "is_211", "is_auto"}) info.add(k, sc.get(k));
            for (String k : new String[]{"back_img", "school_ascription", "is_teach"}) info.add(k, b.get(k));
            info.add("area_ascription", sc.get("area_id"));
            o.add("info", info);
            o.add("major", b.get("major"));
            o.add("mark", first(b, "mark"));
            o.add("people", first(b, "people"));
            o.add("recruit", first(b, "recruit"));
            o.add("tuition", first(b, "fees"));
            return r.ok("data", o);
        }, "index/School/schoolInfo");
        String[][] many = {{"manyMark", "mark", "mark"}, {"manyPeople", "people", "people"}, {"manyRecruit", "recruit", "recruit"}, {"manyTuition", "fees", "tuition"}};
        for (String[] m : many) s.on(r -> r.ok("data", Req.wrap(m[2], bank(r, school(r, sid(r))).get(m[1]))), "index/School/" + m[0]);
        s.on(r -> {
            // MPAcc list: region, tuition band (in 10k) and required features; "1" asks for the feature.
            int area = r.num("area_id", 0), min = r.num("min_tuition", 0), max = r.num("max_tuition", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : schools(r)) {
                JsonObject sc = e.getAsJsonObject(), b = bank(r, sc), o = new JsonObject();
                int fee = b.has("tuition") ? b.get("tuition").getAsInt() : 0;
                boolean keep = (area == 0 || sc.get("area_id").getAsInt() == area) && fee >= min && (max == 0 || fee <= max) && offers(r, sc, 83);
                for (String k : new String[]{"is_985", "is_211", "is_auto"}) keep &= !r.str(k).equals("1") || sc.get(k).getAsInt() == 1;
                if (!keep || r.str("is_teach").equals("1") && b.get("is_teach").getAsInt() != 1) continue;
                for (String k : new String[]{"id", "school_name", "school_src", "area_id", "area_name", "is_985", "is_211", "is_auto"}) o.add(k, sc.get(k));
                o.add("is_teach", b.get("is_teach"));
                out.add(o);
            }
            return r.ok("data", Req.wrap("list", r.page(out)));
        }, "index/School/schoolList");
        s.on(r -> {
            JsonObject m = major(r, r.need("imid")), y = yard(r, m), sc = school(r, m.get("school_id").getAsString()), o = new JsonObject(), my = new JsonObject(), c = catalog(r, m.get("m_id").getAsInt());
            for (String k : new String[]{"m_id", "study", "subject", "remark", "introduce", "recruit_type", "m_type"}) my.add(k, m.get(k));
            for (String k : new String[]{"m_name", "m_code", "f_id", "f_name", "ss_id", "ss_name"}) my.add(k, c.get(k));
            my.add("si_id", y.get("si_id"));
            my.add("si_name", y.get("si_name"));
            my.add("school_id", sc.get("id"));
            my.add("school_name", sc.get("school_name"));
            my.add("major_back_img", bank(r, sc).get("back_img"));
            my.add("code", c.get("m_code"));
            my.add("ss_code", c.get("ss_id"));
            my.addProperty("enroll_year", 2025);
            o.add("major_yard", my);
            for (String k : new String[]{"applypercent", "score", "tuition"}) o.add(k, m.get(k));
            JsonObject t = new JsonObject(), pc = new JsonObject();
            t.addProperty("year", "2025");
            t.add("recruit_type", m.get("recruit_type"));
            t.add("info", m.get("subject"));
            t.add("study", m.get("study"));
            t.add("remark", m.get("remark"));
            pc.add("study", m.get("study"));
            pc.add("pro_content", m.get("introduce"));
            pc.addProperty("eli_content", "");
            o.add("translation", one(t));
            o.add("pro_content", one(pc));
            o.add("news", news(r, sc, 0));
            return r.ok("data", o);
        }, "index/School/majorInfos");
        // A major's tables (row 0 is the header), drawn as locked tables.
        String[][] tables = {{"tuitionInfo", "tuition", "年份,招生类型,学费,学制", "year,recruit_type,tuition,score_system"},
                {"markInfo", "score", "年份,招生类型,总分,英语,政治,专业课一,专业课二", "year,recruit_type,gross_score,english_score,politics_score,sub_one_score,sub_two_score"},
                {"percentInfo", "applypercent", "年份,招生类型,报考人数,上线人数,录取人数,报录比", "year,recruit_type,enroll_num,enter_num,recruit_num,ratio"}};
        for (String[] t : tables) s.on(r -> {
            JsonArray list = new JsonArray(), head = new JsonArray();
            for (String h : t[2].split(",")) head.add(h);
            list.add(head);
            for (JsonElement e : major(r, r.need("imid")).getAsJsonArray(t[1])) {
                JsonArray row = new JsonArray();
                for (String k : t[3].split(",")) row.add(e.getAsJsonObject().get(k));
                list.add(row);
            }
            return r.ok("data", Req.wrap("list", list));
        }, "index/School/" + t[0]);
        s.on(r -> {
            // Catalogue by kind (type 2 academic, 1 professional, as the app labels them), category (f_id) and discipline (ss_id), or by a search word.
            String word = r.str("word");
            JsonArray out = new JsonArray();
            for (JsonElement e : r.match(catalog(r), "type", "f_id", "ss_id")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                if (!c.get("m_name").getAsString().contains(word) && !c.get("m_code").getAsString().contains(word)) continue;
                for (String k : new String[]{"m_id", "m_name", "m_code"}) o.add(k, c.get(k));
                out.add(o);
            }
            return r.ok("data", Req.wrap("list", r.page(out)));
        }, "index/School/majorList", "index/School/seaMajor");
        s.on(r -> {
            JsonObject o = new JsonObject();
            String[] keys = {"category_info", "cate_info"};
            for (int type = 1; type <= 2; type++) {
                Map<String, JsonObject> byF = new LinkedHashMap<>();
                for (JsonElement e : catalog(r)) {
                    JsonObject c = e.getAsJsonObject(), ss = new JsonObject();
                    if (c.get("type").getAsInt() != type) continue;
                    JsonObject f = byF.computeIfAbsent(c.get("f_id").getAsString(), k -> {
                        JsonObject g = Req.wrap("f_id", c.get("f_id"));
                        g.add("f_name", c.get("f_name"));
                        g.add("subject_info", new JsonArray());
                        return g;
                    });
                    ss.add("ss_id", c.get("ss_id"));
                    ss.add("ss_name", c.get("ss_name"));
                    if (!f.getAsJsonArray("subject_info").contains(ss)) f.getAsJsonArray("subject_info").add(ss);
                }
                JsonArray a = new JsonArray();
                byF.values().forEach(a::add);
                o.add(keys[type - 1], a);
            }
            return r.ok("data", o);
        }, "index/School/majorType");
        s.on(r -> {
            // The colleges of a school that teach the major.
            JsonObject sc = school(r, r.need("school_id"));
            int mid = r.num("m_id", 0);
            JsonArray out = new JsonArray();
            for (JsonElement y : bank(r, sc).getAsJsonArray("yards"))
                for (JsonElement m : y.getAsJsonObject().getAsJsonArray("majors")) {
                    if (m.getAsJsonObject().get("m_id").getAsInt() != mid) continue;
                    JsonObject o = Req.wrap("school_id", sc.get("id"));
                    o.addProperty("school_names", sc.get("school_name").getAsString() + " " + y.getAsJsonObject().get("si_name").getAsString());
                    o.add("si_id", y.getAsJsonObject().get("si_id"));
                    o.add("imid", m.getAsJsonObject().get("imid"));
                    out.add(o);
                }
            return r.ok("data", Req.wrap("list", out));
        }, "index/School/majorSchools");
        s.on(r -> {
            JsonObject sc = school(r, r.need("school_id"));
            JsonArray yards = new JsonArray(), picks = new JsonArray();
            for (JsonElement ye : bank(r, sc).getAsJsonArray("yards")) {
                JsonObject y = ye.getAsJsonObject(), o = new JsonObject();
                JsonArray ms = new JsonArray();
                for (JsonElement me : y.getAsJsonArray("majors")) {
                    JsonObject m = me.getAsJsonObject(), x = new JsonObject(), p = new JsonObject();
                    x.add("m_name", catalog(r, m.get("m_id").getAsInt()).get("m_name"));
                    for (String k : new String[]{"m_id", "imid"}) x.add(k, m.get(k));
                    x.add("si_id", y.get("si_id"));
                    x.add("school_id", sc.get("id"));
                    x.add("collegeName", y.get("si_name"));
                    ms.add(x);
                    p.add("imid", m.get("imid"));
                    p.add("m_name", x.get("m_name"));
                    picks.add(p);
                }
                o.add("si_id", y.get("si_id"));
                o.add("si_name", y.get("si_name"));
                o.add("school_id", sc.get("id"));
                o.addProperty("count", ms.size());
                o.addProperty("childSize", ms.size());
                o.add("major_list", ms);
                yards.add(o);
            }
            return r.ok("data", r.path.endsWith("yardLists") ? Req.wrap("yard_list", yards) : Req.wrap("major_list", picks));
        }, "index/School/yardLists", "index/School/schoolMajorType");
        s.on(r -> r.ok("data", Req.wrap("list", r.page(news(r, school(r, r.need("school_id")), r.num("cate_id", 0))))), "index/School/schoolNew");
        s.on(r -> {
            // Hot schools of each programme: MBA teaches 82, MPAcc 83; MF lists the hot ones.
            JsonObject o = new JsonObject();
            for (String k : new String[]{"mba", "mpacc", "mf"}) o.add(k, new JsonArray());
            for (JsonElement e : schools(r)) {
                JsonObject sc = e.getAsJsonObject(), t = Req.wrap("sid", sc.get("id"));
                t.add("school_name", sc.get("school_name"));
                if (offers(r, sc, 82)) o.getAsJsonArray("mba").add(t);
                if (offers(r, sc, 83)) o.getAsJsonArray("mpacc").add(t);
                if (sc.get("hot").getAsInt() == 1) o.getAsJsonArray("mf").add(t);
            }
            return r.ok("data", o);
        }, "index/School/schoolFirst");
        s.on(r -> {
            // Who chose the school: counts of those users by how many schools they chose (1, 2, 3, 4+), the users, and their other schools.
            String id = r.need("school_id");
            int[] tiers = new int[4];
            JsonArray users = new JsonArray(), others = new JsonArray();
            for (JsonElement e : r.store.rows("sncollect", x -> x.get("target").getAsString().equals("1:" + id))) {
                JsonObject u = r.store.userBy("uid", e.getAsJsonObject().get("uid").getAsString()), p = new JsonObject();
                if (u == null) continue;
                JsonArray mine = r.store.rows("sncollect", x -> x.get("uid").equals(u.get("uid")) && x.get("target").getAsString().startsWith("1:"));
                tiers[Math.min(mine.size(), 4) - 1]++;
                p.add("uid", u.get("uid"));
                p.add("pname", u.get("pname"));
                p.add("userlogo", u.get("userlogo"));
                p.addProperty("count_num", mine.size());
                p.addProperty("type_school", 1);
                users.add(p);
                for (JsonElement m : mine) {
                    String other = m.getAsJsonObject().get("target").getAsString().substring(2);
                    if (other.equals(id)) continue;
                    JsonObject row = OldSchoolApi.row(r, school(r, other));
                    row.add("uid", u.get("uid"));
                    row.addProperty("type_school", 1);
                    others.add(row);
                }
            }
            JsonObject o = Req.wrap("user_info", r.page(users)), c = new JsonObject();
            if (r.path.endsWith("collectDates")) return r.ok("data", o);
            for (int i = 0; i < 4; i++) c.addProperty("s" + (i + 1) + "_count", tiers[i]);
            o.add("count", one(c));
            o.add("list", others);
            return r.ok("data", o);
        }, "index/School/collectDate", "index/School/collectDates");

        s.on(r -> {
            Map<String, JsonObject> areas = new LinkedHashMap<>();
            for (JsonElement e : schools(r)) {
                JsonObject sc = e.getAsJsonObject(), a = Req.wrap("cid", sc.get("area_id"));
                a.add("cname", sc.get("area_name"));
                areas.putIfAbsent(sc.get("area_id").getAsString(), a);
            }
            JsonArray out = new JsonArray();
            areas.values().forEach(out::add);
            return r.ok("data", Req.wrap("list", out));
        }, "index/Schools/city");
        s.on(r -> {
            // sregion, tuition band in 10k (max 0: no cap), ssystem (全日制 / 非全日制 / 不限), snature, m_type 1 MBA / 2 MPAcc.
            int area = r.num("sregion", 0), min = r.num("min_tuition", 0), max = r.num("max_tuition", 0), nature = r.num("snature", 0), type = r.num("m_type", 0);
            int system = r.str("ssystem").equals("全日制") ? 1 : r.str("ssystem").equals("非全日制") ? 2 : 0;
            JsonArray out = new JsonArray();
            for (JsonElement e : schools(r)) {
                JsonObject sc = e.getAsJsonObject(), b = bank(r, sc);
                int fee = b.has("tuition") ? b.get("tuition").getAsInt() : 0;
                if ((area == 0 || sc.get("area_id").getAsInt() == area) && fee >= min && (max == 0 || fee <= max)
                        && (system == 0 || sc.getAsJsonArray("system").toString().contains(String.valueOf(system)))
                        && (nature <= 0 || nature >= OldSchoolApi.NATURE.length || sc.get(OldSchoolApi.NATURE[nature]).getAsInt() == 1)
                        && (type == 0 || offers(r, sc, type == 1 ? 82 : 83))) {
                    JsonObject o = Req.wrap("sid", sc.get("id"));
                    o.add("school_name", sc.get("school_name"));
                    o.add("school_src", sc.get("school_src"));
                    out.add(o);
                }
            }
            return r.ok("data", Req.wrap("list", r.page(out)));
        }, "index/Schools/school");
        s.on(r -> {
            JsonObject sc = school(r, r.need("school_id")), b = bank(r, sc), o = new JsonObject();
            String id = sc.get("id").getAsString(), web = r.server.baseUrl() + "commons/html/school/" + id + "/";
            for (String k : new String[]{"school_name", "school_src", "is_985", "is_211"}) o.add(k, sc.get(k));
            o.add("school_intro", sc.get("school_desc"));
            o.addProperty("school_people", sc.getAsJsonArray("people").size() == 0 ? "" : sc.getAsJsonArray("people").get(0).getAsJsonObject().get("number").getAsString());
            o.add("is_teach", b.get("is_teach"));
            o.addProperty("is_other", sc.get("is_two_flow").getAsInt());
            o.addProperty("collect_num", r.count("sncollect", "1:" + id));
            // The school, its pages (relevant), the user's follow and the latest line.
            JsonObject d = Req.wrap("school", o), rel = new JsonObject();
            d.addProperty("school_concern", r.marked("sncollect", "1:" + id) ? 1 : 0);
            JsonArray lines = lines(sc);
            if (lines.size() > 0) d.add("mark", lines.get(0));
            for (String k : new String[]{"scondition", "sinfo", "tuition", "sapply", "sfeature"}) rel.addProperty(k + "_url", web + k);
            d.add("relevant", rel);
            return r.ok("data", d);
        }, "index/Schools/getSchool");
        s.on(r -> r.ok("data", Req.wrap("list", lines(school(r, r.need("school_id"))))), "index/Schools/markInfo");
        s.on(r -> {
            // School news (lookProblem: the FAQ category, 2) in the oldest list's shape.
            JsonObject sc = school(r, r.need("school_id"));
            JsonArray out = new JsonArray();
            for (JsonElement e : news(r, sc, r.path.endsWith("lookProblem") ? 2 : 0)) {
                JsonObject n = e.getAsJsonObject(), o = Req.wrap("nid", n.get("nid"));
                o.add("news_title", n.get("title"));
                o.add("news_url", n.get("url"));
                o.addProperty("news_src", r.server.baseUrl() + "static/news/" + n.get("nid").getAsString() + ".png");
                o.addProperty("news_add_time", java.time.LocalDate.ofEpochDay(n.get("updatetime").getAsLong() / 86400).toString());
                out.add(o);
            }
            return r.ok("data", Req.wrap("list", r.page(out)));
        }, "index/Schools/schoolNew", "index/Schools/lookProblem");
    }

    private static String sid(Req r) {
        return r.str("sid").isEmpty() ? r.need("school_id") : r.str("sid");
    }

    private static JsonArray schools(Req r) {
        return r.server.seedList("schools", "schools");
    }

    static JsonObject school(Req r, String id) {
        return SchoolApi.school(r, id);
    }

    /** The school's school-bank data; an empty one when the seed has none. */
    private static JsonObject bank(Req r, JsonObject sc) {
        JsonObject all = r.server.seed("schools").getAsJsonObject().getAsJsonObject("bank"), b = all.getAsJsonObject(sc.get("id").getAsString());
        if (b != null) return b;
        b = new JsonObject();
        b.addProperty("is_teach", 0);
        for (String k : new String[]{"mark", "people", "recruit", "fees", "news", "yards"}) b.add(k, new JsonArray());
        return b;
    }

    private static JsonElement first(JsonObject b, String k) {
        JsonArray a = b.getAsJsonArray(k);
        return a.size() == 0 ? null : a.get(0);
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonArray catalog(Req r) {
        return r.server.seedList("schools", "catalog");
    }

    private static JsonObject catalog(Req r, int mid) {
        for (JsonElement e : catalog(r)) if (e.getAsJsonObject().get("m_id").getAsInt() == mid) return e.getAsJsonObject();
        throw new ReplacementServer.ApiError(1, "专业不存在");
    }

    /** Whether a college of the school teaches the major. */
    static boolean offers(Req r, JsonObject sc, int mid) {
        for (JsonElement y : bank(r, sc).getAsJsonArray("yards"))
            for (JsonElement m : y.getAsJsonObject().getAsJsonArray("majors")) if (m.getAsJsonObject().get("m_id").getAsInt() == mid) return true;
        return false;
    }

    /** A major at a school by imid, with its school_id. */
    private static JsonObject major(Req r, String imid) {
        for (JsonElement e : schools(r))
            for (JsonElement y : bank(r, e.getAsJsonObject()).getAsJsonArray("yards"))
                for (JsonElement m : y.getAsJsonObject().getAsJsonArray("majors"))
                    if (m.getAsJsonObject().get("imid").getAsString().equals(imid)) {
                        JsonObject o = m.getAsJsonObject().deepCopy();
                        o.add("school_id", e.getAsJsonObject().get("id"));
                        o.add("si_id", y.getAsJsonObject().get("si_id"));
                        return o;
                    }
        throw new ReplacementServer.ApiError(1, "专业不存在");
    }

    private static JsonObject yard(Req r, JsonObject m) {
        for (JsonElement y : bank(r, school(r, m.get("school_id").getAsString())).getAsJsonArray("yards"))
            if (y.getAsJsonObject().get("si_id").equals(m.get("si_id"))) return y.getAsJsonObject();
        throw new ReplacementServer.ApiError(1, "学院不存在");
    }

    /** The school's news of a category (0: all), newest first as seeded, each with its page address. */
    private static JsonArray news(Req r, JsonObject sc, int cate) {
        JsonArray out = new JsonArray();
        for (JsonElement e : bank(r, sc).getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            if (cate != 0 && n.get("cate_id").getAsInt() != cate) continue;
            n.addProperty("url", r.server.baseUrl() + "commons/html/news/" + n.get("nid").getAsString());
            out.add(n);
        }
        return out;
    }

    /** Score lines in the oldest shape, from the school's mark rows. */
    private static JsonArray lines(JsonObject sc) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sc.getAsJsonArray("mark")) {
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            o.add("mark_year", m.get("year"));
            o.add("english", m.get("english"));
            o.add("synthesize", m.get("exam"));
            o.add("total_points", m.get("total_points"));
            o.addProperty("grade", m.get("is_ab").getAsInt() == 2 ? "B" : "A");
            out.add(o);
        }
        return out;
    }
}
