/*
 * Routes a click through SingleClickAspect's around advice, which decides whether handleClick
 * runs; when it does, the controller resets its bit-rate view with the value 2. The listener, the
 * clicked view and a freshly made join point travel together in a BitHdListenerClosure. The static
 * join-point part describing onClick is created once in the class initializer.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class BitHdListener implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // Slot order here is listener, view, join point, which BitHdListenerClosure.run casts
            // back in the same positions.
            BitHdListenerClosure clickClosure = new BitHdListenerClosure(new Object[] { this, view, joinPoint });
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, including checked ones, escapes unchanged through the generic cast in
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The static block below relies on running after this null initializer, so keep this
     * declaration first.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    private static  void initClickJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PolyvPlayerMediaController.java", BitHdListener.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.PolyvPlayerMediaController$3",
                        "android.view.View", "view", "", "void"), 1078);
    }

    BitHdListener(PolyvPlayerMediaController controller){
        this.controller = controller;
    }

    static final void handleClick(BitHdListener bitHdListener, View view, JoinPoint joinPoint)
    {
        bitHdListener.controller.resetBitRateView(2);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    final PolyvPlayerMediaController controller;
}
