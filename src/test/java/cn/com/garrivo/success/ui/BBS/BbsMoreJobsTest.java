/*
 * Covers more forum flows with the static helpers of BbsJobsTest. Tests seed data by calling
 * server endpoints directly with the logged-in token, then check what the screens show and which
 * rows the server holds. The tall screen qualifier lets more rows be laid out at once. Some tests
 * make requests fail by pointing the success.server property at an "away/" path, then set it back
 * to the server's base address.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.main.fragment.BbsAskFragment;
import cn.com.garrivo.success.ui.main.fragment.BbsRecommendFragment;

import static cn.com.garrivo.success.ui.BBS.BbsJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Forum jobs beyond reading and writing: all sub-replies of a reply, report a post, adopt an answer, the image pager. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class BbsMoreJobsTest extends AppTestBase {

    /**
     * The token of whichever account logged in last, so it changes with each logIn call.
     */
    static String token() {
        return cn.com.garrivo.success.account.AccountManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getAccount().token;
    }

    /**
     * The same route as the first BbsJobsTest test: forum home, board, then the post by its title.
     */
    static BbsInfoActivity openPost() throws Exception {
        BbsListActivity board = Robolectric.buildActivity(BbsListActivity.class, openBoard("管综交流")).setup().get();
        assertTrue(idleUntil(() -> seek(board, "管综数学备考经验") != null));
        tap(seek(board, "管综数学备考经验"));
        BbsInfoActivity post = Robolectric.buildActivity(BbsInfoActivity.class, next(board, BbsInfoActivity.class)).setup().get();
        assertTrue(idleUntil(() -> seek(post, "管综交流") != null));
        return post;
    }

    /** A reply with four sub-replies shows "more"; it opens every sub-reply, and the reply can be liked there. */
    @Test
    public void allSubRepliesOfAReply() throws Exception {
        logIn("13800000021");
        // Adds a top-level reply to topic 1 and keeps its id from the response's data object.
        String rid = post("index/post/replyAdd", "token=" + token() + "&topic_id=1&content=先做真题&shortContent=先做真题")
                .getAsJsonObject("data").get("rid").getAsString();
        // reply_type=2 with reply_post_id makes each of the four a sub-reply of that reply.
        for (int i = 1; i <= 4; i++)
            post("index/post/replyAdd", "token=" + token() + "&topic_id=1&reply_type=2&reply_post_id=" + rid + "&content=第" + i + "遍&shortContent=第" + i + "遍");
        BbsInfoActivity post = openPost();
        assertTrue(idleUntil(() -> seek(post, "先做真题") != null));
        // Climbs from the reply's text up to the row that holds the more button.
        android.view.View row = seek(post, "先做真题");
        while (row.findViewById(R.id.item_bbs_reply_more) == null) row = (android.view.View) row.getParent();
        click(row.findViewById(R.id.item_bbs_reply_more));

        MoreReplyActivity more = Robolectric.buildActivity(MoreReplyActivity.class, next(post, MoreReplyActivity.class)).setup().get();
        // The fourth sub-reply appearing shows the full list has loaded.
        assertTrue(idleUntil(() -> seek(more, "第4遍") != null));
        assertNotNull(seek(more, "第1遍"));
        click(more.findViewById(R.id.more_reply_like_lay));
        assertEquals("1", ((TextView) more.findViewById(R.id.more_reply_like_num)).getText().toString());
        // For a reply id of 7, the stored rows must contain the string "r7".
        assertTrue(idleUntil(() -> server.rows("agree").toString().contains("\"r" + rid + "\""))); // stored; ButterKnife takes taps again
    }

    /** Share menu of a post -> report: the toast, and the server holds the report of that post. */
    @Test
    public void reportPost() throws Exception {
        logIn("13800000022");
        // openPost goes through the board screen to the post.
        BbsInfoActivity post = openPost();
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // The share menu opens once the post's share address has arrived; the view takes one tap a second.
        assertTrue(idleUntil(() -> {
            // Each attempt idles a second before tapping again, until a popup exists.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            click(post.findViewById(R.id.bbs_info_share));
            return app.getLatestPopupWindow() != null;
        }));
        // Lets the popup lay out before its report row is checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View report = app.getLatestPopupWindow().getContentView().findViewById(R.id.share_report_lay);
        assertTrue(report.isShown() && report.getHeight() > 0);
        report.performClick();
        assertTrue(idleUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast())));
        // The first report row is the one just made.
        assertEquals("1", server.rows("report").get(0).getAsJsonObject().get("content_id").getAsString());
    }

    /**
     * Opens the question by its title on the hub and returns the built detail screen.
     */
    static QuestionDetailActivity openQuestion(String title) throws Exception {
        QuestionListActivity hub = Robolectric.buildActivity(QuestionListActivity.class, new Intent()).setup().get();
        assertTrue(idleUntil(() -> seek(hub, title) != null));
        tap(seek(hub, title));
        return Robolectric.buildActivity(QuestionDetailActivity.class, next(hub, QuestionDetailActivity.class)).setup().get();
    }

    /** Only the asker of a question with points sees "采纳"; adopting an answer gives "采纳成功"; the answer shows "已采纳" and is stored adopted. */
    @Test
    public void adoptAnAnswer() throws Exception {
        logIn("13800000024");
        String asker = token();
        // The asker posts a question with integral=5, which makes adopting possible.
        post("index/post/postAdd", "token=" + asker + "&pro_id=1&cid=12&cate_type=2&integral=5&title=逻辑题怎么练？&content=逻辑题怎么练？");
        logIn("13800000025");
        // The newest post row holds the question's topic id.
        String topic = server.rows("post").get(server.rows("post").size() - 1).getAsJsonObject().get("topic_id").getAsString();
        // The answer comes from the second account.
        post("index/post/replyAdd", "token=" + token() + "&topic_id=" + topic + "&reply_teacher=1&content=每天做二十道&shortContent=每天做二十道");
        QuestionDetailActivity other = openQuestion("逻辑题怎么练？");
        assertTrue(idleUntil(() -> seek(other, "每天做二十道") != null));
        assertNull(findText(other, "采纳")); // only the asker may adopt

        // Back to the asker, who alone sees the adopt button.
        logIn("13800000024");
        QuestionDetailActivity q = openQuestion("逻辑题怎么练？");
        // Waits for both the answer and the adopt button.
        assertTrue(idleUntil(() -> seek(q, "每天做二十道") != null && findText(q, "采纳") != null));
        click(findText(q, "采纳"));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The adopt tap asks for confirmation in a dialog before anything is sent.
        click(confirm.findViewById(R.id.submit_accept_submit));
        assertTrue(idleUntil(() -> "采纳成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(idleUntil(() -> findText(q, "已采纳") != null));
        // The answer is the first reply row, and it must be stored as adopted.
        assertEquals(1, server.rows("reply").get(0).getAsJsonObject().get("reply_adopt").getAsInt());
    }

    /** The image pager starts at the tapped image, counts pages and shows each image full screen (ImageDetailFragment). */
    @Test
    public void imagePager() throws Exception {
        ArrayList<String> urls = new ArrayList<>();
        // Three image addresses on the test server.
        for (int i = 1; i <= 3; i++) urls.add(server.baseUrl() + "static/bbs/" + i + ".png");
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class,
                new Intent().putStringArrayListExtra("image_urls", urls).putExtra("image_index", 1)).setup().get();
        TextView indicator = pager.findViewById(R.id.image_pager_indicator);
        assertEquals("2/3", indicator.getText().toString());
        ((ViewPager) pager.findViewById(R.id.image_pager)).setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After idling, a visible ImageDetailFragment shows the page's image.
        assertTrue(pager.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ImageDetailFragment && f.isVisible()));
    }

    /** Two answers written on a question that had none: each is listed on the question as it comes back from the answer screen. */
    @Test
    public void twoAnswersToOneQuestion() throws Exception {
        logIn("13800000026");
        post("index/post/postAdd", "token=" + token() + "&pro_id=1&cid=12&cate_type=2&integral=5&title=阅读题总是超时？&content=阅读题总是超时？");
        logIn("13800000027");
        QuestionDetailActivity q = openQuestion("阅读题总是超时？");
        // The question's title and its empty-replies text show before any answer exists.
        assertTrue(idleUntil(() -> seek(q, "阅读题总是超时？") != null && q.findViewById(R.id.no_reply_tv).isShown()));
        String[] answers = {"先读题干再读文章", "每篇限时十五分钟"};
        for (String answer : answers) {
            // The first answer goes through the empty-replies text, the second through the ask
            // bar.
            View ask = q.findViewById(answer.equals(answers[0]) ? R.id.no_reply_tv : R.id.ask_question_lay);
            assertTrue(ask.isShown() && ask.getHeight() > 0);
            click(ask);
            Intent write = next(q, SendReplyActivity.class);
            SendReplyActivity reply = Robolectric.buildActivity(SendReplyActivity.class, write).setup().get();
            reply.mReplyBbsRicheditor.getEdit().setText(answer);
            click(reply.findViewById(R.id.reply_bbs_send));
            assertTrue(idleUntil(reply::isFinishing));
            // The result is handed back by hand, as in BbsJobsTest.
            shadowOf(q).receiveResult(write, android.app.Activity.RESULT_OK, shadowOf(reply).getResultIntent());
            assertTrue(idleUntil(() -> seek(q, answer) != null));
        }
        assertNotNull(seek(q, answers[0]));
        show("question-answers", q.getWindow().getDecorView());
    }

    /** A load-more that fails while the server is away is asked again by the next one: the failed page's rows show, on the forum home and the question hub. */
    @Test
    public void failedLoadMoreIsAskedAgain() throws Exception {
        logIn("13800000028");
        // Twelve posts are added, so the list runs beyond what first loads and 翻页1号 appears only
        // after a load-more.
        for (int i = 1; i <= 12; i++)
            post("index/post/postAdd", "token=" + token() + "&pro_id=1&cid=12&cate_type=2&integral=1&title=翻页" + i + "号&content=翻页" + i + "号");
        try {
            BbsMainActivity home = Robolectric.buildActivity(BbsMainActivity.class, new Intent()).setup().get();
            assertTrue(idleUntil(() -> seek(home, "翻页12号") != null));
            // The recommend fragment's onLoadMore is passed as the load-more to drive.
            loadMoreAfterAFailure(home, home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BbsRecommendFragment).map(f -> (BbsRecommendFragment) f).findFirst().get()::onLoadMore);
            QuestionListActivity hub = Robolectric.buildActivity(QuestionListActivity.class, new Intent()).setup().get();
            assertTrue(idleUntil(() -> seek(hub, "翻页12号") != null));
            // Only the hub's fragment for pro_id 1 is used, the section the posts went into.
            loadMoreAfterAFailure(hub, hub.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BbsAskFragment && f.getArguments().getInt("pro_id") == 1).map(f -> (BbsAskFragment) f).findFirst().get()::onLoadMore);
        } finally { // later tests find the other posts on their lists' first page again
            // Resets the address even when an assertion failed while it was pointing away.
            System.setProperty("success.server", server.baseUrl());
            // Iterates over a copy of the rows while deleting these posts through the endpoint.
            for (com.google.gson.JsonElement p : server.rows("post").deepCopy())
                if (p.getAsJsonObject().get("title").getAsString().matches("翻页\\d+号"))
                    post("index/post/delPost", "token=" + token() + "&topic_id=" + p.getAsJsonObject().get("topic_id").getAsString());
        }
    }

    static void loadMoreAfterAFailure(android.app.Activity a, Runnable loadMore) throws Exception {
        // Counts toasts first, so the failure's toast can be told apart from earlier ones.
        int toasts = ShadowToast.shownToastCount();
        System.setProperty("success.server", server.baseUrl() + "away/");
        // This load-more is sent to the away address and fails.
        loadMore.run();
        // A new toast marks the failure.
        assertTrue(idleUntil(() -> ShadowToast.shownToastCount() > toasts));
        System.setProperty("success.server", server.baseUrl());
        // The second load-more, now to the real server.
        loadMore.run();
        // 翻页1号 showing proves the page that failed was asked for again rather than skipped.
        assertTrue(idleUntil(() -> seek(a, "翻页1号") != null));
    }

    /** On the question hub, a publish tap while the sections have not arrived (their request failed) does nothing. */
    @Test
    public void publishBeforeSectionsArrive() throws Exception {
        logIn("13800000029");
        // Counts toasts before the hub's first requests fail.
        int toasts = ShadowToast.shownToastCount();
        System.setProperty("success.server", server.baseUrl() + "away/");
        QuestionListActivity hub = Robolectric.buildActivity(QuestionListActivity.class, new Intent()).setup().get();
        // A new toast shows the sections request has failed.
        assertTrue(idleUntil(() -> ShadowToast.shownToastCount() > toasts));
        System.setProperty("success.server", server.baseUrl());
        click(hub.findViewById(R.id.publish_ask_btn));
        // No screen starts from the publish tap, and the hub stays open.
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertFalse(hub.isFinishing());
    }
}
