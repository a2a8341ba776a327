/*
 * Looks up the four views of TestCollectSubjectActivity by id and stores them in its fields,
 * checking that each one exists and has the expected type. unbind sets those fields back to null,
 * and it can run only once.
 */
package cn.com.garrivo.success.ui.TestBank.ScanTest;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class TestCollectSubjectActivity_ViewBinding implements Unbinder {
  private TestCollectSubjectActivity target;

  public TestCollectSubjectActivity_ViewBinding(TestCollectSubjectActivity target) {
    // Searches the window's decor view, so this only works after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TestCollectSubjectActivity_ViewBinding(TestCollectSubjectActivity target, View source) {
    this.target = target;

    // The description string names the field and appears in the exception thrown when the view is
    // missing or has the wrong type.
    target.mTitileTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitileTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.testCollectSubjectRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_collect_subject_recyclerview, "field 'testCollectSubjectRecyclerview'", SuperRecyclerView.class);
    target.testCollectSubjectLoading = Utils.findRequiredViewAsType(source, R.id.test_collect_subject_loading, "field 'testCollectSubjectLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    TestCollectSubjectActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call reaches the exception above.
    this.target = null;

    target.mTitileTv = null;
    target.mToolbar = null;
    target.testCollectSubjectRecyclerview = null;
    target.testCollectSubjectLoading = null;
  }
}
