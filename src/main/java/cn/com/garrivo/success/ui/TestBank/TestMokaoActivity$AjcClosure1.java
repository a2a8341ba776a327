/*
 * AspectJ around-closure for the activity's click: run unpacks the activity, clicked view and join
 * point from its state array, in that order, and calls onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestMokaoActivity$AjcClosure1 extends AroundClosure { 
public TestMokaoActivity$AjcClosure1(Object[] args) { 
super(args); 
} 
public Object run(Object[] args) { 
Object[] state = this.state; 
TestMokaoActivity.onClick_aroundBody0((TestMokaoActivity)state[0],(View)state[1],(JoinPoint) state[2]);return null; 
} 
}
