/*
 * Places orders through the older order screens against the test server and checks what the server
 * stored. pay is the shared path: press a confirm page's submit, open the pay screen from the
 * intent it started with its price extra set to 0.01, submit, expect the result screen, then read
 * back the first order the server lists for the user. Stored prices are compared with the goods'
 * prices, so a match shows the client's price was not used. Other tests cover the series page's
 * address rule, shipping for book and course orders, a load-more retried after a failure, and a
 * coupon picked after recreation.
 */
package cn.com.garrivo.success.ui.Order;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Course and mock orders through the pay screen (priced from the goods, unpaid), and an order's shipping. */
public class OrderJobsTest extends AppTestBase {

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // Unlike the login test's open, no default intent is made; callers always pass one.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Intent next(Activity a, Class<?> expected) throws InterruptedException {
        // peek leaves the intent queued, so the wait does not consume it before the next line
        // takes it.
        assertTrue(idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static JsonObject pay(Activity confirm, int button) throws Exception {
        assertTrue(confirm.findViewById(button).isShown() && confirm.findViewById(button).getHeight() > 0);
        confirm.findViewById(button).performClick();
        // The price extra is overwritten with 0.01 before the pay screen opens, so the stored
        // price shows where the price is really taken from.
        Intent i = next(confirm, SubmitOrdersActivity.class).putExtra("price", "0.01");
        SubmitOrdersActivity pay = open(SubmitOrdersActivity.class, i);
        assertTrue(pay.findViewById(R.id.order_pay_submit).isShown() && pay.findViewById(R.id.order_pay_submit).getHeight() > 0);
        pay.findViewById(R.id.order_pay_submit).performClick();
        // A missing status reads as 2, so the result screen must carry a status other than 2.
        assertNotEquals(2, next(pay, PayResultActivity.class).getIntExtra("status", 2));
        // Reads the first entry of orderShow's order_info for the current token; each test here
        // logs in with its own phone, so that entry is the order just paid.
        return post("index/Order/orderShow", "token=" + AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token)
                .getAsJsonObject("data").getAsJsonArray("order_info").get(0).getAsJsonObject();
    }

    @Test
    public void courseOrderPricedFromGoodsStaysUnpaid() throws Exception {
        logIn("13900003333");
        LiveOrderActivity live = open(LiveOrderActivity.class, new Intent().putExtra("id", "2"));
        // Waits for the goods' title and price from the server.
        assertTrue(idleUntil(() -> findText(live, "管综全程班") != null && findText(live, "1599") != null));
        JsonObject stored = pay(live, R.id.confirm_order_submit);
        // 1599.00 comes from the goods, not from the 0.01 the pay screen was given.
        assertEquals("1599.00", stored.get("payprice").getAsString());
        assertEquals(1, stored.get("orderstatus").getAsInt());
    }

    @Test
    public void mockOrderFromItsIdStaysUnpaid() throws Exception {
        logIn("13900003334");
        MokaoOrderActivity mock = open(MokaoOrderActivity.class, new Intent().putExtra("id", "2"));
        assertTrue(idleUntil(() -> findText(mock, "英语二冲刺模考") != null));
        assertNotNull(findText(mock, "¥19.90"));
        JsonObject stored = pay(mock, R.id.mokao_order_submit);
        assertEquals("19.90", stored.get("payprice").getAsString());
        // The mock order is stored with order_type 5.
        assertEquals(5, stored.get("order_type").getAsInt());
        assertEquals(1, stored.get("orderstatus").getAsInt());
    }

    @Test
    public void seriesOrderAsksForAnAddressThenPaysWithIt() throws Exception {
        logIn("13900003336");
        // A user with no saved address: the no-address row shows and 提交订单 stops at the toast.
        SeriesOrderActivity order = seriesOrder();
        assertTrue(idleUntil(() -> order.findViewById(R.id.series_no_address_lay).isShown()));
        assertFalse(order.findViewById(R.id.series_shopping_address_lay).isShown());
        // Submitting without an address shows the toast and starts nothing.
        order.findViewById(R.id.series_order_submit).performClick();
        assertEquals("请填写收货地址", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());
        // With a saved address, the order shows it and goes on to payment.
        String token = "token=" + AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token;
        // An address is added straight on the server with exp_status 1.
        post("index/Books/addAddress", token + "&consignee=王五&exp_phone=13900003336&exp_region=上海&exp_street=江湾路3号&exp_status=1");
        // A fresh confirm page is built so it loads the address that now exists.
        SeriesOrderActivity again = seriesOrder();
        assertTrue(idleUntil(() -> findText(again, "江湾路3号") != null));
        // The series order goes through pay and is stored with order_type 3.
        assertEquals(3, pay(again, R.id.series_order_submit).get("order_type").getAsInt());
    }

    /** The series page (H5 type 7) and its 立即购买: the confirm page it opens. */
    private static SeriesOrderActivity seriesOrder() throws Exception {
        // Opens series 11 and waits for its title before the buy button is pressed.
        cn.com.garrivo.success.ui.Lesson.SeriesCourseActivity series = open(cn.com.garrivo.success.ui.Lesson.SeriesCourseActivity.class, new Intent().putExtra("id", "11"));
        assertTrue(idleUntil(() -> findText(series, "管综英语全程套餐") != null));
        android.view.View buy = series.findViewById(R.id.series_course_buy);
        assertTrue(buy.isShown() && buy.getHeight() > 0);
        buy.performClick();
        // The confirm page is built from the intent the buy button started.
        return open(SeriesOrderActivity.class, next(series, SeriesOrderActivity.class));
    }

    @Test
    public void shippingShownForBookOrderRefusedForCourse() throws Exception {
        logIn("13900003335");
        String token = "token=" + AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token;
        post("index/Books/addAddress", token + "&consignee=李四&exp_phone=13900003335&exp_region=北京&exp_street=学院路2号&exp_status=1");
        // The default address's exp_id is read back and sent as the book order's address_id.
        String aid = post("index/Books/addressDef", token).getAsJsonObject("data").get("exp_id").getAsString();
        // ordertype 2 with an address makes a book order, whose number opens the shipping screen.
        String book = post("index/Order/submitOrder", token + "&ordertype=2&id=2&address_id=" + aid).getAsJsonObject("data").get("ordernum").getAsString();
        LogisticsInfoActivity exp = open(LogisticsInfoActivity.class, new Intent().putExtra("num", book));
        // An unpaid book order shows its early stages.
        assertTrue(idleUntil(() -> findText(exp, "订单未支付") != null));
        assertNotNull(findText(exp, "订单已提交"));

        // A course order (ordertype 4) is made with no address.
        String course = post("index/Order/submitOrder", token + "&ordertype=4&id=2").getAsJsonObject("data").get("ordernum").getAsString();
        LogisticsInfoActivity none = open(LogisticsInfoActivity.class, new Intent().putExtra("num", course));
        // The shipping screen answers the course order with a toast and shows no stages.
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null));
        assertNull(findText(none, "订单已提交"));
    }

    /** The older order list: a load-more that fails (the server can't be reached) is asked for again, so no page of orders is skipped. */
    @Test
    public void orderListLoadsThePageThatAFailedLoadMoreMissed() throws Exception {
        logIn("13900003338");
        String token = "token=" + AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token;
        // Twelve orders: a full first page of ten and two left for the second.
        for (int i = 0; i < 12; i++) post("index/Order/submitOrder", token + "&ordertype=4&id=2");
        cn.com.garrivo.success.ui.User.MyOrderActivity orders = open(cn.com.garrivo.success.ui.User.MyOrderActivity.class, new Intent());
        cn.com.garrivo.success.ui.User.fragment.AllOrderFragment all = (cn.com.garrivo.success.ui.User.fragment.AllOrderFragment) orders.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView rows = all.getView().findViewById(R.id.all_order_recyclerview);
        // The list's rows are its refresh header, the orders and its load-more footer.
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 10 + 2));
        try {
            // Port 1 on the loopback address takes no connection, so this load-more fails.
            System.setProperty("success.server", "http://127.0.0.1:1/");
            all.onLoadMore();
            assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null));
        } finally {
            // Restored in finally so later requests, the retry below included, reach the test
            // server even if the wait fails.
            System.setProperty("success.server", server.baseUrl());
        }
        // The retry must ask for the page the failed attempt missed: 12 + 2 rows means orders 11
        // and 12 arrived and none was skipped.
        all.onLoadMore();
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 12 + 2));
    }

    /** The coupon list picks the tapped coupon for the order, also after the screen is recreated (a turn of the phone). */
    @Test
    public void couponPickedAfterTheScreenIsRecreated() throws Exception {
        logIn("13900003337");
        // The controller is kept so the screen can be recreated.
        org.robolectric.android.controller.ActivityController<SelectCouponsActivity> c = Robolectric.buildActivity(SelectCouponsActivity.class,
                new Intent().putExtra("type", 4).putExtra("id", "2").putExtra("couponid", "0")).setup();
        assertTrue(idleUntil(() -> findText(c.get(), "新人立减券") != null));
        // recreate destroys this instance and builds a new one, as a configuration change does.
        c.recreate();
        // c.get() now returns the new instance; the earlier reference is the destroyed one.
        SelectCouponsActivity s = c.get();
        assertTrue(idleUntil(() -> findText(s, "新人立减券") != null));
        tap(findText(s, "新人立减券"));
        // Tapping a coupon finishes the screen with the coupon's title in the result.
        assertTrue(s.isFinishing());
        assertEquals("新人立减券", shadowOf(s).getResultIntent().getStringExtra("title"));
    }
}
