/*
 * Looks up the fragment's views by id inside a given root view, stores them in the fragment's
 * fields, and forwards clicks on the select-tag and toolbar-search images to the fragment's
 * onViewClicked. The constructor does all binding at once, and unbind reverses it by nulling those
 * fields and detaching both click listeners. The two clickable views are kept here so their
 * listeners can still be removed after the fragment's fields are cleared. Unbind may run only once
 * per binding; a second call throws.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class HomeLessonFragment_ViewBinding implements Unbinder {
  private HomeLessonFragment target;

  /**
   * Held apart from the fragment's own field so unbind can remove this view's listener.
   */
  private View selectTagView;

  private View toolbarSearchView;

  public HomeLessonFragment_ViewBinding(final HomeLessonFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.home_lesson_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.home_lesson_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLomeLessonTagTop = Utils.findRequiredViewAsType(source, R.id.home_lesson_tag_top, "field 'mLomeLessonTagTop'", RecyclerView.class);
    // Fetched as a plain View first because the same view is both cast into a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.home_lesson_select_tag, "field 'mHomeLessonSelectTag' and method 'onViewClicked'");
    target.mHomeLessonSelectTag = Utils.castView(view, R.id.home_lesson_select_tag, "field 'mHomeLessonSelectTag'", ImageView.class);
    selectTagView = view;
    // Debounced, so rapid repeated taps are not each forwarded; both images share onViewClicked,
    // which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLessonRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_lesson_recyclerview, "field 'mLessonRecyclerView'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.home_lesson_loading, "field 'mActivityLoading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.home_lesson_toolbar_search, "field 'mHomeLessonToolbarSearch' and method 'onViewClicked'");
    target.mHomeLessonToolbarSearch = Utils.castView(view, R.id.home_lesson_toolbar_search, "field 'mHomeLessonToolbarSearch'", ImageView.class);
    toolbarSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.homeLessonDrawerlayout = Utils.findRequiredViewAsType(source, R.id.home_lesson_drawerlayout, "field 'homeLessonDrawerlayout'", LinearLayout.class);
    target.mTagRecommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_lesson_tag_recommend, "field 'mTagRecommendRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeLessonFragment target = this.target;
    // Nulling target before clearing fields makes any later unbind call fail here instead of
    // touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mLomeLessonTagTop = null;
    target.mHomeLessonSelectTag = null;
    target.mLessonRecyclerView = null;
    target.mActivityLoading = null;
    target.mHomeLessonToolbarSearch = null;
    target.homeLessonDrawerlayout = null;
    target.mTagRecommendRecyclerview = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the fragment.
    selectTagView.setOnClickListener(null);
    selectTagView = null;
    toolbarSearchView.setOnClickListener(null);
    toolbarSearchView = null;
  }
}
