/*
 * Cancel button of the re-record dialog that VoiceTouchListener shows. onClick puts its arguments
 * and a join point into a ReRecordCancelClosure and passes it to SingleClickAspect, whose around
 * advice decides whether onClickBody runs. The body only dismisses the dialog, so the existing
 * clip and voicePath stay.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ReRecordCancelListener implements DialogInterface.OnClickListener {
    /**
     * Static description of onClick, built once and used to make a join point for each click.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final VoiceTouchListener owner;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("PublishBbsActivity.java", ReRecordCancelListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.PublishBbsActivity$7$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 481);
    }

    ReRecordCancelListener(VoiceTouchListener owner) {
        this.owner = owner;
    }

    static final void onClickBody(ReRecordCancelListener rrcl, DialogInterface dialogInterface, int i, JoinPoint joinPoint) {
        dialogInterface.dismiss();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // which is boxed because the join point arguments and the state array hold Objects;
            // the closure unboxes it again.
            JoinPoint pjp = Factory.makeJP(clickPoint, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, dialog, Conversions.intObject(which), pjp};
            ReRecordCancelClosure aroundClosure = new ReRecordCancelClosure(state);
            aspect.aroundJoinPoint(aroundClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect is rethrown unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
