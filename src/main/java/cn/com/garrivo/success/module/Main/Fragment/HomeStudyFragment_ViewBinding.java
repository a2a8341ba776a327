/*
 * Binds a tab indicator, a layout, a ViewPager and the status bar view onto a HomeStudyFragment.
 * Construction throws IllegalStateException if any id is missing or of another type. unbind nulls
 * those fields and throws if it has already run.
 */
package cn.com.garrivo.success.module.Main.Fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeStudyFragment_ViewBinding implements Unbinder {
  private HomeStudyFragment target;

  public HomeStudyFragment_ViewBinding(HomeStudyFragment target, View source) {
    this.target = target;

    target.homeStudyTablayout = Utils.findRequiredViewAsType(source, R.id.home_study_tablayout, "field 'homeStudyTablayout'", MagicIndicator.class);
    target.homeStudyDowm = Utils.findRequiredViewAsType(source, R.id.home_study_dowm, "field 'homeStudyDowm'", RelativeLayout.class);
    target.homeStudyViewpager = Utils.findRequiredViewAsType(source, R.id.home_study_viewpager, "field 'homeStudyViewpager'", ViewPager.class);
    // A plain View field, so no cast is needed or checked.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBar'");
  }

  @Override
  public void unbind() {
    // Clearing the target before the fields makes a repeated unbind fail fast.
    HomeStudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeStudyTablayout = null;
    target.homeStudyDowm = null;
    target.homeStudyViewpager = null;
    target.statusBar = null;
  }
}
