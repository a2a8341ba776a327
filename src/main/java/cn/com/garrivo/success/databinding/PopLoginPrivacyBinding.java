/*
 * Binds the pop_login_privacy layout to a RelativeLayout root and five views: a close container,
 * the root again as lay, and three TextViews. The inflate overloads build the views and call bind.
 * bind resolves the close container and the TextViews by id, in field order. It returns the
 * binding only when every lookup succeeds; otherwise it throws with the missing view's name.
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

public final class PopLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeRl;

  /**
   * Refers to the root itself rather than a nested child, so lay and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView myQuickAgreement;

  @NonNull
  public final TextView myQuickPrivacy;

  @NonNull
  public final TextView yesTv;

  private PopLoginPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout closeRl,
      @NonNull RelativeLayout lay, @NonNull TextView myQuickAgreement,
      @NonNull TextView myQuickPrivacy, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.closeRl = closeRl;
    this.lay = lay;
    this.myQuickAgreement = myQuickAgreement;
    this.myQuickPrivacy = myQuickPrivacy;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params. Attachment happens in the next
    // step, and that step dereferences parent, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.pop_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginPrivacyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_rl;
      RelativeLayout closeRl = ViewBindings.findChildViewById(rootView, R.id.close_rl);
      if (closeRl == null) {
        break missingId;
      }

      // The root carries the lay id, so it is reused directly with no search or null check.
      RelativeLayout lay = (RelativeLayout) rootView;

      id = R.id.my_quick_agreement;
      // findChildViewById returns null when no descendant of rootView has the id, and each null
      // jumps straight past the constructor.
      TextView myQuickAgreement = ViewBindings.findChildViewById(rootView, R.id.my_quick_agreement);
      if (myQuickAgreement == null) {
        break missingId;
      }

      id = R.id.my_quick_privacy;
      TextView myQuickPrivacy = ViewBindings.findChildViewById(rootView, R.id.my_quick_privacy);
      if (myQuickPrivacy == null) {
        break missingId;
      }

      // Checked last, so a missing yes_tv is reported only when the four views before it were all
      // found.
      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, R.id.yes_tv);
      if (yesTv == null) {
        break missingId;
      }

      return new PopLoginPrivacyBinding((RelativeLayout) rootView, closeRl, lay, myQuickAgreement,
          myQuickPrivacy, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first view in lookup order that was absent, using the resource name
    // resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
