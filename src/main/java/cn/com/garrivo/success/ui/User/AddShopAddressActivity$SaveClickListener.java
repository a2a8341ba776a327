/*
 * Handles the save button of the address form. As with delete, a click is routed through
 * SingleClickAspect inside a closure, and the static handleClick does the work. It copies the four
 * form inputs into the activity's fields and validates them with isTrue. Only if they pass does it
 * post the address to the add endpoint, and the activity's ApiStatusListener handles the reply.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;

import cn.com.garrivo.success.bean.ApiStatus;
import cn.leo.click.SingleClickAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddShopAddressActivity$SaveClickListener implements android.view.View.OnClickListener {
    final AddShopAddressActivity outer;

    AddShopAddressActivity$SaveClickListener(AddShopAddressActivity activity) {
        outer = activity;
    }

    static final void handleClick(AddShopAddressActivity$SaveClickListener listener, View view, JoinPoint joinPoint) {
        // The copy has to come first, because isTrue checks these fields and not the views.
        // Without it, validation would see stale values from the intent extras.
        listener.outer.name = listener.outer.nameEdit.getText().toString();
        listener.outer.phone = listener.outer.phoneEdit.getText().toString();
        listener.outer.cityaddress = listener.outer.tv_city1.getText().toString();
        listener.outer.address = listener.outer.addressEdit.getText().toString();
        if (listener.outer.isTrue() == true) {
            Map<String, String> params = new HashMap<>();
            // exp_id is "0" for a new address, as set in onCreate when no id arrived, and the
            // stored id when editing. exp_status defaults to "1" in the same way.
            params.put("exp_id", listener.outer.id);
            params.put("consignee", listener.outer.name);
            params.put("exp_phone", listener.outer.phone);
            params.put("exp_region", listener.outer.cityaddress);
            params.put("exp_street", listener.outer.address);
            params.put("exp_status", listener.outer.status);
            // The activity's lifecycle provider is passed along with the request. On status 1 the
            // listener sets RESULT_OK and finishes the activity.
            listener.outer.mApiClient.postData(listener.outer.provider, 3, "index/Books/addAddress", params, ApiStatus.class, listener.outer.new ApiStatusListener());
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The args order must match the casts in AddShopAddressActivity$SaveClickListener$ClickClosure.run.
            AddShopAddressActivity$SaveClickListener$ClickClosure closure = new AddShopAddressActivity$SaveClickListener$ClickClosure(args);
            int i = 69648;
            Object object = closure.linkClosureAndJoinPoint(i);
            singleClickAspect.aroundJoinPoint((ProceedingJoinPoint) object);
            return;
        } catch (Throwable throwable) {
            // Passes any Throwable on unchanged through the generic cast in rethrow.
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoint() {
        Factory factory;
        // Filled once by the static initializer, before any click.
        clickJoinPoint = (factory = new Factory("AddShopAddressActivity.java", AddShopAddressActivity$SaveClickListener.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.AddShopAddressActivity$SaveClickListener", "android.view.View", "view", "", "void"), 90);
    }

    static {
        initJoinPoint();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
