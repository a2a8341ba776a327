/*
 * Packs a banner click for the SingleClickAspect around advice. The state array holds the
 * listener, the clicked view and the join point in that order. run unpacks them and calls
 * BannerClickListener.handleClick, returning null.
 */
package cn.com.garrivo.success.ui.News;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BannerClickClosure extends AroundClosure {
    public BannerClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BannerClickListener listener = (BannerClickListener) state[0];
        View view = (View) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        BannerClickListener.handleClick(listener, view, thisJoinPoint);
        return null;
    }
}
