/*
 * Follows one user's home page while logged in as another, then checks the result on screen and on
 * the server. The test logs in as the first number only to read that account's id from the account
 * store. It then logs in as the second number and opens the personal home page with that id as the
 * personal_uid extra. After the follow tap, it checks the toast, the label and the server's fan
 * list.
 */
package cn.com.garrivo.success.ui.PersonalHome;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;

import static org.junit.Assert.*;

/** A user's home page, as the forum opens it (extra personal_uid): following is stored. */
public class PersonalHomeJobsTest extends AppTestBase {

    @Test
    public void followFromHomePageIsStored() throws Exception {
        logIn("13900004444");
        // Read between the two logins, so the id belongs to the first account and the page runs as
        // the second.
        String other = AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().id;
        logIn("13900005555");
        PersonalHomeActivity a = Robolectric.buildActivity(PersonalHomeActivity.class, new Intent().putExtra("personal_uid", other)).setup().get();
        assertTrue(idleUntil(() -> findText(a, "＋关注") != null));
        android.view.View follow = a.findViewById(R.id.personal_home_attention_tv);
        // performClick fires the listener even on a hidden or zero-height view, so this check
        // makes the tap stand for one a user could make.
        assertTrue(follow.isShown() && follow.getHeight() > 0);
        follow.performClick();
        assertTrue(idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(findText(a, "取消关注"));
        // The server's fan list for the followed id must hold exactly one entry, so the follow was
        // stored and not only relabelled on screen.
        assertEquals(1, post("index/Personal/fansList", "personal_uid=" + other).getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
