/*
 * Binds MockRankActivity's views and sends taps on the share icon to target.onClick; unbind nulls
 * every field and detaches that listener.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class MockRankActivity_ViewBinding implements Unbinder {
  private MockRankActivity target;

  private View mockRankShareView;

  public MockRankActivity_ViewBinding(MockRankActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MockRankActivity_ViewBinding(MockRankActivity target, View source) {
    this.target = target;

    target.mTitieTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitieTv'", TextView.class);
    View view;
    // The share icon is found once, checked as an ImageView, and kept in mockRankShareView so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mock_rank_share, "field 'mockRankShare' and method 'onClick'");
    target.mockRankShare = Utils.castView(view, R.id.mock_rank_share, "field 'mockRankShare'", ImageView.class);
    mockRankShareView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mock_rank_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mock_rank_webview, "field 'mWebView'", WebView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.mock_rank_empty_lay, "field 'loadingLayout'", LoadingLayout.class);
    target.testMokaoRankLay = Utils.findRequiredViewAsType(source, R.id.test_mokao_rank_lay, "field 'testMokaoRankLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MockRankActivity target = this.target;
    // Unbinding twice throws; target is nulled first so any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitieTv = null;
    target.mockRankShare = null;
    target.mToolbar = null;
    target.mWebView = null;
    target.loadingLayout = null;
    target.testMokaoRankLay = null;

    // Removing the listener stops taps from reaching the activity after unbind, and dropping the
    // reference leaves the binding holding no view.
    mockRankShareView.setOnClickListener(null);
    mockRankShareView = null;
  }
}
