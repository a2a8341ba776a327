package cn.com.garrivo.success.ui.Living;

import android.app.Dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseLivingActivity$15$AjcClosure1 extends AroundClosure {
    public CourseLivingActivity$15$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order must match the args array built in CourseLivingActivity$15.onClick; slots 2
        // and 3 hold the boxed boolean and int, which are unboxed here.
        CourseLivingActivity$15.onClick_aroundBody0((CourseLivingActivity$15)this.state[0], (Dialog)this.state[1], Conversions.booleanValue(this.state[2]), Conversions.intValue(this.state[3]), (JoinPoint)this.state[4]);
        return null;
    }
}
