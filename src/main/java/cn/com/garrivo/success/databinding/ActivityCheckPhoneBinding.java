/*
 * Binds the activity_check_phone layout to typed references for two EditText fields, four
 * TextViews, two LinearLayouts and the included toolbar_layout. inflate creates the tree, and bind
 * resolves nine ids in a fixed order under the LinearLayout root, wrapping the include in a
 * ToolbarLayoutBinding. Only a complete set reaches the private constructor, so every field is
 * non-null on any instance. The first id not found ends binding with a NullPointerException.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ActivityCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText checkQuickCode;

  @NonNull
  public final TextView checkQuickCodeSend;

  @NonNull
  public final EditText checkQuickPhone;

  @NonNull
  public final TextView checkSureTv;

  @NonNull
  public final LinearLayout loginSelectArea;

  @NonNull
  public final TextView loginSelectAreaTv;

  @NonNull
  public final TextView loginVoiceCode;

  @NonNull
  public final LinearLayout loginVoiceCodeLay;

  /**
   * A nested binding for the included layout, not a View, so the toolbar's inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText checkQuickCode, @NonNull TextView checkQuickCodeSend,
      @NonNull EditText checkQuickPhone, @NonNull TextView checkSureTv,
      @NonNull LinearLayout loginSelectArea, @NonNull TextView loginSelectAreaTv,
      @NonNull TextView loginVoiceCode, @NonNull LinearLayout loginVoiceCodeLay,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.checkQuickCode = checkQuickCode;
    this.checkQuickCodeSend = checkQuickCodeSend;
    this.checkQuickPhone = checkQuickPhone;
    this.checkSureTv = checkSureTv;
    this.loginSelectArea = loginSelectArea;
    this.loginSelectAreaTv = loginSelectAreaTv;
    this.loginVoiceCode = loginVoiceCode;
    this.loginVoiceCodeLay = loginVoiceCodeLay;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no container supplies layout params and the root is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout's own root; when
    // attachToParent is true it is added to parent in the next step.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first child not found.
    // If check_quick_phone and login_voice_code are both absent, the message names
    // check_quick_phone, since it comes earlier in the order.
    missingId: {
      id = R.id.check_quick_code;
      EditText checkQuickCode = ViewBindings.findChildViewById(rootView, id);
      if (checkQuickCode == null) {
        break missingId;
      }

      id = R.id.check_quick_code_send;
      TextView checkQuickCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (checkQuickCodeSend == null) {
        break missingId;
      }

      id = R.id.check_quick_phone;
      EditText checkQuickPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkQuickPhone == null) {
        break missingId;
      }

      id = R.id.check_sure_tv;
      TextView checkSureTv = ViewBindings.findChildViewById(rootView, id);
      if (checkSureTv == null) {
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

      id = R.id.toolbar_layout;
      // Looked up as a plain View; typed access to its children is left to
      // ToolbarLayoutBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the include root so the toolbarLayout field holds a binding for it.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCheckPhoneBinding((LinearLayout) rootView, checkQuickCode,
          checkQuickCodeSend, checkQuickPhone, checkSureTv, loginSelectArea, loginSelectAreaTv,
          loginVoiceCode, loginVoiceCodeLay, binding_toolbarLayout);
    }
    // Turns the numeric id into its resource name so the message shows a readable id; each id here
    // comes from R, so it belongs to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
