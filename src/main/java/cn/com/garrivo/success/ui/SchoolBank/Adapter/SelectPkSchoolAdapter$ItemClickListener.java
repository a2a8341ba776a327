/*
 * Handles clicks on one SelectPkSchoolAdapter row by routing each click through
 * SingleClickAspect's around advice before reporting it. onClick builds a join point and an
 * AjcClosure1. When the advice proceeds, the closure calls onClick_aroundBody0, which forwards the
 * row layout and the bound position to the adapter's OnItemClickListener.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectPkSchoolAdapter$ItemClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution join point, filled once by ajc$preClinit in the
     * static initializer before any instance is used.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SelectPkSchoolAdapter adapter;
    final int position;
    final SelectPkSchoolAdapter.ItemHolder holder;

    static {
        ajc$preClinit();
    }

    SelectPkSchoolAdapter$ItemClickListener(SelectPkSchoolAdapter adapter, SelectPkSchoolAdapter.ItemHolder itemHolder, int i) {
        this.adapter = adapter;
        this.holder = itemHolder;
        this.position = i;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectPkSchoolAdapter.java", SelectPkSchoolAdapter$ItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.SchoolBank.Adapter.SelectPkSchoolAdapter$ItemClickListener", "android.view.View", "v", "", "void"), 42);
    }

    static final void onClick_aroundBody0(SelectPkSchoolAdapter$ItemClickListener listener, View view, JoinPoint joinPoint) {
        // The adapter's listener is read at click time, so setOnItemClickListener must have been
        // called before a row is clicked. The position is the one captured at bind time.
        listener.adapter.mOnItemClickListener.onItemClick(listener.holder.layout, listener.position);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new SelectPkSchoolAdapter$ItemClickListener$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Throwables from the advice, including checked ones, are rethrown unchanged through
            // rethrow$, because onClick cannot declare them.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable here; at runtime
        // the original object is thrown as is.
        throw (T) thrown;
    }
}
