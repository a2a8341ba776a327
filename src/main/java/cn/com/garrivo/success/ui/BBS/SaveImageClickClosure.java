/*
 * Holds the listener, the clicked view and the join point so SingleClickAspect can run the save
 * click body; run passes them, in that order, to SaveImageClickListener.onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveImageClickClosure extends AroundClosure {
    public SaveImageClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SaveImageClickListener.onClick_aroundBody0((SaveImageClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
