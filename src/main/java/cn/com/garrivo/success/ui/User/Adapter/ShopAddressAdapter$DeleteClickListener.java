/*
 * Handles a tap on an address row's delete control by passing it through the single-click aspect,
 * which decides whether the real body runs. That body reports the row's position to the adapter's
 * delete listener. The static join-point description is built once when the class loads. Each
 * click then packs this listener, the view and a fresh join point into a closure that the aspect
 * can proceed with.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShopAddressAdapter$DeleteClickListener implements View.OnClickListener {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    final ShopAddressAdapter outer;
    final int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ShopAddressAdapter.java", ShopAddressAdapter$DeleteClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.Adapter.ShopAddressAdapter$DeleteClickListener", "android.view.View", "view", "", "void"), 64);
    }

    ShopAddressAdapter$DeleteClickListener(ShopAddressAdapter shopAddressAdapter, int i) {
        this.outer = shopAddressAdapter;
        this.position = i;
    }

    static final /* synthetic */ void onClick_aroundBody0(ShopAddressAdapter$DeleteClickListener listener, View view, JoinPoint joinPoint) {
        // Reads the adapter's delete listener at click time, so it must be set through the adapter
        // before a click gets this far.
        listener.outer.mOnItemAddressDelListener.onAddressDelClick(listener.position);
    }

    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new ShopAddressAdapter$DeleteClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Rethrows whatever the aspect or the body threw, checked or unchecked, without
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
