/*
 * Joins course 1 and plays its lessons in CoursePlayerActivity, working the controller's views by
 * id and reading the video view's state back. `later` moves the main looper's clock forward, so
 * delayed playback and controller tasks run without real waiting. The first test plays one lesson,
 * then opens a second player and expects "已学50%". The second test works play and pause, seek,
 * speed, bit rate, route, lock and next. It then destroys the activity and polls the server's
 * duration statistics until one section is counted.
 */
package cn.com.garrivo.success.module.Course;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.easefun.polyvsdk.video.PolyvVideoView;

import org.junit.Test;
import org.melrodor.mvp.Account.Account;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.PolyvPlayerMediaController;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;

import static cn.com.garrivo.success.module.Course.CourseJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Watching a joined course's lessons: the player's controls act on the video stand-in. */
public class CoursePlayerTest extends cn.com.garrivo.success.AppTestBase {

    static void later(int ms) {
        // `idleFor` advances the paused main looper by the given time and runs every task posted
        // to fall within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The header reads 未学习 until a lesson is played, then the share of lessons played. */
    @Test
    public void headerShowsTheProgressOfPlayedLessons() throws Exception {
        post("course/join", "token=" + logIn("13900000202").getUser_token() + "&course_id=1");
        CoursePlayerActivity a = open(CoursePlayerActivity.class, h -> CoursePlayerActivity.show(h, "1"));
        await(a, "联考科目与分值");
        assertEquals("未学习", ((android.widget.TextView) a.findViewById(R.id.course_info_progress)).getText().toString());
        a.findViewById(R.id.viewstub_course_thumb_video).performClick();
        // Gives the delayed playback start time to run, so the play is recorded before a fresh
        // player for the same course reads its progress.
        later(1000);
        CoursePlayerActivity again = open(CoursePlayerActivity.class, h -> CoursePlayerActivity.show(h, "1"));
        await(again, "已学50%");
    }

    @Test
    public void controlsActOnTheVideoAndWatchingIsReported() throws Exception {
        Account me = logIn("13900000201");
        post("course/join", "token=" + me.getUser_token() + "&course_id=1");
        // Keeps the controller so the activity can be paused, stopped and destroyed at the end.
        ActivityController<CoursePlayerActivity> ctl = Robolectric.buildActivity(CoursePlayerActivity.class,
                launched(h -> CoursePlayerActivity.show(h, "1"))).setup();
        CoursePlayerActivity a = ctl.get();
        await(a, "联考科目与分值");
        PolyvVideoView video = a.findViewById(R.id.polyv_video_view);
        PolyvPlayerMediaController c = a.findViewById(R.id.polyv_player_media_controller);
        assertFalse(video.isPlaying());
        a.findViewById(R.id.viewstub_course_thumb_video).performClick();
        later(1000);
        assertTrue(video.isPlaying());
        c.findViewById(R.id.iv_play).performClick();
        assertFalse(video.isPlaying());
        later(1000);
        c.findViewById(R.id.iv_play).performClick();
        assertTrue(video.isPlaying());

        SeekBar sb = c.findViewById(R.id.sb_play);
        SeekBar.OnSeekBarChangeListener l = shadowOf(sb).getOnSeekBarChangeListener();
        // Mimics a drag: start tracking, move to half of max, stop tracking. The position must
        // then be within 1000 ms of half the duration.
        l.onStartTrackingTouch(sb);
        sb.setProgress(sb.getMax() / 2);
        l.onStopTrackingTouch(sb);
        assertEquals(video.getDuration() / 2, video.getCurrentPosition(), 1000);

        c.findViewById(R.id.tv_speed15).performClick();
        assertEquals(1.5f, video.getSpeed(), 0.01);
        c.findViewById(R.id.tv_bit).performClick();
        // The bit rate and route choices live in popups; "高清" must give bit rate 2 and "线路二" route
        // 2.
        click(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), "高清");
        assertEquals(2, video.getBitRate());
        c.findViewById(R.id.tv_route).performClick();
        click(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), "线路二");
        assertEquals(2, video.getCurrentRoute());

        c.findViewById(R.id.iv_lock).performClick();
        assertTrue(c.isLock());
        later(1000);
        c.findViewById(R.id.iv_lock).performClick();
        assertFalse(c.isLock());
        // After unlocking, the landscape seek bar is visible again.
        assertEquals(android.view.View.VISIBLE, c.findViewById(R.id.sb_play_land).getVisibility());

        c.findViewById(R.id.iv_next).performClick();
        later(500);
        // Next stops playback and switches the title to the following lesson, "备考规划直播".
        assertFalse(video.isPlaying());
        assertEquals("备考规划直播", ((android.widget.TextView) c.findViewById(R.id.tv_title)).getText().toString());

        // Tears the activity down, and the watching report is only expected after that. The poll
        // waits for the server's section count of this user to reach 1, and an IO failure is
        // rethrown unchecked because the lambda cannot throw it.
        ctl.pause().stop().destroy();
        assertTrue(idleUntil(() -> {
            try {
                return post("statistics/user_duration_count", "token=" + me.getUser_token()).getAsJsonObject("result").get("section").getAsInt() == 1;
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }));
    }
}
