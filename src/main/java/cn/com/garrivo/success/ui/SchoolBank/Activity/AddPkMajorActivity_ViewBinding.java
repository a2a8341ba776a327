/*
 * Connects AddPkMajorActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's field. For the edit, add and start views it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling the
 * fields and detaching the three listeners, and it can succeed only once. The one-argument
 * constructor searches the window's decor view, so setContentView must run first, as it does in
 * onCreate.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AddPkMajorActivity_ViewBinding implements Unbinder {
  private AddPkMajorActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View startView;

  private View addBtnView;

  private View toolbarEditView;

  public AddPkMajorActivity_ViewBinding(AddPkMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPkMajorActivity_ViewBinding(final AddPkMajorActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the id is absent from the layout.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.add_pk_major_toolbar_title, "field 'mTitleTv'", TextView.class);
    // The view is looked up once and then cast, so the same object is both the field value and the
    // click target.
    view = Utils.findRequiredView(source, R.id.add_pk_major_toolbar_edit, "field 'mToolbarEdit' and method 'onViewClicked'");
    target.mToolbarEdit = Utils.castView(view, R.id.add_pk_major_toolbar_edit, "field 'mToolbarEdit'", TextView.class);
    toolbarEditView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs; this is on
    // top of the SingleClickAspect check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.add_pk_major_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAddPkMajoRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_pk_majo_recyclerview, "field 'mAddPkMajoRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_pk_majo_add_btn, "field 'mAddPkMajoAddBtn' and method 'onViewClicked'");
    target.mAddPkMajoAddBtn = Utils.castView(view, R.id.add_pk_majo_add_btn, "field 'mAddPkMajoAddBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.add_pk_majo_tablayout, "field 'mTablayout'", MagicIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.add_pk_majo_viewpager, "field 'mViewpager'", ViewPager.class);
    target.mAddMajorNoDataLay = Utils.findRequiredViewAsType(source, R.id.add_major_no_data_lay, "field 'mAddMajorNoDataLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_pk_major_start, "field 'mAddPkMajorStart' and method 'onViewClicked'");
    target.mAddPkMajorStart = Utils.castView(view, R.id.add_pk_major_start, "field 'mAddPkMajorStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddPkMajorActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbarEdit = null;
    target.mToolbar = null;
    target.mAddPkMajoRecyclerview = null;
    target.mAddPkMajoAddBtn = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mAddMajorNoDataLay = null;
    target.mAddPkMajorStart = null;

    // Listeners are removed through the saved views because the activity fields were already
    // nulled above.
    toolbarEditView.setOnClickListener(null);
    toolbarEditView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
