/*
 * Fills BookCommentActivity's three @BindView fields by looking up each ID under a source view, by
 * default the window's decor view, and casting it to the field's type. findRequiredViewAsType
 * fails on a missing or mistyped view, and its message names the field. unbind nulls the same
 * fields and the stored target, and throws if the bindings were already cleared.
 */
package cn.com.garrivo.success.ui.Book;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BookCommentActivity_ViewBinding implements Unbinder {
  private BookCommentActivity target;

  public BookCommentActivity_ViewBinding(BookCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookCommentActivity_ViewBinding(BookCommentActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBookCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.book_comment_recyclerview, "field 'mBookCommentRecyclerview'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    BookCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mBookCommentRecyclerview = null;
  }
}
