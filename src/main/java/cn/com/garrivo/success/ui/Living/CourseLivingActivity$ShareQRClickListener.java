/*
 * Shows the course QR-code share dialog on click, through SingleClickAspect. onClick builds a join
 * point and an AjcClosure1 that hold the listener and the view, and onClick_aroundBody0 runs only
 * when the aspect's around advice proceeds. That body passes the activity's qrTitle, qrSubtitle,
 * qrDesc and qrIcon to courseLivingQRDialog.showDialog. The dialog must exist before the first
 * click that gets through.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//分享二维码
class CourseLivingActivity$ShareQRClickListener implements View.OnClickListener {
    /**
     * Static description of onClick, set once by ajc$preClinit when the class loads.
     */
    private static JoinPoint.StaticPart tjp = null;
    final CourseLivingActivity outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseLivingActivity.java", CourseLivingActivity$ShareQRClickListener.class);
        tjp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.CourseLivingActivity$ShareQRClickListener",
                "android.view.View", "v", "", "void"), 857);
    }

    CourseLivingActivity$ShareQRClickListener(CourseLivingActivity activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {

        try {
            JoinPoint point = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.aroundJoinPoint((new CourseLivingActivity$ShareQRClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything the aspect or the body throws leaves onClick unchanged in type, checked
            // exceptions included.
            throw rethrow(thrown);
        }

    }

    static final void onClick_aroundBody0(CourseLivingActivity$ShareQRClickListener listener, View v, JoinPoint point) {
        // The four qr fields are read at click time, so later changes on the activity show up in
        // the next dialog.
        listener.outer.courseLivingQRDialog.showDialog(listener.outer.qrTitle, listener.outer.qrSubtitle, listener.outer.qrDesc, listener.outer.qrIcon);
    }

    // 不声明受检异常地重新抛出
    private static  <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
