/*
 * Runs the like click code for the aspect: run unpacks the listener, view and join point given at
 * construction, calls BbsReplyAdapter$LikeClickListener.handleClick and returns null.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickClosure extends AroundClosure {
    public LikeClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BbsReplyAdapter$LikeClickListener.handleClick((BbsReplyAdapter$LikeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
