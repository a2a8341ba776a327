/*
 * Connects AnalusisCardPopWindows to its inflated layout for ButterKnife. The constructor looks up
 * the list and close views, stores them in the target's fields and routes close taps through a
 * DebouncingOnClickListener to onViewClicked. unbind clears those fields and the listener, and may
 * be called only once.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class AnalusisCardPopWindows_ViewBinding implements Unbinder {
  private AnalusisCardPopWindows target;

  private View analysisCardCloseView;

  public AnalusisCardPopWindows_ViewBinding(AnalusisCardPopWindows target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids with matching view types.
    target.answerCardRecyclerview = Utils.findRequiredViewAsType(source, R.id.analysis_card_recyclerview, "field 'answerCardRecyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.analysis_card_close, "field 'mAnswerCardClose' and method 'onViewClicked'");
    target.mAnswerCardClose = Utils.castView(view, R.id.analysis_card_close, "field 'mAnswerCardClose'", ImageView.class);
    // The close view is kept here so unbind can remove its click listener after the target's field
    // has been cleared.
    analysisCardCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AnalusisCardPopWindows target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerCardRecyclerview = null;
    target.mAnswerCardClose = null;

    analysisCardCloseView.setOnClickListener(null);
    analysisCardCloseView = null;
  }
}
