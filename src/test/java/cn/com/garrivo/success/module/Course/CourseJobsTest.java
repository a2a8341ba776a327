/*
 * Drives the course screens through Robolectric from a bare host activity and inspects them only
 * by their visible text. `launched` runs one of the app's `show` helpers against a plain Activity
 * and captures the intent it starts. `open` checks that intent's target class and builds that
 * activity from it. `texts` lays a view tree out on a fixed 1080×6000 frame and joins the text of
 * every visible TextView with '|'; `await`, `click` and the assertions all search that string.
 * `await`, `next` and `settle` poll through the base class's `idleUntil` while requests return,
 * and the package's other test classes import these helpers statically.
 */
package cn.com.garrivo.success.module.Course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.melrodor.mvp.Account.AccountManager;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.module.Course.Activty.CourseInfoActivity;
import cn.com.garrivo.success.module.Course.Activty.CourseListActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;
import cn.com.garrivo.success.module.Course.Fragment.CourseListFragment;
import cn.com.garrivo.success.module.Course.helper.CourseShowHelper;
import cn.com.garrivo.success.module.Order.Activty.OrderEditActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Courses: the list by subject, opening a course, its detail page, joining and buying. */
public class CourseJobsTest extends AppTestBase {
    @Before
    public void loggedOut() {
        // Each test starts logged out, so pages that depend on login behave the same every run;
        // for example, the buy button on the detail page leads to the login screen. Tests that
        // need an account log in themselves.
        AccountManager.getInstance().clearLoginInfo();
    }

    /** The intent the app builds with show(..) from a screen. */
    static Intent launched(Consumer<Activity> show) {
        // The host is a plain platform Activity, so whatever sits next in its started-activity
        // queue can only come from `show`; the shadow returns null when nothing was started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        show.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> c, Consumer<Activity> show) {
        Intent i = launched(show);
        // Fails with the expected class name when show(..) targets a different screen, before any
        // time is spent building it.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The texts of the shown views, laid out on a tall screen so lists bind their rows. */
    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String texts(View root) {
        // Exact measure specs force a full measure and layout pass even though nothing is drawn.
        // The 6000-pixel height lets lists bind far more rows than a real screen would, so their
        // texts can be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        StringBuilder sb = new StringBuilder();
        // Texts are separated by '|', so `contains("英语二|")` matches only a text ending in those
        // characters, and not "英语二冲刺班".
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is INVISIBLE or GONE is skipped along with its whole subtree, so hidden
        // content never adds text.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Lets requests that change nothing visible come back. */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 800;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Taps the shown view with this text, or the nearest parent that takes taps. */
    static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        // Lays the tree out first so that rows bound by the latest data can be found.
        texts(root);
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Only an exact whole-text match counts, not a substring. `contentEquals` compares the
        // characters of a styled CharSequence as well, and the first match in depth-first order
        // wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Waits until the screen shows the text. */
    static String await(Activity a, String text) throws InterruptedException {
        // Lays the tree out again on each poll, so rows bound after a response arrives are seen.
        // If the wait runs out, the assertion below reports the full screen text.
        idleUntil(() -> texts(a).contains(text));
        String t = texts(a);
        assertTrue(t, t.contains(text));
        return t;
    }

    /** The text of the latest toast (the app's ToastView puts it in a view). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // The app's toast carries its own layout, so the text is read from its toast_content_tv
        // label. Returns null when no toast has been shown yet.
        return t == null ? null : ((TextView) t.getView().findViewById(cn.com.garrivo.success.R.id.toast_content_tv)).getText().toString();
    }

    static Intent next(Activity a) throws InterruptedException {
        Intent[] n = new Intent[1];
        // The one-element array lets the lambda keep the intent it took. Each poll removes the
        // head of the started-activity queue, so a given intent is returned only once.
        idleUntil(() -> (n[0] = shadowOf(a).getNextStartedActivity()) != null);
        return n[0];
    }

    @Test
    public void listShowsCoursesBySubjectTabAndPages() throws Exception {
        CourseListActivity a = open(CourseListActivity.class, CourseListActivity::show);
        await(a, "管综全程班");
        String t = texts(a);
        // Checks both price forms on the first tab, a paid "¥1599.00" and a free "免费", along with
        // the learner count.
        assertTrue(t, t.contains("管理类联考|") && t.contains("英语二|") && t.contains("¥1599.00") && t.contains("免费") && t.contains("532人在学"));
        // Fragments 0 and 1 are the first two subject tabs. The second tab's course appears only
        // after that tab's own list loads, while the first tab never shows it.
        Fragment first = a.getSupportFragmentManager().getFragments().get(0), second = a.getSupportFragmentManager().getFragments().get(1);
        assertFalse(texts(first.getView()).contains("英语二冲刺班"));
        assertTrue(idleUntil(() -> texts(second.getView()).contains("英语二冲刺班")));
        ((CourseListFragment) first).onLoadMore();
        settle();
        assertTrue(texts(first.getView()).contains("管综全程班"));
    }

    @Test
    public void openingACourseShowsItsDetailUntilJoinedThenThePlayer() throws Exception {
        String token = logIn("13900000101").getUser_token();
        CourseListActivity a = open(CourseListActivity.class, CourseListActivity::show);
        await(a, "管综入门公开课");
        click(a, "管综入门公开课");
        assertEquals(CourseInfoActivity.class.getName(), next(a).getComponent().getClassName());
        // Joins course 1 directly on the server (code 0). The same row tapped again must now lead
        // to the player instead of the detail page, with id "1".
        assertEquals(0, post("course/join", "token=" + token + "&course_id=1").get("code").getAsInt());
        click(a, "管综入门公开课");
        Intent player = next(a);
        assertEquals(CoursePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1", player.getStringExtra("id"));
    }

    @Test
    public void detailShowsThePaidCourseAndShares() throws Exception {
        // Reaches course 2's detail page through CourseShowHelper.showCourse rather than
        // CourseInfoActivity.show.
        CourseInfoActivity a = open(CourseInfoActivity.class, h -> CourseShowHelper.getInstance(h).showCourse("2"));
        await(a, "整数与实数");
        String t = texts(a);
        assertTrue(t, t.contains("管综全程班|") && t.contains("¥ 1599.00") && t.contains("120课时") && t.contains("532人在学")
                && t.contains("第二章 形式逻辑") && t.contains("李老师") && t.contains("立即购买") && t.contains("过期时间：2028"));
        a.findViewById(cn.com.garrivo.success.R.id.course_info_toolbar_share_btn).performClick();
        // The share button's result is a popup window that is showing.
        assertTrue(shadowOf(a.getApplication()).getLatestPopupWindow().isShowing());
        click(a, "立即购买");
        // Logged out, buying leads to the login screen, which is compared by its class name
        // string.
        assertEquals("cn.com.garrivo.success.module.Login.Activty.LoginActivity", next(a).getComponent().getClassName());
    }

    @Test
    public void joiningAFreeCourseOpensThePlayerAndBuyingAPaidOneTheOrder() throws Exception {
        logIn("13900000102");
        CourseInfoActivity free = open(CourseInfoActivity.class, h -> CourseInfoActivity.show(h, "1"));
        await(free, "立即加入");
        click(free, "立即加入");
        Intent player = next(free);
        assertEquals(CoursePlayerActivity.class.getName(), player.getComponent().getClassName());
        // Joining the free course closes the detail page as the player opens.
        assertTrue(free.isFinishing());

        CourseInfoActivity paid = open(CourseInfoActivity.class, h -> CourseInfoActivity.show(h, "2"));
        await(paid, "立即购买");
        // "直言命题" is a locked lesson of the unbought course, so it only shows a toast. "整数与实数"
        // opens the player as a trial with live_class_id "211".
        click(paid, "直言命题");
        assertEquals("请先购买课程！", toast());
        click(paid, "整数与实数");
        Intent trial = next(paid);
        assertEquals(CoursePlayerActivity.class.getName(), trial.getComponent().getClassName());
        assertEquals("211", trial.getStringExtra("live_class_id"));
        click(paid, "立即购买");
        Intent order = next(paid);
        assertEquals(OrderEditActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives the goods as a JSON array with good_id 2 and quantity 1, plus
        // the course id.
        assertEquals("[{\"good_id\":2,\"nums\":1}]", order.getStringExtra("good_content"));
        assertEquals("2", order.getStringExtra("course_id"));
    }
}
