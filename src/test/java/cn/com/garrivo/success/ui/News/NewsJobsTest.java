package cn.com.garrivo.success.ui.News;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.Lesson.CourseCcommentActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** News jobs, from the Home nav's news entry (ui.News.NewsListActivity). */
public class NewsJobsTest extends AppTestBase {

    static Intent next(android.app.Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown with a height", v.isShown() && v.getHeight() > 0);
        v.performClick();
    }

    /** News list by category -> article (recommended news, collect) -> its comments. */
    @Test
    public void listArticleCollectAndComments() throws Exception {
        logIn("13800000011");
        String token = cn.com.garrivo.success.account.AccountManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getAccount().token;
        post("index/News/instComment", "token=" + token + "&comment_type=1&total_id=1&comment_msg=报名前先核对学历");

        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class, new Intent()).setup().get();
        assertTrue(idleUntil(() -> findText(list, "2026年管理类联考报名时间公布") != null));
        assertNotNull(findText(list, "院校动态"));
        assertTrue(spansItsList(list.findViewById(R.id.header_news_single_banner)));
        tap(findText(list, "2026年管理类联考报名时间公布"));

        NewsInfoActivity info = Robolectric.buildActivity(NewsInfoActivity.class, next(list, NewsInfoActivity.class)).setup().get();
        assertTrue(idleUntil(() -> findText(info, "英语二大纲解读") != null));
        click(info.findViewById(R.id.news_info_collect));
        assertTrue(idleUntil(() -> "已成功添加收藏".equals(ShadowToast.getTextOfLatestToast())));

        click(info.findViewById(R.id.news_info_comment));
        CourseCcommentActivity comments = Robolectric.buildActivity(CourseCcommentActivity.class, next(info, CourseCcommentActivity.class)).setup().get();
        assertTrue(idleUntil(() -> findText(comments, "报名前先核对学历") != null));
    }
}
