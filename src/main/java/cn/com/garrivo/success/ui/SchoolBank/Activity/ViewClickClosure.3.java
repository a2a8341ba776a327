package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state as [activity, view, joinPoint] and runs handleViewClick. It returns null because
 * the method is void.
 */
public class ViewClickClosure extends AroundClosure { public ViewClickClosure(Object[]args){super(args);}public java.lang.Object run(Object[] args){Object[] state=this.state;
        SchoolAdmitActivity.handleViewClick((SchoolAdmitActivity)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
        }}
