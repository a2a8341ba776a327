/*
 * Binds the course info fragment's views from the source view into its fields: two RecyclerViews,
 * two LinearLayouts and a NestedScrollView. unbind nulls the same five fields and refuses a second
 * call.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class CourseLiveInfoFragment_ViewBinding implements Unbinder {
  private CourseLiveInfoFragment target;

  public CourseLiveInfoFragment_ViewBinding(CourseLiveInfoFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, with the quoted field name in the
    // message. A layout that drops one of these ids therefore fails during binding.
    target.courseInfoImgsRecyclerview = Utils.findRequiredViewAsType(source, R.id.course_info_imgs_recyclerview, "field 'courseInfoImgsRecyclerview'", RecyclerView.class);
    target.courseInfoImgsLayout = Utils.findRequiredViewAsType(source, R.id.course_info_imgs_layout, "field 'courseInfoImgsLayout'", LinearLayout.class);
    target.courseInfoTeacherRecyclerview = Utils.findRequiredViewAsType(source, R.id.course_info_teacher_recyclerview, "field 'courseInfoTeacherRecyclerview'", RecyclerView.class);
    target.courseInfoTeacherLayout = Utils.findRequiredViewAsType(source, R.id.course_info_teacher_layout, "field 'courseInfoTeacherLayout'", LinearLayout.class);
    target.courseInfoPager = Utils.findRequiredViewAsType(source, R.id.course_info_pager, "field 'courseInfoPager'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CourseLiveInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first is what makes a repeated unbind throw.
    this.target = null;

    target.courseInfoImgsRecyclerview = null;
    target.courseInfoImgsLayout = null;
    target.courseInfoTeacherRecyclerview = null;
    target.courseInfoTeacherLayout = null;
    target.courseInfoPager = null;
  }
}
