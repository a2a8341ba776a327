/*
 * Around closure for the ranking screen's clicks: when the advice proceeds, run unpacks state as
 * activity, clicked view and join point and calls TestRankingListActivity.onViewClickedBody,
 * returning null.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestRankingListClosure extends AroundClosure {
    public TestRankingListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TestRankingListActivity.onViewClickedBody((TestRankingListActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
