/*
 * AroundClosure whose run ignores its args, unpacks the popup, view and JoinPoint stored by
 * ShareLivePopWindows.onViewClicked, and calls onViewClickedImpl, returning null.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareLivePopWindowsViewClickClosure extends AroundClosure {
    public ShareLivePopWindowsViewClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareLivePopWindows.onViewClickedImpl((ShareLivePopWindows) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
