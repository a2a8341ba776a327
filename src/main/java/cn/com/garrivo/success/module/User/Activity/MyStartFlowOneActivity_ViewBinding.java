/*
 * Assigns MyStartFlowOneActivity's view fields from views looked up by id under a root view, and
 * sends clicks on five of those views to the activity's single onClick. The constructor fills the
 * activity's fields and also keeps its own reference to each clickable view. unbind later clears
 * both sets of references, so the activity's view fields are null after it runs. A binding can be
 * cleared only once; a second unbind throws IllegalStateException.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyStartFlowOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, which is how a repeated unbind is detected.
   */
  private MyStartFlowOneActivity target;

  /**
   * Each of these five fields holds a clickable view, so unbind can remove that view's listener
   * even after the activity's own field has been nulled.
   */
  private View skipView;

  private View llBackView;

  private View llStartHeadView;

  private View llStartYearView;

  private View llStartStatreView;

  public MyStartFlowOneActivity_ViewBinding(MyStartFlowOneActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found; the window must already have content set.
    this(target, target.getWindow().getDecorView());
  }

  public MyStartFlowOneActivity_ViewBinding(final MyStartFlowOneActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing; the description string names the field
    // and method in that message.
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onClick'");
    // castView throws if the found view is not a TextView, so a layout change to another widget
    // type fails here at bind time.
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    skipView = view;
    // The debouncing listener suppresses rapid repeat clicks; every clickable view forwards to the
    // same onClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These nine views only get fields and no click handler, so none of them is stored for unbind.
    target.ivStartHead = Utils.findRequiredViewAsType(source, R.id.iv_start_head, "field 'ivStartHead'", ImageView.class);
    target.tvStartHead = Utils.findRequiredViewAsType(source, R.id.tv_start_head, "field 'tvStartHead'", TextView.class);
    target.tvStartHead01 = Utils.findRequiredViewAsType(source, R.id.tv_start_head_01, "field 'tvStartHead01'", TextView.class);
    target.ivStartYear = Utils.findRequiredViewAsType(source, R.id.iv_start_year, "field 'ivStartYear'", ImageView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.tvStartYear02 = Utils.findRequiredViewAsType(source, R.id.tv_start_year_02, "field 'tvStartYear02'", TextView.class);
    target.ivStartStatre03 = Utils.findRequiredViewAsType(source, R.id.iv_start_statre_03, "field 'ivStartStatre03'", ImageView.class);
    target.tvStartStatre = Utils.findRequiredViewAsType(source, R.id.tv_start_statre, "field 'tvStartStatre'", TextView.class);
    target.tvStartStatre03 = Utils.findRequiredViewAsType(source, R.id.tv_start_statre_03, "field 'tvStartStatre03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_head, "field 'llStartHead' and method 'onClick'");
    target.llStartHead = Utils.castView(view, R.id.ll_start_head, "field 'llStartHead'", LinearLayout.class);
    llStartHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_year, "field 'llStartYear' and method 'onClick'");
    target.llStartYear = Utils.castView(view, R.id.ll_start_year, "field 'llStartYear'", LinearLayout.class);
    llStartYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_statre, "field 'llStartStatre' and method 'onClick'");
    target.llStartStatre = Utils.castView(view, R.id.ll_start_statre, "field 'llStartStatre'", LinearLayout.class);
    llStartStatreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container view bound last; like the others, a missing id stops the whole binding with an
    // exception.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyStartFlowOneActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields twice and dereference
    // listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, this binding already counts as unbound.
    this.target = null;

    target.skip = null;
    target.llBack = null;
    target.ivStartHead = null;
    target.tvStartHead = null;
    target.tvStartHead01 = null;
    target.ivStartYear = null;
    target.tvStartYear = null;
    target.tvStartYear02 = null;
    target.ivStartStatre03 = null;
    target.tvStartStatre = null;
    target.tvStartStatre03 = null;
    target.llStartHead = null;
    target.llStartYear = null;
    target.llStartStatre = null;
    target.fragmentContainer = null;

    // Listeners are detached from the stored views, not from the activity fields, because those
    // fields were just nulled.
    skipView.setOnClickListener(null);
    skipView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llStartHeadView.setOnClickListener(null);
    llStartHeadView = null;
    llStartYearView.setOnClickListener(null);
    llStartYearView = null;
    llStartStatreView.setOnClickListener(null);
    llStartStatreView = null;
  }
}
