/*
 * Looks up the views of a CourseListActivity layout and stores them in the activity's fields,
 * using ButterKnife's Unbinder contract. It also routes clicks on the two image views
 * home_lesson_select_tag and home_lesson_toolbar_search to the activity's onViewClicked. The
 * binder keeps its own references to those two clicked views so that unbind can detach their
 * listeners. unbind nulls every bound field, and it may run only once per binder.
 */
package cn.com.garrivo.success.ui.Lesson;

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

public class CourseListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value marks the bindings as already cleared.
   */
  private CourseListActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View viewHomeLessonSelectTag;

  private View viewHomeLessonToolbarSearch;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups below will throw.
   */
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseListActivity_ViewBinding(final CourseListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.home_lesson_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.home_lesson_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLomeLessonTagTop = Utils.findRequiredViewAsType(source, R.id.home_lesson_tag_top, "field 'mLomeLessonTagTop'", RecyclerView.class);
    // Fetched as a plain View first, so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.home_lesson_select_tag, "field 'mHomeLessonSelectTag' and method 'onViewClicked'");
    target.mHomeLessonSelectTag = Utils.castView(view, R.id.home_lesson_select_tag, "field 'mHomeLessonSelectTag'", ImageView.class);
    viewHomeLessonSelectTag = view;
    // The debouncing listener ignores rapid repeat clicks. Both clickable views call the same
    // onViewClicked, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLessonRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_lesson_recyclerview, "field 'mLessonRecyclerView'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.home_lesson_loading, "field 'mActivityLoading'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.home_lesson_toolbar_search, "field 'mHomeLessonToolbarSearch' and method 'onViewClicked'");
    target.mHomeLessonToolbarSearch = Utils.castView(view, R.id.home_lesson_toolbar_search, "field 'mHomeLessonToolbarSearch'", ImageView.class);
    viewHomeLessonToolbarSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeLessonDrawerlayout = Utils.findRequiredViewAsType(source, R.id.home_lesson_drawerlayout, "field 'homeLessonDrawerlayout'", LinearLayout.class);
    target.mTagRecommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_lesson_tag_recommend, "field 'mTagRecommendRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseListActivity target = this.target;
    // A second call to unbind fails here rather than silently doing nothing.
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

    // Detaching the listeners drops the anonymous classes that capture the activity, so they no
    // longer hold it after unbind.
    viewHomeLessonSelectTag.setOnClickListener(null);
    viewHomeLessonSelectTag = null;
    viewHomeLessonToolbarSearch.setOnClickListener(null);
    viewHomeLessonToolbarSearch = null;
  }
}
