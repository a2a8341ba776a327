/*
 * Walks the old college browser: filters schools by province, checks the province holds through a
 * change of another filter, then opens a school's detail and one cell of its icon grid. Each step
 * waits on text loaded from the test server and follows started intents with next.
 */
package cn.com.garrivo.success.ui.OldSchool;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.OldSchool.Activity.OldSchoolBankActivity;
import cn.com.garrivo.success.ui.OldSchool.Activity.OldSchoolInfoActivity;
import cn.com.garrivo.success.ui.OldSchool.Activity.SchoolTiaoActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The old MBA/MPAcc college browser (Home's school entries) and the old school detail with its icon grid. */
@Config(qualifiers = "w360dp-h1600dp")
public class OldSchoolJobsTest extends AppTestBase {

    static Intent next(Activity a, Class<?> expected) {
        // Takes the intent without idling; throws if no activity was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void provinceStaysThroughFiltersAndSchoolOpensGrid() throws Exception {
        OldSchoolBankActivity a = Robolectric.buildActivity(OldSchoolBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OldSchoolBankActivity.class).putExtra("type", 2)).setup().get();
        // Waits for both the school list and the province list to load.
        assertTrue(idleUntil(() -> findText(a, "北方理工大学") != null && findText(a, "上海") != null));
        tap(findText(a, "上海"));
        // Picking a province leaves only that province's schools.
        assertTrue(idleUntil(() -> findText(a, "北方理工大学") == null && findText(a, "东海财经大学") != null));
        // A filter change queries the picked province again, not the row's position.
        a.findViewById(R.id.school_free_spinner).performClick();
        // The spinner opens a popup window; its list is either the content view itself or that
        // view's first child, and position 0 is picked.
        android.view.View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.ListView) (menu instanceof android.widget.ListView ? menu : ((android.view.ViewGroup) menu).getChildAt(0))).performItemClick(null, 0, 0);
        assertTrue(idleUntil(() -> findText(a, "东海财经大学") != null));
        // The other province's school has not come back, so the province held.
        assertNull(findText(a, "北方理工大学"));

        tap(findText(a, "东海财经大学"));
        Intent open = next(a, OldSchoolInfoActivity.class);
        // The school's id, not its row position, goes to the detail screen.
        assertEquals(2, open.getIntExtra("id", -1));
        OldSchoolInfoActivity info = Robolectric.buildActivity(OldSchoolInfoActivity.class, open).setup().get();
        assertTrue(idleUntil(() -> findText(info, "东海财经大学") != null));
        GridView grid = info.findViewById(R.id.school_info_about);
        // The detail's icon grid has seven cells.
        assertEquals(7, grid.getCount());
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // The third cell opens the web screen on a url ending in school/2/scondition, with the
        // school's id in its path.
        assertTrue(next(info, SchoolTiaoActivity.class).getStringExtra("url").endsWith("school/2/scondition"));
    }
}
