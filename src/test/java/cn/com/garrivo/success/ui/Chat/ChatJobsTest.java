package cn.com.garrivo.success.ui.Chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.Message.MessageCenterActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Customer-service web chat from the message centre, and the chat's image preview. */
public class ChatJobsTest extends AppTestBase {

    /** The chat page opens the address the app stored under "chat_url". */
    @Test
    public void customerChatFromMessageCentre() throws Exception {
        String url = server.baseUrl() + "commons/html/chat";
        cn.com.garrivo.success.Cache.ACache.get(RuntimeEnvironment.getApplication()).put("chat_url", url);
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class, new Intent()).setup().get();
        centre.findViewById(R.id.message_center_service).performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        CustomerLeyuActivity chat = Robolectric.buildActivity(CustomerLeyuActivity.class, open).setup().get();
        assertEquals(url, shadowOf((WebView) chat.findViewById(R.id.customer_leyu_webview)).getLastLoadedUrl());
        assertNotNull(findText(chat, "在线客服"));
    }

    /** A picked image is previewed with its size by "原图"; confirming hands back its path and the original flag. */
    @Test
    public void imagePreviewConfirms() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, new Intent().putExtra("path", f.getPath())).setup().get();
        android.widget.CheckBox ori = preview.findViewById(R.id.isOri);
        assertTrue(ori.getText().toString().startsWith("原图("));
        ori.setChecked(true);
        findText(preview, "确定").performClick();
        assertTrue(preview.isFinishing());
        Intent result = shadowOf(preview).getResultIntent();
        assertEquals(f.getPath(), result.getStringExtra("path"));
        assertTrue(result.getBooleanExtra("isOri", false));
    }
}
