/*
 * Switches the controller to 0.5x speed when a click gets through SingleClickAspect's around
 * advice. The handler sets the portrait speed label, stores a speed index and refreshes the speed
 * view. onClick bundles the listener, view and join point into a Speed05ListenerClosure, and the
 * static join-point part is made once at class load.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class Speed05Listener implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // Speed05ListenerClosure.run reads these slots back as listener, view, join point, so
            // the order must stay.
            Speed05ListenerClosure clickClosure = new Speed05ListenerClosure(new Object[] { this, view, joinPoint });
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked included, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Keep this above the static block, or the null initializer would undo initClickJoinPoint.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    private static  void initClickJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PolyvPlayerMediaController.java", Speed05Listener.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.PolyvPlayerMediaController$7",
                        "android.view.View", "view", "", "void"), 1216);
    }

    Speed05Listener(PolyvPlayerMediaController controller)
    {
        this.controller = controller;
    }

    static final void handleClick(Speed05Listener speed05Listener, View view, JoinPoint joinPoint)
    {
        speed05Listener.controller.tv_speed_port.setText("0.5x");
        // mSpeed takes index 0 here; the 1x, 1.2x, 1.5x and 2.0x listeners use 1 to 4.
        speed05Listener.controller.mSpeed = 0;
        // The argument is the label's digits without the point: 0.5x gives 5.
        speed05Listener.controller.resetSpeedView(5);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    final PolyvPlayerMediaController controller;
}
