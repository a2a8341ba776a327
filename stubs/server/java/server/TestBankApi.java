// Stand-in for the app's backend server: the older question bank (past papers, hand-in graded against the answers, records, wrong-answer book, collects) and mock exams (join, sit, hand-in, score, rank).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.ReplacementServer.ApiError;

class TestBankApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            JsonObject o = Req.wrap("subject_info", seed(r, "subjects"));
            o.add("bannerimg", seed(r, "banners"));
            o.add("nav_info", new JsonArray());
            JsonObject u = r.userOrNull();
            o.addProperty("ranking", u == null ? 0 : rank(r, u));
            return r.ok("data", o);
        }, "index/tkQuestion/testList");
        s.on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.match(seed(r, "papers"), "sid")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.remove("test_info");
                p.addProperty("study_num", p.get("study_num").getAsInt() + r.store.rows("record", x -> x.get("test_id").equals(p.get("test_id"))).size());
                out.add(p);
            }
            return r.ok("data", Req.wrap("test_list", r.page(out)));
        }, "index/tkQuestion/yearTruth");
        s.on(r -> {
            // A mock's analysis names its hand-in (mr_id): the paper of that record, with the user's answers beside each question's figures.
            JsonObject rec = r.str("mr_id").isEmpty() ? null : record(r), p = paper(r, rec == null ? r.need("test_id") : rec.get("test_id").getAsString()), o = Req.wrap("test_info", questions(p));
            o.add("pdf_info", p.get("pdf_info"));
            JsonArray acc = accuracy(r, p);
            if (rec != null) for (JsonElement a : acc) for (JsonElement e : rec.getAsJsonArray("answers"))
                if (e.getAsJsonObject().get("test_number").equals(a.getAsJsonObject().get("test_number")))
                    for (String k : new String[]{"user_answer", "is_true", "child_id"}) if (e.getAsJsonObject().has(k)) a.getAsJsonObject().add(k, e.getAsJsonObject().get(k));
            o.add("answer_accuracy", acc);
            o.add("user_marking_record", new JsonArray());
            return r.ok("data", o);
        }, "index/tkQuestion/truthInfo", "index/tikuMock/mockAnalysis");
        s.on(r -> {
            JsonObject rec = handIn(r, paper(r, r.need("test_id")), "0"), o = UserApi.status(1);
            o.add("beat", rec.get("beat"));
            o.add("mr_id", rec.get("rid"));
            return r.ok("data", o);
        }, "index/tkQuestion/truthRecord");
        s.on(r -> r.ok("data", Req.wrap("list", r.page(records(r, false)))), "index/tkQuestion/userRecord");
        s.on(r -> r.ok("data", Req.wrap(r.path.endsWith("ErrMock") ? "info" : "list", r.page(records(r, true)))), "index/tkQuestion/userErrRecord", "index/tikuMock/userErrMock");
        s.on(r -> {
            JsonObject rec = record(r), o = rec.deepCopy();
            o.remove("answers");
            o.addProperty("test_info", answered(r, rec, false).toString());
            o.addProperty("err_info", answered(r, rec, true).toString());
            o.add("record_id", rec.get("rid"));
            return r.ok("data", o);
        }, "index/tkQuestion/userRecordInfo", "index/tkQuestion/userErrRecordInfo", "index/tikuMock/userErrMockInfo");
        s.on(r -> {
            // Takes a question out of the wrong-answer book: its wrong answer is marked removed.
            JsonObject rec = record(r);
            String number = r.need("test_number");
            for (JsonElement e : rec.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("test_number").getAsString().equals(number)) a.addProperty("is_true", 1);
            }
            rec.addProperty("err_num", Math.max(0, rec.get("err_num").getAsInt() - 1));
            return r.ok("data", UserApi.status(1));
        }, "index/tikuMock/delErr");
        s.on(r -> {
            JsonObject u = r.user();
            String number = r.need("test_number");
            JsonObject c = r.store.first("testcollect", x -> x.get("uid").equals(u.get("uid")) && x.get("test_number").getAsString().equals(number));
            // Type 2 removes the collect, 1 adds it (once).
            if (r.str("type").equals("2")) r.store.list("testcollect").remove(c);
            else if (c == null) {
                c = new JsonObject();
                c.add("uid", u.get("uid"));
                for (String k : new String[]{"test_number", "test_id", "tixing", "sid", "test_info"}) c.addProperty(k, r.str(k));
                // A screen that holds no paper or subject id (a scanned question) sends 0: the bank's paper of the question gives them.
                for (JsonElement e : seed(r, "papers")) if (question(e.getAsJsonObject(), number) != null)
                    for (String k : new String[]{"test_id", "sid"}) if (r.num(k, 0) == 0) c.addProperty(k, e.getAsJsonObject().get(k).getAsString());
                c.addProperty("create_time", now());
                r.store.list("testcollect").add(c);
            }
            return r.ok("data", UserApi.status(c == null ? 0 : 1));
        }, "index/tkQuestion/testCollect");
        s.on(r -> {
            JsonObject u = r.user();
            String number = r.str("test_number");
            JsonArray out = r.match(r.store.rows("testcollect", x -> x.get("uid").equals(u.get("uid"))), "sid");
            // One question's state (the scanned screens send its number): its collect, or nothing.
            JsonArray one = r.match(out, "test_number");
            if (!number.isEmpty()) return r.ok("data", one.size() > 0 ? one.get(0) : new JsonObject());
            return r.ok("data", Req.wrap("list", r.page(out)));
        }, "index/tkQuestion/isCollect", "index/tkQuestion/conllectList");
        s.on(r -> {
            // The subjects the user has collected questions in, with how many each.
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : seed(r, "subjects")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("num", r.store.rows("testcollect", x -> x.get("uid").equals(u.get("uid")) && x.get("sid").getAsString().equals(o.get("sid").getAsString())).size());
                if (o.get("num").getAsInt() > 0) out.add(o);
            }
            return r.ok("data", Req.wrap("list", out));
        }, "index/tkQuestion/collectSub");

        s.on(r -> {
            JsonObject o = Req.wrap("list", seed(r, "subjects"));
            o.addProperty("cover_img", r.server.baseUrl() + "static/mock/cover.png");
            return r.ok("data", o);
        }, "index/yxMock/mockSubject", "index/tikuMock/mockRound");
        s.on(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.match(seed(r, "mocks"), "pro_type")) out.add(mock(r, e.getAsJsonObject()));
            return r.ok("data", Req.wrap("info", r.page(out)));
        }, "index/yxMock/mockShows");
        s.on(r -> r.ok("data", Req.wrap("info", mock(r, mockOf(r)))), "index/yxMock/mockShowInfo");
        s.on(r -> {
            // Free mocks join at once (status 1); a paid one needs its order paid first (status 2: go to the order screen).
            JsonObject u = r.user(), m = mockOf(r), o = new JsonObject();
            boolean paid = m.get("mock_isfree").getAsInt() == 0 || r.store.first("order", x -> x.get("uid").equals(u.get("uid"))
                    && x.get("suit_id").getAsString().equals("mock" + m.get("id")) && x.get("orderstatus").getAsInt() == OrderApi.PAID) != null;
            if (paid && !r.marked("mockjoin", m.get("id").getAsString())) r.toggle("mockjoin", m.get("id").getAsString());
            o.addProperty("status", paid ? 1 : 2);
            o.addProperty("is_submit", 0);
            o.add("info", mock(r, m));
            return r.ok("data", o);
        }, "index/tikuMock/userJoin");
        s.on(r -> {
            JsonObject o = Req.wrap("list", questions(paper(r, r.need("test_id")))), m = mock(r, mockOf(r)), info = new JsonObject();
            for (String k : new String[]{"start_time", "end_time", "now_time"}) info.add(k, m.get(k));
            info.add("now_end_time", m.get("end_time"));
            o.add("mock_info", info);
            o.add("collect_info", new JsonArray());
            return r.ok("data", o);
        }, "index/tikuMock/mockInfo");
        // The paper's clock counts down from its end time (mockInfo's now_end_time) less the server's time now.
        s.on(r -> r.ok("data", Req.wrap("showtime", now())), "index/tikuMock/showTime");
        s.on(r -> {
            if (!r.marked("mockjoin", r.need("m_id"))) throw new ApiError(1, "请先报名模考");
            JsonObject m = mockOf(r), child = child(m, r.str("mc_id")), rec = handIn(r, paper(r, child.get("test_id").getAsString()), m.get("id").getAsString());
            JsonObject o = UserApi.status(1);
            o.add("mr_id", rec.get("rid"));
            o.add("beat", rec.get("beat"));
            return r.ok("data", o);
        }, "index/tikuMock/mockRecord");
        s.on(r -> {
            JsonArray all = mockRecords(r);
            JsonObject o = new JsonObject(), u = r.user();
            double sum = 0, max = 0;
            for (JsonElement e : all) {
                double sc = e.getAsJsonObject().get("score").getAsDouble();
                sum += sc;
                max = Math.max(max, sc);
            }
            o.addProperty("avg_num", all.size() == 0 ? 0 : sum / all.size());
            o.addProperty("max_score", max);
            o.addProperty("sub_num", all.size());
            JsonObject mine = r.store.first("mockrecord", x -> x.get("uid").equals(u.get("uid")) && x.get("m_id").getAsString().equals(r.str("m_id")));
            o.addProperty("self_info", mine == null ? 0 : 1);
            o.add("beat", mine == null ? null : mine.get("beat"));
            return r.ok("data", o);
        }, "index/tikuMock/getMock");
        s.on(r -> {
            // One subject's hand-in (mc_id; else the mock's first); its essay marking needs no payment (is_free 1) once its marking order is paid.
            JsonObject u = r.user(), m = mockOf(r), mine = handedIn(r, u, m, r.str("mc_id")), o = new JsonObject(), ui = new JsonObject();
            if (mine != null) {
                for (String k : new String[]{"mc_id", "test_id", "create_time", "true_num", "err_num", "use_second"}) ui.add(k, mine.get(k));
                ui.add("mr_id", mine.get("rid"));
                ui.add("objective_score", mine.get("score"));
                ui.add("total_score", mine.get("score"));
                ui.addProperty("subjective_score", 0);
                ui.addProperty("is_marking", 1);
            }
            o.add("user_info", ui);
            o.addProperty("total_score", paperScore(r, m));
            o.addProperty("is_free", writePaid(r, u, r.str("mc_id").isEmpty() ? child(m, "").get("id").getAsString() : r.str("mc_id")) ? 1 : 0);
            o.add("write_newsprice", m.get("write_newsprice"));
            o.addProperty("is_report", 0);
            o.addProperty("is_correction", 0);
            return r.ok("data", o);
        }, "index/tikuMock/userRecordInfo");
        s.on(r -> {
            // The overall tab: each subject with the user's section scores (min_score, the total last).
            JsonObject u = r.user(), m = mockOf(r), o = new JsonObject();
            JsonArray info = new JsonArray();
            for (JsonObject c : children(m)) {
                JsonObject row = new JsonObject(), rec = handedIn(r, u, m, c.get("id").getAsString());
                for (String k : new String[]{"id", "child_alias", "test_id"}) row.add(k, c.get(k));
                row.addProperty("is_marking", 1);
                row.addProperty("total_score", rec == null ? 0 : rec.get("score").getAsDouble());
                row.add("min_score", rec == null ? new JsonArray() : rec.get("min_score"));
                info.add(row);
            }
            o.add("info", info);
            o.addProperty("self_info", handedIn(r, u, m, "") == null ? 0 : 1);
            o.addProperty("user_num", ranked(r).size());
            return r.ok("data", o);
        }, "index/tikuMock/minScore");
        s.on(r -> {
            // Ranks those who handed in by their total score, the shorter time first on equal scores.
            JsonObject u = r.userOrNull(), me = new JsonObject();
            JsonArray info = new JsonArray();
            for (JsonObject row : ranked(r)) {
                JsonObject who = r.store.userBy("uid", row.get("uid").getAsString());
                if (who != null) for (String k : new String[]{"pname", "userlogo"}) row.add(k, who.get(k));
                if (u != null && row.get("uid").equals(u.get("uid"))) me = row;
                info.add(row);
            }
            JsonObject o = Req.wrap("info", r.page(info));
            o.add("user", me);
            return r.ok("data", o);
        }, "index/yxmock/mock_ranks");
        s.on(r -> {
            // The user's score report: the best total, how many reached the mock's national line, the share of others the user beat, each subject's section scores.
            JsonObject u = r.user(), m = mockOf(r), o = new JsonObject(), report = new JsonObject(), me = new JsonObject();
            java.util.List<JsonObject> all = ranked(r);
            JsonArray subjects = new JsonArray();
            double max = 0;
            int line = 0, lower = 0;
            for (JsonObject row : all) {
                max = Math.max(max, row.get("score").getAsDouble());
                if (row.get("score").getAsDouble() >= m.get("national_line").getAsDouble()) line++;
                if (row.get("uid").equals(u.get("uid"))) me = row;
            }
            for (JsonObject row : all) if (me.has("score") && row.get("score").getAsDouble() < me.get("score").getAsDouble()) lower++;
            for (JsonObject c : children(m)) {
                JsonObject rec = handedIn(r, u, m, c.get("id").getAsString()), sub = Req.wrap("child_alias", c.get("child_alias"));
                if (rec == null) continue;
                sub.add("min_score", rec.get("min_score"));
                subjects.add(sub);
            }
            report.addProperty("max_score", max);
            report.addProperty("national_line_num", line);
            report.addProperty("defeat_rate", (all.size() < 2 ? 100 : lower * 100 / (all.size() - 1)) + "%");
            report.add("subject", subjects);
            o.add("report", report);
            o.add("user", me);
            return r.ok("data", o);
        }, "index/yxmock/report");
        s.on(r -> {
            // The shared result card: the English and the other subjects' scores, their sum and the rank.
            JsonObject u = r.user(), m = mockOf(r), o = Req.wrap("uid", u.get("uid"));
            double english = 0, other = 0;
            for (JsonObject c : children(m)) {
                JsonObject rec = handedIn(r, u, m, c.get("id").getAsString());
                if (rec == null) continue;
                if (c.get("child_alias").getAsString().contains("英语")) english += rec.get("score").getAsDouble();
                else other += rec.get("score").getAsDouble();
                o.add("id", rec.get("rid"));
            }
            o.add("m_id", m.get("id"));
            o.addProperty("english", english);
            o.addProperty("total_score", other);
            o.addProperty("mock_score", english + other);
            o.addProperty("is_sub", o.has("id") ? 1 : 0);
            for (JsonObject row : ranked(r)) if (row.get("uid").equals(u.get("uid"))) o.add("total_rank", row.get("mock_rank"));
            return r.ok("data", o);
        }, "index/tikuMock/mokcShare");
        s.on(r -> {
            // Schools whose latest score line the hand-in's total, scaled to the exam's 300 points, comes near (a rate of 60 and up); is_finish once every subject is handed in.
            JsonObject u = r.user(), rec = record(r), m = mockOf(r, rec.get("m_id").getAsString()), o = new JsonObject();
            boolean finished = true;
            double total = 0, full = 0;
            for (JsonObject c : children(m)) {
                JsonObject x = handedIn(r, u, m, c.get("id").getAsString());
                finished &= x != null;
                total += x == null ? 0 : x.get("score").getAsDouble();
                full += paper(r, c.get("test_id").getAsString()).getAsJsonObject("test_info").get("sum_score").getAsDouble();
            }
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (JsonElement e : r.server.seedList("schools", "schools")) {
                JsonArray marks = e.getAsJsonObject().getAsJsonArray("mark");
                if (marks.size() == 0) continue;
                int rate = (int) Math.min(99, total * 300 / full * 100 / marks.get(0).getAsJsonObject().get("total_points").getAsDouble());
                JsonObject sc = Req.wrap("reco_rate", rate);
                for (String k : new String[]{"school_name", "school_src"}) sc.add(k, e.getAsJsonObject().get(k));
                if (rate >= 60) list.add(sc);
            }
            list.sort((a, b) -> b.get("reco_rate").getAsInt() - a.get("reco_rate").getAsInt());
            o.addProperty("is_finish", finished ? 1 : 0);
            o.add("list", ReplacementServer.GSON.toJsonTree(list));
            return r.ok("data", o);
        }, "index/tikuMock/mockSchool");
        s.on(r -> {
            // The automatic essay marking of the user's hand-in is asked for: the request is kept for the marking.
            r.user();
            r.record();
            return r.ok("data", UserApi.status(1));
        }, "index/yxMock/en_correct");
        s.on(r -> {
            // The photo search: the first question whose title the recognised text holds (or that holds it), with the user's latest answer beside its figures.
            String w = r.need("word").replaceAll("\\s", "");
            JsonObject u = r.userOrNull();
            for (JsonElement pe : seed(r, "papers"))
                for (JsonElement son : questions(pe.getAsJsonObject()).getAsJsonArray("son"))
                    for (JsonElement qe : son.getAsJsonObject().getAsJsonArray("extend")) {
                        JsonObject q = qe.getAsJsonObject(), o = Req.wrap("list", q), mine = null;
                        String t = q.get("title").getAsString().replaceAll("\\s", "");
                        if (!w.contains(t) && !t.contains(w)) continue;
                        for (String list : new String[]{"record", "mockrecord"})
                            for (JsonElement re : r.store.rows(list, x -> u != null && x.get("uid").equals(u.get("uid"))))
                                for (JsonElement a : re.getAsJsonObject().getAsJsonArray("answers")) if (a.getAsJsonObject().get("test_number").equals(q.get("test_number"))) mine = a.getAsJsonObject();
                        for (JsonElement a : accuracy(r, pe.getAsJsonObject()))
                            if (mine != null && a.getAsJsonObject().get("test_number").equals(q.get("test_number"))) {
                                a.getAsJsonObject().add("user_answer", mine.get("user_answer"));
                                a.getAsJsonObject().add("is_true", mine.get("is_true"));
                                o.add("user_accuracy", a);
                            }
                        return r.ok("data", o);
                    }
            throw new ApiError(1, "未找到相关题目");
        }, "index/tkQuestion/seaTest");
        s.on(r -> r.ok("data", Req.wrap("user_is_free", writePaid(r, r.user(), r.need("mc_id")) ? 1 : 0)), "index/tikuMock/userIsfree");
        s.on(r -> {
            // My mocks: each joined mock with the total of my hand-ins.
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : seed(r, "mocks")) {
                JsonObject m = mock(r, e.getAsJsonObject()), o = Req.wrap("m_id", m.get("id"));
                if (m.get("is_join").getAsInt() == 0) continue;
                double total = 0;
                for (JsonObject c : children(m)) {
                    JsonObject rec = handedIn(r, u, m, c.get("id").getAsString());
                    total += rec == null ? 0 : rec.get("score").getAsDouble();
                }
                for (String k : new String[]{"title", "start_time", "end_time"}) o.add(k, m.get(k));
                o.addProperty("total_score", String.valueOf(total));
                out.add(o);
            }
            return r.ok("data", Req.wrap("info", r.page(out)));
        }, "index/tikuMock/userMock");
        s.on(r -> {
            r.user();
            return r.ok("data", mock(r, mockOf(r)));
        }, "index/tikuMock/onceMock");
        s.on(r -> {
            JsonObject u = r.user(), m = mockOf(r);
            JsonObject o = Req.wrap("is_submit", handedIn(r, u, m, r.str("mc_id")) != null ? 1 : 0);
            o.addProperty("is_pro", r.marked("mockpro", r.str("m_id")) ? 1 : 0);
            JsonArray info = new JsonArray();
            for (JsonObject c : children(m)) {
                JsonObject x = c.deepCopy();
                x.addProperty("is_submit", handedIn(r, u, m, c.get("id").getAsString()) != null ? 1 : 0);
                info.add(x);
            }
            o.add("info", info);
            return r.ok("data", o);
        }, "index/tikuMock/subjectSubmit", "index/tikuMock/isPro", "index/tikuMock/isSubmitMax");
        s.on(r -> {
            if (!r.marked("mockpro", r.need("m_id"))) r.toggle("mockpro", r.str("m_id"));
            return r.ok("data", UserApi.status(1));
        }, "index/tikuMock/setPro");
        s.on(r -> {
            JsonObject u = r.user();
            r.store.list("mockrecord").remove(r.store.first("mockrecord", x -> x.get("uid").equals(u.get("uid")) && x.get("m_id").getAsString().equals(r.str("m_id"))));
            return r.ok("data", UserApi.status(1));
        }, "index/tikuMock/delRecord");
        s.on(r -> {
            JsonObject u = r.user(), o = new JsonObject();
            JsonArray mine = r.store.rows("record", x -> x.get("uid").equals(u.get("uid")));
            o.addProperty("day_num", mine.size());
            o.addProperty("ranking", rank(r, u));
            o.add("pname", u.get("pname"));
            o.add("userlogo", u.get("userlogo"));
            return r.ok("data", o);
        }, "index/Practice/userInfo");
        s.on(r -> {
            // The daily practice's own records (TestRecordDayBean: id, type_id, name ...); paper hand-ins are userRecord's.
            JsonObject u = r.user();
            return r.ok("data", Req.wrap("list", r.page(r.store.rows("practice", x -> x.get("uid").equals(u.get("uid"))))));
        }, "index/Practice/practiceList");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JsonArray seed(Req r, String key) {
        return r.server.seedList("testbank", key);
    }

    static JsonObject paper(Req r, String testId) {
        for (JsonElement e : seed(r, "papers")) if (e.getAsJsonObject().get("test_id").getAsString().equals(testId)) return e.getAsJsonObject();
        throw new ApiError(1, "试卷不存在");
    }

    /** The paper's questions, each with the empty lists the answer screens walk. */
    private static JsonObject questions(JsonObject p) {
        JsonObject t = p.getAsJsonObject("test_info").deepCopy();
        for (JsonElement son : t.getAsJsonArray("son"))
            for (JsonElement q : son.getAsJsonObject().getAsJsonArray("extend"))
                for (String k : new String[]{"title_image", "analysis_image", "knowledge_firsts", "knowledge_seconds", "knowledge_others", "children", "option"})
                    if (!q.getAsJsonObject().has(k)) q.getAsJsonObject().add(k, new JsonArray());
        return t;
    }

    private static JsonObject question(JsonObject p, String number) {
        for (JsonElement son : p.getAsJsonObject("test_info").getAsJsonArray("son"))
            for (JsonElement q : son.getAsJsonObject().getAsJsonArray("extend"))
                if (q.getAsJsonObject().get("test_number").getAsString().equals(number)) return q.getAsJsonObject();
        return null;
    }

    /**
     * Grades the hand-in's test_info against the paper's answers (the app's own count is not trusted), stores the
     * record, and how many earlier hand-ins of the same paper scored lower ("beat").
     */
    private static JsonObject handIn(Req r, JsonObject p, String mockId) {
        JsonObject u = r.user(), rec = new JsonObject();
        JsonArray answers = new JsonArray();
        int right = 0, answered = 0;
        double score = 0;
        for (JsonElement e : JsonParser.parseString(r.str("test_info").isEmpty() ? "[]" : r.str("test_info")).getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject(), q = question(p, a.get("test_number").getAsString());
            if (q == null) continue;
            // A group's child (7-of-5, cloze) is graded against its own key; written answers carry no user_answer.
            JsonObject key = q;
            if (a.has("child_id") && q.has("children")) for (JsonElement c : q.getAsJsonArray("children")) if (c.getAsJsonObject().get("id").equals(a.get("child_id"))) key = c.getAsJsonObject();
            boolean ok = a.has("user_answer") && key.get("answer").getAsString().equals(a.get("user_answer").getAsString());
            a.addProperty("is_true", ok ? 1 : 0);
            a.add("tixing", q.get("tixing"));
            answers.add(a);
            answered++;
            if (ok) {
                right++;
                score += q.get("score").getAsDouble();
            }
        }
        int total = p.getAsJsonObject("test_info").get("nums").getAsInt();
        // Questions left blank count as wrong and go to the wrong-answer book too.
        for (JsonElement son : p.getAsJsonObject("test_info").getAsJsonArray("son"))
            for (JsonElement q : son.getAsJsonObject().getAsJsonArray("extend")) {
                String n = q.getAsJsonObject().get("test_number").getAsString();
                boolean seen = false;
                for (JsonElement a : answers) seen |= a.getAsJsonObject().get("test_number").getAsString().equals(n);
                if (!seen) {
                    JsonObject a = Req.wrap("test_number", q.getAsJsonObject().get("test_number"));
                    a.addProperty("user_answer", "-1");
                    a.addProperty("is_true", 0);
                    a.add("tixing", q.getAsJsonObject().get("tixing"));
                    answers.add(a);
                }
            }
        final double mine = score;
        String list = mockId.equals("0") ? "record" : "mockrecord";
        JsonArray others = r.store.rows(list, x -> x.get("test_id").equals(p.get("test_id")));
        int lower = 0;
        for (JsonElement e : others) if (e.getAsJsonObject().get("score").getAsDouble() < mine) lower++;
        rec.addProperty("rid", r.store.newId());
        rec.add("uid", u.get("uid"));
        rec.add("test_id", p.get("test_id"));
        rec.add("mc_id", p.get("id"));
        rec.add("test_name", p.get("test_name"));
        rec.addProperty("m_id", mockId);
        rec.addProperty("type", mockId.equals("0") ? 1 : 2);
        rec.addProperty("nums", total);
        rec.addProperty("true_num", right);
        rec.addProperty("err_num", total - right);
        rec.addProperty("answered", answered);
        rec.addProperty("score", score);
        rec.addProperty("use_second", r.num("use_second", 0));
        rec.addProperty("create_time", now());
        rec.addProperty("beat", (others.size() == 0 ? 100 : lower * 100 / others.size()) + "%");
        rec.add("answers", answers);
        // Each section's score (by its alias, as the result page names them), then the total.
        JsonArray sections = new JsonArray();
        for (JsonElement son : p.getAsJsonObject("test_info").getAsJsonArray("son")) {
            double sc = 0;
            for (JsonElement q : son.getAsJsonObject().getAsJsonArray("extend"))
                for (JsonElement a : answers)
                    if (a.getAsJsonObject().get("test_number").equals(q.getAsJsonObject().get("test_number")) && a.getAsJsonObject().get("is_true").getAsInt() == 1) sc += q.getAsJsonObject().get("score").getAsDouble();
            JsonObject row = Req.wrap("name", son.getAsJsonObject().get("son_alias"));
            row.addProperty("score", sc);
            sections.add(row);
        }
        JsonObject sum = Req.wrap("name", "总分");
        sum.addProperty("score", score);
        sections.add(sum);
        rec.add("min_score", sections);
        if (!mockId.equals("0")) {
            JsonObject old = r.store.first(list, x -> x.get("uid").equals(u.get("uid")) && x.get("m_id").getAsString().equals(mockId));
            if (old != null) throw new ApiError(1, "您已交卷");
        }
        r.store.list(list).add(rec);
        return rec;
    }

    /** The record's paper with the answers given (as the answer screens hold them, "userAnswer"); only the wrong ones if asked. */
    private static JsonObject answered(Req r, JsonObject rec, boolean wrongOnly) {
        JsonObject t = questions(paper(r, rec.get("test_id").getAsString()));
        for (JsonElement son : t.getAsJsonArray("son")) {
            JsonArray keep = new JsonArray();
            for (JsonElement q : son.getAsJsonObject().getAsJsonArray("extend"))
                for (JsonElement e : rec.getAsJsonArray("answers")) {
                    JsonObject a = e.getAsJsonObject();
                    if (!a.get("test_number").getAsString().equals(q.getAsJsonObject().get("test_number").getAsString())) continue;
                    q.getAsJsonObject().add("userAnswer", a.get("user_answer"));
                    if (!wrongOnly || a.get("is_true").getAsInt() == 0) keep.add(q);
                }
            son.getAsJsonObject().add("extend", keep);
        }
        return t;
    }

    /** The user's hand-ins, newest first; only those with wrong answers for the wrong-answer book. */
    private static JsonArray records(Req r, boolean wrongOnly) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        for (String list : new String[]{"record", "mockrecord"}) {
            if (r.path.contains("ErrMock") != list.equals("mockrecord") && wrongOnly) continue;
            for (JsonElement e : r.store.rows(list, x -> x.get("uid").equals(u.get("uid")) && (!wrongOnly || x.get("err_num").getAsInt() > 0))) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("answers");
                // The mock tab names a record by its mock too.
                if (list.equals("mockrecord")) o.add("title", mockOf(r, o.get("m_id").getAsString()).get("title"));
                out.add(o);
            }
        }
        JsonArray rev = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) rev.add(out.get(i));
        return rev;
    }

    private static JsonObject record(Req r) {
        JsonObject u = r.user();
        String rid = r.str("record_id").isEmpty() ? r.str("mr_id") : r.str("record_id"), mc = r.str("mc_id");
        for (String list : new String[]{"record", "mockrecord"}) {
            JsonArray mine = r.store.rows(list, x -> x.get("uid").equals(u.get("uid")) && (!rid.isEmpty() && !rid.equals("0") ? x.get("rid").getAsString().equals(rid)
                    : x.get("mc_id").getAsString().equals(mc)));
            if (mine.size() > 0) return mine.get(mine.size() - 1).getAsJsonObject();
        }
        throw new ApiError(1, "记录不存在");
    }

    /** Each question's answer count, right count and average time over every hand-in of the paper. */
    private static JsonArray accuracy(Req r, JsonObject p) {
        JsonArray out = new JsonArray(), recs = r.store.rows("record", x -> x.get("test_id").equals(p.get("test_id")));
        recs.addAll(r.store.rows("mockrecord", x -> x.get("test_id").equals(p.get("test_id"))));
        for (JsonElement son : p.getAsJsonObject("test_info").getAsJsonArray("son"))
            for (JsonElement qe : son.getAsJsonObject().getAsJsonArray("extend")) {
                JsonObject q = qe.getAsJsonObject(), a = new JsonObject();
                int n = 0, ok = 0;
                long time = 0;
                for (JsonElement re : recs)
                    for (JsonElement ans : re.getAsJsonObject().getAsJsonArray("answers")) {
                        JsonObject x = ans.getAsJsonObject();
                        if (!x.get("test_number").equals(q.get("test_number"))) continue;
                        n++;
                        ok += x.get("is_true").getAsInt();
                        time += x.has("use_time") ? x.get("use_time").getAsLong() : 0;
                    }
                a.add("test_number", q.get("test_number"));
                a.add("tixing", q.get("tixing"));
                a.add("test_id", p.get("test_id"));
                a.addProperty("total_num", n);
                a.addProperty("true_num", ok);
                a.addProperty("avg_time", n == 0 ? 0 : (double) time / n);
                out.add(a);
            }
        return out;
    }

    private static int rank(Req r, JsonObject u) {
        JsonArray all = r.store.list("record");
        java.util.Map<String, Integer> right = new java.util.HashMap<>();
        for (JsonElement e : all) right.merge(e.getAsJsonObject().get("uid").getAsString(), e.getAsJsonObject().get("true_num").getAsInt(), Integer::sum);
        int mine = right.getOrDefault(u.get("uid").getAsString(), 0), rank = 1;
        for (int v : right.values()) if (v > mine) rank++;
        return rank;
    }

    private static JsonObject mockOf(Req r) {
        return mockOf(r, r.need("m_id"));
    }

    private static JsonObject mockOf(Req r, String id) {
        for (JsonElement e : seed(r, "mocks")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new ApiError(1, "模考不存在");
    }

    private static JsonObject child(JsonObject m, String mcId) {
        for (JsonObject c : children(m)) if (mcId.isEmpty() || c.get("id").getAsString().equals(mcId)) return c;
        throw new ApiError(1, "科目不存在");
    }

    /** The mock's subjects (child_list of each of its groups). */
    private static java.util.List<JsonObject> children(JsonObject m) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement g : m.getAsJsonArray("list")) for (JsonElement c : g.getAsJsonObject().getAsJsonArray("child_list")) out.add(c.getAsJsonObject());
        return out;
    }

    /** The user's hand-in of the mock, of one subject when mcId is given. */
    private static JsonObject handedIn(Req r, JsonObject u, JsonObject m, String mcId) {
        return r.store.first("mockrecord", x -> x.get("uid").equals(u.get("uid")) && x.get("m_id").getAsString().equals(m.get("id").getAsString())
                && (mcId.isEmpty() || x.get("mc_id").getAsString().equals(mcId)));
    }

    /** Whether the user paid the essay marking of a mock subject (an order of goods type 6, OldOrderApi.goods); payment answers unpaid, so only a test sets it. */
    static boolean writePaid(Req r, JsonObject u, String mcId) {
        return r.store.first("order", x -> x.get("uid").equals(u.get("uid")) && x.get("suit_id").getAsString().equals("write" + mcId) && x.get("orderstatus").getAsInt() == OrderApi.PAID) != null;
    }

    /** Those who handed in the mock (m_id), one row each with their subjects' summed score and time, best first, the shorter time first on equal scores. */
    private static java.util.List<JsonObject> ranked(Req r) {
        java.util.Map<String, JsonObject> byUser = new java.util.LinkedHashMap<>();
        for (JsonElement e : mockRecords(r)) {
            JsonObject rec = e.getAsJsonObject(), row = byUser.computeIfAbsent(rec.get("uid").getAsString(), k -> Req.wrap("uid", rec.get("uid")));
            row.addProperty("score", (row.has("score") ? row.get("score").getAsDouble() : 0) + rec.get("score").getAsDouble());
            row.addProperty("use_second", (row.has("use_second") ? row.get("use_second").getAsInt() : 0) + rec.get("use_second").getAsInt());
        }
        java.util.List<JsonObject> rows = new java.util.ArrayList<>(byUser.values());
        rows.sort((a, b) -> a.get("score").getAsDouble() != b.get("score").getAsDouble() ? Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble())
                : Integer.compare(a.get("use_second").getAsInt(), b.get("use_second").getAsInt()));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("mock_rank", i + 1);
        return rows;
    }

    private static double paperScore(Req r, JsonObject m) {
        return paper(r, child(m, "").get("test_id").getAsString()).getAsJsonObject("test_info").get("sum_score").getAsDouble();
    }

    private static JsonArray mockRecords(Req r) {
        String m = r.need("m_id");
        return r.store.rows("mockrecord", x -> x.get("m_id").getAsString().equals(m));
    }

    /** A mock as its list row: open from an hour ago for three hours, with the join count and the caller's join state. */
    private static JsonObject mock(Req r, JsonObject m) {
        JsonObject o = m.deepCopy();
        long start = now() / 3600 * 3600 - 3600;
        o.addProperty("start_time", start);
        o.addProperty("end_time", start + 3 * 3600);
        o.addProperty("now_time", now());
        // Status as the mock screens read it: 1 not started, 2 sitting, 3 over; now_subject is the child_type open now.
        o.addProperty("status", 2);
        o.addProperty("now_subject", 1);
        JsonObject u = r.userOrNull();
        for (JsonObject c : children(o)) {
            c.add("m_id", m.get("id"));
            c.addProperty("status", 2);
            c.addProperty("is_free", u != null && writePaid(r, u, c.get("id").getAsString()) ? 1 : 0);
        }
        o.addProperty("user_num", r.count("mockjoin", m.get("id").getAsString()));
        o.addProperty("is_join", r.marked("mockjoin", m.get("id").getAsString()) ? 1 : 0);
        for (String k : new String[]{"mock_info", "pro", "course"}) o.add(k, new JsonArray());
        return o;
    }
}
