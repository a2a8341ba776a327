/*
 * Tests the order and payment screens against the test server as a logged-in user. order creates
 * an order through order/render and returns its oid, stored reads the server's record for an oid,
 * and tests open activities with intents built here, then follow each launch through next or the
 * shadow's started-activity queue. No payment succeeds in these tests, so payment tests end by
 * finding the failure dialog and the order still at orderstatus 1 on the server. tab finds an
 * order list fragment by its type argument, and dialog reads the text of the latest dialog while
 * it is showing.
 */
package cn.com.garrivo.success.module.Order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Order.Activty.OrderEditActivity;
import cn.com.garrivo.success.module.Order.Activty.OrderPayActivity;
import cn.com.garrivo.success.module.Order.Activty.OrderResultActivity;
import cn.com.garrivo.success.module.Order.Model.OrderFreeResult;
import cn.com.garrivo.success.module.User.Activity.ExpressDetailActivity;
import cn.com.garrivo.success.module.User.Activity.MyAddressActivity;
import cn.com.garrivo.success.module.User.Activity.MyGroupDetailsActivity;
import cn.com.garrivo.success.module.User.Activity.MyOrderActivity;
import cn.com.garrivo.success.module.User.Fragment.MyOrderAllFragment;
import cn.com.garrivo.success.module.User.LoggedInTestBase;
import cn.com.garrivo.success.ui.Chat.CustomerLeyuActivity;
import cn.com.garrivo.success.wxapi.WXPayEntryActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Orders and payment: the order list and detail, confirming, paying (always unpaid here) and the result pages. */
public class OrderJobsTest extends LoggedInTestBase {

    private String order(String courseId) {
        // Each call creates a new order for the course on the server, so repeated calls add orders
        // rather than reuse one.
        return api("order/render", "course_id", courseId, "uid", uid()).getAsJsonObject("data").get("oid").getAsString();
    }

    private JsonObject stored(String oid) {
        return api("order/detail", "uid", uid(), "oid", oid).getAsJsonObject("data");
    }

    /**
     * Returns null until the pager has created a fragment with that type argument, which is why
     * the type 2 check waits for a non-null result.
     */
    private static MyOrderAllFragment tab(Activity a, String type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof MyOrderAllFragment && type.equals(f.getArguments().getString("type"))) return (MyOrderAllFragment) f;
        return null;
    }

    private static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog has been shown or the latest one is dismissed, so
        // contains checks fail cleanly instead of throwing.
        return d != null && d.isShowing() ? screen(d.getWindow().getDecorView()) : "";
    }

    @Test
    public void ordersArePagedInTabsAndAnUnpaidOneIsPaidAgain() throws Exception {
        // Eleven orders for course 3 make the list need a second page: the first wait checks the
        // first page's title count, and onLoadMore must add exactly one more.
        for (int i = 0; i < 11; i++) order("3");
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent());
        RecyclerView all = tab(orders, "0").getView().findViewById(R.id.my_order_all_recyclerview);
        assertTrue(idleUntil(() -> rows(all).split("英语二冲刺班").length == 11));
        assertTrue(rows(all).contains("应付 ¥699.00"));
        tab(orders, "0").onLoadMore();
        assertTrue(idleUntil(() -> rows(all).split("英语二冲刺班").length == 12));
        assertTrue(tap(all, "立即支付"));
        Intent pay = null;
        // The pay launch can come after a network round trip, so the queue is polled up to 100
        // times with 50 ms sleeps, about five seconds, rather than checked once.
        for (int i = 0; i < 100 && pay == null; i++) { idleUntil(() -> true); pay = shadowOf(orders).getNextStartedActivity(); Thread.sleep(50); }
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The id extra must name an order the server knows.
        assertNotNull(stored(pay.getStringExtra("id")));
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.cp_myorder_viewpager)).setCurrentItem(2);
        // The fragment and its view may not exist right after the page switch, so the test waits
        // for both before reading its list.
        assertTrue(idleUntil(() -> tab(orders, "2") != null && tab(orders, "2").getView() != null));
        // None of the unpaid course 3 orders may appear in the list of the type 2 tab.
        assertTrue(idleUntil(() -> !rows(tab(orders, "2").getView().findViewById(R.id.my_order_all_recyclerview)).contains("英语二冲刺班")));
    }

    @Test
    public void anOrderPaidSinceTheListLoadedIsNotPaidAgainFromItsRow() throws Exception {
        String oid = order("2");
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent());
        RecyclerView all = tab(orders, "0").getView().findViewById(R.id.my_order_all_recyclerview);
        // Waits for the pay button so the row is loaded before the server record changes behind
        // it.
        assertTrue(idleUntil(() -> rows(all).contains("立即支付")));
        // The billing service never pays; the test marks the order paid (2) as a payment would.
        for (com.google.gson.JsonElement o : server.rows("order"))
            if (o.getAsJsonObject().get("oid").getAsString().equals(oid)) o.getAsJsonObject().addProperty("orderstatus", 2);
        // The refresh reloads from the server, so the row reflects the status written above.
        tab(orders, "0").onRefresh();
        assertTrue(idleUntil(() -> rows(all).contains("已完成")));
        // performClick returns false when no click listener is attached, so the completed row's
        // pay button must have none; the checks below also confirm no activity was started.
        assertFalse(row(all, 1).findViewById(R.id.my_order_pay_status_btn).performClick());
        // The always-true condition only gives queued work a chance to run before checking that
        // nothing launched.
        idleUntil(() -> true);
        assertNull(shadowOf(orders).peekNextStartedActivity());
    }

    @Test
    public void orderDetailShowsTheOrderPaysItByIdAndOpensSupport() throws Exception {
        String oid = order("2");
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent());
        RecyclerView all = tab(orders, "0").getView().findViewById(R.id.my_order_all_recyclerview);
        assertTrue(idleUntil(() -> rows(all).contains("管综全程班")));
        assertTrue(tap(all, "管综全程班"));
        MyGroupDetailsActivity detail = next(orders, MyGroupDetailsActivity.class);
        assertTrue(idleUntil(() -> screen(detail.findViewById(android.R.id.content)).contains("¥1599.00")));
        assertTrue(screen(detail.findViewById(android.R.id.content)).contains("待支付"));
        // 复制订单号 copies the order's number.
        tapShown(detail.findViewById(R.id.tv_myorder_details));
        android.content.ClipboardManager cm = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the order's pay_code from the server, not its oid.
        assertEquals(stored(oid).get("pay_code").getAsString(), cm.getPrimaryClip().getItemAt(0).getText().toString());
        tapShown(detail.findViewById(R.id.rl_collage_orderdetails));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        // Paying from the detail screen passes the oid as the id extra.
        assertEquals(oid, pay.getStringExtra("id"));
        tapShown(detail.findViewById(R.id.rl_colllage_order_kefu));
        assertEquals(CustomerLeyuActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alipayAnswersUnpaidSoTheOrderStaysUnpaid() throws Exception {
        String oid = order("2");
        OrderPayActivity pay = open(OrderPayActivity.class, new Intent().putExtra("id", oid).putExtra("order_price", "1599.00"));
        // The amount comes from the order_price extra; this screen shows it with the full-width ￥
        // sign, unlike the ¥ used elsewhere.
        assertTrue(screen(pay.findViewById(R.id.order_pay_price)).contains("￥1599.00"));
        ((android.widget.CompoundButton) pay.findViewById(R.id.order_pay_check)).setChecked(false);
        // With the agreement box unchecked, submit only shows a toast; the box is ticked again
        // before the real attempt.
        click(pay, R.id.order_pay_submit);
        assertEquals("请先同意支付协议再进行支付", toast());
        ((android.widget.CompoundButton) pay.findViewById(R.id.order_pay_check)).setChecked(true);
        click(pay, R.id.order_pay_submit);
        assertTrue(idleUntil(() -> dialog().contains("支付失败！")));
        // A failed payment keeps the pay screen open so the user can try again.
        assertFalse(pay.isFinishing());
        assertEquals(1, stored(oid).get("orderstatus").getAsInt());
    }

    @Test
    public void wechatIsAbsentSoNothingIsPaidAndItsCancelShowsFailure() throws Exception {
        String oid = order("3");
        OrderPayActivity pay = open(OrderPayActivity.class, new Intent().putExtra("id", oid).putExtra("order_price", "699.00"));
        click(pay, R.id.order_pay_wechat_lay);
        click(pay, R.id.order_pay_submit);
        // With WeChat selected, no dialog shows on submit: the outcome arrives later through
        // WXPayEntryActivity, which the test feeds a PayResp directly.
        assertTrue(idleUntil(() -> api("order/wx_app", "oid", oid).get("code").getAsInt() == 0));
        assertEquals("", dialog());
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // -2 is the WeChat SDK's user-cancel code; the entry activity must finish itself and the
        // pay screen then shows the failure dialog.
        resp.errCode = -2;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        assertTrue(idleUntil(() -> dialog().contains("支付失败！")));
        assertEquals(1, stored(oid).get("orderstatus").getAsInt());
    }

    /** The retry launch names the order by its number alone; the preselected Alipay still pays that order (and answers unpaid). */
    @Test
    public void aRetryLaunchPaysTheNumberedOrderByAlipay() throws Exception {
        String oid = order("2");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The static show is called with a plain host activity as context, and next picks up the
        // pay activity it starts.
        OrderPayActivity.show(host, stored(oid).get("pay_code").getAsString(), "1599.00");
        OrderPayActivity pay = next(host, OrderPayActivity.class);
        tapShown(pay.findViewById(R.id.order_pay_submit));
        assertTrue(idleUntil(() -> dialog().contains("支付失败！")));
        assertEquals(1, stored(oid).get("orderstatus").getAsInt());
    }

    /** A closed pay screen takes no later WeChat result: only the open one shows it (a dialog on a closed screen crashes a device). */
    @Test
    public void aClosedPayScreenIgnoresALaterWechatResult() throws Exception {
        // This pay screen runs through its whole lifecycle to destroy before the second one opens;
        // the dialog loop below checks that no shown dialog belongs to it.
        Activity closed = Robolectric.buildActivity(OrderPayActivity.class, new Intent().putExtra("id", order("2")).putExtra("order_price", "1599.00")).setup().pause().stop().destroy().get();
        OrderPayActivity pay = open(OrderPayActivity.class, new Intent().putExtra("id", order("3")).putExtra("order_price", "699.00"));
        click(pay, R.id.order_pay_wechat_lay);
        click(pay, R.id.order_pay_submit);
        PayResp resp = new PayResp();
        resp.errCode = -2;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        assertTrue(idleUntil(() -> dialog().contains("支付失败！")));
        // Each dialog's context is unwrapped through ContextWrapper layers until an Activity is
        // reached, then compared by identity with the destroyed screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (!(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            assertNotSame(closed, c);
        }
    }

    @Test
    public void confirmOrderShowsThePriceAndSendsTheChosenAddress() throws Exception {
        // Adds an address first so the picker has a row to choose.
        api("user/express_address_add", "uid", uid(), "consignee", "王五", "mobile", "13700000000", "region", "北京市 北京市 海淀区", "street", "中关村1号");
        OrderEditActivity edit = open(OrderEditActivity.class, new Intent().putExtra("good_content", "").putExtra("course_id", "2"));
        assertTrue(idleUntil(() -> screen(edit.findViewById(R.id.order_edit_total_price)).contains("¥ 1599.00")));
        // 1999.00 minus the 400.0 discount gives the 1599.00 total; the discount is printed with
        // one decimal place.
        assertTrue(screen(edit.findViewById(R.id.order_edit_total_desc)).contains("订单原价¥1999.00,共优惠¥400.0"));
        tapShown(edit.findViewById(R.id.order_select_address_lay));
        // The address pick is started for a result; the test opens MyAddressActivity with that
        // same intent and hands its result back through receiveResult, as the framework would on
        // return.
        Intent pickIntent = shadowOf(edit).getNextStartedActivity();
        MyAddressActivity pick = open(MyAddressActivity.class, pickIntent);
        RecyclerView rows = pick.findViewById(R.id.rc_my_address);
        assertTrue(idleUntil(() -> rows(rows).contains("王五")));
        row(rows, 1).performClick();
        shadowOf(edit).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertTrue(screen(edit.findViewById(R.id.order_select_address_people)).contains("王五13700000000"));
        tapShown(edit.findViewById(R.id.order_edit_submit));
        assertTrue(idleUntil(() -> shadowOf(edit).peekNextStartedActivity() != null));
        Intent pay = shadowOf(edit).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject o = stored(pay.getStringExtra("id"));
        // The order's address_id must equal the id of the first entry in the user's address list.
        assertEquals(api("user/express_address_list", "uid", uid()).getAsJsonArray("result").get(0).getAsJsonObject().get("id"), o.get("address_id"));
        assertEquals("1599.00", o.get("payprice").getAsString());
    }

    @Test
    public void freeOrderResultShowsTheGoodAndTheFollowUp() throws Exception {
        // The free order is placed through the API and parsed straight into OrderFreeResult, then
        // shown through OrderResultActivity.show from an OrderEditActivity host.
        OrderFreeResult result = new Gson().fromJson(api("order/free_order", "uid", uid(), "course_id", "1"), OrderFreeResult.class);
        OrderEditActivity edit = open(OrderEditActivity.class, new Intent().putExtra("course_id", "1"));
        OrderResultActivity.show(edit, result);
        OrderResultActivity page = next(edit, OrderResultActivity.class);
        // Both the page's own views and the list rows are searched, since the good's name and the
        // follow-up line may be in either.
        String shown = screen(page.findViewById(android.R.id.content)) + rows(page.findViewById(R.id.order_result_recyclerview));
        assertTrue(shown, shown.contains("管综入门公开课") && shown.contains("添加助教微信，领取课程资料"));
    }

    @Test
    public void expressShowsTheOrdersTrack() throws Exception {
        String oid = order("3");
        ExpressDetailActivity express = open(ExpressDetailActivity.class, new Intent().putExtra("oid", oid));
        // For a new unpaid order, the track list is expected to show the order-unpaid line.
        assertTrue(idleUntil(() -> rows(express.findViewById(R.id.express_detail_recyclerView)).contains("订单未支付")));
    }
}
