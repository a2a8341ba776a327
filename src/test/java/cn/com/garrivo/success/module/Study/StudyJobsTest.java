/*
 * Exercises the Study tab and the download screens with a freshly logged-in user supplied by
 * LoggedInTestBase. Course enrolment goes through the server with api(...), while downloaded
 * lessons are written straight into the CourseDownDb store by saveLesson before the screen that
 * reads them is opened. Fragments are hosted in a bare FragmentActivity, activities are opened
 * with open and followed with next, and assertions read what rows and screens show as '|'-joined
 * text.
 */
package cn.com.garrivo.success.module.Study;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.DB.CourseDownDb;
import cn.com.garrivo.success.module.Study.Activty.DownInfoActivity;
import cn.com.garrivo.success.module.Study.Activty.LocalPlayerActivity;
import cn.com.garrivo.success.module.Study.Activty.MyDownActivity;
import cn.com.garrivo.success.module.Study.Fragment.StudyCourseFragment;
import cn.com.garrivo.success.module.User.Activity.MySetActivity;
import cn.com.garrivo.success.module.User.LoggedInTestBase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Study tab: my courses with the week's statistics, and the downloads with offline play. */
public class StudyJobsTest extends LoggedInTestBase {

    @Test
    public void studyTabShowsMyCoursesAndTheWeeksStatistics() throws Exception {
        // A fragment created before any enrolment must show the empty-list text; a second fragment
        // replaces it later so the list is loaded again after the order exists.
        StudyCourseFragment empty = new StudyCourseFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, empty).commitNow();
        assertTrue(idleUntil(() -> screen(empty.getView()).contains("暂无报名课程，快去逛逛吧")));

        // Enrols the user in course 1 on the server; the fragment already shown is not refreshed,
        // which is why a new one is added next.
        api("order/free_order", "uid", uid(), "course_id", "1");
        StudyCourseFragment mine = new StudyCourseFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mine).commitNow();
        RecyclerView list = mine.getView().findViewById(R.id.study_course_recyclerview);
        assertTrue(idleUntil(() -> rows(list).contains("管综入门公开课")));
        // Row 1 holds the week's statistics: the pattern needs a range of the form NN.NN-NN.NN
        // followed by the '|' that screen() appends, and a study time of 0 seconds since nothing
        // was watched.
        String week = screen(row(list, 1));
        assertTrue(week, week.matches(".*\\d\\d\\.\\d\\d-\\d\\d\\.\\d\\d\\|.*") && week.contains("0秒"));
    }

    @Test
    public void studyTabAsksToLogInOnceTheUserLogsOut() throws Exception {
        api("order/free_order", "uid", uid(), "course_id", "1");
        StudyCourseFragment mine = new StudyCourseFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment stays attached while the user logs out on another screen, so the check is
        // that the tab already on screen switches itself to the log-in prompt.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        assertTrue(idleUntil(() -> rows(mine.getView().findViewById(R.id.study_course_recyclerview)).contains("管综入门公开课")));
        MySetActivity set = open(MySetActivity.class, new Intent());
        tapShown(set.findViewById(R.id.rl_myset_logout));
        assertTrue(idleUntil(() -> "成功退出登录".equals(toast())));
        // The prompt and its button label are adjacent texts, so screen() returns them as one
        // string joined by '|'.
        assertTrue(screen(mine.getView()).contains("您还没登录，快去登录吧|去登录"));
    }

    @Test
    public void downloadsListTheFinishedCourseWhoseVideoPlaysOfflineLocally() throws Exception {
        // One finished lesson (isFinish 1) is enough for course 2 to appear in the
        // finished-downloads list.
        saveLesson(11, "形式逻辑入门", 1);
        MyDownActivity downs = open(MyDownActivity.class, new Intent());
        RecyclerView done = downs.findViewById(R.id.my_down_ed_recyclerview);
        assertTrue(idleUntil(() -> rows(done).contains("管综全程班")));
        assertTrue(tap(done, "管综全程班"));
        DownInfoActivity info = next(downs, DownInfoActivity.class);
        RecyclerView sections = info.findViewById(R.id.down_info_recyclerview);
        assertTrue(rows(sections).contains("形式逻辑入门"));
        // Clearing the active network puts the device offline, so the play tap runs with no
        // connection; the local player must still open and stay open.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(sections, 0).findViewById(R.id.down_ed_cate_play).performClick();
        LocalPlayerActivity player = next(info, LocalPlayerActivity.class);
        assertFalse(player.isFinishing());
    }

    /** A lesson started low in the downing list leaves it when it finishes, though a row above it was deleted meanwhile; the lessons still downloading stay. */
    @Test
    public void aDownloadFinishedAfterAnEarlierRowWasDeletedLeavesTheDowningList() throws Exception {
        // Twelve unfinished lessons with cate ids 30 to 41 and titles lettered A to L, so K sits
        // at adapter position 10 and L at 11.
        for (int i = 0; i < 12; i++) {
            saveLesson(30 + i, "课时" + (char) ('A' + i), 0);
        }
        MyDownActivity downs = open(MyDownActivity.class, new Intent());
        assertTrue(tap(downs.findViewById(R.id.my_down_tablayout), "正在下载"));
        RecyclerView doing = downs.findViewById(R.id.my_down_ing_recyclerview);
        // Waiting for L, the last row, means the whole list has been loaded.
        assertTrue(idleUntil(() -> rows(doing).contains("课时L")));
        // The user starts lesson K near the bottom, goes back up and deletes lesson A while K downloads.
        tapShown(row(doing, 10).findViewById(R.id.my_down_ing_start));
        // The manage button is tapped before row 0's delete button; idling in between lets the
        // screen's change after the manage tap take effect first.
        tapShown(downs.findViewById(R.id.my_down_manage));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapShown(row(doing, 0).findViewById(R.id.my_down_ing_del));
        // Advances the main looper's clock by six seconds so K's download and the list updates
        // that follow it can run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        String left = rows(doing);
        // A was deleted and K finished, so both must be gone while their neighbours J and L stay;
        // after A's removal every row moved up one, putting K at position 9, so dropping the row
        // at K's old position 10 would remove L instead and fail here.
        assertFalse(left, left.contains("课时A") || left.contains("课时K"));
        assertTrue(left, left.contains("课时J") && left.contains("课时L"));
    }

    /** A 1 MB lesson of course 2's first section in the download store, finished (1) or still downloading (0). */
    private void saveLesson(int cateId, String title, int isFinish) {
        // Every lesson shares the user, course 2 and section 1, so all of them group under one
        // course and one section.
        CourseDownDb d = new CourseDownDb();
        d.setUid(account.getUid());
        d.setCourse_id(2);
        d.setCourse_title("管综全程班");
        d.setSection_id(1);
        d.setSection_title("第一章 逻辑");
        d.setCate_id(cateId);
        d.setCate_title(title);
        // The vid follows the cate id, e.g. cate id 41 gives vid_41, so each lesson has its own.
        d.setVid("vid_" + cateId);
        // 1024 * 1024 bytes is the 1 MB of the doc comment.
        d.setFilesize(1024 * 1024);
        d.setIsFinish(isFinish);
        d.save();
    }
}
