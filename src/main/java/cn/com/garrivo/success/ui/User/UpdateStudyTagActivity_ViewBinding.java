/*
 * Binds an UpdateStudyTagActivity's title, toolbar, two tag grids and submit view to its fields by
 * looking each one up by id in a source view. A debounced click handler on the submit view calls
 * the activity's onViewClicked. The constructor does all the binding, and unbind undoes it once by
 * clearing the fields and detaching the listener.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class UpdateStudyTagActivity_ViewBinding implements Unbinder {
  private UpdateStudyTagActivity target;

  /**
   * The submit view is kept here as well as in the target's field, so unbind can still detach its
   * click listener after the target's fields are cleared.
   */
  private View viewStudyTagSubmit;

  public UpdateStudyTagActivity_ViewBinding(UpdateStudyTagActivity target) {
    // Binding against the decor view searches the whole window, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateStudyTagActivity_ViewBinding(final UpdateStudyTagActivity target, View source) {
    this.target = target;

    View view;
    target.mTitileTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitileTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mStudyTagFlowlayOne = Utils.findRequiredViewAsType(source, R.id.study_tag_flowlay_one, "field 'mStudyTagFlowlayOne'", GridLayout.class);
    target.mStudyTagFlowlayTwo = Utils.findRequiredViewAsType(source, R.id.study_tag_flowlay_two, "field 'mStudyTagFlowlayTwo'", GridLayout.class);
    // An untyped lookup is used because this one view serves both the field cast and the click
    // listener. The description names both uses, so a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.study_tag_submit, "field 'mStudyTagSubmit' and method 'onViewClicked'");
    target.mStudyTagSubmit = Utils.castView(view, R.id.study_tag_submit, "field 'mStudyTagSubmit'", TextView.class);
    viewStudyTagSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateStudyTagActivity target = this.target;
    // Nulling target makes unbind single-use: a second call finds null here and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitileTv = null;
    target.mToolbar = null;
    target.mStudyTagFlowlayOne = null;
    target.mStudyTagFlowlayTwo = null;
    target.mStudyTagSubmit = null;

    viewStudyTagSubmit.setOnClickListener(null);
    viewStudyTagSubmit = null;
  }
}
