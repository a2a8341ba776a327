/*
 * Connects a course-details screen to its inflated layout by finding each required view by id,
 * storing it in a field of the screen, and attaching click handling to ten of those views. The
 * constructor does all the lookups and listener wiring, and unbind later reverses it. Every click
 * listener calls the same single handler on the screen with the clicked view, so the screen must
 * tell clicks apart itself, most plausibly by view id. The binding holds the screen and the
 * clickable views until unbind runs. Unbind may run only once.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * As an Unbinder, the screen can keep this object and call unbind when its views should no longer
 * be referenced, for example when it is destroyed.
 */
public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and so marks the bindings as
   * cleared.
   */
  private CourseDetailsActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener. The screen's
   * own fields are nulled before that happens, so these fields are the only way left to reach the
   * views.
   */
  private View backBtnView;

  private View shareBtnView;

  private View toolbarBackBtnView;

  private View lookMoreLayView;

  private View toolbarShareBtnView;

  private View collectLayView;

  private View joinTvView;

  private View thumbPlayView;

  private View serverLayView;

  private View commentLookMoreLayView;

  /**
   * Searches the whole window's decor view. This works only after the screen has set its content
   * view, otherwise the required lookups fail.
   */
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so a layout without any one of these ids stops construction with an
   * exception. The quoted field name in each lookup identifies which binding failed.
   */
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the given class in one step. A view of the wrong type fails
    // here rather than later when the screen uses the field.
    target.mCourseInfoThumb = Utils.findRequiredViewAsType(source, R.id.course_info_thumb, "field 'mCourseInfoThumb'", ImageView.class);
    target.mCourseInfoAppbarlayout = Utils.findRequiredViewAsType(source, R.id.course_info_appbarlayout, "field 'mCourseInfoAppbarlayout'", AppBarLayout.class);
    // Clickable views are looked up untyped first so the same reference can be stored, given a
    // listener and cast. The description names both the field and the method, so an error says
    // which binding needs the view.
    view = Utils.findRequiredView(source, R.id.course_info_back_btn, "field 'courseInfoBackBtn' and method 'onViewClicked'");
    // Casts the already-found view. The id is passed again only so an error can name it.
    target.courseInfoBackBtn = Utils.castView(view, R.id.course_info_back_btn, "field 'courseInfoBackBtn'", ImageButton.class);
    // Kept so unbind can detach the listener registered on the next line.
    backBtnView = view;
    // The debouncing listener ignores a click that arrives too soon after an earlier debounced
    // click, so a fast double tap does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself so one handler can serve all ten clickable views.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_info_share_btn, "field 'courseInfoShareBtn' and method 'onViewClicked'");
    target.courseInfoShareBtn = Utils.castView(view, R.id.course_info_share_btn, "field 'courseInfoShareBtn'", ImageButton.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_info_toolbar_back_btn, "field 'courseInfoToolbarBackBtn' and method 'onViewClicked'");
    target.courseInfoToolbarBackBtn = Utils.castView(view, R.id.course_info_toolbar_back_btn, "field 'courseInfoToolbarBackBtn'", ImageView.class);
    toolbarBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.courseInfoToolbar = Utils.findRequiredViewAsType(source, R.id.course_info_toolbar, "field 'courseInfoToolbar'", Toolbar.class);
    target.mCourseDetailCateRecyclerview = Utils.findRequiredViewAsType(source, R.id.course_detail_cate_recyclerview, "field 'mCourseDetailCateRecyclerview'", SuperRecyclerView.class);
    // The "look more" catalogue row is clickable, while the "look no more" row bound later is only
    // stored, with no listener.
    view = Utils.findRequiredView(source, R.id.course_detail_look_more_lay, "field 'mCourseDetailLookMoreLay' and method 'onViewClicked'");
    target.mCourseDetailLookMoreLay = Utils.castView(view, R.id.course_detail_look_more_lay, "field 'mCourseDetailLookMoreLay'", RelativeLayout.class);
    lookMoreLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_info_toolbar_share_btn, "field 'courseInfoToolbarShareBtn' and method 'onViewClicked'");
    target.courseInfoToolbarShareBtn = Utils.castView(view, R.id.course_info_toolbar_share_btn, "field 'courseInfoToolbarShareBtn'", ImageButton.class);
    toolbarShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mCourseDetailTablayout = Utils.findRequiredViewAsType(source, R.id.course_detail_tablayout, "field 'mCourseDetailTablayout'", TabLayout.class);
    target.mCourseDetailInfoLay = Utils.findRequiredViewAsType(source, R.id.course_detail_info_lay, "field 'mCourseDetailInfoLay'", LinearLayout.class);
    target.mCourseDetailTeacherLay = Utils.findRequiredViewAsType(source, R.id.course_detail_teacher_lay, "field 'mCourseDetailTeacherLay'", LinearLayout.class);
    target.mCourseDetailIntroduceLay = Utils.findRequiredViewAsType(source, R.id.course_detail_introduce_lay, "field 'mCourseDetailIntroduceLay'", LinearLayout.class);
    target.mCourseDetailCateLay = Utils.findRequiredViewAsType(source, R.id.course_detail_cate_lay, "field 'mCourseDetailCateLay'", LinearLayout.class);
    target.mCourseDetailScrollview = Utils.findRequiredViewAsType(source, R.id.course_detail_scrollview, "field 'mCourseDetailScrollview'", NestedScrollView.class);
    // The collect icon is bound without a listener. Clicks are handled on its enclosing collect
    // layout, bound next.
    target.courseInfoCollectIg = Utils.findRequiredViewAsType(source, R.id.course_info_collect_ig, "field 'courseInfoCollectIg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.course_info_collect_lay, "field 'courseInfoCollectLay' and method 'onViewClicked'");
    target.courseInfoCollectLay = Utils.castView(view, R.id.course_info_collect_lay, "field 'courseInfoCollectLay'", LinearLayout.class);
    collectLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_info_join_tv, "field 'courseInfoJoinTv' and method 'onViewClicked'");
    target.courseInfoJoinTv = Utils.castView(view, R.id.course_info_join_tv, "field 'courseInfoJoinTv'", TextView.class);
    joinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The play overlay on the thumbnail has its own listener, separate from the thumbnail image
    // bound first, which has none.
    view = Utils.findRequiredView(source, R.id.course_thumb_play, "field 'mCourseThumbPlay' and method 'onViewClicked'");
    target.mCourseThumbPlay = Utils.castView(view, R.id.course_thumb_play, "field 'mCourseThumbPlay'", ImageView.class);
    thumbPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_info_server_lay, "field 'courseInfoServerLay' and method 'onViewClicked'");
    target.courseInfoServerLay = Utils.castView(view, R.id.course_info_server_lay, "field 'courseInfoServerLay'", LinearLayout.class);
    serverLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The server child layout and title are stored for display only. Only the outer server layout
    // received a click listener above.
    target.courseInfoServerChildLay = Utils.findRequiredViewAsType(source, R.id.course_info_server_child_lay, "field 'courseInfoServerChildLay'", RelativeLayout.class);
    target.courseInfoServerTitle = Utils.findRequiredViewAsType(source, R.id.course_info_server_title, "field 'courseInfoServerTitle'", TextView.class);
    target.courseDetailLookNoMoreLay = Utils.findRequiredViewAsType(source, R.id.course_detail_look_no_more_lay, "field 'courseDetailLookNoMoreLay'", RelativeLayout.class);
    target.recommendCommentRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_comment_recyclerview, "field 'recommendCommentRecyclerview'", RecyclerView.class);
    target.courseDetailCommentLay = Utils.findRequiredViewAsType(source, R.id.course_detail_comment_lay, "field 'courseDetailCommentLay'", LinearLayout.class);
    // This is the tenth and last clickable view. Each view with a listener has a matching field
    // that unbind clears.
    view = Utils.findRequiredView(source, R.id.course_detail_comment_look_more_lay, "field 'courseDetailCommentLookMoreLay' and method 'onViewClicked'");
    target.courseDetailCommentLookMoreLay = Utils.castView(view, R.id.course_detail_comment_look_more_lay, "field 'courseDetailCommentLookMoreLay'", RelativeLayout.class);
    commentLookMoreLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor. It clears the screen's view fields, then detaches every click
   * listener, so neither the screen nor this binding keeps the views reachable.
   */
  @Override
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so
    // double unbinding shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, a repeated call still reports
    // that the bindings were cleared.
    this.target = null;

    // Every field the constructor assigned on the screen is reset here. A field added to the
    // constructor must also be added to this list or the screen keeps the view.
    target.mCourseInfoThumb = null;
    target.mCourseInfoAppbarlayout = null;
    target.courseInfoBackBtn = null;
    target.courseInfoShareBtn = null;
    target.courseInfoToolbarBackBtn = null;
    target.courseInfoToolbar = null;
    target.mCourseDetailCateRecyclerview = null;
    target.mCourseDetailLookMoreLay = null;
    target.courseInfoToolbarShareBtn = null;
    target.mCourseDetailTablayout = null;
    target.mCourseDetailInfoLay = null;
    target.mCourseDetailTeacherLay = null;
    target.mCourseDetailIntroduceLay = null;
    target.mCourseDetailCateLay = null;
    target.mCourseDetailScrollview = null;
    target.courseInfoCollectIg = null;
    target.courseInfoCollectLay = null;
    target.courseInfoJoinTv = null;
    target.mCourseThumbPlay = null;
    target.courseInfoServerLay = null;
    target.courseInfoServerChildLay = null;
    target.courseInfoServerTitle = null;
    target.courseDetailLookNoMoreLay = null;
    target.recommendCommentRecyclerview = null;
    target.courseDetailCommentLay = null;
    target.courseDetailCommentLookMoreLay = null;

    // Setting the listener to null drops the anonymous listener, which captured the screen. A view
    // that outlives the screen therefore no longer holds it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    toolbarBackBtnView.setOnClickListener(null);
    toolbarBackBtnView = null;
    lookMoreLayView.setOnClickListener(null);
    lookMoreLayView = null;
    toolbarShareBtnView.setOnClickListener(null);
    toolbarShareBtnView = null;
    collectLayView.setOnClickListener(null);
    collectLayView = null;
    joinTvView.setOnClickListener(null);
    joinTvView = null;
    thumbPlayView.setOnClickListener(null);
    thumbPlayView = null;
    serverLayView.setOnClickListener(null);
    serverLayView = null;
    // The last of the ten detach-and-clear pairs. These pairs match the ten clickable views one to
    // one.
    commentLookMoreLayView.setOnClickListener(null);
    commentLookMoreLayView = null;
  }
}
