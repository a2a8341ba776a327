/*
 * Holds the activity, the view and the join point that onClick packs, so that the aspect can run
 * the click body later. run ignores its args and reads these from state positions 0 to 2.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state){
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        LiveListActivity.onClickBody((LiveListActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
