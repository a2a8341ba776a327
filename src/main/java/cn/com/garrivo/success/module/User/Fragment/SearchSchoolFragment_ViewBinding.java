/*
 * Butter Knife binding for SearchSchoolFragment. It assigns the school search EditText and the
 * result RecyclerView, wires cancel_search to the fragment, and unbind releases those references.
 * unbind may be called only once.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SearchSchoolFragment_ViewBinding implements Unbinder {
  private SearchSchoolFragment target;

  private View view2131231049;

  public SearchSchoolFragment_ViewBinding(final SearchSchoolFragment target, View source) {
    this.target = target;

    View view;
    target.searchSchoolEt = Utils.findRequiredViewAsType(source, R.id.search_school_et, "field 'searchSchoolEt'", EditText.class);
    target.schoolSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.school_search_recyclerView, "field 'schoolSearchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_search, "method 'onClick'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the major-search binding, this calls the no-argument onClick, so the fragment is
        // not told which view was tapped.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchSchoolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchSchoolEt = null;
    target.schoolSearchRecyclerView = null;

    // Removing the listener drops its captured reference to target, so the view no longer keeps
    // the fragment reachable.
    view2131231049.setOnClickListener(null);
    view2131231049 = null;
  }
}
