/*
 * Downloads a file served by the test server from the attachment screen, then finds it in the
 * download record and opens it. The record's entry restarts the same screen with the same url,
 * which now shows the finished state and leads to the document viewer.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** An article's attachment: download it, find it in the downloads list, open it in the document viewer. */
public class NewsDownJobsTest extends AppTestBase {

    @Test
    public void downloadListedAndOpened() throws Exception {
        // The attachment is fetched from the test server, so the download needs no outside
        // network.
        String url = server.baseUrl() + "static/pdf/guide.pdf";
        NewsDownActivity down = Robolectric.buildActivity(NewsDownActivity.class, new Intent().putExtra("url", url).putExtra("name", "guide")).setup().get();
        assertTrue(findText(down, "guide") != null);
        NewsJobsTest.click(down.findViewById(R.id.news_down_btn));
        assertTrue(idleUntil(() -> down.findViewById(R.id.news_down_success).isShown()));

        NewsJobsTest.click(down.findViewById(R.id.news_down_toolbar_record));
        NewsDownRecordActivity record = Robolectric.buildActivity(NewsDownRecordActivity.class, NewsJobsTest.next(down, NewsDownRecordActivity.class)).setup().get();
        tap(findText(record, "guide"));
        Intent again = NewsJobsTest.next(record, NewsDownActivity.class);
        assertEquals(url, again.getStringExtra("url"));

        NewsDownActivity reopened = Robolectric.buildActivity(NewsDownActivity.class, again).setup().get();
        // Reopened for the same url, the screen shows the success state without download being
        // pressed again.
        assertTrue(reopened.findViewById(R.id.news_down_success).isShown());
        NewsJobsTest.click(reopened.findViewById(R.id.news_down_open));
        FileDisplayActivity viewer = Robolectric.buildActivity(FileDisplayActivity.class, NewsJobsTest.next(reopened, FileDisplayActivity.class)).setup().get();
        // The viewer names the file with the extension taken from the url.
        assertNotNull(findText(viewer, "guide.pdf"));
    }
}
