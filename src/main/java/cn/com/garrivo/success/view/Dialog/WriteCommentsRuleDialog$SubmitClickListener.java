/*
 * Reports a submit tap on the comments-rule dialog to the registered onSubmitListener and then
 * closes the dialog, with the tap routed through SingleClickAspect. onClick wraps the listener,
 * the view and a per-call join point in a closure. When the aspect proceeds, the closure calls
 * onClickAround.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WriteCommentsRuleDialog$SubmitClickListener implements View.OnClickListener {
   private static JoinPoint.StaticPart joinPoint = null;
   final WriteCommentsRuleDialog dialog;

   static {
      // The static part is made once at class load and reused by every click to build that call's
      // JoinPoint.
      initJoinPoint();
   }

   private static void initJoinPoint() {
      Factory factory = new Factory("WriteCommentsRuleDialog.java", WriteCommentsRuleDialog$SubmitClickListener.class);
      joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.WriteCommentsRuleDialog$1", "android.view.View", "v", "", "void"), 45);
   }

   WriteCommentsRuleDialog$SubmitClickListener(WriteCommentsRuleDialog dialog) {
      this.dialog = dialog;
   }

   static final void onClickAround(WriteCommentsRuleDialog$SubmitClickListener listener, View view, JoinPoint point) {
      // mOnItemSubmitListener is read without a null check, so setOnSubmitClickListener must be
      // called before a submit tap. If the callback throws, dismiss is not reached and the dialog
      // stays open.
      listener.dialog.mOnItemSubmitListener.onSubmitClick();
      listener.dialog.dismiss();
   }

   // Click handling runs through SingleClickAspect
   @Override
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] args = new Object[]{this, view, point};
         aspect.aroundJoinPoint(new WriteCommentsRuleDialog$SubmitClickListener$OnClickClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // rethrow's erased generic cast lets any Throwable, checked or not, propagate unchanged
         // to the caller.
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
