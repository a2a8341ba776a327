/*
 * Covers reading news: the category list, an article with its recommendations, collecting it and
 * its comments, and the collected-news list hosted both as an activity and as a fragment under
 * load-more. Data is seeded with server posts under the logged-in token before screens open.
 * Screens are chained by next, which takes the intent a screen started, and by click, which idles
 * the main looper and refuses hidden views. loadMoreKeepsTheRows serves both collected-news hosts
 * and for one call makes RxJava's io work run on the calling thread.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.Lesson.CourseCcommentActivity;
import cn.com.garrivo.success.ui.User.MyNewsActivity;
import cn.com.garrivo.success.ui.User.fragment.CollectNewsFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** News jobs, from the Home nav's news entry (ui.News.NewsListActivity). */
public class NewsJobsTest extends AppTestBase {

    static Intent next(android.app.Activity a, Class<?> expected) {
        // Unlike MessageJobsTest.next this does not idle, so the start must already have run; with
        // none started the next line throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        // performClick also fires on hidden or unmeasured views, so this check makes the click
        // match a real tap.
        assertTrue("not shown with a height", v.isShown() && v.getHeight() > 0);
        v.performClick();
    }

    /** News list by category -> article (recommended news, collect) -> its comments. */
    @Test
    public void listArticleCollectAndComments() throws Exception {
        logIn("13800000011");
        String token = cn.com.garrivo.success.account.AccountManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getAccount().token;
        // A comment is seeded on total_id 1 so the comments screen has a known row to wait for.
        post("index/News/instComment", "token=" + token + "&comment_type=1&total_id=1&comment_msg=报名前先核对学历");

        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, new Intent()).setup().get();
        assertTrue(idleUntil(() -> findText(list, "2026年管理类联考报名时间公布") != null));
        assertNotNull(findText(list, "院校动态"));
        assertTrue(spansItsList(list.findViewById(R.id.header_news_single_banner)));
        tap(findText(list, "2026年管理类联考报名时间公布"));

        NewsInfoActivity info = Robolectric.buildActivity(NewsInfoActivity.class, next(list, NewsInfoActivity.class)).setup().get();
        assertTrue(idleUntil(() -> findText(info, "英语二大纲解读") != null));
        // Collecting is confirmed by the success toast.
        click(info.findViewById(R.id.news_info_collect));
        assertTrue(idleUntil(() -> "已成功添加收藏".equals(ShadowToast.getTextOfLatestToast())));

        click(info.findViewById(R.id.news_info_comment));
        CourseCcommentActivity comments = Robolectric.buildActivity(CourseCcommentActivity.class, next(info, CourseCcommentActivity.class)).setup().get();
        assertTrue(idleUntil(() -> findText(comments, "报名前先核对学历") != null));
    }

    /** Three news collected: 我的资讯 and the collected-news tab each show them once, and a load-more asks for the next page
     *  (there is none), so no row is shown twice. */
    @Test
    public void collectedNewsLoadMoreShowsNoRowTwice() throws Exception {
        logIn("13800000012");
        String token = cn.com.garrivo.success.account.AccountManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getAccount().token;
        // Collects news 1 to 3 straight on the server, so both lists open with three rows.
        for (int nid = 1; nid <= 3; nid++) post("index/School/totalCollect", "token=" + token + "&sn_type=2&sn_id=" + nid);
        MyNewsActivity mine = Robolectric.buildActivity(MyNewsActivity.class, new Intent()).setup().get();
        loadMoreKeepsTheRows(mine.findViewById(R.id.collect_news_recyclerview), mine::onLoadMore);
        CollectNewsFragment tab = new CollectNewsFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        loadMoreKeepsTheRows(tab.getView().findViewById(R.id.collect_news_recyclerview), tab::onLoadMore);
    }

    static void loadMoreKeepsTheRows(RecyclerView rows, Runnable loadMore) throws Exception {
        // The list's refresh header and load-more footer stand around its rows.
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 3 + 2));
        // The load-more's request runs on this thread, so its answer is in by the next idle.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            loadMore.run();
        } finally {
            // Passing null restores RxJava's default io scheduler; doing it in finally keeps later
            // tests on real background threads even if the load-more throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Still three rows plus header and footer: the empty next page adds nothing and no row is
        // repeated.
        assertEquals(3 + 2, rows.getAdapter().getItemCount());
    }
}
