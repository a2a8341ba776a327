/*
 * Reports the chosen book count when the buy area of SelectBookNumPopWindows is tapped, passing
 * each tap through SingleClickAspect first. onClick wraps this listener, the view and a new join
 * point in a SubmitClickClosure. When the aspect runs the closure, handleClick reads the popup's
 * shared count and hands it to the caller's onsubmitListener.
 */
package cn.com.garrivo.success.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
class SubmitClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SelectBookNumPopWindows popWindow;
    /**
     * Comes from the popup's constructor and must be non-null, because handleClick calls it
     * without a check.
     */
    final SelectBookNumPopWindows.onsubmitListener listener;

    static {
        // Runs once at class load, so clickJoinPoint is ready before the first onClick.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectBookNumPopWindows.java", SubmitClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.widget.SelectBookNumPopWindows$1", "android.view.View", "view", "", "void"), 61);
    }

    SubmitClickListener(SelectBookNumPopWindows popWindow, SelectBookNumPopWindows.onsubmitListener listener) {
        this.popWindow = popWindow;
        this.listener = listener;
    }

    /**
     * Reads count at tap time, so it includes every earlier minus or plus tap; the popup itself
     * stays open.
     */
    static final void handleClick(SubmitClickListener clickListener, View view, JoinPoint joinPoint) {
        clickListener.listener.onDownClick(clickListener.popWindow.count);
    }

    @Override
    public void onClick(View view) {  
        try {  
            // 通过 SingleClickAspect 执行 handleClick
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);  
            SingleClickAspect aspect = SingleClickAspect.aspectOf();  
            aspect.aroundJoinPoint(new SubmitClickClosure(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {  
            throw sneakyThrow(throwable);  
        }
    }  

    /**
     * Rethrows any Throwable from the advice unchanged; the return type only lets onClick write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
