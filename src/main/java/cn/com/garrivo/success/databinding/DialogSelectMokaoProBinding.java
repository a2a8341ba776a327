/*
 * Binds the dialog_select_mokao_pro layout, a RelativeLayout root containing a nested
 * RelativeLayout and a RecyclerView. inflate creates the tree, and bind resolves the two children
 * by id, returning the binding or throwing with the first missing id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class DialogSelectMokaoProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found among the root's descendants, so it is a different view from rootView
   * even though both share a type.
   */
  @NonNull
  public final RelativeLayout closePopRl;

  @NonNull
  public final RecyclerView selectMajorCollectRecyclerview;

  private DialogSelectMokaoProBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closePopRl,
      @NonNull RecyclerView selectMajorCollectRecyclerview) {
    this.rootView = rootView;
    this.closePopRl = closePopRl;
    this.selectMajorCollectRecyclerview = selectMajorCollectRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMokaoProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMokaoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true the root is added via
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_mokao_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMokaoProBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    // close_pop_rl is resolved first; if it is missing, the RecyclerView is never searched and the
    // message names close_pop_rl.
    missingId: {
      id = R.id.close_pop_rl;
      RelativeLayout closePopRl = ViewBindings.findChildViewById(rootView, id);
      if (closePopRl == null) {
        break missingId;
      }

      id = R.id.select_major_collect_recyclerview;
      RecyclerView selectMajorCollectRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectMajorCollectRecyclerview == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout, otherwise ClassCastException.
      return new DialogSelectMokaoProBinding((RelativeLayout) rootView, closePopRl,
          selectMajorCollectRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
