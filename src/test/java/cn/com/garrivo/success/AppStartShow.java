/*
 * A Robolectric run of the app's cold start. The start screen's consent dialog is drawn and
 * accepted, and the main looper is pumped until the start screen launches its next Activity. That
 * Intent is then used to build the main screen, which is drawn once its loading has had time to
 * run.
 */
package cn.com.garrivo.success;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


import cn.com.garrivo.success.module.Main.MainActivity;
import cn.com.garrivo.success.module.Start.StartActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The README's start command: the app from its launcher, against the replacement server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h760dp")
public class AppStartShow extends AppTestBase {

    @Test
    public void startFromLauncher() throws Exception {
        {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            Dialog consent = ShadowDialog.getLatestDialog();
            // The drawn dialog must show at least one line of text.
            assertTrue(show("start", consent.getWindow().getDecorView()).length() > 0);
            consent.findViewById(R.id.message_tip_yes).performClick();
            Intent next = null;
            // Polls for up to 60 rounds of 100 ms, about 6 s. The sleeps give background threads
            // time to post their results to the main looper.
            for (int i = 0; i < 60 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(start).getNextStartedActivity();
                Thread.sleep(100);
            }
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Thirty rounds, about 3 s, give the main screen's loading time to finish before it is
            // drawn.
            for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
            show("main", main.getWindow().getDecorView());
        }
    }
}
