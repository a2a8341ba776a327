/*
 * Connects a SelectLessonTagActivity to its layout. The constructor looks up four RecyclerViews
 * and two TextViews by resource ID and stores them in the activity's fields. It also wires both
 * TextViews to the activity's onViewClicked through debounced click listeners. unbind reverses
 * this by clearing every field and listener, and it may run only once per binding.
 */
package cn.com.garrivo.success.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SelectLessonTagActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SelectLessonTagActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still detach the click listener after
   * that field has been nulled.
   */
  private View mSelectLessonTagResetView;

  private View mSelectLessonTagSubmitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SelectLessonTagActivity_ViewBinding(SelectLessonTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLessonTagActivity_ViewBinding(final SelectLessonTagActivity target, View source) {
    this.target = target;

    View view;
    target.mPopLessonTagPro = Utils.findRequiredViewAsType(source, R.id.pop_lesson_tag_pro, "field 'mPopLessonTagPro'", RecyclerView.class);
    target.mPopLessonTagCate = Utils.findRequiredViewAsType(source, R.id.pop_lesson_tag_cate, "field 'mPopLessonTagCate'", RecyclerView.class);
    target.mPopLessonTagPay = Utils.findRequiredViewAsType(source, R.id.pop_lesson_tag_pay, "field 'mPopLessonTagPay'", RecyclerView.class);
    target.mPopLessonTagType = Utils.findRequiredViewAsType(source, R.id.pop_lesson_tag_type, "field 'mPopLessonTagType'", RecyclerView.class);
    // findRequiredView throws if the ID is absent; the description string only feeds that error
    // message. Reset and submit share onViewClicked, and the clicked view is passed along so the
    // handler can tell them apart.
    view = Utils.findRequiredView(source, R.id.seelect_lesson_tag_reset, "field 'mSelectLessonTagReset' and method 'onViewClicked'");
    target.mSelectLessonTagReset = Utils.castView(view, R.id.seelect_lesson_tag_reset, "field 'mSelectLessonTagReset'", TextView.class);
    mSelectLessonTagResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seelect_lesson_tag_submit, "field 'mSelectLessonTagSubmit' and method 'onViewClicked'");
    target.mSelectLessonTagSubmit = Utils.castView(view, R.id.seelect_lesson_tag_submit, "field 'mSelectLessonTagSubmit'", TextView.class);
    mSelectLessonTagSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectLessonTagActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopLessonTagPro = null;
    target.mPopLessonTagCate = null;
    target.mPopLessonTagPay = null;
    target.mPopLessonTagType = null;
    target.mSelectLessonTagReset = null;
    target.mSelectLessonTagSubmit = null;

    mSelectLessonTagResetView.setOnClickListener(null);
    mSelectLessonTagResetView = null;
    mSelectLessonTagSubmitView.setOnClickListener(null);
    mSelectLessonTagSubmitView = null;
  }
}
