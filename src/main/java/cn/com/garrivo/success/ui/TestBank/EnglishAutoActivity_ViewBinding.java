/*
 * Connects the fields of EnglishAutoActivity to its views. The constructors look up the title
 * text, toolbar, web view and loading layout by id and store them on the activity, and unbind
 * clears them again. The views must exist when the binding is created, so the activity's content
 * view has to be set first.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class EnglishAutoActivity_ViewBinding implements Unbinder {
  private EnglishAutoActivity target;

  /**
   * Uses the window's decor view as the search root, which covers the whole activity layout.
   */
  public EnglishAutoActivity_ViewBinding(EnglishAutoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnglishAutoActivity_ViewBinding(EnglishAutoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.english_comment_info_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mock_comment_webview, "field 'mWebView'", WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.english_comment_info_empty_lay, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    EnglishAutoActivity target = this.target;
    // A second unbind fails at once instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.loadingLayout = null;
  }
}
