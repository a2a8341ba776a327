/*
 * Switches the news pager to the tapped category, with each tap passing through SingleClickAspect
 * first. One listener is made per tab and keeps that tab's index. onClick wraps itself, the view
 * and a join point in a TabClickClosure and hands it to the aspect. onTabClickBody runs only when
 * the advice proceeds.
 */
package cn.com.garrivo.success.ui.News;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 分类标签点击监听
 */
class TabClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final CategoryNavigatorAdapter adapter;
    /**
     * The tab position, which is also the pager page to show.
     */
    final int index;

    static {
        // Sets ajc$tjp_0 once, before any instance can receive a click.
        ajc$preClinit();
    }

    TabClickListener(CategoryNavigatorAdapter categoryNavigatorAdapter, int i) {
        this.adapter = categoryNavigatorAdapter;
        this.index = i;
    }

    static final void onTabClickBody(TabClickListener tabClickListener, View view, JoinPoint joinPoint) {
        // Reaches the pager through adapter.activity. initView assigns mViewpager before any tabs
        // exist.
        tabClickListener.adapter.activity.mViewpager.setCurrentItem(tabClickListener.index);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NewsListActivity.java", TabClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.News.NewsListActivity$NewsDataListener$1$1", "android.view.View", "v", "", "void"), 165);
    }


    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint;

        try {
            linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);

            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = {this, v, linkClosureAndJoinPoint};
            aspectOf.aroundJoinPoint(new TabClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // As in SearchClickListener, rethrow passes any Throwable from the advice through
            // unchanged.
            throw rethrow(th);
        }
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
