/*
 * Finds the views of a course detail screen under a root view, writes them into
 * CourseInfoActivity's fields and routes clicks from six of them to the activity's onViewClicked.
 * The constructor does all the lookups and attaches the listeners. unbind clears the activity's
 * fields and detaches those listeners. The target and the six clickable views are the state the
 * two methods share. Create one binding per activity and unbind it exactly once; a missing id or a
 * view of the wrong type throws while the binding is being built.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class CourseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private CourseInfoActivity target;

  /**
   * This and the five similar fields exist so unbind can reach each clickable view and remove its
   * listener.
   */
  private View viewPublishCourseBbsBtn;

  private View viewCommentCourseBbsBtn;

  private View viewDownCourseBtn;

  private View viewVideoMobileContent;

  private View viewCourseInfoMobileShare;

  private View viewCourseInfoMobileBack;

  public CourseInfoActivity_ViewBinding(CourseInfoActivity target) {
    // Looks views up under the window's decor view, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CourseInfoActivity_ViewBinding(final CourseInfoActivity target, View source) {
    this.target = target;

    // Holds each clickable view between lookup, cast, storage and listener setup.
    View view;
    // Throws if the id is absent under source; the text is used only in that error message.
    view = Utils.findRequiredView(source, R.id.publish_course_bbs_btn, "field 'mPublishCourseBbsBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.mPublishCourseBbsBtn = Utils.castView(view, R.id.publish_course_bbs_btn, "field 'mPublishCourseBbsBtn'", ImageView.class);
    viewPublishCourseBbsBtn = view;
    // The debouncing listener skips a click that comes before the main thread has re-enabled
    // clicking; the flag is shared across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view on this screen goes to the same method, so the activity must branch
        // on v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_course_bbs_btn, "field 'mCommentCourseBbsBtn' and method 'onViewClicked'");
    target.mCommentCourseBbsBtn = Utils.castView(view, R.id.comment_course_bbs_btn, "field 'mCommentCourseBbsBtn'", ImageView.class);
    viewCommentCourseBbsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_info_down_btn, "field 'mDownCourseBtn' and method 'onViewClicked'");
    target.mDownCourseBtn = Utils.castView(view, R.id.course_info_down_btn, "field 'mDownCourseBtn'", ImageView.class);
    viewDownCourseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener are just looked up and checked for type.
    target.mCourseInfoPartnerLay = Utils.findRequiredViewAsType(source, R.id.course_info_partner_lay, "field 'mCourseInfoPartnerLay'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.video_mobile_content, "field 'mVideoMobileContent' and method 'onViewClicked'");
    target.mVideoMobileContent = Utils.castView(view, R.id.video_mobile_content, "field 'mVideoMobileContent'", ImageView.class);
    viewVideoMobileContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; it gets no click handling from this binding.
    target.mVideoMobileRetry = Utils.findRequiredViewAsType(source, R.id.video_mobile_retry, "field 'mVideoMobileRetry'", TextView.class);
    target.mVideoMobileLayout = Utils.findRequiredViewAsType(source, R.id.video_mobile_layout, "field 'mVideoMobileLayout'", RelativeLayout.class);
    target.mCourseLoadFragment = Utils.findRequiredViewAsType(source, R.id.course_load_fragment, "field 'mCourseLoadFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.course_info_mobile_share, "field 'mCourseInfoMobileShare' and method 'onViewClicked'");
    target.mCourseInfoMobileShare = Utils.castView(view, R.id.course_info_mobile_share, "field 'mCourseInfoMobileShare'", ImageView.class);
    viewCourseInfoMobileShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_info_mobile_back, "field 'mCourseInfoMobileBack' and method 'onViewClicked'");
    target.mCourseInfoMobileBack = Utils.castView(view, R.id.course_info_mobile_back, "field 'mCourseInfoMobileBack'", ImageView.class);
    viewCourseInfoMobileBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CourseInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding the view tree after unbinding.
    target.mPublishCourseBbsBtn = null;
    target.mCommentCourseBbsBtn = null;
    target.mDownCourseBtn = null;
    target.mCourseInfoPartnerLay = null;
    target.mVideoMobileContent = null;
    target.mVideoMobileRetry = null;
    target.mVideoMobileLayout = null;
    target.mCourseLoadFragment = null;
    target.mCourseInfoMobileShare = null;
    target.mCourseInfoMobileBack = null;

    // The listeners are cleared because each one holds the activity, which would otherwise stay
    // reachable from the views.
    viewPublishCourseBbsBtn.setOnClickListener(null);
    viewPublishCourseBbsBtn = null;
    viewCommentCourseBbsBtn.setOnClickListener(null);
    viewCommentCourseBbsBtn = null;
    viewDownCourseBtn.setOnClickListener(null);
    viewDownCourseBtn = null;
    viewVideoMobileContent.setOnClickListener(null);
    viewVideoMobileContent = null;
    viewCourseInfoMobileShare.setOnClickListener(null);
    viewCourseInfoMobileShare = null;
    viewCourseInfoMobileBack.setOnClickListener(null);
    viewCourseInfoMobileBack = null;
  }
}
