/*
 * Closure that SingleClickAspect runs for onClick: it unpacks the fragment, view and join point
 * from state slots 0, 1 and 2 and calls onClickBody.
 */
package cn.com.garrivo.success.ui.Search.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllFragmentOnClickClosure extends AroundClosure{
	public SearchAllFragmentOnClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] o) {
		Object[] state = this.state;
		SearchAllFragment.onClickBody((SearchAllFragment) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
