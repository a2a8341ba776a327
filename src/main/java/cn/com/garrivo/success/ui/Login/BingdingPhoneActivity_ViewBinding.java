/*
 * Connects the activity's two icons by view id. For each, it finds the required view, casts it
 * into the matching ImageView field and sets a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind undoes all of this once; a second call throws IllegalStateException.
 */
package cn.com.garrivo.success.ui.Login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class BingdingPhoneActivity_ViewBinding implements Unbinder {
  private BingdingPhoneActivity target;

  /**
   * Both views are kept so unbind can remove their listeners after the target fields have been
   * cleared.
   */
  private View clearPhoneView;

  private View pwdIsshowView;

  public BingdingPhoneActivity_ViewBinding(BingdingPhoneActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BingdingPhoneActivity_ViewBinding(final BingdingPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.binding_clear_phone, "field 'mBindingClearPhone' and method 'onViewClicked'");
    target.mBindingClearPhone = Utils.castView(view, R.id.binding_clear_phone, "field 'mBindingClearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_pwd_isshow, "field 'mBindingPwdIsshow' and method 'onViewClicked'");
    target.mBindingPwdIsshow = Utils.castView(view, R.id.binding_pwd_isshow, "field 'mBindingPwdIsshow'", ImageView.class);
    pwdIsshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BingdingPhoneActivity target = this.target;
    // target is nulled before anything else is cleared, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindingClearPhone = null;
    target.mBindingPwdIsshow = null;

    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    pwdIsshowView.setOnClickListener(null);
    pwdIsshowView = null;
  }
}
