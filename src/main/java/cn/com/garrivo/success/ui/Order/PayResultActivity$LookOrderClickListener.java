/*
 * Click listener for the pay-result screen's look-order button, which opens MyOrderActivity, with
 * each click routed through SingleClickAspect's around advice. The static block builds one
 * join-point description when the class loads. Each onClick builds a runtime join point from it,
 * packs that with the listener and view into an AjcClosure1, and passes it to the aspect. The
 * closure's run calls onClick_aroundBody0 when the advice proceeds.
 */
package cn.com.garrivo.success.ui.Order;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.ui.User.MyOrderActivity;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PayResultActivity$LookOrderClickListener implements View.OnClickListener {
    /**
     * Stays null until the static block fills it; onClick passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Owning activity, used both as the Intent's context and to start the next screen.
     */
    final /* synthetic */ PayResultActivity activity;

    PayResultActivity$LookOrderClickListener(PayResultActivity activity) {
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PayResultActivity.java", PayResultActivity$LookOrderClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Order.PayResultActivity$LookOrderClickListener", "android.view.View", "view", "", "void"), 65);
    }

    /**
     * Real click body; the join point argument is not used here.
     */
    static final void onClick_aroundBody0(PayResultActivity$LookOrderClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.startActivity(new Intent(listener.activity, MyOrderActivity.class));
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            // The closure's state has the same three-element order that AjcClosure1.run reads
            // back.
            aspectOf.aroundJoinPoint(new PayResultActivity$LookOrderClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint may throw any Throwable, and rethrow$ passes it on unchanged instead
            // of wrapping it.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
