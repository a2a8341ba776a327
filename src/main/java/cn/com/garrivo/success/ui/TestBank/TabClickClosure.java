/*
 * Holds the tab listener, the clicked view and the join point in its state array; when the around
 * advice proceeds, run casts them back in that order and calls TabClickListener.handleTabClick.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class TabClickClosure extends AroundClosure {
    TabClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        MockResultActivity.TabClickListener tabClickListener = (MockResultActivity.TabClickListener) this.state[0];
        MockResultActivity.TabClickListener.handleTabClick(tabClickListener, (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
