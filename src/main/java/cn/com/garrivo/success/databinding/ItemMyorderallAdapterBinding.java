/*
 * Binds the root of R.layout.item_myorderall_adapter and eight TextViews inside it to typed final
 * fields. The inflate overloads create the tree and pass its root to bind. bind looks up each id
 * in a fixed order and builds the binding only when every view is present; otherwise it throws,
 * naming the first absent id. Instances are independent, and each refers to the views of one
 * inflated tree.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemMyorderallAdapterBinding implements ViewBinding {
  /**
   * Holds the object given to bind, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight view fields are final and assigned once in the constructor, so they stay tied to the
   * views found at bind time.
   */
  @NonNull
  public final TextView lookOrderExpress;

  @NonNull
  public final TextView myOrderGoodName;

  @NonNull
  public final TextView myOrderGoodTime;

  @NonNull
  public final TextView myOrderPayPrice;

  @NonNull
  public final TextView myOrderPayStatusBtn;

  @NonNull
  public final TextView myOrderPayStatusTv;

  @NonNull
  public final TextView myOrderPayTime;

  @NonNull
  public final TextView myOrderTag;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before the call.
   */
  private ItemMyorderallAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lookOrderExpress, @NonNull TextView myOrderGoodName,
      @NonNull TextView myOrderGoodTime, @NonNull TextView myOrderPayPrice,
      @NonNull TextView myOrderPayStatusBtn, @NonNull TextView myOrderPayStatusTv,
      @NonNull TextView myOrderPayTime, @NonNull TextView myOrderTag) {
    this.rootView = rootView;
    this.lookOrderExpress = lookOrderExpress;
    this.myOrderGoodName = myOrderGoodName;
    this.myOrderGoodTime = myOrderGoodTime;
    this.myOrderPayPrice = myOrderPayPrice;
    this.myOrderPayStatusBtn = myOrderPayStatusBtn;
    this.myOrderPayStatusTv = myOrderPayStatusTv;
    this.myOrderPayTime = myOrderPayTime;
    this.myOrderTag = myOrderTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyorderallAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderallAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done separately below, so
    // bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.item_myorderall_adapter, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyorderallAdapterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // The first null lookup breaks out with id still naming that view. Later lookups are then
    // skipped, so at most one missing id is reported.
    missingId: {
      id = R.id.look_order_express;
      // The generic result is cast to TextView at this assignment. A view of another type with
      // this id raises ClassCastException instead of being reported as missing.
      TextView lookOrderExpress = ViewBindings.findChildViewById(rootView, id);
      if (lookOrderExpress == null) {
        break missingId;
      }

      id = R.id.my_order_good_name;
      TextView myOrderGoodName = ViewBindings.findChildViewById(rootView, id);
      if (myOrderGoodName == null) {
        break missingId;
      }

      id = R.id.my_order_good_time;
      TextView myOrderGoodTime = ViewBindings.findChildViewById(rootView, id);
      if (myOrderGoodTime == null) {
        break missingId;
      }

      id = R.id.my_order_pay_price;
      TextView myOrderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (myOrderPayPrice == null) {
        break missingId;
      }

      id = R.id.my_order_pay_status_btn;
      TextView myOrderPayStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (myOrderPayStatusBtn == null) {
        break missingId;
      }

      id = R.id.my_order_pay_status_tv;
      TextView myOrderPayStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderPayStatusTv == null) {
        break missingId;
      }

      id = R.id.my_order_pay_time;
      TextView myOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (myOrderPayTime == null) {
        break missingId;
      }

      id = R.id.my_order_tag;
      TextView myOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemMyorderallAdapterBinding((LinearLayout) rootView, lookOrderExpress,
          myOrderGoodName, myOrderGoodTime, myOrderPayPrice, myOrderPayStatusBtn, myOrderPayStatusTv,
          myOrderPayTime, myOrderTag);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
