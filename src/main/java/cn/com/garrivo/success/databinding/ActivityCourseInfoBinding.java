/*
 * Holds direct references to the views of the course-info layout, so callers can use them without
 * repeated ID lookups. Callers either use one of the two inflate methods, which inflate
 * R.layout.activity_course_info and pass the root to bind, or call bind on a view tree that is
 * already inflated. bind resolves every child by ID and stops at the first one it cannot find.
 * Otherwise it passes all of them to the private constructor, so every public field of a returned
 * binding is filled. The object keeps no other state, and each field is final and refers to a view
 * inside the inflated tree.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCourseInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppBarLayout courseInfoAppbarlayout;

  @NonNull
  public final ImageView courseInfoBg;

  @NonNull
  public final TextView courseInfoBuyLay;

  @NonNull
  public final TextView courseInfoHour;

  @NonNull
  public final TextView courseInfoOutTime;

  @NonNull
  public final TextView courseInfoPeople;

  @NonNull
  public final TextView courseInfoPrice;

  @NonNull
  public final RecyclerView courseInfoRecyclerview;

  @NonNull
  public final LinearLayout courseInfoServiceLay;

  @NonNull
  public final MagicIndicator courseInfoTablayout;

  @NonNull
  public final TextView courseInfoTitle;

  @NonNull
  public final Toolbar courseInfoToolbar;

  @NonNull
  public final ImageView courseInfoToolbarBackBlack;

  @NonNull
  public final RelativeLayout courseInfoToolbarBackBt;

  @NonNull
  public final ImageView courseInfoToolbarBackBtn;

  @NonNull
  public final ImageView courseInfoToolbarShare;

  @NonNull
  public final ImageView courseInfoToolbarShareBtn;

  @NonNull
  public final RelativeLayout courseInfoToolbarShareLay;

  @NonNull
  public final TextView courseInfoToolbarTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that none of
   * these arguments is null. The arguments are stored as given, in the same order as the lookups
   * in bind.
   */
  private ActivityCourseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout container, @NonNull AppBarLayout courseInfoAppbarlayout,
      @NonNull ImageView courseInfoBg, @NonNull TextView courseInfoBuyLay,
      @NonNull TextView courseInfoHour, @NonNull TextView courseInfoOutTime,
      @NonNull TextView courseInfoPeople, @NonNull TextView courseInfoPrice,
      @NonNull RecyclerView courseInfoRecyclerview, @NonNull LinearLayout courseInfoServiceLay,
      @NonNull MagicIndicator courseInfoTablayout, @NonNull TextView courseInfoTitle,
      @NonNull Toolbar courseInfoToolbar, @NonNull ImageView courseInfoToolbarBackBlack,
      @NonNull RelativeLayout courseInfoToolbarBackBt, @NonNull ImageView courseInfoToolbarBackBtn,
      @NonNull ImageView courseInfoToolbarShare, @NonNull ImageView courseInfoToolbarShareBtn,
      @NonNull RelativeLayout courseInfoToolbarShareLay,
      @NonNull TextView courseInfoToolbarTitle) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.courseInfoAppbarlayout = courseInfoAppbarlayout;
    this.courseInfoBg = courseInfoBg;
    this.courseInfoBuyLay = courseInfoBuyLay;
    this.courseInfoHour = courseInfoHour;
    this.courseInfoOutTime = courseInfoOutTime;
    this.courseInfoPeople = courseInfoPeople;
    this.courseInfoPrice = courseInfoPrice;
    this.courseInfoRecyclerview = courseInfoRecyclerview;
    this.courseInfoServiceLay = courseInfoServiceLay;
    this.courseInfoTablayout = courseInfoTablayout;
    this.courseInfoTitle = courseInfoTitle;
    this.courseInfoToolbar = courseInfoToolbar;
    this.courseInfoToolbarBackBlack = courseInfoToolbarBackBlack;
    this.courseInfoToolbarBackBt = courseInfoToolbarBackBt;
    this.courseInfoToolbarBackBtn = courseInfoToolbarBackBtn;
    this.courseInfoToolbarShare = courseInfoToolbarShare;
    this.courseInfoToolbarShareBtn = courseInfoToolbarShareBtn;
    this.courseInfoToolbarShareLay = courseInfoToolbarShareLay;
    this.courseInfoToolbarTitle = courseInfoToolbarTitle;
  }

  /**
   * Satisfies ViewBinding by returning the very view given to bind, narrowed to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is inflated without layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent is
    // still used to build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_course_info, parent, false);
    // Attaching is done by hand here, and it calls addView on parent, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls to the error code
    // below. Because id is reassigned before each lookup, it then holds exactly the ID that
    // failed.
    missingId: {
      id = R.id.collapsingToolbarLayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared variable type, so a view of another
      // class under this ID fails with ClassCastException, not with the missing-view error.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.course_info_appbarlayout;
      AppBarLayout courseInfoAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoAppbarlayout == null) {
        break missingId;
      }

      id = R.id.course_info_bg;
      ImageView courseInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoBg == null) {
        break missingId;
      }

      id = R.id.course_info_buy_lay;
      TextView courseInfoBuyLay = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoBuyLay == null) {
        break missingId;
      }

      // The fixed order decides which error is shown. If both course_info_hour and
      // course_info_title were absent, the message would name course_info_hour, because its lookup
      // runs first.
      id = R.id.course_info_hour;
      TextView courseInfoHour = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoHour == null) {
        break missingId;
      }

      id = R.id.course_info_out_time;
      TextView courseInfoOutTime = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoOutTime == null) {
        break missingId;
      }

      id = R.id.course_info_people;
      TextView courseInfoPeople = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoPeople == null) {
        break missingId;
      }

      id = R.id.course_info_price;
      TextView courseInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoPrice == null) {
        break missingId;
      }

      id = R.id.course_info_recyclerview;
      RecyclerView courseInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.course_info_service_lay;
      LinearLayout courseInfoServiceLay = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoServiceLay == null) {
        break missingId;
      }

      id = R.id.course_info_tablayout;
      MagicIndicator courseInfoTablayout = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoTablayout == null) {
        break missingId;
      }

      id = R.id.course_info_title;
      TextView courseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoTitle == null) {
        break missingId;
      }

      id = R.id.course_info_toolbar;
      Toolbar courseInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoToolbar == null) {
        break missingId;
      }

      id = R.id.course_info_toolbar_back_black;
      ImageView courseInfoToolbarBackBlack = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoToolbarBackBlack == null) {
        break missingId;
      }

      id = R.id.course_info_toolbar_back_bt;
      RelativeLayout courseInfoToolbarBackBt = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoToolbarBackBt == null) {
        break missingId;
      }

      id = R.id.course_info_toolbar_back_btn;
      ImageView courseInfoToolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoToolbarBackBtn == null) {
        break missingId;
      }

      id = R.id.course_info_toolbar_share;
      ImageView courseInfoToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoToolbarShare == null) {
        break missingId;
      }

      id = R.id.course_info_toolbar_share_btn;
      ImageView courseInfoToolbarShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoToolbarShareBtn == null) {
        break missingId;
      }

      id = R.id.course_info_toolbar_share_lay;
      RelativeLayout courseInfoToolbarShareLay = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoToolbarShareLay == null) {
        break missingId;
      }

      id = R.id.course_info_toolbar_title;
      TextView courseInfoToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCourseInfoBinding((LinearLayout) rootView, collapsingToolbarLayout,
          container, courseInfoAppbarlayout, courseInfoBg, courseInfoBuyLay, courseInfoHour,
          courseInfoOutTime, courseInfoPeople, courseInfoPrice, courseInfoRecyclerview,
          courseInfoServiceLay, courseInfoTablayout, courseInfoTitle, courseInfoToolbar,
          courseInfoToolbarBackBlack, courseInfoToolbarBackBt, courseInfoToolbarBackBtn,
          courseInfoToolbarShare, courseInfoToolbarShareBtn, courseInfoToolbarShareLay,
          courseInfoToolbarTitle);
    }
    // Turns the numeric ID into a readable name such as
    // "cn.com.garrivo.success:id/course_info_title", so the message names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time, so a binding that is returned never holds a null field
    // for callers to trip over later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
