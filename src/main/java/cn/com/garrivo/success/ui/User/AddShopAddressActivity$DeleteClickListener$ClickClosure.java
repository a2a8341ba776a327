package cn.com.garrivo.success.ui.User;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state holds the listener, view and join point in that order. run casts them back and calls
 * AddShopAddressActivity$DeleteClickListener.handleClick.
 */
public class AddShopAddressActivity$DeleteClickListener$ClickClosure extends AroundClosure {

    public AddShopAddressActivity$DeleteClickListener$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        AddShopAddressActivity$DeleteClickListener.handleClick((AddShopAddressActivity$DeleteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }

}
