package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the click arguments through SingleClickAspect's around advice.
 */
public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) {
        // Indexes 0..2 must match the args array built in onViewClicked. The return is null
        // because the click handler is void.
        Object[] state = this.state;
        MoreReplyActivity.onViewClickedImpl((MoreReplyActivity) state[0], (View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
