/*
 * Wraps a call to SelectLessonTagActivity.onViewClicked_aroundBody0 so AspectJ around advice can
 * run it; state holds the activity, the clicked view and the join point, in that order.
 */
package cn.com.garrivo.success.ui.main.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectLessonTagActivity$AjcClosure1 extends AroundClosure {
    public SelectLessonTagActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SelectLessonTagActivity.onViewClicked_aroundBody0((SelectLessonTagActivity)this.state[0], (View)this.state[1], (JoinPoint)this.state[2]);
        return null;
    }
}
