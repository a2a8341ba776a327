/*
 * Checks that the invite and help-a-friend web pages load URLs carrying the signed-in user. After
 * logIn, the invite page's WebView must end with invite_code= followed by that user's code, read
 * from the server's user rows. The help page must append user_id and activity_id to the url given
 * in its intent. loaded reads the last URL through Robolectric's WebView shadow.
 */
package cn.com.garrivo.success.ui.invite;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.HelpFriendActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Web pages: invite friends (the user's invite code), help a friend (user and activity). */
public class InviteJobsTest extends AppTestBase {

    static String loaded(android.app.Activity a, int id) {
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    @Test
    public void invitePagesCarryTheUser() throws Exception {
        logIn("13800000031");
        cn.com.garrivo.success.account.Account me = cn.com.garrivo.success.account.AccountManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getAccount();
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class, new Intent()).setup().get();
        String code = null;
        for (com.google.gson.JsonElement u : server.rows("user")) if (u.getAsJsonObject().get("username").getAsString().equals("13800000031")) code = u.getAsJsonObject().get("invite_code").getAsString();
        assertTrue(loaded(invite, R.id.invite_friend_web).endsWith("invite_code=" + code));
        assertFalse(code.isEmpty());

        String url = server.baseUrl() + "commons/html/activity/7";
        HelpFriendActivity help = Robolectric.buildActivity(HelpFriendActivity.class, new Intent().putExtra("id", "7").putExtra("url", url)).setup().get();
        // For example, .../commons/html/activity/7 must become
        // .../activity/7?user_id=<me.id>&activity_id=7. Both the id extra and the path carry 7, so
        // the assertion doesn't show which one the activity reads.
        assertEquals(url + "?user_id=" + me.id + "&activity_id=7", loaded(help, R.id.help_friend_web));
    }
}
