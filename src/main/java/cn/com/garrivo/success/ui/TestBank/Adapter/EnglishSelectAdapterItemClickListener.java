/*
 * Handles a tap on one option row of EnglishSelectAdapter, keeping the row's letter view, the
 * adapter and the row position. onClick does not recolor directly. It packs itself, the view and a
 * JoinPoint built from the static clickJoinPoint into an
 * EnglishSelectAdapterItemClickListenerClosure and hands that to SingleClickAspect, so whether
 * onClickBody runs is left to that aspect. The static initializer sets clickJoinPoint before any
 * onClick can use it.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EnglishSelectAdapterItemClickListener implements View.OnClickListener {
   final TextView indexTv;

   final EnglishSelectAdapter adapter;

   final int position;

   private static JoinPoint.StaticPart clickJoinPoint;

   EnglishSelectAdapterItemClickListener(TextView indexTv, EnglishSelectAdapter adapter, int position) {
      this.indexTv = indexTv;
      this.adapter = adapter;
      this.position = position;
   }

   static final void onClickBody(EnglishSelectAdapterItemClickListener listener, View v,
       JoinPoint joinPoint) {
      listener.indexTv.setTextColor(Color.parseColor("#ffffff"));
      listener.indexTv.setBackgroundResource(R.drawable.bg_select_question_activity);
      // Throws NullPointerException if no listener was set on the adapter.
      listener.adapter.mSelectClickListener.onSelectClickClick(listener.position);
   }

   @Override
   public void onClick(View v) {
      try {
         JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         Object[] state = {this, v, joinPoint};
         // the click body runs through the single-click aspect
         aspect.aroundJoinPoint(new EnglishSelectAdapterItemClickListenerClosure(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Rethrows any Throwable unwrapped, checked ones included: the cast to T is unchecked and
    * erased. The RuntimeException return type only lets callers write throw rethrow(...).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      initJoinPoints();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("EnglishSelectAdapter.java", EnglishSelectAdapterItemClickListener.class);
      clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.Adapter.EnglishSelectAdapter$1", "android.view.View", "v", "", "void"), 74);
   }
}
