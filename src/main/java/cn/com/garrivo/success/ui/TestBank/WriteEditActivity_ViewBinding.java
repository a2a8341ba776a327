/*
 * Connects WriteEditActivity's annotated fields and its submit click to views found under a source
 * view. The constructors look each view up by id and cast it to the field's type. They also attach
 * a DebouncingOnClickListener to the submit view that calls onViewClicked. unbind reverses this:
 * it nulls the fields, detaches the listener and makes a second call fail.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.MathText;

public class WriteEditActivity_ViewBinding implements Unbinder {
  private WriteEditActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View viewWriteEditSubmit;

  public WriteEditActivity_ViewBinding(WriteEditActivity target) {
    // The activity form searches the whole window's decor view, so the layout must already be set,
    // as it is in onCreate after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WriteEditActivity_ViewBinding(final WriteEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.write_edit_toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.write_edit_toolbar, "field 'mToolbar'", Toolbar.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tvBody, "field 'tvBody'", MathText.class);
    target.mWriteEdittext = Utils.findRequiredViewAsType(source, R.id.write_edittext, "field 'mWriteEdittext'", EditText.class);
    // Looked up untyped first because the same view feeds both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.write_edit_submit, "field 'mWriteEditSubmit' and method 'onViewClicked'");
    target.mWriteEditSubmit = Utils.castView(view, R.id.write_edit_submit, "field 'mWriteEditSubmit'", TextView.class);
    viewWriteEditSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.writeEditImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.write_edit_img_recyclerview, "field 'writeEditImgRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WriteEditActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields and
    // listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.tvBody = null;
    target.mWriteEdittext = null;
    target.mWriteEditSubmit = null;
    target.writeEditImgRecyclerview = null;

    viewWriteEditSubmit.setOnClickListener(null);
    viewWriteEditSubmit = null;
  }
}
