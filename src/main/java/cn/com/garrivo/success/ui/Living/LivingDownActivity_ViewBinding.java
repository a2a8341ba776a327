/*
 * Wires a LivingDownActivity's views to its fields and sends clicks on five of them (manager, SD,
 * HD, select all, submit) to the activity's onViewClicked through Butterknife's debouncing
 * listeners. The constructor looks up every view by id under a root view, casts it where a typed
 * field needs that, and keeps the five clickable views. unbind later nulls the activity's fields
 * and detaches those listeners. Binding must happen after the layout is inflated, and unbind may
 * run only once.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class LivingDownActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private LivingDownActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View managerView;

  private View sdView;

  private View hdView;

  private View selectAllView;

  private View submitView;

  /**
   * Searches from the window's decor view, so the whole window hierarchy is scanned and
   * setContentView must already have run.
   */
  public LivingDownActivity_ViewBinding(LivingDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is absent from source, findRequiredView throws, and a view of the wrong class makes
   * castView throw. The quoted strings only name the field or method in that error message.
   */
  public LivingDownActivity_ViewBinding(final LivingDownActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live_down_manager, "field 'mLiveDownManager' and method 'onViewClicked'");
    target.mLiveDownManager = Utils.castView(view, R.id.live_down_manager, "field 'mLiveDownManager'", TextView.class);
    managerView = view;
    // Each listener calls back through the final target captured here, not through this.target, so
    // clicks reach the activity for as long as the listener stays attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar and title only get fields and have no click handling.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.live_down_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.live_down_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_down_sd, "field 'mLiveDownSd' and method 'onViewClicked'");
    target.mLiveDownSd = Utils.castView(view, R.id.live_down_sd, "field 'mLiveDownSd'", TextView.class);
    sdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_down_hd, "field 'mLiveDownHd' and method 'onViewClicked'");
    target.mLiveDownHd = Utils.castView(view, R.id.live_down_hd, "field 'mLiveDownHd'", TextView.class);
    hdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLiveDownTitleLay = Utils.findRequiredViewAsType(source, R.id.live_down_title_lay, "field 'mLiveDownTitleLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_down_select_all, "field 'mLiveDownSelectAll' and method 'onViewClicked'");
    target.mLiveDownSelectAll = Utils.castView(view, R.id.live_down_select_all, "field 'mLiveDownSelectAll'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_down_submit, "field 'mLiveDownSubmit' and method 'onViewClicked'");
    target.mLiveDownSubmit = Utils.castView(view, R.id.live_down_submit, "field 'mLiveDownSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLiveDownBottom = Utils.findRequiredViewAsType(source, R.id.live_down_bottom, "field 'mLiveDownBottom'", LinearLayout.class);
    // Kept as a plain View, so no cast or type check happens.
    target.mLiveDownBottomLine = Utils.findRequiredView(source, R.id.live_down_bottom_line, "field 'mLiveDownBottomLine'");
    target.mLiveDownRecyclerview = Utils.findRequiredViewAsType(source, R.id.live_down_recyclerview, "field 'mLiveDownRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LivingDownActivity target = this.target;
    // Checking and nulling the field first makes a repeated unbind fail fast instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveDownManager = null;
    target.mToolbar = null;
    target.mTitleTv = null;
    target.mLiveDownSd = null;
    target.mLiveDownHd = null;
    target.mLiveDownTitleLay = null;
    target.mLiveDownSelectAll = null;
    target.mLiveDownSubmit = null;
    target.mLiveDownBottom = null;
    target.mLiveDownBottomLine = null;
    target.mLiveDownRecyclerview = null;

    // Detaching the listeners drops each view's path back to the activity, since every listener
    // captured the target.
    managerView.setOnClickListener(null);
    managerView = null;
    sdView.setOnClickListener(null);
    sdView = null;
    hdView.setOnClickListener(null);
    hdView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
