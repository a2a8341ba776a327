package cn.com.garrivo.success.ui.TestBank;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.TestBank.Fragment.ConditionJudgmentFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.EnglishTranslateFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.EnglishTranslateItemFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.FillBankFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJ7x5Fragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJ7x5ItemFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJFragment;
import cn.com.garrivo.success.ui.TestBank.ScanTest.ScanQrTestActivity;
import cn.com.garrivo.success.ui.TestBank.ScanTest.TestCollectSubjectActivity;
import cn.com.garrivo.success.ui.TestBank.ScanTest.TestScanResultActivity;

import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Question bank jobs beside the paper chain: the written and grouped answer types, collected questions, QR scan. */
@Config(qualifiers = "w360dp-h1600dp")
public class TestBankMoreJobsTest extends AppTestBase {

    /** The text the answer editor (WriteEditActivity) hands back to the page that opened it. */
    static void write(Fragment f, String text) {
        f.onActivityResult(20, Activity.RESULT_OK, new Intent().putExtra("questioncontent", text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void writtenAndGroupedAnswersHandedInWithTheMock() throws Exception {
        logIn("13900000011");
        call("index/tikuMock/userJoin", "m_id", "3");
        // The intent MockInfoFragment's begin button builds for the mock's one paper (103).
        TestBankStrActivity str = open(TestBankStrActivity.class, new Intent().putExtra("id", "103").putExtra("type", "2")
                .putExtra("m_id", "3").putExtra("mc_id", "13").putExtra("child_type", "1"));
        assertTrue(idleUntil(() -> pager(str) != null && pager(str).getAdapter() != null && pager(str).getAdapter().getCount() == 7));
        // Fill-in, data analysis and writing take the editor's text; the translation's sentence too.
        write(page(str, 1), "7");
        write(page(str, 2), "Average 8");
        write(page(str, 3), "My day begins at six.");
        // 7-of-5: blank 41 takes A (right), blank 42 takes C (wrong, key B).
        YDLJ7x5Fragment group = (YDLJ7x5Fragment) page(str, 4);
        for (int o : new int[]{0, 2}) {
            shadowOf(Looper.getMainLooper()).idle();
            YDLJ7x5ItemFragment item = null;
            for (Fragment f : group.getChildFragmentManager().getFragments())
                if (f instanceof YDLJ7x5ItemFragment && f.isResumed() && f.getUserVisibleHint()) item = (YDLJ7x5ItemFragment) f;
            RecyclerView options = item.getView().findViewById(R.id.ydlj_item_recyclerview);
            options.scrollToPosition(o);
            options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            options.layout(0, 0, 1000, 1000);
            options.getLayoutManager().findViewByPosition(o).findViewById(R.id.item_select_question_lay).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        EnglishTranslateFragment translate = (EnglishTranslateFragment) page(str, 5);
        for (Fragment f : translate.getChildFragmentManager().getFragments())
            if (f instanceof EnglishTranslateItemFragment) write(f, "I like apples: wo xihuan pingguo");
        page(str, 6);
        str.findViewById(R.id.test_result_submit).performClick();
        open(MockResultActivity.class, next(str));
        assertTrue(idleUntil(() -> server.rows("mockrecord").size() == 1));
        JsonObject rec = server.rows("mockrecord").get(0).getAsJsonObject();
        Map<String, String> given = new HashMap<>();
        for (JsonElement e : rec.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            String k = a.get("test_number").getAsString() + (a.get("is_child").getAsInt() == 1 ? "/" + a.get("child_id").getAsString() : "");
            given.put(k, a.has("answer_content") ? a.get("answer_content").getAsString() : a.get("user_answer").getAsString() + ":" + a.get("is_true").getAsInt());
        }
        assertTrue(given.toString(), given.get("3001").contains("7") && given.get("3002").contains("Average 8") && given.get("3003").contains("My day begins at six."));
        assertEquals("0:1", given.get("3004/1"));
        assertEquals("2:0", given.get("3004/2"));
        assertTrue(given.toString(), given.get("3005/3").contains("wo xihuan pingguo"));
        assertEquals(1, rec.get("true_num").getAsInt());
    }

    static final String Q1001 = "{\"test_number\":1001,\"tixing\":1,\"title\":\"1+2=?\",\"answer\":\"2\",\"analysis\":\"1+2=3，选C。\","
            + "\"options_mathml\":[{\"rchoose\":\"A\",\"opttitlexml\":\"1\"},{\"rchoose\":\"B\",\"opttitlexml\":\"2\"},{\"rchoose\":\"C\",\"opttitlexml\":\"3\"}]}";

    /** Waits for the scanned question's 收藏 icon to show one state, taps it, and waits for the other. */
    static void tapCollect(ScanQrTestActivity a, int from, int to) throws InterruptedException {
        ImageView icon = a.findViewById(R.id.test_scan_qr_collect);
        assertTrue(idleUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == from));
        press(icon);
        assertTrue(idleUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == to));
    }

    /** A new user collects two scanned questions from the icon; 我的收藏 lists each under its subject, and each, opened from there collected, is removed by the icon. */
    @Test
    public void collectedQuestionFoundBySubjectAndOpened() throws Exception {
        int uid = logIn("13900000012").getUid();
        Supplier<String> stored = () -> {
            String s = "";
            for (JsonElement e : server.rows("testcollect")) if (e.getAsJsonObject().get("uid").getAsInt() == uid) s += e.getAsJsonObject().get("test_number").getAsString() + "/" + e.getAsJsonObject().get("sid").getAsString() + " ";
            return s;
        };
        for (String q : new String[]{Q1001, Q2003}) {
            TestQRCodeActivity scan = open(TestQRCodeActivity.class, new Intent());
            scan.handleDecode(server.baseUrl() + "tk/qr");
            new cn.com.garrivo.success.jsinterface.JavaScriptinterface(scan).jumpTestInfo("{\"list\":[" + q + "]}");
            tapCollect(open(ScanQrTestActivity.class, next(scan)), R.drawable.test_bank_collect, R.drawable.test_bank_collected);
        }
        String[][] rounds = {{"1001/1 2003/2 ", "管理类联考\n1题\n英语二\n1题\n"}, {"2003/2 ", "英语二\n1题\n"}, {"", "暂无数据\n"}};
        for (String[] round : rounds) {
            assertEquals(round[0], stored.get());
            TestCollectSubjectActivity subjects = open(TestCollectSubjectActivity.class, new Intent());
            StringBuilder shown = new StringBuilder();
            assertTrue(idleUntil(() -> { shown.setLength(0); collectTexts(subjects.findViewById(R.id.test_collect_subject_loading), shown); return shown.toString().equals(round[1]); }));
            if (round[0].isEmpty()) break;
            press((View) findText(subjects, "1题").getParent());
            TestCollectListActivity list = open(TestCollectListActivity.class, next(subjects));
            assertTrue(idleUntil(() -> list.findViewById(R.id.item_error_list_single_select_main) != null));
            View row = list.findViewById(R.id.item_error_list_single_select_main);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            press(row);
            tapCollect(open(ScanQrTestActivity.class, next(list)), R.drawable.test_bank_collected, R.drawable.test_bank_collect);
        }
    }

    @Test
    public void scannedCodeOpensItsQuestion() throws Exception {
        logIn("13900000013");
        TestQRCodeActivity scan = open(TestQRCodeActivity.class, new Intent());
        // A code that is no link is refused.
        scan.handleDecode("hello");
        assertEquals("无法识别二维码！", ShadowToast.getTextOfLatestToast());
        // A link of another host goes to an outside app as it is, unsigned.
        scan.handleDecode("https://elsewhere.example/tk/qr?test_number=1001");
        Intent out = next(scan);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://elsewhere.example/tk/qr?test_number=1001", out.getDataString());
        // A link of the app's own host loads its page in a hidden WebView; the page hands its one question back through the "native" bridge.
        scan.handleDecode(server.baseUrl() + "tk/qr?test_number=1001");
        new cn.com.garrivo.success.jsinterface.JavaScriptinterface(scan).jumpTestInfo("{\"list\":[" + Q1001 + "]}");
        Intent q = next(scan);
        assertEquals(ScanQrTestActivity.class.getName(), q.getComponent().getClassName());
        assertTrue(scan.isFinishing());
        ScanQrTestActivity shown = open(ScanQrTestActivity.class, q);
        assertNotNull(shown.getSupportFragmentManager().findFragmentById(R.id.test_analysis_frgment));
    }

    static final String Q2003 = "{\"test_number\":2003,\"tixing\":2,\"title\":\"Which are fruits?\",\"answer\":\"0,2\",\"analysis\":\"apple 和 pear 是水果。\","
            + "\"option\":[{\"rchoose\":\"A\",\"opttitlexml\":\"apple\"},{\"rchoose\":\"B\",\"opttitlexml\":\"desk\"},{\"rchoose\":\"C\",\"opttitlexml\":\"pear\"}]}";

    /** Two scanned codes, each naming two questions, one of them multi-choice (tixing 2): each list shows both rows, a tap opens the multi-choice one. */
    @Test
    public void scannedListsWithAMultiChoiceQuestionOpenIt() throws Exception {
        logIn("13900000016");
        for (String list : new String[]{Q1001 + "," + Q2003, Q2003 + "," + Q1001}) {
            TestQRCodeActivity scan = open(TestQRCodeActivity.class, new Intent());
            scan.handleDecode(server.baseUrl() + "tk/qr?test_number=2003");
            new cn.com.garrivo.success.jsinterface.JavaScriptinterface(scan).jumpTestInfo("{\"list\":[" + list + "]}");
            ScanQrListActivity rows = open(ScanQrListActivity.class, next(scan));
            RecyclerView shown = rows.findViewById(R.id.scan_qr_list_recyclerview);
            assertTrue(idleUntil(() -> shown.getChildCount() == 2));
            // The multi-choice row lists its options.
            View multi = shown.getChildAt(list.startsWith(Q2003) ? 0 : 1);
            assertNotNull(findText(multi, "pear"));
            press(multi);
            assertTrue(next(rows).getStringExtra("testQuestionInfo").contains("Which are fruits?"));
            assertFalse(rows.isFinishing());
        }
    }

    @Test
    public void photoWithNoTextFindsNoQuestion() throws Exception {
        logIn("13900000014");
        // The intent TakePhoteActivity builds from the camera's photo; the OCR stand-in reads no text from it.
        TestScanResultActivity result = open(TestScanResultActivity.class, new Intent().putExtra("path", "/tmp/scan_test.jpg"));
        assertTrue(idleUntil(() -> findText(result, "十分抱歉，暂未搜索到有关试题！") != null));
        // The 收藏 icon stays shown with no question, and a tap on it collects nothing.
        View icon = result.findViewById(R.id.test_scan_result_collect);
        assertTrue(icon.isShown() && icon.getHeight() > 0);
        tap(icon);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result.isFinishing());
    }

    /** A photo whose text finds a question: its 收藏 icon collects it, the icon shows collected and the server holds it. */
    @Test
    public void photoSearchResultCollectedFromItsIcon() throws Exception {
        int uid = logIn("13900025002").getUid();
        TestScanResultActivity result = open(TestScanResultActivity.class, new Intent().putExtra("path", "/tmp/scan_test.jpg"));
        ImageView icon = result.findViewById(R.id.test_scan_result_collect);
        Object unset = icon.getDrawable();
        // The text the recognition would hand on (the OCR stand-in reads none).
        result.initData("2×3=?");
        // The question is shown, and its collected state asked, once the icon is set.
        assertTrue(idleUntil(() -> icon.getDrawable() != unset && findText(result, "单选题") != null));
        assertTrue(icon.isShown() && icon.getHeight() > 0);
        tap(icon);
        assertTrue(idleUntil(() -> icon.getDrawable().getConstantState() == result.getDrawable(R.drawable.test_bank_collected).getConstantState()));
        JsonElement held = null;
        for (JsonElement e : server.rows("testcollect")) if (e.getAsJsonObject().get("uid").getAsInt() == uid) held = e;
        assertEquals(1002, held.getAsJsonObject().get("test_number").getAsInt());
        assertTrue(held.getAsJsonObject().get("test_info").getAsString().contains("2×3=?"));
    }

    /** Two scanned codes, each an English translation question (type 11): each opens its analysis, the sentence and its translation. */
    @Test
    public void twoScannedTranslationQuestionsShowTheirAnalyses() throws Exception {
        logIn("13900000015");
        String[][] questions = {{"1101", "I like apples.", "我喜欢苹果。"}, {"1102", "He runs every day.", "他每天跑步。"}};
        for (String[] q : questions) {
            TestQRCodeActivity scan = open(TestQRCodeActivity.class, new Intent());
            scan.handleDecode(server.baseUrl() + "tk/qr?test_number=" + q[0]);
            new cn.com.garrivo.success.jsinterface.JavaScriptinterface(scan).jumpTestInfo("{\"list\":[{\"test_number\":" + q[0]
                    + ",\"tixing\":11,\"title\":\"英译汉\",\"analysis\":\"" + q[2] + "\",\"children\":[{\"title\":\"" + q[1] + "\",\"testIndex\":1}]}]}");
            ScanQrTestActivity shown = open(ScanQrTestActivity.class, next(scan));
            assertTrue(idleUntil(() -> findText(shown, q[1]) != null && findText(shown, "查看解析") != null));
            View look = shown.findViewById(R.id.test_look_analysis);
            assertTrue(look.isShown() && look.getHeight() > 0);
            look.performClick();
            assertTrue(idleUntil(() -> findText(shown, q[2]) != null));
            assertFalse(shown.isFinishing());
        }
    }

    /** The option row of the visible child page of a grouped question (reading, cloze, 7-of-5). */
    static View option(Fragment group, int o) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : group.getChildFragmentManager().getFragments())
            if (f.isResumed() && f.getUserVisibleHint() && f.getView() != null) {
                RecyclerView options = find(f.getView(), RecyclerView.class);
                return options.findViewHolderForAdapterPosition(o).itemView.findViewById(R.id.item_select_question_lay);
            }
        throw new AssertionError("no child page shown");
    }

    @Test
    public void judgementReadingAndClozePaperAnsweredAndEveryTypeAnalysed() throws Exception {
        logIn("13900000015");
        HistoryTestActivity list = open(HistoryTestActivity.class, new Intent().putExtra("sid", "2"));
        assertTrue(idleUntil(() -> findText(list, "英语二阅读与完形练习") != null));
        tap(findText(list, "英语二阅读与完形练习"));
        HistoryInfoActivity info = open(HistoryInfoActivity.class, next(list));
        assertTrue(idleUntil(() -> findText(info, "共5道") != null));
        press(info.findViewById(R.id.history_info_start));
        TestBankStrActivity str = open(TestBankStrActivity.class, next(info));
        // Pages: the section hint, the judgement, the reading passage, the cloze passage, the answer card.
        assertTrue(idleUntil(() -> pager(str) != null && pager(str).getAdapter() != null && pager(str).getAdapter().getCount() == 5));
        ((ConditionJudgmentFragment) page(str, 1)).new JavascriptInterface().SelectClick(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(((YDLJFragment) page(str, 2)).getView());
        press(option(page(str, 3), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        page(str, 4);
        str.findViewById(R.id.test_result_submit).performClick();
        TestReportActivity report = open(TestReportActivity.class, next(str));
        // The judgement (key B) and the cloze's first blank (key A) are right.
        assertEquals("2", shown(report, R.id.test_repoet_true_num));
        press(report.findViewById(R.id.test_repeor_all_answer));
        // Every type's analysis page opens: these three here, and the other paper's from its info page.
        TestAnserActivity analysis = open(TestAnserActivity.class, next(report));
        for (int i = 0; i < 3; i++) assertNotNull(page(analysis, i).getView());
        // The wrong ones only: the reading passage, then the cloze's page with its second blank (question 5) alone, numbered so.
        press(report.findViewById(R.id.test_repeor_false_answer));
        TestAnserActivity wrongOnly = open(TestAnserActivity.class, next(report));
        assertEquals(2, pager(wrongOnly).getAdapter().getCount());
        assertEquals("5", ((TextView) page(wrongOnly, 1).getView().findViewById(R.id.english_wxtk_alaysis_now_num)).getText().toString());
        tap(findText(list, "英语二写作与阅读练习"));
        HistoryInfoActivity other = open(HistoryInfoActivity.class, next(list));
        assertTrue(idleUntil(() -> findText(other, "英语二写作与阅读练习") != null));
        other.findViewById(R.id.history_info_look).performClick();
        TestAnserActivity all5 = open(TestAnserActivity.class, next(other));
        assertEquals(5, pager(all5).getAdapter().getCount());
        for (int i = 0; i < 5; i++) assertNotNull(page(all5, i).getView());
    }
}
