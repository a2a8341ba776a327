/*
 * Closure for the onViewClicked path: it reads the fragment, view and join point from state slots
 * 0, 1 and 2, calls onViewClickedBody and returns null.
 */
package cn.com.garrivo.success.ui.Search.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllFragmentOnViewClickedClosure extends AroundClosure{
	public SearchAllFragmentOnViewClickedClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] o) {
		Object[] state = this.state;
		SearchAllFragment.onViewClickedBody((SearchAllFragment) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
