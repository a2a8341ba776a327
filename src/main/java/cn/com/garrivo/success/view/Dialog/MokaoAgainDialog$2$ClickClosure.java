package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MokaoAgainDialog$2$ClickClosure extends AroundClosure {
    public MokaoAgainDialog$2$ClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Ignores args and unpacks the state array built in onClick, in the order listener, view, join
     * point.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        MokaoAgainDialog$2.onClickBody((MokaoAgainDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
