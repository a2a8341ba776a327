/*
 * Holds the close listener, the clicked view and the join point given at construction, and on run
 * hands them to the listener's static body, which dismisses the QR dialog, then returns null.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GzhQRDialog$CloseClickListener$AjcClosure1 extends AroundClosure {
  public GzhQRDialog$CloseClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    GzhQRDialog$CloseClickListener.onClick_aroundBody0((GzhQRDialog$CloseClickListener) state[0], (View ) state[1], (JoinPoint) state[2]);
    return null;
  }
}
