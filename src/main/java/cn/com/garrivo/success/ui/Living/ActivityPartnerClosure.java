/*
 * Around-closure whose state holds the listener, view and join point. When the aspect proceeds,
 * run passes them to ActivityPartnerClickListener.onClickBody and returns null.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPartnerClosure extends AroundClosure {
    public ActivityPartnerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityPartnerClickListener.onClickBody((ActivityPartnerClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
