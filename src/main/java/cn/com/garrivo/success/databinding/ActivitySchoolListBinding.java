/*
 * Wraps the school list layout and gives typed access to its drop-down filter menu and its
 * included toolbar. Either inflate overload builds the layout and passes its root to bind, or
 * callers can call bind on a view they already have. bind looks up every required view by id and
 * only constructs an instance when all of them are found, so the public fields are never null
 * afterwards.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import com.zxl.library.DropDownMenu;

/**
 * Views of activity_school_list: the school filters over the list.
 */
public final class ActivitySchoolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu schoolListDropDownMenu;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivitySchoolListBinding(@NonNull LinearLayout rootView, @NonNull DropDownMenu schoolListDropDownMenu, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.schoolListDropDownMenu = schoolListDropDownMenu;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so it can build matching layout params, but the view is
    // attached by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so breaking out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.school_list_dropDownMenu;
      DropDownMenu schoolListDropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (schoolListDropDownMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root is wrapped in its own binding rather than
      // kept as a plain View.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivitySchoolListBinding((LinearLayout) rootView, schoolListDropDownMenu, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
