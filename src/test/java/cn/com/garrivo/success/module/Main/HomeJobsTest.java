/*
 * Robolectric tests of the main screen's Home tab, on a tall 360 by 1600 dp screen so that more
 * rows are laid out. They check the sections the server fills, the reloads after a pull, a second
 * tap on the tab or a recreation, where banners, nav entries, courses and live cards lead, the
 * splash ad's target, the update offer and leaving on a double back. The @Before method logs out,
 * so each test begins as a guest and calls logIn when it needs a user. openMain stores the
 * activity in main, which shown(), banner() and the tests read afterwards.
 */
package cn.com.garrivo.success.module.Main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.Account.AccountManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Activty.CourseInfoActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;
import cn.com.garrivo.success.module.Html.Activty.AdWebviewActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.ui.BBS.BbsMainActivity;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.TestBank.HistoryTestActivity;
import cn.com.garrivo.success.ui.TestBank.MyMokaoActivity;
import cn.com.garrivo.success.ui.TestBank.ScanTest.TestCollectSubjectActivity;
import cn.com.garrivo.success.ui.TestBank.TestErrorActivity;
import cn.com.garrivo.success.ui.TestBank.TestRecordsActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab as the server fills it, where its entries lead, the splash ad's target and the update check. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class HomeJobsTest extends AppTestBase {
    /**
     * Set by openMain or by a test directly; shown() and banner() fail until it is set.
     */
    MainActivity main;

    @Before
    public void guest() {
        // Every test starts as a guest.
        AccountManager.getInstance().clearLoginInfo();
    }

    /**
     * Collects the text of every TextView in the tree, depth first, each followed by a newline, so
     * contains checks match across a whole list.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The row of list that shows text. */
    static View row(Activity a, int list, String text) {
        RecyclerView rv = a.findViewById(list);
        // Only the child views the list has laid out are searched, not every adapter item.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /** The next activity a started of class c (others started first are passed over), waiting for network answers. */
    static Intent started(Activity a, Class<?> c) throws InterruptedException {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Each poll drains queued intents; intents for other classes are discarded, and the
            // loop stops at the first match or an empty queue.
            for (Intent i; found[0] == null && (i = shadowOf(a).getNextStartedActivity()) != null; )
                if (i.getComponent().getClassName().equals(c.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** MainActivity as MainActivity.show(activity, type) starts it, once the Home tab shows the server's courses. */
    MainActivity openMain(int type) throws Exception {
        // type is passed the way the main screen is started elsewhere; the splash ad test opens it
        // with type 1.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", type);
        main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        // The course "管综全程班" appearing means the server's Home answer has been bound.
        assertTrue(idleUntil(() -> shown().contains("管综全程班")));
        return main;
    }

    String shown() {
        return texts(main.findViewById(R.id.home_course_recyclerview));
    }

    @Test
    public void homeShowsTheServersSections() throws Exception {
        openMain(0);
        String shown = shown();
        // nav grid, recent lives, recommended courses (a course not recommended stays out)
        assertTrue(shown, shown.contains("历年真题") && shown.contains("择校"));
        assertTrue(shown, shown.contains("最近直播") && shown.contains("备考规划直播") && shown.contains("立即预约"));
        assertTrue(shown, shown.contains("管综入门公开课") && shown.contains("¥1599.00") && !shown.contains("英语二词汇基础"));
        // The banner pager holds three pages.
        assertEquals(3, banner().getAdapter().getCount());
        // The day counter shows digits only.
        assertTrue(((TextView) main.findViewById(R.id.home_header_day)).getText().toString().matches("\\d+"));
        assertTrue(spansItsList(main.findViewById(R.id.home_single_banner)));
        // each tab's title is centred under its icon
        ViewGroup tab = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1);
        TextView title = (TextView) tab.getChildAt(1);
        // The centre of the title's first line is the view's left edge plus the line's left offset
        // plus half the line's width; it must lie within 1.5 px of the tab's middle.
        float centre = title.getLeft() + title.getLayout().getLineLeft(0) + title.getLayout().getLineWidth(0) / 2;
        assertEquals(tab.getWidth() / 2f, centre, 1.5f);
    }

    ViewPager banner() {
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.home_header_bannner)).getChildAt(0);
    }

    /** A logged-in user's Home tab, and the course 1 (free, with a live to book) joined behind its back. */
    void openAndJoinElsewhere() throws Exception {
        // A random suffix from 100 to 999 gives a new number each run: Math.random() 0.5 gives 450
        // + 100, so the phone is 13800001550.
        Account a = logIn("13800001" + (100 + (int) (Math.random() * 900)));
        openMain(0);
        assertFalse(shown().contains("已预约"));
        // Joining course 1 through the API leaves the open screen out of date until it reloads.
        assertEquals(0, post("course/join", "uid=" + a.getUid() + "&course_id=1").get("code").getAsInt());
    }

    @Test
    public void pullingTheListReloadsIt() throws Exception {
        openAndJoinElsewhere();
        RecyclerView rv = main.findViewById(R.id.home_course_recyclerview);
        long t = SystemClock.uptimeMillis();
        // A synthetic down, move and up from y 10 to y 600 acts as a pull-down gesture.
        rv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        rv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 600, 0));
        rv.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
        assertTrue(idleUntil(() -> shown().contains("已预约")));
    }

    @Test
    public void tappingTheHomeTabAgainReloads() throws Exception {
        openAndJoinElsewhere();
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0).performClick();
        assertTrue(idleUntil(() -> shown().contains("已预约")));
    }

    /** A recreated (rotated) main screen comes back on the tab it showed, and its Home tab still opens and reloads. */
    @Test
    public void aRecreatedMainScreenKeepsItsTab() throws Exception {
        Account a = logIn("13800002004");
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = c.get();
        assertTrue(idleUntil(() -> shown().contains("管综全程班")));
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2).performClick();
        // recreate() replaces the activity as a rotation would, so main must point at the new
        // instance.
        main = c.recreate().get();
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        assertTrue(bar.getChildAt(2).isSelected() && main.findViewById(R.id.my_center_name).isShown());
        // The first tap only returns to Home; the second tap, while Home is selected, reloads and
        // shows the booking.
        post("course/join", "uid=" + a.getUid() + "&course_id=1");
        bar.getChildAt(0).performClick();
        assertTrue(bar.getChildAt(0).isSelected() && main.findViewById(R.id.home_course_recyclerview).isShown());
        bar.getChildAt(0).performClick();
        assertTrue(idleUntil(() -> shown().contains("已预约")));
    }

    @Test
    public void coursesOpenTheirInfoOrPlayer() throws Exception {
        openMain(0);
        row(main, R.id.home_course_recyclerview, "管综全程班").performClick();
        // The course id travels as the string extra "id".
        assertEquals("2", started(main, CourseInfoActivity.class).getStringExtra("id"));
        View single = main.findViewById(R.id.home_single_banner);
        assertTrue(single.isShown() && single.getHeight() > 0);
        single.performClick();
        assertEquals("3", started(main, CourseInfoActivity.class).getStringExtra("id"));
        // a course the user has joined opens in the player
        Account a = logIn("13800002001");
        post("course/join", "uid=" + a.getUid() + "&course_id=1");
        // The joined course's row is found by its learner count "2人在学".
        row(main, R.id.home_course_recyclerview, "2人在学").performClick();
        assertEquals("1", started(main, CoursePlayerActivity.class).getStringExtra("id"));
    }

    @Test
    public void bannersAndNavOpenH5PagesAndNamedScreens() throws Exception {
        openMain(0);
        ((View) banner().getAdapter().instantiateItem(banner(), 1)).performClick();
        assertEquals("1", started(main, HistoryTestActivity.class).getStringExtra("sid"));
        ((View) banner().getAdapter().instantiateItem(banner(), 2)).performClick();
        AdWebviewActivity ad = Robolectric.buildActivity(AdWebviewActivity.class, started(main, AdWebviewActivity.class)).setup().get();
        android.webkit.WebView page = ad.findViewById(R.id.ad_webview);
        // Waits until the web view has loaded the activity page under the server's base URL.
        assertTrue(idleUntil(() -> (server.baseUrl() + "commons/html/activity/7").equals(shadowOf(page).getLastLoadedUrl())));
        assertEquals("活动", ((TextView) ad.findViewById(R.id.tille_toolbar_tv)).getText().toString());
        row(main, R.id.home_nav_recyclerview, "论坛").performClick();
        assertNotNull(started(main, BbsMainActivity.class));
        // mock exams need a login: a guest is sent to log in
        row(main, R.id.home_nav_recyclerview, "模考").performClick();
        assertNotNull(started(main, LoginActivity.class));
    }

    /** The question bank's own lists are reached from the Home nav once logged in. */
    @Test
    public void questionBankListsOpenFromTheNav() throws Exception {
        logIn("13800002003");
        openMain(0);
        Class<?>[] lists = {TestRecordsActivity.class, TestErrorActivity.class, TestCollectSubjectActivity.class, MyMokaoActivity.class};
        String[] names = {"做题记录", "错题本", "我的收藏", "我的模考"};
        // Waits until the nav has been rebuilt with the logged-in entries.
        assertTrue(idleUntil(() -> texts(main.findViewById(R.id.home_nav_recyclerview)).contains("我的模考")));
        for (int i = 0; i < lists.length; i++) {
            View item = row(main, R.id.home_nav_recyclerview, names[i]);
            assertTrue(item.isShown() && item.getHeight() > 0);
            item.performClick();
            // Each list is built from the intent Home started; a list that is not finishing has
            // accepted that intent.
            Activity list = Robolectric.buildActivity(lists[i].asSubclass(Activity.class), started(main, lists[i])).setup().get();
            assertFalse(list.isFinishing());
        }
    }

    @Test
    public void aFreeLiveIsBookedFromItsCard() throws Exception {
        openMain(0);
        row(main, R.id.home_live_recyclerview, "备考规划直播").performClick();
        // A guest tapping the live card is sent to log in; after logIn the same tap books the
        // live.
        assertNotNull(started(main, LoginActivity.class));
        Account a = logIn("13800002002");
        row(main, R.id.home_live_recyclerview, "备考规划直播").performClick();
        assertTrue(idleUntil(() -> shown().contains("已预约")));
        // is_join 1 confirms the booking on the server.
        assertEquals(1, post("course/is_join", "uid=" + a.getUid() + "&course_id=1").getAsJsonObject("data").get("is_join").getAsInt());
    }

    @Test
    public void theSplashAdOpensTheScreenTheServerNames() throws Exception {
        openMain(0); // caches the server's splash ad
        openMain(1);
        // The splash ad's target opens book 1 through the "bookid" extra.
        assertEquals("1", started(main, BookInfoActivity.class).getStringExtra("bookid"));
    }

    @Test
    public void anOlderBuildIsOfferedTheUpdate() throws Exception {
        openMain(0);
        // The current build gets no update dialog.
        assertNull(ShadowDialog.getLatestDialog());
        PackageInfo p = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // Lowering the installed version makes the next opening's update check offer the dialog.
        p.versionName = "4.0.1";
        p.setLongVersionCode(40001);
        openMain(0);
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("修复已知问题"));
    }

    @Test
    public void pressingBackTwiceLeavesTheApp() throws Exception {
        openMain(0);
        main.onBackPressed();
        // The first back press only shows the exit toast; the second finishes the screen.
        assertEquals("再按一次退出程序", WidgetJobsTest.toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(idleUntil(() -> main.isFinishing()));
    }
}
