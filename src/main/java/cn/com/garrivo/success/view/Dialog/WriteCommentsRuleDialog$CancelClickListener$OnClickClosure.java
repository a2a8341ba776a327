/*
 * Lets the SingleClickAspect around advice run the cancel listener's click body. run unpacks the
 * captured state and calls the listener's static onClickAround.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the cancel button's click body
public class WriteCommentsRuleDialog$CancelClickListener$OnClickClosure extends AroundClosure {
   public WriteCommentsRuleDialog$CancelClickListener$OnClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // run ignores its own args parameter and reads the array captured at construction. The slot
      // order must stay listener, view, join point, as built in onClick.
      Object[] state = this.state;
      WriteCommentsRuleDialog$CancelClickListener.onClickAround((WriteCommentsRuleDialog$CancelClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
