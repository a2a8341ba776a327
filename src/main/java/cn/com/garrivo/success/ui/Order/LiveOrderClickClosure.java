/*
 * Closure given to SingleClickAspect for LiveOrderActivity clicks. run takes the activity, view
 * and join point from state in that order, calls onClickBody with them, and returns null.
 */
package cn.com.garrivo.success.ui.Order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveOrderClickClosure extends AroundClosure {

	public LiveOrderClickClosure(Object[] privateState) {
		super(privateState);
	}

	@Override
	public Object run(Object[] args) {
		Object result = null;
		Object[] state = this.state;
		LiveOrderActivity.onClickBody((LiveOrderActivity)state[0], (View)state[1], (JoinPoint)state[2]);
		return result;
	}

}
