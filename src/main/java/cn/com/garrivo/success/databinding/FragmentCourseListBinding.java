/*
 * Binds fragment_course_list, whose root is a LoadingLayout holding a SuperRecyclerView; both
 * types come from outside libraries. bind reuses the root as courseListEmptyLay, so that field and
 * getRoot return the same object. Only the recycler view is looked up and checked. inflate builds
 * the tree and then calls bind like the other bindings.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same instance as rootView, not a separate child view.
   */
  @NonNull
  public final LoadingLayout courseListEmptyLay;

  @NonNull
  public final SuperRecyclerView courseListRecyclerview;

  private FragmentCourseListBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout courseListEmptyLay,
      @NonNull SuperRecyclerView courseListRecyclerview) {
    this.rootView = rootView;
    this.courseListEmptyLay = courseListEmptyLay;
    this.courseListRecyclerview = courseListRecyclerview;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LoadingLayout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // The root view itself is the empty-state layout.
    LoadingLayout courseListEmptyLay = (LoadingLayout) rootView;

    // Only this child is searched for; because the empty layout comes from the cast above and is
    // never looked up, it cannot be reported as missing.
    SuperRecyclerView courseListRecyclerview = ViewBindings.findChildViewById(rootView, R.id.course_list_recyclerview);
    if (courseListRecyclerview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.course_list_recyclerview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is passed in both the root slot and the courseListEmptyLay slot, once cast directly
    // and once through the local.
    return new FragmentCourseListBinding((LoadingLayout) rootView, courseListEmptyLay,
        courseListRecyclerview);
  }
}
