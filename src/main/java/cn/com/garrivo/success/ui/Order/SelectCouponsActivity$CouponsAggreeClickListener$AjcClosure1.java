/*
 * Holds the coupon-agreement click for the around advice: the state array carries listener, view
 * and join point, and run unpacks them into the listener's click body.
 */
package cn.com.garrivo.success.ui.Order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCouponsActivity$CouponsAggreeClickListener$AjcClosure1 extends AroundClosure {
    public SelectCouponsActivity$CouponsAggreeClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The casts follow the array order built in onClick: listener first, then view, then join
        // point.
        SelectCouponsActivity$CouponsAggreeClickListener.onClick_aroundBody0((SelectCouponsActivity$CouponsAggreeClickListener) objs[0], (View) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
