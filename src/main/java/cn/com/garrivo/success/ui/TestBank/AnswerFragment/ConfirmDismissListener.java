/*
 * Handles the positive button of the fragment's network warning dialog by sending each click
 * through SingleClickAspect's around advice, which may then run the body that closes the dialog. A
 * static join-point description, built once when the class loads, is paired on every click with a
 * fresh join point and a closure holding the listener, dialog and button index.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ConfirmDismissListener implements DialogInterface.OnClickListener {

    final EnglishTranslateAlaysisItemFragment fragment;

    ConfirmDismissListener(EnglishTranslateAlaysisItemFragment fragment) {
        this.fragment = fragment;
    }

    // 点击先交给 SingleClickAspect 处理，再执行 onClickAroundBody
    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The button index is boxed because the join point and the closure only take objects.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, dialog, Conversions.intObject(which), joinPoint};
            aspect.aroundJoinPoint(new ConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * 关闭对话框
     */
    static final void onClickAroundBody(ConfirmDismissListener listener, DialogInterface dialog, int which, JoinPoint joinPoint) {
        // Only closes the dialog; nothing here starts playback.
        dialog.dismiss();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EnglishTranslateAlaysisItemFragment.java", ConfirmDismissListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "cn.com.garrivo.success.ui.TestBank.AnswerFragment.ConfirmDismissListener",
                "android.content.DialogInterface:int", "dialog:which", "",
                "void"), 798);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
