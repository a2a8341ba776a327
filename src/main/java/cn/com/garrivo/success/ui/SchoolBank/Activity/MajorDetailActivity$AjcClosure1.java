/*
 * Around-advice closure for MajorDetailActivity clicks: onViewClicked packs the activity, the
 * clicked view and the join point into its state, and run unpacks them in that order to call
 * onViewClicked_aroundBody0.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MajorDetailActivity$AjcClosure1 extends AroundClosure {
  public MajorDetailActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MajorDetailActivity.onViewClicked_aroundBody0((MajorDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
