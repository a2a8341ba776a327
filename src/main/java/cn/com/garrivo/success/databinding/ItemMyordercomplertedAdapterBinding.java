/*
 * Binds the root of R.layout.item_myordercomplerted_adapter and seven TextViews inside it to typed
 * final fields. The inflate overloads create the tree and pass its root to bind. bind finds each
 * id in turn and builds the binding only when all seven are present; otherwise it throws with the
 * name of the first missing id. Each instance refers to the views of its own inflated tree.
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

public final class ItemMyordercomplertedAdapterBinding implements ViewBinding {
  /**
   * The object passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field ids match several used by the collage row binding. Lookups search only below this
   * binding's own root, so the two never see each other's views.
   */
  @NonNull
  public final TextView tvMyorderMoney;

  @NonNull
  public final TextView tvMyorderNotReached;

  @NonNull
  public final TextView tvMyorderNumber;

  @NonNull
  public final TextView tvMyorderOverdueTime;

  @NonNull
  public final TextView tvMyorderResult;

  @NonNull
  public final TextView tvMyorderTime;

  @NonNull
  public final TextView tvMyorderTitle;

  /**
   * Private, so every instance comes from bind with non-null views already checked.
   */
  private ItemMyordercomplertedAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMyorderMoney, @NonNull TextView tvMyorderNotReached,
      @NonNull TextView tvMyorderNumber, @NonNull TextView tvMyorderOverdueTime,
      @NonNull TextView tvMyorderResult, @NonNull TextView tvMyorderTime,
      @NonNull TextView tvMyorderTitle) {
    this.rootView = rootView;
    this.tvMyorderMoney = tvMyorderMoney;
    this.tvMyorderNotReached = tvMyorderNotReached;
    this.tvMyorderNumber = tvMyorderNumber;
    this.tvMyorderOverdueTime = tvMyorderOverdueTime;
    this.tvMyorderResult = tvMyorderResult;
    this.tvMyorderTime = tvMyorderTime;
    this.tvMyorderTitle = tvMyorderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyordercomplertedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyordercomplertedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. Inflating with
    // true would return the parent.
    View root = inflater.inflate(R.layout.item_myordercomplerted_adapter, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyordercomplertedAdapterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // Checks run from tv_myorder_money to tv_myorder_title. If, say, only tv_myorder_result is
    // absent, the first four lookups succeed and id exits the block set to R.id.tv_myorder_result.
    missingId: {
      id = R.id.tv_myorder_money;
      // Casting happens at this assignment, so a view of the wrong type with this id throws
      // ClassCastException rather than null.
      TextView tvMyorderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderMoney == null) {
        break missingId;
      }

      id = R.id.tv_myorder_not_reached;
      TextView tvMyorderNotReached = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderNotReached == null) {
        break missingId;
      }

      id = R.id.tv_myorder_number;
      TextView tvMyorderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderNumber == null) {
        break missingId;
      }

      id = R.id.tv_myorder_overdue_time;
      TextView tvMyorderOverdueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderOverdueTime == null) {
        break missingId;
      }

      id = R.id.tv_myorder_result;
      TextView tvMyorderResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderResult == null) {
        break missingId;
      }

      id = R.id.tv_myorder_time;
      TextView tvMyorderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderTime == null) {
        break missingId;
      }

      id = R.id.tv_myorder_title;
      TextView tvMyorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyorderTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must be a LinearLayout, or the cast
      // throws.
      return new ItemMyordercomplertedAdapterBinding((LinearLayout) rootView, tvMyorderMoney,
          tvMyorderNotReached, tvMyorderNumber, tvMyorderOverdueTime, tvMyorderResult, tvMyorderTime,
          tvMyorderTitle);
    }
    // The resource name, not the number, goes into the message, which makes the failing id
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
