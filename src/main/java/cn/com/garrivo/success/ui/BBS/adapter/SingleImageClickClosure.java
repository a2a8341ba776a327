/*
 * Runs the single-image click code for the aspect: run unpacks the listener, view and join point
 * given at construction, calls BbsReplyAdapter$SingleImageClickListener.handleClick and returns
 * null.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleImageClickClosure extends AroundClosure {
    public SingleImageClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BbsReplyAdapter$SingleImageClickListener.handleClick((BbsReplyAdapter$SingleImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
