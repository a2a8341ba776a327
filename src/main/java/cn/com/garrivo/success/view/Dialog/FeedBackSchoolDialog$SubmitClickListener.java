/*
 * Submits the feedback dialog's text on a click that SingleClickAspect lets through. onClick wraps
 * listener, view and a join point, built from the static part set up at class load, in a closure
 * for the aspect; the closure's run calls onClick_aroundBody0. That body reads the dialog's edit
 * text, refuses empty input with a toast, and otherwise reports the text to the dialog's submit
 * listener and closes the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FeedBackSchoolDialog$SubmitClickListener implements View.OnClickListener {
    /**
     * Assigned by ajc$preClinit in the static block, which must follow this declaration so the
     * initial null does not overwrite it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ FeedBackSchoolDialog dialog;
    final /* synthetic */ Activity context;

    FeedBackSchoolDialog$SubmitClickListener(FeedBackSchoolDialog feedBackSchoolDialog, Activity activity) {
        this.dialog = feedBackSchoolDialog;
        this.context = activity;
    }

    // Routes the click through SingleClickAspect, which filters repeated clicks
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new FeedBackSchoolDialog$SubmitClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throwable leaves unchanged, without a wrapping RuntimeException; the throw
            // keyword only ends the branch, since rethrow$ never returns.
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(FeedBackSchoolDialog$SubmitClickListener listener, View view, JoinPoint joinPoint) {
        String content = listener.dialog.editText.getText().toString();
        // TextUtils.isEmpty is true only for null or "", so "  " (two spaces) passes and is
        // submitted, while "" shows the toast and returns with the dialog still open.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(listener.context, "请填写您的意见或反馈！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The listener gets the text before dismiss, so it runs while the dialog is still showing.
        listener.dialog.mOnItemSubmitListener.onSubmitClick(content);
        listener.dialog.dismiss();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FeedBackSchoolDialog.java", FeedBackSchoolDialog$SubmitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.FeedBackSchoolDialog$SubmitClickListener", "android.view.View", "v", "", "void"), 43);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
