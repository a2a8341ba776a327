/*
 * Drives MainActivity under Robolectric to check the Study tab (bottom-bar child 1) and the My tab
 * (child 2). openTab builds a fresh activity on each call, clicks the bottom-bar child for the tab
 * and drains the main looper, so views set up in response to the click are in place before
 * assertions read them. The guest hook clears stored login info before each test, so every test
 * starts logged out and tests that need an account call logIn first. Tests then read text from the
 * shared main field, or click rows and check which activity was started, using the started and
 * texts helpers from HomeJobsTest.
 */
package cn.com.garrivo.success.module.Main;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.Account.AccountManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Html.Activty.HelpActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.Study.Activty.MyDownActivity;
import cn.com.garrivo.success.module.User.Activity.MyAddressActivity;
import cn.com.garrivo.success.module.User.Activity.MyOpinionActivity;
import cn.com.garrivo.success.module.User.Activity.MyOrderActivity;
import cn.com.garrivo.success.module.User.Activity.MyRedeemCodeActivity;
import cn.com.garrivo.success.module.User.Activity.MySetActivity;
import cn.com.garrivo.success.module.User.Activity.MyUserInfoActivity;
import cn.com.garrivo.success.ui.User.QRCodeActivity;

import static cn.com.garrivo.success.module.Main.HomeJobsTest.started;
import static cn.com.garrivo.success.module.Main.HomeJobsTest.texts;
import static org.junit.Assert.*;

/** The Study and My tabs: my courses and downloads; the header from the stored account and each entry. */
public class MyTabJobsTest extends AppTestBase {
    /**
     * Reassigned by every openTab call; text and the tests always read views from whichever
     * activity was opened last.
     */
    MainActivity main;

    @Before
    public void guest() {
        // Runs before each test so login state cannot carry over between tests; the guest
        // expectations in headerShowsTheStoredAccount and the two guest tests depend on it.
        AccountManager.getInstance().clearLoginInfo();
    }

    void openTab(int tab) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 0);
        // A new activity is built on every call rather than reusing main, so a login made after an
        // earlier openTab is picked up when the tab is opened again.
        main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(tab).performClick();
        // Drains queued main-thread work so the tab switch triggered by performClick has taken
        // effect before any view is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    String text(int id) {
        // Fails with a ClassCastException if the id is not a TextView, and with a
        // NullPointerException if the id is absent from the current layout.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheStoredAccount() throws Exception {
        // As a guest the name line shows the login prompt; after logIn the tab is opened again on
        // a new activity so the header is built from the stored account.
        openTab(2);
        assertEquals("点击登录", text(R.id.my_center_name));
        Account a = logIn("13800003001");
        openTab(2);
        assertEquals(a.getPname(), text(R.id.my_center_name));
        assertEquals("查看或编辑个人资料", text(R.id.my_center_major));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        logIn("13800003002");
        openTab(2);
        // rows and screens are parallel arrays: row i must start screen i, so both arrays must be
        // edited together.
        int[] rows = {R.id.scan_qr_code_rl, R.id.rl_my_address, R.id.rl_my_user_data, R.id.rl_my_order, R.id.rl_my_exchange_code,
                R.id.rl_my_opinion, R.id.rl_my_problem, R.id.rl_my_set};
        Class<?>[] screens = {QRCodeActivity.class, MyAddressActivity.class, MyUserInfoActivity.class, MyOrderActivity.class,
                MyRedeemCodeActivity.class, MyOpinionActivity.class, HelpActivity.class, MySetActivity.class};
        for (int i = 0; i < rows.length; i++) {
            android.view.View row = main.findViewById(rows[i]);
            // Requires the row to be shown with a laid-out height before clicking, since
            // performClick would also fire on a hidden view; the class name serves as the failure
            // message.
            assertTrue(screens[i].getSimpleName(), row.isShown() && row.getHeight() > 0);
            row.performClick();
            assertNotNull(screens[i].getSimpleName(), started(main, screens[i]));
        }
    }

    @Test
    public void guestsAreSentToLoginExceptForScanAndHelp() throws Exception {
        openTab(2);
        // Each of these six rows needs an account, so for a guest every click must start
        // LoginActivity instead of its own screen.
        for (int id : new int[]{R.id.rl_my_address, R.id.rl_my_user_data, R.id.rl_my_order, R.id.rl_my_exchange_code, R.id.rl_my_opinion, R.id.rl_my_set}) {
            main.findViewById(id).performClick();
            assertNotNull(started(main, LoginActivity.class));
        }
        // The scan row is the exception checked here: a guest goes straight to QRCodeActivity. The
        // help row is not clicked in this test.
        main.findViewById(R.id.scan_qr_code_rl).performClick();
        assertNotNull(started(main, QRCodeActivity.class));
    }

    @Test
    public void studyTabListsMyCoursesAndOpensDownloads() throws Exception {
        Account a = logIn("13800003003");
        // Joins course 4 on the server before the tab opens so the Study list has an entry;
        // idleUntil then waits for the asynchronous load to put the course title into the pager.
        post("course/join", "uid=" + a.getUid() + "&course_id=4");
        openTab(1);
        assertTrue(idleUntil(() -> texts(main.findViewById(R.id.home_study_viewpager)).contains("英语二词汇基础")));
        android.view.View down = main.findViewById(R.id.home_study_dowm);
        // Same shown-and-laid-out guard as in eachEntryOpensItsScreen, so the click is one a user
        // could make.
        assertTrue(down.isShown() && down.getHeight() > 0);
        down.performClick();
        assertNotNull(started(main, MyDownActivity.class));
    }

    @Test
    public void studyTabAsksGuestsToLogIn() throws Exception {
        openTab(1);
        // Without logIn the pager shows a login prompt instead of courses, and the downloads entry
        // starts LoginActivity rather than MyDownActivity.
        assertTrue(idleUntil(() -> texts(main.findViewById(R.id.home_study_viewpager)).contains("您还没登录，快去登录吧")));
        main.findViewById(R.id.home_study_dowm).performClick();
        assertNotNull(started(main, LoginActivity.class));
    }
}
