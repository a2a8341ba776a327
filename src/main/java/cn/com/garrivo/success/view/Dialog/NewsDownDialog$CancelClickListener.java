/*
 * Dismisses the NewsDownDialog it was built with when its cancel control is tapped, with the tap
 * sent through SingleClickAspect's around advice. The static part for onClick is made once at
 * class load. Each click then makes a join point, wraps listener, view and join point in a
 * ClickClosure, and hands the linked join point to the advice. The closure's run reaches
 * onClickBody.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsDownDialog$CancelClickListener implements View.OnClickListener {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    final NewsDownDialog dialog;

    static {
        // Runs at class load, so ajc$tjp_0 is filled before the first onClick reads it.
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("NewsDownDialog.java", NewsDownDialog$CancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.NewsDownDialog$CancelClickListener", "android.view.View", "v", "", "void"), 48);
    }

    NewsDownDialog$CancelClickListener(NewsDownDialog newsDownDialog) {
        this.dialog = newsDownDialog;
    }

    static final void onClickBody(NewsDownDialog$CancelClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, makeJP};
            aspectOf.aroundJoinPoint(new NewsDownDialog$CancelClickListener$ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any throwable from the advice leave onClick unchanged, checked or not.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
