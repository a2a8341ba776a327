/*
 * Walks the older login screens as a user would, under Robolectric, and checks each job twice: by
 * what the screen shows (toasts, the next started activity, finishing) and by the rows the test
 * server holds afterwards. Screens are built with open, filled with type, pressed with click, and
 * read back through customToast, user and assertStored. Screens are chained by hand: a test takes
 * the intent the shadow recorded as started and opens the next screen from it, so the extras the
 * app set travel along. Accounts are seeded by asking for a code first and then registering with
 * the code the server logged, in that order.
 */
package cn.com.garrivo.success.ui.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.ui.User.SelectStudyTagActivity;
import cn.com.garrivo.success.uitils.MD5util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The older login screens' jobs (password, SMS code, register, bind a phone, reset a password) against the replacement server. */
public class OldLoginJobsTest extends AppTestBase {

    /**
     * Robolectric's setup drives the activity through create, start and resume; a null intent
     * becomes an explicit intent for c that carries no extras.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i).setup().get();
    }

    /**
     * Sets the text directly, as if typed; the view must be an EditText or the cast throws.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks a view once the app's repeated-click guards (ButterKnife's and SingleClick's) have passed. */
    static void click(Activity a, int id) {
        // Advancing the main looper's clock by two seconds lets time-based click guards expire and
        // runs any tasks posted in the meantime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        android.view.View v = a.findViewById(id);
        // performClick also fires on views that are hidden or not laid out, so this assertion is
        // what makes the click stand for a real tap.
        assertTrue(v.isShown() && v.getHeight() > 0);
        v.performClick();
    }

    static String customToast() {
        // The app's toasts carry a custom layout, so the text is read from its toast_content_tv;
        // with no toast shown, getLatestToast is null and this throws, which is why the
        // wrong-password test checks for a toast first.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content_tv)).getText().toString();
    }

    static JsonObject user(String phone) {
        // Linear scan of the server's user rows for the first whose username equals phone; null
        // when none matches, so callers fail with a NullPointerException on an unknown phone.
        for (JsonElement e : server.rows("user")) if (e.getAsJsonObject().get("username").getAsString().equals(phone)) return e.getAsJsonObject();
        return null;
    }

    /** The older account store holds the server's user and token. */
    static void assertStored(String phone) {
        // Compares the locally stored account's id and token with the server row's uid and
        // user_token, so a login that stored another user's or an older token fails here.
        cn.com.garrivo.success.account.Account a = AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount();
        assertEquals(user(phone).get("uid").getAsString(), a.id);
        assertEquals(user(phone).get("user_token").getAsString(), a.token);
    }

    @Test
    public void passwordLoginStoresTheAccountAndAsksForStudyTags() throws Exception {
        String phone = "13670000011";
        // The code request must come first because the registration below sends the code the
        // server logged for this phone; the password goes as its MD5, as the app sends it.
        post("index/User/code", "username=" + phone + "&type=0");
        post("index/User/add", "username=" + phone + "&type=0&password=" + MD5util.getMD5Str("abc123") + "&vcode=" + loggedCode(phone));
        LoginActivity a = open(LoginActivity.class, null);
        assertFalse(a.findViewById(R.id.toolbar_tab).isShown()); // the newer login's 帮助
        // With both fields empty, the button stops at the phone check and reports it in the app's
        // custom toast.
        click(a, R.id.login_btn);
        assertEquals("请输入正确的手机号", customToast());
        type(a, R.id.login_user_name, phone);
        type(a, R.id.login_user_pwd, "abc123");
        click(a, R.id.login_btn);
        // Finishing is the sign the login went through; idleUntil returns whether that came true.
        assertTrue(idleUntil(a::isFinishing));
        assertStored(phone);
        // The first login goes on to the study-tag picker.
        assertEquals(SelectStudyTagActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** After a first login the study directions are picked from the server's list; the next login does not ask again. */
    @Test
    public void studyTagsPickedAfterLoginAreKeptForTheNextLogin() throws Exception {
        String phone = "13670000019";
        post("index/User/code", "username=" + phone + "&type=0");
        post("index/User/add", "username=" + phone + "&type=0&password=" + MD5util.getMD5Str("abc123") + "&vcode=" + loggedCode(phone));
        // Two rounds with one account: the first picks a tag, the second only checks the picker is
        // not started again and then leaves the loop.
        for (int i = 0; i < 2; i++) {
            LoginActivity a = open(LoginActivity.class, null);
            type(a, R.id.login_user_name, phone);
            type(a, R.id.login_user_pwd, "abc123");
            click(a, R.id.login_btn);
            assertTrue(idleUntil(a::isFinishing));
            Intent next = shadowOf(a).getNextStartedActivity();
            if (i == 1) {
                // Passes when nothing was started or when the started screen is anything but the
                // picker.
                assertTrue(next == null || !next.getComponent().getClassName().equals(SelectStudyTagActivity.class.getName()));
                break;
            }
            // Opening the picker from the intent the login started keeps whatever extras the login
            // put on it.
            SelectStudyTagActivity tags = open(SelectStudyTagActivity.class, next);
            assertTrue(idleUntil(() -> findText(tags, "工商管理") != null));
            // The tag must have a height before its click means anything, since performClick also
            // fires on a view that was never laid out.
            assertTrue(findText(tags, "工商管理").getHeight() > 0);
            findText(tags, "工商管理").performClick();
            click(tags, R.id.study_tag_submit);
            assertTrue(idleUntil(tags::isFinishing));
            // The pick is checked on the server, where the user's hot_major must contain the tag's
            // text.
            assertTrue(user(phone).get("hot_major").getAsString().contains("工商管理"));
        }
    }

    /** A computer's QR sign-in (the JS bridge's jumpScanPCLogin) is confirmed for the logged-in user. */
    @Test
    public void scannedComputerSignInIsConfirmed() throws Exception {
        // Logging in first so the sign-in is confirmed for a logged-in user.
        logIn("13670000020");
        ScanPcLoginActivity a = open(ScanPcLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanPcLoginActivity.class).putExtra("sign", "pc-4711"));
        assertTrue(a.findViewById(R.id.scan_login_yes).isShown() && a.findViewById(R.id.scan_login_yes).getHeight() > 0);
        click(a, R.id.scan_login_yes);
        assertTrue(idleUntil(a::isFinishing));
        // The first row of the server's scanlogin table must carry the sign from the extra, which
        // holds only while the table starts empty for this test.
        assertEquals("pc-4711", server.rows("scanlogin").get(0).getAsJsonObject().get("sign").getAsString());
    }

    @Test
    public void smsCodeLoginOnTheFastTab() throws Exception {
        String phone = "13670000012";
        LoginActivity a = open(LoginActivity.class, null);
        // Switches to the fast tab, whose layout must then be visible.
        click(a, R.id.login_tab_fast);
        assertTrue(a.findViewById(R.id.login_fast_lay).isShown());
        // A four-digit number fails the phone check; this screen reports it with a plain toast,
        // hence getTextOfLatestToast rather than customToast.
        type(a, R.id.login_fast_user_name, "1367");
        click(a, R.id.login_send_code);
        assertEquals("请输入正确手机号码！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_fast_user_name, phone);
        click(a, R.id.login_send_code);
        // A code only exists once the send request reached the server, so waiting on loggedCode
        // also waits out the request.
        assertTrue(idleUntil(() -> loggedCode(phone) != null));
        type(a, R.id.login_fast_code_edit, loggedCode(phone));
        click(a, R.id.login_btn);
        assertTrue(idleUntil(a::isFinishing));
        assertStored(phone);
    }

    @Test
    public void registerFromLoginStoresTheNewAccountAndClosesBoth() throws Exception {
        String phone = "13670000013";
        LoginActivity a = open(LoginActivity.class, null);
        // Backing out of the register screen leaves the login screen open.
        click(a, R.id.login_register);
        // The register screen is started for a result, so the shadow keeps its intent for feeding
        // the result back.
        ShadowActivity.IntentForResult left = shadowOf(a).getNextStartedActivityForResult();
        RegisterActivity back = open(RegisterActivity.class, left.intent);
        back.onBackPressed();
        // Robolectric passes no result between separately built activities, so the back-out's
        // result code is delivered to the login screen by hand.
        shadowOf(a).receiveResult(left.intent, shadowOf(back).getResultCode(), null);
        assertFalse(a.isFinishing());
        click(a, R.id.login_register);
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        RegisterActivity r = open(RegisterActivity.class, req.intent);
        type(r, R.id.register_user_name, phone);
        // Pressing register with only a phone typed stops at the missing-code toast.
        click(r, R.id.register_btn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(r, R.id.register_send_code);
        assertTrue(idleUntil(() -> loggedCode(phone) != null));
        type(r, R.id.register_user_code, loggedCode(phone));
        type(r, R.id.register_user_pwd, "abc123");
        click(r, R.id.register_btn);
        assertTrue(idleUntil(r::isFinishing));
        assertStored(phone);
        // The server holds the MD5 of what was typed, not the plain password.
        assertEquals(MD5util.getMD5Str("abc123"), user(phone).get("password").getAsString());
        // Delivering the successful registration's result code is what makes the login screen
        // finish as well.
        shadowOf(a).receiveResult(req.intent, shadowOf(r).getResultCode(), null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void thirdPartySignInIsUnavailableAndABoundPhoneLogsIn() throws Exception {
        LoginActivity a = open(LoginActivity.class, null);
        click(a, R.id.login_third_wechat);
        // Idling lets any start or finish the click queued take place before the two checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        // The intent LoginActivity builds when a sign-in comes back with no phone bound.
        String phone = "13670000014";
        Intent i = new Intent(a, BingdingPhoneActivity.class).putExtra("activationStatus", 0).putExtra("type", 2)
                .putExtra("Thirduid", "wx-openid-1").putExtra("userid", "0");
        // Opened with type 2 and a third-party uid, the binding screen ties the phone to that uid,
        // as the wx_id check at the end shows.
        BingdingPhoneActivity b = open(BingdingPhoneActivity.class, i);
        type(b, R.id.binding_user_name, phone);
        click(b, R.id.binding_send_code);
        assertTrue(idleUntil(() -> loggedCode(phone) != null));
        type(b, R.id.binding_user_code, loggedCode(phone));
        // A two-character password is refused by the format check.
        type(b, R.id.binding_user_pwd, "12");
        click(b, R.id.binding_btn);
        assertEquals("请输入正确格式的密码", ShadowToast.getTextOfLatestToast());
        type(b, R.id.binding_user_pwd, "abc123");
        click(b, R.id.binding_btn);
        assertTrue(idleUntil(b::isFinishing));
        assertStored(phone);
        // The server row gains the third-party uid as wx_id alongside the stored account.
        assertEquals("wx-openid-1", user(phone).get("wx_id").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetByCode() throws Exception {
        String phone = "13670000015";
        // logIn creates the account whose password is then reset.
        logIn(phone);
        LoginActivity a = open(LoginActivity.class, null);
        click(a, R.id.login_forget_pwd);
        ForgetPwdActivity f = open(ForgetPwdActivity.class, shadowOf(a).getNextStartedActivity());
        // An empty phone stops the reset at the phone check.
        click(f, R.id.forget_pwd_btn);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(f, R.id.forget_user_name, phone);
        click(f, R.id.forget_send_code);
        // Waiting on the sent toast ties the wait to the screen's own handling of the server's
        // answer.
        assertTrue(idleUntil(() -> "验证码发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast())));
        type(f, R.id.forget_user_code, loggedCode(phone));
        type(f, R.id.forget_user_pwd, "new123");
        click(f, R.id.forget_pwd_btn);
        assertTrue(idleUntil(() -> "重置密码成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(f.isFinishing());
        // The new password is then tried straight against the server, whose answer code must be 2.
        assertEquals(2, post("index/User/login", "username=" + phone + "&type=0&password=" + MD5util.getMD5Str("new123")).get("code").getAsInt());
    }

    /** A refusal reaches the screen through ApiClient as the server's error code, shown with the app's message for it. */
    @Test
    public void aWrongPasswordShowsTheServersRefusal() throws Exception {
        String phone = "13670000019";
        post("index/User/code", "username=" + phone + "&type=0");
        post("index/User/add", "username=" + phone + "&type=0&password=" + MD5util.getMD5Str("abc123") + "&vcode=" + loggedCode(phone));
        LoginActivity a = open(LoginActivity.class, null);
        type(a, R.id.login_user_name, phone);
        type(a, R.id.login_user_pwd, "wrong1");
        click(a, R.id.login_btn);
        // The null check comes first because customToast throws before any toast is shown.
        assertTrue(idleUntil(() -> ShadowToast.getLatestToast() != null && "账号或密码错误".equals(customToast())));
        // A refused login leaves the screen open for another try.
        assertFalse(a.isFinishing());
    }
}
