/*
 * AspectJ around-closure that holds the listener, the clicked view and the join point in that
 * order. When the advice proceeds, it runs the click body through onClick_aroundBody0 with them.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WritePageFragment$WriteEditClickListener$AjcClosure1 extends AroundClosure {
	public WritePageFragment$WriteEditClickListener$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		WritePageFragment$WriteEditClickListener.onClick_aroundBody0((WritePageFragment$WriteEditClickListener) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
