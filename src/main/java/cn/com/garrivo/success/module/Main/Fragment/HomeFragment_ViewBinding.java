/*
 * Looks up the home screen's course list, day label, tab indicator, toolbar, status bar view and
 * toolbar image in the source view and stores them on a HomeFragment. unbind nulls them again and
 * fails if it is called twice. No click listeners are set, so the target is the only state kept
 * here.
 */
package cn.com.garrivo.success.module.Main.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeCourseRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_course_recyclerview, "field 'homeCourseRecyclerview'", SuperRecyclerView.class);
    target.homeHeaderDay = Utils.findRequiredViewAsType(source, R.id.home_header_day, "field 'homeHeaderDay'", TextView.class);
    target.homeCourseListTablayout = Utils.findRequiredViewAsType(source, R.id.home_course_list_tablayout, "field 'homeCourseListTablayout'", MagicIndicator.class);
    target.homeToolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'homeToolbar'", Toolbar.class);
    // statusBar is stored as a plain View, so findRequiredView only checks that the id exists and
    // does no type cast.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBar'");
    target.homeToolbarTitle = Utils.findRequiredViewAsType(source, R.id.home_toolbar_title, "field 'homeToolbarTitle'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking and clearing the target first means a second unbind throws IllegalStateException.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeCourseRecyclerview = null;
    target.homeHeaderDay = null;
    target.homeCourseListTablayout = null;
    target.homeToolbar = null;
    target.statusBar = null;
    target.homeToolbarTitle = null;
  }
}
