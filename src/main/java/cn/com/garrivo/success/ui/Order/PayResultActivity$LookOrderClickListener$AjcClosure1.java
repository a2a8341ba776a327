/*
 * Holds the look-order click for the around advice: the state array carries listener, view and
 * join point, and run unpacks them into the listener's click body.
 */
package cn.com.garrivo.success.ui.Order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayResultActivity$LookOrderClickListener$AjcClosure1 extends AroundClosure {
    public PayResultActivity$LookOrderClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The casts follow the array order built in onClick: listener first, then view, then join
        // point.
        PayResultActivity$LookOrderClickListener.onClick_aroundBody0((PayResultActivity$LookOrderClickListener) objs[0], (View) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
