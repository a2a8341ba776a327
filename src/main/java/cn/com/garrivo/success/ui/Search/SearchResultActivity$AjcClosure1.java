/*
 * Passes the activity, view and join point saved in the closure's state array to
 * onViewClicked_aroundBody0 when the around advice proceeds; the array order must match how
 * onViewClicked builds it.
 */
package cn.com.garrivo.success.ui.Search;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchResultActivity$AjcClosure1 extends AroundClosure {
    public SearchResultActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchResultActivity.onViewClicked_aroundBody0((SearchResultActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
