/*
 * Binds a download-detail activity's views and wires two clickable TextViews to the activity's
 * onClick. The constructor stores nine views directly on the target; for the two clickable ones it
 * also keeps the raw View here and attaches a debouncing listener. unbind nulls every target field
 * and then removes both listeners through the kept Views, so it relies on the constructor having
 * completed.
 */
package cn.com.garrivo.success.module.Study.Activty;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class DownInfoActivity_ViewBinding implements Unbinder {
  private DownInfoActivity target;

  /**
   * Kept only so unbind can detach the listener after the target's field has been nulled.
   */
  private View myDownManageView;

  private View downInfoMoreView;

  public DownInfoActivity_ViewBinding(DownInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public DownInfoActivity_ViewBinding(final DownInfoActivity target, View source) {
    this.target = target;

    View view;
    target.downInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.down_info_recyclerview, "field 'downInfoRecyclerview'", RecyclerView.class);
    target.titleToolbarTv = Utils.findRequiredViewAsType(source, R.id.title_toolbar_tv, "field 'titleToolbarTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.courseInfoTitle = Utils.findRequiredViewAsType(source, R.id.course_info_title, "field 'courseInfoTitle'", TextView.class);
    target.courseHour = Utils.findRequiredViewAsType(source, R.id.course_hour, "field 'courseHour'", TextView.class);
    target.courseOutTime = Utils.findRequiredViewAsType(source, R.id.course_out_time, "field 'courseOutTime'", TextView.class);
    target.courseInfoProgress = Utils.findRequiredViewAsType(source, R.id.course_info_progress, "field 'courseInfoProgress'", TextView.class);
    target.downInfoCourseNum = Utils.findRequiredViewAsType(source, R.id.down_info_course_num, "field 'downInfoCourseNum'", TextView.class);
    target.downInfoCourseFilesize = Utils.findRequiredViewAsType(source, R.id.down_info_course_filesize, "field 'downInfoCourseFilesize'", TextView.class);
    // The lookup is split into findRequiredView and castView so the untyped View can be kept for
    // the listener while the field receives the typed TextView.
    view = Utils.findRequiredView(source, R.id.my_down_manage, "field 'myDownManage' and method 'onClick'");
    target.myDownManage = Utils.castView(view, R.id.my_down_manage, "field 'myDownManage'", TextView.class);
    myDownManageView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view to the same onClick, which must tell them apart by
        // the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_info_more, "field 'downInfoMore' and method 'onClick'");
    target.downInfoMore = Utils.castView(view, R.id.down_info_more, "field 'downInfoMore'", TextView.class);
    downInfoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downInfoRecyclerview = null;
    target.titleToolbarTv = null;
    target.mToolbar = null;
    target.courseInfoTitle = null;
    target.courseHour = null;
    target.courseOutTime = null;
    target.courseInfoProgress = null;
    target.downInfoCourseNum = null;
    target.downInfoCourseFilesize = null;
    target.myDownManage = null;
    target.downInfoMore = null;

    // Removing the listener stops the view from referencing the anonymous class, which in turn
    // holds the activity.
    myDownManageView.setOnClickListener(null);
    myDownManageView = null;
    downInfoMoreView.setOnClickListener(null);
    downInfoMoreView = null;
  }
}
