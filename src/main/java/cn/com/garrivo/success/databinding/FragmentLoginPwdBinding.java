/*
 * Binds the fragment_login_pwd layout to typed view references. The inflate overloads load the
 * layout, attach it to a parent only on request, and delegate to bind. bind looks up every
 * required child by ID in a fixed order and builds the binding through the private constructor
 * once all are present. The root itself serves as one of the fields, so it is never searched for.
 * A missing child ends bind with a NullPointerException carrying the resource name of the first ID
 * not found.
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
 * Built only through bind or inflate; every view field is final and non-null, so a binding never
 * changes after creation.
 */
public final class FragmentLoginPwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so the layout root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fragmentNumberAgreementTwo;

  @NonNull
  public final EditText fragmentNumberMobile;

  @NonNull
  public final EditText fragmentNumberPwd;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final TextView loginHelpTv;

  @NonNull
  public final RelativeLayout loginPwdEyeClose;

  @NonNull
  public final RelativeLayout loginPwdEyeOpen;

  @NonNull
  public final ImageView loginPwdImg;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than finding a child
   * with this ID.
   */
  @NonNull
  public final LinearLayout loginPwdLay;

  @NonNull
  public final TextView loginPwdTitle;

  @NonNull
  public final LinearLayout loginQuickSubmit;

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
  public final TextView myLoginAgreement;

  @NonNull
  public final TextView myLoginPrivacy;

  /**
   * Does no checking of its own; it relies on bind having confirmed each view exists before
   * calling.
   */
  private FragmentLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentNumberAgreementTwo, @NonNull EditText fragmentNumberMobile,
      @NonNull EditText fragmentNumberPwd, @NonNull CheckBox loginCheck,
      @NonNull TextView loginHelpTv, @NonNull RelativeLayout loginPwdEyeClose,
      @NonNull RelativeLayout loginPwdEyeOpen, @NonNull ImageView loginPwdImg,
      @NonNull LinearLayout loginPwdLay, @NonNull TextView loginPwdTitle,
      @NonNull LinearLayout loginQuickSubmit,
      @NonNull AVLoadingIndicatorView loginQuickSubmitLoading,
      @NonNull TextView loginQuickSubmitTv, @NonNull LinearLayout loginSelectArea,
      @NonNull TextView loginSelectAreaTv, @NonNull TextView loginTv,
      @NonNull TextView myLoginAgreement, @NonNull TextView myLoginPrivacy) {
    this.rootView = rootView;
    this.fragmentNumberAgreementTwo = fragmentNumberAgreementTwo;
    this.fragmentNumberMobile = fragmentNumberMobile;
    this.fragmentNumberPwd = fragmentNumberPwd;
    this.loginCheck = loginCheck;
    this.loginHelpTv = loginHelpTv;
    this.loginPwdEyeClose = loginPwdEyeClose;
    this.loginPwdEyeOpen = loginPwdEyeOpen;
    this.loginPwdImg = loginPwdImg;
    this.loginPwdLay = loginPwdLay;
    this.loginPwdTitle = loginPwdTitle;
    this.loginQuickSubmit = loginQuickSubmit;
    this.loginQuickSubmitLoading = loginQuickSubmitLoading;
    this.loginQuickSubmitTv = loginQuickSubmitTv;
    this.loginSelectArea = loginSelectArea;
    this.loginSelectAreaTv = loginSelectAreaTv;
    this.loginTv = loginTv;
    this.myLoginAgreement = myLoginAgreement;
    this.myLoginPrivacy = myLoginPrivacy;
  }

  /**
   * Implements ViewBinding with the return type narrowed to LinearLayout, matching the cast done
   * in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters have no
   * container to build LayoutParams from.
   */
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to create LayoutParams, with attachment left to addView
   * here; passing attachToParent true with a null parent fails at that addView call.
   */
  @NonNull
  public static FragmentLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view whose root is a LinearLayout holding all the IDs looked up below, not only
   * on views made by inflate.
   */
  @NonNull
  public static FragmentLoginPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check jumps out of this block with id set to the ID just tried. For example, if
    // login_pwd_eye_open is missing, the four lookups before it have succeeded and id equals
    // R.id.login_pwd_eye_open when the block ends.
    missingId: {
      id = R.id.fragment_number_agreement_two;
      RelativeLayout fragmentNumberAgreementTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNumberAgreementTwo == null) {
        break missingId;
      }

      id = R.id.fragment_number_mobile;
      EditText fragmentNumberMobile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNumberMobile == null) {
        break missingId;
      }

      id = R.id.fragment_number_pwd;
      EditText fragmentNumberPwd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNumberPwd == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_help_tv;
      TextView loginHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpTv == null) {
        break missingId;
      }

      id = R.id.login_pwd_eye_close;
      RelativeLayout loginPwdEyeClose = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEyeClose == null) {
        break missingId;
      }

      id = R.id.login_pwd_eye_open;
      RelativeLayout loginPwdEyeOpen = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdEyeOpen == null) {
        break missingId;
      }

      id = R.id.login_pwd_img;
      ImageView loginPwdImg = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdImg == null) {
        break missingId;
      }

      // The root is reused here with no null check, so this field cannot cause the missing-ID
      // path; only a non-LinearLayout root fails, with ClassCastException.
      LinearLayout loginPwdLay = (LinearLayout) rootView;

      id = R.id.login_pwd_title;
      TextView loginPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdTitle == null) {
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

      id = R.id.my_login_agreement;
      TextView myLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (myLoginAgreement == null) {
        break missingId;
      }

      id = R.id.my_login_privacy;
      TextView myLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (myLoginPrivacy == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the root cast is passed both as rootView and as
      // loginPwdLay.
      return new FragmentLoginPwdBinding((LinearLayout) rootView, fragmentNumberAgreementTwo,
          fragmentNumberMobile, fragmentNumberPwd, loginCheck, loginHelpTv, loginPwdEyeClose,
          loginPwdEyeOpen, loginPwdImg, loginPwdLay, loginPwdTitle, loginQuickSubmit,
          loginQuickSubmitLoading, loginQuickSubmitTv, loginSelectArea, loginSelectAreaTv, loginTv,
          myLoginAgreement, myLoginPrivacy);
    }
    // Turns the numeric ID into its full package:type/entry name, so the message names the missing
    // view directly.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a caller gets either a fully filled binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
