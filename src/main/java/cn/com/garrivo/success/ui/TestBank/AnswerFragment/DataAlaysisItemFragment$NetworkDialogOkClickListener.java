/*
 * Dismisses the network dialog when OK is pressed, but not directly. onClick builds an AspectJ
 * join point and closure and hands them to SingleClickAspect. Only when the aspect proceeds does
 * the closure call onClick_aroundBody0, which dismisses the dialog. The static join-point
 * description is built in the static initializer, before any click can happen.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DataAlaysisItemFragment$NetworkDialogOkClickListener implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final DataAlaysisItemFragment fragment;

    static {
        ajc$preClinit();
    }

    DataAlaysisItemFragment$NetworkDialogOkClickListener(DataAlaysisItemFragment dataAlaysisItemFragment) {
        this.fragment = dataAlaysisItemFragment;
    }

    /**
     * Describes onClick's signature as a method-execution join point. Every JoinPoint built in
     * onClick refers to this shared static part.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DataAlaysisItemFragment.java", DataAlaysisItemFragment$NetworkDialogOkClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", 
factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.AnswerFragment.DataAlaysisItemFragment$NetworkDialogOkClickListener", "android.content.DialogInterface:int", "dialog:which", "", "void"), 279);
    }

    /**
     * Reached only through the closure's run method; it just dismisses the dialog.
     */
    static final void onClick_aroundBody0(DataAlaysisItemFragment$NetworkDialogOkClickListener this_, DialogInterface dialog, int which, JoinPoint joinPoint) {
        dialog.dismiss();
    }

    // Routes the click through SingleClickAspect to filter repeated clicks
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The array order (listener, dialog, boxed which, join point) must match the state
            // indices the closure's run method reads.
            Object[] objArr = new Object[]{this, dialog, Conversions.intObject(which), makeJP};
            aspectOf.aroundJoinPoint(new DataAlaysisItemFragment$NetworkDialogOkClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow$ lets any Throwable from the aspect, checked or not, leave onClick, which
            // declares no exceptions, without being wrapped.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
