/*
 * Opens the handouts popup on click, through SingleClickAspect. onClick packs the listener, the
 * view and a join point into an AjcClosure1, and the aspect's around advice decides whether
 * onClick_aroundBody0 runs. That body builds a LookHandoutsPopWindows from the activity's live id,
 * share title, handouts path and PDF-share flag, and wires in the DismissListener and the
 * ShareListener. It shows the popup at the bottom of course_living_lay only while the activity's
 * isPopShow is false.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.Gravity;
import android.view.View;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.LookHandoutsPopWindows;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//讲义点击事件
class CourseLivingActivity$HandoutsClickListener implements View.OnClickListener {
    /**
     * Static description of onClick used for every join point; ajc$preClinit fills it once when
     * the class loads.
     */
    private static JoinPoint.StaticPart tjp = null;
    final CourseLivingActivity outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseLivingActivity.java", CourseLivingActivity$HandoutsClickListener.class);
        tjp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.CourseLivingActivity$HandoutsClickListener",
                "android.view.View", "v", "", "void"), 1057);
    }

    CourseLivingActivity$HandoutsClickListener(CourseLivingActivity activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {

        try {
            JoinPoint point = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            // The args order (listener, view, join point) mirrors the parameters of
            // onClick_aroundBody0.
            aspect.aroundJoinPoint((new CourseLivingActivity$HandoutsClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(CourseLivingActivity$HandoutsClickListener listener,  View v, JoinPoint point) {
        // mPopWindow is replaced on every call that gets this far, even while isPopShow is true
        // and the old popup stays up.
        listener.outer.mPopWindow = new LookHandoutsPopWindows(listener.outer, 2, listener.outer.LiveId, listener.outer.sharetitle, listener.outer.HandoutsPath, listener.outer.isSharePdf, 0, new CourseLivingActivity$HandoutsClickListener$DismissListener(listener), new CourseLivingActivity$HandoutsClickListener$ShareListener(listener));
        if (!listener.outer.isPopShow) {
                    // The flag is set before showing, and CourseLivingActivity$HandoutsClickListener$DismissListener clears it when
                    // the popup reports a dismiss.
                    listener.outer.isPopShow = true;
                    if (listener.outer.mPopWindow != null) {
                        listener.outer.mPopWindow.showAtLocation((View) listener.outer.findViewById(R.id.course_living_lay), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
    }

    // 不声明受检异常地重新抛出
    private static  <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...) so the catch block ends in a throw.
        throw (T)t;
    }
}
