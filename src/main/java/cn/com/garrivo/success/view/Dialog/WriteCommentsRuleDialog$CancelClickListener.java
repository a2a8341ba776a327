/*
 * Closes the comments-rule dialog when its cancel button is tapped, with the tap routed through
 * SingleClickAspect. onClick packs the listener, the view and a per-call join point into a closure
 * and hands it to the aspect. If the aspect proceeds, the closure calls onClickAround, which
 * dismisses the owning dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WriteCommentsRuleDialog$CancelClickListener implements View.OnClickListener {
   private static JoinPoint.StaticPart joinPoint = null;
   final WriteCommentsRuleDialog dialog;

   static {
      // The static join-point part is built once per class load, so each click only has to make a
      // per-call JoinPoint from it.
      initJoinPoint();
   }

   private static void initJoinPoint() {
      Factory factory = new Factory("WriteCommentsRuleDialog.java", WriteCommentsRuleDialog$CancelClickListener.class);
      joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.WriteCommentsRuleDialog$2", "android.view.View", "v", "", "void"), 52);
   }

   WriteCommentsRuleDialog$CancelClickListener(WriteCommentsRuleDialog dialog) {
      this.dialog = dialog;
   }

   static final void onClickAround(WriteCommentsRuleDialog$CancelClickListener listener, View view, JoinPoint point) {
      // The body depends only on the dialog reference captured at construction; the view and join
      // point arguments are not read.
      listener.dialog.dismiss();
   }

   // Click handling runs through SingleClickAspect
   @Override
   public void onClick(View view) {
      try {
         JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] args = new Object[]{this, view, point};
         aspect.aroundJoinPoint(new WriteCommentsRuleDialog$CancelClickListener$OnClickClosure(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Any Throwable from the aspect or the click body leaves unwrapped, checked or not,
         // because rethrow's generic cast is erased at runtime.
         throw rethrow(thrown);
      }
   }

   /**
    * Declared to return RuntimeException only so callers can write throw rethrow(...); it never
    * returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
