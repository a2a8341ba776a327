/*
 * Wraps the click listener, the clicked View and its JoinPoint in an AspectJ AroundClosure, so
 * that SingleClickAspect can run the original click body when its advice proceeds.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectPkSchoolAdapter$ItemClickListener$AjcClosure1 extends AroundClosure {
    public SelectPkSchoolAdapter$ItemClickListener$AjcClosure1(Object[] argsobj) {
        super(argsobj);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the three objects placed by onClick, in the order listener, view, join
        // point. run casts them back and calls onClick_aroundBody0, returning null since onClick
        // is void.
        Object[] state = this.state;
        SelectPkSchoolAdapter$ItemClickListener.onClick_aroundBody0(((SelectPkSchoolAdapter$ItemClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
