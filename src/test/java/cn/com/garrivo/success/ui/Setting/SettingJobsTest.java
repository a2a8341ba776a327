/*
 * Toggles the push switch on the settings screen as a logged-in user and checks the stored value
 * both locally and after a fresh login. The second logIn replaces the account the store holds, so
 * the last assertion reads the value that came back with that login, not the one set when the
 * switch was tapped.
 */
package cn.com.garrivo.success.ui.Setting;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;

import static org.junit.Assert.*;

/** The older settings screen: a switch the server stores. */
public class SettingJobsTest extends AppTestBase {

    @Test
    public void pushSwitchIsStoredOnServer() throws Exception {
        logIn("13900003333");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        android.view.View push = a.findViewById(R.id.setting_push_switch);
        assertTrue(push.isShown() && push.getHeight() > 0);
        // Checked for visibility first, since performClick would fire even on a hidden switch.
        push.performClick();
        assertTrue(idleUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        AccountManager store = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        // The local store must already show push on once the success toast has appeared.
        assertEquals(1, store.getispush());
        logIn("13900003333");
        // Read after logging in again, so a value of 1 means the setting survived a new login
        // rather than only the local update.
        assertEquals(1, store.getAccount().ispush);
    }
}
