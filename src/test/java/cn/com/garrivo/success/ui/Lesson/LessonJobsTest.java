/*
 * Exercises CourseListActivity opened with type 0. The first test waits for the server's course,
 * checks the contrast of the selected profession chip, and checks that tapping a course starts
 * CourseDetailsActivity with that course's id. The second test sends two filter picks through
 * SelectLessonTagActivity, delivers them back to the list as an activity result, and then removes
 * one chip.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Older course list, as the JS bridge opens it (jumpActivity 8): the server's courses; a tap opens the preheat page. */
public class LessonJobsTest extends AppTestBase {

    /**
     * Native graphics mode makes the chip's background bitmap hold real pixel data, which getPixel
     * reads below.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void courseListShowsServerCoursesAndOpensOne() throws Exception {
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, new Intent().putExtra("type", 0)).setup().get();
        assertTrue(idleUntil(() -> findText(list, "管综全程班") != null));
        // the selected profession chip's text stands out from its background
        TextView chip = list.findViewById(R.id.item_home_lesson_tag_recommend);
        double text = Color.luminance(chip.getCurrentTextColor());
        double back = Color.luminance(((BitmapDrawable) chip.getBackground()).getBitmap().getPixel(0, 0));
        // This is the WCAG contrast ratio, with the lighter luminance on top. For example, white
        // text (1.0) on a background of luminance 0.3 gives 1.05 / 0.35 = 3.0, which just passes.
        assertTrue((Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) >= 3);
        tap(findText(list, "管综全程班"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The course id travels as the String extra "2", not as an int.
        assertEquals("2", next.getStringExtra("id"));
    }

    /** Two filters picked on the filter screen show as chips; removing one leaves the other's name. */
    @Test
    public void removingAFilterChipKeepsTheOtherChipsName() throws Exception {
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, new Intent().putExtra("type", 0)).setup().get();
        android.view.View filter = list.findViewById(R.id.home_lesson_select_tag);
        // The filter button is checked and clicked only after it has become enabled.
        assertTrue(idleUntil(filter::isEnabled));
        assertTrue(filter.isShown() && filter.getHeight() > 0);
        filter.performClick();
        Intent pick = shadowOf(list).getNextStartedActivity();
        cn.com.garrivo.success.ui.main.activity.SelectLessonTagActivity select = Robolectric.buildActivity(cn.com.garrivo.success.ui.main.activity.SelectLessonTagActivity.class, pick).setup().get();
        tap(findText(select, "免费"));
        tap(findText(select, "录播课程"));
        select.findViewById(R.id.seelect_lesson_tag_submit).performClick();
        // The picker's result is delivered by hand with the Intent that started it, because the
        // two activities were built separately; the idle afterwards lets the list rebuild its
        // chips.
        shadowOf(list).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(select).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView chips = list.findViewById(R.id.home_lesson_tag_top);
        assertNotNull(findText(chips, "免费"));
        // Child 0 is the chip showing "免费"; its remove area is tapped, and the "录播课程" chip must
        // keep its own text.
        android.view.View remove = chips.getChildAt(0).findViewById(R.id.home_lesson_tag_lay);
        assertTrue(remove.isShown() && remove.getHeight() > 0);
        remove.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(findText(chips, "免费"));
        assertNotNull(findText(chips, "录播课程"));
    }
}
