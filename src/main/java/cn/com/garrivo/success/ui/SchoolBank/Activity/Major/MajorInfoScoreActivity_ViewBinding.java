/*
 * Binds the score activity's toolbar title, share icon, toolbar and table container into its
 * fields, and clears them on unbind. Lookups run in the given view, by default the window's decor
 * view, so the ids must be in the layout the activity set.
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

public class MajorInfoScoreActivity_ViewBinding implements Unbinder {
  private MajorInfoScoreActivity target;

  public MajorInfoScoreActivity_ViewBinding(MajorInfoScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorInfoScoreActivity_ViewBinding(MajorInfoScoreActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, when the id is absent or the view is of another
    // type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.major_info_score_toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mShareIg = Utils.findRequiredViewAsType(source, R.id.major_info_score_toolbar_share, "field 'mShareIg'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.major_info_score_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMajorInfoScoreContentView = Utils.findRequiredViewAsType(source, R.id.major_info_score_contentView, "field 'mMajorInfoScoreContentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MajorInfoScoreActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mShareIg = null;
    target.mToolbar = null;
    target.mMajorInfoScoreContentView = null;
  }
}
