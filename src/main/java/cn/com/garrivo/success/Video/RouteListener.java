/*
 * Forwards a stored route number to the controller's resetRouteView, but only through
 * SingleClickAspect's around advice, which runs handleClick only if it proceeds. onClick wraps the
 * listener, the view and a new join point in a RouteListenerClosure. The static join-point part is
 * built once at class load.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class  RouteListener implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // RouteListenerClosure.run casts these slots in this order: listener, view, join
            // point.
            RouteListenerClosure clickClosure = new RouteListenerClosure(new Object[] { this, view, joinPoint });
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(clickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Declared before the static block so that its null initializer cannot overwrite the value set
     * there.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickJoinPoint();
    }

    private static  void initClickJoinPoint()
    {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PolyvPlayerMediaController.java", RouteListener.class);
        clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.Video.PolyvPlayerMediaController$6",
                        "android.view.View", "v", "", "void"), 1129);
    }

    /**
     * The route is kept as given and passed unchanged to resetRouteView on each click the advice
     * lets through; nothing here checks its range.
     */
    RouteListener(PolyvPlayerMediaController controller, int route)
    {
        this.controller = controller;
        this.route = route;
    }

    static final void handleClick(RouteListener routeListener, View view, JoinPoint joinPoint)
    {
        routeListener.controller.resetRouteView(routeListener.route);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    final PolyvPlayerMediaController controller;
    final int route;
}
