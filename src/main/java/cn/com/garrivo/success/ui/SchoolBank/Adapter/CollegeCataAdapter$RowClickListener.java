/*
 * Click listener for one CollegeCataAdapter row that sends every click through SingleClickAspect
 * rather than acting directly. onClick builds a join point from the static part prepared when the
 * class loads. It packs this listener, the view and that join point into an AjcClosure1 and hands
 * it to the aspect's aroundJoinPoint. The row's work happens only when that closure's run calls
 * onClickBody. onClickBody passes the bean at the stored position to the adapter's detail
 * listener.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollegeCataAdapter$RowClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by the join points of every instance.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final CollegeCataAdapter adapter;
    final int position;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CollegeCataAdapter.java", CollegeCataAdapter$RowClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.SchoolBank.Adapter.CollegeCataAdapter$RowClickListener", "android.view.View", "v", "", "void"), 40);
    }

    CollegeCataAdapter$RowClickListener(CollegeCataAdapter collegeCataAdapter, int i) {
        this.adapter = collegeCataAdapter;
        // The position is captured when the row is bound, so the click reports the bean at that
        // index in the list at click time.
        this.position = i;
    }

    /**
     * The adapter's detail listener must be set before any click, because it is dereferenced here
     * without a check.
     */
    static final void onClickBody(CollegeCataAdapter$RowClickListener listener, View view, JoinPoint joinPoint) {
        listener.adapter.mOnItemDetaliListener.ondetaliClick(listener.adapter.mDatas.get(listener.position));
    }

    @Override
    public void onClick(View view) {
        try {
            // A new join point is made for each click, carrying this listener as both this and
            // target, and the clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new CollegeCataAdapter$RowClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The aspect call can throw any Throwable, and rethrow passes it on unchanged without
            // wrapping it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
