/*
 * Closure that SelectMokaoAgainDialog.onClick hands to SingleClickAspect; run calls onClickBody
 * with the stored dialog, view and join point.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectMokaoAgainDialogClosure extends AroundClosure {
	public SelectMokaoAgainDialogClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Works from the stored state only, in the order onClick packed it.
		SelectMokaoAgainDialog.onClickBody((SelectMokaoAgainDialog) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
