/*
 * Around closure for the info-text click: when the advice proceeds, run unpacks state as activity
 * then join point and calls TestMokaoReortActivity.onViewClickedBody, returning null.
 */
package cn.com.garrivo.success.ui.TestBank;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestMokaoReortClosure extends AroundClosure {
    public TestMokaoReortClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestMokaoReortActivity.onViewClickedBody((TestMokaoReortActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
