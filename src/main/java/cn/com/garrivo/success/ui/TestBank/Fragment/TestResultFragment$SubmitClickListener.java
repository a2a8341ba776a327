/*
 * Sends taps on the submit button through SingleClickAspect before passing them to the fragment's
 * onSubmitListener. onClick builds a join point from the static part made in the class
 * initializer, packs this listener, the view and the join point into a closure, and hands it to
 * the aspect's around advice. The click body in onClick_aroundBody0 runs only when the aspect
 * proceeds with that closure. Any throwable from the advice is rethrown unchanged.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TestResultFragment$SubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TestResultFragment fragment;

    static {
        // The static part must exist before any click, because onClick builds its join point from
        // it.
        ajc$preClinit();
    }

    TestResultFragment$SubmitClickListener(TestResultFragment testResultFragment) {
        this.fragment = testResultFragment;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TestResultFragment.java", TestResultFragment$SubmitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.Fragment.TestResultFragment$SubmitClickListener", "android.view.View", "v", "", "void"), 68);
    }

    static final void onClick_aroundBody0(TestResultFragment$SubmitClickListener clickListener, View view, JoinPoint joinPoint) {
        // The fragment's onSubmitListener must be set through setOnSubmitListener before the first
        // click.
        clickListener.fragment.onSubmitListener.onSubmitClick();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new TestResultFragment$SubmitClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
