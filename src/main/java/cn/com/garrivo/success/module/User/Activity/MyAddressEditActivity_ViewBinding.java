/*
 * Binds the address-editing screen's views into fields of the given activity and sends clicks on
 * the toolbar, the address row and the detail row to its single onClick method. The two-argument
 * constructor does every lookup. The one-argument form searches the activity window's decor view,
 * so the layout must already be set when it runs. Each clickable view is also kept in a field here
 * so unbind can detach its listener. unbind clears the activity's fields and can succeed only
 * once.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyAddressEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MyAddressEditActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the other view fields below
   * serve the same purpose for their own views.
   */
  private View view2131296645;

  private View view2131297052;

  private View view2131296932;

  public MyAddressEditActivity_ViewBinding(MyAddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressEditActivity_ViewBinding(final MyAddressEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the message names this field
    // and method, so a layout missing a bound view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.select_topic_toolbar, "field 'select_topic_toolbar' and method 'onClick'");
    target.select_topic_toolbar = Utils.castView(view, R.id.select_topic_toolbar, "field 'select_topic_toolbar'", Toolbar.class);
    view2131296645 = view;
    // The debouncing listener drops a click that arrives before the previous one is handled. All
    // three listeners forward the clicked view, so onClick must tell the sources apart from its
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step; a view whose type does not match the
    // declared class throws here instead of failing later on use.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", EditText.class);
    target.tvAddressMobile = Utils.findRequiredViewAsType(source, R.id.tv_address_mobile, "field 'tvAddressMobile'", EditText.class);
    target.tvAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_address, "field 'tvAddressAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address_address, "field 'rlAddressAddress' and method 'onClick'");
    target.rlAddressAddress = Utils.castView(view, R.id.rl_address_address, "field 'rlAddressAddress'", RelativeLayout.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddressDetailed = Utils.findRequiredViewAsType(source, R.id.tv_address_detailed, "field 'tvAddressDetailed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_detailed, "field 'llAddressDetailed' and method 'onClick'");
    target.llAddressDetailed = Utils.castView(view, R.id.ll_address_detailed, "field 'llAddressDetailed'", LinearLayout.class);
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressEditActivity target = this.target;
    // Reading the field into a local before nulling it lets the rest of the method clear the
    // bindings while this.target is already marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_topic_toolbar = null;
    target.tvAddressName = null;
    target.tvAddressMobile = null;
    target.tvAddressAddress = null;
    target.rlAddressAddress = null;
    target.tvAddressDetailed = null;
    target.llAddressDetailed = null;

    // Each anonymous listener holds a reference to the activity, so removing them stops the views
    // from keeping it reachable after unbind.
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
  }
}
