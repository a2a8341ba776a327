/*
 * Sets the controller to 1.2x speed on a click that SingleClickAspect's around advice lets
 * proceed. handleClick updates the portrait speed label, stores speed index 2 and refreshes the
 * speed view. onClick carries the listener, view and join point in a Speed12ListenerClosure, and
 * the static join-point part is made once during class initialization.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class Speed12Listener implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // These slots must stay in the order Speed12ListenerClosure.run casts them: listener,
            // view, join point.
            Speed12ListenerClosure clickClosure = new Speed12ListenerClosure(new Object[] { this, view, joinPoint });
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable leaves as is through sneakyThrow, including checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Placed above the static block; a null initializer running later would erase the value it
     * sets.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    private static  void initClickJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PolyvPlayerMediaController.java", Speed12Listener.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.PolyvPlayerMediaController$9",
                        "android.view.View", "view", "", "void"), 1232);
    }

    Speed12Listener(PolyvPlayerMediaController controller)
    {
        this.controller = controller;
    }

    static final void handleClick(Speed12Listener speed12Listener, View view, JoinPoint joinPoint)
    {
        speed12Listener.controller.tv_speed_port.setText("1.2x");
        // Index 2 of the range 0 to 4 used by the five speed listeners.
        speed12Listener.controller.mSpeed = 2;
        // 12 is 1.2 with the point removed, the same rule that gives 15 for 1.5x.
        speed12Listener.controller.resetSpeedView(12);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    final PolyvPlayerMediaController controller;
}
