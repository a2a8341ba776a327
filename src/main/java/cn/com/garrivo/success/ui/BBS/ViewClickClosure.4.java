package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickClosure extends AroundClosure {
    public ViewClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Unpacks the activity, view and join point saved by onViewClicked and runs onViewClickedBody.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishBbsActivity.onViewClickedBody((PublishBbsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
