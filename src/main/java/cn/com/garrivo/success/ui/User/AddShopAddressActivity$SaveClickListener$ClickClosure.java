package cn.com.garrivo.success.ui.User;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state holds the listener, view and join point in that order. run casts them back and calls
 * AddShopAddressActivity$SaveClickListener.handleClick.
 */
public class AddShopAddressActivity$SaveClickListener$ClickClosure extends AroundClosure {

    public AddShopAddressActivity$SaveClickListener$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        AddShopAddressActivity$SaveClickListener.handleClick((AddShopAddressActivity$SaveClickListener) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }

}
