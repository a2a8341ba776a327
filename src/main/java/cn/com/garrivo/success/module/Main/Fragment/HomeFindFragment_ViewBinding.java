/*
 * Binds the views of a find screen onto a HomeFindFragment and sends clicks on two of them to the
 * fragment's onClick. The bound views include a background image, a toolbar, a collapsing app bar,
 * several RecyclerViews and a MagicIndicator tab bar. The constructor fills the fragment's fields
 * from the source view and fails fast with IllegalStateException if a required id is missing or
 * has the wrong type. Only the clickable views are also kept here, so unbind can detach their
 * listeners after nulling every bound field.
 */
package cn.com.garrivo.success.module.Main.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFindFragment_ViewBinding implements Unbinder {
  /**
   * The fragment under binding; unbind nulls it so that a repeated call is caught.
   */
  private HomeFindFragment target;

  /**
   * Kept only so that unbind can remove the listener set on each of these views.
   */
  private View findSchoolManagerClickView;
  private View homeFindMajorLayClickView;

  /**
   * final so that the anonymous listeners below can capture the fragment.
   */
  public HomeFindFragment_ViewBinding(final HomeFindFragment target, View source) {
    this.target = target;

    // Reused only for clickable views, which need both the cast for the field and the raw view for
    // the listener.
    View view;
    // Each call finds the view by id in source and casts it; the quoted text goes into the
    // exception message if the view is missing or of the wrong type.
    target.homeFindBg = Utils.findRequiredViewAsType(source, R.id.home_find_bg, "field 'homeFindBg'", ImageView.class);
    target.homeFindMajor = Utils.findRequiredViewAsType(source, R.id.home_find_major, "field 'homeFindMajor'", TextView.class);
    target.homeFindTopLay = Utils.findRequiredViewAsType(source, R.id.home_find_top_lay, "field 'homeFindTopLay'", RelativeLayout.class);
    target.homeFindToolbarBackBt = Utils.findRequiredViewAsType(source, R.id.home_find_toolbar_back_bt, "field 'homeFindToolbarBackBt'", RelativeLayout.class);
    target.homeFindToolbar = Utils.findRequiredViewAsType(source, R.id.home_find_toolbar, "field 'homeFindToolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.homeFindAppbarlayout = Utils.findRequiredViewAsType(source, R.id.home_find_appbarlayout, "field 'homeFindAppbarlayout'", AppBarLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.homeFindMinRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_find_min_recyclerview, "field 'homeFindMinRecyclerview'", RecyclerView.class);
    target.homeFindBookRecyclerivew = Utils.findRequiredViewAsType(source, R.id.home_find_book_recyclerivew, "field 'homeFindBookRecyclerivew'", RecyclerView.class);
    target.homeFindMinTabRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_find_min_tab_recyclerview, "field 'homeFindMinTabRecyclerview'", RecyclerView.class);
    target.homeFindToolbarTitle = Utils.findRequiredViewAsType(source, R.id.home_find_toolbar_title, "field 'homeFindToolbarTitle'", TextView.class);
    target.homeHeaderTitleTv = Utils.findRequiredViewAsType(source, R.id.home_header_title_tv, "field 'homeHeaderTitleTv'", TextView.class);
    target.findSchoolTablayout = Utils.findRequiredViewAsType(source, R.id.find_school_tablayout, "field 'findSchoolTablayout'", MagicIndicator.class);
    target.findSchoolRecyclerivew = Utils.findRequiredViewAsType(source, R.id.find_school_recyclerivew, "field 'findSchoolRecyclerivew'", RecyclerView.class);
    // Lookup and cast are split for clickable views because the raw view is needed both for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.find_school_manager, "field 'findSchoolManager' and method 'onClick'");
    target.findSchoolManager = Utils.castView(view, R.id.find_school_manager, "field 'findSchoolManager'", TextView.class);
    findSchoolManagerClickView = view;
    // After a click, further clicks on debouncing listeners are ignored until a re-enable task
    // posted to the view runs, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeFindLay = Utils.findRequiredViewAsType(source, R.id.home_find_lay, "field 'homeFindLay'", LinearLayout.class);
    // The same fragment onClick also handles this view, so the fragment must branch on which view
    // was clicked.
    view = Utils.findRequiredView(source, R.id.home_find_major_lay, "field 'homeFindMajorLay' and method 'onClick'");
    target.homeFindMajorLay = Utils.castView(view, R.id.home_find_major_lay, "field 'homeFindMajorLay'", LinearLayout.class);
    homeFindMajorLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a second unbind throw instead of touching
    // state that is already nulled.
    HomeFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFindBg = null;
    target.homeFindMajor = null;
    target.homeFindTopLay = null;
    target.homeFindToolbarBackBt = null;
    target.homeFindToolbar = null;
    target.collapsingToolbarLayout = null;
    target.homeFindAppbarlayout = null;
    target.container = null;
    target.homeFindMinRecyclerview = null;
    target.homeFindBookRecyclerivew = null;
    target.homeFindMinTabRecyclerview = null;
    target.homeFindToolbarTitle = null;
    target.homeHeaderTitleTv = null;
    target.findSchoolTablayout = null;
    target.findSchoolRecyclerivew = null;
    target.findSchoolManager = null;
    target.homeFindLay = null;
    target.homeFindMajorLay = null;

    // Removing the listeners releases their hold on the fragment captured in the constructor.
    findSchoolManagerClickView.setOnClickListener(null);
    findSchoolManagerClickView = null;
    homeFindMajorLayClickView.setOnClickListener(null);
    homeFindMajorLayClickView = null;
  }
}
