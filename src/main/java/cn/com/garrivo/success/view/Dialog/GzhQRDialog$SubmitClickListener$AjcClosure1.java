/*
 * Holds the submit listener, the clicked view and the join point given at construction; run passes
 * them to the listener's static body, which dismisses the QR dialog, and returns null.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GzhQRDialog$SubmitClickListener$AjcClosure1 extends AroundClosure {
  public GzhQRDialog$SubmitClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    GzhQRDialog$SubmitClickListener.onClick_aroundBody0((GzhQRDialog$SubmitClickListener) state[0], (View ) state[1], (JoinPoint) state[2]);
    return null;
  }
}
