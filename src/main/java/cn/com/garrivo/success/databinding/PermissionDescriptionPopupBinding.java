/*
 * Binds the permission_description_popup layout: a FrameLayout root with one required TextView,
 * tv_permission_description_message. Both inflate overloads lead into bind. bind resolves that
 * child by ID and returns the binding, or throws a NullPointerException carrying the ID's resource
 * name. Text is not set here; callers write it through the public field.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvPermissionDescriptionMessage;

  private PermissionDescriptionPopupBinding(FrameLayout rootView,
      TextView tvPermissionDescriptionMessage) {
    this.rootView = rootView;
    this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PermissionDescriptionPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's LayoutParams. The root
    // returned is the popup layout itself, which bind needs in order to search it for the message
    // view.
    View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionDescriptionPopupBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so the failure path below can name this resource.
      id = R.id.tv_permission_description_message;
      TextView tvPermissionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDescriptionMessage == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout, matching the return type of
      // getRoot.
      return new PermissionDescriptionPopupBinding((FrameLayout) rootView,
          tvPermissionDescriptionMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
