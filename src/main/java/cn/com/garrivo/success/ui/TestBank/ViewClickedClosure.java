/*
 * Carries the activity, view and join point as closure state and, when run, calls
 * MyMokaoInfoActivity.onViewClickedBody with them. The params argument is ignored.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        MyMokaoInfoActivity.onViewClickedBody((MyMokaoInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
