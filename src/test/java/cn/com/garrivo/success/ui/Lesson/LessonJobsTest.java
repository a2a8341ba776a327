package cn.com.garrivo.success.ui.Lesson;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.garrivo.success.AppTestBase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Older course list, as the JS bridge opens it (jumpActivity 8): the server's courses; a tap opens the preheat page. */
public class LessonJobsTest extends AppTestBase {

    @Test
    public void courseListShowsServerCoursesAndOpensOne() throws Exception {
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertTrue(idleUntil(() -> findText(list, "管综全程班") != null));
        tap(findText(list, "管综全程班"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }
}
