/*
 * Holds the listener, the clicked view and the join point as closure state, so running the closure
 * calls RetryClickListener's retry body with those three values.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RetryClickClosure extends AroundClosure{


    public RetryClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        RetryClickListener.onClick_aroundBody0((RetryClickListener) state[0] ,(View) state[1] ,(JoinPoint) state[2]);
        return null;

    }
}
