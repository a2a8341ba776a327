/*
 * Inflates or wraps the pop_apply_school layout and exposes four of its descendants as typed final
 * fields under a LinearLayout root. Both inflate overloads end in bind, which looks up each view
 * by id and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of pop_apply_school: the chosen schools, the add row and the close and done buttons.
 */
public final class PopApplySchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addApplySchoolLay;

  @NonNull
  public final RecyclerView applySchoolRecyclerView;

  @NonNull
  public final RelativeLayout closePopRl;

  @NonNull
  public final TextView completeTv;

  private PopApplySchoolBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addApplySchoolLay, @NonNull RecyclerView applySchoolRecyclerView, @NonNull RelativeLayout closePopRl, @NonNull TextView completeTv) {
    this.rootView = rootView;
    this.addApplySchoolLay = addApplySchoolLay;
    this.applySchoolRecyclerView = applySchoolRecyclerView;
    this.closePopRl = closePopRl;
    this.completeTv = completeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopApplySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopApplySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here, and addView attaches the root separately.
    // Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pop_apply_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopApplySchoolBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching, so after a break this holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in field order. If add_apply_school_lay and complete_tv are both absent, only
      // add_apply_school_lay is reported.
      id = R.id.add_apply_school_lay;
      RelativeLayout addApplySchoolLay = ViewBindings.findChildViewById(rootView, id);
      if (addApplySchoolLay == null) {
        break missingId;
      }

      id = R.id.apply_school_recyclerView;
      RecyclerView applySchoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (applySchoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_pop_rl;
      RelativeLayout closePopRl = ViewBindings.findChildViewById(rootView, id);
      if (closePopRl == null) {
        break missingId;
      }

      id = R.id.complete_tv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      // The root cast comes after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new PopApplySchoolBinding((LinearLayout) rootView, addApplySchoolLay, applySchoolRecyclerView, closePopRl, completeTv);
    }
    // The numeric id is resolved to its full resource name so the message reads as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
