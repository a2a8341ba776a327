/*
 * Runs onViewClickedBody as the proceed step of SingleClickAspect's around advice.
 */
package cn.com.garrivo.success.ui.News;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {
    public ViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State holds activity, view and join point in the order onViewClicked packed them.
        Object[] state=this.state;
        NewsInfoActivity.onViewClickedBody((NewsInfoActivity) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
