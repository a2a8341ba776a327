/*
 * Drives the book screens against the test server that AppTestBase provides. The first test seeds
 * an address, then walks from the list to the detail page, the order page and the payment page,
 * building each activity from the Intent the one before it started, and finally reads the stored
 * order back from the server. The second test seeds one comment on each of two books and checks
 * that the comment page shows only the comment for its own book. The helpers work as a pair: next
 * waits for a started activity and checks its class, and open then builds it, so a wrong
 * navigation fails at the step where it happens.
 */
package cn.com.garrivo.success.ui.Book;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.ui.Order.PayResultActivity;
import cn.com.garrivo.success.ui.Order.BookOrderActivity;
import cn.com.garrivo.success.ui.Order.SubmitOrdersActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Books, from the Home nav's "图书" entry: list, product page, an order that ends unpaid. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class BookJobsTest extends AppTestBase {

    /**
     * setup runs the activity through create, start and resume and makes it visible, so its views
     * are laid out before any height is read.
     */
    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Waits on the main looper until the activity has queued a start, then consumes that Intent.
     * It fails if the Intent targets any class other than expected; the Intent is returned as it
     * is, so the next screen gets the extras the previous one put in.
     */
    static Intent next(Activity a, Class<?> expected) throws InterruptedException {
        assertTrue(idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The view is shown with a height, then tapped. */
    static void tapShown(android.view.View v) {
        // isShown alone would accept a view that is attached but laid out with no space; the
        // height check also rejects that case, which performClick would not notice.
        assertTrue(v.isShown() && v.getHeight() > 0);
        v.performClick();
    }

    @Test
    public void twoCopiesOfABookAreOrderedForTheAddressAndStayUnpaid() throws Exception {
        logIn("13900002222");
        // The token is the one logIn stored, so the seeded address belongs to the same user the
        // screens use.
        String token = "token=" + AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token;
        post("index/Books/addAddress", token + "&consignee=张三&exp_phone=13900002222&exp_region=北京&exp_street=学院路1号&exp_status=1");

        BookListActivity list = open(BookListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class));
        assertTrue(idleUntil(() -> findText(list, "管理类联考综合能力教材") != null));
        tap(findText(list, "管理类联考综合能力教材"));
        BookInfoActivity book = open(BookInfoActivity.class, next(list, BookInfoActivity.class));
        // The price text marks the detail page as loaded; the order total later follows from it, 2
        // × 78 = 156.
        assertTrue(idleUntil(() -> findText(book, "78") != null));
        // two copies in the detail tab's count popup, then the page's buy button
        tapShown(book.findViewById(R.id.select_num_lay));
        // The popup the tap opened is taken from the application shadow, and the looper is idled
        // so its content view has a height before the add button is checked.
        PopupWindow count = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapShown(count.getContentView().findViewById(R.id.select_book_add));
        count.dismiss();
        // The count picked in the popup is still applied after the popup is dismissed, as the
        // order page's "数量：2" shows.
        tapShown(book.findViewById(R.id.book_info_buy_lay));

        BookOrderActivity order = open(BookOrderActivity.class, next(book, BookOrderActivity.class));
        // The street text appearing proves the order page fetched the address seeded above.
        assertTrue(idleUntil(() -> findText(order, "学院路1号") != null));
        assertNotNull(findText(order, "管理类联考综合能力教材"));
        assertNotNull(findText(order, "数量：2"));
        assertNotNull(findText(order, "总计：¥156.0"));
        tapShown(order.findViewById(R.id.book_order_submit));
        SubmitOrdersActivity pay = open(SubmitOrdersActivity.class, next(order, SubmitOrdersActivity.class));
        assertNotNull(findText(pay, "156.0"));
        pay.findViewById(R.id.order_pay_submit).performClick();
        // getIntExtra falls back to 2, so this fails both when the result screen receives status 2
        // and when no status is sent. The order page must also stay open.
        assertNotEquals(2, next(pay, PayResultActivity.class).getIntExtra("status", 2));
        assertFalse(order.isFinishing());
        // Reads the user's first stored order. The server keeps payprice as a two-decimal string,
        // "156.00", while the screens show "156.0".
        JsonObject stored = post("index/Order/orderShow", token).getAsJsonObject("data").getAsJsonArray("order_info").get(0).getAsJsonObject();
        assertEquals(1, stored.get("orderstatus").getAsInt());
        assertEquals(2, stored.get("order_type").getAsInt());
        assertEquals(2, stored.get("good_num").getAsInt());
        assertEquals("156.00", stored.get("payprice").getAsString());
        assertEquals("张三", stored.get("consignee").getAsString());
    }

    @Test
    public void bookReviewsListed() throws Exception {
        logIn("13900002223");
        String token = "token=" + AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token;
        // comment_type 4 with total_id 1 and with total_id 2 seeds one comment on each book; the
        // page opened with id "1" must list the first and not the second.
        post("index/News/instComment", token + "&comment_type=4&total_id=1&comment_score=5&comment_msg=讲解细致");
        post("index/News/instComment", token + "&comment_type=4&total_id=2&comment_score=3&comment_msg=别的书");
        BookCommentActivity c = open(BookCommentActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(idleUntil(() -> findText(c, "讲解细致") != null));
        assertNull(findText(c, "别的书"));
    }
}
