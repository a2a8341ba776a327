/*
 * Binds the pop_examination_status layout to typed fields: a LinearLayout root, a RecyclerView and
 * a TextView. Both inflate overloads create the views and pass the root to bind. Callers can also
 * pass an already inflated root to bind directly. bind looks up each child by id and builds the
 * binding only when both exist; otherwise it throws.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PopExaminationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcStatePrivacy;

  @NonNull
  public final TextView tvPopStartOk;

  private PopExaminationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcStatePrivacy, @NonNull TextView tvPopStartOk) {
    this.rootView = rootView;
    this.rcStatePrivacy = rcStatePrivacy;
    this.tvPopStartOk = tvPopStartOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExaminationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExaminationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can give the root layout
    // params suited to that container. The addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_examination_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExaminationStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if both children are missing
    // only rc_state_privacy is reported.
    missingId: {
      id = R.id.rc_state_privacy;
      RecyclerView rcStatePrivacy = ViewBindings.findChildViewById(rootView, R.id.rc_state_privacy);
      if (rcStatePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_pop_start_ok;
      TextView tvPopStartOk = ViewBindings.findChildViewById(rootView, R.id.tv_pop_start_ok);
      if (tvPopStartOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new PopExaminationStatusBinding((LinearLayout) rootView, rcStatePrivacy,
          tvPopStartOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A root lacking tv_pop_start_ok ends here with that view's resource name in the message
    // rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
