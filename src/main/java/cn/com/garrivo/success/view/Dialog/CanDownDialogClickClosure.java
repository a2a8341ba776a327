/*
 * Carries a CanDownDialog click's dialog, view and join point so that, when the aspect proceeds,
 * run passes them to CanDownDialog.onClickBody.
 */
package cn.com.garrivo.success.view.Dialog;

public class CanDownDialogClickClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CanDownDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CanDownDialog.onClickBody((CanDownDialog) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
