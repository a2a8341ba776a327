/*
 * Opens the search screen when the search button is tapped, routing each click through
 * SingleClickAspect first. onClick packs itself, the view and a join point into a
 * SearchClickClosure and passes it to the aspect's around advice. The startActivity in
 * onSearchClickBody runs only if that advice lets the closure proceed.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.ui.Search.SearchActivity;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 搜索按钮点击监听
 */
class SearchClickListener implements View.OnClickListener{
    /**
     * Static join point descriptor, built once in the static initializer and reused for every
     * click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final  NewsListActivity activity;

    SearchClickListener(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    static final void onSearchClickBody(SearchClickListener searchClickListener, View view, JoinPoint joinPoint) {
        searchClickListener.activity.startActivity(new Intent(searchClickListener.activity, SearchActivity.class).putExtra("type",1));
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewsListActivity.java", SearchClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.News.NewsListActivity$1", "android.view.View", "view", "", "void"), 99);
    }


    @Override
    public void onClick(View view) {
        JoinPoint linkClosureAndJoinPoint;

        try {
            linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);

            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = {this, view, linkClosureAndJoinPoint};
            aspectOf.aroundJoinPoint(new SearchClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow lets any Throwable from the advice leave onClick unwrapped, which onClick's
            // signature would otherwise forbid for checked exceptions.
            throw rethrow(th);
        }
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown as it is; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
