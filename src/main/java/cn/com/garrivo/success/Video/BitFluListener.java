/*
 * Passes each click through SingleClickAspect's around advice, and only if that advice proceeds
 * does handleClick ask the controller to reset its bit-rate view with the value 1. onClick packs
 * the listener, the clicked view and a join point into a BitFluListenerClosure. The static
 * join-point description is built once, when the class loads.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class BitFluListener implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The array order (listener, view, join point) must match the casts in
            // BitFluListenerClosure.run.
            BitFluListenerClosure clickClosure = new BitFluListenerClosure(new Object[] { this, view, joinPoint });
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice or handler throws, checked or not, unchanged.
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Keep this declaration above the static block; otherwise this null initializer runs after the
     * block and wipes the value.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    private static  void initClickJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PolyvPlayerMediaController.java", BitFluListener.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.PolyvPlayerMediaController$5",
                        "android.view.View", "view", "", "void"), 1090);
    }


    BitFluListener(PolyvPlayerMediaController controller)
    {
        this.controller = controller;
    }

    static final void handleClick(BitFluListener bitFluListener, View view, JoinPoint joinPoint)
    {
        bitFluListener.controller.resetBitRateView(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    final PolyvPlayerMediaController controller;
}
