package cn.com.garrivo.success.ui.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;

import static org.junit.Assert.*;

/** The older user centre: the QR scan screen. */
public class OldUserJobsTest extends AppTestBase {

    @Test
    public void scanRejectsACodeThatIsNoLink() throws Exception {
        QRCodeActivity a = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        a.handleResult("不是链接");
        assertEquals("无法识别二维码！", ShadowToast.getTextOfLatestToast());
    }
}
