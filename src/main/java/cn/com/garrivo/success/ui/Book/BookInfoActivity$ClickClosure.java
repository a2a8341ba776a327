/*
 * Lets SingleClickAspect go ahead with a BookInfoActivity.onClick call. run unpacks the stored
 * array, which onClick builds in the order activity, view, join point, and calls onClickAround
 * with it.
 */
package cn.com.garrivo.success.ui.Book;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BookInfoActivity$ClickClosure extends AroundClosure {
    public BookInfoActivity$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        BookInfoActivity.onClickAround((BookInfoActivity) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
