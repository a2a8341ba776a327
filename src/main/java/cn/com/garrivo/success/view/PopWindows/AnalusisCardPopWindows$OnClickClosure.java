/*
 * Lets SingleClickAspect run the pop window's click body. run unpacks the state array built in
 * AnalusisCardPopWindows.onViewClicked and calls onViewClickedAround.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the pop window's click body
public class AnalusisCardPopWindows$OnClickClosure extends AroundClosure {
   public AnalusisCardPopWindows$OnClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // The slot order pop window, view, join point must match that array.
      Object[] state = this.state;
      AnalusisCardPopWindows.onViewClickedAround((AnalusisCardPopWindows)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
