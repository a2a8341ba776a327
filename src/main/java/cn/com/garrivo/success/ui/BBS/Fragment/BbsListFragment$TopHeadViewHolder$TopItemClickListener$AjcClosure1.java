/*
 * AspectJ closure that lets around advice proceed with the pinned-item click by calling
 * onClick_aroundBody0.
 */
package cn.com.garrivo.success.ui.BBS.Fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BbsListFragment$TopHeadViewHolder$TopItemClickListener$AjcClosure1 extends AroundClosure {
    public BbsListFragment$TopHeadViewHolder$TopItemClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is fixed as listener, clicked View, then JoinPoint, and the result is null
        // because onClick returns nothing.
        BbsListFragment$TopHeadViewHolder$TopItemClickListener.onClick_aroundBody0((BbsListFragment$TopHeadViewHolder$TopItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
