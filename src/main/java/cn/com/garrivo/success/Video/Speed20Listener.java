/*
 * Sets the controller to 2.0x speed when a click passes SingleClickAspect's around advice.
 * handleClick sets the portrait speed label, stores speed index 4, the highest used by the speed
 * listeners, and refreshes the speed view. A Speed20ListenerClosure carries the listener, view and
 * join point, and the static join-point part is created once when the class loads.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class Speed20Listener implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // Speed20ListenerClosure.run casts these back as listener, view, join point, so keep
            // the order.
            Speed20ListenerClosure clickClosure = new Speed20ListenerClosure(new Object[] { this, view, joinPoint });
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow lets any Throwable out unchanged, checked ones included.
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Keep this ahead of the static block, or its null initializer would overwrite the value set
     * there.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    private static  void initClickJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PolyvPlayerMediaController.java", Speed20Listener.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.PolyvPlayerMediaController$11",
                        "android.view.View", "view", "", "void"), 1249);
    }

    Speed20Listener(PolyvPlayerMediaController controller)
    {
        this.controller = controller;
    }

    static final void handleClick(Speed20Listener speed20Listener, View view, JoinPoint joinPoint)
    {
        speed20Listener.controller.tv_speed_port.setText("2.0x");
        // Index 4 is the top of the range; 0.5x uses 0.
        speed20Listener.controller.mSpeed = 4;
        // 20 is 2.0 with the point dropped, continuing 5, 10, 12, 15.
        speed20Listener.controller.resetSpeedView(20);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    final PolyvPlayerMediaController controller;
}
