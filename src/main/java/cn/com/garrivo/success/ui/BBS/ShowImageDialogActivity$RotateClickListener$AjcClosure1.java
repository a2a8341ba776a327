/*
 * Holds the rotate listener, the clicked view and the join point so that SingleClickAspect can
 * later run the rotate body through run.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowImageDialogActivity$RotateClickListener$AjcClosure1 extends AroundClosure {
  public ShowImageDialogActivity$RotateClickListener$AjcClosure1(Object[] args) {
      super(args);
   }
  
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The indexes must match the array built in onClick: listener first, then the view, then the
      // join point.
      ShowImageDialogActivity$RotateClickListener.onClick_aroundBody0((ShowImageDialogActivity$RotateClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
