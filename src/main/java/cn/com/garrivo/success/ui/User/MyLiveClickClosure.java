/*
 * Runs MyLiveActivity.onClickBody when SingleClickAspect proceeds. It unpacks the activity, view
 * and join point from state in the order onClick stored them.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyLiveClickClosure extends AroundClosure {
    public MyLiveClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        MyLiveActivity.onClickBody((MyLiveActivity)(state[0]), (View)(state[1]), (JoinPoint)(state[2]));

        return null;
    }
}
