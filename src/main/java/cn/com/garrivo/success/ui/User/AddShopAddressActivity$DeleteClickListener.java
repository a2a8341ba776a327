/*
 * Handles the delete button of the address form. onClick builds a join point for the click, packs
 * the listener, the view and the join point into a closure, and hands it to SingleClickAspect. The
 * static handleClick does the work and runs only when that closure runs. It posts the form's id
 * and status to the address delete endpoint, and the activity's ApiStatusListener closes the
 * screen when the reply has status 1.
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

class AddShopAddressActivity$DeleteClickListener implements android.view.View.OnClickListener {
    final AddShopAddressActivity outer;

    AddShopAddressActivity$DeleteClickListener(AddShopAddressActivity activity) {
        outer = activity;
    }

    static final void handleClick(AddShopAddressActivity$DeleteClickListener listener, View view, JoinPoint joinPoint) {
        Map<String, String> params = new HashMap<String, String>();
        // Read from the activity at click time, so these are the values onCreate stored for the
        // address being edited.
        params.put("exp_id", "" + listener.outer.id);
        params.put("exp_status", "" + listener.outer.status);
        listener.outer.mApiClient.postData(listener.outer.provider, 3, "index/Books/addressDel", params, ApiStatus.class, listener.outer.new ApiStatusListener());
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The args order must match the casts in AddShopAddressActivity$DeleteClickListener$ClickClosure.run.
            AddShopAddressActivity$DeleteClickListener$ClickClosure closure = new AddShopAddressActivity$DeleteClickListener$ClickClosure(args);
            int i = 69648;
            Object object = closure.linkClosureAndJoinPoint(i);
            singleClickAspect.aroundJoinPoint((ProceedingJoinPoint) object);
            return;
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked ones included. The unchecked generic cast
            // in rethrow lets it leave onClick without a throws clause.
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoint() {
        Factory factory;
        // Runs once from the static initializer, so clickJoinPoint describes onClick before any
        // click arrives.
        clickJoinPoint = (factory = new Factory("AddShopAddressActivity.java", AddShopAddressActivity$DeleteClickListener.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.AddShopAddressActivity$DeleteClickListener", "android.view.View", "view", "", "void"), 109);
    }

    static {
        initJoinPoint();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
