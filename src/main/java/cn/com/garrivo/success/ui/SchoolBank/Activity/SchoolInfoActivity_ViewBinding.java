/*
 * Wires a SchoolInfoActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's field with a type check. It also attaches a debounced click listener
 * to eight of those views, and all eight call the activity's single onViewClicked(View). The eight
 * clickable views are kept in private fields so that unbind() can later detach their listeners.
 * unbind() reverses the work exactly once: it nulls every view field on the activity, removes the
 * listeners and drops the activity reference, and a second call throws.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SchoolInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it once and unbind() sets it to null, and
   * unbind() treats null here as proof that it already ran.
   */
  private SchoolInfoActivity target;

  /**
   * This field and the seven View fields after it hold the clickable views so that unbind() can
   * call setOnClickListener(null) on them. unbind() nulls the activity's own fields first, so
   * these are the only handles left.
   */
  private View schoolSubtitleMoreTvView;

  private View schoolCollegeMoreTvView;

  private View schoolInfoGradeLayView;

  private View schoolInfoAdmitLayView;

  private View schoolInfoAdmittuitionLayView;

  private View schoolQuestionMoreTvView;

  private View schoolNoticeMoreTvView;

  private View schoolLeafletMoreTvView;

  /**
   * Uses the window's decor view as the search root, so it can only find views after the activity
   * has set its content view. If called earlier, the required lookups fail.
   */
  public SchoolInfoActivity_ViewBinding(SchoolInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing from the inflated layout, or the view is of
   * another class, the call throws and binding stops, and the quoted description identifies the
   * field in the message. A failure part way through leaves every later field unassigned.
   */
  public SchoolInfoActivity_ViewBinding(final SchoolInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mSchoolInfoThumbLay = Utils.findRequiredViewAsType(source, R.id.school_info_thumb_lay, "field 'mSchoolInfoThumbLay'", RelativeLayout.class);
    target.mSchoolInfoName = Utils.findRequiredViewAsType(source, R.id.school_info_name, "field 'mSchoolInfoName'", TextView.class);
    target.mSchoolInfoDetails = Utils.findRequiredViewAsType(source, R.id.school_info_details, "field 'mSchoolInfoDetails'", LinearLayout.class);
    target.mSchoolInfoCode = Utils.findRequiredViewAsType(source, R.id.school_info_code, "field 'mSchoolInfoCode'", TextView.class);
    target.mSchoolInfoTopLay = Utils.findRequiredViewAsType(source, R.id.school_info_top_lay, "field 'mSchoolInfoTopLay'", RelativeLayout.class);
    // The same id is the toolbar title in SchoolNewsInfoActivity and SchoolNewsListActivity, so
    // renaming it means updating all three screens.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.school_info_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.school_info_appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mSchoolInfoIcon = Utils.findRequiredViewAsType(source, R.id.school_info_icon, "field 'mSchoolInfoIcon'", ImageView.class);
    target.schoolInfoGradeRight = Utils.findRequiredViewAsType(source, R.id.school_info_grade_right, "field 'schoolInfoGradeRight'", ImageView.class);
    target.schoolInfoAdmitRight = Utils.findRequiredViewAsType(source, R.id.school_info_admit_right, "field 'schoolInfoAdmitRight'", ImageView.class);
    target.schoolInfoAdmittuitionRight = Utils.findRequiredViewAsType(source, R.id.school_info_admittuition_right, "field 'schoolInfoAdmittuitionRight'", ImageView.class);
    target.mSchoolInfoThumb = Utils.findRequiredViewAsType(source, R.id.school_info_thumb, "field 'mSchoolInfoThumb'", ImageView.class);
    target.mSchoolInfoCity = Utils.findRequiredViewAsType(source, R.id.school_info_city, "field 'mSchoolInfoCity'", TextView.class);
    target.mSchoolInfoNature = Utils.findRequiredViewAsType(source, R.id.school_info_nature, "field 'mSchoolInfoNature'", TextView.class);
    target.mSchoolInfoSubtitle = Utils.findRequiredViewAsType(source, R.id.school_info_subtitle, "field 'mSchoolInfoSubtitle'", TextView.class);
    target.mSchoolCollegeRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_college_recyclerview, "field 'mSchoolCollegeRecyclerview'", RecyclerView.class);
    target.mSchoolInfoBackBtn = Utils.findRequiredViewAsType(source, R.id.school_info_back_btn, "field 'mSchoolInfoBackBtn'", ImageButton.class);
    target.mSchoolInfoShareBtn = Utils.findRequiredViewAsType(source, R.id.school_info_share_btn, "field 'mSchoolInfoShareBtn'", ImageButton.class);
    target.mSchoolInfoAttentionBtn = Utils.findRequiredViewAsType(source, R.id.school_info_attention_btn, "field 'mSchoolInfoAttentionBtn'", ImageButton.class);
    target.mSchoolInfoToolbarBackBtn = Utils.findRequiredViewAsType(source, R.id.school_info_toolbar_back_btn, "field 'mSchoolInfoToolbarBackBtn'", ImageView.class);
    target.mSchoolInfoCateRecyclerview = Utils.findRequiredViewAsType(source, R.id.school_info_cate_recyclerview, "field 'mSchoolInfoCateRecyclerview'", RecyclerView.class);
    // Clickable views take two steps. findRequiredView fetches the plain View, then castView
    // checks its class for the field, so the same View object serves both the field and the
    // listener below.
    view = Utils.findRequiredView(source, R.id.school_subtitle_more_tv, "field 'mSchoolSubtitleMoreTv' and method 'onViewClicked'");
    target.mSchoolSubtitleMoreTv = Utils.castView(view, R.id.school_subtitle_more_tv, "field 'mSchoolSubtitleMoreTv'", TextView.class);
    schoolSubtitleMoreTvView = view;
    // Every listener forwards to the same onViewClicked, so the activity has to tell the eight
    // sources apart by the clicked view, for example by its id. The debouncing listener ignores a
    // tap that arrives before the previous debounced click has been handed off, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_college_more_tv, "field 'mSchoolCollegeMoreTv' and method 'onViewClicked'");
    target.mSchoolCollegeMoreTv = Utils.castView(view, R.id.school_college_more_tv, "field 'mSchoolCollegeMoreTv'", TextView.class);
    schoolCollegeMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the "more" text views, this target is a whole RelativeLayout row, so a tap anywhere
    // in the row reaches onViewClicked. The matching ...Right ImageViews bound above get no
    // listener of their own.
    view = Utils.findRequiredView(source, R.id.school_info_grade_lay, "field 'mSchoolInfoGradeLay' and method 'onViewClicked'");
    target.mSchoolInfoGradeLay = Utils.castView(view, R.id.school_info_grade_lay, "field 'mSchoolInfoGradeLay'", RelativeLayout.class);
    schoolInfoGradeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_info_admit_lay, "field 'mSchoolInfoAdmitLay' and method 'onViewClicked'");
    target.mSchoolInfoAdmitLay = Utils.castView(view, R.id.school_info_admit_lay, "field 'mSchoolInfoAdmitLay'", RelativeLayout.class);
    schoolInfoAdmitLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_info_admittuition_lay, "field 'mSchoolInfoAdmittuitionLay' and method 'onViewClicked'");
    target.mSchoolInfoAdmittuitionLay = Utils.castView(view, R.id.school_info_admittuition_lay, "field 'mSchoolInfoAdmittuitionLay'", RelativeLayout.class);
    schoolInfoAdmittuitionLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_question_more_tv, "field 'mSchoolQuestionMoreTv' and method 'onViewClicked'");
    target.mSchoolQuestionMoreTv = Utils.castView(view, R.id.school_question_more_tv, "field 'mSchoolQuestionMoreTv'", TextView.class);
    schoolQuestionMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain required lookup placed between the clickable blocks. It gets no listener and no
    // private field, so unbind() only clears the activity's field for it.
    target.mSchoolNoticeRecyclewrview = Utils.findRequiredViewAsType(source, R.id.school_notice_recyclewrview, "field 'mSchoolNoticeRecyclewrview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.school_notice_more_tv, "field 'mSchoolNoticeMoreTv' and method 'onViewClicked'");
    target.mSchoolNoticeMoreTv = Utils.castView(view, R.id.school_notice_more_tv, "field 'mSchoolNoticeMoreTv'", TextView.class);
    schoolNoticeMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSchoolLeafletRecyclewrview = Utils.findRequiredViewAsType(source, R.id.school_leaflet_recyclewrview, "field 'mSchoolLeafletRecyclewrview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.school_leaflet_more_tv, "field 'mSchoolLeafletMoreTv' and method 'onViewClicked'");
    target.mSchoolLeafletMoreTv = Utils.castView(view, R.id.school_leaflet_more_tv, "field 'mSchoolLeafletMoreTv'", TextView.class);
    schoolLeafletMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local before clearing it. The rest of the method can still reach the
    // activity, while any later call sees null and throws.
    SchoolInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, and any code that touches
    // these fields after unbind() finds null.
    target.mSchoolInfoThumbLay = null;
    target.mSchoolInfoName = null;
    target.mSchoolInfoDetails = null;
    target.mSchoolInfoCode = null;
    target.mSchoolInfoTopLay = null;
    target.mTitleTv = null;
    target.mToolbar = null;
    target.mToolbarLayout = null;
    target.mAppbarlayout = null;
    target.mSchoolInfoIcon = null;
    target.schoolInfoGradeRight = null;
    target.schoolInfoAdmitRight = null;
    target.schoolInfoAdmittuitionRight = null;
    target.mSchoolInfoThumb = null;
    target.mSchoolInfoCity = null;
    target.mSchoolInfoNature = null;
    target.mSchoolInfoSubtitle = null;
    target.mSchoolCollegeRecyclerview = null;
    target.mSchoolInfoBackBtn = null;
    target.mSchoolInfoShareBtn = null;
    target.mSchoolInfoAttentionBtn = null;
    target.mSchoolInfoToolbarBackBtn = null;
    target.mSchoolInfoCateRecyclerview = null;
    target.mSchoolSubtitleMoreTv = null;
    target.mSchoolCollegeMoreTv = null;
    target.mSchoolInfoGradeLay = null;
    target.mSchoolInfoAdmitLay = null;
    target.mSchoolInfoAdmittuitionLay = null;
    target.mSchoolQuestionMoreTv = null;
    target.mSchoolNoticeRecyclewrview = null;
    target.mSchoolNoticeMoreTv = null;
    target.mSchoolLeafletRecyclewrview = null;
    target.mSchoolLeafletMoreTv = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // stop pointing back to it. Each private field is then nulled as well.
    schoolSubtitleMoreTvView.setOnClickListener(null);
    schoolSubtitleMoreTvView = null;
    schoolCollegeMoreTvView.setOnClickListener(null);
    schoolCollegeMoreTvView = null;
    schoolInfoGradeLayView.setOnClickListener(null);
    schoolInfoGradeLayView = null;
    schoolInfoAdmitLayView.setOnClickListener(null);
    schoolInfoAdmitLayView = null;
    schoolInfoAdmittuitionLayView.setOnClickListener(null);
    schoolInfoAdmittuitionLayView = null;
    schoolQuestionMoreTvView.setOnClickListener(null);
    schoolQuestionMoreTvView = null;
    schoolNoticeMoreTvView.setOnClickListener(null);
    schoolNoticeMoreTvView = null;
    schoolLeafletMoreTvView.setOnClickListener(null);
    schoolLeafletMoreTvView = null;
  }
}
