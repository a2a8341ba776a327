/*
 * Lets SingleClickAspect run the dialog's own click body. run unpacks the state array built in
 * WriteCommentsRuleDialog.onClick and calls its static onClickAround.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the dialog's own click body
public class WriteCommentsRuleDialog$OnClickClosure extends AroundClosure {
   public WriteCommentsRuleDialog$OnClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // The slot order dialog, view, join point must match that array.
      Object[] state = this.state;
      WriteCommentsRuleDialog.onClickAround((WriteCommentsRuleDialog)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
