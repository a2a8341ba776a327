/*
 * Assigns MyCradUseAlreadyFragment's list, empty-state layout, image and text from ids under the
 * given root view, matching the ids of the other card-use fragments. Nothing is made clickable.
 * unbind clears the four fields once; a later call throws IllegalStateException.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyCradUseAlreadyFragment_ViewBinding implements Unbinder {
  private MyCradUseAlreadyFragment target;

  public MyCradUseAlreadyFragment_ViewBinding(MyCradUseAlreadyFragment target, View source) {
    this.target = target;

    // Ids are looked up only within the source view, so these shared ids stay distinct from the
    // same ids in the sibling fragments' layouts.
    target.rcCarduse = Utils.findRequiredViewAsType(source, R.id.rc_carduse, "field 'rcCarduse'", RecyclerView.class);
    target.noContentRl = Utils.findRequiredViewAsType(source, R.id.no_content_rl, "field 'noContentRl'", RelativeLayout.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.no_content_img, "field 'noContentImg'", ImageView.class);
    target.noContentTv = Utils.findRequiredViewAsType(source, R.id.no_content_tv, "field 'noContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCradUseAlreadyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCarduse = null;
    target.noContentRl = null;
    target.noContentImg = null;
    target.noContentTv = null;
  }
}
