/*
 * Exercises search from two entry points, the news list and the forum home. Each goes through the
 * same path: the entry page's toolbar button starts SearchActivity, search types a word and taps
 * the search button, and the started intent is opened as the next screen. From the news list the
 * result screen opens with tabs and pages between them on "more schools". From the forum, matching
 * posts are listed on the search page itself. The last test recreates the result screen before
 * searching, to check that the tabs still receive new results.
 */
package cn.com.garrivo.success.ui.Search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import cn.com.garrivo.success.ui.BBS.BbsInfoActivity;
import cn.com.garrivo.success.ui.BBS.BbsMainActivity;
import cn.com.garrivo.success.ui.News.NewsListActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Search: the entry page (with history), result tabs All / Courses / Schools, and forum-post search. */
public class SearchJobsTest extends AppTestBase {

    /**
     * Takes the next started intent from the shadow's queue and checks which activity it targets,
     * returning it for the next screen to be built from.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Idling first lets pending layout finish, so the visibility and height check sees the view as
     * it will be drawn; performClick alone would fire even on a hidden view.
     */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown with a height", v.isShown() && v.getHeight() > 0);
        v.performClick();
    }

    /**
     * Builds the search page from the entry's intent, so the entry's extras decide how the search
     * behaves, then types the word and presses search. The page is returned so the caller can read
     * what it started or what it lists.
     */
    static SearchActivity search(Intent entry, String word) {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, entry).setup().get();
        ((EditText) s.findViewById(R.id.search_edittext)).setText(word);
        click(s.findViewById(R.id.search_btn));
        return s;
    }

    /** From the news list's search: courses tab first; a new word shows schools in All, "more schools" opens the Schools tab, a school opens. */
    @Test
    public void resultTabsMoreAndOpenSchool() throws Exception {
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, new Intent()).setup().get();
        click(news.findViewById(R.id.news_list_toolbar_search));
        SearchActivity s = search(next(news, SearchActivity.class), "管综");
        SearchResultActivity r = Robolectric.buildActivity(SearchResultActivity.class, next(s, SearchResultActivity.class)).setup().get();
        // Entered from the news list, the result pager starts on page 1, the courses tab, rather
        // than page 0.
        assertEquals(1, r.mViewpager.getCurrentItem());
        assertTrue(idleUntil(() -> findText(r, "管综全程班") != null));

        r.mSearchResultEdittext.setText("大学");
        click(r.findViewById(R.id.search_result_btn));
        assertTrue(idleUntil(() -> findText(r, "北方理工大学") != null));
        // The "更多院校" link must switch the pager to page 2, the schools tab, in the same activity.
        click(findText(r, "更多院校"));
        assertEquals(2, r.mViewpager.getCurrentItem());
        tap(findText(r, "东海财经大学"));
        SchoolInfoActivity school = Robolectric.buildActivity(SchoolInfoActivity.class, next(r, SchoolInfoActivity.class)).setup().get();
        assertTrue(idleUntil(() -> findText(school, "东海财经大学") != null));

        // A search page opened with type 1 shows the earlier word "管综" as a tappable entry, and
        // tapping it starts the result screen with that word as the search extra.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", 1)).setup().get();
        tap(findText(again, "管综"));
        assertEquals("管综", next(again, SearchResultActivity.class).getStringExtra("search"));
    }

    /** Forum search from the forum home lists matching posts in place and opens one. */
    @Test
    public void forumPostSearch() throws Exception {
        BbsMainActivity home = Robolectric.buildActivity(BbsMainActivity.class, new Intent()).setup().get();
        click(home.findViewById(R.id.home_bbs_toolbar_search));
        // Forum entry: the results stay on the search page, so no result activity is opened and
        // the post is found on s itself.
        SearchActivity s = search(next(home, SearchActivity.class), "英语");
        assertTrue(idleUntil(() -> findText(s, "英语二阅读提分方法") != null));
        tap(findText(s, "英语二阅读提分方法"));
        // The post's id must reach the forum post page as an int extra.
        assertEquals(3, next(s, BbsInfoActivity.class).getIntExtra("id", 0));
    }

    /** After the screen is recreated (a rotation), a new search fills the tabs shown, and "more schools" still opens the Schools tab. */
    @Test
    public void newSearchAfterRecreate() throws Exception {
        // recreate() destroys the activity and builds a new one, and get() then returns the new
        // instance, so the search below runs on the recreated screen.
        SearchResultActivity r = Robolectric.buildActivity(SearchResultActivity.class, new Intent().putExtra("search", "管综")).setup().recreate().get();
        r.mSearchResultEdittext.setText("大学");
        click(r.findViewById(R.id.search_result_btn));
        assertTrue(idleUntil(() -> findText(r, "北方理工大学") != null));
        click(findText(r, "更多院校"));
        assertEquals(2, r.mViewpager.getCurrentItem());
    }
}
