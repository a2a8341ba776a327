package cn.com.garrivo.success.ui.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import cn.com.garrivo.success.R;

import cn.com.garrivo.success.AppTestBase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The older user centre: the QR scan screen. */
public class OldUserJobsTest extends AppTestBase {

    @Test
    public void scanRejectsACodeThatIsNoLink() throws Exception {
        QRCodeActivity a = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        a.handleResult("不是链接");
        assertEquals("无法识别二维码！", ShadowToast.getTextOfLatestToast());
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); }

    @Test
    public void editsTheNicknameAndTheServerStoresIt() throws Exception {
        String phone = "13900000031";
        logIn(phone);
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        a.findViewById(R.id.my_userinfo_nickname_lay).performClick();
        Intent toEdit = shadowOf(a).getNextStartedActivity();
        EditUserInfoActivity e = Robolectric.buildActivity(EditUserInfoActivity.class, toEdit).setup().get();
        ((EditText) e.findViewById(R.id.edit_userinfo_info)).setText("新 昵称");
        idle();
        e.findViewById(R.id.edit_userinfo_submit).performClick();
        assertTrue(e.isFinishing());
        shadowOf(a).receiveResult(toEdit, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        assertTrue(idleUntil(() -> "个人资料提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("新昵称", ((TextView) a.findViewById(R.id.my_userinfo_nickname_tv)).getText().toString());
        assertTrue(server.rows("user").toString().contains("\"pname\":\"新昵称\""));
    }

    @Test
    public void addsAnAddressFromTheAddressListAfterCheckingThePhone() throws Exception {
        logIn("13900000032");
        ShopAddresActivity list = Robolectric.buildActivity(ShopAddresActivity.class).setup().get();
        idle();
        list.findViewById(R.id.shop_address_add).performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        AddShopAddressActivity a = Robolectric.buildActivity(AddShopAddressActivity.class, toAdd).setup().get();
        ((EditText) a.findViewById(R.id.et_shouhuoren)).setText("张三");
        ((EditText) a.findViewById(R.id.et_Mobile)).setText("123");
        ((TextView) a.findViewById(R.id.tv_city1)).setText("北京北京东城区");
        ((EditText) a.findViewById(R.id.et_xiangxidizhi)).setText("长安街1号");
        idle();
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写收货人联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_Mobile)).setText("13900000032");
        idle();
        a.findViewById(R.id.btn_save).performClick();
        assertTrue(idleUntil(a::isFinishing));
        shadowOf(list).receiveResult(toAdd, shadowOf(a).getResultCode(), null);
        assertTrue(idleUntil(() -> findText(list, "长安街1号") != null));
    }
}
