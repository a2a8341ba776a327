/*
 * One flow from the course player to offline files. A newly logged-in user joins course 4, then
 * the test follows the player's download button to the download page and picks a bitrate and one
 * lesson. The download service is started by hand, because Robolectric only records service
 * starts. After the wait, the test checks the LitePal rows and that the downloads page lists the
 * course.
 */
package cn.com.garrivo.success.module.Course;

import android.content.Intent;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;

import java.util.List;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.DB.CourseDownDb;
import cn.com.garrivo.success.module.Course.Activty.CourseDownActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;
import cn.com.garrivo.success.module.Course.Service.DownCourseService;
import cn.com.garrivo.success.module.Study.Activty.MyDownActivity;

import static cn.com.garrivo.success.module.Course.CourseJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Offline downloads: lessons and a bitrate picked on the course's download page, the downloader stand-in, the downloads list. */
public class CourseDownTest extends cn.com.garrivo.success.AppTestBase {

    @Test
    public void pickedLessonDownloadsAndShowsInMyDownloads() throws Exception {
        // The user is joined to course 4 over the server's API before the player opens it.
        post("course/join", "token=" + logIn("13900000501").getUser_token() + "&course_id=4");
        CoursePlayerActivity player = open(CoursePlayerActivity.class, h -> CoursePlayerActivity.show(h, "4"));
        await(player, "高频词一");
        click(player, "下载");
        Intent i = next(player);
        assertEquals(CourseDownActivity.class.getName(), i.getComponent().getClassName());
        CourseDownActivity down = Robolectric.buildActivity(CourseDownActivity.class, i).setup().get();
        await(down, "50.00MB"); // the server allows the download: not shown as downloaded already
        assertTrue(down.findViewById(R.id.course_down_bitrate).isShown() && down.findViewById(R.id.course_down_bitrate).getHeight() > 0);
        // The older quality and selection controls must stay hidden; only the bitrate picker is
        // used.
        for (int old : new int[]{R.id.course_down_sd, R.id.course_down_hd, R.id.course_down_select_all, R.id.course_down_manager})
            assertFalse(down.findViewById(old).isShown());
        down.findViewById(R.id.course_down_bitrate).performClick();
        click(shadowOf(down.getApplication()).getLatestPopupWindow().getContentView(), "高清");
        click(down, "高频词一");
        // The page showed 50.00MB before the pick; after choosing "高清", the one chosen lesson
        // totals 100.00MB.
        await(down, "已选1节课，共100.00MB");
        click(down, "确定下载（1）");

        Intent service = shadowOf(down.getApplication()).getNextStartedService();
        assertEquals(DownCourseService.class.getName(), service.getComponent().getClassName());
        // create and startCommand run the service's own start path on the recorded Intent.
        Robolectric.buildService(DownCourseService.class, service).create().startCommand(0, 1);
        CoursePlayerTest.later(10000); // the downloader stand-in counts up in 5 s
        // Exactly one finished row is expected: lesson 41 at bitrate 2, which matches the lesson
        // and the "高清" choice made above.
        assertEquals(1, LitePal.where("isFinish = 1").find(CourseDownDb.class).size());
        List<CourseDownDb> rows = LitePal.findAll(CourseDownDb.class);
        assertEquals(41, rows.get(0).getSection_id());
        assertEquals(2, rows.get(0).getBitrate());

        // The my-downloads button must be tappable on the same page before it is clicked.
        assertTrue(down.findViewById(R.id.course_down_my).isShown() && down.findViewById(R.id.course_down_my).getHeight() > 0);
        down.findViewById(R.id.course_down_my).performClick();
        Intent my = next(down);
        assertEquals(MyDownActivity.class.getName(), my.getComponent().getClassName());
        await(Robolectric.buildActivity(MyDownActivity.class, my).setup().get(), "英语二词汇基础|1个课件|100.00MB");
    }
}
