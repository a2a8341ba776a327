package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsDownDialog$1$ClickClosure extends AroundClosure {
    public NewsDownDialog$1$ClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and unpacks the state array built in onClick: listener, view, join point.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        NewsDownDialog$1.onClickBody((NewsDownDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
