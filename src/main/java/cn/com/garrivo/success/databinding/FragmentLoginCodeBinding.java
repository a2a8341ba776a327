/*
 * Binds the fragment_login_code layout to typed view references. inflate loads the layout without
 * letting the inflater attach it, optionally adds it to a parent itself, then hands the root to
 * bind. bind finds each required child by ID and passes them all to the private constructor. The
 * resulting object only holds final references, so callers read views from its fields instead of
 * searching the hierarchy again. If the layout lacks any expected child, bind throws a
 * NullPointerException naming that resource, so the failure shows when the binding is built rather
 * than at the view's first use.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind or the two inflate methods, because the constructor is private;
 * once built, every view field is final and holds a non-null view.
 */
public final class FragmentLoginCodeBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts whatever root it receives to LinearLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fragmentNumberAgreementTwo;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final ImageView loginCodeImg;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child with this ID.
   */
  @NonNull
  public final LinearLayout loginCodeLay;

  @NonNull
  public final TextView loginCodeTitle;

  @NonNull
  public final TextView loginHelpTv;

  @NonNull
  public final EditText loginQuickCode;

  @NonNull
  public final TextView loginQuickCodeSend;

  @NonNull
  public final EditText loginQuickPhone;

  @NonNull
  public final TextView loginQuickRegister;

  @NonNull
  public final LinearLayout loginQuickSubmit;

  /**
   * Widget from the com.wang.avi library; bind finds it by ID and checks it for null exactly like
   * the platform widgets.
   */
  @NonNull
  public final AVLoadingIndicatorView loginQuickSubmitLoading;

  @NonNull
  public final TextView loginQuickSubmitTv;

  @NonNull
  public final LinearLayout loginSelectArea;

  @NonNull
  public final TextView loginSelectAreaTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView loginVoiceCode;

  @NonNull
  public final LinearLayout loginVoiceCodeLay;

  @NonNull
  public final TextView myQuickAgreement;

  @NonNull
  public final TextView myQuickPrivacy;

  /**
   * Only stores references; all lookups and null checks have already passed in bind, so each
   * argument arrives non-null.
   */
  private FragmentLoginCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentNumberAgreementTwo, @NonNull CheckBox loginCheck,
      @NonNull ImageView loginCodeImg, @NonNull LinearLayout loginCodeLay,
      @NonNull TextView loginCodeTitle, @NonNull TextView loginHelpTv,
      @NonNull EditText loginQuickCode, @NonNull TextView loginQuickCodeSend,
      @NonNull EditText loginQuickPhone, @NonNull TextView loginQuickRegister,
      @NonNull LinearLayout loginQuickSubmit,
      @NonNull AVLoadingIndicatorView loginQuickSubmitLoading,
      @NonNull TextView loginQuickSubmitTv, @NonNull LinearLayout loginSelectArea,
      @NonNull TextView loginSelectAreaTv, @NonNull TextView loginTv,
      @NonNull TextView loginVoiceCode, @NonNull LinearLayout loginVoiceCodeLay,
      @NonNull TextView myQuickAgreement, @NonNull TextView myQuickPrivacy) {
    this.rootView = rootView;
    this.fragmentNumberAgreementTwo = fragmentNumberAgreementTwo;
    this.loginCheck = loginCheck;
    this.loginCodeImg = loginCodeImg;
    this.loginCodeLay = loginCodeLay;
    this.loginCodeTitle = loginCodeTitle;
    this.loginHelpTv = loginHelpTv;
    this.loginQuickCode = loginQuickCode;
    this.loginQuickCodeSend = loginQuickCodeSend;
    this.loginQuickPhone = loginQuickPhone;
    this.loginQuickRegister = loginQuickRegister;
    this.loginQuickSubmit = loginQuickSubmit;
    this.loginQuickSubmitLoading = loginQuickSubmitLoading;
    this.loginQuickSubmitTv = loginQuickSubmitTv;
    this.loginSelectArea = loginSelectArea;
    this.loginSelectAreaTv = loginSelectAreaTv;
    this.loginTv = loginTv;
    this.loginVoiceCode = loginVoiceCode;
    this.loginVoiceCodeLay = loginVoiceCodeLay;
    this.myQuickAgreement = myQuickAgreement;
    this.myQuickPrivacy = myQuickPrivacy;
  }

  /**
   * Fulfils ViewBinding while narrowing the return type to LinearLayout, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the layout root gets no LayoutParams from a container and is
   * attached nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so it can build LayoutParams for the root; attaching is
   * done here through addView. With attachToParent true, the parent must not be null, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, provided its root is a LinearLayout containing
   * every child ID checked below.
   */
  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path with
    // id still holding the failed ID. For example, if login_check is absent, id equals
    // R.id.login_check and only fragment_number_agreement_two has been found so far.
    missingId: {
      id = R.id.fragment_number_agreement_two;
      RelativeLayout fragmentNumberAgreementTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNumberAgreementTwo == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_code_img;
      ImageView loginCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeImg == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused for this field. This step can never take
      // the missing-ID path, and the cast fails only if the root is not a LinearLayout.
      LinearLayout loginCodeLay = (LinearLayout) rootView;

      id = R.id.login_code_title;
      TextView loginCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeTitle == null) {
        break missingId;
      }

      id = R.id.login_help_tv;
      TextView loginHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpTv == null) {
        break missingId;
      }

      id = R.id.login_quick_code;
      EditText loginQuickCode = ViewBindings.findChildViewById(rootView, id);
      if (loginQuickCode == null) {
        break missingId;
      }

      id = R.id.login_quick_code_send;
      TextView loginQuickCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (loginQuickCodeSend == null) {
        break missingId;
      }

      id = R.id.login_quick_phone;
      EditText loginQuickPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginQuickPhone == null) {
        break missingId;
      }

      id = R.id.login_quick_register;
      TextView loginQuickRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginQuickRegister == null) {
        break missingId;
      }

      id = R.id.login_quick_submit;
      LinearLayout loginQuickSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginQuickSubmit == null) {
        break missingId;
      }

      id = R.id.login_quick_submit_loading;
      AVLoadingIndicatorView loginQuickSubmitLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginQuickSubmitLoading == null) {
        break missingId;
      }

      id = R.id.login_quick_submit_tv;
      TextView loginQuickSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (loginQuickSubmitTv == null) {
        break missingId;
      }

      id = R.id.login_select_area;
      LinearLayout loginSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectArea == null) {
        break missingId;
      }

      id = R.id.login_select_area_tv;
      TextView loginSelectAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectAreaTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.login_voice_code;
      TextView loginVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (loginVoiceCode == null) {
        break missingId;
      }

      id = R.id.login_voice_code_lay;
      LinearLayout loginVoiceCodeLay = ViewBindings.findChildViewById(rootView, id);
      if (loginVoiceCodeLay == null) {
        break missingId;
      }

      id = R.id.my_quick_agreement;
      TextView myQuickAgreement = ViewBindings.findChildViewById(rootView, id);
      if (myQuickAgreement == null) {
        break missingId;
      }

      id = R.id.my_quick_privacy;
      TextView myQuickPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (myQuickPrivacy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast root fills both rootView and
      // loginCodeLay.
      return new FragmentLoginCodeBinding((LinearLayout) rootView, fragmentNumberAgreementTwo,
          loginCheck, loginCodeImg, loginCodeLay, loginCodeTitle, loginHelpTv, loginQuickCode,
          loginQuickCodeSend, loginQuickPhone, loginQuickRegister, loginQuickSubmit,
          loginQuickSubmitLoading, loginQuickSubmitTv, loginSelectArea, loginSelectAreaTv, loginTv,
          loginVoiceCode, loginVoiceCodeLay, myQuickAgreement, myQuickPrivacy);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // ID, for example one ending in id/login_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind or inflate either receives a
    // binding with every field set or gets an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
