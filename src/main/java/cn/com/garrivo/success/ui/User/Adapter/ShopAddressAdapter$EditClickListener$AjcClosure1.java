/*
 * Lets the single-click aspect run the edit listener's real click body when the aspect proceeds,
 * using the values captured in its state array.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopAddressAdapter$EditClickListener$AjcClosure1 extends AroundClosure {
    public ShopAddressAdapter$EditClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices follow the array built in the listener's onClick (listener, view, join
        // point), so reordering either side breaks these casts.
        ShopAddressAdapter$EditClickListener.onClick_aroundBody0((ShopAddressAdapter$EditClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
