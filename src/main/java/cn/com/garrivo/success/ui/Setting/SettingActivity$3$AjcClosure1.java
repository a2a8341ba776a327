package cn.com.garrivo.success.ui.Setting;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the clear-cache click body. The state layout is listener, dialog, boxed which, join point.
 */
public class SettingActivity$3$AjcClosure1 extends AroundClosure {
   public SettingActivity$3$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Indices must match the array built in SettingActivity$3.onClick. Conversions unboxes
      // which.
      SettingActivity$3.onClick_aroundBody0((SettingActivity$3)state[0], (DialogInterface)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
