/*
 * Wraps the toolbar_layout layout, whose root is a Toolbar holding a TextView with id
 * title_toolbar_tv. The toolbar field and getRoot() return the same object, since both come from
 * casting the root in bind. Every inflate path ends in bind, which throws a NullPointerException
 * naming the id if the title view is absent.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Binding class implementation for the <code>toolbar_layout.xml</code> layout file.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView titleToolbarTv;

  /**
   * Same instance as rootView, not a separate child found by id.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView titleToolbarTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleToolbarTv = titleToolbarTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind sees the Toolbar root, not the parent. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.title_toolbar_tv;
      // A view with this id that is not a TextView throws ClassCastException on assignment rather
      // than the missing-id message.
      TextView titleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      // This cast comes after the title lookup, so a missing title is reported before a wrong root
      // type is caught.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarLayoutBinding((Toolbar) rootView, titleToolbarTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
