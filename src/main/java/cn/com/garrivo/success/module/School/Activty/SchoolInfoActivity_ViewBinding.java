/*
 * Binds the school-detail activity's views to its fields: the toolbar and its title, a logo image
 * inside its container, name and address text, a MagicIndicator tab strip with a ViewPager, and
 * four tag TextViews. The constructor looks up each view by resource id and stores it on the
 * target, and unbind later sets every one of those fields back to null. No click listeners are
 * attached here, so unbind has only fields to clear.
 */
package cn.com.garrivo.success.module.School.Activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SchoolInfoActivity_ViewBinding implements Unbinder {
  private SchoolInfoActivity target;

  /**
   * The search starts from the window's decor view, so the activity's content layout must already
   * be set when this runs or every lookup fails.
   */
  public SchoolInfoActivity_ViewBinding(SchoolInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolInfoActivity_ViewBinding(SchoolInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type; these views are required, not optional.
    target.titleToolbarTv = Utils.findRequiredViewAsType(source, R.id.title_toolbar_tv, "field 'titleToolbarTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.schoolInfoLogoIg = Utils.findRequiredViewAsType(source, R.id.school_info_logo_ig, "field 'schoolInfoLogoIg'", ImageView.class);
    target.schoolInfoLogoLay = Utils.findRequiredViewAsType(source, R.id.school_info_logo_lay, "field 'schoolInfoLogoLay'", RelativeLayout.class);
    target.schoolInfoName = Utils.findRequiredViewAsType(source, R.id.school_info_name, "field 'schoolInfoName'", TextView.class);
    target.schoolInfoAddress = Utils.findRequiredViewAsType(source, R.id.school_info_address, "field 'schoolInfoAddress'", TextView.class);
    target.schoolInfoTablayout = Utils.findRequiredViewAsType(source, R.id.school_info_tablayout, "field 'schoolInfoTablayout'", MagicIndicator.class);
    target.schoolInfoViewpager = Utils.findRequiredViewAsType(source, R.id.school_info_viewpager, "field 'schoolInfoViewpager'", ViewPager.class);
    target.schoolTagIcon1 = Utils.findRequiredViewAsType(source, R.id.school_tag_icon1, "field 'schoolTagIcon1'", TextView.class);
    target.schoolTagIcon2 = Utils.findRequiredViewAsType(source, R.id.school_tag_icon2, "field 'schoolTagIcon2'", TextView.class);
    target.schoolTagIcon3 = Utils.findRequiredViewAsType(source, R.id.school_tag_icon3, "field 'schoolTagIcon3'", TextView.class);
    target.schoolTagIcon4 = Utils.findRequiredViewAsType(source, R.id.school_tag_icon4, "field 'schoolTagIcon4'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolInfoActivity target = this.target;
    // A second unbind call is rejected because the first call cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleToolbarTv = null;
    target.mToolbar = null;
    target.schoolInfoLogoIg = null;
    target.schoolInfoLogoLay = null;
    target.schoolInfoName = null;
    target.schoolInfoAddress = null;
    target.schoolInfoTablayout = null;
    target.schoolInfoViewpager = null;
    target.schoolTagIcon1 = null;
    target.schoolTagIcon2 = null;
    target.schoolTagIcon3 = null;
    target.schoolTagIcon4 = null;
  }
}
