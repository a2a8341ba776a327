/*
 * Carries the tab listener, view and join point into SingleClickAspect's around advice. When the
 * advice proceeds, run() switches the page.
 */
package cn.com.garrivo.success.ui.News;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 分类标签点击的切面闭包
 */
public class TabClickClosure extends AroundClosure {
    public TabClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the array built in TabClickListener.onClick.
        TabClickListener.onTabClickBody((TabClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
