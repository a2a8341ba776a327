/*
 * Binds SelectBbsCateActivity's title text, toolbar and category recycler view from a view tree,
 * and nulls them again on unbind. It is built either with an explicit root view or with the
 * activity window's decor view.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SelectBbsCateActivity_ViewBinding implements Unbinder {
  private SelectBbsCateActivity target;

  public SelectBbsCateActivity_ViewBinding(SelectBbsCateActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBbsCateActivity_ViewBinding(SelectBbsCateActivity target, View source) {
    this.target = target;

    // Each lookup fails with its field description if the id is absent or the view has another
    // type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.selectBbsCateRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_bbs_cate_recyclerview, "field 'selectBbsCateRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectBbsCateActivity target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.selectBbsCateRecyclerview = null;
  }
}
