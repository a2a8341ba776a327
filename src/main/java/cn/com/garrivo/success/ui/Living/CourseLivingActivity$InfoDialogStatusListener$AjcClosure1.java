package cn.com.garrivo.success.ui.Living;

import android.app.Dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseLivingActivity$InfoDialogStatusListener$AjcClosure1 extends AroundClosure {
    public CourseLivingActivity$InfoDialogStatusListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the args array built in CourseLivingActivity$InfoDialogStatusListener.onClick; slots 2
        // and 3 hold the boxed boolean and int, which are unboxed here.
        CourseLivingActivity$InfoDialogStatusListener.onClick_aroundBody0((CourseLivingActivity$InfoDialogStatusListener)this.state[0], (Dialog)this.state[1], Conversions.booleanValue(this.state[2]), Conversions.intValue(this.state[3]), (JoinPoint)this.state[4]);
        return null;
    }
}
