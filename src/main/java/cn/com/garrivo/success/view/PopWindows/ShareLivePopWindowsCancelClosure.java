/*
 * AroundClosure whose run ignores its args, unpacks the listener, view and JoinPoint stored by
 * ShareLivePopWindowsCancelListener.onClick, and calls onClickImpl, returning null.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareLivePopWindowsCancelClosure extends AroundClosure {
    public ShareLivePopWindowsCancelClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareLivePopWindowsCancelListener.onClickImpl((ShareLivePopWindowsCancelListener) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
