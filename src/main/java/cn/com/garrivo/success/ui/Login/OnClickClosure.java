/*
 * Holds the activity, view and join point so SingleClickAspect's around advice can proceed into
 * LoginActivity.onClickBody; run ignores its arguments and returns null.
 */
package cn.com.garrivo.success.ui.Login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        LoginActivity.onClickBody((LoginActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
