/*
 * Binds MockSuccessActivity's title, toolbar, description, QR image and button fields to views in
 * a layout tree, and routes the button's clicks to the activity's onClick. unbind nulls those
 * fields, detaches the listener and may run only once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MockSuccessActivity_ViewBinding implements Unbinder {
  private MockSuccessActivity target;

  private View mockSuccessBtnView;

  public MockSuccessActivity_ViewBinding(MockSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MockSuccessActivity_ViewBinding(final MockSuccessActivity target, View source) {
    this.target = target;

    // Uses the same tille_toolbar_tv and toolbar ids that the score share binding reads, but
    // assigns them to fields with different names.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mockSuccessDesc = Utils.findRequiredViewAsType(source, R.id.mock_success_desc, "field 'mockSuccessDesc'", TextView.class);
    target.mockSuccessQr = Utils.findRequiredViewAsType(source, R.id.mock_success_qr, "field 'mockSuccessQr'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.mock_success_btn, "field 'mockSuccessBtn' and method 'onClick'");
    target.mockSuccessBtn = Utils.castView(view, R.id.mock_success_btn, "field 'mockSuccessBtn'", TextView.class);
    // Stored so unbind can detach the listener after mockSuccessBtn has been nulled.
    mockSuccessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MockSuccessActivity target = this.target;
    // Throws on a repeated call, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mockSuccessDesc = null;
    target.mockSuccessQr = null;
    target.mockSuccessBtn = null;

    mockSuccessBtnView.setOnClickListener(null);
    mockSuccessBtnView = null;
  }
}
