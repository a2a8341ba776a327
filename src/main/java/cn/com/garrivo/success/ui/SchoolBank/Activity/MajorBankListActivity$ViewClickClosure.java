/*
 * Bundles the activity and its join point so SingleClickAspect can run the click body: when the
 * aspect proceeds, run unpacks both from state and calls doOnViewClicked, returning null because
 * that body is void.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class MajorBankListActivity$ViewClickClosure extends AroundClosure {
    public MajorBankListActivity$ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MajorBankListActivity.doOnViewClicked((MajorBankListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
