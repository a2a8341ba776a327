/*
 * Binds SelectStudyTagActivity's two GridLayouts and its submit TextView from a source view, and
 * routes submit clicks to onViewClicked through a DebouncingOnClickListener. unbind reverses this
 * by clearing the three fields and the click listener.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SelectStudyTagActivity_ViewBinding implements Unbinder {
  private SelectStudyTagActivity target;

  private View view7f090e25;

  public SelectStudyTagActivity_ViewBinding(SelectStudyTagActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectStudyTagActivity_ViewBinding(final SelectStudyTagActivity target, View source) {
    this.target = target;

    View view;
    target.mStudyTagFlowlayOne = Utils.findRequiredViewAsType(source, R.id.study_tag_flowlay_one, "field 'mStudyTagFlowlayOne'", GridLayout.class);
    target.mStudyTagFlowlayTwo = Utils.findRequiredViewAsType(source, R.id.study_tag_flowlay_two, "field 'mStudyTagFlowlayTwo'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.study_tag_submit, "field 'mStudyTagSubmit' and method 'onViewClicked'");
    target.mStudyTagSubmit = Utils.castView(view, R.id.study_tag_submit, "field 'mStudyTagSubmit'", TextView.class);
    view7f090e25 = view;
    // A submit click passes ButterKnife's debouncing first and then the aspect wrapper inside
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectStudyTagActivity target = this.target;
    // A second unbind throws, since target is cleared on the first; view7f090e25 keeps the submit
    // view only so its listener can be removed here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStudyTagFlowlayOne = null;
    target.mStudyTagFlowlayTwo = null;
    target.mStudyTagSubmit = null;

    view7f090e25.setOnClickListener(null);
    view7f090e25 = null;
  }
}
