/*
 * Handles taps on the more-comments row of the comment footer by opening BookCommentActivity for
 * the current book. onClick does not navigate by itself. It builds a join point from the static
 * part prepared in the static initializer, then wraps itself, the tapped view and that join point
 * in a closure. It hands the closure to SingleClickAspect, and proceeding from there reaches
 * onClickAround.
 */
package cn.com.garrivo.success.ui.Book;

import android.content.Intent;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BookInfoActivity$MoreCommentClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BookInfoActivity.FootViewHolder holder;
    final BookInfoActivity activity;

    BookInfoActivity$MoreCommentClickListener(BookInfoActivity.FootViewHolder holder, BookInfoActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    static final void onClickAround(BookInfoActivity$MoreCommentClickListener listener, View v, JoinPoint joinPoint) {
        // The activity's id is read at click time, so the id extra carries whatever the activity
        // holds when the row is tapped.
        listener.activity.startActivity(new Intent(listener.activity, BookCommentActivity.class).putExtra("id", listener.activity.id));
    }

    //点击事件交给SingleClickAspect处理
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new BookInfoActivity$MoreCommentClickListener$ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        initJoinPoints();
    }

    //为SingleClickAspect准备切点信息
    private static void initJoinPoints() {
        Factory factory = new Factory("BookInfoActivity.java", BookInfoActivity$MoreCommentClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Book.BookInfoActivity$FootViewHolder$1", "android.view.View", "v", "", "void"), 491);
    }

    //不经检查地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable passes
        // through unchanged without a throws clause or wrapping; the declared return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
