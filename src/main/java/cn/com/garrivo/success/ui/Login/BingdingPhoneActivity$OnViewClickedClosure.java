/*
 * Does the same for the two icon clicks. run takes the activity, view and join point from the
 * closure's state array, passes them to onViewClickedBody and always returns null.
 */
package cn.com.garrivo.success.ui.Login;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BingdingPhoneActivity$OnViewClickedClosure extends AroundClosure
{

    public BingdingPhoneActivity$OnViewClickedClosure(Object arg[])
    {
        super(arg);
    }

    public Object run(Object args[])
        throws Throwable
    {
        Object obj[] = state;
        BingdingPhoneActivity.onViewClickedBody((BingdingPhoneActivity)obj[0], (View)obj[1], (JoinPoint)obj[2]);
        return null;
    }
}
