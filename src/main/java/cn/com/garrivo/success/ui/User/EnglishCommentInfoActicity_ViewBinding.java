/*
 * Assigns five required views from a root view to EnglishCommentInfoActicity's annotated fields.
 * unbind nulls them again and may be called only once.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class EnglishCommentInfoActicity_ViewBinding implements Unbinder {
  private EnglishCommentInfoActicity target;

  public EnglishCommentInfoActicity_ViewBinding(EnglishCommentInfoActicity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EnglishCommentInfoActicity_ViewBinding(EnglishCommentInfoActicity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is of the
    // wrong type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.englishCommentInfoShare = Utils.findRequiredViewAsType(source, R.id.english_comment_info_share, "field 'englishCommentInfoShare'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.english_comment_info_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mock_comment_webview, "field 'mWebView'", WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.english_comment_info_empty_lay, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    EnglishCommentInfoActicity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.englishCommentInfoShare = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.loadingLayout = null;
  }
}
