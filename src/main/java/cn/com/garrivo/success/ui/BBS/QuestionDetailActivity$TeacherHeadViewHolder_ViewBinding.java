/*
 * Binds one RecyclerView from the teacher header layout into the TeacherHeadViewHolder and nulls
 * it again on unbind. A second unbind throws, because the first one clears the target.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class QuestionDetailActivity$TeacherHeadViewHolder_ViewBinding implements Unbinder {
  private QuestionDetailActivity.TeacherHeadViewHolder target;

  public QuestionDetailActivity$TeacherHeadViewHolder_ViewBinding(QuestionDetailActivity.TeacherHeadViewHolder target,
      View source) {
    this.target = target;

    // This throws if source has no view with this id or the view is not a RecyclerView.
    target.mTeacherAskRecyclerview = Utils.findRequiredViewAsType(source, R.id.teacher_ask_recyclerview, "field 'mTeacherAskRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionDetailActivity.TeacherHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeacherAskRecyclerview = null;
  }
}
