/*
 * Finds the four views MyMokaoActivity uses inside a root view and assigns them to its fields,
 * failing when an id is missing or has the wrong type. The one-argument constructor searches the
 * activity window's decor view. unbind sets those fields back to null and may be called only once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class MyMokaoActivity_ViewBinding implements Unbinder {
  private MyMokaoActivity target;

  public MyMokaoActivity_ViewBinding(MyMokaoActivity target) {
    // Uses the whole window as the root, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyMokaoActivity_ViewBinding(MyMokaoActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMyMokaoRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_mokao_recyclerview, "field 'mMyMokaoRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.my_mokao_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyMokaoActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mMyMokaoRecyclerview = null;
    target.mActivityLoading = null;
  }
}
