/*
 * SingleClickAspect runs this closure when it lets a tap on the QR share view through. run unpacks
 * the stored state and calls the listener's real click body.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseLivingActivity$ShareQRClickListener$AjcClosure1 extends AroundClosure {
    public CourseLivingActivity$ShareQRClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches the args array in CourseLivingActivity$ShareQRClickListener.onClick: listener, view,
        // join point.
        CourseLivingActivity$ShareQRClickListener.onClick_aroundBody0((CourseLivingActivity$ShareQRClickListener)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        // The wrapped click body is void, so there is no result to pass back.
        return null;
    }
}
