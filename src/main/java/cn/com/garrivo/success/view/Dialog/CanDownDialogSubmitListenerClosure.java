/*
 * Carries a submit click's listener, view and join point so that, when the aspect proceeds, run
 * passes them to CanDownDialogSubmitListener.onClickBody.
 */
package cn.com.garrivo.success.view.Dialog;

public class CanDownDialogSubmitListenerClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CanDownDialogSubmitListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CanDownDialogSubmitListener.onClickBody((CanDownDialogSubmitListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
