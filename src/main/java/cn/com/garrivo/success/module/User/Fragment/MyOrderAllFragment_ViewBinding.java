/*
 * Assigns MyOrderAllFragment's SuperRecyclerView and LoadingLayout fields from views found under
 * the given root. No listeners are bound. unbind clears both fields, and a second call throws
 * IllegalStateException.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class MyOrderAllFragment_ViewBinding implements Unbinder {
  private MyOrderAllFragment target;

  public MyOrderAllFragment_ViewBinding(MyOrderAllFragment target, View source) {
    this.target = target;

    target.myOrderAllRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_order_all_recyclerview, "field 'myOrderAllRecyclerview'", SuperRecyclerView.class);
    // The loadingLayout field is filled from the my_order_empty_lay id, so the id, not the field
    // name, decides which view it gets.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.my_order_empty_lay, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myOrderAllRecyclerview = null;
    target.loadingLayout = null;
  }
}
