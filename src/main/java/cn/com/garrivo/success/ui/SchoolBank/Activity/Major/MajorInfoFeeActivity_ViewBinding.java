/*
 * Looks up the fee screen's title, share icon, toolbar and content layout by id under a root view
 * and stores them in the activity's fields. unbind sets all four back to null. The single-argument
 * constructor searches the decor view, so the content view must be set first.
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

public class MajorInfoFeeActivity_ViewBinding implements Unbinder {
  private MajorInfoFeeActivity target;

  public MajorInfoFeeActivity_ViewBinding(MajorInfoFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorInfoFeeActivity_ViewBinding(MajorInfoFeeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class. The quoted field
    // name appears in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.major_info_fee_toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mShareIg = Utils.findRequiredViewAsType(source, R.id.major_info_fee_toolbar_share, "field 'mShareIg'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.major_info_fee_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMajorInfoFeeContentView = Utils.findRequiredViewAsType(source, R.id.major_info_fee_contentView, "field 'mMajorInfoFeeContentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MajorInfoFeeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mShareIg = null;
    target.mToolbar = null;
    target.mMajorInfoFeeContentView = null;
  }
}
