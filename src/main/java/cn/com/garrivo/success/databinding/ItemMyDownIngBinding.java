/*
 * Gives typed access to the eight required views of the item_my_down_ing layout, among them a
 * ProgressBar and a nested RelativeLayout. inflate builds the tree and passes its root to bind,
 * which looks each view up by id under that root and passes them all to the private constructor.
 * Code that inflates the layout some other way can call bind directly. No binding is returned
 * unless every lookup succeeds, so each public field is non-null.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemMyDownIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myDownIngDel;

  @NonNull
  public final TextView myDownIngStart;

  @NonNull
  public final RelativeLayout myDownIngStartLay;

  @NonNull
  public final TextView myDownIngTitle;

  @NonNull
  public final TextView myDowningProgressTv;

  @NonNull
  public final ProgressBar myDowningProgressbar;

  @NonNull
  public final TextView myDowningSizeTv;

  @NonNull
  public final TextView myDowningSpeed;

  /**
   * Only bind calls this, after confirming none of the eight views is null.
   */
  private ItemMyDownIngBinding(@NonNull RelativeLayout rootView, @NonNull TextView myDownIngDel,
      @NonNull TextView myDownIngStart, @NonNull RelativeLayout myDownIngStartLay,
      @NonNull TextView myDownIngTitle, @NonNull TextView myDowningProgressTv,
      @NonNull ProgressBar myDowningProgressbar, @NonNull TextView myDowningSizeTv,
      @NonNull TextView myDowningSpeed) {
    this.rootView = rootView;
    this.myDownIngDel = myDownIngDel;
    this.myDownIngStart = myDownIngStart;
    this.myDownIngStartLay = myDownIngStartLay;
    this.myDownIngTitle = myDownIngTitle;
    this.myDowningProgressTv = myDowningProgressTv;
    this.myDowningProgressbar = myDowningProgressbar;
    this.myDowningSizeTv = myDowningSizeTv;
    this.myDowningSpeed = myDowningSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDownIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root during inflation and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDownIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout params while
    // attachment follows attachToParent; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_down_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDownIngBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The eight lookups run in declaration order, so if myDownIngStart and myDowningSpeed are both
    // missing, only my_down_ing_start is reported.
    missingId: {
      id = R.id.my_down_ing_del;
      TextView myDownIngDel = ViewBindings.findChildViewById(rootView, id);
      if (myDownIngDel == null) {
        break missingId;
      }

      id = R.id.my_down_ing_start;
      TextView myDownIngStart = ViewBindings.findChildViewById(rootView, id);
      if (myDownIngStart == null) {
        break missingId;
      }

      id = R.id.my_down_ing_start_lay;
      RelativeLayout myDownIngStartLay = ViewBindings.findChildViewById(rootView, id);
      if (myDownIngStartLay == null) {
        break missingId;
      }

      id = R.id.my_down_ing_title;
      TextView myDownIngTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDownIngTitle == null) {
        break missingId;
      }

      id = R.id.my_downing_progress_tv;
      TextView myDowningProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (myDowningProgressTv == null) {
        break missingId;
      }

      id = R.id.my_downing_progressbar;
      // findChildViewById is generic, so the result is typed as ProgressBar here; a view of
      // another class under this id would fail with ClassCastException.
      ProgressBar myDowningProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (myDowningProgressbar == null) {
        break missingId;
      }

      id = R.id.my_downing_size_tv;
      TextView myDowningSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (myDowningSizeTv == null) {
        break missingId;
      }

      id = R.id.my_downing_speed;
      TextView myDowningSpeed = ViewBindings.findChildViewById(rootView, id);
      if (myDowningSpeed == null) {
        break missingId;
      }

      // Only reached after all eight lookups; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemMyDownIngBinding((RelativeLayout) rootView, myDownIngDel, myDownIngStart,
          myDownIngStartLay, myDownIngTitle, myDowningProgressTv, myDowningProgressbar,
          myDowningSizeTv, myDowningSpeed);
    }
    // Converts the numeric id to a package:id/entry name, so the message shows which id, such as
    // one ending in id/my_downing_progressbar, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
