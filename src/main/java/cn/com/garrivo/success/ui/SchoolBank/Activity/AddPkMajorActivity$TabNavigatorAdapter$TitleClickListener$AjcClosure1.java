package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays a tab click after SingleClickAspect lets it through. Its state holds listener, view and
 * join point, as packed in AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener.onClick.
 */
public class AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener$AjcClosure1 extends AroundClosure {
    public AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener.onClick_aroundBody0((AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
