package cn.com.garrivo.success.ui.Teacher;

import android.content.Intent;

import java.io.Serializable;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.bean.course.Recommend.CourseLecturerBean;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A course's lecturers, as its detail page hands them on, and a lecturer's page from the server. */
public class TeacherJobsTest extends AppTestBase {

    @Test
    public void teacherListOpensTeacherPage() throws Exception {
        // The lecturers as a course's recommend tab receives them (index/suit/suitLooks) and hands them on.
        List<CourseLecturerBean> teachers = new com.google.gson.Gson().fromJson(post("index/suit/suitLooks", "suit_id=2").getAsJsonObject("data").get("lecturer"),
                new com.google.gson.reflect.TypeToken<List<CourseLecturerBean>>() { }.getType());
        TeacherListActivity list = Robolectric.buildActivity(TeacherListActivity.class,
                new Intent().putExtra("teachers", (Serializable) teachers)).setup().get();
        assertNotNull(findText(list, "王老师"));
        tap(findText(list, "李老师"));

        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("2", open.getStringExtra("teacherId"));
        TeacherInfoActivity page = Robolectric.buildActivity(TeacherInfoActivity.class, open).setup().get();
        assertTrue(idleUntil(() -> findText(page, "逻辑主讲") != null));
        assertNotNull(findText(page, "李老师"));
    }
}
