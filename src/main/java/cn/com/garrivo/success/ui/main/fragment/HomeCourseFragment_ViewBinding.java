/*
 * Binds HomeCourseFragment to its layout: the constructor looks up each required view by id, casts
 * it to the field's type and assigns it to the fragment, and unbind sets all those fields back to
 * null. Four views, the toolbar "my" text, the big banner image and the hot and choose course
 * refresh layouts, also get a debounced click listener that forwards to the fragment's
 * onViewClicked, so that method must tell them apart by view id. The binding holds those listeners
 * until unbind removes them, after which the fragment must not touch the nulled fields.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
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
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;

import com.example.library.banner.BannerLayout;

public class HomeCourseFragment_ViewBinding implements Unbinder {
  private HomeCourseFragment target;

  /**
   * References to the four clickable views, held only so unbind can remove their listeners.
   */
  private View viewToolbarMy;

  private View viewBigBannerIg;

  private View viewHotCourseRefreshLay;

  private View viewChooseCourseRefreshLay;

  public HomeCourseFragment_ViewBinding(final HomeCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.home_course_toolbar_title, "field 'mTitleTv'", TextView.class);
    // The quoted text is used in the error when lookup fails and names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.home_course_toolbar_my, "field 'mHomeCourseToolbarMy' and method 'onViewClicked'");
    target.mHomeCourseToolbarMy = Utils.castView(view, R.id.home_course_toolbar_my, "field 'mHomeCourseToolbarMy'", TextView.class);
    viewToolbarMy = view;
    // Every listener calls the same onViewClicked with the clicked view, so adding a clickable
    // view here means adding a matching id case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.home_course_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mHomeCardBanner = Utils.findRequiredViewAsType(source, R.id.home_card_banner, "field 'mHomeCardBanner'", BannerLayout.class);
    target.mHomeLiveMoreLay = Utils.findRequiredViewAsType(source, R.id.home_live_more_lay, "field 'mHomeLiveMoreLay'", RelativeLayout.class);
    target.mHomeLiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_live_recyclerView, "field 'mHomeLiveRecyclerView'", RecyclerView.class);
    // Same steps as the toolbar view: look up, cast, remember the view, then attach a listener.
    view = Utils.findRequiredView(source, R.id.home_big_banner_ig, "field 'mHomeBigBannerIg' and method 'onViewClicked'");
    target.mHomeBigBannerIg = Utils.castView(view, R.id.home_big_banner_ig, "field 'mHomeBigBannerIg'", ImageView.class);
    viewBigBannerIg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHomeHotCourseRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_hot_course_recyclerview, "field 'mHomeHotCourseRecyclerview'", RecyclerView.class);
    target.mHomeRecommendCourseRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recommend_course_recyclerview, "field 'mHomeRecommendCourseRecyclerview'", RecyclerView.class);
    target.mCourseHomeSwipe = Utils.findRequiredViewAsType(source, R.id.course_home_swipe, "field 'mCourseHomeSwipe'", MySwipeRefreshLayout.class);
    target.mHomeNavRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_nav_recyclerview, "field 'mHomeNavRecyclerview'", RecyclerView.class);
    // The refresh icon itself gets no listener; only its surrounding layout, bound on the next
    // line, receives clicks.
    target.mHotCourseRefresh = Utils.findRequiredViewAsType(source, R.id.hot_course_refresh, "field 'mHotCourseRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hot_course_refresh_lay, "field 'mHotCourseRefreshLay' and method 'onViewClicked'");
    target.mHotCourseRefreshLay = Utils.castView(view, R.id.hot_course_refresh_lay, "field 'mHotCourseRefreshLay'", LinearLayout.class);
    viewHotCourseRefreshLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mChooseCourseRefresh = Utils.findRequiredViewAsType(source, R.id.choose_course_refresh, "field 'mChooseCourseRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_course_refresh_lay, "field 'mChooseCourseRefreshLay' and method 'onViewClicked'");
    target.mChooseCourseRefreshLay = Utils.castView(view, R.id.choose_course_refresh_lay, "field 'mChooseCourseRefreshLay'", LinearLayout.class);
    viewChooseCourseRefreshLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view and the lists and layouts below are bound only as fields, with no listener
    // attached here.
    target.homeCourseScrollView = Utils.findRequiredViewAsType(source, R.id.home_course_scrollView, "field 'homeCourseScrollView'", NestedScrollView.class);
    // Bound through findRequiredView with no class argument, so no cast is checked for this line
    // view.
    target.homeCourseLiveLine = Utils.findRequiredView(source, R.id.home_course_live_line, "field 'homeCourseLiveLine'");
    target.homeNewsLiveLay = Utils.findRequiredViewAsType(source, R.id.home_news_live_lay, "field 'homeNewsLiveLay'", LinearLayout.class);
    target.homePackCourseMore = Utils.findRequiredViewAsType(source, R.id.home_pack_course_more, "field 'homePackCourseMore'", RelativeLayout.class);
    target.homePackCourseRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_pack_course_recyclerview, "field 'homePackCourseRecyclerview'", RecyclerView.class);
    target.homeLeaderCourseMore = Utils.findRequiredViewAsType(source, R.id.home_leader_course_more, "field 'homeLeaderCourseMore'", RelativeLayout.class);
    target.homeLeaderCourseRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_leader_course_recyclerview, "field 'homeLeaderCourseRecyclerview'", RecyclerView.class);
    target.homeRecommendCourseMore = Utils.findRequiredViewAsType(source, R.id.home_recommend_course_more, "field 'homeRecommendCourseMore'", RelativeLayout.class);
    target.homePackCourseMoreLine = Utils.findRequiredView(source, R.id.home_pack_course_more_line, "field 'homePackCourseMoreLine'");
  }

  @Override
  public void unbind() {
    HomeCourseFragment target = this.target;
    // target is cleared before any field, so a second call fails here instead of nulling an
    // already released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the fragment keeps no reference to the destroyed
    // view tree.
    target.mTitleTv = null;
    target.mHomeCourseToolbarMy = null;
    target.mToolbar = null;
    target.mHomeCardBanner = null;
    target.mHomeLiveMoreLay = null;
    target.mHomeLiveRecyclerView = null;
    target.mHomeBigBannerIg = null;
    target.mHomeHotCourseRecyclerview = null;
    target.mHomeRecommendCourseRecyclerview = null;
    target.mCourseHomeSwipe = null;
    target.mHomeNavRecyclerview = null;
    target.mHotCourseRefresh = null;
    target.mHotCourseRefreshLay = null;
    target.mChooseCourseRefresh = null;
    target.mChooseCourseRefreshLay = null;
    target.homeCourseScrollView = null;
    target.homeCourseLiveLine = null;
    target.homeNewsLiveLay = null;
    target.homePackCourseMore = null;
    target.homePackCourseRecyclerview = null;
    target.homeLeaderCourseMore = null;
    target.homeLeaderCourseRecyclerview = null;
    target.homeRecommendCourseMore = null;
    target.homePackCourseMoreLine = null;

    // Listeners are removed through the views stored here, which are still reachable after the
    // fragment's fields are nulled, and then those references are dropped.
    viewToolbarMy.setOnClickListener(null);
    viewToolbarMy = null;
    viewBigBannerIg.setOnClickListener(null);
    viewBigBannerIg = null;
    viewHotCourseRefreshLay.setOnClickListener(null);
    viewHotCourseRefreshLay = null;
    viewChooseCourseRefreshLay.setOnClickListener(null);
    viewChooseCourseRefreshLay = null;
  }
}
