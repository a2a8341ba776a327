/*
 * Passed to SingleClickAspect's around advice; when run, it unpacks the captured state {listener,
 * view, joinPoint} and calls TitleClickListener.handleClick.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class TitleClickClosure  extends AroundClosure {
    public TitleClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TitleClickListener.handleClick((TitleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
