/*
 * An AspectJ around-closure that runs the submit listener's click body when the aspect proceeds,
 * using the listener, view and join point stored in its state.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestResultFragment$SubmitClickListener$AjcClosure1 extends AroundClosure {
    public TestResultFragment$SubmitClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the args array built in
        // TestResultFragment$SubmitClickListener.onClick.
        TestResultFragment$SubmitClickListener.onClick_aroundBody0((TestResultFragment$SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
