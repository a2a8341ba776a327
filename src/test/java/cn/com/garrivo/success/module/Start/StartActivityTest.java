/*
 * Drives the start screen under Robolectric through three starts: an accepted first run that must
 * reach the main screen with its Home fragment showing, a repeat start that must skip the consent
 * dialog, and a declined first run that must exit the process. A @Before step puts the shared
 * AppConfig welcome flag back to -1, so every test begins as a first run unless it sets the flag
 * itself. waitForNext bridges the gap between setup() returning and the start screen launching its
 * successor by idling the main looper and retrying.
 */
package cn.com.garrivo.success.module.Start;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.com.garrivo.success.Base.AppConfig;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.dialog.PrivacyPolicyDialog;
import cn.com.garrivo.success.module.Main.Fragment.HomeFragment;
import cn.com.garrivo.success.module.Main.MainActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The start as a user meets it: consent dialog, then the main screen on its Home tab. */
public class StartActivityTest extends cn.com.garrivo.success.AppTestBase {

    /**
     * Returns the next intent the activity started, or null after 60 tries; each try first runs
     * the main looper's pending tasks, then sleeps 100 ms if nothing was started, so the wait ends
     * after about 6 seconds of real time.
     */
    static Intent waitForNext(StartActivity a) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        // Callers call getComponent on the result directly, so running out of tries surfaces as a
        // NullPointerException rather than an assertion message.
        return null;
    }

    /**
     * Accepting the dialog moves this flag to 1, and declining must leave it at -1, so both
     * outcomes are measured from this starting value.
     */
    @org.junit.Before
    public void firstRun() {
        // AppConfig is a process-wide singleton: start every test as a first run.
        AppConfig.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setWelcomeShowed(-1);
    }

    @Test
    public void firstRunAsksConsentThenOpensHomeTab() throws Exception {
        // setup() runs create, start and resume, so the dialog a first run shows is already up
        // when it returns.
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof PrivacyPolicyDialog && d.isShowing());
        // Accepting must record consent at once, before the next screen opens: the welcome version
        // goes from -1 to 1.
        d.findViewById(R.id.message_tip_yes).performClick();
        assertEquals(1, AppConfig.getInstance(a).getWelcomeShowedVerNum());
        Intent next = waitForNext(a);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from the exact intent the start screen sent, so any extras it
        // carries reach MainActivity as they would in the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        // The last visible fragment in the manager's list is kept, and it must be the Home tab's
        // fragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
        assertTrue(shown instanceof HomeFragment);
    }

    @Test
    public void secondStartSkipsTheDialog() throws Exception {
        // 1 is the value an accepted first run leaves, so this start looks like a repeat launch.
        AppConfig.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setWelcomeShowed(1);
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        // Passes when no dialog was created or the latest one is not showing.
        assertFalse(d != null && d.isShowing());
        assertEquals(MainActivity.class.getName(), waitForNext(a).getComponent().getClassName());
    }

    @Test
    public void decliningEndsTheApp() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        SecurityManager old = System.getSecurityManager();
        // System.exit becomes a SecurityException carrying the exit status, so the test survives
        // the app's exit call and can check the status; checkPermission allows everything else,
        // including restoring the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.message_tip_no).performClick();
            fail("declining must end the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests run without the exit trap whether or not the
            // click threw.
            System.setSecurityManager(old);
        }
        // Declining leaves the flag at -1, so the dialog would show again on the next start.
        assertEquals(-1, AppConfig.getInstance(a).getWelcomeShowedVerNum());
    }
}
