/*
 * Wraps a tab title click's listener, view and join point in a closure whose run method calls the
 * listener's static click body with them, so that body runs only when whoever holds the closure
 * calls run.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener$AjcClosure1 extends AroundClosure { 
public TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener$AjcClosure1(Object[] args) { 
super(args); 
} 
public Object run(Object[] args) { 
// The state order is listener, view, join point, as built in
// TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener.onClick.
Object[] state = this.state; 
// The args parameter goes unused; run reads the array captured at construction and returns null
// because the click body returns nothing.
TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener.onClick_aroundBody0((TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener)state[0],(View)state[1],(JoinPoint) state[2]);return null; 
} 
}
