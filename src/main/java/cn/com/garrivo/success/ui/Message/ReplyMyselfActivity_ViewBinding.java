/*
 * Connects ReplyMyselfActivity's four view fields to the views with matching ids and releases them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument
 * form searches any given root. Each lookup requires the view to exist with the expected type.
 * unbind nulls the fields and the stored target, so a second call throws IllegalStateException.
 */
package cn.com.garrivo.success.ui.Message;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class ReplyMyselfActivity_ViewBinding implements Unbinder {
  private ReplyMyselfActivity target;

  public ReplyMyselfActivity_ViewBinding(ReplyMyselfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplyMyselfActivity_ViewBinding(ReplyMyselfActivity target, View source) {
    this.target = target;

    target.mReplyMyselfRecyclerview = Utils.findRequiredViewAsType(source, R.id.reply_myself_recyclerview, "field 'mReplyMyselfRecyclerview'", SuperRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.reply_myself_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ReplyMyselfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind detectable.
    this.target = null;

    target.mReplyMyselfRecyclerview = null;
    target.loadingLayout = null;
    target.mTitleTv = null;
    target.mToolbar = null;
  }
}
