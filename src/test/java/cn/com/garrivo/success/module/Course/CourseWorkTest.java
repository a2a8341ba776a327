/*
 * Logs in, joins course 4 and opens its player before each test, waiting until "高频词作业" shows.
 * `from` waits for a button to be laid out, taps it and builds the started screen of the expected
 * class. Tests chain it from player to list to item to handout. `shown` treats a handout as loaded
 * once the loading layout's last child is hidden, and `inked` once its first rendered page has
 * non-white pixels. `up` leaves a page through the toolbar arrow. The tests check that the
 * homework, practice and handout lists each hold only their own lesson, that a handout can be
 * saved, and that two handouts draw their pages.
 */
package cn.com.garrivo.success.module.Course;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weavey.loading.lib.LoadingLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Activty.CoursePdfActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePdfListActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;
import cn.com.garrivo.success.module.Course.Activty.CourseTestListActivity;
import cn.com.garrivo.success.module.Course.Activty.CourseWorkActivity;
import cn.com.garrivo.success.module.Course.Activty.CourseWorkListActivity;

import static cn.com.garrivo.success.module.Course.CourseJobsTest.*;
import static org.junit.Assert.*;

/** Homework, practice and handouts of a joined course, reached from its player. */
public class CourseWorkTest extends cn.com.garrivo.success.AppTestBase {
    /**
     * The course 4 player, opened fresh for each test by joinedCourse4.
     */
    private CoursePlayerActivity player;

    @Before
    public void joinedCourse4() throws Exception {
        post("course/join", "token=" + logIn("13900000301").getUser_token() + "&course_id=4");
        player = open(CoursePlayerActivity.class, h -> CoursePlayerActivity.show(h, "4"));
        await(player, "高频词作业");
    }

    static <T extends Activity> T from(Activity a, int button, Class<T> c) throws InterruptedException {
        View b = a.findViewById(button);
        // The button can exist before the player's data arrives, so it must be shown with a
        // nonzero height before it is tapped.
        assertTrue(idleUntil(() -> b.isShown() && b.getHeight() > 0));
        b.performClick();
        Intent i = next(a);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static boolean shown(CoursePdfActivity pdf) {
        LoadingLayout l = pdf.findViewById(R.id.pop_pdf_empty_lay);
        // Treats the LoadingLayout's last child as its loading or empty state; while that child is
        // visible, the handout is not considered shown.
        return l.getChildAt(l.getChildCount() - 1).getVisibility() != android.view.View.VISIBLE;
    }

    @Test
    public void homeworkShowsItsTextAndHandout() throws Exception {
        CourseWorkListActivity list = from(player, R.id.course_player_work, CourseWorkListActivity.class);
        String t = await(list, "高频词作业");
        // The homework list shows neither the practice nor the handout lesson, and no "展开"
        // expander.
        assertFalse(t.contains("高频词练习") || t.contains("高频词讲义") || t.contains("展开"));
        click(list, "高频词作业");
        Intent i = next(list);
        CourseWorkActivity work = Robolectric.buildActivity(CourseWorkActivity.class, i).setup().get();
        await(work, "默写本章高频词");
        // The homework page takes the homework's name as its activity title.
        assertEquals("高频词作业", work.getTitle().toString());
        CoursePdfActivity pdf = from(work, R.id.down_pdf_cate, CoursePdfActivity.class);
        assertTrue(idleUntil(() -> shown(pdf)));
        assertTrue(texts(pdf).contains("作业讲义"));
        up(work);
        up(list);
    }

    /** Taps the toolbar's back arrow: the page closes. */
    static void up(Activity a) {
        androidx.appcompat.widget.Toolbar bar = a.findViewById(R.id.toolbar);
        View arrow = null;
        // The navigation arrow is the Toolbar's ImageButton child; if several exist, the last one
        // is used.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton) arrow = bar.getChildAt(i);
        assertTrue(arrow.isShown() && arrow.getHeight() > 0);
        arrow.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void practiceAndHandoutListsKeepTheirOwnLessonsAndHandoutsSave() throws Exception {
        CourseTestListActivity tests = from(player, R.id.course_player_test, CourseTestListActivity.class);
        String t = await(tests, "高频词练习");
        assertFalse(t.contains("高频词作业"));
        CoursePdfListActivity pdfs = from(player, R.id.course_player_pdf, CoursePdfListActivity.class);
        assertFalse(await(pdfs, "高频词讲义").contains("高频词练习"));
        click(pdfs, "高频词讲义");
        CoursePdfActivity pdf = Robolectric.buildActivity(CoursePdfActivity.class, next(pdfs)).setup().get();
        assertTrue(idleUntil(() -> shown(pdf)));
        View save = pdf.findViewById(R.id.down_pdf_cate);
        assertTrue(save.isShown() && save.getHeight() > 0);
        save.performClick();
        // Saving is confirmed by a toast beginning "讲义已保存到"; toast() is read twice, so a null
        // first read ends the check before startsWith.
        assertTrue(idleUntil(() -> toast() != null && toast().startsWith("讲义已保存到")));
    }

    /** A handout's first page, drawn by the PDF view: its count of pixels that are not the page's white. */
    static int inked(CoursePdfActivity pdf) {
        // The PDF view's first child holds the page views. With none yet, the count is 0, so
        // idleUntil keeps waiting.
        android.view.ViewGroup pages = (android.view.ViewGroup) ((android.view.ViewGroup) pdf.findViewById(R.id.pdfView)).getChildAt(0);
        if (pages.getChildCount() == 0) return 0;
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        int n = 0;
        // Counts every pixel that differs from pure white; an all-white 100×100 page gives 0, and
        // any drawn mark makes the count positive.
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (b.getPixel(x, y) != android.graphics.Color.WHITE) n++;
        return n;
    }

    /** Two handouts, the lesson's from the handout list and the homework's, each show their page drawn. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void twoHandoutsDrawTheirPages() throws Exception {
        CoursePdfListActivity pdfs = from(player, R.id.course_player_pdf, CoursePdfListActivity.class);
        await(pdfs, "高频词讲义");
        click(pdfs, "高频词讲义");
        CoursePdfActivity lesson = Robolectric.buildActivity(CoursePdfActivity.class, next(pdfs)).setup().get();
        // The lesson handout comes from the handout list, and the homework one, below, comes from
        // the work page.
        assertTrue(idleUntil(() -> inked(lesson) > 0));
        CourseWorkListActivity list = from(player, R.id.course_player_work, CourseWorkListActivity.class);
        await(list, "高频词作业");
        click(list, "高频词作业");
        CourseWorkActivity work = Robolectric.buildActivity(CourseWorkActivity.class, next(list)).setup().get();
        await(work, "默写本章高频词");
        CoursePdfActivity homework = from(work, R.id.down_pdf_cate, CoursePdfActivity.class);
        assertTrue(idleUntil(() -> inked(homework) > 0));
        // Passes the homework handout's decor view to the base class's show(..) under the name
        // "handout".
        show("handout", homework.getWindow().getDecorView());
    }
}
