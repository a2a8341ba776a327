/*
 * On proceed, unpacks listener, view and join point from state in onClick's order and calls
 * Speed15Listener.handleClick; it returns null.
 */
package cn.com.garrivo.success.Video;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Speed15ListenerClosure extends AroundClosure {
  public Speed15ListenerClosure(Object[] args){
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    Speed15Listener.handleClick((Speed15Listener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
