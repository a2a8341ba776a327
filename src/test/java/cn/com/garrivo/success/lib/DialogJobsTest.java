/*
 * Drives MySetActivity's clear-cache row through the dialog it opens. A 50,000-byte file planted
 * in the cache folder is the evidence: after "否" the file must survive, and after "是" it must be
 * gone. Each dialog is idled once before its buttons are checked, so its layout has run.
 */
package cn.com.garrivo.success.lib;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Activity.MySetActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The shared dialogs' jobs, through the screens that open them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogJobsTest extends AppTestBase {

    /** Settings' clear cache asks through MessageTipDialog: 否 keeps the cache, 是 clears it. */
    @Test
    public void settingsClearCacheAsksFirstAndClearsOnlyOnYes() throws Exception {
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        File junk = new File(set.getCacheDir(), "junk.bin");
        // The file's contents don't matter; only whether it still exists after each answer.
        try (FileOutputStream o = new FileOutputStream(junk)) { o.write(new byte[50_000]); }

        android.view.View clear = set.findViewById(R.id.rl_myset_clear_cache);
        // Requiring the row to be shown with a height above zero checks that a user could really
        // tap it, not just that it exists.
        assertTrue(clear.isShown() && clear.getHeight() > 0);
        clear.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = show("message_tip", ask.getWindow().getDecorView());
        assertTrue(shown.contains("清除缓存") && shown.contains("是否要清除缓存？"));
        TextView no = ask.findViewById(R.id.message_tip_no);
        assertTrue(no.isShown() && no.getHeight() > 0);
        assertEquals("否", no.getText().toString());
        no.performClick();
        // Each answer must close the dialog as well as act on it.
        assertFalse(ask.isShowing());
        assertTrue(junk.exists());

        // The second click must open a new dialog, so the latest dialog is fetched again.
        clear.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        TextView yes = again.findViewById(R.id.message_tip_yes);
        assertTrue(yes.isShown() && yes.getHeight() > 0);
        assertEquals("是", yes.getText().toString());
        yes.performClick();
        assertFalse(again.isShowing());
        assertFalse(junk.exists());
    }
}
