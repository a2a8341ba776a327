package cn.com.garrivo.success;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import cn.com.garrivo.success.module.Main.MainActivity;
import cn.com.garrivo.success.module.Start.StartActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The README's start command: the app from its launcher, against the replacement server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartShow extends AppTestBase {

    static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    static String show(String name, View root) throws Exception {
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        System.out.println("=== " + name + " ===\n" + sb);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream("target/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        }
        return sb.toString();
    }

    @Test
    public void startFromLauncher() throws Exception {
        {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            Dialog consent = ShadowDialog.getLatestDialog();
            assertTrue(show("start", consent.getWindow().getDecorView()).length() > 0);
            consent.findViewById(R.id.message_tip_yes).performClick();
            Intent next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(start).getNextStartedActivity();
                Thread.sleep(100);
            }
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
            show("main", main.getWindow().getDecorView());
        }
    }
}
