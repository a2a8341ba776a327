/*
 * Checks the two customer-chat screens and the chat's image preview, building each activity with
 * Robolectric from the Intent its source screen started. The web-chat test puts a URL into ACache
 * under "chat_url" before the message centre opens, so the chat page can load it. The goods-chat
 * test goes through chatFrom, which taps a page's chat button and builds the CustomerChatActivity
 * that button started. The preview test writes a real PNG file, so the preview has an actual image
 * to size and hand back.
 */
package cn.com.garrivo.success.ui.Chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.Lesson.CourseInfoActivity;
import cn.com.garrivo.success.ui.Message.MessageCenterActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Customer-service chats (the web chat from the message centre, the IM chat about a goods) and the chat's image preview. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class ChatJobsTest extends AppTestBase {

    /** The chat page opens the address the app stored under "chat_url". */
    @Test
    public void customerChatFromMessageCentre() throws Exception {
        // The URL points at the test server, so the WebView's last loaded address can be compared
        // exactly.
        String url = server.baseUrl() + "commons/html/chat";
        cn.com.garrivo.success.Cache.ACache.get(RuntimeEnvironment.getApplication()).put("chat_url", url);
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class, new Intent()).setup().get();
        centre.findViewById(R.id.message_center_service).performClick();
        // getNextStartedActivity consumes the queued Intent, so it is read once and passed to the
        // chat activity unchanged.
        Intent open = shadowOf(centre).getNextStartedActivity();
        CustomerLeyuActivity chat = Robolectric.buildActivity(CustomerLeyuActivity.class, open).setup().get();
        assertEquals(url, shadowOf((WebView) chat.findViewById(R.id.customer_leyu_webview)).getLastLoadedUrl());
        assertNotNull(findText(chat, "在线客服"));
    }

    /**
     * Fails if the button is hidden or has no height, or if the tap starts anything other than
     * CustomerChatActivity. The chat is built from that same Intent, so it sees whatever goods
     * extras the page put in.
     */
    static CustomerChatActivity chatFrom(android.app.Activity page, int button) {
        android.view.View b = page.findViewById(button);
        assertTrue(b.isShown() && b.getHeight() > 0);
        b.performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(CustomerChatActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(CustomerChatActivity.class, open).setup().get();
    }

    /** The chat button of a book and of a course opens the service chat about that goods; a sent message is listed. */
    @Test
    public void customerChatAboutABookAndACourse() throws Exception {
        logIn("13900004441");
        // Book "1" is opened directly with the "bookid" extra, and its price "78" appearing marks
        // the page as loaded before the chat button is tapped.
        BookInfoActivity book = Robolectric.buildActivity(BookInfoActivity.class, new Intent().putExtra("bookid", "1")).setup().get();
        assertTrue(idleUntil(() -> findText(book, "78") != null));
        CustomerChatActivity chat = chatFrom(book, R.id.book_info_chat_lay);
        assertNotNull(findText(chat, "管理类联考综合能力教材"));
        // The chat header repeats the goods the page passed: the title, and the price with two
        // decimals.
        assertNotNull(findText(chat, "¥78.00"));
        ((EditText) chat.findViewById(R.id.customer_chat_input)).setText("这本书什么时候发货？");
        android.view.View send = chat.findViewById(R.id.customer_chat_send);
        assertTrue(send.isShown() && send.getHeight() > 0);
        send.performClick();
        // The sent text is listed with the "我：" prefix in front of it.
        assertTrue(idleUntil(() -> findText(chat, "我：这本书什么时候发货？") != null));
        assertFalse(chat.isFinishing());

        CourseInfoActivity course = Robolectric.buildActivity(CourseInfoActivity.class, new Intent().putExtra("id", "2")).setup().get();
        assertTrue(idleUntil(() -> findText(course, "管综全程班") != null));
        CustomerChatActivity about = chatFrom(course, R.id.course_info_server_lay);
        assertNotNull(findText(about, "管综全程班"));
        // The course chat still lists the line sent in the book chat, so the earlier message must
        // carry over to the second chat for the same user.
        assertTrue(idleUntil(() -> findText(about, "我：这本书什么时候发货？") != null));
    }

    /** A picked image is previewed with its size by "原图"; confirming hands back its path and the original flag. */
    @Test
    public void imagePreviewConfirms() throws Exception {
        // A 40 × 30 bitmap is written as a PNG into the cache directory, giving the preview a real
        // file whose size it can show in the "原图(" label.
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
        // The result Intent must carry the same path, and isOri must be true because the box was
        // checked; the false default would fail if the flag were missing.
        Intent result = shadowOf(preview).getResultIntent();
        assertEquals(f.getPath(), result.getStringExtra("path"));
        assertTrue(result.getBooleanExtra("isOri", false));
    }
}
