package cn.com.garrivo.success.ui.Lesson;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;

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
        int joined = server.rows("join").size();
        tap(findText(a, "立即学习"));
        assertTrue(idleUntil(a::isFinishing));
        assertEquals(joined + 1, server.rows("join").size());
        CourseDetailsActivity paid = Robolectric.buildActivity(CourseDetailsActivity.class, new Intent().putExtra("id", "2")).setup().get();
        assertTrue(idleUntil(() -> findText(paid, "立即购买") != null));
    }

    @Test
    public void playerPageOnWifiPlaysTheFirstLessonOnTheStandIn() throws Exception {
        String token = logIn("13800000022").getUser_token();
        post("index/Suit/instPlan", "suit_id=1&token=" + token);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        CourseInfoActivity a = Robolectric.buildActivity(CourseInfoActivity.class, new Intent().putExtra("id", "1")).setup().get();
        com.easefun.polyvsdk.video.PolyvVideoView v = a.findViewById(cn.com.garrivo.success.R.id.torlevo_video_view);
        assertTrue(idleUntil(() -> v.getVideo() != null));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(v.isPlaying());
        assertEquals("vod_111", v.getVideo().getTitle());
        // The play is kept as a play record of lesson 111.
        assertTrue(idleUntil(() -> server.rows("index/Suit/recordTime").toString().contains("\"class_id\":\"111\"")));
    }

    @Test
    public void rateAndCommentNeedsAScoreThenPostsTheComment() throws Exception {
        logIn("13800000023");
        SendCommentActivity a = Robolectric.buildActivity(SendCommentActivity.class, new Intent().putExtra("id", "2").putExtra("comment_type", "2")).setup().get();
        a.mSendCommentEdit.setText("讲得清楚，例题很多");
        a.mSendCommentSubmit.performClick();
        assertEquals("请您对课程进行评分", ShadowToast.getTextOfLatestToast());
        a.mSendCommentStarView.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10000f, 5f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        a.mSendCommentSubmit.performClick();
        assertTrue(idleUntil(a::isFinishing));
        com.google.gson.JsonObject c = server.rows("comment").get(server.rows("comment").size() - 1).getAsJsonObject();
        assertEquals("讲得清楚，例题很多", c.get("comment_msg").getAsString());
        assertEquals(5, c.get("comment_score").getAsInt());
    }
}
