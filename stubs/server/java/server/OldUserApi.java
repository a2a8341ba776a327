// Stand-in for the app's backend server: the older user centre (profile, settings, feedback, follows and fans), shop addresses, books and the older course list.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ReplacementServer.ApiError;

class OldUserApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"pname", "userlogo", "psex", "peduca", "user_sign_info", "wflook", "wfdown", "isnotice"}) if (r.p.containsKey(k)) u.addProperty(k, r.str(k));
            return r.ok("data", UserApi.status(1));
        }, "index/Personal/instInfo", "index/Personal/wifiLook", "index/Personal/wifiDown", "index/Personal/isNotice");
        s.on(r -> {
            r.user();
            r.need("feedback_msg");
            r.record();
            return r.ok("data", UserApi.status(1));
        }, "index/Personal/feedBack");
        s.on(r -> {
            JsonObject o = person(r, other(r));
            String id = o.get("personal_uid").getAsString();
            o.addProperty("attention_num", r.store.rows("person", x -> x.get("uid").getAsString().equals(id)).size());
            o.addProperty("fans_num", r.count("person", id));
            o.addProperty("is_follow", r.marked("person", id) ? 1 : 0);
            o.addProperty("post_num", r.store.rows("post", x -> x.get("uid").getAsString().equals(id)).size());
            return r.ok("data", o);
        }, "index/Personal/userInfo");
        s.on(r -> {
            JsonObject u = r.user(), o = other(r);
            if (o.get("uid").equals(u.get("uid"))) throw new ApiError(1, "不能关注自己");
            if (r.marked("person", o.get("uid").getAsString()) != r.path.endsWith("addFollow")) r.toggle("person", o.get("uid").getAsString());
            return r.ok("data", UserApi.status(1));
        }, "index/Personal/addFollow", "index/Personal/delFollow");
        s.on(r -> {
            String id = other(r).get("uid").getAsString();
            boolean fans = r.path.endsWith("fansList");
            JsonArray out = new JsonArray();
            for (JsonElement e : r.store.rows("person", x -> (fans ? x.get("target") : x.get("uid")).getAsString().equals(id))) {
                JsonObject who = r.store.userBy("uid", (fans ? e.getAsJsonObject().get("uid") : e.getAsJsonObject().get("target")).getAsString());
                if (who != null) out.add(person(r, who));
            }
            return r.ok("data", Req.wrap("list", r.page(out)));
        }, "index/Personal/fansList", "index/Personal/followList");
        s.on(r -> {
            // A user's personal page: the courses they joined, and their posts.
            JsonObject who = other(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : searchCourses(r, "")) {
                JsonObject c = e.getAsJsonObject();
                c.add("course_suit_id", c.get("course_id"));
                if (CourseApi.joined(r, who, CourseApi.course(r, c.get("course_id").getAsString()))) out.add(c);
            }
            return r.ok("data", Req.wrap("list", out));
        }, "index/Personal/userCourse");
        s.on(r -> {
            JsonObject who = other(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : BbsApi.posts(r)) if (e.getAsJsonObject().get("uid").equals(who.get("uid"))) out.add(e);
            return r.ok("data", Req.wrap("post_list", r.page(out)));
        }, "index/Personal/userPost");
        s.on(r -> {
            // Study directions to choose from: hot majors (type 1) and the others (type 2), those the user chose (addMajor) marked.
            JsonObject u = r.userOrNull(), o = new JsonObject();
            String mine = u != null && u.has("hot_major") ? u.get("hot_major").getAsString() : "[]";
            JsonArray chosen = com.google.gson.JsonParser.parseString(mine).getAsJsonArray();
            o.add("list", new JsonArray());
            o.add("study_list", new JsonArray());
            for (JsonElement e : r.server.seedList("user", "majors")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("is_sel", 0);
                for (JsonElement c : chosen) if (c.getAsJsonObject().get("id").getAsString().equals(m.get("id").getAsString())) m.addProperty("is_sel", 1);
                o.getAsJsonArray(m.remove("type").getAsInt() == 1 ? "list" : "study_list").add(m);
            }
            return r.ok("data", o);
        }, "index/User/hotMajor");
        s.on(r -> {
            // Stores the chosen directions (a JSON list of {id, major_name}); the older login hands them back as hot_major.
            JsonObject u = r.user();
            String info = r.str("info").isEmpty() ? r.need("hot_majors") : r.str("info");
            com.google.gson.JsonParser.parseString(info).getAsJsonArray();
            u.addProperty("hot_major", info);
            return r.ok("data", UserApi.status(1));
        }, "index/User/addMajor");

        s.on(r -> {
            String uid = r.user().get("uid").getAsString();
            return r.ok("data", Req.wrap("list", r.store.rows("address", a -> a.get("uid").getAsString().equals(uid))));
        }, "index/Books/addressList");
        s.on(r -> {
            String uid = r.user().get("uid").getAsString();
            JsonArray mine = r.store.rows("address", a -> a.get("uid").getAsString().equals(uid));
            for (JsonElement e : mine) if (e.getAsJsonObject().get("exp_status").getAsInt() == 1) return r.ok("data", e);
            if (mine.size() == 0) return r.ok("data", Req.wrap("exp_id", -1));
            return r.ok("data", mine.get(0));
        }, "index/Books/addressDef");
        s.on(r -> {
            // No exp_id (or 0) adds an address; exp_status 1 makes it the default.
            JsonObject u = r.user(), a = address(r, u, true);
            for (String k : new String[]{"consignee", "exp_phone", "exp_region", "exp_street"}) a.addProperty(k, r.need(k));
            setDefault(r, u, a, r.num("exp_status", 0) == 1);
            return r.ok("data", UserApi.status(1));
        }, "index/Books/addAddress");
        s.on(r -> {
            JsonObject u = r.user(), a = address(r, u, false);
            setDefault(r, u, a, true);
            return r.ok("data", UserApi.status(1));
        }, "index/Books/setAdderss");
        s.on(r -> {
            JsonObject u = r.user();
            r.store.list("address").remove(address(r, u, false));
            return r.ok("data", UserApi.status(1));
        }, "index/Books/addressDel");

        s.on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : HomeApi.home(r).getAsJsonArray("books")) out.add(book(e.getAsJsonObject()));
            return r.ok("data", Req.wrap("list", r.page(out)));
        }, "index/Books/BooksList");
        s.on(r -> {
            String id = r.need("book_id");
            for (JsonElement e : HomeApi.home(r).getAsJsonArray("books")) {
                if (!e.getAsJsonObject().get("id").getAsString().equals(id)) continue;
                JsonObject o = book(e.getAsJsonObject());
                o.add("book_src", o.get("book_min_src"));
                o.addProperty("book_info", "<p>" + o.get("book_name").getAsString() + "</p>");
                o.addProperty("book_share", r.server.baseUrl() + "commons/html/book/" + id);
                o.addProperty("is_exp", 1);
                o.addProperty("book_isshelf", 0);
                o.addProperty("book_city", "北京");
                o.addProperty("book_publish", "考试出版社");
                o.add("image_info", new JsonArray());
                o.getAsJsonArray("image_info").add(Req.wrap("img", o.get("book_min_src")));
                o.getAsJsonArray("image_info").get(0).getAsJsonObject().addProperty("height", "300");
                o.add("comment_info", new JsonArray());
                o.add("recommend", new JsonArray());
                for (JsonElement b : HomeApi.home(r).getAsJsonArray("books")) if (b != e) o.getAsJsonArray("recommend").add(book(b.getAsJsonObject()));
                return r.ok("data", o);
            }
            throw new ApiError(1, "图书不存在");
        }, "index/Books/booksInfo");

        s.on(r -> {
            String pro = r.str("pro_id"), free = r.str("suit_isfree");
            JsonArray out = new JsonArray();
            for (JsonElement e : CourseApi.courses(r)) {
                JsonObject c = e.getAsJsonObject();
                if ((pro.isEmpty() || pro.equals("0") || c.get("project_id").getAsString().equals(pro))
                        && (free.isEmpty() || c.get("live_isfree").getAsString().equals(free.equals("1") ? "0" : "1"))) out.add(suit(c));
            }
            JsonObject o = Req.wrap("suit", r.page(out));
            o.addProperty("num", out.size());
            JsonArray home = new JsonArray();
            for (JsonElement e : searchCourses(r, "")) if (pro.isEmpty() || pro.equals("0") || e.getAsJsonObject().get("course_pro_id").getAsString().equals(pro)) home.add(e);
            o.add("course_info", r.page(home));
            // Each project's categories are the labels of its courses.
            JsonArray pros = r.server.seedList("courses", "projects").deepCopy();
            for (JsonElement p : pros) {
                JsonArray cates = new JsonArray();
                for (JsonElement e : CourseApi.courses(r)) {
                    JsonObject c = e.getAsJsonObject(), cate = Req.wrap("subjectname", c.get("live_label"));
                    cate.addProperty("subject_id", cates.size() + 1);
                    boolean seen = false;
                    for (JsonElement x : cates) seen |= x.getAsJsonObject().get("subjectname").equals(c.get("live_label"));
                    if (!seen && c.get("project_id").equals(p.getAsJsonObject().get("pid"))) cates.add(cate);
                }
                p.getAsJsonObject().add("cate_list", cates);
            }
            o.add("pro_list", pros);
            return r.ok("data", o);
        }, "index/Suit/suitLook", "index/Suit/courseType");
    }

    private static JsonObject other(Req r) {
        String id = r.str("personal_uid");
        JsonObject o = id.isEmpty() || id.equals("0") ? r.user() : r.store.userBy("uid", id);
        if (o == null) throw new ApiError(1, "用户不存在");
        return o;
    }

    private static JsonObject person(Req r, JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("personal_uid", u.get("uid"));
        for (String k : new String[]{"pname", "userlogo", "psex", "user_sign_info"}) o.addProperty(k, u.has(k) ? u.get(k).getAsString() : "");
        return o;
    }

    private static JsonObject address(Req r, JsonObject u, boolean orNew) {
        int id = r.num("exp_id", 0);
        JsonObject a = r.store.first("address", x -> x.get("uid").equals(u.get("uid")) && x.has("exp_id") && x.get("exp_id").getAsInt() == id);
        if (a == null && orNew && id == 0) {
            a = new JsonObject();
            a.addProperty("exp_id", r.store.newId());
            a.add("uid", u.get("uid"));
            a.addProperty("exp_status", 0);
            r.store.list("address").add(a);
        }
        if (a == null) throw new ApiError(1, "地址不存在");
        return a;
    }

    /** One default address per user. */
    private static void setDefault(Req r, JsonObject u, JsonObject a, boolean def) {
        if (def) for (JsonElement e : r.store.rows("address", x -> x.get("uid").equals(u.get("uid")) && x.has("exp_status"))) e.getAsJsonObject().addProperty("exp_status", 0);
        a.addProperty("exp_status", def ? 1 : a.get("exp_status").getAsInt());
    }

    private static JsonObject book(JsonObject b) {
        JsonObject o = new JsonObject();
        o.add("bid", b.get("id"));
        o.add("book_id", b.get("id"));
        o.add("book_name", b.get("good_name"));
        o.addProperty("authors", "编写组");
        o.add("book_min_src", b.get("good_src"));
        o.add("book_newsprice", b.get("good_present_price"));
        o.add("book_price", b.get("good_original_price"));
        o.addProperty("book_sales", 0);
        o.addProperty("express_fee", "0.00");
        return o;
    }

    /** A course as the older list row. */
    private static JsonObject suit(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("suit_id", c.get("live_id"));
        o.add("suit_name", c.get("live_name"));
        o.add("suit_src", c.get("live_min_src"));
        o.add("suit_min_src", c.get("live_min_src"));
        o.add("suit_newprice", c.get("live_newprice"));
        o.add("suit_people", c.get("live_people"));
        o.add("suit_tag", c.get("live_label"));
        o.add("suit_totaltime", c.get("live_class_hour"));
        o.addProperty("suit_score", 5);
        JsonArray t = c.getAsJsonArray("teacher");
        o.add("lecturer_name", t.size() == 0 ? null : t.get(0).getAsJsonObject().get("lecturer_name"));
        o.add("lecturer_src", t.size() == 0 ? null : t.get(0).getAsJsonObject().get("lecturer_src"));
        return o;
    }

    static JsonArray searchCourses(Req r, String word) {
        JsonArray out = new JsonArray();
        for (JsonElement e : BbsApi.search(CourseApi.courses(r), word, "live_name", "live_info")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            o.add("course_id", c.get("live_id"));
            o.add("course_name", c.get("live_name"));
            o.add("course_src", c.get("live_min_src"));
            o.add("course_newprice", c.get("live_newprice"));
            o.add("course_isfree", c.get("live_isfree"));
            o.add("course_people", c.get("live_people"));
            o.add("course_pro_id", c.get("project_id"));
            o.addProperty("course_num", CourseApi.sections(c).size());
            o.addProperty("course_type", 1);
            out.add(o);
        }
        return out;
    }
}
