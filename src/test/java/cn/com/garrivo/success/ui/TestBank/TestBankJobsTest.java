package cn.com.garrivo.success.ui.TestBank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntSupplier;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.ui.TestBank.Fragment.SingleSelectFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.TestRecordsPagerFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Question bank jobs: past paper -> answer -> report -> analysis; mock join -> sit -> result; wrong-answer book. */
public class TestBankJobsTest extends AppTestBase {

    /** The list row that shows s. */
    static View row(Activity a, String s) {
        View v = findText(a, s);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps a control the user sees: shown, with a height. */
    static void press(View v) {
        assertTrue(v.isShown() && v.getHeight() > 0);
        v.performClick();
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        assertTrue(i.getComponent() == null || i.getComponent().getClassName().equals(c.getName()));
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static Intent next(Activity a) throws InterruptedException {
        Intent[] n = new Intent[1];
        idleUntil(() -> (n[0] = shadowOf(a).getNextStartedActivity()) != null);
        return n[0];
    }

    @Test
    public void pastPaperAnsweredGradedAndAnalysed() throws Exception {
        logIn("13900000001");
        // TestBankFragment's nav item opens the class the server names with the subject id.
        HistoryTestActivity list = open(HistoryTestActivity.class, new Intent().putExtra("sid", "1"));
        assertTrue(idleUntil(() -> findText(list, "2024年管理类联考综合真题") != null));
        tap(findText(list, "2024年管理类联考综合真题"));
        HistoryInfoActivity info = open(HistoryInfoActivity.class, next(list));
        assertTrue(idleUntil(() -> findText(info, "共3道") != null));
        press(info.findViewById(R.id.history_info_start));
        TestBankStrActivity str = open(TestBankStrActivity.class, next(info));
        assertTrue(idleUntil(() -> fragments(str, SingleSelectFragment.class) >= 3));
        // Q1 right (C), Q2 wrong (A), Q3 left blank; the page's JS bridge reports the tapped option.
        answer(str, 1, 2);
        answer(str, 2, 0);
        page(str, 4);
        press(str.findViewById(R.id.test_result_submit));
        TestReportActivity report = open(TestReportActivity.class, next(str));
        assertTrue(idleUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", ((TextView) report.findViewById(R.id.test_repoet_true_num)).getText().toString());
        assertEquals("33.00%", ((TextView) report.findViewById(R.id.test_report_accuracy_tv)).getText().toString());
        press(report.findViewById(R.id.test_repeor_false_answer));
        TestAnserActivity analysis = open(TestAnserActivity.class, next(report));
        // The wrong-answer analysis holds Q2 (answered A, key D) and the blank Q3; each page hands its question to the HTML page.
        assertEquals(2, pager(analysis).getAdapter().getCount());
        String q2 = html(page(analysis, 0).getView());
        assertTrue(q2, q2.contains("2×3=6，选D。") && q2.contains("\"userAnswer\":\"0\""));
    }

    /** The question JSON an answer fragment's WebView page reads through its "Htmlcontent" bridge. */
    static String html(View v) {
        return ((TestHtmlJs) shadowOf(find(v, WebView.class)).getJavascriptInterface("Htmlcontent")).getTestStr();
    }

    /** A new user registers for the free mock, sits it, hands it in and follows it up: analysis, rank, score tab, and its detail from 我的模考. */
    @Test
    public void freeMockJoinedSatAndFollowedUp() throws Exception {
        logIn("13900000002");
        MockListActivity list = open(MockListActivity.class, new Intent());
        assertTrue(idleUntil(() -> findText(list, "管综全国大模考（第一季）") != null));
        tap(findText(list, "管综全国大模考（第一季）"));
        MockInfoActivity info = open(MockInfoActivity.class, next(list));
        assertTrue(idleUntil(() -> findText(info, "管综全国大模考（第一季）") != null));
        press(info.findViewById(R.id.mock_info_bottom_join_lay));
        assertTrue(idleUntil(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast())));
        // The mock is sitting now (status 2): its subject row's begin button opens the paper.
        assertTrue(idleUntil(() -> findText(info, "管理类综合") != null));
        row(info, "管理类综合").findViewById(R.id.mock_info_pager_begin).performClick();
        TestBankStrActivity str = open(TestBankStrActivity.class, next(info));
        assertTrue(idleUntil(() -> fragments(str, SingleSelectFragment.class) >= 3));
        // Each section opens with its intro page: the section's name and marks.
        assertEquals("一、问题求解：共3题，共9分", hint(str));
        // The paper's clock runs until the mock closes: the page stays open.
        assertFalse(str.isFinishing());
        answer(str, 1, 2);
        answer(str, 2, 1);
        answer(str, 3, 0);
        page(str, 4);
        str.findViewById(R.id.test_result_submit).performClick();
        // Q1 and Q3 right (3 points each), Q2 wrong: the server takes the hand-in and the result shows 6 points.
        MockResultActivity result = open(MockResultActivity.class, next(str));
        assertTrue(idleUntil(() -> "6.0".equals(shown(result, R.id.mock_garde_sum))));
        assertTrue(server.rows("mockrecord").get(0).getAsJsonObject().get("use_second").getAsInt() < 60);
        // The analysis of this hand-in: every question with the answer given.
        tap(result.findViewById(R.id.mock_all_lay));
        TestAnserActivity analysis = open(TestAnserActivity.class, next(result));
        assertEquals(3, pager(analysis).getAdapter().getCount());
        assertTrue(html(page(analysis, 1).getView()).contains("\"userAnswer\":\"1\""));
        // Rank and score tabs of the mock's page.
        MockInfoActivity again = open(MockInfoActivity.class, new Intent().putExtra("m_id", "1"));
        assertTrue(idleUntil(() -> "1".equals(shown(again, R.id.mock_rank_self_num))));
        assertEquals("6.0", shown(again, R.id.mock_rank_score));
        // The score tab: the best score, how many reached the national line, the share beaten.
        assertTrue(idleUntil(() -> "6".equals(shown(again, R.id.mock_score_hight))));
        assertEquals("1", shown(again, R.id.mock_score_line));
        // Its detail from 我的模考: the overall tab lists the subject's section scores.
        MyMokaoActivity mine = open(MyMokaoActivity.class, new Intent());
        assertTrue(idleUntil(() -> findText(mine, "总分：6.0") != null));
        tap(findText(mine, "总分：6.0"));
        MockDetailActivity detail = open(MockDetailActivity.class, next(mine));
        assertFalse(detail.isFinishing());
        assertTrue(idleUntil(() -> findText(detail, "问题求解") != null));
    }

    /** Two handed-in mocks: each one's score page opens from 我的模考's 试卷分析 and from the mock page's subject cell (查看解析). */
    @Test
    public void mockScorePagesOpenFromMyMocksAndFromTheMock() throws Exception {
        logIn("13900000007");
        // Mock, its subject, the hand-in, the subject's name, its paper's name, the score.
        String[][] mocks = {{"1", "11", "[{\"test_number\":1001,\"user_answer\":\"2\"}]", "管理类综合", "2024年管理类联考综合真题", "3.0"},
                {"3", "13", "[{\"test_number\":3004,\"child_id\":1,\"user_answer\":\"0\"}]", "英语写作", "英语二写作与阅读练习", "2.0"}};
        for (String[] m : mocks) {
            call("index/tikuMock/userJoin", "m_id", m[0]);
            call("index/tikuMock/mockRecord", "m_id", m[0], "mc_id", m[1], "test_info", m[2]);
            MyMokaoActivity mine = open(MyMokaoActivity.class, new Intent());
            assertTrue(idleUntil(() -> findText(mine, "总分：" + m[5]) != null));
            tap(findText(mine, "总分：" + m[5]));
            MockDetailActivity detail = open(MockDetailActivity.class, next(mine));
            assertTrue(idleUntil(() -> pager(detail).getAdapter() != null));
            press(page(detail, 1).getView().findViewById(R.id.mokao_report_info_btn));
            scorePage(next(detail), m);
            // The mock page, as its list row opens it.
            MockInfoActivity info = open(MockInfoActivity.class, new Intent().putExtra("m_id", m[0]));
            assertTrue(idleUntil(() -> findText(info, m[3]) != null));
            press(row(info, m[3]).findViewById(R.id.mock_info_pager_score));
            scorePage(next(info), m);
        }
    }

    /** The mock page's answer arrives before its pager has made the info page: the subjects show once it has. */
    @Test
    public void mockPageAnsweredBeforeItsInfoPageIsMadeListsItsSubjects() throws Exception {
        logIn("13900000008");
        ActivityController<MockInfoActivity> c = Robolectric.buildActivity(MockInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MockInfoActivity.class).putExtra("m_id", "1")).create();
        java.lang.reflect.Field bean = MockInfoActivity.class.getDeclaredField("mockInfoBean");
        bean.setAccessible(true);
        assertTrue(idleUntil(() -> { try { return bean.get(c.get()) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } }));
        MockInfoActivity info = c.start().resume().visible().get();
        assertTrue(idleUntil(() -> findText(info, "管理类综合") != null));
    }

    /** The score page of mock m: the paper's name and the hand-in's score; its 全部解析 opens the analysis. */
    static void scorePage(Intent i, String[] m) throws Exception {
        MockTestInfoActivity score = open(MockTestInfoActivity.class, i);
        assertTrue(idleUntil(() -> m[4].equals(shown(score, R.id.mock_result_pager_title))));
        assertEquals(Double.parseDouble(m[5]), Double.parseDouble(shown(score, R.id.mock_garde_sum)), 0);
        assertFalse(score.isFinishing());
        press(score.findViewById(R.id.mock_all_lay));
        assertEquals(TestAnserActivity.class.getName(), next(score).getComponent().getClassName());
    }

    @Test
    public void paidMockGoesToTheOrderScreenAndStaysUnjoined() throws Exception {
        logIn("13900000004");
        MockInfoActivity info = open(MockInfoActivity.class, new Intent().putExtra("m_id", "2"));
        assertTrue(idleUntil(() -> findText(info, "英语二冲刺模考") != null));
        press(info.findViewById(R.id.mock_info_bottom_buy));
        PopupWindow buy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        findText(buy.getContentView(), "立即购买").performClick();
        Intent order = next(info);
        assertEquals("cn.com.garrivo.success.ui.Order.MokaoOrderActivity", order.getComponent().getClassName());
        assertEquals("19.90", order.getStringExtra("price"));
        // Not paid: joining still asks for the order (status 2).
        assertEquals(2, call("index/tikuMock/userJoin", "m_id", "2").status);
    }

    @Test
    public void pastPaperResumesFromTheCache() throws Exception {
        logIn("13900000006");
        // The intent HistoryInfoActivity's start button builds; paper 102 ends with a multi-select (key A and C).
        Intent start = new Intent().putExtra("id", "102").putExtra("mc_id", "12").putExtra("type", "1");
        ActivityController<TestBankStrActivity> first = Robolectric.buildActivity(TestBankStrActivity.class, start.setClass(RuntimeEnvironment.getApplication(), TestBankStrActivity.class)).setup();
        assertTrue(idleUntil(() -> fragments(first.get(), SingleSelectFragment.class) >= 1));
        assertEquals("一、词汇：共3题，共6分", hint(first.get()));
        answer(first.get(), 1, 1);
        View multi = page(first.get(), 3).getView();
        for (String o : new String[]{"A", "C"}) ((View) findText(multi, o).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        first.pause().stop().destroy();
        // Reopened, the paper asks to go on from the saved answers.
        TestBankStrActivity str = open(TestBankStrActivity.class, start);
        ShadowDialog.getLatestDialog().findViewById(R.id.message_tip_yes).performClick();
        assertTrue(idleUntil(() -> fragments(str, SingleSelectFragment.class) >= 1));
        page(str, 4);
        str.findViewById(R.id.test_result_submit).performClick();
        TestReportActivity report = open(TestReportActivity.class, next(str));
        assertEquals("2", shown(report, R.id.test_repoet_true_num));
        // The written question's 2 points are not in the answerable score.
        assertEquals("总分：6.0分（可作答得分4）", shown(report, R.id.test_report_sum_socre));
    }

    /** Paper 103's fill-in answered with text in its mock is cached by question; the past paper 103, resumed, hands it in as text. */
    @Test
    public void pastPaperResumedHandsInACachedTextAnswerAsText() throws Exception {
        logIn("13900000036");
        call("index/tikuMock/userJoin", "m_id", "3");
        TestBankStrActivity mock = open(TestBankStrActivity.class, new Intent().putExtra("id", "103").putExtra("type", "2").putExtra("m_id", "3").putExtra("mc_id", "13").putExtra("child_type", "1"));
        assertTrue(idleUntil(() -> pager(mock) != null && pager(mock).getAdapter() != null));
        TestBankMoreJobsTest.write(page(mock, 1), "7");
        // Left once, the past paper offers to go on from the cache.
        Intent start = new Intent().putExtra("id", "103").putExtra("mc_id", "13").putExtra("type", "1");
        Robolectric.buildActivity(TestBankStrActivity.class, start.setClass(RuntimeEnvironment.getApplication(), TestBankStrActivity.class)).setup().pause().stop().destroy();
        TestBankStrActivity str = open(TestBankStrActivity.class, start);
        ShadowDialog.getLatestDialog().findViewById(R.id.message_tip_yes).performClick();
        assertTrue(idleUntil(() -> pager(str) != null && pager(str).getAdapter() != null));
        page(str, pager(str).getAdapter().getCount() - 1);
        int records = server.rows("record").size();
        press(str.findViewById(R.id.test_result_submit));
        open(TestReportActivity.class, next(str));
        assertTrue(idleUntil(() -> server.rows("record").size() == records + 1));
        String sent = "";
        for (JsonElement a : server.rows("record").get(records).getAsJsonObject().getAsJsonArray("answers"))
            if (a.getAsJsonObject().get("test_number").getAsInt() == 3001) sent = a.getAsJsonObject().get("write_type") + " " + a.getAsJsonObject().get("answer_content");
        assertTrue(sent, sent.startsWith("1 ") && sent.contains(">7<"));
    }

    @Test
    public void practiceRecordOpensItsReportWithoutHandingInAgain() throws Exception {
        logIn("13900000005");
        // The 练习 tab lists the daily practice's records only: none, before and after a past paper is handed in.
        View before = page(open(TestRecordsActivity.class, new Intent()), 0).getView();
        assertTrue(idleUntil(() -> findText(before, "暂无练习记录") != null));
        call("index/tkQuestion/truthRecord", "test_id", "101", "type", "1", "test_info", "[{\"test_number\":1001,\"user_answer\":\"2\"}]");
        int records = server.rows("record").size();
        TestRecordsActivity list = open(TestRecordsActivity.class, new Intent());
        View practice = page(list, 0).getView();
        assertTrue(idleUntil(() -> findText(practice, "暂无练习记录") != null));
        View papers = page(list, 1).getView();
        assertTrue(idleUntil(() -> findText(papers, "2024年管理类联考综合真题") != null));
        tap(findText(papers, "2024年管理类联考综合真题"));
        TestReportActivity report = open(TestReportActivity.class, next(list));
        assertEquals("1", shown(report, R.id.test_repoet_true_num));
        // Nothing is handed in, so the grading dialog closes at once.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(records, server.rows("record").size());
    }

    /** A load-more tried with no network, then again once back online, lists the next page: no page of records is skipped. */
    @Test
    public void paperRecordsLoadMoreTriedOfflineSkipsNoPage() throws Exception {
        logIn("13900000026");
        for (int i = 0; i < 12; i++) call("index/tkQuestion/truthRecord", "test_id", "101", "type", "1", "test_info", "[{\"test_number\":1001,\"user_answer\":\"2\"}]");
        TestRecordsActivity list = open(TestRecordsActivity.class, new Intent());
        TestRecordsPagerFragment papers = (TestRecordsPagerFragment) page(list, 1);
        RecyclerView rows = papers.getView().findViewById(R.id.test_records_pager_recyclerview);
        // Ten rows a page, between the list's header and footer.
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 12));
        ShadowConnectivityManager net = shadowOf((ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo online = ((ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        net.setActiveNetworkInfo(null);
        papers.onLoadMore();
        net.setActiveNetworkInfo(online);
        papers.onLoadMore();
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 14));
    }

    /** The paper's HTML page reports a tapped option from the WebView's own bridge thread: the paper moves on to the next question. */
    @Test
    public void optionTappedOnThePageMovesOnFromTheBridgeThread() throws Exception {
        logIn("13900000027");
        TestBankStrActivity str = open(TestBankStrActivity.class, new Intent().putExtra("id", "102").putExtra("mc_id", "12").putExtra("type", "1"));
        assertTrue(idleUntil(() -> fragments(str, SingleSelectFragment.class) >= 1));
        SingleSelectFragment q1 = (SingleSelectFragment) page(str, 1);
        Thread bridge = new Thread(() -> q1.new JavascriptInterface().SelectClick(1));
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, pager(str).getCurrentItem());
    }

    @Test
    public void wrongAnswersInTheBookAndDeleted() throws Exception {
        logIn("13900000003");
        // A hand-in of the past paper: 1001 right, 1002 wrong, 1003 blank.
        call("index/tkQuestion/truthRecord", "test_id", "101", "type", "1", "test_info",
                "[{\"test_number\":1001,\"user_answer\":\"2\"},{\"test_number\":1002,\"user_answer\":\"0\"}]");
        TestErrorActivity book = open(TestErrorActivity.class, new Intent());
        pager(book).setCurrentItem(1);
        assertTrue(idleUntil(() -> findText(book, "共3道，作错2道") != null));
        tap(findText(book, "2024年管理类联考综合真题"));
        TestErrorListActivity wrong = open(TestErrorListActivity.class, next(book));
        // The list page's JS bridge reports the tapped question.
        wrong.new JavascriptInterface().SelectClick(0);
        ErrorAlaysisActivity analysis = open(ErrorAlaysisActivity.class, next(wrong));
        assertEquals(2, pager(analysis).getAdapter().getCount());
        assertTrue(html(page(analysis, 0).getView()).contains("2×3=6，选D。"));
        press(analysis.findViewById(R.id.test_ansewr_toolbar_del));
        assertTrue(idleUntil(() -> pager(analysis).getAdapter().getCount() == 1));
        assertTrue(html(page(analysis, 0).getView()).contains("10÷5=2，选A。"));
        TestErrorActivity again = open(TestErrorActivity.class, new Intent());
        pager(again).setCurrentItem(1);
        assertTrue(idleUntil(() -> findText(again, "共3道，作错1道") != null));
        // The last one deleted too: the analysis stays open and empty, and its delete and collect icons then do nothing.
        press(analysis.findViewById(R.id.test_ansewr_toolbar_del));
        assertTrue(idleUntil(() -> pager(analysis).getAdapter().getCount() == 0));
        for (int id : new int[]{R.id.test_ansewr_toolbar_del, R.id.test_ansewr_toolbar_collect}) {
            press(analysis.findViewById(id));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(analysis.isFinishing());
    }

    /** Paper 101 handed in with 1001 wrong: its list in 错题本, opened from the book, with the first question tapped. */
    private TestErrorListActivity wrongListTapped() throws Exception {
        call("index/tkQuestion/truthRecord", "test_id", "101", "type", "1", "test_info", "[{\"test_number\":1001,\"user_answer\":\"0\"}]");
        TestErrorActivity book = open(TestErrorActivity.class, new Intent());
        pager(book).setCurrentItem(1);
        assertTrue(idleUntil(() -> findText(book, "2024年管理类联考综合真题") != null));
        tap(findText(book, "2024年管理类联考综合真题"));
        TestErrorListActivity wrong = open(TestErrorListActivity.class, next(book));
        wrong.new JavascriptInterface().SelectClick(0);
        return wrong;
    }

    /** Two reading passages in 错题本, the first deleted: the second, now first, shows its own question, not the deleted passage's. */
    @Test
    public void passageDeletedLeavesTheNextPassageItsOwnQuestion() throws Exception {
        logIn("13900000028");
        TestErrorListActivity wrong = wrongListTapped();
        String first = "{\"test_number\":4002,\"tixing\":7,\"title\":\"Tom gets up at six.\",\"children\":[{\"id\":5,\"title\":\"When does Tom get up?\",\"answer\":\"0\",\"userAnswer\":\"-1\"}]}";
        String second = first.replace("4002", "4012").replace("Tom gets up at six.", "Ann lives in Rome.").replace("When does Tom get up?", "Where does Ann live?").replace("\"id\":5", "\"id\":7");
        ErrorAlaysisActivity analysis = open(ErrorAlaysisActivity.class, next(wrong).putExtra("json", "[" + first + "," + second + "]"));
        press(analysis.findViewById(R.id.test_ansewr_toolbar_del));
        assertTrue(idleUntil(() -> pager(analysis).getAdapter().getCount() == 1));
        assertNotNull(findText(analysis, "Ann lives in Rome."));
        assertNotNull(findText(analysis, "Where does Ann live?"));
        assertNull(findText(analysis, "When does Tom get up?"));
    }

    /** A question in 错题本 is collected from its 收藏 icon and removed by a second tap, on screen and in the server's collects. */
    @Test
    public void wrongAnswerCollectedAndRemovedFromItsIcon() throws Exception {
        String uid = "" + logIn("13900000025").getUid();
        TestErrorListActivity wrong = wrongListTapped();
        ErrorAlaysisActivity analysis = open(ErrorAlaysisActivity.class, next(wrong));
        ImageView icon = analysis.findViewById(R.id.test_ansewr_toolbar_collect);
        IntSupplier stored = () -> {
            int n = 0;
            for (JsonElement e : server.rows("testcollect")) if (e.getAsJsonObject().get("uid").getAsString().equals(uid) && e.getAsJsonObject().get("test_number").getAsInt() == 1001) n++;
            return n;
        };
        press(icon);
        assertTrue(idleUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.test_bank_collected));
        assertEquals(1, stored.getAsInt());
        press(icon);
        assertTrue(idleUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.test_bank_collect));
        assertEquals(0, stored.getAsInt());
    }

    /** Posts to the server as the app's client does, with the stored login. */
    static ApiStatus call(String path, String... kv) throws InterruptedException {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        ApiStatus[] done = new ApiStatus[1];
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).postData(null, 1, path, p, ApiStatus.class, new ApiCompleteListener<ApiStatus>() {
            @Override public void onComplete(String tag, ApiStatus a) { done[0] = a; }
            @Override public void onException(String tag, Exception e) { throw new AssertionError(e); }
            @Override public void onApiError(String tag, ApiError e) { throw new AssertionError(e.getMessage()); }
        });
        assertTrue(idleUntil(() -> done[0] != null));
        return done[0];
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static ViewPager pager(Activity a) {
        return find(a.getWindow().getDecorView(), ViewPager.class);
    }

    static <V> V find(View v, Class<V> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), c);
            if (f != null) return f;
        }
        return null;
    }

    static Fragment page(Activity a, int i) throws Exception {
        ViewPager vp = pager(a);
        vp.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) vp.getAdapter().getClass().getMethod("getItem", int.class).invoke(vp.getAdapter(), i);
    }

    /** Taps option o of the single-choice question on page i, as its HTML page reports it through the JS bridge. */
    static void answer(Activity a, int i, int o) throws Exception {
        ((SingleSelectFragment) page(a, i)).new JavascriptInterface().SelectClick(o);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The text of the paper's first page, the first section's intro. */
    static String hint(TestBankStrActivity a) throws Exception {
        return ((TextView) page(a, 0).getView().findViewById(R.id.test_hint_content)).getText().toString();
    }

    static int fragments(TestBankStrActivity a, Class<?> c) {
        int n = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) n++;
        return n;
    }
}
