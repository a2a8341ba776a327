/*
 * Connects CourseLiveActivity's view fields to views found by id under a root view, and sends
 * clicks on five of those views to the activity's single onClick method. Binding must run after
 * the activity's layout is in place. Every lookup is required, so an absent id or a view of the
 * wrong class stops binding with an exception that names the field. unbind reverses the work: it
 * clears every bound field on the activity, detaches the five listeners, and may be called only
 * once per binder.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseLiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is also how a second unbind call is
   * detected.
   */
  private CourseLiveActivity target;

  /**
   * These click-target views are kept only so unbind can remove their listeners. Each anonymous
   * listener captures the activity, so a listener left attached would keep the activity reachable
   * from its view.
   */
  private View livingPlayerFullView;
  private View courseShapeIconView;
  private View livingPlayerFullBackView;
  private View liveMainErrorRefreshView;
  private View liveBottomPdfIvView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * the content view must already be set or the required lookups fail.
   */
  public CourseLiveActivity_ViewBinding(CourseLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseLiveActivity_ViewBinding(final CourseLiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable id. The view is looked up untyped first so the same instance can
    // be cast into the field and also given a listener.
    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.livingVideoMain = Utils.findRequiredViewAsType(source, R.id.living_video_main, "field 'livingVideoMain'", TXCloudVideoView.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.living_player_fragment, "field 'viewLayout'", RelativeLayout.class);
    target.courseLiveTablayout = Utils.findRequiredViewAsType(source, R.id.course_live_tablayout, "field 'courseLiveTablayout'", MagicIndicator.class);
    target.courseLiveViewpager = Utils.findRequiredViewAsType(source, R.id.course_live_viewpager, "field 'courseLiveViewpager'", ViewPager.class);
    target.mVideoLoading = Utils.findRequiredViewAsType(source, R.id.living_video_loading, "field 'mVideoLoading'", AVLoadingIndicatorView.class);
    target.mMainThumb = Utils.findRequiredViewAsType(source, R.id.live_main_video_thumb, "field 'mMainThumb'", ImageView.class);
    // The description names both the field and onClick, so a failed lookup points at both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.living_player_full, "field 'livingPlayerFull' and method 'onClick'");
    target.livingPlayerFull = Utils.castView(view, R.id.living_player_full, "field 'livingPlayerFull'", ImageView.class);
    livingPlayerFullView = view;
    // The debouncing base class ignores clicks that follow each other too quickly, then forwards
    // the clicked view. All five listeners call the same onClick, so onClick must tell its senders
    // apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_shape_icon, "field 'courseShapeIcon' and method 'onClick'");
    target.courseShapeIcon = Utils.castView(view, R.id.course_shape_icon, "field 'courseShapeIcon'", ImageView.class);
    courseShapeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLiveParnetLay = Utils.findRequiredViewAsType(source, R.id.living_lay, "field 'mLiveParnetLay'", LinearLayout.class);
    target.livePlayerBottomLay = Utils.findRequiredViewAsType(source, R.id.live_player_bottom_lay, "field 'livePlayerBottomLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.living_player_full_back, "field 'livingPlayerFullBack' and method 'onClick'");
    target.livingPlayerFullBack = Utils.castView(view, R.id.living_player_full_back, "field 'livingPlayerFullBack'", ImageView.class);
    livingPlayerFullBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.livePlayerTopLay = Utils.findRequiredViewAsType(source, R.id.live_player_top_lay, "field 'livePlayerTopLay'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view class is accepted at this id.
    target.toolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'toolbarLine'");
    target.liveMainVideoThumbLay = Utils.findRequiredViewAsType(source, R.id.live_main_video_thumb_lay, "field 'liveMainVideoThumbLay'", RelativeLayout.class);
    target.liveMainErrorThumb = Utils.findRequiredViewAsType(source, R.id.live_main_error_thumb, "field 'liveMainErrorThumb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_main_error_refresh, "field 'liveMainErrorRefresh' and method 'onClick'");
    target.liveMainErrorRefresh = Utils.castView(view, R.id.live_main_error_refresh, "field 'liveMainErrorRefresh'", TextView.class);
    liveMainErrorRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liveMainVideoErrorLay = Utils.findRequiredViewAsType(source, R.id.live_main_video_error_lay, "field 'liveMainVideoErrorLay'", RelativeLayout.class);
    target.liveMainErrorTitle = Utils.findRequiredViewAsType(source, R.id.live_main_error_title, "field 'liveMainErrorTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_bottom_pdf_iv, "field 'liveBottomPdfIv' and method 'onClick'");
    target.liveBottomPdfIv = Utils.castView(view, R.id.live_bottom_pdf_iv, "field 'liveBottomPdfIv'", ImageView.class);
    liveBottomPdfIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseLiveActivity target = this.target;
    // Catches a repeated call; without this check a second call would fail later on the null
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds its views, and any code that reads
    // them after unbind gets null.
    target.mTitleTv = null;
    target.mToolbar = null;
    target.livingVideoMain = null;
    target.viewLayout = null;
    target.courseLiveTablayout = null;
    target.courseLiveViewpager = null;
    target.mVideoLoading = null;
    target.mMainThumb = null;
    target.livingPlayerFull = null;
    target.courseShapeIcon = null;
    target.mLiveParnetLay = null;
    target.livePlayerBottomLay = null;
    target.livingPlayerFullBack = null;
    target.livePlayerTopLay = null;
    target.toolbarLine = null;
    target.liveMainVideoThumbLay = null;
    target.liveMainErrorThumb = null;
    target.liveMainErrorRefresh = null;
    target.liveMainVideoErrorLay = null;
    target.liveMainErrorTitle = null;
    target.liveBottomPdfIv = null;

    // Removing each listener ends the view's hold on the activity through the captured target; the
    // binder's own reference is then cleared as well.
    livingPlayerFullView.setOnClickListener(null);
    livingPlayerFullView = null;
    courseShapeIconView.setOnClickListener(null);
    courseShapeIconView = null;
    livingPlayerFullBackView.setOnClickListener(null);
    livingPlayerFullBackView = null;
    liveMainErrorRefreshView.setOnClickListener(null);
    liveMainErrorRefreshView = null;
    liveBottomPdfIvView.setOnClickListener(null);
    liveBottomPdfIvView = null;
  }
}
