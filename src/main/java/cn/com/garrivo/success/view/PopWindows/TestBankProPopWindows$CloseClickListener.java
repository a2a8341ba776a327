/*
 * Closes the TestBankProPopWindows it was built with when its close control is tapped, with the
 * tap passed through SingleClickAspect's around advice. The static part for onClick is made once
 * at class load. Each click then makes a join point and packs listener, view and join point, in
 * that order, into AjcClosure1. The closure's run calls onClick_aroundBody0, which dismisses
 * popWindows.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestBankProPopWindows$CloseClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final TestBankProPopWindows popWindows;

    static {
        // Runs at class load, so ajc$tjp_0 is set before the first onClick reads it.
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("TestBankProPopWindows.java", TestBankProPopWindows$CloseClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.PopWindows.TestBankProPopWindows$CloseClickListener", "android.view.View", "v", "", "void"), 56);
    }

    static final void onClick_aroundBody0(TestBankProPopWindows$CloseClickListener listener, View v, JoinPoint joinPoint) {
        listener.popWindows.dismiss();
    }

    TestBankProPopWindows$CloseClickListener(TestBankProPopWindows popWindows) {
        this.popWindows = popWindows;
    }

    // Runs the click body through SingleClickAspect's around advice.
    @Override
    public void onClick(View v) {
        try {
            // The listener is both the this and the target of the join point, and the view is its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0,(Object) this,(Object) this,(Object) v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new TestBankProPopWindows$CloseClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
