/*
 * Dismisses the course catalog popup when its cancel area is tapped, but never directly: onClick
 * first builds a join point from the static part prepared at class load. It packs this listener,
 * the view and that join point into a CancelClickClosure and hands it to SingleClickAspect. The
 * aspect's around advice reaches handleClick only by running the closure, and handleClick closes
 * the window.
 */
package cn.com.garrivo.success.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
class CancelClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SelectCoursePopupWindow popWindow;

    static {
        // Runs once when the class loads, so clickJoinPoint is set before any onClick builds a
        // join point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectCoursePopupWindow.java", CancelClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.widget.SelectCoursePopupWindow$1", "android.view.View", "v", "", "void"), 71);
    }

    CancelClickListener(SelectCoursePopupWindow popWindow) {
        this.popWindow = popWindow;
    }

    /**
     * Reached only through CancelClickClosure.run, which passes the listener stored at state index
     * 0.
     */
    static final void handleClick(CancelClickListener clickListener, View view, JoinPoint joinPoint) {
        clickListener.popWindow.dismiss();
    }

    @Override
    public void onClick(View view) {  
        try {
            // 通过 SingleClickAspect 执行 handleClick
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);  
            SingleClickAspect aspect = SingleClickAspect.aspectOf();  
            aspect.aroundJoinPoint(new CancelClickClosure(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {  
            throw sneakyThrow(throwable);  
        }
    }  

    /**
     * Rethrows any Throwable from the advice unchanged without declaring it; the RuntimeException
     * return type only lets onClick write throw, as this never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
