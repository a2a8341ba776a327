/*
 * Holds the popup, the clicked view and the join point as its state array. When SingleClickAspect
 * proceeds, it passes those three to onViewClickedBody, and the args given to run are not read.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareScanTestPopWindowsOnViewClickedClosure extends AroundClosure {
    public ShareScanTestPopWindowsOnViewClickedClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareScanTestPopWindows.onViewClickedBody((ShareScanTestPopWindows) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
