/*
 * Connects AnswerCardPopWindows to its inflated layout. The constructor looks up each required
 * view by id, casts it into the popup's fields, and attaches debounced click listeners that call
 * onViewClicked with the tapped view. It keeps the two clickable views so that unbind can detach
 * their listeners, and unbind clears every field it set. A binding can be released only once,
 * because a second unbind throws.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class AnswerCardPopWindows_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null serves as the already-cleared flag.
   */
  private AnswerCardPopWindows target;

  /**
   * Holds the close view so unbind can remove its listener after the target's field has been
   * nulled.
   */
  private View view7f0900c3;

  /**
   * Holds the look-answer view for the same listener removal in unbind.
   */
  private View view7f0907d4;

  public AnswerCardPopWindows_ViewBinding(AnswerCardPopWindows target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that message.
    target.answerCardRecyclerview = Utils.findRequiredViewAsType(source, R.id.answer_card_recyclerview, "field 'answerCardRecyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.answer_card_close, "field 'mAnswerCardClose' and method 'onViewClicked'");
    target.mAnswerCardClose = Utils.castView(view, R.id.answer_card_close, "field 'mAnswerCardClose'", ImageView.class);
    view7f0900c3 = view;
    // A DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_answer_btn, "field 'mLookAnswerBtn' and method 'onViewClicked'");
    target.mLookAnswerBtn = Utils.castView(view, R.id.look_answer_btn, "field 'mLookAnswerBtn'", TextView.class);
    view7f0907d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHintUndoneNumTv = Utils.findRequiredViewAsType(source, R.id.hint_undone_num_tv, "field 'mHintUndoneNumTv'", TextView.class);
    target.mHintUndoneNumLay = Utils.findRequiredViewAsType(source, R.id.hint_undone_num_lay, "field 'mHintUndoneNumLay'", LinearLayout.class);
    // The divider needs no particular type, so it is bound as a plain View.
    target.mHintUndoneNumLine = Utils.findRequiredView(source, R.id.hint_undone_num_line, "field 'mHintUndoneNumLine'");
  }

  @Override
  public void unbind() {
    AnswerCardPopWindows target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.answerCardRecyclerview = null;
    target.mAnswerCardClose = null;
    target.mLookAnswerBtn = null;
    target.mHintUndoneNumTv = null;
    target.mHintUndoneNumLay = null;
    target.mHintUndoneNumLine = null;

    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0907d4.setOnClickListener(null);
    view7f0907d4 = null;
  }
}
