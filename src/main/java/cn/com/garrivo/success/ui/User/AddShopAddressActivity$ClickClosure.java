/*
 * Holds the activity's click arguments so the aspect can run the click body later. run casts state
 * back to the activity, the view and the join point, then calls
 * AddShopAddressActivity.handleClick.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddShopAddressActivity$ClickClosure extends AroundClosure {

    public AddShopAddressActivity$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;

        AddShopAddressActivity.handleClick((AddShopAddressActivity) state[0], (View) state[1], (JoinPoint) state[2]);

        return null;
    }

}
