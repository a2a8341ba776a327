package cn.com.garrivo.success.ui.User;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * run ignores its args and uses the state given at construction: the activity at [0] and the join
 * point at [1].
 */
public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) { super(args); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyOrderInfoActivity.onClickBody((MyOrderInfoActivity) state[0], (JoinPoint)state[1]);
        return null;
    }
}
