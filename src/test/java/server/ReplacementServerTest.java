/*
 * Exercises a ReplacementServer over real HTTP, posting forms to the paths the app uses and
 * reading each JSON reply. It covers sign-up and login, paging, orders and payment state,
 * question-bank grading, mock exams, collects, forum posts, third-party login, update checks and
 * school filters. One server serves the whole class, so its stored data is shared: each test signs
 * up its own phone number and relies only on rows it made or on the server's built-in data.
 * Verification codes reach the test only through the server's log, which a handler added in start
 * copies into a list that loggedCode searches.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The replacement server's core rules, through HTTP as the app calls it. */
public class ReplacementServerTest {
    /**
     * Started once in start and stopped once in stop, so data written by one test stays in place
     * for the tests run after it.
     */
    private static ReplacementServer server;
    /**
     * Holds the message of every record the server logs. The handler may be called from threads
     * other than the test's, so both writing and reading lock on this list.
     */
    private static final List<String> log = new ArrayList<>();

    @BeforeClass
    public static void start() {
        // Installed before the server starts, so no message logged from then on is missed.
        ReplacementServer.LOG.addHandler(new Handler() {
            @Override
            public void publish(LogRecord r) {
                synchronized (log) {
                    log.add(r.getMessage());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        server = ReplacementServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Sends form as a UTF-8 body with no URL-encoding applied, so any encoding a value needs is
     * the caller's to do, as the photo search does. Writing to the output stream makes
     * HttpURLConnection send a POST. An error status makes getInputStream throw, and a body that
     * is not a JSON object makes the parse throw, so either one fails the test.
     */
    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The code the server wrote to its log for the phone (there is no SMS service). */
    private static String loggedCode(String phone) {
        // Scans every captured message and keeps the last match, so when a phone has been sent
        // more than one code the newest wins; it returns null if none was logged. For example, a
        // message containing "13900000001: 123456" yields 123456.
        String code = null;
        synchronized (log) {
            for (String line : log) {
                Matcher m = Pattern.compile(phone + ": (\\d{6})").matcher(line);
                if (m.find()) code = m.group(1);
            }
        }
        return code;
    }

    @Test
    public void registeredUserLogsInByPasswordAndWrongPasswordIsRefused() throws IOException {
        // The older registration paths answer code 2 on success, where the newer login paths
        // answer 0. Registration carries the MD5 of the password and login_pwd the plain text; the
        // token assertion shows that both reach the same account.
        assertEquals(2, post("index/User/code", "username=13900000001&type=0").get("code").getAsInt());
        JsonObject reg = post("index/User/add", "username=13900000001&type=0&password=" + Store.md5("secret1")
                + "&vcode=" + loggedCode("13900000001"));
        assertEquals(2, reg.get("code").getAsInt());
        JsonObject login = post("login/login_pwd", "username=13900000001&password=secret1&source=0");
        assertEquals(0, login.get("code").getAsInt());
        assertEquals(reg.getAsJsonObject("data").get("token"), login.getAsJsonObject("data").get("user_token"));
        JsonObject wrong = post("login/login_pwd", "username=13900000001&password=secret2&source=0");
        assertEquals(1, wrong.get("code").getAsInt());
        assertEquals("账号或密码错误", wrong.get("message").getAsString());
    }

    @Test
    public void smsCodeLogsInOnceAndRegistersANewPhone() throws IOException {
        // This phone was never registered, yet the code login below succeeds and returns it as the
        // username, so this path creates the account.
        post("login/send_sms", "username=13900000002&type=1");
        String code = loggedCode("13900000002");
        JsonObject login = post("login/login_code", "username=13900000002&source=0&code=" + code);
        assertEquals(0, login.get("code").getAsInt());
        assertEquals("13900000002", login.getAsJsonObject("data").get("username").getAsString());
        // The same code sent a second time is refused, so a code works for one login only.
        assertEquals("验证码错误", post("login/login_code", "username=13900000002&source=0&code=" + code).get("message").getAsString());
    }

    @Test
    public void listsArePagedByPageAndLimit() throws IOException {
        // Project 1 has exactly two courses in the server's data. A page p with limit n skips
        // (p-1)*n of them, so page 2 with limit 1 is the second course (live_id 2), and page 3
        // with limit 1 skips both and is empty.
        assertEquals(2, post("course/list", "project_id=1&page=1&limit=10").getAsJsonArray("data").size());
        JsonObject second = post("course/list", "project_id=1&page=2&limit=1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(2, second.get("live_id").getAsInt());
        assertEquals(0, post("course/list", "project_id=1&page=3&limit=1").getAsJsonArray("data").size());
    }

    @Test
    public void orderIsPricedFromItsGoodAndStaysUnpaid() throws IOException {
        // live_newprice=1 is ignored: the price of 1599.00 comes from course 2 itself.
        JsonObject order = post("order/render", "course_id=2&source=0&live_newprice=1").getAsJsonObject("data");
        assertEquals("1599.00", order.get("payprice").getAsString());
        assertEquals(OrderApi.UNPAID, order.get("orderstatus").getAsInt());
        // A client reporting a payment status does not pay the order, so market_order still
        // answers that the order is unpaid.
        post("order/app_return", "status=2&id=" + order.get("oid").getAsString());
        assertEquals("订单未支付", post("order/market_order", "id=" + order.get("oid").getAsString()).get("message").getAsString());
        assertTrue(post("order/render", "course_id=1").get("code").getAsInt() != 0); // a free course is joined, not bought
    }

    /** Registers the phone through the older client's paths and returns its token. */
    private static String token(String phone) throws IOException {
        // Every test passes a different number, since the server keeps its accounts for the whole
        // class.
        post("index/User/code", "username=" + phone + "&type=0");
        return post("index/User/add", "username=" + phone + "&type=0&password=" + Store.md5("pw") + "&vcode=" + loggedCode(phone))
                .getAsJsonObject("data").get("token").getAsString();
    }

    @Test
    public void pastPaperHandInIsGradedAgainstItsAnswersAndWrongAnswersGoToTheBook() throws IOException {
        String t = "token=" + token("13900000003");
        // The app claims 3 right; the server grades: 1001 right, 1002 wrong, 1003 left blank.
        JsonObject done = post("index/tkQuestion/truthRecord", t + "&test_id=101&type=1&true_num=3&err_num=0&use_second=60&test_info="
                + "[{\"test_number\":1001,\"user_answer\":\"2\"},{\"test_number\":1002,\"user_answer\":\"0\"}]");
        assertEquals(1, done.getAsJsonObject("data").get("status").getAsInt());
        // These counts come from the server's own grading, not from the true_num=3 and err_num=0
        // sent above. The blank 1003 counts as wrong, giving 1 right and 2 wrong.
        JsonObject rec = post("index/tkQuestion/userErrRecord", t + "&p=1").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, rec.get("true_num").getAsInt());
        assertEquals(2, rec.get("err_num").getAsInt());
        // The wrong answers from paper 101 are looked up under mc_id 11.
        String errInfo = post("index/tkQuestion/userErrRecordInfo", t + "&mc_id=11").getAsJsonObject("data").get("err_info").getAsString();
        assertTrue(errInfo.contains("1002") && errInfo.contains("1003") && !errInfo.contains("1001"));
        // Deleting 1002 from the book leaves only 1003, so err_num drops from 2 to 1.
        post("index/tikuMock/delErr", t + "&mc_id=11&test_number=1002");
        assertEquals(1, post("index/tkQuestion/userErrRecordInfo", t + "&mc_id=11").getAsJsonObject("data").get("err_num").getAsInt());
        // Without a token the server answers code 1008 instead of data.
        assertEquals(1008, post("index/tkQuestion/userErrRecord", "p=1").get("code").getAsInt());
        // The photo search finds the question by its text, with the answer given last.
        JsonObject found = post("index/tkQuestion/seaTest", t + "&word=" + java.net.URLEncoder.encode(" 2×3=? A.3 B.4", "UTF-8")).getAsJsonObject("data");
        // test_number is joined in as a raw JsonElement, so the expected text needs it to be a
        // JSON number, since a string would print with quotes. The user_answer of 0 is the answer
        // this user gave to 1002 in the hand-in above.
        assertEquals("1002|0", found.getAsJsonObject("list").get("test_number") + "|" + found.getAsJsonObject("user_accuracy").get("user_answer").getAsString());
    }

    @Test
    public void freeMockJoinsAndRanksByScorePaidMockWaitsForItsOrder() throws IOException {
        String a = "token=" + token("13900000004"), b = "token=" + token("13900000005");
        // Mock 2 is paid, so joining it answers status 2, while free mock 1 answers status 1 for
        // both users below.
        assertEquals(2, post("index/tikuMock/userJoin", a + "&m_id=2").getAsJsonObject("data").get("status").getAsInt());
        assertEquals(1, post("index/tikuMock/mockRecord", a + "&m_id=1&mc_id=11").get("code").getAsInt()); // not joined
        for (String t : new String[]{a, b}) assertEquals(1, post("index/tikuMock/userJoin", t + "&m_id=1").getAsJsonObject("data").get("status").getAsInt());
        // a answers only 1001, while b answers 1001 and 1003, which puts b first with 6 and a
        // second.
        post("index/tikuMock/mockRecord", a + "&m_id=1&mc_id=11&use_second=100&test_info=[{\"test_number\":1001,\"user_answer\":\"2\"}]");
        post("index/tikuMock/mockRecord", b + "&m_id=1&mc_id=11&use_second=100&test_info=[{\"test_number\":1001,\"user_answer\":\"2\"},{\"test_number\":1003,\"user_answer\":\"0\"}]");
        JsonObject rank = post("index/yxmock/mock_ranks", a + "&m_id=1").getAsJsonObject("data");
        assertEquals(2, rank.getAsJsonObject("user").get("mock_rank").getAsInt());
        assertEquals(6.0, rank.getAsJsonArray("info").get(0).getAsJsonObject().get("score").getAsDouble(), 0);
        // b's report: best 6, one reached the line of 6, b beat the one other; its sections end in the total.
        JsonObject report = post("index/yxmock/report", b + "&m_id=1").getAsJsonObject("data").getAsJsonObject("report");
        // defeat_rate is the share of the other takers that b outscored: 1 of 1 gives 100%.
        assertEquals("1|100%", report.get("national_line_num").getAsString() + "|" + report.get("defeat_rate").getAsString());
        assertEquals("[{\"name\":\"问题求解\",\"score\":6.0},{\"name\":\"总分\",\"score\":6.0}]", report.getAsJsonArray("subject").get(0).getAsJsonObject().get("min_score").toString());
        // The share page repeats a's rank of 2 among the two takers.
        assertEquals(2, post("index/tikuMock/mokcShare", a + "&m_id=1").getAsJsonObject("data").get("total_rank").getAsInt());
        // 6 of 9 is 200 of 300, at or above both schools' lines (190, 200): both are recommended.
        String mr = post("index/tikuMock/userRecordInfo", b + "&m_id=1&mc_id=11").getAsJsonObject("data").getAsJsonObject("user_info").get("mr_id").getAsString();
        JsonObject schools = post("index/tikuMock/mockSchool", b + "&mr_id=" + mr).getAsJsonObject("data");
        assertEquals(1, schools.get("is_finish").getAsInt());
        // reco_rate is joined in as a raw JsonElement, so "99,99" needs both values to be JSON
        // numbers.
        assertEquals("99,99", schools.getAsJsonArray("list").get(0).getAsJsonObject().get("reco_rate") + "," + schools.getAsJsonArray("list").get(1).getAsJsonObject().get("reco_rate"));
    }

    @Test
    public void mockMarkingIsUnpaidUntilItsOrderIsPaid() throws IOException {
        String t = "token=" + token("13900000008");
        // Marking for mock 1, section 11, starts out unpaid.
        assertEquals(0, post("index/tikuMock/userIsfree", t + "&m_id=1&mc_id=11").getAsJsonObject("data").get("user_is_free").getAsInt());
        // An ordertype 6 order for id 11 stays unpaid on its own, so the flag doesn't change yet.
        post("index/Order/submitOrder", t + "&ordertype=6&id=11&paytype=1");
        assertEquals(0, post("index/tikuMock/userIsfree", t + "&m_id=1&mc_id=11").getAsJsonObject("data").get("user_is_free").getAsInt());
        // The billing service never pays; the test marks the order paid as a payment would.
        server.rows("order").get(server.rows("order").size() - 1).getAsJsonObject().addProperty("orderstatus", OrderApi.PAID);
        assertEquals(1, post("index/tikuMock/userIsfree", t + "&m_id=1&mc_id=11").getAsJsonObject("data").get("user_is_free").getAsInt());
        assertEquals(1, post("index/tikuMock/userRecordInfo", t + "&m_id=1&mc_id=11").getAsJsonObject("data").get("is_free").getAsInt());
        // Paying for section 11 leaves mock 2's section 12 unpaid: the flag follows the id that
        // was ordered.
        assertEquals(0, post("index/tikuMock/userIsfree", t + "&m_id=2&mc_id=12").getAsJsonObject("data").get("user_is_free").getAsInt());
    }

    private static String uid(String token) throws IOException {
        // Reads the public user id that other endpoints take as uid or personal_uid.
        return post("index/Personal/userInfo", "token=" + token).getAsJsonObject("data").get("personal_uid").getAsString();
    }

    @Test
    public void questionCollectFollowsTheAskedType() throws IOException {
        // t carries the fixed question and form fields, and only type changes between the requests
        // in the loop.
        String t = "token=" + token("13900000033") + "&test_number=1002&tixing=1&test_info={}", is = "index/tkQuestion/isCollect";
        // Type 1 asked twice keeps the collect, type 2 asked twice leaves none: nothing toggles.
        for (String type : new String[]{"1", "1", "2", "2"}) {
            post("index/tkQuestion/testCollect", t + "&type=" + type);
            // isCollect reports a collect by including test_number in its data.
            assertEquals(type.equals("1"), post(is, t).getAsJsonObject("data").has("test_number"));
        }
    }

    @Test
    public void olderCoursePagesKeepCollectsJoinsAndPlays() throws IOException {
        String tk = token("13900000009"), t = "token=" + tk, uid = "uid=" + uid(tk);
        // A collect shows on the course's and the live course's header; noWant takes it back.
        post("index/Suit/wantClass", t + "&course_id=2&type=3");
        post("index/Suit/wantClass", t + "&course_id=4&type=4");
        assertEquals(1, post("index/live/livePreheat", t + "&live_id=4").getAsJsonObject("data").get("live_collect").getAsInt());
        assertEquals(1, post("index/Suit/suitPreheat", t + "&suit_id=2").getAsJsonObject("data").get("suit_collect").getAsInt());
        post("index/Suit/noWant", t + "&course_id=2&type=3");
        assertEquals(0, post("index/Suit/suitPreheat", t + "&suit_id=2").getAsJsonObject("data").get("suit_collect").getAsInt());
        // A free live course is joined at once, a paid one asks for payment.
        assertEquals(3, post("index/live/liveAbouts", t + "&live_id=2").getAsJsonObject("data").get("status").getAsInt());
        assertEquals(1, post("index/live/liveAbouts", t + "&live_id=4").getAsJsonObject("data").get("status").getAsInt());
        assertEquals(1, post("index/live/liveClass", t + "&live_id=4").getAsJsonObject("data").get("isplan").getAsInt());
        // A lesson played in the older player and a live room entered: 2 of course 4's 5 lessons.
        assertEquals("0", post("course/detail", uid + "&course_id=4").getAsJsonObject("data").get("look_status").getAsString());
        post("index/Suit/recordTime", t + "&" + uid + "&suit_id=4&class_id=411");
        post("index/Live/lookRecord", t + "&" + uid + "&live_id=4&live_class_id=415");
        assertEquals("40%", post("course/detail", uid + "&course_id=4").getAsJsonObject("data").get("look_status").getAsString());
        // The older catalogue gives a lesson's download sizes.
        JsonObject lesson = post("index/suit/classLook", "suit_id=4").getAsJsonObject("data").getAsJsonArray("play").get(0).getAsJsonObject().getAsJsonArray("video").get(0).getAsJsonObject();
        assertEquals(52428800, lesson.get("class_size").getAsLong());
    }

    @Test
    public void personalPageListsTheUsersCoursesAndPosts() throws IOException {
        String tk = token("13900000010"), uid = uid(tk);
        // instPlan puts suit 4 in the user's plan, and that is the course userCourse lists first.
        post("index/Suit/instPlan", "token=" + tk + "&suit_id=4");
        // This post is sent as a plain form and the forum test's post as multipart; the server
        // accepts both.
        post("index/post/postAdd", "token=" + tk + "&pro_id=2&title=打卡第一天");
        assertEquals("英语二词汇基础", post("index/Personal/userCourse", "personal_uid=" + uid).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("course_name").getAsString());
        assertEquals("打卡第一天", post("index/Personal/userPost", "personal_uid=" + uid + "&p=1").getAsJsonObject("data").getAsJsonArray("post_list").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void thirdPartyIdLogsInOnceBoundToAPhone() throws IOException {
        // An unknown wx_id gives activationStatus 0 rather than an error.
        assertEquals(0, post("index/Personal/loginThree", "wx_id=wx42&type=2").getAsJsonObject("data").getAsJsonObject("info").get("activationStatus").getAsInt());
        post("index/User/code", "username=13900000011&type=1");
        // activateUser binds wx42 to the phone, checked against the code sent with type 1.
        post("index/Personal/activateUser", "username=13900000011&password=" + Store.md5("pw") + "&wx_id=wx42&vcode=" + loggedCode("13900000011"));
        assertEquals("13900000011", post("index/Personal/loginThree", "wx_id=wx42&type=2").getAsJsonObject("data").getAsJsonObject("info").get("username").getAsString());
    }

    @Test
    public void updateCheckOffersTheBuildToAnOlderClientOnly() throws IOException {
        // The server's build is offered as a forced update to 4.0.1 but not to 4.0.2.
        assertEquals(1, post("index/User/version_up", "version=4.0.1").getAsJsonObject("data").get("is_force").getAsInt());
        assertEquals(0, post("index/User/version_up", "version=4.0.2").getAsJsonObject("data").get("is_force").getAsInt());
    }

    @Test
    public void forumPublishWithImageAndReplyAreStoredAndListed() throws IOException {
        String t = token("13900000006");
        // The request is built by hand because post only sends url-encoded forms. The boundary in
        // the header must match the ***** markers in the body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "index/post/postAdd").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data;boundary=*****");
        String body = "--*****\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + t + "\r\n--*****\r\nContent-Disposition: form-data; name=\"pro_id\"\r\n\r\n2\r\n"
                + "--*****\r\nContent-Disposition: form-data; name=\"title\"\r\n\r\n我的帖子\r\n--*****\r\nContent-Disposition: form-data; name=\"img0\"; filename=\"a.png\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\nPNGDATA\r\n--*****--\r\n";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Code 2 is the older path's success answer, as at registration.
        assertEquals(2, JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("code").getAsInt());
        // Other tests may also post under pro_id 2, so item 0 being this post needs the list to
        // put it first.
        JsonObject mine = post("index/post/postList", "pro_id=2&p=1").getAsJsonObject("data").getAsJsonArray("post_list").get(0).getAsJsonObject();
        assertEquals("我的帖子", mine.get("title").getAsString());
        // pro_id 1 has one pinned post in the server's own data.
        assertEquals(1, post("index/post/postList", "pro_id=1&p=1").getAsJsonObject("data").getAsJsonArray("top_info").size());
        // The stored image is served back at its src URL with the uploaded bytes unchanged.
        try (InputStream in = new URL(mine.getAsJsonArray("image").get(0).getAsJsonObject().get("src").getAsString()).openStream()) {
            assertEquals("PNGDATA", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        String id = mine.get("topic_id").getAsString();
        post("index/post/replyAdd", "token=" + t + "&topic_id=" + id + "&content=顶&reply_type=1");
        JsonObject reply = post("index/post/replyShow", "topic_id=" + id + "&p=1").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("顶", reply.get("content").getAsString());
        // posts counts the replies, which is one after the reply above.
        assertEquals(1, post("index/post/postShow", "topic_id=" + id).getAsJsonObject("data").get("posts").getAsInt());
    }

    @Test
    public void olderOrderIsPricedFromItsGoodsLessACouponThatIsThenUsedUp() throws IOException {
        String t = "token=" + token("13900000007"), order = t + "&ordertype=4&id=2&count=1&address_id=0&express=0&paytype=1&coupon_id=1&price=0.01";
        JsonObject d = post("index/Order/submitOrder", order).getAsJsonObject("data");
        assertEquals(1, d.get("status").getAsInt());
        JsonObject o = post("index/Order/orderOneInfo", t + "&ordernum=" + d.get("ordernum").getAsString()).getAsJsonObject("data");
        // The payable amount is the good's price less coupon 1, not the price=0.01 the client
        // sent.
        assertEquals("1579.00", o.get("payprice").getAsString());
        assertEquals(1, o.get("orderstatus").getAsInt());
        // Sending the same order again is refused with code 1, the coupon having been used.
        assertEquals(1, post("index/Order/submitOrder", order).get("code").getAsInt());
        // An order of ordertype 2 for id 1 is refused as well.
        assertEquals(1, post("index/Order/submitOrder", t + "&ordertype=2&id=1&address_id=0&paytype=1").get("code").getAsInt());
    }

    @Test
    public void mpaccSchoolListKeepsOnlySchoolsWithTheAskedFeaturesAndTuition() throws IOException {
        assertEquals(2, post("index/School/schoolList", "type=2").getAsJsonObject("data").getAsJsonArray("list").size());
        // is_teach together with a tuition cap of 15 narrows the two schools to school 2; with
        // is_985 and the same cap, none remain.
        JsonObject only = post("index/School/schoolList", "type=2&is_teach=1&max_tuition=15").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2, only.get("id").getAsInt());
        assertEquals(0, post("index/School/schoolList", "type=2&is_985=1&max_tuition=15").getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
