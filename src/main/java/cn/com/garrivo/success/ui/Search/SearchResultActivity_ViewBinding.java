/*
 * Binds SearchResultActivity's views by id into its fields and routes clicks on the clear and
 * search icons to onViewClicked through debouncing listeners. unbind undoes this once: it nulls
 * the fields and detaches both listeners, and a second call throws.
 */
package cn.com.garrivo.success.ui.Search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.tabs.TabLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View strClearView;

  private View searchBtnView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches the window's decor view, so every bound id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type, and the description string
    // names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.search_result_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.search_result_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.search_result_viewpager, "field 'mViewpager'", ViewPager.class);
    target.mSearchResultEdittext = Utils.findRequiredViewAsType(source, R.id.search_result_edittext, "field 'mSearchResultEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_result_str_clear, "field 'mSearchResultStrClear' and method 'onViewClicked'");
    target.mSearchResultStrClear = Utils.castView(view, R.id.search_result_str_clear, "field 'mSearchResultStrClear'", ImageView.class);
    // Kept so unbind can detach this listener later.
    strClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_btn, "field 'mSearchResultBtn' and method 'onViewClicked'");
    target.mSearchResultBtn = Utils.castView(view, R.id.search_result_btn, "field 'mSearchResultBtn'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTablayout = null;
    target.mViewpager = null;
    target.mSearchResultEdittext = null;
    target.mSearchResultStrClear = null;
    target.mSearchResultBtn = null;

    // Detaching the listeners drops their references to the activity.
    strClearView.setOnClickListener(null);
    strClearView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
