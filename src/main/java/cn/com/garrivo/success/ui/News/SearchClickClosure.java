/*
 * Carries the listener, clicked view and join point into SingleClickAspect's around advice. When
 * the advice proceeds, run() performs the search action with the values saved at construction.
 */
package cn.com.garrivo.success.ui.News;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 搜索按钮点击的切面闭包
 */
public class SearchClickClosure extends AroundClosure {
    public SearchClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the array built in SearchClickListener.onClick: listener,
        // then view, then join point.
        SearchClickListener.onSearchClickBody((SearchClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
