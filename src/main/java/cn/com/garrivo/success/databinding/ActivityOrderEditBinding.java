/*
 * Gives typed access to the eleven views of the activity_order_edit layout under a LinearLayout
 * root: nine TextViews, one RelativeLayout and a Toolbar. The inflate overloads inflate this
 * layout and hand its root to bind, which can also be used on its own. bind resolves the ids in a
 * fixed order and returns a binding only when all eleven are found. Otherwise it throws a
 * NullPointerException naming the first id that is missing. No field is reassigned after the
 * private constructor sets it.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_order_edit: the good, its price, the address and the submit button.
 */
public final class ActivityOrderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine TextView fields share one type, so the compiler cannot catch a mix-up between them;
   * the constructor and the call in bind rely on matching argument positions.
   */
  @NonNull
  public final TextView orderEditGoodNum;

  @NonNull
  public final TextView orderEditGoodPrice;

  @NonNull
  public final TextView orderEditGoodTitle;

  @NonNull
  public final TextView orderEditSubmit;

  @NonNull
  public final TextView orderEditTotalDesc;

  @NonNull
  public final TextView orderEditTotalPrice;

  @NonNull
  public final TextView orderSelectAddressDesc;

  @NonNull
  public final RelativeLayout orderSelectAddressLay;

  @NonNull
  public final TextView orderSelectAddressPeople;

  /**
   * A TextView found under title_toolbar_tv, separate from the Toolbar field; both are required,
   * so the layout must contain both ids.
   */
  @NonNull
  public final TextView titleToolbarTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind constructs instances, and only after it has checked each argument
   * against null.
   */
  private ActivityOrderEditBinding(@NonNull LinearLayout rootView, @NonNull TextView orderEditGoodNum, @NonNull TextView orderEditGoodPrice, @NonNull TextView orderEditGoodTitle, @NonNull TextView orderEditSubmit, @NonNull TextView orderEditTotalDesc, @NonNull TextView orderEditTotalPrice, @NonNull TextView orderSelectAddressDesc, @NonNull RelativeLayout orderSelectAddressLay, @NonNull TextView orderSelectAddressPeople, @NonNull TextView titleToolbarTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.orderEditGoodNum = orderEditGoodNum;
    this.orderEditGoodPrice = orderEditGoodPrice;
    this.orderEditGoodTitle = orderEditGoodTitle;
    this.orderEditSubmit = orderEditSubmit;
    this.orderEditTotalDesc = orderEditTotalDesc;
    this.orderEditTotalPrice = orderEditTotalPrice;
    this.orderSelectAddressDesc = orderSelectAddressDesc;
    this.orderSelectAddressLay = orderSelectAddressLay;
    this.orderSelectAddressPeople = orderSelectAddressPeople;
    this.titleToolbarTv = titleToolbarTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent: the root gets no container-specific
   * layout params and is left unattached.
   */
  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the inflater returns the layout root itself; with
    // true it would return parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEditBinding bind(@NonNull View rootView) {
    int id;
    // Example: if every id up to order_select_address_lay is found but order_select_address_people
    // is not, the break leaves id at R.id.order_select_address_people, and title_toolbar_tv and
    // toolbar are never looked up.
    missingId: {
      id = R.id.order_edit_good_num;
      TextView orderEditGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (orderEditGoodNum == null) {
        break missingId;
      }

      id = R.id.order_edit_good_price;
      TextView orderEditGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderEditGoodPrice == null) {
        break missingId;
      }

      id = R.id.order_edit_good_title;
      TextView orderEditGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderEditGoodTitle == null) {
        break missingId;
      }

      id = R.id.order_edit_submit;
      TextView orderEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (orderEditSubmit == null) {
        break missingId;
      }

      id = R.id.order_edit_total_desc;
      TextView orderEditTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderEditTotalDesc == null) {
        break missingId;
      }

      id = R.id.order_edit_total_price;
      TextView orderEditTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderEditTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_select_address_desc;
      TextView orderSelectAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectAddressDesc == null) {
        break missingId;
      }

      id = R.id.order_select_address_lay;
      RelativeLayout orderSelectAddressLay = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectAddressLay == null) {
        break missingId;
      }

      id = R.id.order_select_address_people;
      TextView orderSelectAddressPeople = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectAddressPeople == null) {
        break missingId;
      }

      id = R.id.title_toolbar_tv;
      TextView titleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly; swapping two TextViews
      // here would still compile but would bind fields to the wrong views.
      return new ActivityOrderEditBinding((LinearLayout) rootView, orderEditGoodNum, orderEditGoodPrice, orderEditGoodTitle, orderEditSubmit, orderEditTotalDesc, orderEditTotalPrice, orderSelectAddressDesc, orderSelectAddressLay, orderSelectAddressPeople, titleToolbarTv, toolbar);
    }
    // Runs only after a break; getResourceName turns the int left in id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
