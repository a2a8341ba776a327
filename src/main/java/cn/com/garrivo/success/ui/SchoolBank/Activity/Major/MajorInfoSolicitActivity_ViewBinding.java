/*
 * Binds the solicit activity's toolbar title, share icon, toolbar and recycler view into its
 * fields, and clears them on unbind. The default constructor searches the window's decor view, so
 * the activity must have set its layout first.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.Major;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MajorInfoSolicitActivity_ViewBinding implements Unbinder {
  private MajorInfoSolicitActivity target;

  public MajorInfoSolicitActivity_ViewBinding(MajorInfoSolicitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorInfoSolicitActivity_ViewBinding(MajorInfoSolicitActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view is of another
    // type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mShareIg = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_toolbar_share, "field 'mShareIg'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMajorInfoSolicitRecyclerview = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_recyclerview, "field 'mMajorInfoSolicitRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MajorInfoSolicitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind fail at the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mShareIg = null;
    target.mToolbar = null;
    target.mMajorInfoSolicitRecyclerview = null;
  }
}
