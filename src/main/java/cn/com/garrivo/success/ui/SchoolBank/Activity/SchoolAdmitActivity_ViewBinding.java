/*
 * Sets SchoolAdmitActivity's view fields from its layout and sends clicks on the select button and
 * the major row to onViewClicked. The single-argument constructor searches the window's decor
 * view. Each lookup fails when its id is missing or the view has the wrong type, and the message
 * names the field. The two clickable views are kept so that unbind can remove their listeners and
 * clear every bound field.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class SchoolAdmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SchoolAdmitActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View selectBtnView;

  private View majorLayView;

  public SchoolAdmitActivity_ViewBinding(SchoolAdmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolAdmitActivity_ViewBinding(final SchoolAdmitActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.school_admit_toolbar_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.school_admit_toolbar_select, "field 'mSelectBtn' and method 'onViewClicked'");
    target.mSelectBtn = Utils.castView(view, R.id.school_admit_toolbar_select, "field 'mSelectBtn'", ImageView.class);
    selectBtnView = view;
    // ButterKnife's debouncing listener sits in front of onViewClicked, so each click also goes
    // through SingleClickAspect after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.school_admit_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSchoolAdmitMajorTitle = Utils.findRequiredViewAsType(source, R.id.school_admit_major_title, "field 'mSchoolAdmitMajorTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.school_admit_major_lay, "field 'mSchoolAdmitMajorLay' and method 'onViewClicked'");
    target.mSchoolAdmitMajorLay = Utils.castView(view, R.id.school_admit_major_lay, "field 'mSchoolAdmitMajorLay'", LinearLayout.class);
    majorLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSchoolAdmitRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_admit_recyclerview, "field 'mSchoolAdmitRecyclerview'", RecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.school_admit_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    SchoolAdmitActivity target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSelectBtn = null;
    target.mToolbar = null;
    target.mSchoolAdmitMajorTitle = null;
    target.mSchoolAdmitMajorLay = null;
    target.mSchoolAdmitRecyclerview = null;
    target.mActivityLoading = null;

    // Removing the listeners stops the views from holding on to the activity through their
    // anonymous listener classes.
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    majorLayView.setOnClickListener(null);
    majorLayView = null;
  }
}
