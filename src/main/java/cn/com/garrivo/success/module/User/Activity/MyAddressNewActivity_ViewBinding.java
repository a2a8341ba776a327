/*
 * Binds the new-address form's views into the given activity: the toolbar and its title, the save
 * button, the name, phone and description inputs, the area text and row, and the detail layout.
 * Clicks on the save button and the area row are forwarded to the activity's onClick. The
 * two-argument constructor does every lookup. The one-argument form searches the activity window's
 * decor view, so the layout must already be set. unbind reverses the bindings and throws if they
 * were already cleared.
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

public class MyAddressNewActivity_ViewBinding implements Unbinder {
  private MyAddressNewActivity target;

  /**
   * Save button reference, kept only so unbind can detach its click listener.
   */
  private View view2131296381;

  /**
   * Area row reference, kept for the same listener removal in unbind.
   */
  private View view2131296383;

  public MyAddressNewActivity_ViewBinding(MyAddressNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressNewActivity_ViewBinding(final MyAddressNewActivity target, View source) {
    this.target = target;

    View view;
    target.addressNewToolbarTitle = Utils.findRequiredViewAsType(source, R.id.address_new_toolbar_title, "field 'addressNewToolbarTitle'", TextView.class);
    // The save button is first fetched as a plain View, so the same reference serves the typed
    // field, the stored listener field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.address_new_toolbar_save, "field 'addressNewToolbarSave' and method 'onClick'");
    target.addressNewToolbarSave = Utils.castView(view, R.id.address_new_toolbar_save, "field 'addressNewToolbarSave'", TextView.class);
    view2131296381 = view;
    // Both listeners call the same onClick with the clicked view, which is the only way onClick
    // can tell the save button from the area row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressNewToolbar = Utils.findRequiredViewAsType(source, R.id.address_new_toolbar, "field 'addressNewToolbar'", Toolbar.class);
    target.addressNewUserName = Utils.findRequiredViewAsType(source, R.id.address_new_user_name, "field 'addressNewUserName'", EditText.class);
    target.addressNewUserPhone = Utils.findRequiredViewAsType(source, R.id.address_new_user_phone, "field 'addressNewUserPhone'", EditText.class);
    target.addressNewUserArea = Utils.findRequiredViewAsType(source, R.id.address_new_user_area, "field 'addressNewUserArea'", TextView.class);
    // A missing area row or a non-RelativeLayout view under this id throws at bind time, with the
    // field name in the message.
    view = Utils.findRequiredView(source, R.id.address_new_user_area_lay, "field 'addressNewUserAreaLay' and method 'onClick'");
    target.addressNewUserAreaLay = Utils.castView(view, R.id.address_new_user_area_lay, "field 'addressNewUserAreaLay'", RelativeLayout.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressNewUserDesc = Utils.findRequiredViewAsType(source, R.id.address_new_user_desc, "field 'addressNewUserDesc'", EditText.class);
    // The detail layout is bound as a field only. No listener is set on it here, so unbind has no
    // listener to remove for it.
    target.llAddressDetailed = Utils.findRequiredViewAsType(source, R.id.ll_address_detailed, "field 'llAddressDetailed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAddressNewActivity target = this.target;
    // A second call to unbind lands here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressNewToolbarTitle = null;
    target.addressNewToolbarSave = null;
    target.addressNewToolbar = null;
    target.addressNewUserName = null;
    target.addressNewUserPhone = null;
    target.addressNewUserArea = null;
    target.addressNewUserAreaLay = null;
    target.addressNewUserDesc = null;
    target.llAddressDetailed = null;

    // Only the two views that got listeners need this step; the plain field bindings above are
    // cleared by nulling alone.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
  }
}
