/*
 * Lets SingleClickAspect go ahead with an onViewClicked call. run unpacks the array that
 * onViewClicked builds in the order activity, join point, and calls onViewClickedAround.
 */
package cn.com.garrivo.success.ui.Book;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BookInfoActivity$ViewClickedClosure extends AroundClosure {
    public BookInfoActivity$ViewClickedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        BookInfoActivity.onViewClickedAround((BookInfoActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
