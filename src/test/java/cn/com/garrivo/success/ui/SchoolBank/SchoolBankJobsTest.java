/*
 * Drives the school library's screens through Robolectric: the school list with a region filter, a
 * college's major page, the MPAcc list, the two-major comparison and one department row. Each flow
 * follows the same pattern. It opens an activity, waits for server-loaded text, taps, then takes
 * the intent the tap started with next and opens that intent as the next screen. The comparison
 * test returns each picker's result to the add page by hand, because separately built activities
 * do not deliver results to one another. The department test builds the adapter alone on a plain
 * host activity, so only the row binding and its click listener are exercised.
 */
package cn.com.garrivo.success.ui.SchoolBank;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.YardListBean;
import cn.com.garrivo.success.bean.SchoolBank.YardMajorBean;
import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.AddPkMajorActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.CollegeListActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MPAccMajorListActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MajorDetailActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MajorInfoActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MajorPkActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.SchoolBankListActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.SelectPkMajorActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.SelectPkSchoolActivity;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.CollegeSecdapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The older school library, from the Home nav's "院校库" entry. */
public class SchoolBankJobsTest extends AppTestBase {

    /**
     * setup() drives the activity through create, start, postCreate and resume and makes it
     * visible, so views are attached when the test looks for them.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Each call takes the next entry off the shadow's queue of started activities, so two calls in
     * a row see two different starts; the assertion fails if the tap opened a different screen.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * checking a view before its children; it returns null when nothing matches. A label that only
     * contains the string, such as a longer name, is not matched.
     */
    static android.view.View exact(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = exact(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void schoolListFiltersByRegionAndOpensSchool() throws Exception {
        SchoolBankListActivity a = open(SchoolBankListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SchoolBankListActivity.class));
        assertTrue(idleUntil(() -> findText(a, "北方理工大学") != null));
        tap(findText(a, "院校地区"));
        // The region choices appear after the filter tap, so the test waits for an exact "北京"
        // label before tapping it.
        assertTrue(idleUntil(() -> exact(a.getWindow().getDecorView(), "北京") != null));
        tap(exact(a.getWindow().getDecorView(), "北京"));
        // The filter is judged by a school from another region disappearing from the list, not by
        // the remaining rows.
        assertTrue(idleUntil(() -> findText(a, "东海财经大学") == null));
        tap(findText(a, "北方理工大学"));
        // The school page is built from the intent the list row started, so it carries whatever
        // extras the row put in.
        SchoolInfoActivity school = open(SchoolInfoActivity.class, next(a, SchoolInfoActivity.class));
        assertTrue(idleUntil(() -> findText(school, "北方理工大学") != null));
        // an ordinary school's four tabs
        assertNotNull(findText(school, "招生人数"));
        // Absence of this label shows the page chose the ordinary school's tab set.
        assertNull(findText(school, "提面批次"));
    }

    @Test
    public void collegeMajorShowsServerFigures() throws Exception {
        // schoolId is passed as a String extra; the major page's figures below must come from the
        // server's data for that school.
        CollegeListActivity c = open(CollegeListActivity.class, new Intent().putExtra("schoolId", "1"));
        assertTrue(idleUntil(() -> findText(c, "工商管理") != null));
        tap(findText(c, "工商管理"));
        MajorInfoActivity m = open(MajorInfoActivity.class, next(c, MajorInfoActivity.class));
        // Waiting for one figure is enough; the remaining ones are asserted right after, once the
        // same response has been bound.
        assertTrue(idleUntil(() -> findText(m, "5:1") != null));
        assertNotNull(findText(m, "16万"));
        assertNotNull(findText(m, "经济管理学院"));
        assertNotNull(findText(m, "600"));
        assertNotNull(findText(m, "120"));
    }

    @Test
    public void mpaccLibraryOpensSchoolDetail() throws Exception {
        MPAccMajorListActivity l = open(MPAccMajorListActivity.class, new Intent());
        assertTrue(idleUntil(() -> findText(l, "北方理工大学") != null));
        tap(findText(l, "北方理工大学"));
        MajorDetailActivity d = open(MajorDetailActivity.class, next(l, MajorDetailActivity.class));
        assertTrue(idleUntil(() -> findText(d, "A线") != null));
        assertNotNull(findText(d, "190"));
        assertNotNull(findText(d, "北京"));
    }

    @Test
    public void twoMajorsCompared() throws Exception {
        AddPkMajorActivity add = open(AddPkMajorActivity.class, new Intent());
        for (String school : new String[]{"北方理工大学", "东海财经大学"}) {
            // Lets delayed main-thread tasks up to two seconds run before the add button is
            // checked, both on first open and after each returned result.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertTrue(add.findViewById(R.id.add_pk_majo_add_btn).isShown() && add.findViewById(R.id.add_pk_majo_add_btn).getHeight() > 0);
            add.findViewById(R.id.add_pk_majo_add_btn).performClick();
            Intent pick = next(add, SelectPkSchoolActivity.class);
            SelectPkSchoolActivity s = open(SelectPkSchoolActivity.class, pick);
            assertTrue(idleUntil(() -> findText(s, school) != null));
            tap(findText(s, school));
            SelectPkMajorActivity m = open(SelectPkMajorActivity.class, next(s, SelectPkMajorActivity.class));
            assertTrue(idleUntil(() -> exact(m.getWindow().getDecorView(), "会计") != null));
            tap(exact(m.getWindow().getDecorView(), "会计"));
            // Choosing a major must close the picker; isFinishing shows that finish() was called.
            assertTrue(m.isFinishing());
            // receiveResult matches the request intent pick to the request code the add page used
            // when starting the picker. It then hands over the picker's result intent, as the
            // system would on return.
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(m).getResultIntent());
        }
        // The start button must be visible only once two majors have been added, so it is checked
        // after the loop.
        assertTrue(add.findViewById(R.id.add_pk_major_start).isShown() && add.findViewById(R.id.add_pk_major_start).getHeight() > 0);
        add.findViewById(R.id.add_pk_major_start).performClick();
        MajorPkActivity pk = open(MajorPkActivity.class, next(add, MajorPkActivity.class));
        assertTrue(idleUntil(() -> findText(pk, "学费：12万") != null));
        assertNotNull(findText(pk, "东海财经大学"));
    }

    /** A school's one department, as the department list binds it: it opens on its majors, and a tap on a major reaches the page's listener. */
    @Test
    public void departmentRowOpensOnItsMajors() throws Exception {
        // A bare Activity hosts the list, so no page logic of the school library runs; only the
        // adapter and its listener are tested.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        YardMajorBean major = new YardMajorBean();
        major.setM_name("工商管理");
        YardListBean department = new YardListBean();
        department.setSi_id(3);
        department.setSi_name("管理学院");
        department.setMajor_list(Collections.singletonList(major));
        CollegeSecdapter departments = new CollegeSecdapter(host, Collections.singletonList(department), 3);
        // A one-element array lets the lambda store the clicked bean, since captured locals must
        // be effectively final.
        YardMajorBean[] picked = new YardMajorBean[1];
        departments.setOnItemDetaliClickListener(m -> picked[0] = m);
        list.setAdapter(departments);
        host.setContentView(list);
        // Advancing the main looper lets the RecyclerView lay out its rows before the row's size
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = exact(list, "工商管理");
        assertTrue(row.isShown() && row.getHeight() > 0);
        tap(row);
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame requires the listener to receive the very bean instance given to the adapter,
        // not an equal copy.
        assertSame(major, picked[0]);
    }
}
