/*
 * Binds the ratio activity's toolbar title, share icon, toolbar and table container into its
 * fields, and clears them on unbind. The ids are looked up in the given view, by default the
 * window's decor view, so they must exist in the layout the activity set.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.Major;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MajorInfoRatioActivity_ViewBinding implements Unbinder {
  private MajorInfoRatioActivity target;

  public MajorInfoRatioActivity_ViewBinding(MajorInfoRatioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorInfoRatioActivity_ViewBinding(MajorInfoRatioActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, if an id is missing or its view has another
    // type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mShareIg = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_toolbar_share, "field 'mShareIg'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMajorInfoRatioContentView = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_contentView, "field 'mMajorInfoRatioContentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MajorInfoRatioActivity target = this.target;
    // Unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mShareIg = null;
    target.mToolbar = null;
    target.mMajorInfoRatioContentView = null;
  }
}
