package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays a tab click after SingleClickAspect lets it through. Its state holds listener, view and
 * join point, as packed in AddPkMajorActivity$1$1.onClick.
 */
public class AddPkMajorActivity$1$1$AjcClosure1 extends AroundClosure {
    public AddPkMajorActivity$1$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddPkMajorActivity$1$1.onClick_aroundBody0((AddPkMajorActivity$1$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
