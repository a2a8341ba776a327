/*
 * Butter Knife binding for SearchMajorFragment. It assigns the search EditText and the result
 * RecyclerView and forwards taps on cancel_search to onClick(View). unbind clears those references
 * once.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SearchMajorFragment_ViewBinding implements Unbinder {
  private SearchMajorFragment target;

  /**
   * Held only so unbind can detach the cancel listener.
   */
  private View view2131231049;

  public SearchMajorFragment_ViewBinding(final SearchMajorFragment target, View source) {
    this.target = target;

    View view;
    target.searchMajorEt = Utils.findRequiredViewAsType(source, R.id.search_major_et, "field 'searchMajorEt'", EditText.class);
    target.majorSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.major_search_recyclerView, "field 'majorSearchRecyclerView'", RecyclerView.class);
    // The lookup throws if cancel_search is missing from source, and the description string labels
    // that failure.
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'onClick'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMajorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind throw at the check above.
    this.target = null;

    target.searchMajorEt = null;
    target.majorSearchRecyclerView = null;

    view2131231049.setOnClickListener(null);
    view2131231049 = null;
  }
}
