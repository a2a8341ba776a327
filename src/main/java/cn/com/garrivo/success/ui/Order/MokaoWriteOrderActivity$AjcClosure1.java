/*
 * Closure the single-click aspect runs to go on with onViewClicked; it unpacks the activity, view
 * and join point from its state into the static click body.
 */
package cn.com.garrivo.success.ui.Order;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MokaoWriteOrderActivity$AjcClosure1 extends AroundClosure {
  public MokaoWriteOrderActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MokaoWriteOrderActivity.onViewClicked_aroundBody0((MokaoWriteOrderActivity)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
