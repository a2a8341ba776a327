/*
 * Handles a tap on the NewsDownDialog's submit control by passing it through SingleClickAspect's
 * around advice. onClick makes a join point from the static part set at class load and packs
 * listener, view and join point into a ClickClosure. Once the advice proceeds, onClickBody calls
 * the dialog's submit listener and then dismisses the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDownDialog$SubmitClickListener implements View.OnClickListener {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    final NewsDownDialog dialog;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("NewsDownDialog.java", NewsDownDialog$SubmitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.NewsDownDialog$SubmitClickListener", "android.view.View", "v", "", "void"), 41);
    }

    NewsDownDialog$SubmitClickListener(NewsDownDialog newsDownDialog) {
        this.dialog = newsDownDialog;
    }

    static final void onClickBody(NewsDownDialog$SubmitClickListener listener, View v, JoinPoint joinPoint) {
        // The listener is told first; if mOnItemSubmitListener is null this throws and dismiss is
        // not reached.
        listener.dialog.mOnItemSubmitListener.onSubmitClick();
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, makeJP};
            aspectOf.aroundJoinPoint(new NewsDownDialog$SubmitClickListener$ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows the advice's throwable as is, checked exceptions included.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
