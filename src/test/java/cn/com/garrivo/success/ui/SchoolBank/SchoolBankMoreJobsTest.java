/*
 * Covers three more school library screens: a school's news list for one category, the counts of
 * users who chose each school, and the major catalogue leading to the schools that offer a major.
 * The Config qualifier runs every test on a 360dp-wide, 1600dp-tall screen, so long lists lay out
 * more rows at once. The collect test first posts two choices as a logged-in user, so the counts
 * the page shows depend on that server state.
 */
package cn.com.garrivo.success.ui.SchoolBank;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.ui.SchoolBank.Activity.CollectSchoolInfoActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MajorBankListActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MajorSchoolActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.SchoolNewsListActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A school's news, how many users chose a school, and the major catalogue. */
@Config(qualifiers = "w360dp-h1600dp")
public class SchoolBankMoreJobsTest extends AppTestBase {

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void schoolNewsOfOneCategoryOpensArticle() throws Exception {
        // The category and title extras select one news category; an article of another category
        // must then be missing from the list.
        SchoolNewsListActivity n = open(SchoolNewsListActivity.class, new Intent().putExtra("schoolId", "1").putExtra("cateId", "1").putExtra("title", "招生简章"));
        assertTrue(idleUntil(() -> findText(n, "2025年MBA招生简章") != null));
        assertNull(findText(n, "提前面试常见问题"));
        tap(findText(n, "2025年MBA招生简章"));
        Intent web = shadowOf(n).getNextStartedActivity();
        // The tapped article opens a screen given a url extra; only its presence is checked, not
        // its value.
        assertNotNull(web.getStringExtra("url"));
    }

    @Test
    public void usersWhoChoseSchoolAreCounted() throws Exception {
        logIn("13900004444");
        String token = "token=" + AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token;
        // The same user chooses school 1 and school 2 through the server before the page loads, so
        // the page's figures reflect those two posts.
        post("index/School/totalCollect", token + "&sn_type=1&sn_id=1");
        post("index/School/totalCollect", token + "&sn_type=1&sn_id=2");
        CollectSchoolInfoActivity c = open(CollectSchoolInfoActivity.class, new Intent().putExtra("schoolId", "1"));
        assertTrue(idleUntil(() -> findText(c, "0人选择了该院校") != null));
        assertNotNull(findText(c, "1人"));
        assertNotNull(findText(c, "东海财经大学"));
    }

    @Test
    public void majorCatalogueOpensSchoolsOfMajor() throws Exception {
        MajorBankListActivity m = open(MajorBankListActivity.class, new Intent());
        // Reuses the exact-text search from SchoolBankJobsTest, so the catalogue's "工商管理" row is
        // matched as a whole label.
        assertTrue(idleUntil(() -> SchoolBankJobsTest.exact(m.getWindow().getDecorView(), "工商管理") != null));
        tap(SchoolBankJobsTest.exact(m.getWindow().getDecorView(), "工商管理"));
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(MajorSchoolActivity.class.getName(), i.getComponent().getClassName());
        // majorId travels as an int extra; getIntExtra's default of 0 would show up as a mismatch
        // if the extra were missing.
        assertEquals(82, i.getIntExtra("majorId", 0));
        // the schools that offer it
        MajorSchoolActivity schools = open(MajorSchoolActivity.class, i);
        assertTrue(idleUntil(() -> findText(schools, "北方理工大学") != null));
        // A height above zero shows the row was laid out, not just bound.
        assertTrue(findText(schools, "北方理工大学").getHeight() > 0);
    }
}
