/*
 * Carries a plus tap into SingleClickAspect's around advice: the state array, built by
 * PlusClickListener.onClick as listener, view, join point, is unpacked by run and passed to
 * handleClick.
 */
package cn.com.garrivo.success.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlusClickClosure extends AroundClosure {  
    public PlusClickClosure(Object[] args) {  
        super(args);  
    }  

    @Override
    public Object run(Object[] args) {  
        Object[] state = this.state;  
        PlusClickListener.handleClick((PlusClickListener)state[0], (View)state[1], (JoinPoint)state[2]);  
        return null;
    }  
}
