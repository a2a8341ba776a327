/*
 * Builds each pop-up directly on a bare Activity, shows it, idles the main looper so it is laid
 * out, then clicks its views and checks the clipboard, the last custom toast and the callback the
 * pop-up hands back. The share sheet is fed share data read from the server's course/detail
 * response, while the nickname editor and the pay result dialog get literal values. toast reads
 * the custom toast view, which the share and nickname tests both rely on for their messages.
 */
package cn.com.garrivo.success.module.Main;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.model.ShareModel;
import cn.com.garrivo.success.lib.widget.dialog.PayResultDialog;
import cn.com.garrivo.success.lib.widget.popwindows.ModifyNamePopWindows;
import cn.com.garrivo.success.lib.widget.popwindows.SharePopWindows;

import static org.junit.Assert.*;

/** The pop-ups in lib/widget that screens open: share sheet, nickname editor, pay result. */
public class WidgetJobsTest extends AppTestBase {
    /** The text of ToastView's last toast (a custom view). */
    static String toast() {
        // The toast carries a custom layout, so its text is read from the toast_content_tv view
        // inside it; this throws if no toast has been shown yet.
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content_tv)).getText().toString();
    }

    /**
     * A field initializer, so the new test instance JUnit makes for each test gets its own host
     * activity.
     */
    final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void theShareSheetCopiesTheLinkAndSaysWhenAServiceIsMissing() throws Exception {
        // a course's share data from the server, as CourseInfoActivity passes it on
        JsonObject share = post("course/detail", "course_id=1").getAsJsonObject("data").getAsJsonObject("share");
        ShareModel m = new ShareModel();
        m.setTitle(share.get("share_title").getAsString());
        m.setDesc(share.get("share_desc").getAsString());
        m.setThumb(share.get("share_src").getAsString());
        m.setShareurl(share.get("share_link").getAsString());
        // Records which platform the share listener reported an error for; stays null if onError
        // never runs.
        SHARE_MEDIA[] failed = new SHARE_MEDIA[1];
        SharePopWindows sheet = new SharePopWindows(host, m, new UMShareListener() {
            @Override public void onStart(SHARE_MEDIA p) { }
            @Override public void onResult(SHARE_MEDIA p) { }
            @Override public void onError(SHARE_MEDIA p, Throwable t) { failed[0] = p; }
            @Override public void onCancel(SHARE_MEDIA p) { }
        });
        sheet.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Idling after showing lets the content view be measured; the height check on the copy row
        // depends on it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View copy = sheet.getContentView().findViewById(R.id.share_url_lay);
        assertTrue(copy.isShown() && copy.getHeight() > 0);
        copy.performClick();
        // The copied text is the share_link from the server response, expected to be the course 1
        // page under the server's base URL.
        assertEquals(server.baseUrl() + "commons/html/course/1", ((ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("已复制到剪切板", toast());
        // Copying dismisses the sheet, so it is shown again before the WeChat row is tapped.
        assertFalse(sheet.isShowing());
        sheet.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        sheet.getContentView().findViewById(R.id.share_wechat_lay).performClick();
        // The test expects the listener's onError with WEIXIN, the report the test name describes
        // for a missing service.
        assertEquals(SHARE_MEDIA.WEIXIN, failed[0]);
    }

    @Test
    public void theNicknameEditorRefusesEmptyAndEmojiNamesAndCutsLongOnes() {
        String[] saved = new String[1];
        // The callback stores the saved name; its first argument is ignored here.
        ModifyNamePopWindows pop = new ModifyNamePopWindows(host, "学员0001", (type, name) -> saved[0] = name);
        pop.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View save = pop.getContentView().findViewById(R.id.save_modify_name);
        assertTrue(save.isShown() && save.getHeight() > 0);
        EditText name = pop.getContentView().findViewById(R.id.modify_name);
        // Empty and emoji input each show their own toast and must not reach the callback, which
        // saved staying null confirms.
        name.setText("");
        pop.getContentView().findViewById(R.id.save_modify_name).performClick();
        assertEquals("请输入昵称！", toast());
        // The escape is a surrogate pair, a character outside the Basic Multilingual Plane.
        name.setText("考研\uD83D\uDE00");
        pop.getContentView().findViewById(R.id.save_modify_name).performClick();
        assertEquals("请勿输入特殊字符或系统表情！", toast());
        assertNull(saved[0]);
        // A 26-letter name is saved as its first 16 letters (a through p), and a successful save
        // also closes the pop-up.
        name.setText("abcdefghijklmnopqrstuvwxyz");
        pop.getContentView().findViewById(R.id.save_modify_name).performClick();
        assertEquals("abcdefghijklmnop", saved[0]);
        assertFalse(pop.isShowing());
    }

    @Test
    public void thePayResultDialogShowsTheOutcomeAndHandsBackTheTap() {
        boolean[] tapped = new boolean[1];
        PayResultDialog d = new PayResultDialog(host);
        d.setOnSubmitClickListener(() -> tapped[0] = true);
        // Only the title argument is checked; the title is readable right after showDialog, before
        // any looper pass.
        d.showDialog("支付失败！", "", 2, "我知道了");
        assertEquals("支付失败！", ((android.widget.TextView) d.findViewById(R.id.pay_result_title)).getText().toString());
        // The button needs a looper pass to be laid out before its height can be checked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View ok = d.findViewById(R.id.pay_result_btn);
        assertTrue(ok.isShown() && ok.getHeight() > 0);
        ok.performClick();
        // One tap must both run the submit listener and dismiss the dialog.
        assertTrue(tapped[0] && !d.isShowing());
    }
}
