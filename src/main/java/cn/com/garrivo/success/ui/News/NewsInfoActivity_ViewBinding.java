/*
 * Binds NewsInfoActivity's annotated fields to their views by resource id and routes clicks on the
 * collect, share and comment views to onViewClicked. The constructor assigns every bound field.
 * Each of the three clickable views gets a DebouncingOnClickListener and is kept in a field so
 * that unbind can detach it. unbind nulls the fields and listeners and may run only once.
 */
package cn.com.garrivo.success.ui.News;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class NewsInfoActivity_ViewBinding implements Unbinder {
  private NewsInfoActivity target;

  private View newsInfoCollectView;

  private View newsInfoShareView;

  private View newsInfoCommentView;

  public NewsInfoActivity_ViewBinding(NewsInfoActivity target) {
    // Without an explicit source view, ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewsInfoActivity_ViewBinding(final NewsInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change surfaces here at binding time.
    target.mNewsInfoCommentNum = Utils.findRequiredViewAsType(source, R.id.news_info_comment_num, "field 'mNewsInfoCommentNum'", TextView.class);
    target.mCommentNumLay = Utils.findRequiredViewAsType(source, R.id.news_info_bottom_comment_num_lay, "field 'mCommentNumLay'", RelativeLayout.class);
    // The view is kept as a plain View so unbind can remove its listener after the target field
    // has been cleared.
    view = Utils.findRequiredView(source, R.id.news_info_collect, "field 'mNewsInfoCollect' and method 'onViewClicked'");
    target.mNewsInfoCollect = Utils.castView(view, R.id.news_info_collect, "field 'mNewsInfoCollect'", LinearLayout.class);
    newsInfoCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_info_share, "field 'mNewsInfoShare' and method 'onViewClicked'");
    target.mNewsInfoShare = Utils.castView(view, R.id.news_info_share, "field 'mNewsInfoShare'", LinearLayout.class);
    newsInfoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_info_comment, "field 'mNewsInfoComment' and method 'onViewClicked'");
    target.mNewsInfoComment = Utils.castView(view, R.id.news_info_comment, "field 'mNewsInfoComment'", LinearLayout.class);
    newsInfoCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNewsInfoCollectIg = Utils.findRequiredViewAsType(source, R.id.news_info_collect_ig, "field 'mNewsInfoCollectIg'", ImageView.class);
    target.mNewInfoRecommend = Utils.findRequiredViewAsType(source, R.id.new_info_recommend, "field 'mNewInfoRecommend'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.news_info_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    NewsInfoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsInfoCommentNum = null;
    target.mCommentNumLay = null;
    target.mNewsInfoCollect = null;
    target.mNewsInfoShare = null;
    target.mNewsInfoComment = null;
    target.mNewsInfoCollectIg = null;
    target.mNewInfoRecommend = null;
    target.webView = null;

    newsInfoCollectView.setOnClickListener(null);
    newsInfoCollectView = null;
    newsInfoShareView.setOnClickListener(null);
    newsInfoShareView = null;
    newsInfoCommentView.setOnClickListener(null);
    newsInfoCommentView = null;
  }
}
