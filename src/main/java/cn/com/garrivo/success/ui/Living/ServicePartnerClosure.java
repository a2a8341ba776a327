/*
 * Around-closure whose state holds the listener, view and join point. When the aspect proceeds,
 * run passes them to ServicePartnerClickListener.onClickBody and returns null.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServicePartnerClosure extends AroundClosure {
    public ServicePartnerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ServicePartnerClickListener.onClickBody((ServicePartnerClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
