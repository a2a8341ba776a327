/*
 * Holds the activity, the clicked view and the join point in its state array; when the around
 * advice proceeds, run casts them back in that order and calls MockResultActivity.handleClick.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class MockResultActivityClickClosure extends AroundClosure {
    MockResultActivityClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MockResultActivity mockResultActivity = (MockResultActivity) this.state[0];
        MockResultActivity.handleClick(mockResultActivity, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
