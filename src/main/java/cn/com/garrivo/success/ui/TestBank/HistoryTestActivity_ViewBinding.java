/*
 * Connects a HistoryTestActivity to its layout. The constructor finds the list, loading layout,
 * toolbar title, toolbar and subject switcher by id under a root view and stores them in the
 * activity's fields. It also gives the switcher a click listener. unbind nulls those fields and
 * detaches the listener, and it may run only once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class HistoryTestActivity_ViewBinding implements Unbinder {
  private HistoryTestActivity target;

  /**
   * Held here so that unbind can detach the listener after the activity's own field has been
   * cleared.
   */
  private View historyInfoToolbarProView;

  public HistoryTestActivity_ViewBinding(HistoryTestActivity target) {
    // Searches the whole window, using the decor view as root.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryTestActivity_ViewBinding(final HistoryTestActivity target, View source) {
    this.target = target;

    View view;
    target.mHistoryTestRecyclerview = Utils.findRequiredViewAsType(source, R.id.history_test_recyclerview, "field 'mHistoryTestRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.history_test_list_loading, "field 'mActivityLoading'", LoadingLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.history_info_toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.history_info_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.history_info_toolbar_pro, "field 'historyInfoToolbarPro' and method 'onViewClicked'");
    target.historyInfoToolbarPro = Utils.castView(view, R.id.history_info_toolbar_pro, "field 'historyInfoToolbarPro'", TextView.class);
    historyInfoToolbarProView = view;
    // Rapid repeated taps are filtered by the debouncing listener. The activity's onViewClicked
    // takes no view argument, since only this view triggers it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryTestActivity target = this.target;
    // target is cleared first, so a second call fails here rather than calling a method on the
    // null listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryTestRecyclerview = null;
    target.mActivityLoading = null;
    target.mTitleTv = null;
    target.mToolbar = null;
    target.historyInfoToolbarPro = null;

    historyInfoToolbarProView.setOnClickListener(null);
    historyInfoToolbarProView = null;
  }
}
