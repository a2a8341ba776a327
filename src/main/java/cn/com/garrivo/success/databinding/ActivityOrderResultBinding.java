/*
 * Gives typed access to the activity_order_result layout: four TextViews, an ImageView and a
 * RecyclerView under a LinearLayout root. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves the six ids in order and either returns a complete binding or throws
 * a NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_order_result: the goods bought and the follow-up QR block.
 */
public final class ActivityOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderResultBackMain;

  @NonNull
  public final TextView orderResultQrcodeAction;

  @NonNull
  public final TextView orderResultQrcodeBtn;

  @NonNull
  public final TextView orderResultQrcodeDesc;

  @NonNull
  public final ImageView orderResultQrcodeIcon;

  /**
   * This class only holds the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderResultRecyclerview;

  /**
   * Private, so bind alone creates instances, after checking each of the six views for null.
   */
  private ActivityOrderResultBinding(@NonNull LinearLayout rootView, @NonNull TextView orderResultBackMain, @NonNull TextView orderResultQrcodeAction, @NonNull TextView orderResultQrcodeBtn, @NonNull TextView orderResultQrcodeDesc, @NonNull ImageView orderResultQrcodeIcon, @NonNull RecyclerView orderResultRecyclerview) {
    this.rootView = rootView;
    this.orderResultBackMain = orderResultBackMain;
    this.orderResultQrcodeAction = orderResultQrcodeAction;
    this.orderResultQrcodeBtn = orderResultQrcodeBtn;
    this.orderResultQrcodeDesc = orderResultQrcodeDesc;
    this.orderResultQrcodeIcon = orderResultQrcodeIcon;
    this.orderResultRecyclerview = orderResultRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which is what bind expects. The root is
    // attached to parent below only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one error path serve all six lookups. For example, a missing
    // order_result_qrcode_icon breaks out with id at R.id.order_result_qrcode_icon, and
    // order_result_recyclerview is never looked up.
    missingId: {
      id = R.id.order_result_back_main;
      TextView orderResultBackMain = ViewBindings.findChildViewById(rootView, id);
      if (orderResultBackMain == null) {
        break missingId;
      }

      id = R.id.order_result_qrcode_action;
      TextView orderResultQrcodeAction = ViewBindings.findChildViewById(rootView, id);
      if (orderResultQrcodeAction == null) {
        break missingId;
      }

      id = R.id.order_result_qrcode_btn;
      TextView orderResultQrcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderResultQrcodeBtn == null) {
        break missingId;
      }

      id = R.id.order_result_qrcode_desc;
      TextView orderResultQrcodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderResultQrcodeDesc == null) {
        break missingId;
      }

      id = R.id.order_result_qrcode_icon;
      ImageView orderResultQrcodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderResultQrcodeIcon == null) {
        break missingId;
      }

      id = R.id.order_result_recyclerview;
      RecyclerView orderResultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderResultRecyclerview == null) {
        break missingId;
      }

      // Casting the root here fixes its required type: a root that is not a LinearLayout passes
      // every lookup and then throws ClassCastException.
      return new ActivityOrderResultBinding((LinearLayout) rootView, orderResultBackMain, orderResultQrcodeAction, orderResultQrcodeBtn, orderResultQrcodeDesc, orderResultQrcodeIcon, orderResultRecyclerview);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
