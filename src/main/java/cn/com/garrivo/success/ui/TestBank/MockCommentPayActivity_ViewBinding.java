/*
 * Binds five views of a MockCommentPayActivity layout into the activity's fields and later clears
 * them. The constructor looks each id up under a root view and casts it to the field's type.
 * unbind drops the activity reference first and then nulls every field. Binding therefore has to
 * come before any use of those fields, and unbind may run only once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class MockCommentPayActivity_ViewBinding implements Unbinder {
  private MockCommentPayActivity target;

  /**
   * Searches the whole window's decor view, so it has to run after the activity's content view is
   * set, or the required lookups fail.
   */
  public MockCommentPayActivity_ViewBinding(MockCommentPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MockCommentPayActivity_ViewBinding(MockCommentPayActivity target, View source) {
    this.target = target;

    // A missing id throws here, and the quoted field name appears in the message, so the failure
    // names the binding that needed it.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mock_comment_pay_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mock_comment_pay_webview, "field 'mWebView'", WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.mock_comment_pay_empty_lay, "field 'loadingLayout'", LoadingLayout.class);
    target.mockCommentPayLay = Utils.findRequiredViewAsType(source, R.id.mock_comment_pay_lay, "field 'mockCommentPayLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MockCommentPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.loadingLayout = null;
    target.mockCommentPayLay = null;
  }
}
