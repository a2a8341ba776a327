/*
 * Lets the SingleClickAspect around advice run the submit listener's click body. run unpacks the
 * captured state and calls the listener's static onClickAround.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the submit button's click body
public class WriteCommentsRuleDialog$SubmitClickListener$OnClickClosure extends AroundClosure {
   public WriteCommentsRuleDialog$SubmitClickListener$OnClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // run ignores its args parameter and uses the array captured at construction, in the order
      // listener, view, join point, as built in onClick.
      Object[] state = this.state;
      WriteCommentsRuleDialog$SubmitClickListener.onClickAround((WriteCommentsRuleDialog$SubmitClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
