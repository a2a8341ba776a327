// Stand-in for the app's backend server: the older forum (boards, follows, posts, replies, likes, collects, publishing, reports), news, comments, messages and search.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ReplacementServer.ApiError;

/**
 * Registers the forum, news, comment and search handlers with the server, each bound through s.on
 * to one or more request paths and answering through r.ok or an ApiError with code 1. Fixed rows
 * come from the "bbs" seed, while posts, replies, comments and reports live in r.store, and
 * per-user follow, collect and like marks go through r.marked, r.toggle and r.count. posts()
 * copies any seed post missing from the store into it, then writes live counts onto those stored
 * rows and lists them in reverse store order. boards() and replies() decorate deep copies instead,
 * so their additions stay out of the store.
 */
class BbsApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            // Groups (BbsProBean) of boards (BbsCateBean), by each board's "group".
            java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
            for (JsonElement b : boards(r)) {
                JsonObject g = groups.computeIfAbsent(b.getAsJsonObject().get("group").getAsString(), k -> Req.wrap("name", k));
                if (!g.has("cate_list")) g.add("cate_list", new JsonArray());
                g.getAsJsonArray("cate_list").add(b);
                g.addProperty("cate_num", g.getAsJsonArray("cate_list").size());
                g.add("thumb", b.getAsJsonObject().get("thumb"));
            }
            JsonArray out = new JsonArray();
            groups.values().forEach(out::add);
            return r.ok("data", Req.wrap("pro_list", out));
        }, "index/Category/cateList");
        s.on(r -> {
            for (JsonElement b : boards(r))
                for (JsonElement c : b.getAsJsonObject().getAsJsonArray("cate_list")) if (c.getAsJsonObject().get("id").getAsString().equals(r.need("cid"))) return r.ok("data", c);
            throw new ApiError(1, "分类不存在");
        }, "index/Category/findList");
        s.on(r -> {
            // The Q&A hub: boards that have a question category (cate_type 2), with only those.
            JsonArray out = new JsonArray();
            for (JsonElement e : boards(r)) {
                JsonObject b = e.getAsJsonObject();
                JsonArray asks = new JsonArray();
                for (JsonElement c : b.getAsJsonArray("cate_list")) if (c.getAsJsonObject().get("cate_type").getAsInt() == 2) asks.add(c);
                b.add("cate_list", asks);
                b.add("byname", b.get("name"));
                if (asks.size() > 0) out.add(b);
            }
            return r.ok("data", Req.wrap("list", out));
        }, "index/Category/catHome");
        s.on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : boards(r)) if (r.marked("follow", b.getAsJsonObject().get("id").getAsString())) out.add(b);
            return r.ok("data", Req.wrap("post_list", r.page(out)));
        }, "index/Category/userFollow");
        s.on(r -> r.ok("data", Req.wrap("is_follow", r.marked("follow", r.need("pro_id")) ? 1 : 0)), "index/Category/isFollow");
        s.on(r -> {
            // is_follow is the board's state as the screen shows it: 1 unfollows, 0 follows.
            if (r.marked("follow", r.need("pro_id")) == (r.num("is_follow", 0) == 1)) r.toggle("follow", r.str("pro_id"));
            return r.ok("data", UserApi.status(1));
        }, "index/Category/adFollow");
        s.on(r -> {
            JsonArray all = r.match(posts(r), "pro_id", "cid"), top = new JsonArray(), rest = new JsonArray();
            boolean questions = r.path.toLowerCase().startsWith("index/post/help");
            for (JsonElement e : all) {
                JsonObject p = e.getAsJsonObject();
                if (questions && p.get("cate_type").getAsInt() != 2) continue;
                (p.get("is_top").getAsInt() == 1 && !questions ? top : rest).add(p);
            }
            JsonObject o = Req.wrap("post_list", r.page(rest));
            o.add("top_info", r.num("p", 1) == 1 ? top : new JsonArray());
            return r.ok("data", o);
        }, "index/post/postList", "index/post/homePage", "index/post/helpHome", "index/post/helpList", "index/post/extendHelpList");
        s.on(r -> {
            JsonObject p = post(r, r.need("topic_id")), o = p.deepCopy();
            p.addProperty("views", p.get("views").getAsInt() + 1);
            o.add("post_id", p.get("topic_id"));
            o.addProperty("name", board(r, p.get("pro_id").getAsString()).get("name").getAsString());
            o.add("pro_name", o.get("name"));
            o.add("shortcontent", p.get("shortContent"));
            o.addProperty("is_collect", r.marked("collect", p.get("topic_id").getAsString()) ? 1 : 0);
            o.addProperty("post_share", r.server.baseUrl() + "commons/html/post/" + p.get("topic_id"));
            o.addProperty("is_pay", p.has("integral") && p.get("integral").getAsInt() > 0 ? 1 : 0);
            o.addProperty("adopt_status", r.store.first("reply", x -> x.get("topic_id").equals(p.get("topic_id")) && x.get("reply_adopt").getAsInt() == 1) != null ? 1 : 0);
            return r.ok("data", o);
        }, "index/post/postShow", "index/post/helpShow");
        s.on(r -> {
            String topic = r.need("topic_id");
            JsonObject u = r.userOrNull();
            JsonArray top = new JsonArray();
            for (JsonElement e : replies(r, x -> x.get("topic_id").getAsString().equals(topic) && x.get("parent_id").getAsInt() == 0
                    && (r.num("is_self", 0) == 0 || u != null && x.get("uid").equals(u.get("uid"))))) {
                JsonObject o = e.getAsJsonObject();
                JsonArray subs = replies(r, x -> x.get("parent_id").equals(o.get("rid")));
                o.addProperty("sec_num", subs.size());
                o.add("reply_list", subs);
                top.add(o);
            }
            if (r.num("sort_type", 0) == 1) {
                JsonArray rev = new JsonArray();
                for (int i = top.size() - 1; i >= 0; i--) rev.add(top.get(i));
                top = rev;
            }
            // A question's answers (post_list) and those in the answer-and-follow-up thread (help_list: reply_teacher 1).
            JsonArray page = r.page(top), help = new JsonArray();
            for (JsonElement e : top) if (e.getAsJsonObject().has("reply_teacher") && e.getAsJsonObject().get("reply_teacher").getAsInt() == 1) help.add(e);
            JsonObject o = Req.wrap("list", page);
            o.add("post_list", page);
            o.add("help_list", help);
            return r.ok("data", o);
        }, "index/post/replyShow", "index/post/helpReply");
        s.on(r -> {
            // jumpTopic names the reply by its topic and floor.
            JsonObject p = post(r, r.need("topic_id")).deepCopy(), floor = r.store.first("reply", x -> x.get("topic_id").equals(p.get("topic_id")) && x.get("floor_num").getAsString().equals(r.str("floor_num")));
            String parent = r.path.equalsIgnoreCase("index/post/jumpTopic") ? (floor == null ? "" : floor.get("rid").getAsString()) : r.need("reply_post_id");
            JsonObject o = Req.wrap("reply_list", r.page(replies(r, x -> x.get("parent_id").getAsString().equals(parent))));
            p.add("id", p.get("topic_id"));
            o.add("topic_info", p);
            return r.ok("data", o);
        }, "index/post/replyPosts", "index/post/jumpTopic");
        s.on(r -> {
            // type 1 likes a post, type 2 a reply; a like is given once.
            String key = (r.num("type", 1) == 2 ? "r" : "p") + r.need("topic_id");
            if (!r.marked("agree", key)) r.toggle("agree", key);
            return r.ok("data", UserApi.status(1));
        }, "index/post/isAgree");
        s.on(r -> {
            // is_collect is the post's state as the screen shows it: 1 removes the collect, 0 adds it.
            if (r.marked("collect", r.need("topic_id")) == (r.num("is_collect", 0) == 1)) r.toggle("collect", r.str("topic_id"));
            return r.ok("data", UserApi.status(1));
        }, "index/post/isCollect");
        s.on(r -> {
            JsonObject u = r.user(), p = post(r, r.need("topic_id")), x = new JsonObject();
            x.addProperty("rid", r.store.newId());
            x.add("topic_id", p.get("topic_id"));
            x.addProperty("parent_id", r.num("reply_type", 1) == 2 ? r.num("reply_post_id", 0) : 0);
            x.addProperty("reply_uid", r.num("reply_uid", 0));
            JsonObject to = r.store.userBy("uid", r.str("reply_uid"));
            x.addProperty("reply_pname", to == null ? "" : to.get("pname").getAsString());
            author(x, u);
            for (String k : new String[]{"content", "shortContent", "voices", "file_name"}) x.addProperty(k, r.str(k));
            x.addProperty("reply_type", r.num("reply_type", 1));
            x.addProperty("sec_num", r.num("sec_num", 0));
            x.addProperty("reply_adopt", 0);
            x.addProperty("reply_teacher", r.num("reply_teacher", 0));
            x.addProperty("floor_num", r.store.rows("reply", y -> y.get("topic_id").equals(p.get("topic_id"))).size() + 1);
            x.add("image", images(r));
            r.store.list("reply").add(x);
            p.addProperty("posts", p.has("posts") ? p.get("posts").getAsInt() + 1 : 1);
            JsonObject o = x.deepCopy();
            o.addProperty("status", 1);
            o.add("reply_id", x.get("rid"));
            o.addProperty("self_id", x.get("rid").getAsInt());
            return r.ok("data", o);
        }, "index/post/replyAdd");
        s.on(r -> {
            JsonObject u = r.user(), x = new JsonObject(), b = board(r, r.need("pro_id"));
            x.addProperty("topic_id", r.store.newId());
            x.add("pro_id", b.get("id"));
            x.addProperty("cid", r.num("cid", 0));
            x.addProperty("cate_type", r.num("cate_type", 1));
            author(x, u);
            x.addProperty("is_top", 0);
            for (String k : new String[]{"title", "content", "shortContent", "voices", "file_name"}) x.addProperty(k, r.str(k));
            for (String k : new String[]{"integral", "suit_id", "live_id", "sec_num"}) x.addProperty(k, r.num(k, 0));
            x.addProperty("views", 0);
            x.add("image", images(r));
            if (x.get("title").getAsString().isEmpty() && x.get("content").getAsString().isEmpty()) throw new ApiError(1, "内容不能为空");
            r.store.list("post").add(x);
            return r.ok("data", UserApi.status(1));
        }, "index/post/postAdd");
        s.on(r -> {
            JsonObject u = r.user(), x = new JsonObject();
            x.add("uid", u.get("uid"));
            for (String k : new String[]{"topic_id", "type", "content", "content_id", "report_type"}) x.addProperty(k, r.str(k));
            r.store.list("report").add(x);
            return r.ok("data", UserApi.status(1));
        }, "index/post/reportPost", "index/School/schoolErr");
        s.on(r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : posts(r)) {
                JsonObject p = e.getAsJsonObject();
                boolean mine = p.get("uid").equals(u.get("uid"));
                if (r.path.endsWith("collectList") ? r.marked("collect", p.get("topic_id").getAsString())
                        : mine && (p.get("cate_type").getAsInt() == 2) == r.path.endsWith("userHelp")) out.add(p);
            }
            return r.ok("data", Req.wrap("post_list", r.page(out)));
        }, "index/post/collectList", "index/post/userPost", "index/post/userHelp");
        s.on(r -> {
            JsonObject u = r.user();
            return r.ok("data", Req.wrap("post_list", r.page(replies(r, x -> x.get("uid").equals(u.get("uid"))))));
        }, "index/post/userReply");
        s.on(r -> {
            // Replies to my posts and to my replies, by others.
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : replies(r, x -> !x.get("uid").equals(u.get("uid")))) {
                JsonObject x = e.getAsJsonObject(), p = post(r, x.get("topic_id").getAsString());
                if (!x.get("reply_uid").equals(u.get("uid")) && !p.get("uid").equals(u.get("uid"))) continue;
                x.add("title", p.get("title"));
                x.add("cid", p.get("cid"));
                x.add("reply_name", x.get("pname"));
                x.add("reply_userlogo", x.get("userlogo"));
                x.addProperty("is_read", 1);
                out.add(x);
            }
            return r.ok("data", Req.wrap("post_list", r.page(out)));
        }, "index/post/userReplys");
        s.on(r -> {
            JsonObject u = r.user();
            String id = r.need("topic_id");
            boolean gone = r.store.list("post").remove(r.store.first("post", x -> x.get("topic_id").getAsString().equals(id) && x.get("uid").equals(u.get("uid"))))
                    | r.store.list("reply").remove(r.store.first("reply", x -> x.get("rid").getAsString().equals(id) && x.get("uid").equals(u.get("uid"))));
            if (!gone) throw new ApiError(1, "只能删除自己的内容");
            return r.ok("data", UserApi.status(1));
        }, "index/post/delPost");
        s.on(r -> {
            JsonObject u = r.user(), x = r.store.first("reply", y -> y.get("rid").getAsString().equals(r.str("reply_id")));
            if (x == null) throw new ApiError(1, "回复不存在");
            if (!post(r, x.get("topic_id").getAsString()).get("uid").equals(u.get("uid"))) throw new ApiError(1, "只有提问者可以采纳");
            x.addProperty("reply_adopt", 1);
            return r.ok("data", UserApi.status(1));
        }, "index/Post/adoptInfo");

        s.on(r -> r.ok("data", Req.wrap("list", seed(r, "news_cats"))), "index/News/newsCat");
        s.on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.match(seed(r, "news"), "cid")) out.add(news(r, e.getAsJsonObject()));
            JsonObject o = Req.wrap("list", r.page(out));
            o.add("imgbanners", r.server.seed("bbs").getAsJsonObject().get("news_banner"));
            o.addProperty("p", r.num("p", 1));
            return r.ok("data", o);
        }, "index/News/newsLook");
        s.on(r -> {
            JsonObject n = news(r, r.find(seed(r, "news"), "nid")), o = new JsonObject();
            JsonArray recommend = new JsonArray();
            for (JsonElement e : seed(r, "news"))
                if (e.getAsJsonObject().get("cid").equals(n.get("cid")) && !e.getAsJsonObject().get("nid").equals(n.get("nid"))) {
                    JsonObject x = e.getAsJsonObject().deepCopy();
                    x.add("description", x.get("desc_info"));
                    x.add("updatetime", x.get("inputtime"));
                    recommend.add(x);
                }
            o.add("news_title", n.get("title"));
            o.add("news_thumb", n.get("thumb"));
            o.add("desc_info", n.get("desc_info"));
            o.add("news_url", n.get("news_url"));
            o.add("comment_num", n.get("comment_num"));
            o.add("recommend", recommend);
            o.addProperty("user_collect", r.marked("sncollect", "2:" + r.str("nid")) ? 1 : 0);
            o.addProperty("user_agree", 0);
            return r.ok("data", o);
        }, "index/News/newsShow");
        s.on(r -> {
            JsonArray out = new JsonArray();
            // The news screens collect through index/School/totalCollect with sn_type 2.
            for (JsonElement e : seed(r, "news")) if (r.marked("sncollect", "2:" + e.getAsJsonObject().get("nid").getAsString())) out.add(news(r, e.getAsJsonObject()));
            return r.ok("data", Req.wrap("collect", r.page(out)));
        }, "index/News/collectList");
        s.on(r -> {
            String key = r.str("comment_type") + ":" + (r.str("total_id").isEmpty() ? r.str("suit_id") : r.str("total_id"));
            JsonArray all = comments(r, key);
            double sum = 0;
            for (JsonElement e : all) sum += e.getAsJsonObject().get("comment_score").getAsDouble();
            JsonObject o = Req.wrap("comment", r.page(all));
            o.addProperty("suit_score", all.size() == 0 ? 5 : Math.round(sum / all.size()));
            o.addProperty("comment_num", all.size());
            return r.ok("data", o);
        }, "index/News/commentShow");
        s.on(r -> {
            JsonObject u = r.user(), c = new JsonObject();
            String msg = r.need("comment_msg");
            c.addProperty("id", r.store.newId());
            c.addProperty("key", r.str("comment_type") + ":" + r.need("total_id"));
            author(c, u);
            c.addProperty("comment_msg", msg);
            c.addProperty("comment_score", Math.max(1, Math.min(5, r.num("comment_score", 5))));
            c.addProperty("comment_time", TestBankApi.now());
            r.store.list("comment").add(c);
            return r.ok("data", UserApi.status(1));
        }, "index/News/instComment");
        s.on(r -> {
            JsonObject u = r.user();
            String id = r.str("id").isEmpty() ? r.str("comment_id") : r.str("id");
            if (!r.store.list("comment").remove(r.store.first("comment", x -> x.get("id").getAsString().equals(id) && x.get("uid").equals(u.get("uid")))))
                throw new ApiError(1, "评论不存在");
            return r.ok("data", UserApi.status(1));
        }, "index/News/delComment");

        s.on(r -> {
            String w = r.need("word");
            JsonObject o = new JsonObject();
            o.add("posts", search(posts(r), w, "title", "shortContent"));
            o.add("course", OldUserApi.searchCourses(r, w));
            o.add("school", OldSchoolApi.searchSchools(r, w));
            if (r.path.endsWith("searchAll")) return r.ok("data", o);
            String key = r.path.endsWith("searchPosts") ? "posts" : r.path.endsWith("searchCourse") ? "course" : "school";
            return r.ok("data", Req.wrap(key, r.page(o.getAsJsonArray(key))));
        }, "index/User/searchAll", "index/User/searchPosts", "index/User/searchCourse", "index/User/searchSchool");
    }

    private static JsonArray seed(Req r, String key) {
        return r.server.seedList("bbs", key);
    }

    static JsonArray search(JsonArray rows, String word, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows)
            for (String f : fields)
                if (e.getAsJsonObject().has(f) && e.getAsJsonObject().get(f).getAsString().contains(word)) {
                    out.add(e);
                    break;
                }
        return out;
    }

    private static void author(JsonObject x, JsonObject u) {
        x.add("uid", u.get("uid"));
        x.add("pname", u.get("pname"));
        x.add("userlogo", u.get("userlogo"));
        x.addProperty("role_type", 1);
        x.addProperty("create_time", TestBankApi.now());
    }

    /** The uploaded image URLs of a publish (multipart fields; image_num of them), as the beans' image rows. */
    private static JsonArray images(Req r) {
        JsonArray out = new JsonArray();
        r.p.forEach((k, v) -> {
            if (v.startsWith(r.server.baseUrl() + "upload/") && !k.equals("voices")) {
                JsonObject i = Req.wrap("src", v);
                i.addProperty("file_name", v);
                out.add(i);
            }
        });
        return out;
    }

    private static JsonArray boards(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed(r, "boards")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            String id = b.get("id").getAsString();
            int topics = 0;
            for (JsonElement p : posts(r)) if (p.getAsJsonObject().get("pro_id").getAsString().equals(id)) topics++;
            b.addProperty("topics", topics);
            b.addProperty("new_num", topics);
            b.addProperty("cate_num", b.getAsJsonArray("cate_list").size());
            b.addProperty("is_follow", r.marked("follow", id) ? 1 : 0);
            b.add("pro_id", b.get("id"));
            out.add(b);
        }
        return out;
    }

    private static JsonObject board(Req r, String id) {
        for (JsonElement e : boards(r)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiError(1, "版块不存在");
    }

    /** Seed posts then published ones, newest first, each with its live counts. */
    static JsonArray posts(Req r) {
        JsonArray all = new JsonArray(), out = new JsonArray();
        for (JsonElement e : seed(r, "posts")) if (!r.store.list("post").contains(e)) r.store.list("post").add(e);
        all.addAll(r.store.list("post"));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i).getAsJsonObject();
            String id = p.get("topic_id").getAsString();
            if (!p.has("image")) p.add("image", new JsonArray());
            p.add("imgzip", new JsonArray());
            p.addProperty("is_tea_topic", p.get("cate_type").getAsInt() == 2 ? 1 : 0);
            p.addProperty("agree_num", r.count("agree", "p" + id));
            p.addProperty("is_agree", r.marked("agree", "p" + id) ? 1 : 0);
            p.addProperty("posts", r.store.rows("reply", x -> x.get("topic_id").getAsString().equals(id)).size());
            out.add(p);
        }
        return out;
    }

    private static JsonObject post(Req r, String id) {
        for (JsonElement e : posts(r)) if (e.getAsJsonObject().get("topic_id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiError(1, "帖子不存在");
    }

    private static JsonArray replies(Req r, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.rows("reply", keep)) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("agree_num", r.count("agree", "r" + x.get("rid")));
            x.addProperty("is_agree", r.marked("agree", "r" + x.get("rid")) ? 1 : 0);
            x.add("imgzip", new JsonArray());
            out.add(x);
        }
        return out;
    }

    private static JsonObject news(Req r, JsonObject n) {
        JsonObject o = n.deepCopy();
        o.addProperty("comment_num", comments(r, "1:" + n.get("nid").getAsString()).size());
        o.addProperty("image_num", o.getAsJsonArray("images").size());
        o.add("url", o.get("news_url"));
        return o;
    }

    private static JsonArray comments(Req r, String key) {
        JsonArray out = r.store.rows("comment", x -> x.get("key").getAsString().equals(key)), rev = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) rev.add(out.get(i));
        return rev;
    }
}
