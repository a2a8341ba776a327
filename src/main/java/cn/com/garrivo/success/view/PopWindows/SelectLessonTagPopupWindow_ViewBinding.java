/*
 * Connects SelectLessonTagPopupWindow's four RecyclerView fields to views in the inflated layout,
 * and clears them again on unbind.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SelectLessonTagPopupWindow_ViewBinding implements Unbinder {
  private SelectLessonTagPopupWindow target;

  public SelectLessonTagPopupWindow_ViewBinding(SelectLessonTagPopupWindow target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or its view is not
    // a RecyclerView, so a layout mismatch shows up at bind time.
    target.mPopLessonTagPro = Utils.findRequiredViewAsType(source, R.id.pop_lesson_tag_pro, "field 'mPopLessonTagPro'", RecyclerView.class);
    target.mPopLessonTagCate = Utils.findRequiredViewAsType(source, R.id.pop_lesson_tag_cate, "field 'mPopLessonTagCate'", RecyclerView.class);
    target.mPopLessonTagPay = Utils.findRequiredViewAsType(source, R.id.pop_lesson_tag_pay, "field 'mPopLessonTagPay'", RecyclerView.class);
    target.mPopLessonTagType = Utils.findRequiredViewAsType(source, R.id.pop_lesson_tag_type, "field 'mPopLessonTagType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLessonTagPopupWindow target = this.target;
    // Because target is cleared first, a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopLessonTagPro = null;
    target.mPopLessonTagCate = null;
    target.mPopLessonTagPay = null;
    target.mPopLessonTagType = null;
  }
}
