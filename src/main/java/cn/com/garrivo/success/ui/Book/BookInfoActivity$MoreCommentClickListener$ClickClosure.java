/*
 * Lets SingleClickAspect go ahead with a more-comments click. run unpacks the array that the
 * listener's onClick builds in the order listener, view, join point, and calls onClickAround.
 */
package cn.com.garrivo.success.ui.Book;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BookInfoActivity$MoreCommentClickListener$ClickClosure extends AroundClosure {
    public BookInfoActivity$MoreCommentClickListener$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // The run parameter is ignored; the arguments come from the state captured by the
        // constructor.
        Object[] closureState = this.state;
        BookInfoActivity$MoreCommentClickListener.onClickAround(
                (BookInfoActivity$MoreCommentClickListener) closureState[0], 
                (View) closureState[1], 
                (JoinPoint) closureState[2]);
        return null;
    }
}
