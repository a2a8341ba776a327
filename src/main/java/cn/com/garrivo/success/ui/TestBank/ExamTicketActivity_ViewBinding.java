/*
 * Assigns ExamTicketActivity's title text, toolbar and WebView from a root view, by default the
 * window's decor view, and clears them again on unbind. No click listeners are set, so unbinding
 * only nulls the fields.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ExamTicketActivity_ViewBinding implements Unbinder {
  private ExamTicketActivity target;

  public ExamTicketActivity_ViewBinding(ExamTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamTicketActivity_ViewBinding(ExamTicketActivity target, View source) {
    this.target = target;

    target.mTittleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTittleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.examTicketWebview = Utils.findRequiredViewAsType(source, R.id.exam_ticket_webview, "field 'examTicketWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException rather than
    // silently doing nothing.
    ExamTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTittleTv = null;
    target.mToolbar = null;
    target.examTicketWebview = null;
  }
}
