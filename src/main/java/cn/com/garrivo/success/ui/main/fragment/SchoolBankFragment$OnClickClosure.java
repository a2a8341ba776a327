/*
 * Wraps the fragment's click handling as a closure: run ignores its argument and passes the
 * fragment, view and join point saved in state to SchoolBankFragment.onClickBody, then returns
 * null.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SchoolBankFragment$OnClickClosure extends AroundClosure {
    public SchoolBankFragment$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SchoolBankFragment.onClickBody((SchoolBankFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
