/*
 * Binds the English-comment screen's four views to the activity's fields and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each required view by id and casts it to its field's type. unbind nulls the same four fields.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class MyEnglishCommentActicity_ViewBinding implements Unbinder {
  private MyEnglishCommentActicity target;

  public MyEnglishCommentActicity_ViewBinding(MyEnglishCommentActicity target) {
    // Uses the whole window as the search root, so the content view must be set before this runs
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyEnglishCommentActicity_ViewBinding(MyEnglishCommentActicity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.myEnglishCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_english_comment_recyclerview, "field 'myEnglishCommentRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.my_english_comment_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyEnglishCommentActicity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.myEnglishCommentRecyclerview = null;
    target.mActivityLoading = null;
  }
}
