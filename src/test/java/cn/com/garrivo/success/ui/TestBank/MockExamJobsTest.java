package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;

import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.open;
import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.press;
import static cn.com.garrivo.success.ui.TestBank.TestBankJobsTest.shown;
import static org.junit.Assert.*;

/** Mock exam screens: a paid mock's detail page, and the paper screen's clock before its paper has come. */
public class MockExamJobsTest extends AppTestBase {

    /** The paid mock's detail page, opened as 我的模考 opens it (the bean of onceMock): its pay row shows the price. */
    @Test
    public void paidMockDetailShowsItsPrice() throws Exception {
        logIn("13900060001");
        Map<String, String> p = new HashMap<>();
        p.put("m_id", "2");
        TestMokaoBean[] bean = new TestMokaoBean[1];
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).PostBean(null, 1, "index/tikuMock/onceMock", p, TestMokaoBean.class, new ApiSuccessListener<TestMokaoBean>() {
            @Override public void onComplete(String tag, TestMokaoBean b) { bean[0] = b; }
            @Override public void onException(String tag, Exception e) { throw new AssertionError(e); }
            @Override public void onApiError(String tag, ApiError e) { throw new AssertionError(e.getMessage()); }
        });
        assertTrue(idleUntil(() -> bean[0] != null));
        MockDetailActivity detail = open(MockDetailActivity.class, new Intent().putExtra("testMokaoBean", bean[0]).putExtra("bgType", 0));
        assertTrue(detail.findViewById(R.id.mock_detail_pay_lay).isShown());
        assertEquals("¥19.90", shown(detail, R.id.mock_detail_pay_fee));
    }

    /** The paper screen whose paper never came (the bank no longer holds it): a tap on its clock is ignored and the screen stays. */
    @Test
    public void clockTappedBeforeThePaperCameIsIgnored() throws Exception {
        logIn("13900060002");
        TestBankStrActivity str = open(TestBankStrActivity.class, new Intent().putExtra("id", "999").putExtra("mc_id", "99").putExtra("type", "1"));
        assertTrue(idleUntil(() -> ShadowToast.getLatestToast() != null));
        press(str.findViewById(R.id.test_bank_toolbar_time_lay));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(str.isFinishing());
    }
}
