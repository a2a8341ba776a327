/*
 * Gives typed access to the views of the fragment_my layout, whose root is a LinearLayout. Either
 * inflate overload creates the view tree and passes it to bind. bind looks up eighteen child views
 * by id in a fixed order and calls the private constructor only after every one is found, so each
 * public field of an instance is non-null. The first id that cannot be found ends the lookups with
 * a NullPointerException that names that id's resource.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Hidden behind getRoot; bind fills it with the same view it searched, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMyOpinion;

  @NonNull
  public final ImageView imgMyOrder;

  @NonNull
  public final ImageView ivMyAddress;

  @NonNull
  public final ImageView ivMyOpinion;

  @NonNull
  public final ImageView ivMyProblem;

  @NonNull
  public final ImageView ivMySet;

  /**
   * CircleImageView comes from the app's own widget package, so the layout must declare that class
   * under my_center_header for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView myCenterHeader;

  @NonNull
  public final TextView myCenterMajor;

  @NonNull
  public final TextView myCenterName;

  @NonNull
  public final RelativeLayout rlMyAddress;

  @NonNull
  public final RelativeLayout rlMyExchangeCode;

  @NonNull
  public final RelativeLayout rlMyOpinion;

  @NonNull
  public final RelativeLayout rlMyOrder;

  @NonNull
  public final RelativeLayout rlMyProblem;

  @NonNull
  public final RelativeLayout rlMySet;

  @NonNull
  public final RelativeLayout rlMyUserData;

  @NonNull
  public final ImageView scanQrCodeImg;

  @NonNull
  public final RelativeLayout scanQrCodeRl;

  /**
   * Private, so bind is the only way to build an instance, and bind passes nothing until all
   * lookups have succeeded; the argument order here must match the call at the end of bind.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMyOpinion,
      @NonNull ImageView imgMyOrder, @NonNull ImageView ivMyAddress, @NonNull ImageView ivMyOpinion,
      @NonNull ImageView ivMyProblem, @NonNull ImageView ivMySet,
      @NonNull CircleImageView myCenterHeader, @NonNull TextView myCenterMajor,
      @NonNull TextView myCenterName, @NonNull RelativeLayout rlMyAddress,
      @NonNull RelativeLayout rlMyExchangeCode, @NonNull RelativeLayout rlMyOpinion,
      @NonNull RelativeLayout rlMyOrder, @NonNull RelativeLayout rlMyProblem,
      @NonNull RelativeLayout rlMySet, @NonNull RelativeLayout rlMyUserData,
      @NonNull ImageView scanQrCodeImg, @NonNull RelativeLayout scanQrCodeRl) {
    this.rootView = rootView;
    this.imgMyOpinion = imgMyOpinion;
    this.imgMyOrder = imgMyOrder;
    this.ivMyAddress = ivMyAddress;
    this.ivMyOpinion = ivMyOpinion;
    this.ivMyProblem = ivMyProblem;
    this.ivMySet = ivMySet;
    this.myCenterHeader = myCenterHeader;
    this.myCenterMajor = myCenterMajor;
    this.myCenterName = myCenterName;
    this.rlMyAddress = rlMyAddress;
    this.rlMyExchangeCode = rlMyExchangeCode;
    this.rlMyOpinion = rlMyOpinion;
    this.rlMyOrder = rlMyOrder;
    this.rlMyProblem = rlMyProblem;
    this.rlMySet = rlMySet;
    this.rlMyUserData = rlMyUserData;
    this.scanQrCodeImg = scanQrCodeImg;
    this.scanQrCodeRl = scanQrCodeRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is attached to nothing, and no container turns its XML layout
   * attributes into layout params; the caller has to add getRoot() itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, while
    // the attach itself is left to the flag below; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block with id still holding the failing id; a
    // full run returns from inside, so the throw is reached only on a miss. Example: if
    // rl_my_order is absent, the first twelve lookups succeed, id becomes R.id.rl_my_order, and
    // the message names that resource.
    missingId: {
      id = R.id.img_my_opinion;
      // findChildViewById searches the root's descendants; assigning the result casts it to the
      // declared type, so a view of another class under this id fails with ClassCastException
      // rather than the missing-id error.
      ImageView imgMyOpinion = ViewBindings.findChildViewById(rootView, id);
      if (imgMyOpinion == null) {
        break missingId;
      }

      id = R.id.img_my_order;
      ImageView imgMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgMyOrder == null) {
        break missingId;
      }

      id = R.id.iv_my_address;
      ImageView ivMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAddress == null) {
        break missingId;
      }

      id = R.id.iv_my_opinion;
      ImageView ivMyOpinion = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOpinion == null) {
        break missingId;
      }

      id = R.id.iv_my_problem;
      ImageView ivMyProblem = ViewBindings.findChildViewById(rootView, id);
      if (ivMyProblem == null) {
        break missingId;
      }

      id = R.id.iv_my_set;
      ImageView ivMySet = ViewBindings.findChildViewById(rootView, id);
      if (ivMySet == null) {
        break missingId;
      }

      id = R.id.my_center_header;
      CircleImageView myCenterHeader = ViewBindings.findChildViewById(rootView, id);
      if (myCenterHeader == null) {
        break missingId;
      }

      id = R.id.my_center_major;
      TextView myCenterMajor = ViewBindings.findChildViewById(rootView, id);
      if (myCenterMajor == null) {
        break missingId;
      }

      id = R.id.my_center_name;
      TextView myCenterName = ViewBindings.findChildViewById(rootView, id);
      if (myCenterName == null) {
        break missingId;
      }

      id = R.id.rl_my_address;
      RelativeLayout rlMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAddress == null) {
        break missingId;
      }

      id = R.id.rl_my_exchange_code;
      RelativeLayout rlMyExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (rlMyExchangeCode == null) {
        break missingId;
      }

      id = R.id.rl_my_opinion;
      RelativeLayout rlMyOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlMyOpinion == null) {
        break missingId;
      }

      id = R.id.rl_my_order;
      RelativeLayout rlMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.rl_my_problem;
      RelativeLayout rlMyProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlMyProblem == null) {
        break missingId;
      }

      id = R.id.rl_my_set;
      RelativeLayout rlMySet = ViewBindings.findChildViewById(rootView, id);
      if (rlMySet == null) {
        break missingId;
      }

      id = R.id.rl_my_user_data;
      RelativeLayout rlMyUserData = ViewBindings.findChildViewById(rootView, id);
      if (rlMyUserData == null) {
        break missingId;
      }

      id = R.id.scan_qr_code_img;
      ImageView scanQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeImg == null) {
        break missingId;
      }

      id = R.id.scan_qr_code_rl;
      RelativeLayout scanQrCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeRl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a missing id is reported
      // before a wrong root type would be.
      return new FragmentMyBinding((LinearLayout) rootView, imgMyOpinion, imgMyOrder, ivMyAddress,
          ivMyOpinion, ivMyProblem, ivMySet, myCenterHeader, myCenterMajor, myCenterName,
          rlMyAddress, rlMyExchangeCode, rlMyOpinion, rlMyOrder, rlMyProblem, rlMySet, rlMyUserData,
          scanQrCodeImg, scanQrCodeRl);
    }
    // getResourceName gives the id in package:type/entry form, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked, and inflate lets it pass through to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
