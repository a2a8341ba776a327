/*
 * Wires a RecordLiveActivity's views. Three image buttons get fields, and those three plus a
 * fourth server button send clicks to the activity's onViewClicked through debouncing listeners.
 * The constructor finds each id under a root view and throws if one is missing. unbind, allowed
 * once, nulls the three fields and detaches all four listeners.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class RecordLiveActivity_ViewBinding implements Unbinder {
  private RecordLiveActivity target;

  private View publishBbsView;

  private View commentBbsView;

  private View infoDownView;

  private View infoServerView;

  public RecordLiveActivity_ViewBinding(RecordLiveActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecordLiveActivity_ViewBinding(final RecordLiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.publish_live_bbs_btn, "field 'mPublishLiveBbsBtn' and method 'onViewClicked'");
    target.mPublishLiveBbsBtn = Utils.castView(view, R.id.publish_live_bbs_btn, "field 'mPublishLiveBbsBtn'", ImageView.class);
    publishBbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_live_bbs_btn, "field 'mCommentLiveBbsBtn' and method 'onViewClicked'");
    target.mCommentLiveBbsBtn = Utils.castView(view, R.id.comment_live_bbs_btn, "field 'mCommentLiveBbsBtn'", ImageView.class);
    commentBbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_info_down_btn, "field 'mLiveInfoDownBtn' and method 'onViewClicked'");
    target.mLiveInfoDownBtn = Utils.castView(view, R.id.live_info_down_btn, "field 'mLiveInfoDownBtn'", ImageView.class);
    infoDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The server button is bound for its click only. It is kept in infoServerView but never cast
    // or stored on the activity.
    view = Utils.findRequiredView(source, R.id.live_info_server_btn, "method 'onViewClicked'");
    infoServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecordLiveActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublishLiveBbsBtn = null;
    target.mCommentLiveBbsBtn = null;
    target.mLiveInfoDownBtn = null;

    // Removing each listener releases that view's reference to the captured activity.
    publishBbsView.setOnClickListener(null);
    publishBbsView = null;
    commentBbsView.setOnClickListener(null);
    commentBbsView = null;
    infoDownView.setOnClickListener(null);
    infoDownView = null;
    infoServerView.setOnClickListener(null);
    infoServerView = null;
  }
}
