/*
 * Binds ReplyInfoActivity's title text, toolbar, reply recycler view and loading layout from a
 * view tree, and nulls them all on unbind. It is built either with an explicit root view or with
 * the activity window's decor view.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class ReplyInfoActivity_ViewBinding implements Unbinder {
  private ReplyInfoActivity target;

  public ReplyInfoActivity_ViewBinding(ReplyInfoActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyInfoActivity_ViewBinding(ReplyInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with its field description if the id is absent from the layout or the view
    // has another type.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTV'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mReplyInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.reply_info_recyclerview, "field 'mReplyInfoRecyclerview'", SuperRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.reply_info_loadlay, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ReplyInfoActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mToolbar = null;
    target.mReplyInfoRecyclerview = null;
    target.loadingLayout = null;
  }
}
