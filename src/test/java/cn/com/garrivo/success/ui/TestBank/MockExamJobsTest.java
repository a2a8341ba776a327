package cn.com.garrivo.success.ui.TestBank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.bean.TestBank.DoubleSelectIndex;
import cn.com.garrivo.success.bean.TestBank.DoubleSelectMain;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockUserAnswerBean;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.com.garrivo.success.ui.TestBank.Fragment.DoubleSelectChildFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.TestMockHeaderFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJ7x5Fragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJ7x5ItemFragment;

import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.call;
import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.open;
import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.page;
import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.pager;
import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.press;
import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Mock exam and question bank screens: a paid mock's detail page, the paper screen's clock before its paper has come, the collect list's pages, a mock paper resumed from the cache,
 *  a double-select passage's page, a handed-in mock's report page and the answer shares of a 7-of-5 blank. */
public class MockExamJobsTest extends AppTestBase {

    /** The paid mock's detail page, opened as 我的模考 opens it (the bean of onceMock): its pay row shows the price. */
    @Test
    public void paidMockDetailShowsItsPrice() throws Exception {
        logIn("13900060001");
        Map<String, String> p = new HashMap<>();
        p.put("m_id", "2");
        TestMokaoBean[] bean = new TestMokaoBean[1];
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).PostBean(null, 1, "index/tikuMock/onceMock", p, TestMokaoBean.class, new ApiSuccessListener<TestMokaoBean>() {
            @Override public void onComplete(String tag, TestMokaoBean b) { bean[0] = b; }
            @Override public void onException(String tag, Exception e) { throw new AssertionError(e); }
            @Override public void onApiError(String tag, ApiError e) { throw new AssertionError(e.getMessage()); }
        });
        assertTrue(idleUntil(() -> bean[0] != null));
        MockDetailActivity detail = open(MockDetailActivity.class, new Intent().putExtra("testMokaoBean", bean[0]).putExtra("bgType", 0));
        assertTrue(detail.findViewById(R.id.mock_detail_pay_lay).isShown());
        assertEquals("¥19.90", shown(detail, R.id.mock_detail_pay_fee));
    }

    /** The paper screen whose paper never came (the bank no longer holds it): a tap on its clock is ignored and the screen stays. */
    @Test
    public void clockTappedBeforeThePaperCameIsIgnored() throws Exception {
        logIn("13900060002");
        TestBankStrActivity str = open(TestBankStrActivity.class, new Intent().putExtra("id", "999").putExtra("mc_id", "99").putExtra("type", "1"));
        assertTrue(idleUntil(() -> ShadowToast.getLatestToast() != null));
        press(str.findViewById(R.id.test_bank_toolbar_time_lay));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(str.isFinishing());
    }

    /** Eleven collected questions: 我的收藏 shows ten; a load-more tried offline fails, and the next one, online, brings the eleventh. */
    @Test
    public void collectListLoadMoreAfterAnOfflineTryBringsTheNextPage() throws Exception {
        logIn("13900060003");
        for (int n = 5001; n <= 5011; n++)
            call("index/tkQuestion/testCollect", "test_number", "" + n, "test_id", "101", "sid", "1", "tixing", "1", "type", "1",
                    "test_info", TestBankMoreJobsTest.Q1001.replace("\"test_number\":1001", "\"test_number\":" + n));
        TestCollectListActivity list = open(TestCollectListActivity.class, new Intent().putExtra("subjectId", 1));
        RecyclerView rows = list.findViewById(R.id.test_collect_list_recyclerview);
        // The list's refresh header and load-more footer stand around its rows.
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 10 + 2));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        list.onLoadMore();
        shadowOf(cm).setActiveNetworkInfo(online);
        list.onLoadMore();
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 11 + 2));
    }

    /** The mock pages of a category pulled to refresh after one more user joined: the page shows the new count. */
    @Test
    public void mockPagesPulledToRefreshShowTheNewJoinCount() throws Exception {
        TestMockHeaderFragment header = mockHeader("13900060017", 1);
        int joined = Integer.parseInt(((TextView) findText(header.getView(), "人 报名")).getText().toString().replaceAll("\\D", ""));
        call("index/tikuMock/userJoin", "m_id", "1");
        header.onRefresh();
        assertTrue(idleUntil(() -> findText(header.getView(), "已有 " + (joined + 1) + "人 报名") != null));
    }

    /** The mock pages pulled to refresh offline: no request goes, and the spinner stops. */
    @Test
    public void mockPagesPulledToRefreshOfflineStopTheSpinner() throws Exception {
        TestMockHeaderFragment header = mockHeader("13900060018", 1);
        SwipeRefreshLayout swipe = header.getView().findViewById(R.id.test_mokao_swipe);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The first load's spinner stop, a second after it came, is past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(cm).setActiveNetworkInfo(null);
        swipe.setRefreshing(true);
        header.onRefresh();
        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(swipe.isRefreshing());
    }

    /** On the second of two mocks, a refresh brings one (the other withdrawn), then an activity result comes: it goes to the shown page, not past the end of the pages. */
    @Test
    public void mockPagesRefreshedToFewerTakeAResultOnTheShownPage() throws Exception {
        TestMockHeaderFragment header = mockHeader("13900060019", 2);
        ViewPager pages = header.getView().findViewById(R.id.test_mokao_viewpager);
        pages.setCurrentItem(1);
        java.lang.reflect.Method seed = server.getClass().getDeclaredMethod("seedList", String.class, String.class);
        seed.setAccessible(true);
        com.google.gson.JsonArray mocks = (com.google.gson.JsonArray) seed.invoke(server, "testbank", "mocks");
        com.google.gson.JsonElement withdrawn = mocks.remove(2);
        try {
            header.onRefresh();
            assertTrue(idleUntil(() -> pages.getAdapter().getCount() == 1));
        } finally {
            mocks.add(withdrawn);
        }
        header.onActivityResult(1, Activity.RESULT_OK, null);
    }

    /** The mock pages of a category, loaded for a logged-in user. */
    static TestMockHeaderFragment mockHeader(String phone, int cate) throws Exception {
        logIn(phone);
        TestMockHeaderFragment header = new TestMockHeaderFragment();
        Bundle args = new Bundle();
        args.putInt("cate", cate);
        header.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, header).commitNow();
        assertTrue(idleUntil(() -> findText(header.getView(), "人 报名") != null));
        return header;
    }

    /** A mock paper left with one of its two 7-of-5 blanks answered, opened again from the cache: the other blank still counts as unanswered. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void mockPaperResumedWithAHalfAnsweredGroupCountsItsOpenBlank() throws Exception {
        logIn("13900060005");
        call("index/tikuMock/userJoin", "m_id", "3");
        // The intent MockInfoFragment's begin button builds for the mock's one paper (103): six questions, the 7-of-5 (3004) on page 4.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TestBankStrActivity.class).putExtra("id", "103").putExtra("type", "2")
                .putExtra("m_id", "3").putExtra("mc_id", "13").putExtra("child_type", "1");
        ActivityController<TestBankStrActivity> first = Robolectric.buildActivity(TestBankStrActivity.class, start).setup();
        assertTrue(idleUntil(() -> pager(first.get()) != null && pager(first.get()).getAdapter() != null && pager(first.get()).getAdapter().getCount() == 7));
        YDLJ7x5Fragment group = (YDLJ7x5Fragment) page(first.get(), 4);
        shadowOf(Looper.getMainLooper()).idle();
        YDLJ7x5ItemFragment blank = null;
        for (Fragment f : group.getChildFragmentManager().getFragments())
            if (f instanceof YDLJ7x5ItemFragment && f.isResumed() && f.getUserVisibleHint()) blank = (YDLJ7x5ItemFragment) f;
        RecyclerView options = blank.getView().findViewById(R.id.ydlj_item_recyclerview);
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1000, 1000);
        options.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_select_question_lay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        first.pause().stop().destroy();
        TestBankStrActivity str = open(TestBankStrActivity.class, start);
        ShadowDialog.getLatestDialog().findViewById(R.id.message_tip_yes).performClick();
        assertTrue(idleUntil(() -> pager(str) != null && pager(str).getAdapter() != null && pager(str).getAdapter().getCount() == 7));
        press(str.findViewById(R.id.test_bank_toolbar_answer_lay));
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(findText(card.getContentView(), "您还有5道题未作答"));
    }

    /** A double-select passage's page: its items show as options, and a tap on one marks it and moves on with its index. */
    @Test
    public void doubleSelectPassageListsItsItemsAndTakesATap() throws Exception {
        DoubleSelectMain passage = new DoubleSelectMain();
        passage.setMainNum("1.");
        passage.setMainStr("选出两个正确的句子");
        passage.setLists(new ArrayList<>());
        for (String text : new String[]{"天空是绿色的", "水是湿的"}) {
            DoubleSelectIndex item = new DoubleSelectIndex();
            item.setIndexStr(text);
            passage.getLists().add(item);
        }
        DoubleSelectChildFragment page = new DoubleSelectChildFragment();
        Bundle args = new Bundle();
        args.putSerializable("TestMainBean", passage);
        page.setArguments(args);
        int[] next = {-1};
        page.setNextQuestionListener(i -> next[0] = i);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View row = findText(page.getView(), "水是湿的");
        assertTrue(row.isShown() && row.getHeight() > 0);
        tap(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, next[0]);
        assertTrue(passage.getLists().get(1).isSelect());
    }

    /** A handed-in mock's report page: the subject's row lists its section scores and the total. */
    @Test
    public void mockReportListsTheSubjectsSectionScores() throws Exception {
        logIn("13900060006");
        call("index/tikuMock/userJoin", "m_id", "1");
        call("index/tikuMock/mockRecord", "m_id", "1", "mc_id", "11", "test_info", "[{\"test_number\":1001,\"user_answer\":\"2\"}]");
        TestMokaoReortActivity report = open(TestMokaoReortActivity.class, new Intent().putExtra("mc_id", "1"));
        assertTrue(idleUntil(() -> findText(report, "总分") != null));
        assertNotNull(findText(report, "3.0"));
        assertFalse(report.isFinishing());
    }

    /** A 7-of-5 blank with eight options, answered by four users, two of them with H: the eighth option shows H's share. */
    @Test
    public void eighthOptionOfASevenOfFiveBlankShowsItsOwnShare() {
        TestPagerBean paper = JSON.parseObject("{\"son\":[{\"extend\":[{\"tixing\":7,\"test_number\":3004,"
                + "\"children\":[{\"id\":1,\"answer\":\"7\",\"option\":[{},{},{},{},{},{},{},{}]}]}]}]}", TestPagerBean.class);
        MockUserAnswerBean answer = JSON.parseObject("{\"tixing\":7,\"test_number\":3004,\"child_id\":1,\"user_answer\":\"7\","
                + "\"total_num\":4,\"answerA\":1,\"answerH\":2,\"answerI\":1}", MockUserAnswerBean.class);
        List<TestQuestionInfoOptions> options = UserAnswerUtils.CreateAnswer(paper, Collections.singletonList(answer), null)
                .getSon().get(0).getExtend().get(0).getChildren().get(0).getOption();
        assertEquals(50, options.get(7).getScale());
    }

    /** A reading-translation group's two blanks, one answered in text (write_type 1) and one by a photo (write_type 2): each lands in its own field. */
    @Test
    public void writtenGroupAnswersLandInTextAndImage() {
        TestPagerBean paper = JSON.parseObject("{\"son\":[{\"extend\":[{\"tixing\":11,\"test_number\":3005,\"children\":[{\"id\":1},{\"id\":2}]}]}]}", TestPagerBean.class);
        List<MockUserAnswerBean> answers = JSON.parseArray("[{\"tixing\":11,\"test_number\":3005,\"child_id\":1,\"write_type\":1,\"answer_content\":\"My day\"},"
                + "{\"tixing\":11,\"test_number\":3005,\"child_id\":2,\"write_type\":2,\"answer_img\":\"http://localhost/a.png\"}]", MockUserAnswerBean.class);
        List<TestQuestionChildBean> children = UserAnswerUtils.CreateAnswer(paper, answers, null).getSon().get(0).getExtend().get(0).getChildren();
        assertEquals("My day", children.get(0).getAnswercontent());
        assertEquals("http://localhost/a.png", children.get(1).getAnswerImg());
    }
}
