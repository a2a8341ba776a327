/*
 * Wraps the item_academic_master_list layout, a RelativeLayout root with one TextView name.
 * inflate builds the tree and hands it to bind, which finds the name view by id and returns the
 * holder, or throws with the missing id's name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemAcademicMasterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAcademinName;

  private ItemAcademicMasterListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAcademinName) {
    this.rootView = rootView;
    this.tvAcademinName = tvAcademinName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcademicMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcademicMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters while inflating, and addView attaches
    // separately; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.item_academic_master_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcademicMasterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_academin_name;
      // A null result means the layout has no descendant with this id and leads to the exception
      // below.
      TextView tvAcademinName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademinName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ItemAcademicMasterListBinding((RelativeLayout) rootView, tvAcademinName);
    }
    // Reached only through the break; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
