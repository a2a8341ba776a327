/*
 * Sets the controller to 1.5x speed, but only when SingleClickAspect's around advice proceeds with
 * the click. The handler changes the portrait speed label, records speed index 3 and refreshes the
 * speed view. onClick hands the listener, view and join point over in a Speed15ListenerClosure,
 * and the static join-point part is built once at class load.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class Speed15Listener implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // Speed15ListenerClosure.run depends on this order: listener, view, join point.
            Speed15ListenerClosure clickClosure = new Speed15ListenerClosure(new Object[] { this, view, joinPoint });
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes the caught Throwable on unchanged, even a checked one.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Must come before the static block, since the null initializer would otherwise reset what it
     * sets.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    private static  void initClickJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PolyvPlayerMediaController.java", Speed15Listener.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.PolyvPlayerMediaController$10",
                        "android.view.View", "view", "", "void"), 1240);
    }

    Speed15Listener(PolyvPlayerMediaController controller)
    {
        this.controller = controller;
    }

    static final void handleClick(Speed15Listener speed15Listener, View view, JoinPoint joinPoint)
    {
        speed15Listener.controller.tv_speed_port.setText("1.5x");
        // Index 3 follows 2 for 1.2x and precedes 4 for 2.0x.
        speed15Listener.controller.mSpeed = 3;
        // 1.5x read as tenths gives 15, as 0.5x gives 5.
        speed15Listener.controller.resetSpeedView(15);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    final PolyvPlayerMediaController controller;
}
