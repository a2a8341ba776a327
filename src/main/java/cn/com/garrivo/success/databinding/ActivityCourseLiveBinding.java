/*
 * Gives typed access to the live-course layout, which holds a TXCloudVideoView, an
 * AVLoadingIndicatorView, a Toolbar, a MagicIndicator and a ViewPager among other views. The
 * inflate methods load R.layout.activity_course_live, optionally attach it to a parent, and hand
 * the root to bind. bind resolves each child by ID in a fixed order. It either builds an instance
 * holding all of them or throws a NullPointerException naming the first ID not found. One field,
 * livingLay, is not looked up at all but is the root view itself.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCourseLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator courseLiveTablayout;

  @NonNull
  public final ViewPager courseLiveViewpager;

  @NonNull
  public final ImageView courseShapeIcon;

  @NonNull
  public final ImageView liveBottomPdfIv;

  @NonNull
  public final TextView liveMainErrorRefresh;

  @NonNull
  public final ImageView liveMainErrorThumb;

  @NonNull
  public final TextView liveMainErrorTitle;

  @NonNull
  public final RelativeLayout liveMainVideoErrorLay;

  @NonNull
  public final ImageView liveMainVideoThumb;

  @NonNull
  public final RelativeLayout liveMainVideoThumbLay;

  @NonNull
  public final TextView liveMainVideoTitle;

  @NonNull
  public final RelativeLayout livePlayerBottomLay;

  @NonNull
  public final RelativeLayout livePlayerTopLay;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so
   * getRoot and this field return the one LinearLayout.
   */
  @NonNull
  public final LinearLayout livingLay;

  @NonNull
  public final RelativeLayout livingPlayerFragment;

  @NonNull
  public final ImageView livingPlayerFull;

  @NonNull
  public final ImageView livingPlayerFullBack;

  @NonNull
  public final AVLoadingIndicatorView livingVideoLoading;

  @NonNull
  public final TXCloudVideoView livingVideoMain;

  @NonNull
  public final TextView titleToolbarTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so whatever view class sits under this ID is accepted.
   */
  @NonNull
  public final View toolbarLine;

  /**
   * Private, so only bind constructs instances, after confirming each argument is non-null.
   * rootView and livingLay receive the same reference.
   */
  private ActivityCourseLiveBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator courseLiveTablayout, @NonNull ViewPager courseLiveViewpager,
      @NonNull ImageView courseShapeIcon, @NonNull ImageView liveBottomPdfIv,
      @NonNull TextView liveMainErrorRefresh, @NonNull ImageView liveMainErrorThumb,
      @NonNull TextView liveMainErrorTitle, @NonNull RelativeLayout liveMainVideoErrorLay,
      @NonNull ImageView liveMainVideoThumb, @NonNull RelativeLayout liveMainVideoThumbLay,
      @NonNull TextView liveMainVideoTitle, @NonNull RelativeLayout livePlayerBottomLay,
      @NonNull RelativeLayout livePlayerTopLay, @NonNull LinearLayout livingLay,
      @NonNull RelativeLayout livingPlayerFragment, @NonNull ImageView livingPlayerFull,
      @NonNull ImageView livingPlayerFullBack,
      @NonNull AVLoadingIndicatorView livingVideoLoading, @NonNull TXCloudVideoView livingVideoMain,
      @NonNull TextView titleToolbarTv, @NonNull Toolbar toolbar, @NonNull View toolbarLine) {
    this.rootView = rootView;
    this.courseLiveTablayout = courseLiveTablayout;
    this.courseLiveViewpager = courseLiveViewpager;
    this.courseShapeIcon = courseShapeIcon;
    this.liveBottomPdfIv = liveBottomPdfIv;
    this.liveMainErrorRefresh = liveMainErrorRefresh;
    this.liveMainErrorThumb = liveMainErrorThumb;
    this.liveMainErrorTitle = liveMainErrorTitle;
    this.liveMainVideoErrorLay = liveMainVideoErrorLay;
    this.liveMainVideoThumb = liveMainVideoThumb;
    this.liveMainVideoThumbLay = liveMainVideoThumbLay;
    this.liveMainVideoTitle = liveMainVideoTitle;
    this.livePlayerBottomLay = livePlayerBottomLay;
    this.livePlayerTopLay = livePlayerTopLay;
    this.livingLay = livingLay;
    this.livingPlayerFragment = livingPlayerFragment;
    this.livingPlayerFull = livingPlayerFull;
    this.livingPlayerFullBack = livingPlayerFullBack;
    this.livingVideoLoading = livingVideoLoading;
    this.livingVideoMain = livingVideoMain;
    this.titleToolbarTv = titleToolbarTv;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  /**
   * Returns the view given to bind, narrowed to LinearLayout; it is the same object as livingLay.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is inflated without container layout parameters and stays detached.
   */
  @NonNull
  public static ActivityCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_course_live, parent, false);
    // The manual attach calls addView on parent, so it needs a non-null parent whenever
    // attachToParent is true. It also runs before bind, so a failed bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break skips the return and falls to the error code, with id set to the lookup that just
    // failed.
    missingId: {
      id = R.id.course_live_tablayout;
      // Matches only descendants of rootView, never rootView itself. A view of another class under
      // this ID throws ClassCastException at this assignment instead of reaching the missing-view
      // path.
      MagicIndicator courseLiveTablayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveTablayout == null) {
        break missingId;
      }

      id = R.id.course_live_viewpager;
      ViewPager courseLiveViewpager = ViewBindings.findChildViewById(rootView, id);
      if (courseLiveViewpager == null) {
        break missingId;
      }

      // Order decides which error is shown. If course_shape_icon and toolbar were both absent,
      // only course_shape_icon would appear in the message, because its lookup runs first.
      id = R.id.course_shape_icon;
      ImageView courseShapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseShapeIcon == null) {
        break missingId;
      }

      id = R.id.live_bottom_pdf_iv;
      ImageView liveBottomPdfIv = ViewBindings.findChildViewById(rootView, id);
      if (liveBottomPdfIv == null) {
        break missingId;
      }

      id = R.id.live_main_error_refresh;
      TextView liveMainErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (liveMainErrorRefresh == null) {
        break missingId;
      }

      id = R.id.live_main_error_thumb;
      ImageView liveMainErrorThumb = ViewBindings.findChildViewById(rootView, id);
      if (liveMainErrorThumb == null) {
        break missingId;
      }

      id = R.id.live_main_error_title;
      TextView liveMainErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveMainErrorTitle == null) {
        break missingId;
      }

      id = R.id.live_main_video_error_lay;
      RelativeLayout liveMainVideoErrorLay = ViewBindings.findChildViewById(rootView, id);
      if (liveMainVideoErrorLay == null) {
        break missingId;
      }

      id = R.id.live_main_video_thumb;
      ImageView liveMainVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (liveMainVideoThumb == null) {
        break missingId;
      }

      id = R.id.live_main_video_thumb_lay;
      RelativeLayout liveMainVideoThumbLay = ViewBindings.findChildViewById(rootView, id);
      if (liveMainVideoThumbLay == null) {
        break missingId;
      }

      id = R.id.live_main_video_title;
      TextView liveMainVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveMainVideoTitle == null) {
        break missingId;
      }

      id = R.id.live_player_bottom_lay;
      RelativeLayout livePlayerBottomLay = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerBottomLay == null) {
        break missingId;
      }

      id = R.id.live_player_top_lay;
      RelativeLayout livePlayerTopLay = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerTopLay == null) {
        break missingId;
      }

      // There is no lookup and no null check at this step: the root itself serves as this view,
      // and the cast throws ClassCastException if the root is not a LinearLayout. id still names
      // live_player_top_lay here, but nothing can break out at this step.
      LinearLayout livingLay = (LinearLayout) rootView;

      id = R.id.living_player_fragment;
      RelativeLayout livingPlayerFragment = ViewBindings.findChildViewById(rootView, id);
      if (livingPlayerFragment == null) {
        break missingId;
      }

      id = R.id.living_player_full;
      ImageView livingPlayerFull = ViewBindings.findChildViewById(rootView, id);
      if (livingPlayerFull == null) {
        break missingId;
      }

      id = R.id.living_player_full_back;
      ImageView livingPlayerFullBack = ViewBindings.findChildViewById(rootView, id);
      if (livingPlayerFullBack == null) {
        break missingId;
      }

      id = R.id.living_video_loading;
      AVLoadingIndicatorView livingVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (livingVideoLoading == null) {
        break missingId;
      }

      // The imported video view class is found like any other child; the binding only stores the
      // reference and does no setup on it.
      id = R.id.living_video_main;
      TXCloudVideoView livingVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (livingVideoMain == null) {
        break missingId;
      }

      id = R.id.title_toolbar_tv;
      TextView titleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is cast once more, which yields the
      // same LinearLayout already held in livingLay.
      return new ActivityCourseLiveBinding((LinearLayout) rootView, courseLiveTablayout,
          courseLiveViewpager, courseShapeIcon, liveBottomPdfIv, liveMainErrorRefresh,
          liveMainErrorThumb, liveMainErrorTitle, liveMainVideoErrorLay, liveMainVideoThumb,
          liveMainVideoThumbLay, liveMainVideoTitle, livePlayerBottomLay, livePlayerTopLay, livingLay,
          livingPlayerFragment, livingPlayerFull, livingPlayerFullBack, livingVideoLoading,
          livingVideoMain, titleToolbarTv, toolbar, toolbarLine);
    }
    // Produces a name such as "cn.com.garrivo.success:id/living_video_main" from the numeric ID,
    // so the error names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
