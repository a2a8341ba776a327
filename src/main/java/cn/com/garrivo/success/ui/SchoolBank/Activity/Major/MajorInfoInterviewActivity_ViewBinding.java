/*
 * Binds the interview activity's toolbar title, toolbar, result list and empty-state loading
 * layout from its view tree into the activity's fields, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may be called only once.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.Major;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class MajorInfoInterviewActivity_ViewBinding implements Unbinder {
  private MajorInfoInterviewActivity target;

  public MajorInfoInterviewActivity_ViewBinding(MajorInfoInterviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MajorInfoInterviewActivity_ViewBinding(MajorInfoInterviewActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // is of another type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.major_interview_toolbar_title, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.major_interview_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMajorInterviewList = Utils.findRequiredViewAsType(source, R.id.major_interview_list, "field 'mMajorInterviewList'", SuperRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.major_interview_nodata, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MajorInfoInterviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mMajorInterviewList = null;
    target.loadingLayout = null;
  }
}
