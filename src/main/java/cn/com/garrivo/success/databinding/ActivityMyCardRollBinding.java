/*
 * Binds activity_my_card_roll, which holds three LinearLayout rows with three TextViews, a
 * FrameLayout fragment host, a toolbar and an explanation row under a LinearLayout root. The
 * inflate overloads create the tree and defer to bind, which looks up all nine children in a fixed
 * order and stops at the first absent id. Callers reach the root through getRoot and every child
 * through the public final fields, which do not change after construction.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_my_card_roll: the three coupon tabs and the fragment host.
 */
public final class ActivityMyCardRollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the fragment_container id with activity_main's FrameLayout; each binding searches only
   * below its own root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llMyCardAlreadyUse;

  @NonNull
  public final LinearLayout llMyCardLose;

  @NonNull
  public final LinearLayout llMyCardUse;

  @NonNull
  public final RelativeLayout rlCodeExplain;

  @NonNull
  public final Toolbar selectTopicToolbar;

  @NonNull
  public final TextView tvMyCardAlreadyUse;

  @NonNull
  public final TextView tvMyCardLose;

  @NonNull
  public final TextView tvMyCardUse;

  /**
   * Private: instances come only from bind, which passes a view only after its null check has
   * passed.
   */
  private ActivityMyCardRollBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llMyCardAlreadyUse, @NonNull LinearLayout llMyCardLose, @NonNull LinearLayout llMyCardUse, @NonNull RelativeLayout rlCodeExplain, @NonNull Toolbar selectTopicToolbar, @NonNull TextView tvMyCardAlreadyUse, @NonNull TextView tvMyCardLose, @NonNull TextView tvMyCardUse) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llMyCardAlreadyUse = llMyCardAlreadyUse;
    this.llMyCardLose = llMyCardLose;
    this.llMyCardUse = llMyCardUse;
    this.rlCodeExplain = rlCodeExplain;
    this.selectTopicToolbar = selectTopicToolbar;
    this.tvMyCardAlreadyUse = tvMyCardAlreadyUse;
    this.tvMyCardLose = tvMyCardLose;
    this.tvMyCardUse = tvMyCardUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, with no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityMyCardRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached there; attachToParent true
    // without a parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_card_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardRollBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one labeled block, and the first one that returns null breaks out with id
    // still set to it. Example: if rl_code_explain is missing, the four views before it are found,
    // the break skips the rest, and the exception names rl_code_explain.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_my_card_already_use;
      LinearLayout llMyCardAlreadyUse = ViewBindings.findChildViewById(rootView, id);
      if (llMyCardAlreadyUse == null) {
        break missingId;
      }

      id = R.id.ll_my_card_lose;
      LinearLayout llMyCardLose = ViewBindings.findChildViewById(rootView, id);
      if (llMyCardLose == null) {
        break missingId;
      }

      id = R.id.ll_my_card_use;
      LinearLayout llMyCardUse = ViewBindings.findChildViewById(rootView, id);
      if (llMyCardUse == null) {
        break missingId;
      }

      id = R.id.rl_code_explain;
      RelativeLayout rlCodeExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeExplain == null) {
        break missingId;
      }

      id = R.id.select_topic_toolbar;
      Toolbar selectTopicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicToolbar == null) {
        break missingId;
      }

      id = R.id.tv_my_card_already_use;
      TextView tvMyCardAlreadyUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardAlreadyUse == null) {
        break missingId;
      }

      id = R.id.tv_my_card_lose;
      TextView tvMyCardLose = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardLose == null) {
        break missingId;
      }

      id = R.id.tv_my_card_use;
      TextView tvMyCardUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardUse == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityMyCardRollBinding((LinearLayout) rootView, fragmentContainer, llMyCardAlreadyUse, llMyCardLose, llMyCardUse, rlCodeExplain, selectTopicToolbar, tvMyCardAlreadyUse, tvMyCardLose, tvMyCardUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
