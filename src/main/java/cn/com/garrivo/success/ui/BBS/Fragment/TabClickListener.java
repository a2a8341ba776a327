/*
 * Handles a tap on one tab title by switching the fragment's pager to that tab's index, with the
 * switch routed through SingleClickAspect's around advice instead of being called directly.
 * onClick builds a JoinPoint from the static part prepared in the class initializer. It packs this
 * listener, the view and the join point into a TabClickListenerClosure and passes the closure to
 * the aspect. The closure's run then calls onClick_aroundBody0, which does the switch.
 */
package cn.com.garrivo.success.ui.BBS.Fragment;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TabClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, filled once by ajc$preClinit before any click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TabNavigatorAdapter adapter;
    final int index;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BbsQuestionsFragment.java", TabClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.Fragment.BbsQuestionsFragment$1$1", "android.view.View", "v", "", "void"), 141);
    }

    TabClickListener(TabNavigatorAdapter dis, int index) {
        this.adapter = dis;
        this.index = index;
    }

    static final void onClick_aroundBody0(TabClickListener outerClass, View v, JoinPoint joinPoint) {
        // Reaches the pager through the adapter's fragment, using mViewpager's package access.
        outerClass.adapter.fragment.mViewpager.setCurrentItem(outerClass.index);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The click body runs through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = {this, v, joinPoint};
            aspectOf.aroundJoinPoint(new TabClickListenerClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect leave unwrapped, checked ones included.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
