/*
 * Fills the activity's three @BindView fields by looking up their ids under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set by then.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SchoolTeacherActivity_ViewBinding implements Unbinder {
  private SchoolTeacherActivity target;

  public SchoolTeacherActivity_ViewBinding(SchoolTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolTeacherActivity_ViewBinding(SchoolTeacherActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not the given class. The
    // quoted field name identifies which binding failed.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.schoolTeacherMoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_teacher_more_recyclerview, "field 'schoolTeacherMoreRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SchoolTeacherActivity target = this.target;
    // Each binding can be unbound only once: a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.schoolTeacherMoreRecyclerview = null;
  }
}
