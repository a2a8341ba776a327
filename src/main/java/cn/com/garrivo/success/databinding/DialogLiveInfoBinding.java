/*
 * Gives typed access to the views of the dialog_live_info layout, a RelativeLayout root holding
 * three TextViews. Both inflate overloads end in bind, which looks each child up by id and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class DialogLiveInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogLiveInfoSubmit;

  @NonNull
  public final TextView dialogLiveInfoTitle;

  @NonNull
  public final TextView dialogLiveInfoTv;

  private DialogLiveInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogLiveInfoSubmit, @NonNull TextView dialogLiveInfoTitle,
      @NonNull TextView dialogLiveInfoTv) {
    this.rootView = rootView;
    this.dialogLiveInfoSubmit = dialogLiveInfoSubmit;
    this.dialogLiveInfoTitle = dialogLiveInfoTitle;
    this.dialogLiveInfoTv = dialogLiveInfoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens separately below,
    // and with attachToParent true the parent is dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.dialog_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInfoBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    // Lookups run in a fixed order, and any null breaks out past the return; if submit were found
    // but the title were missing, id would still hold the title's id when the block exits.
    missingId: {
      id = R.id.dialog_live_info_submit;
      TextView dialogLiveInfoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveInfoSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_live_info_title;
      TextView dialogLiveInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveInfoTitle == null) {
        break missingId;
      }

      id = R.id.dialog_live_info_tv;
      TextView dialogLiveInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiveInfoTv == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a RelativeLayout; any other type
      // throws ClassCastException.
      return new DialogLiveInfoBinding((RelativeLayout) rootView, dialogLiveInfoSubmit,
          dialogLiveInfoTitle, dialogLiveInfoTv);
    }
    // Only a break reaches here; getResourceName turns the id of the first missing view into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
