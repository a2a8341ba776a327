/*
 * Binds CoursePlayerActivity's fields to views found by id under a root view, and sends clicks on
 * fourteen of them to the activity's single onClick method. The clickable views are five TextViews
 * and nine LinearLayouts; the rest are display fields with no listener. Binding must run after the
 * layout is set, because every lookup is required and fails with an exception that names the field
 * if the id is absent or the view has another class. unbind clears all twenty-one fields and
 * detaches the fourteen listeners, and it fails if called a second time.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class CoursePlayerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, so a repeated call is caught.
   */
  private CoursePlayerActivity target;

  /**
   * Each of these fourteen views gets a listener that captures the activity. They are held so
   * unbind can remove those listeners and drop that reference without reading the views back from
   * the activity.
   */
  private View coursePlayerRecommendView;
  private View coursePlayerTestView;
  private View coursePlayerWorkView;
  private View coursePlayerDownView;
  private View courseThumbVideoView;
  private View courseThumbLiveView;
  private View courseThumbLivedView;
  private View courseThumbLivingView;
  private View courseThumbPdfView;
  private View courseThumbQrcodeView;
  private View courseThumbTestView;
  private View courseThumbWorkView;
  private View courseThumbLockView;
  private View coursePlayerPdfView;

  /**
   * Searches the whole window from its decor view; call it only after the content view is set.
   */
  public CoursePlayerActivity_ViewBinding(CoursePlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoursePlayerActivity_ViewBinding(final CoursePlayerActivity target, View source) {
    this.target = target;

    // Holds the view just found for each clickable id, so one lookup serves both the typed field
    // and the listener.
    View view;
    target.catalogueRecyclerview = Utils.findRequiredViewAsType(source, R.id.catalogue_recyclerview, "field 'catalogueRecyclerview'", RecyclerView.class);
    // The description mentions both the field and onClick, so a failed lookup reports both uses of
    // the id.
    view = Utils.findRequiredView(source, R.id.course_player_recommend, "field 'coursePlayerRecommend' and method 'onClick'");
    target.coursePlayerRecommend = Utils.castView(view, R.id.course_player_recommend, "field 'coursePlayerRecommend'", TextView.class);
    coursePlayerRecommendView = view;
    // All fourteen listeners call the same onClick with the clicked view, so onClick has to branch
    // on which view it received, for instance by id. The debouncing base class ignores clicks that
    // follow each other too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_player_test, "field 'coursePlayerTest' and method 'onClick'");
    target.coursePlayerTest = Utils.castView(view, R.id.course_player_test, "field 'coursePlayerTest'", TextView.class);
    coursePlayerTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_player_work, "field 'coursePlayerWork' and method 'onClick'");
    target.coursePlayerWork = Utils.castView(view, R.id.course_player_work, "field 'coursePlayerWork'", TextView.class);
    coursePlayerWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_player_down, "field 'coursePlayerDown' and method 'onClick'");
    target.coursePlayerDown = Utils.castView(view, R.id.course_player_down, "field 'coursePlayerDown'", TextView.class);
    coursePlayerDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four TextViews are display-only; they are bound with a typed lookup and no listener.
    target.courseHour = Utils.findRequiredViewAsType(source, R.id.course_hour, "field 'courseHour'", TextView.class);
    target.courseOutTime = Utils.findRequiredViewAsType(source, R.id.course_out_time, "field 'courseOutTime'", TextView.class);
    target.courseInfoTitle = Utils.findRequiredViewAsType(source, R.id.course_info_title, "field 'courseInfoTitle'", TextView.class);
    target.courseInfoProgress = Utils.findRequiredViewAsType(source, R.id.course_info_progress, "field 'courseInfoProgress'", TextView.class);
    // Each of the nine fields from here on is cast to LinearLayout, so the view at each id must be
    // a LinearLayout when binding runs, or binding fails.
    view = Utils.findRequiredView(source, R.id.course_thumb_video, "field 'viewstubCourseThumbVideo' and method 'onClick'");
    target.viewstubCourseThumbVideo = Utils.castView(view, R.id.course_thumb_video, "field 'viewstubCourseThumbVideo'", LinearLayout.class);
    courseThumbVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_thumb_live, "field 'viewstubCourseThumbLive' and method 'onClick'");
    target.viewstubCourseThumbLive = Utils.castView(view, R.id.course_thumb_live, "field 'viewstubCourseThumbLive'", LinearLayout.class);
    courseThumbLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_thumb_lived, "field 'viewstubCourseThumbLived' and method 'onClick'");
    target.viewstubCourseThumbLived = Utils.castView(view, R.id.course_thumb_lived, "field 'viewstubCourseThumbLived'", LinearLayout.class);
    courseThumbLivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_thumb_living, "field 'viewstubCourseThumbLiving' and method 'onClick'");
    target.viewstubCourseThumbLiving = Utils.castView(view, R.id.course_thumb_living, "field 'viewstubCourseThumbLiving'", LinearLayout.class);
    courseThumbLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_thumb_pdf, "field 'viewstubCourseThumbPdf' and method 'onClick'");
    target.viewstubCourseThumbPdf = Utils.castView(view, R.id.course_thumb_pdf, "field 'viewstubCourseThumbPdf'", LinearLayout.class);
    courseThumbPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_thumb_qrcode, "field 'viewstubCourseThumbQrcode' and method 'onClick'");
    target.viewstubCourseThumbQrcode = Utils.castView(view, R.id.course_thumb_qrcode, "field 'viewstubCourseThumbQrcode'", LinearLayout.class);
    courseThumbQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_thumb_test, "field 'viewstubCourseThumbTest' and method 'onClick'");
    target.viewstubCourseThumbTest = Utils.castView(view, R.id.course_thumb_test, "field 'viewstubCourseThumbTest'", LinearLayout.class);
    courseThumbTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_thumb_work, "field 'viewstubCourseThumbWork' and method 'onClick'");
    target.viewstubCourseThumbWork = Utils.castView(view, R.id.course_thumb_work, "field 'viewstubCourseThumbWork'", LinearLayout.class);
    courseThumbWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_thumb_lock, "field 'viewstubCourseThumbLock' and method 'onClick'");
    target.viewstubCourseThumbLock = Utils.castView(view, R.id.course_thumb_lock, "field 'viewstubCourseThumbLock'", LinearLayout.class);
    courseThumbLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two TextViews bound without listeners; unbind clears them, but there is no listener to
    // remove.
    target.courseThumbLiveStatus = Utils.findRequiredViewAsType(source, R.id.course_thumb_live_status, "field 'courseThumbLiveStatus'", TextView.class);
    target.courseThumbLivingCate = Utils.findRequiredViewAsType(source, R.id.course_thumb_living_cate, "field 'courseThumbLivingCate'", TextView.class);
    // Lookup order matters only for which missing id is reported first, since binding stops at the
    // first failure.
    view = Utils.findRequiredView(source, R.id.course_player_pdf, "field 'coursePlayerPdf' and method 'onClick'");
    target.coursePlayerPdf = Utils.castView(view, R.id.course_player_pdf, "field 'coursePlayerPdf'", TextView.class);
    coursePlayerPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoursePlayerActivity target = this.target;
    // A second call fails here; without this check it would fail further down on a null listener
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-one bound fields, so the activity no longer holds its views and any later
    // read of them gets null.
    target.catalogueRecyclerview = null;
    target.coursePlayerRecommend = null;
    target.coursePlayerTest = null;
    target.coursePlayerWork = null;
    target.coursePlayerDown = null;
    target.courseHour = null;
    target.courseOutTime = null;
    target.courseInfoTitle = null;
    target.courseInfoProgress = null;
    target.viewstubCourseThumbVideo = null;
    target.viewstubCourseThumbLive = null;
    target.viewstubCourseThumbLived = null;
    target.viewstubCourseThumbLiving = null;
    target.viewstubCourseThumbPdf = null;
    target.viewstubCourseThumbQrcode = null;
    target.viewstubCourseThumbTest = null;
    target.viewstubCourseThumbWork = null;
    target.viewstubCourseThumbLock = null;
    target.courseThumbLiveStatus = null;
    target.courseThumbLivingCate = null;
    target.coursePlayerPdf = null;

    // Detaching each listener ends the view's hold on the activity through the captured target.
    // Clearing the field afterwards means this binder also lets the view go.
    coursePlayerRecommendView.setOnClickListener(null);
    coursePlayerRecommendView = null;
    coursePlayerTestView.setOnClickListener(null);
    coursePlayerTestView = null;
    coursePlayerWorkView.setOnClickListener(null);
    coursePlayerWorkView = null;
    coursePlayerDownView.setOnClickListener(null);
    coursePlayerDownView = null;
    courseThumbVideoView.setOnClickListener(null);
    courseThumbVideoView = null;
    courseThumbLiveView.setOnClickListener(null);
    courseThumbLiveView = null;
    courseThumbLivedView.setOnClickListener(null);
    courseThumbLivedView = null;
    courseThumbLivingView.setOnClickListener(null);
    courseThumbLivingView = null;
    courseThumbPdfView.setOnClickListener(null);
    courseThumbPdfView = null;
    courseThumbQrcodeView.setOnClickListener(null);
    courseThumbQrcodeView = null;
    courseThumbTestView.setOnClickListener(null);
    courseThumbTestView = null;
    courseThumbWorkView.setOnClickListener(null);
    courseThumbWorkView = null;
    courseThumbLockView.setOnClickListener(null);
    courseThumbLockView = null;
    coursePlayerPdfView.setOnClickListener(null);
    coursePlayerPdfView = null;
  }
}
