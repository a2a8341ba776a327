/*
 * Handles the positive button of the network dialog; a click only dismisses the dialog, but the
 * call is routed through SingleClickAspect as AspectJ around advice. The static initializer builds
 * the static part describing the onClick execution once, when the class loads. Each click combines
 * that part with this listener and the arguments into a JoinPoint, packs everything into an
 * AjcClosure1 and passes it to aroundJoinPoint. onClickBody runs only if the advice proceeds.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FillBankAlaysisiFragment$NetworkDialogOkClickListener implements DialogInterface.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final FillBankAlaysisiFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FillBankAlaysisiFragment.java", FillBankAlaysisiFragment$NetworkDialogOkClickListener.class);
        // The signature strings name onClick's declaring class, its parameter types and names, and
        // its void return, so they must stay in line with the method below.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.AnswerFragment.FillBankAlaysisiFragment$NetworkDialogOkClickListener", "android.content.DialogInterface:int", "dialog:which", "", "void"), 315);
    }

    FillBankAlaysisiFragment$NetworkDialogOkClickListener(FillBankAlaysisiFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(FillBankAlaysisiFragment$NetworkDialogOkClickListener listener, DialogInterface dialog, int which, JoinPoint ajc$thisJoinPoint) {
        dialog.dismiss();
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The order must match the casts in FillBankAlaysisiFragment$NetworkDialogOkClickListener$AjcClosure1.run.
            Object[] argsArray = {this, dialog, Conversions.intObject(which), joinPoint};
            // The dialog is dismissed only if the advice proceeds; if it does not, the click does
            // nothing.
            aspectOf.aroundJoinPoint(new FillBankAlaysisiFragment$NetworkDialogOkClickListener$AjcClosure1(argsArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
