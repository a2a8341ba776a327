/*
 * Binds EnglishWriteActivity's title text, toolbar, MathText and edit layout from its view tree,
 * and sends taps on the edit layout to onViewClicked through a debouncing listener. A binding is
 * meant to be unbound once: unbind clears the fields and the listener, and a second call throws.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.MathText;

public class EnglishWriteActivity_ViewBinding implements Unbinder {
  private EnglishWriteActivity target;

  /**
   * Holds the clickable layout so that unbind can detach its listener after the target's own field
   * has been cleared.
   */
  private View mWriteEditLayView;

  public EnglishWriteActivity_ViewBinding(EnglishWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnglishWriteActivity_ViewBinding(final EnglishWriteActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.writeText = Utils.findRequiredViewAsType(source, R.id.write_text, "field 'writeText'", MathText.class);
    View view;
    // findRequiredView throws if the id is not in the layout, and its message names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.write_edit_lay, "field 'mWriteEditLay' and method 'onViewClicked'");
    target.mWriteEditLay = Utils.castView(view, R.id.write_edit_lay, "field 'mWriteEditLay'", RelativeLayout.class);
    mWriteEditLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnglishWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.writeText = null;
    target.mWriteEditLay = null;

    mWriteEditLayView.setOnClickListener(null);
    mWriteEditLayView = null;
  }
}
