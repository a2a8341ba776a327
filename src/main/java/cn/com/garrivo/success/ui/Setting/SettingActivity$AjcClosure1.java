/*
 * Closure that SingleClickAspect runs in place of the body of SettingActivity.onClick; run unpacks
 * the activity, clicked view and join point from its state array and calls onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.Setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingActivity$AjcClosure1 extends AroundClosure {
   public SettingActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SettingActivity.onClick_aroundBody0((SettingActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
