/*
 * Toggles a college section's expandable panel when its toggle row is tapped, and passes each tap
 * through SingleClickAspect's around advice. onClick builds an AspectJ join point from the static
 * part set up once in the class initializer. It then hands the advice a ToggleClickListenerClosure
 * that holds the listener, the view and that join point. The panel toggles only when the advice
 * runs the closure, which calls onClickBody.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ToggleClickListener implements View.OnClickListener{
    /**
     * Holds the bound row whose panel is toggled. It stays tied to that holder object, not to an
     * adapter position.
     */
    final CollegeSecdapter.VH holder;
    final CollegeSecdapter outer;

    ToggleClickListener(CollegeSecdapter outer, CollegeSecdapter.VH holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        onClickAroundAop(this,v);
    }

    /**
     * The actual click work. It flips the panel between open and closed. The
     * ExpandableLayoutListenerAdapter set in CollegeSecdapter then turns the toggle view.
     */
    static final  void onClickBody(ToggleClickListener target,View v, JoinPoint point) {
        target.holder.expandableLinearLayout.toggle();
    }

    /**
     * Built once per class and shared by every instance. Each click makes only a new dynamic join
     * point from it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }    private static void initJoinPoints() {
        Factory prt = new Factory("CollegeSecdapter.java", ToggleClickListener.class);
        onClickJoinPoint = prt.makeSJP("method-execution", prt.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.SchoolBank.Adapter.CollegeSecdapter$3", "android.view.View", "v", "", "void"), 106);
    }

    /**
     * Any Throwable from the advice or from the toggle is rethrown unchanged. Checked exceptions
     * pass through without being wrapped.
     */
    static final  void onClickAroundAop(ToggleClickListener outer, View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, outer, outer,v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order of this array (listener, view, join point) is the order
            // ToggleClickListenerClosure.run reads back.
            Object[] args = {outer,v,point};
            aspect.aroundJoinPoint(new ToggleClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows the advice's throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
