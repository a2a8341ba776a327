/*
 * Binds the root of R.layout.item_myuserdaya_adapter and one TextView inside it. The root itself
 * is exposed a second time, as itemPrepareYearLay. inflate builds the tree and passes it to bind,
 * which needs only one lookup before constructing the binding. If that lookup fails, bind throws
 * with the id's name.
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

public final class ItemMyuserdayaAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPrepareYear;

  /**
   * Refers to the same object as rootView, so changes made through either field act on the same
   * view.
   */
  @NonNull
  public final LinearLayout itemPrepareYearLay;

  private ItemMyuserdayaAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPrepareYear, @NonNull LinearLayout itemPrepareYearLay) {
    this.rootView = rootView;
    this.itemPrepareYear = itemPrepareYear;
    this.itemPrepareYearLay = itemPrepareYearLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyuserdayaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it.
   * With attachToParent false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemMyuserdayaAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_myuserdaya_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyuserdayaAdapterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // Only item_prepare_year is searched for. The root layout needs no lookup, so it cannot be
    // reported missing.
    missingId: {
      id = R.id.item_prepare_year;
      TextView itemPrepareYear = ViewBindings.findChildViewById(rootView, id);
      if (itemPrepareYear == null) {
        break missingId;
      }

      // The root is used directly instead of being found by id. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout itemPrepareYearLay = (LinearLayout) rootView;

      return new ItemMyuserdayaAdapterBinding((LinearLayout) rootView, itemPrepareYear,
          itemPrepareYearLay);
    }
    // Reached only when item_prepare_year is missing, so id always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
