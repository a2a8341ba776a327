/*
 * Robolectric tests that drive the login screen's code and password tabs, area picker, help report
 * and forgot-password flow through their real views. Each test clicks controls, types into fields
 * and then waits, through idleUntil, on a toast, a started intent or rows on the test server. The
 * static helpers at the top locate things on screen: the visible tab fragment, a popup row or view
 * by its exact text, and a laid-out RecyclerView row. Screens reached by an intent are opened with
 * open() on the intent that next() collected, so extras carry over from one screen to the next.
 */
package cn.com.garrivo.success.module.Login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.melrodor.mvp.Account.AccountManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginHelpInfoActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginHelpListActivity;
import cn.com.garrivo.success.module.Login.Activty.SelectAreaActivity;
import cn.com.garrivo.success.module.Login.Fragment.LoginCodeFragment;
import cn.com.garrivo.success.module.Login.Fragment.LoginPwdFragment;
import cn.com.garrivo.success.module.Main.MainActivity;
import cn.com.garrivo.success.module.User.Activity.CheckPhoneActivity;
import cn.com.garrivo.success.module.User.Activity.MySetAmendPasswordActivity;
import cn.com.garrivo.success.uitils.MD5util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The newer login screen's jobs against the replacement server. */
public class LoginJobsTest extends AppTestBase {

    /**
     * Returns the text of the latest toast's toast_content_tv view, or null if no toast has been
     * shown yet; tests poll it inside idleUntil until the expected server answer appears.
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content_tv)).getText().toString();
    }

    /**
     * setup() takes the activity through create, start and resume. A null intent becomes a plain
     * explicit intent for c, so any screen that needs extras must be given the intent its caller
     * started.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i).setup().get();
    }

    /**
     * getNextStartedActivity removes each intent from the queue it reads, so calling this again
     * returns the following start. The one-element array lets the lambda hand the intent out,
     * because a lambda may not assign a captured local variable.
     */
    static Intent next(Activity a) throws InterruptedException {
        Intent[] n = new Intent[1];
        idleUntil(() -> (n[0] = shadowOf(a).getNextStartedActivity()) != null);
        return n[0];
    }

    /**
     * Both tab fragments can be held by the activity at once, so isVisible is what picks the tab
     * on screen; returns null when no fragment of class c is visible.
     */
    static View shown(LoginActivity a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f) && f.isVisible()) return f.getView();
        return null;
    }

    /**
     * setText fires any TextWatcher on the field, the same as typing would.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Looks up a row such as a toolbar menu entry by its exact text in the latest popup window the
     * application showed.
     */
    static View popupRow(String text) {
        return find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /**
     * Depth-first search that returns the first TextView, buttons included, whose text equals text
     * exactly, or null if none does.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Measuring and laying the list out at 1080 by 4000 px makes the adapter bind its rows without
     * a real window. A row that still isn't laid out gives a null holder, and the next call then
     * throws.
     */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The login finished: IM signed in, account stored, study tags read, main screen reopened. */
    static void assertLoggedIn(LoginActivity a, String phone) throws InterruptedException {
        // The first activity the login screen starts must be the main screen.
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        JsonObject u = null;
        // If several user rows share this username the last one wins; if none matches, u stays
        // null and the next line throws.
        for (com.google.gson.JsonElement e : server.rows("user")) if (e.getAsJsonObject().get("username").getAsString().equals(phone)) u = e.getAsJsonObject();
        assertEquals(u.get("uid").getAsInt(), AccountManager.getInstance().getAccount().getUid());
        assertEquals(u.get("user_token").getAsString(), AccountManager.getInstance().getAccount().getUser_token());
        // The IM user id is "im_" followed by the uid, so uid 12 gives "im_12".
        assertEquals("im_" + u.get("uid").getAsInt(), V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void smsCodeLogsInAfterPrivacyConsentAndAWrongCodeIsRefused() throws Exception {
        LoginActivity a = open(LoginActivity.class, null);
        View f = shown(a, LoginCodeFragment.class); // one-tap is unavailable: the code tab is the way in
        type(f, R.id.login_quick_phone, "13670000001");
        f.findViewById(R.id.login_quick_code_send).performClick();
        // Sending a code first opens a consent popup; the code is requested only after yes_tv is
        // clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.yes_tv).performClick();
        assertTrue(idleUntil(() -> "验证码已发送".equals(toast())));
        // A wrong code first: the refusal toast must appear and the submit label must change to
        // "重新登录".
        type(f, R.id.login_quick_code, "000000");
        f.findViewById(R.id.login_quick_submit).performClick();
        assertTrue(idleUntil(() -> "验证码错误".equals(toast())));
        assertEquals("重新登录", ((TextView) f.findViewById(R.id.login_quick_submit_tv)).getText().toString());
        // loggedCode gives the code the server recorded for this phone, so the second submit
        // succeeds.
        type(f, R.id.login_quick_code, loggedCode("13670000001"));
        f.findViewById(R.id.login_quick_submit).performClick();
        assertLoggedIn(a, "13670000001");
    }

    /** The layout it shares with the older login shows its 帮助 here and none of the older login's controls. */
    @Test
    public void showsNoneOfTheOlderLoginsControls() throws Exception {
        LoginActivity a = open(LoginActivity.class, null);
        assertTrue(a.findViewById(R.id.toolbar_tab).isShown());
        // isShown is false both for a view that is itself hidden and for one inside a hidden
        // parent.
        for (int old : new int[]{R.id.login_tab_pwd, R.id.login_tab_fast, R.id.login_btn, R.id.login_register, R.id.login_forget_pwd, R.id.login_third_qq})
            assertFalse(a.findViewById(old).isShown());
    }

    @Test
    public void voiceCodeIsSentToAValidPhoneOnly() throws Exception {
        View f = shown(open(LoginActivity.class, null), LoginCodeFragment.class);
        ((android.widget.CheckBox) f.findViewById(R.id.login_check)).setChecked(true);
        f.findViewById(R.id.login_voice_code).performClick();
        assertEquals("请输入正确手机号码！", toast());
        type(f, R.id.login_quick_phone, "13670000002");
        f.findViewById(R.id.login_voice_code).performClick();
        // A code logged for the number shows that the voice request reached the server.
        assertTrue(idleUntil(() -> loggedCode("13670000002") != null));
    }

    @Test
    public void passwordLogsInARegisteredUserAndAWrongPasswordIsRefused() throws Exception {
        String phone = "13670000003";
        // Registers the user through the API: request a code, then add the user with the MD5 of
        // the password and that code.
        post("index/User/code", "username=" + phone + "&type=0");
        post("index/User/add", "username=" + phone + "&type=0&password=" + MD5util.getMD5Str("secret1") + "&vcode=" + loggedCode(phone));
        LoginActivity a = open(LoginActivity.class, null);
        // login_help_tv on the code tab switches to the password tab; idling the main looper lets
        // the fragment change finish before shown() looks.
        shown(a, LoginCodeFragment.class).findViewById(R.id.login_help_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View f = shown(a, LoginPwdFragment.class);
        ((android.widget.CheckBox) f.findViewById(R.id.login_check)).setChecked(true);
        type(f, R.id.fragment_number_mobile, phone);
        type(f, R.id.fragment_number_pwd, "secret2");
        f.findViewById(R.id.login_quick_submit).performClick();
        assertTrue(idleUntil(() -> "账号或密码错误".equals(toast())));
        type(f, R.id.fragment_number_pwd, "secret1");
        f.findViewById(R.id.login_quick_submit).performClick();
        assertLoggedIn(a, phone);
    }

    /** A number under another area code is not held to the mainland format, as on the code tab: it goes to the server. */
    @Test
    public void passwordLoginSendsAForeignNumberUnderItsAreaCode() throws Exception {
        LoginActivity a = open(LoginActivity.class, null);
        shown(a, LoginCodeFragment.class).findViewById(R.id.login_help_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View f = shown(a, LoginPwdFragment.class);
        f.findViewById(R.id.login_select_area).performClick();
        // Feeds back the area picker's result with area_code 852 without opening the picker
        // itself.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("area_code", "852"));
        assertEquals("+852", ((TextView) f.findViewById(R.id.login_select_area_tv)).getText().toString());
        ((android.widget.CheckBox) f.findViewById(R.id.login_check)).setChecked(true);
        type(f, R.id.fragment_number_mobile, "51234567");
        type(f, R.id.fragment_number_pwd, "secret1");
        f.findViewById(R.id.login_quick_submit).performClick();
        assertTrue(idleUntil(() -> "账号或密码错误".equals(toast()))); // the server's answer: this server registers mainland numbers only
    }

    @Test
    public void areaPickerReturnsTheDiallingCodeToTheLoginTab() throws Exception {
        LoginActivity a = open(LoginActivity.class, null);
        View f = shown(a, LoginCodeFragment.class);
        f.findViewById(R.id.login_select_area).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The result must be handed back with this same intent (see below), so that it reaches
        // request 99.
        assertEquals(99, pick.requestCode);
        SelectAreaActivity s = open(SelectAreaActivity.class, pick.intent);
        // Row 1 of the area list is expected to be +852.
        View hk = row(s.findViewById(R.id.super_recycle_view), 1);
        assertEquals("+852", ((TextView) hk.findViewById(R.id.select_area_code)).getText().toString());
        hk.performClick();
        assertTrue(s.isFinishing());
        // Passes the picker's own result code and intent back to the login screen.
        shadowOf(a).receiveResult(pick.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("+852", ((TextView) f.findViewById(R.id.login_select_area_tv)).getText().toString());
    }

    @Test
    public void helpListOpensAReportThatSendsPhoneTextAndPhoto() throws Exception {
        LoginActivity a = open(LoginActivity.class, null);
        // toolbar_tab opens the help popup menu.
        a.findViewById(R.id.toolbar_tab).performClick();
        popupRow("登录遇到问题").performClick();
        LoginHelpListActivity list = open(LoginHelpListActivity.class, next(a));
        RecyclerView rv = list.findViewById(R.id.login_help_recyclerview);
        // Waits until both help questions from the server are bound.
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 2));
        View q = row(rv, 0);
        assertEquals("收不到验证码怎么办？", ((TextView) q.findViewById(R.id.item_help_tv)).getText().toString());
        q.performClick();
        LoginHelpInfoActivity info = open(LoginHelpInfoActivity.class, next(list));
        assertEquals("收不到验证码怎么办？", ((TextView) info.findViewById(R.id.help_info_tv)).getText().toString());

        View submit = info.findViewById(R.id.edit_userinfo_submit);
        // The submit button must be laid out with a height, not merely present.
        assertTrue(submit.isShown() && submit.getHeight() > 0);
        submit.performClick();
        // With an empty phone the report is refused before anything is sent.
        assertEquals("请输入手机号", toast());
        // Writes an 8 by 8 PNG into the cache and sets it as the picker's test result, so choosing
        // a photo returns it without the picker's own screens.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia(png.getPath(), png.getPath(), null);
        PictureSelector.setResultForTest(new ArrayList<>(java.util.Collections.singletonList(m)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        RecyclerView photos = info.findViewById(R.id.help_info_add_image);
        // Clicking row 0 of the photo list picks the prepared image; the list then holds 2 items.
        row(photos, 0).performClick();
        assertTrue(idleUntil(() -> photos.getAdapter().getItemCount() == 2));
        type(info.getWindow().getDecorView(), R.id.edit_photo_edit, "13670000004");
        type(info.getWindow().getDecorView(), R.id.help_info_edit, "一直收不到短信验证码");
        info.findViewById(R.id.edit_userinfo_submit).performClick();
        assertTrue(idleUntil(() -> "您的反馈已收到，我们会尽快处理。".equals(toast())));
        assertTrue(info.isFinishing());
        // The newest feedback row on the server is the report just sent.
        JsonObject sent = server.rows("my/feed_back").get(server.rows("my/feed_back").size() - 1).getAsJsonObject();
        assertEquals("登录反馈", sent.get("feed_type").getAsString());
        assertEquals("13670000004", sent.get("mobile").getAsString());
        // feedback_img is a JSON array string whose first URL lies under the server's cos/ path.
        assertTrue(sent.get("feedback_img").getAsString().startsWith("[\"" + server.baseUrl() + "cos/"));
    }

    @Test
    public void forgotPasswordChecksThePhoneByCodeThenSetsANewPassword() throws Exception {
        String phone = "13670000005";
        // Logging in first creates the account, so the phone is registered.
        logIn(phone);
        LoginActivity a = open(LoginActivity.class, null);
        a.findViewById(R.id.toolbar_tab).performClick();
        popupRow("忘记密码").performClick();
        Intent i = next(a);
        assertEquals(CheckPhoneActivity.class.getName(), i.getComponent().getClassName());
        CheckPhoneActivity c = open(CheckPhoneActivity.class, i);
        c.findViewById(R.id.check_quick_code_send).performClick();
        assertEquals("请输入正确手机号码！", toast());
        type(c.getWindow().getDecorView(), R.id.check_quick_phone, phone);
        c.findViewById(R.id.check_quick_code_send).performClick();
        assertTrue(idleUntil(() -> "验证码已发送".equals(toast())));
        type(c.getWindow().getDecorView(), R.id.check_quick_code, loggedCode(phone));
        c.findViewById(R.id.check_sure_tv).performClick();
        // Confirming the code opens the new-password screen, built here from the intent it
        // started.
        MySetAmendPasswordActivity p = open(MySetAmendPasswordActivity.class, next(c));
        type(p.getWindow().getDecorView(), R.id.et_adment_password, "newpass1");
        type(p.getWindow().getDecorView(), R.id.et_adment_repetition_password, "newpass1");
        p.findViewById(R.id.reset_pwd_tv).performClick();
        assertTrue(idleUntil(() -> "密码修改成功".equals(toast())));
        assertTrue(p.isFinishing());
        // Code 0 from the password login shows the new password is now in force.
        assertEquals(0, post("login/login_pwd", "username=" + phone + "&password=newpass1&source=0").get("code").getAsInt());
    }
}
