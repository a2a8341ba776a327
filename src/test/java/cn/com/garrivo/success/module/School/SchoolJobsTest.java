/*
 * Opens SchoolListActivity with a type extra (0 to browse, 1 to pick), waits for rows in the
 * recycler nested inside the drop-down menu, and drives the filters by tapping a filter title,
 * then clicking whichever ListView is shown. Browsing ends in SchoolInfoActivity, whose four pager
 * pages are read through visibleText, which gathers text only from visible fragments and their
 * recyclers so one page's content is not mistaken for another's. lists and recyclers walk a view
 * tree depth-first to collect those widgets.
 */
package cn.com.garrivo.success.module.School;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import cn.com.garrivo.success.module.School.Activty.SchoolListActivity;
import cn.com.garrivo.success.module.School.Model.SchoolBean;
import cn.com.garrivo.success.module.User.LoggedInTestBase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The school library: the list with its filters, pick mode, and a school's detail tabs. */
public class SchoolJobsTest extends LoggedInTestBase {

    @Test
    public void schoolListFiltersByNatureAndOpensTheDetailWithItsTabs() throws Exception {
        SchoolListActivity list = open(SchoolListActivity.class, new Intent().putExtra("type", 0));
        // The recycler sits inside the drop-down menu, so it is looked up from the menu view.
        RecyclerView rows = list.findViewById(R.id.school_list_dropDownMenu).findViewById(R.id.school_bank_recyclerview);
        assertTrue(idleUntil(() -> rows(rows).contains("北方理工大学") && rows(rows).contains("南岭师范大学")));
        assertTrue(tap(list.findViewById(R.id.school_list_dropDownMenu), "性质"));
        ListView natures = null;
        // Takes the shown ListView; if several are shown the last in tree order wins, and if none
        // is, natures stays null and the click below throws.
        for (ListView l : lists(list.findViewById(R.id.school_list_dropDownMenu))) if (l.isShown()) natures = l;
        // Position 1 is the second entry; afterwards 北方理工大学 must remain and 南岭师范大学 must be gone.
        natures.performItemClick(null, 1, 1);
        assertTrue(idleUntil(() -> rows(rows).contains("北方理工大学") && !rows(rows).contains("南岭师范大学")));
        assertTrue(tap(rows, "北方理工大学"));
        SchoolInfoActivity info = next(list, SchoolInfoActivity.class);
        assertTrue(idleUntil(() -> screen(info.findViewById(R.id.school_info_name)).contains("北方理工大学")));
        androidx.viewpager.widget.ViewPager pager = info.findViewById(R.id.school_info_viewpager);
        // Four pages; the checks visit 2, 1 and 3, waiting each time because page content loads
        // after selection.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertTrue(idleUntil(() -> visibleText(info).contains("16万元")));
        pager.setCurrentItem(1);
        assertTrue(idleUntil(() -> visibleText(info).contains("自主划线")));
        assertTrue(visibleText(info).contains("A线") && visibleText(info).contains("190"));
        pager.setCurrentItem(3);
        assertTrue(idleUntil(() -> visibleText(info).contains("120人")));
        assertTrue(visibleText(info).contains("全日制"));
    }

    @Test
    public void filteringByMajorThenSystemKeepsTheListShown() throws Exception {
        SchoolListActivity list = open(SchoolListActivity.class, new Intent().putExtra("type", 0));
        android.view.View menu = list.findViewById(R.id.school_list_dropDownMenu);
        RecyclerView rows = menu.findViewById(R.id.school_bank_recyclerview);
        assertTrue(idleUntil(() -> rows(rows).contains("南岭师范大学")));
        // Each pick is {filter title, list position, school expected present, school expected
        // absent}, applied in order on the same list screen.
        String[][] picks = {{"专业", "2", "东海财经大学", "南岭师范大学"}, {"学制", "2", "北方理工大学", "东海财经大学"}};
        for (String[] pick : picks) {
            assertTrue(tap(menu, pick[0]));
            // Every ListView shown at the moment gets the click at the pick's position.
            for (ListView l : lists(menu)) if (l.isShown()) l.performItemClick(null, Integer.parseInt(pick[1]), 0);
            assertTrue(idleUntil(() -> rows(rows).contains(pick[2]) && !rows(rows).contains(pick[3])));
            // After each filter the list must still be visible and no loading text may remain, the
            // state the test name guards.
            assertTrue(rows.isShown());
            assertFalse(screen(menu).contains("加载中"));
        }
    }

    @Test
    public void pickModeReturnsTheChosenSchool() throws Exception {
        SchoolListActivity list = open(SchoolListActivity.class, new Intent().putExtra("type", 1));
        RecyclerView rows = list.findViewById(R.id.school_list_dropDownMenu).findViewById(R.id.school_bank_recyclerview);
        assertTrue(idleUntil(() -> rows(rows).contains("东海财经大学")));
        assertTrue(tap(rows, "东海财经大学"));
        // In pick mode, tapping a row sets RESULT_OK and returns the chosen SchoolBean in the
        // schoolInfo extra.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("东海财经大学", ((SchoolBean) shadowOf(list).getResultIntent().getSerializableExtra("schoolInfo")).getSchool_name());
    }

    private static java.util.List<ListView> lists(android.view.View v) {
        java.util.List<ListView> out = new java.util.ArrayList<>();
        // A ListView's own children are not searched, so a list nested inside another ListView is
        // not collected.
        if (v instanceof ListView) out.add((ListView) v);
        else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(lists(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static String visibleText(SchoolInfoActivity a) {
        StringBuilder b = new StringBuilder();
        // Only fragments that are visible and have a view add text, so pager pages not on screen
        // contribute nothing.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.isVisible() && f.getView() != null) {
            b.append(screen(f.getView()));
            for (RecyclerView rv : recyclers(f.getView())) b.append(rows(rv));
        }
        return b.toString();
    }

    private static java.util.List<RecyclerView> recyclers(android.view.View v) {
        java.util.List<RecyclerView> out = new java.util.ArrayList<>();
        // As in lists, a RecyclerView's children are not searched, so nested recyclers are not
        // collected.
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(recyclers(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }
}
