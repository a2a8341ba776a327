/*
 * Lowers the book count in SelectBookNumPopWindows when the minus icon is tapped, with each tap
 * passed through SingleClickAspect first. onClick wraps this listener, the view and a fresh join
 * point in a MinusClickClosure, and the aspect's advice runs it. handleClick then changes the
 * popup's package-private count and redraws mCountTv. PlusClickListener and SubmitClickListener
 * read and change that same count.
 */
package cn.com.garrivo.success.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
class MinusClickListener implements android.view.View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SelectBookNumPopWindows popWindow;

    static {
        // Must run before any onClick, which builds each join point from clickJoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectBookNumPopWindows.java", MinusClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.widget.SelectBookNumPopWindows$2", "android.view.View", "view", "", "void"), 67);
    }

    MinusClickListener(SelectBookNumPopWindows popWindow) {
        this.popWindow = popWindow;
    }

    /**
     * Reached only through MinusClickClosure.run.
     */
    static final void handleClick(MinusClickListener clickListener, View view, JoinPoint joinPoint) {
        // Keeps count at 1 or more: from 2 a tap gives 1, while at 1 nothing changes and the text
        // is left alone.
        if (clickListener.popWindow.count > 1) {
            --clickListener.popWindow.count;
            // Appending an empty string turns the int into text, so setText shows the number
            // instead of looking it up as a resource id.
            clickListener.popWindow.mCountTv.setText(clickListener.popWindow.count + "");
        }
    }

    @Override
    public void onClick(View view) {  
        try {
            // 通过 SingleClickAspect 执行 handleClick
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view); 
            SingleClickAspect aspect = SingleClickAspect.aspectOf(); 
            aspect.aroundJoinPoint(new MinusClickClosure(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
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
