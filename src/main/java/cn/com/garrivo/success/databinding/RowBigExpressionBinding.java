/*
 * Gives typed access to a list-row layout whose LinearLayout root holds one ImageView and one
 * TextView. inflate creates the row unattached unless asked otherwise and hands it to bind. bind
 * looks up both children by id and throws an exception naming the first one that is absent.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class RowBigExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvName;

  private RowBigExpressionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpression,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBigExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBigExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The optional addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_big_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBigExpressionBinding bind(@NonNull View rootView) {
    int id;
    // iv_expression is looked up before tv_name, so when both are missing only iv_expression
    // appears in the message.
    missingId: {
      id = R.id.iv_expression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new RowBigExpressionBinding((LinearLayout) rootView, ivExpression, tvName);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
