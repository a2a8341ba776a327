/*
 * Holds the activity and join point as state for SingleClickAspect's around-advice. run ignores
 * its args, calls EditUserInfoActivity.doViewClicked with state[0] and state[1], and returns null.
 */
package cn.com.garrivo.success.ui.User;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditUserInfoActivity.doViewClicked((EditUserInfoActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
