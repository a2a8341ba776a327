/*
 * Exercises UploadReportTxImage end to end: it is built with a file path and a type, UploadImag
 * starts the upload with a sort number, and one listener receives the resulting path with that
 * sort while another receives errors. Both tests wait with idleUntil because the callbacks arrive
 * asynchronously.
 */
package cn.com.garrivo.success.module.Main;

import org.junit.Test;
import org.melrodor.mvp.net.NetError;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.lib.net.UploadReportTxImage;

import static org.junit.Assert.*;

/** The COS image upload (avatars: type 2, feedback photos: type 5) through the COS stand-in to the server. */
public class UploadJobsTest extends AppTestBase {

    @Test
    public void anAvatarIsStoredOnTheServerUnderItsUrl() throws Exception {
        logIn("13800004001");
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // as MyUserInfoActivity uploads a new avatar
        UploadReportTxImage up = new UploadReportTxImage(RuntimeEnvironment.getApplication(), photo.getPath(), 2);
        // One-element arrays let the lambda listeners store results that the test then polls.
        String[] got = new String[1];
        up.setOnImageSrcListener((path, sort) -> got[0] = path + "#" + sort);
        up.UploadImag(3);
        assertTrue(idleUntil(() -> got[0] != null));
        // The sort passed to UploadImag comes back after a '#'; the quoted prefix under the
        // server's base URL is matched literally, followed by a word-character file name ending in
        // .jpg.
        assertTrue(got[0], got[0].matches(java.util.regex.Pattern.quote(server.baseUrl() + "cos/success-1250000000/userlogo/") + "\\w+\\.jpg#3"));
        // Reading the URL back proves the four bytes written to the temp file were stored
        // unchanged.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, new URL(got[0].replace("#3", "")).openStream().readAllBytes());
    }

    @Test
    public void aPhotoThatIsGoneReportsTheError() throws Exception {
        UploadReportTxImage up = new UploadReportTxImage(RuntimeEnvironment.getApplication(), "/no/such/photo.jpg", 5);
        boolean[] failed = new boolean[1];
        // Failing from the success listener ensures a missing file never reports an upload; only
        // the no-argument onError is expected, and the NetError overload fails the test.
        up.setOnImageSrcListener((path, sort) -> fail("uploaded " + path));
        up.setOnImageErrorListener(new UploadReportTxImage.onImageErrorListener() {
            @Override public void onError() { failed[0] = true; }
            @Override public void onError(NetError e) { fail(e.getMessage()); }
        });
        up.UploadImag(0);
        assertTrue(idleUntil(() -> failed[0]));
    }
}
