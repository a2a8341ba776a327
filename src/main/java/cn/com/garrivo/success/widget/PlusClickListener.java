/*
 * Raises the book count in SelectBookNumPopWindows when the plus icon is tapped, routing each tap
 * through SingleClickAspect. onClick wraps this listener, the view and a fresh join point in a
 * PlusClickClosure. The aspect's advice runs the closure, and handleClick bumps the popup's shared
 * count field and redraws mCountTv.
 */
package cn.com.garrivo.success.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
class PlusClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SelectBookNumPopWindows popWindow;

    static {
        // Must run before any onClick, which builds each join point from clickJoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectBookNumPopWindows.java", PlusClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.widget.SelectBookNumPopWindows$3", "android.view.View", "view", "", "void"), 76);
    }

    PlusClickListener(SelectBookNumPopWindows popWindow) {
        this.popWindow = popWindow;
    }

    /**
     * No upper bound is checked; each tap adds one, so 3 becomes 4 and the view shows 4.
     */
    static final void handleClick(PlusClickListener clickListener, View view, JoinPoint joinPoint) {
        ++clickListener.popWindow.count;
        // Converting to a string keeps setText from treating the int as a resource id.
        clickListener.popWindow.mCountTv.setText(clickListener.popWindow.count + "");
    }

    @Override
    public void onClick(View view) {
        try {
            // 通过 SingleClickAspect 执行 handleClick
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);  
            SingleClickAspect aspect = SingleClickAspect.aspectOf();  
            aspect.aroundJoinPoint(new PlusClickClosure(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
