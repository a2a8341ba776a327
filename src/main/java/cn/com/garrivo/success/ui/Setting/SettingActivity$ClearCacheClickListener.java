/*
 * Positive-button listener for the clear-cache confirmation dialog. onClick passes the click
 * through SingleClickAspect inside a closure whose body, onClick_aroundBody0, empties the cache
 * through DataCleanManager and then rewrites the activity's cache-size label. ajc$tjp_0 is set by
 * the static initializer before any click can arrive, because onClick needs it to build the join
 * point.
 */
package cn.com.garrivo.success.ui.Setting;

import android.content.DialogInterface;

import cn.com.garrivo.success.uitils.DataCleanManager;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SettingActivity$ClearCacheClickListener implements DialogInterface.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final SettingActivity activity;

   static {
      ajc$preClinit();
   }

   SettingActivity$ClearCacheClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   static final void onClick_aroundBody0(SettingActivity$ClearCacheClickListener listener, DialogInterface dialog, int which, JoinPoint point) {
      // Clearing runs first so that the size read afterwards reflects the emptied cache. If
      // measuring the size throws, only the trace is printed and the label keeps its previous
      // text.
      DataCleanManager.clearAllCache(listener.activity);

      try {
         listener.activity.mCachetv.setText(DataCleanManager.getTotalCacheSize(listener.activity));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      try {
         // The state array holds the listener, the dialog, the boxed which and the join point, in
         // the same order as the parameters of onClick_aroundBody0.
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, dialog, Conversions.intObject(which));
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] args = new Object[]{this, dialog, Conversions.intObject(which), point};
         aspect.aroundJoinPoint((new SettingActivity$ClearCacheClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("SettingActivity.java", SettingActivity$ClearCacheClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Setting.SettingActivity$ClearCacheClickListener", "android.content.DialogInterface:int", "dialog:which", "", "void"), 241);
   }

   /**
    * Rethrows the caught Throwable as is; the unchecked cast to T lets checked exceptions pass out
    * of onClick without being declared.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
