/*
 * Carries a minus tap into SingleClickAspect's around advice: the state array, built by
 * MinusClickListener.onClick as listener, view, join point, is unpacked by run and passed to
 * handleClick.
 */
package cn.com.garrivo.success.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class MinusClickClosure extends AroundClosure {  
    public MinusClickClosure(Object[] args) {  
        super(args);  
    }  

    @Override
    public Object run(Object[] args) {  
        Object[] state = this.state;  
        MinusClickListener.handleClick((MinusClickListener)state[0], (View)state[1], (JoinPoint)state[2]);  
        return null;
    }  
}
