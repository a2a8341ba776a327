/*
 * Holds the listener, view and join point in its state array and, when run, performs the tab
 * switch through TabClickListener.onClick_aroundBody0; the array order must match the one built in
 * TabClickListener.onClick.
 */
package cn.com.garrivo.success.ui.BBS.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TabClickListenerClosure extends AroundClosure {
    public TabClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] _state) {
        TabClickListener.onClick_aroundBody0((TabClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
