/*
 * Assigns the four view fields of EnglishCommentPopWindows from the inflated layout, failing at
 * once if a view is missing or has the wrong type. unbind nulls those fields again and can be
 * called only once.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class EnglishCommentPopWindows_ViewBinding implements Unbinder {
  private EnglishCommentPopWindows target;

  @UiThread
  public EnglishCommentPopWindows_ViewBinding(EnglishCommentPopWindows target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted field name is used in that error message.
    target.popEnglishCommentDesc = Utils.findRequiredViewAsType(source, R.id.pop_english_comment_desc, "field 'popEnglishCommentDesc'", TextView.class);
    target.popEnglishCommentWord = Utils.findRequiredViewAsType(source, R.id.pop_english_comment_word, "field 'popEnglishCommentWord'", TextView.class);
    target.popEnglishCommentWorddesc = Utils.findRequiredViewAsType(source, R.id.pop_english_comment_worddesc, "field 'popEnglishCommentWorddesc'", TextView.class);
    target.popEnglishCommentLay = Utils.findRequiredViewAsType(source, R.id.pop_english_comment_lay, "field 'popEnglishCommentLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishCommentPopWindows target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.popEnglishCommentDesc = null;
    target.popEnglishCommentWord = null;
    target.popEnglishCommentWorddesc = null;
    target.popEnglishCommentLay = null;
  }
}
