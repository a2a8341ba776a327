/*
 * Runs the cancel-clear dialog click once SingleClickAspect proceeds. run takes the listener, the
 * dialog, the boxed button int and the join point from state, and unboxes the int with
 * Conversions. It then calls SettingActivity$CancelClearClickListener.onClick_aroundBody0 and
 * returns null.
 */
package cn.com.garrivo.success.ui.Setting;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SettingActivity$CancelClearClickListener$AjcClosure1 extends AroundClosure {
   public SettingActivity$CancelClearClickListener$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Indices must match the array built in SettingActivity$CancelClearClickListener.onClick.
      SettingActivity$CancelClearClickListener.onClick_aroundBody0((SettingActivity$CancelClearClickListener)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
