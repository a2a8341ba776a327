/*
 * AspectJ around-closure whose run ignores its arguments and calls onViewClickedBody with the
 * activity and join point held in state slots 0 and 1.
 */
package cn.com.garrivo.success.ui.TestBank.ScanTest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnViewClickedClosure extends AroundClosure {
    public OnViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanQrTestActivity.onViewClickedBody((ScanQrTestActivity)state[0],(JoinPoint) state[1]);
        return null;
    }
}
