/*
 * Around-advice closure that holds the listener, view and JoinPoint; when the advice proceeds, run
 * unpacks them in that order, calls BackClickListener.handleClick and returns null.
 */
package cn.com.garrivo.success.ui.Lesson.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {

    public ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BackClickListener.handleClick((BackClickListener)state[0],(View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
