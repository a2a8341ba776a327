package cn.com.garrivo.success.ui.Book;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.ui.Order.PayResultActivity;
import cn.com.garrivo.success.ui.Order.SeriesOrderActivity;
import cn.com.garrivo.success.ui.Order.SubmitOrdersActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Books, from the Home nav's "图书" entry: list, product page, an order that ends unpaid. */
public class BookJobsTest extends AppTestBase {

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Intent next(Activity a, Class<?> expected) throws InterruptedException {
        assertTrue(idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void bookOrderIsPricedAndStaysUnpaid() throws Exception {
        logIn("13900002222");
        String token = "token=" + AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token;
        post("index/Books/addAddress", token + "&consignee=张三&exp_phone=13900002222&exp_region=北京&exp_street=学院路1号&exp_status=1");

        BookListActivity list = open(BookListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class));
        assertTrue(idleUntil(() -> findText(list, "管理类联考综合能力教材") != null));
        tap(findText(list, "管理类联考综合能力教材"));
        BookInfoActivity book = open(BookInfoActivity.class, next(list, BookInfoActivity.class));
        assertTrue(idleUntil(() -> findText(book, "78") != null));
        assertTrue(book.findViewById(R.id.book_info_buy_lay).isShown() && book.findViewById(R.id.book_info_buy_lay).getHeight() > 0);
        book.findViewById(R.id.book_info_buy_lay).performClick();
        Intent confirm = next(book, SeriesOrderActivity.class);
        assertEquals(78.0, confirm.getDoubleExtra("pirce", 0), 0);

        SeriesOrderActivity order = open(SeriesOrderActivity.class, confirm);
        assertTrue(idleUntil(() -> findText(order, "学院路1号") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        order.findViewById(R.id.series_order_submit).performClick();
        SubmitOrdersActivity pay = open(SubmitOrdersActivity.class, next(order, SubmitOrdersActivity.class));
        assertNotNull(findText(pay, "78.0"));
        pay.findViewById(R.id.order_pay_submit).performClick();
        assertNotEquals(2, next(pay, PayResultActivity.class).getIntExtra("status", 2));
        JsonObject stored = post("index/Order/orderShow", token).getAsJsonObject("data").getAsJsonArray("order_info").get(0).getAsJsonObject();
        assertEquals(1, stored.get("orderstatus").getAsInt());
        assertEquals("78.00", stored.get("payprice").getAsString());
    }

    @Test
    public void bookReviewsListed() throws Exception {
        logIn("13900002223");
        String token = "token=" + AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token;
        post("index/News/instComment", token + "&comment_type=4&total_id=1&comment_score=5&comment_msg=讲解细致");
        post("index/News/instComment", token + "&comment_type=4&total_id=2&comment_score=3&comment_msg=别的书");
        BookCommentActivity c = open(BookCommentActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(idleUntil(() -> findText(c, "讲解细致") != null));
        assertNull(findText(c, "别的书"));
    }
}
