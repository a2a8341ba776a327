/*
 * Around-advice closure whose run unpacks the dialog, view and join point, in the order onClick
 * packs them, and calls GzhQRDialog's click body.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GzhQRDialog$AjcClosure1 extends AroundClosure {
  public GzhQRDialog$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    GzhQRDialog.onClick_aroundBody0((GzhQRDialog) state[0], (View ) state[1], (JoinPoint) state[2]);
    return null;
  }
}
