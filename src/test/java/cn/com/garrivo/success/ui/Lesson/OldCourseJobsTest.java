/*
 * Covers the older course pages: the preheat page, the player page, rating and commenting, and the
 * catalogue download flow, plus the section adapter and the service and activity popups used on
 * those pages. Tests that need a joined course first post instPlan with the user's token, and only
 * then build the activity. Several tests read server.rows before and after an action to prove that
 * exactly one request arrived. Three private helpers carry the shared steps: playerOnWifi prepares
 * a joined course on a wifi network, frames draws the window repeatedly so that pager scrolls
 * finish, and tapShown waits a second and then taps text that has a height.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.ui.Lesson.adapter.CourseSecdapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The older course page (preheat), its player page on the video stand-in, packs/series, comments and rating. */
@Config(qualifiers = "w360dp-h1600dp")
public class OldCourseJobsTest extends AppTestBase {

    @Test
    public void preheatPageJoinsAFreeCourseAndAsksPaymentForAPaidOne() throws Exception {
        logIn("13800000021");
        CourseDetailsActivity a = Robolectric.buildActivity(CourseDetailsActivity.class, new Intent().putExtra("id", "1")).setup().get();
        assertTrue(idleUntil(() -> findText(a, "管综入门公开课") != null && findText(a, "立即学习") != null));
        // Counting "join" rows before the tap makes the check independent of rows other tests left
        // behind: exactly one more must appear.
        int joined = server.rows("join").size();
        tap(findText(a, "立即学习"));
        // The free course 1 is joined and its page closes. Course 2 is paid, so its page offers
        // "立即购买" instead.
        assertTrue(idleUntil(a::isFinishing));
        assertEquals(joined + 1, server.rows("join").size());
        CourseDetailsActivity paid = Robolectric.buildActivity(CourseDetailsActivity.class, new Intent().putExtra("id", "2")).setup().get();
        assertTrue(idleUntil(() -> findText(paid, "立即购买") != null));
    }

    /** A new user who joined course 1 opens its player page on wifi; returns once the first lesson is loaded. */
    private CourseInfoActivity playerOnWifi(String phone) throws Exception {
        String token = logIn(phone).getUser_token();
        // The join is posted before the page is built, so the page's first load already sees the
        // user in course 1.
        post("index/Suit/instPlan", "suit_id=1&token=" + token);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A connected wifi network is made the active one, so the player page finds wifi when it
        // checks the connection.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        CourseInfoActivity a = Robolectric.buildActivity(CourseInfoActivity.class, new Intent().putExtra("id", "1")).setup().get();
        com.easefun.polyvsdk.video.PolyvVideoView v = a.findViewById(cn.com.garrivo.success.R.id.polyv_video_view);
        // getVideo becomes non-null once a lesson is loaded into the view, and the helper returns
        // only after that.
        assertTrue(idleUntil(() -> v.getVideo() != null));
        return a;
    }

    @Test
    public void playerPageOnWifiPlaysTheFirstLessonOnTheStandIn() throws Exception {
        CourseInfoActivity a = playerOnWifi("13800000022");
        com.easefun.polyvsdk.video.PolyvVideoView v = a.findViewById(cn.com.garrivo.success.R.id.polyv_video_view);
        // One more second on the main looper lets playback start before isPlaying is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(v.isPlaying());
        assertEquals("vod_111", v.getVideo().getTitle());
        // The play is kept as a play record of lesson 111.
        assertTrue(idleUntil(() -> server.rows("index/Suit/recordTime").toString().contains("\"class_id\":\"111\"")));
    }

    /** After a playback error the retry button hides the error panel and plays the lesson again in the player area. */
    @Test
    public void retryAfterAPlaybackErrorPlaysTheLessonAgain() throws Exception {
        CourseInfoActivity a = playerOnWifi("13800000025");
        com.easefun.polyvsdk.video.PolyvVideoView v = a.findViewById(cn.com.garrivo.success.R.id.polyv_video_view);
        // The parent and the slot index are kept so that whichever view occupies that slot after
        // the retry can be read, instead of holding on to the old reference.
        android.view.ViewGroup area = (android.view.ViewGroup) v.getParent();
        int at = area.indexOfChild(v);
        // videoViewError drives the player's error path directly; 100 ms of looper time lets the
        // error panel appear.
        v.videoViewError();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        android.view.View panel = a.findViewById(cn.com.garrivo.success.R.id.video_error_layout);
        assertTrue(panel.isShown());
        android.view.View retry = a.findViewById(cn.com.garrivo.success.R.id.video_error_retry);
        assertTrue(retry.isShown() && retry.getHeight() > 0);
        retry.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(panel.isShown());
        com.easefun.polyvsdk.video.PolyvVideoView again = (com.easefun.polyvsdk.video.PolyvVideoView) area.getChildAt(at);
        assertTrue(again.isPlaying());
        assertEquals("vod_111", again.getVideo().getTitle());
    }

    @Test
    public void rateAndCommentNeedsAScoreThenPostsTheComment() throws Exception {
        logIn("13800000023");
        // Both extras are Strings; id "2" with comment_type "2" points the comment at course 2.
        SendCommentActivity a = Robolectric.buildActivity(SendCommentActivity.class, new Intent().putExtra("id", "2").putExtra("comment_type", "2")).setup().get();
        a.mSendCommentEdit.setText("讲得清楚，例题很多");
        a.mSendCommentSubmit.performClick();
        // Submitting without a score only shows this toast, and the page stays open for the retry
        // below.
        assertEquals("请您对课程进行评分", ShadowToast.getTextOfLatestToast());
        // An ACTION_UP at x = 10000 lies past the last star, and the stored comment_score of 5
        // confirms it sets the full score. Two seconds let the view settle before the retry.
        a.mSendCommentStarView.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10000f, 5f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        a.mSendCommentSubmit.performClick();
        assertTrue(idleUntil(a::isFinishing));
        // The last "comment" row is the one just posted.
        com.google.gson.JsonObject c = server.rows("comment").get(server.rows("comment").size() - 1).getAsJsonObject();
        assertEquals("讲得清楚，例题很多", c.get("comment_msg").getAsString());
        assertEquals(5, c.get("comment_score").getAsInt());
    }

    @Test
    public void catalogueDownloadQueuesThePickedLessonOnTheVideoStandIn() throws Exception {
        String token = logIn("13800000024").getUser_token();
        post("index/Suit/instPlan", "suit_id=4&token=" + token);
        // Storage permissions are granted, and the data directory reports 1 << 20 = 1,048,576
        // blocks, all free and all available, so a space query there finds room for the lesson.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1 << 20, 1 << 20, 1 << 20);
        CourseInfoActivity a = Robolectric.buildActivity(CourseInfoActivity.class, new Intent().putExtra("id", "4")).setup().get();
        // Both the lesson title and the lesson count must be shown before the tabs are used.
        assertTrue(idleUntil(() -> findText(a, "高频词一") != null && findText(a, "5课时") != null));
        // The user goes to 介绍 and back to the catalogue, 课表: its download button shows.
        for (String tab : new String[]{"介绍", "课表"}) {
            android.view.View t = findText(a, tab);
            // Each tab must have a height before it is tapped, and frames then lets the pager
            // finish the scroll the tap began.
            assertTrue(t.getHeight() > 0);
            tap(t);
            frames(a);
        }
        assertFalse(a.findViewById(cn.com.garrivo.success.R.id.course_info_service_lay).isShown()); // the newer page's 客服
        android.view.View down = a.findViewById(cn.com.garrivo.success.R.id.course_info_down_btn);
        assertTrue(down.isShown() && down.getHeight() > 0);
        down.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CourseDownActivity.class.getName(), i.getComponent().getClassName());
        CourseDownActivity d = Robolectric.buildActivity(CourseDownActivity.class, i).setup().get();
        // "50.00MB" is the lesson size that the download list shows next to its title.
        assertTrue(idleUntil(() -> findText(d, "高频词一") != null && findText(d, "50.00MB") != null));
        assertFalse(d.findViewById(cn.com.garrivo.success.R.id.course_down_my).isShown()); // the newer page's 我的下载
        assertTrue(findText(d, "高频词一").getHeight() > 0);
        tap(findText(d, "高频词一"));
        // frames runs after the row tap, so the selection is drawn before the submit button's
        // enabled state is checked.
        frames(d);
        android.view.View submit = d.findViewById(cn.com.garrivo.success.R.id.course_down_submit);
        assertTrue(submit.isShown() && submit.getHeight() > 0 && submit.isEnabled());
        submit.performClick();
        assertTrue(idleUntil(() -> "已添加到下载管理器中".equals(ShadowToast.getTextOfLatestToast())));
        // The picked lesson is stored exactly once in the download database under its video id,
        // and the downloader for that id reports that it is downloading.
        assertEquals(1, cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper.getInstance(d).getVideoInfo("vod_411", 0).size());
        assertTrue(com.easefun.polyvsdk.PolyvDownloaderManager.getPolyvDownloader("vod_411", 1).isDownloading());
        android.view.View manager = d.findViewById(cn.com.garrivo.success.R.id.course_down_manager);
        assertTrue(manager.isShown() && manager.getHeight() > 0);
        frames(d);
        manager.performClick();
        assertEquals(cn.com.garrivo.success.ui.User.MyDownActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    /** A second of frames as a device runs them: a pager's scroll moves on when the screen draws. */
    private static void frames(android.app.Activity a) {
        // 20 rounds of 50 ms give one second of looper time, with a draw after each round. The
        // decor view must already have a non-zero size, because createBitmap rejects a width or
        // height of zero.
        android.view.View v = a.getWindow().getDecorView();
        android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int k = 0; k < 20; k++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            v.draw(c);
        }
    }

    /** A course's one section, as the section list binds it: it opens on its lesson, and a tap on the lesson reaches the page's listener. */
    @Test
    public void sectionRowOpensOnItsLessons() throws Exception {
        // A bare Activity hosts the adapter, so the section row is tested without the course page
        // around it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        VideoList lesson = new VideoList();
        lesson.setVideotitle("高频词一");
        // One section titled "第一章" holding one lesson; the row text searched below is "1-1  高频词一",
        // with two spaces.
        CourseSecdapter sections = new CourseSecdapter(host, Collections.singletonList(new SectionList("第一章", Collections.singletonList(lesson))));
        // A one-element array lets the lambda record the item it receives.
        VideoList[] picked = new VideoList[1];
        sections.setOnItemDetaliClickListener(item -> picked[0] = item);
        list.setAdapter(sections);
        host.setContentView(list);
        // One second lets the RecyclerView lay out the section and its lesson row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = findText(list, "1-1  高频词一");
        assertTrue(row.isShown() && row.getHeight() > 0);
        tap(row);
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame requires the listener to receive the very VideoList object that was bound.
        assertSame(lesson, picked[0]);
    }

    /** The course pages' service and activity popups hand their listener the row a user tapped before submit. */
    @Test
    public void servicePopupAndActivityPopupSubmitTheTappedRow() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        java.util.List<cn.com.garrivo.success.bean.course.Recommend.ServiceInfoBean> services = new java.util.ArrayList<>();
        java.util.List<cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean> events = new java.util.ArrayList<>();
        // Three rows are built in each list; the picks expected later are index 1 ("批改") and index
        // 2 ("督学活动").
        for (String name : new String[]{"答疑", "批改", "督学"}) {
            services.add(new cn.com.garrivo.success.bean.course.Recommend.ServiceInfoBean());
            services.get(services.size() - 1).setItem_name(name);
            events.add(new cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean());
            events.get(events.size() - 1).setTitle(name + "活动");
        }
        // -1 stays in a slot whose listener was never called, so a popup that skipped its listener
        // fails the final check.
        int[] picked = {-1, -1};
        cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows service = new cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows(host, services, position -> picked[0] = position);
        // Each popup is shown at the bottom of the host's decor view, so its content view is laid
        // out before its rows are searched.
        service.showAtLocation(host.getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        tapShown(service.getContentView(), "批改");
        tapShown(service.getContentView(), "完成");
        cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows activity = new cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows(host, events, index -> picked[1] = index);
        activity.showAtLocation(host.getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);
        tapShown(activity.getContentView(), "督学活动");
        tapShown(activity.getContentView(), "完成");
        assertArrayEquals(new int[]{1, 2}, picked);
    }

    /**
     * Idles one second so the popup's rows are laid out, then fails with the text itself as the
     * message if the text is missing or has no height.
     */
    private static void tapShown(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View v = findText(root, text);
        assertTrue(text, v != null && v.getHeight() > 0);
        tap(v);
    }
}
