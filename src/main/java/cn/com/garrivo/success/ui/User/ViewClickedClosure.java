/*
 * Closure passed to SingleClickAspect on each click; run unpacks the stored activity, view and
 * join point and calls MoreDownActivity.onViewClickedBody.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {       public ViewClickedClosure(Object[] args) {           super(args);      }       @Override      public Object run(Object[] args) {           Object[] state = this.state;           MoreDownActivity.onViewClickedBody((MoreDownActivity) state[0], (View) state[1], (JoinPoint) state[2]);           return null;      }
}
