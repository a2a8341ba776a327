/*
 * Wires HomeFragment to its layout: 32 fields are looked up by id and cast to their declared
 * types, and 16 of those views get a click listener that forwards to the single
 * target.onViewClicked(View). Because every listener passes the clicked view, HomeFragment must
 * tell the sources apart by that view, such as its id. The constructor must run before any of
 * those fields are read. unbind reverses both steps, first nulling the target's fields and then
 * detaching each listener through the View kept in this class.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;

import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of the sixteen View fields holds a clickable view only so that unbind can remove its
   * listener; nothing else reads them.
   */
  private View homeBookNavView;

  private View homeSchoolNavView;

  private View homeQuestionNavView;

  private View homeNewsNavView;

  private View homeLiveMoreView;

  private View homeCourseMoreView;

  private View homeNewsMoreView;

  private View homeBookMoreView;

  private View homeMajorNavView;

  private View homeBigBannerIgView;

  private View homeSearchLayView;

  private View homeMbaNavView;

  private View homeMpaccNavView;

  private View homeChatSeviceView;

  private View homeUserCenterView;

  private View homeNewMessageView;

  /**
   * target is final because every anonymous listener below captures it; they keep calling it until
   * unbind removes them.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped first so the same reference can be
    // cast into the field and also get the listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a Banner, and the
    // quoted text names the field in the message.
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mHomeBanner'", Banner.class);
    target.mHomeSwipe = Utils.findRequiredViewAsType(source, R.id.course_home_swipe, "field 'mHomeSwipe'", MySwipeRefreshLayout.class);
    target.mHomeLiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_live_recyclerView, "field 'mHomeLiveRecyclerView'", RecyclerView.class);
    target.mHomeCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_course_recyclerView, "field 'mHomeCourseRecyclerView'", RecyclerView.class);
    target.mHomeBookRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_book_recyclerView, "field 'mHomeBookRecyclerView'", RecyclerView.class);
    target.mHomeNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_news_recyclerView, "field 'mHomeNewsRecyclerView'", RecyclerView.class);
    // The description names both the field and onViewClicked, so a missing home_book_nav id
    // reports which binding failed.
    view = Utils.findRequiredView(source, R.id.home_book_nav, "field 'mHomeBookNav' and method 'onViewClicked'");
    // castView checks the type separately, so a home_book_nav that is not a LinearLayout fails
    // here rather than later inside HomeFragment.
    target.mHomeBookNav = Utils.castView(view, R.id.home_book_nav, "field 'mHomeBookNav'", LinearLayout.class);
    homeBookNavView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread re-enables
    // clicking, so a double tap runs onViewClicked once; the guard is shared by all such
    // listeners, so two different views tapped together also give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, which onViewClicked needs to decide which of the sixteen sources
        // was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_school_nav, "field 'mHomeSchoolNav' and method 'onViewClicked'");
    target.mHomeSchoolNav = Utils.castView(view, R.id.home_school_nav, "field 'mHomeSchoolNav'", LinearLayout.class);
    homeSchoolNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_question_nav, "field 'mHomeQuestionNav' and method 'onViewClicked'");
    target.mHomeQuestionNav = Utils.castView(view, R.id.home_question_nav, "field 'mHomeQuestionNav'", LinearLayout.class);
    homeQuestionNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_news_nav, "field 'mHomeNewsNav' and method 'onViewClicked'");
    target.mHomeNewsNav = Utils.castView(view, R.id.home_news_nav, "field 'mHomeNewsNav'", LinearLayout.class);
    homeNewsNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The "more" entries are RelativeLayouts, so their cast differs from the LinearLayout nav
    // entries above although the listener is the same.
    view = Utils.findRequiredView(source, R.id.home_live_more, "field 'mHomeLiveMore' and method 'onViewClicked'");
    target.mHomeLiveMore = Utils.castView(view, R.id.home_live_more, "field 'mHomeLiveMore'", RelativeLayout.class);
    homeLiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_course_more, "field 'mHomeCourseMore' and method 'onViewClicked'");
    target.mHomeCourseMore = Utils.castView(view, R.id.home_course_more, "field 'mHomeCourseMore'", RelativeLayout.class);
    homeCourseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_news_more, "field 'mHomeNewsMore' and method 'onViewClicked'");
    target.mHomeNewsMore = Utils.castView(view, R.id.home_news_more, "field 'mHomeNewsMore'", RelativeLayout.class);
    homeNewsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_book_more, "field 'mHomeBookMore' and method 'onViewClicked'");
    target.mHomeBookMore = Utils.castView(view, R.id.home_book_more, "field 'mHomeBookMore'", RelativeLayout.class);
    homeBookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound after the four "more" entries but cast to LinearLayout like the other nav entries; the
    // order of lookups has no effect on behaviour.
    view = Utils.findRequiredView(source, R.id.home_major_nav, "field 'mHomeMajorNav' and method 'onViewClicked'");
    target.mHomeMajorNav = Utils.castView(view, R.id.home_major_nav, "field 'mHomeMajorNav'", LinearLayout.class);
    homeMajorNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only: this recycler view gets no listener, so it has no saved View and unbind only
    // nulls it on the target.
    target.mHomeCourseGridRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_course_grid_recyclerview, "field 'mHomeCourseGridRecyclerview'", RecyclerView.class);
    // An ImageView that takes clicks; the cast fails if the layout gives this id another view
    // type.
    view = Utils.findRequiredView(source, R.id.home_big_banner_ig, "field 'mHomeBigBannerIg' and method 'onViewClicked'");
    target.mHomeBigBannerIg = Utils.castView(view, R.id.home_big_banner_ig, "field 'mHomeBigBannerIg'", ImageView.class);
    homeBigBannerIgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search row is a LinearLayout and routes through the same onViewClicked as the nav
    // entries.
    view = Utils.findRequiredView(source, R.id.home_search_lay, "field 'mHomeSearchLay' and method 'onViewClicked'");
    target.mHomeSearchLay = Utils.castView(view, R.id.home_search_lay, "field 'mHomeSearchLay'", LinearLayout.class);
    homeSearchLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven views are bound for display only; they take no clicks and need no saved View.
    target.livingGroupLine = Utils.findRequiredViewAsType(source, R.id.living_group_line, "field 'livingGroupLine'", ImageView.class);
    target.homeLiveMoreTv = Utils.findRequiredViewAsType(source, R.id.home_live_more_tv, "field 'homeLiveMoreTv'", TextView.class);
    target.courseGroupLine = Utils.findRequiredViewAsType(source, R.id.course_group_line, "field 'courseGroupLine'", ImageView.class);
    target.homeCourseMoreTv = Utils.findRequiredViewAsType(source, R.id.home_course_more_tv, "field 'homeCourseMoreTv'", TextView.class);
    target.livingNewsLine = Utils.findRequiredViewAsType(source, R.id.living_news_line, "field 'livingNewsLine'", ImageView.class);
    target.bookGroupLine = Utils.findRequiredViewAsType(source, R.id.book_group_line, "field 'bookGroupLine'", ImageView.class);
    target.homeBookMoreTv = Utils.findRequiredViewAsType(source, R.id.home_book_more_tv, "field 'homeBookMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_mba_nav, "field 'mHomeMbaNav' and method 'onViewClicked'");
    target.mHomeMbaNav = Utils.castView(view, R.id.home_mba_nav, "field 'mHomeMbaNav'", LinearLayout.class);
    homeMbaNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_mpacc_nav, "field 'mHomeMpaccNav' and method 'onViewClicked'");
    target.mHomeMpaccNav = Utils.castView(view, R.id.home_mpacc_nav, "field 'mHomeMpaccNav'", LinearLayout.class);
    homeMpaccNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field and the id both keep the spelling "sevice"; renaming the field in HomeFragment
    // without changing it here breaks the assignment.
    view = Utils.findRequiredView(source, R.id.home_chat_sevice, "field 'mHomeChatSevice' and method 'onViewClicked'");
    target.mHomeChatSevice = Utils.castView(view, R.id.home_chat_sevice, "field 'mHomeChatSevice'", ImageView.class);
    homeChatSeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, like the other display-only fields.
    target.mHomeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'mHomeScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.home_user_center, "field 'mHomeUserCenter' and method 'onViewClicked'");
    target.mHomeUserCenter = Utils.castView(view, R.id.home_user_center, "field 'mHomeUserCenter'", ImageView.class);
    homeUserCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A display-only text view, even though the "more" layouts beside the other text views take
    // clicks.
    target.homeBbsMoreTv = Utils.findRequiredViewAsType(source, R.id.home_bbs_more_tv, "field 'homeBbsMoreTv'", TextView.class);
    // The id carries a main_ prefix that the field name lacks; the lookup goes by the id alone, so
    // only the layout's id has to match.
    view = Utils.findRequiredView(source, R.id.main_home_new_message, "field 'mHomeNewMessage' and method 'onViewClicked'");
    target.mHomeNewMessage = Utils.castView(view, R.id.main_home_new_message, "field 'mHomeNewMessage'", RelativeLayout.class);
    homeNewMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called once per binding; it leaves the target's views null, so HomeFragment code that
   * runs afterwards must not dereference them.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the fragment, even before the listeners
    // are removed below.
    this.target = null;

    // Nulling these lets the inflated view tree be released while the fragment object itself stays
    // alive.
    target.mHomeBanner = null;
    target.mHomeSwipe = null;
    target.mHomeLiveRecyclerView = null;
    target.mHomeCourseRecyclerView = null;
    target.mHomeBookRecyclerView = null;
    target.mHomeNewsRecyclerView = null;
    target.mHomeBookNav = null;
    target.mHomeSchoolNav = null;
    target.mHomeQuestionNav = null;
    target.mHomeNewsNav = null;
    target.mHomeLiveMore = null;
    target.mHomeCourseMore = null;
    target.mHomeNewsMore = null;
    target.mHomeBookMore = null;
    target.mHomeMajorNav = null;
    target.mHomeCourseGridRecyclerview = null;
    target.mHomeBigBannerIg = null;
    target.mHomeSearchLay = null;
    target.livingGroupLine = null;
    target.homeLiveMoreTv = null;
    target.courseGroupLine = null;
    target.homeCourseMoreTv = null;
    target.livingNewsLine = null;
    target.bookGroupLine = null;
    target.homeBookMoreTv = null;
    target.mHomeMbaNav = null;
    target.mHomeMpaccNav = null;
    target.mHomeChatSevice = null;
    target.mHomeScrollview = null;
    target.mHomeUserCenter = null;
    target.homeBbsMoreTv = null;
    target.mHomeNewMessage = null;

    // Each listener holds target, so removing it stops a view that is still alive from calling
    // onViewClicked on a fragment whose fields are now null.
    homeBookNavView.setOnClickListener(null);
    homeBookNavView = null;
    homeSchoolNavView.setOnClickListener(null);
    homeSchoolNavView = null;
    homeQuestionNavView.setOnClickListener(null);
    homeQuestionNavView = null;
    homeNewsNavView.setOnClickListener(null);
    homeNewsNavView = null;
    homeLiveMoreView.setOnClickListener(null);
    homeLiveMoreView = null;
    homeCourseMoreView.setOnClickListener(null);
    homeCourseMoreView = null;
    homeNewsMoreView.setOnClickListener(null);
    homeNewsMoreView = null;
    homeBookMoreView.setOnClickListener(null);
    homeBookMoreView = null;
    homeMajorNavView.setOnClickListener(null);
    homeMajorNavView = null;
    homeBigBannerIgView.setOnClickListener(null);
    homeBigBannerIgView = null;
    homeSearchLayView.setOnClickListener(null);
    homeSearchLayView = null;
    homeMbaNavView.setOnClickListener(null);
    homeMbaNavView = null;
    homeMpaccNavView.setOnClickListener(null);
    homeMpaccNavView = null;
    homeChatSeviceView.setOnClickListener(null);
    homeChatSeviceView = null;
    homeUserCenterView.setOnClickListener(null);
    homeUserCenterView = null;
    homeNewMessageView.setOnClickListener(null);
    homeNewMessageView = null;
  }
}
