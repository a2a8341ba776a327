/*
 * Wraps the view_school_all layout: a LinearLayout root that must contain a RelativeLayout with id
 * find_school_all. Both inflate overloads pass through bind, so a binding is made only when that
 * child is found. Otherwise bind throws with the child's resource name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Binding class implementation for the <code>view_school_all.xml</code> layout file.
 */
public final class ViewSchoolAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout findSchoolAll;

  private ViewSchoolAllBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout findSchoolAll) {
    this.rootView = rootView;
    this.findSchoolAll = findSchoolAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSchoolAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchoolAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, so the binding wraps the inflated root even
    // when it is added to parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_school_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSchoolAllBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.find_school_all;
      // A view with this id that is not a RelativeLayout throws ClassCastException on assignment,
      // before the null check.
      RelativeLayout findSchoolAll = ViewBindings.findChildViewById(rootView, id);
      if (findSchoolAll == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported ahead of a
      // wrong root type.
      return new ViewSchoolAllBinding((LinearLayout) rootView, findSchoolAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
