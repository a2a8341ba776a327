/*
 * Carries the fragment, the clicked view and the join point as its state, and when the
 * single-click aspect proceeds it passes them to CourseFragment.onClick_aroundBody0 and returns
 * null.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CourseFragment$AjcClosure1 extends AroundClosure {

   public CourseFragment$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;

      CourseFragment.onClick_aroundBody0((CourseFragment)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }

}
