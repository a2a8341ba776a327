/*
 * Negative-button listener for the clear-cache confirmation dialog. onClick passes each click
 * through SingleClickAspect inside a closure, and the body it can reach, onClick_aroundBody0, only
 * dismisses the dialog. The static initializer fills ajc$tjp_0 before the first click, and it
 * must, because onClick builds its join point from that static part.
 */
package cn.com.garrivo.success.ui.Setting;

import android.content.DialogInterface;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SettingActivity$CancelClearClickListener implements DialogInterface.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   /**
    * Kept for the closure's use; the dismiss body never reads it.
    */
   final SettingActivity activity;

   static {
      ajc$preClinit();
   }

   SettingActivity$CancelClearClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   static final void onClick_aroundBody0(SettingActivity$CancelClearClickListener listener, DialogInterface dialog, int which, JoinPoint point) {
      dialog.dismiss();
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         // which is boxed with Conversions.intObject because the join point and the state array
         // hold only Objects.
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] args = new Object[]{this, dialog, Conversions.intObject(which), point};
         aspect.aroundJoinPoint((new SettingActivity$CancelClearClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("SettingActivity.java", SettingActivity$CancelClearClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Setting.SettingActivity$CancelClearClickListener", "android.content.DialogInterface:int", "dialog:which", "", "void"), 253);
   }

   /**
    * Rethrows any Throwable unchanged; the unchecked cast lets checked exceptions leave onClick
    * without being declared.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
