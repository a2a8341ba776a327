/*
 * Assigns EditUserInfoActivity's annotated fields from views under a root and routes submit clicks
 * to onViewClicked through a debouncing listener. unbind nulls those fields, detaches the
 * listener, and may be called only once.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  private View submitView;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // The window's decor view serves as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.edit_userinfo_tltle, "field 'mTitle'", TextView.class);
    // The submit view is kept as a plain View so it can be saved in submitView and have its
    // listener removed in unbind.
    view = Utils.findRequiredView(source, R.id.edit_userinfo_submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.edit_userinfo_submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.edit_userinfo_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mHintTv = Utils.findRequiredViewAsType(source, R.id.edit_userinfo_hint, "field 'mHintTv'", TextView.class);
    target.mInfoEdit = Utils.findRequiredViewAsType(source, R.id.edit_userinfo_info, "field 'mInfoEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubmit = null;
    target.mToolbar = null;
    target.mHintTv = null;
    target.mInfoEdit = null;

    // The listener is cleared so the view no longer holds a reference back to the activity through
    // target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
