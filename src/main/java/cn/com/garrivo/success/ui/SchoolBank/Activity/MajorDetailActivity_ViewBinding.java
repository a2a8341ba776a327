/*
 * Binds the widgets of a MajorDetailActivity layout to that activity's fields, and wires fourteen
 * clickable views to its single onViewClicked handler, using ButterKnife's lookup helpers. The
 * two-argument constructor does all the work in one pass. Each view is found by resource id under
 * the given root, cast to the field's declared type and stored on the target. The clickable views
 * also get a debouncing listener, and this object keeps its own reference to each of them.
 * unbind() reverses this once: it nulls every target field, detaches the fourteen listeners and
 * drops the kept views, and a second call throws.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the target activity and the clickable views between binding and unbinding. An instance
 * serves one bind, done by its constructor, and one successful unbind.
 */
public class MajorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() reads a null here as a second call and
   * throws instead of clearing again.
   */
  private MajorDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener. The activity's own field holds the same
   * view, cast to ImageButton.
   */
  private View majorDetailBackBtnView;

  /**
   * Same role for the toolbar back view, which the activity side types as ImageView rather than
   * ImageButton.
   */
  private View majorDetailToolbarBackBtnView;

  /**
   * This field and the following View fields mirror each click-bound widget as a plain View.
   * unbind() nulls the activity's typed fields before it detaches listeners, so these separate
   * references are what it still has to call setOnClickListener(null) on.
   */
  private View majorDetailJiannjeView;

  private View majorDetailYoushiView;

  private View majorDetailQuxiangView;

  private View majorDetailQqView;

  private View majorDetailCollectView;

  private View majorSelectSchoolTestView;

  private View majorTalkTeacherView;

  /**
   * The four "more" views (fee, score, zhaosehng, luqu) are RelativeLayouts on the activity side.
   * majorDetailMajorMore has no counterpart here because it is bound without a click listener.
   */
  private View majorDetailFeeMoreView;

  private View majorDetailScoreMoreView;

  private View majorDetailZhaosehngMoreView;

  private View majorDetailLuquMoreView;

  /**
   * The error button view is the last one wired in the constructor and the last one released in
   * unbind().
   */
  private View majorDetailErrorBtnView;

  /**
   * Binds against the whole activity window by using the decor view as the search root.
   * setContentView must already have run; if it has not, the first required lookup finds nothing
   * and throws.
   */
  public MajorDetailActivity_ViewBinding(MajorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every widget under source and assigns it to target, one statement at a time. Each
   * lookup is required: a missing id throws IllegalStateException with the quoted description, and
   * a view of the wrong class fails in the cast step. A failure midway leaves the earlier fields
   * set and the later ones untouched, and the constructor never returns, so there is no binding to
   * unbind.
   */
  public MajorDetailActivity_ViewBinding(final MajorDetailActivity target, View source) {
    // The anonymous listeners below capture the final parameter target, not this field. Nulling
    // this field in unbind() would therefore not, on its own, release the activity from those
    // listeners.
    this.target = target;

    // Reused for every click-bound lookup. Each findRequiredView and castView pair keeps the
    // untyped view for the listener and the kept reference, and the typed one for the activity.
    View view;
    // findRequiredViewAsType does the lookup and the cast together, for widgets that need no
    // listener. The string is used only to build the error message when the id is missing or the
    // type does not match.
    target.mMajorDetailThumb = Utils.findRequiredViewAsType(source, R.id.major_detail_thumb, "field 'mMajorDetailThumb'", ImageView.class);
    target.mMajorDetailIcon = Utils.findRequiredViewAsType(source, R.id.major_detail_icon, "field 'mMajorDetailIcon'", ImageView.class);
    target.mMajorDetailThumbLay = Utils.findRequiredViewAsType(source, R.id.major_detail_thumb_lay, "field 'mMajorDetailThumbLay'", RelativeLayout.class);
    target.mMajorDetailName = Utils.findRequiredViewAsType(source, R.id.major_detail_name, "field 'mMajorDetailName'", TextView.class);
    target.mMajorDetailCity = Utils.findRequiredViewAsType(source, R.id.major_detail_city, "field 'mMajorDetailCity'", TextView.class);
    target.mMajorDetailNature = Utils.findRequiredViewAsType(source, R.id.major_detail_nature, "field 'mMajorDetailNature'", TextView.class);
    target.mMajorDetailDetails = Utils.findRequiredViewAsType(source, R.id.major_detail_details, "field 'mMajorDetailDetails'", LinearLayout.class);
    target.mMajorDetailTopLay = Utils.findRequiredViewAsType(source, R.id.major_detail_top_lay, "field 'mMajorDetailTopLay'", RelativeLayout.class);
    // The description names both the field and onViewClicked, so a failure message tells which
    // binding the missing view was meant for.
    view = Utils.findRequiredView(source, R.id.major_detail_back_btn, "field 'mMajorDetailBackBtn' and method 'onViewClicked'");
    // castView gets the id again only so it can report it if the view is not an ImageButton.
    target.mMajorDetailBackBtn = Utils.castView(view, R.id.major_detail_back_btn, "field 'mMajorDetailBackBtn'", ImageButton.class);
    majorDetailBackBtnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its re-enable task has
    // run on the main thread. That gate is shared by all such listeners, so two quick taps on
    // different views here can produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through unchanged. All fourteen listeners call this same method,
        // so the handler has only v to tell the sources apart.
        target.onViewClicked(v);
      }
    });
    // The share and attention buttons are bound as fields only. No listener is attached here, so
    // any click handling for them has to be installed by the activity itself.
    target.mMajorDetailShareBtn = Utils.findRequiredViewAsType(source, R.id.major_detail_share_btn, "field 'mMajorDetailShareBtn'", ImageButton.class);
    target.mMajorDetailAttentionBtn = Utils.findRequiredViewAsType(source, R.id.major_detail_attention_btn, "field 'mMajorDetailAttentionBtn'", ImageButton.class);
    // A second back control, inside the toolbar, routed to the same handler as the first one.
    view = Utils.findRequiredView(source, R.id.major_detail_toolbar_back_btn, "field 'mMajorDetailToolbarBackBtn' and method 'onViewClicked'");
    target.mMajorDetailToolbarBackBtn = Utils.castView(view, R.id.major_detail_toolbar_back_btn, "field 'mMajorDetailToolbarBackBtn'", ImageView.class);
    majorDetailToolbarBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup id (tille_toolbar_tv) does not follow the field name mTitleTv. The layout must
    // keep this exact id, and searching the layout for the field name will not find it.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    // Toolbar, collapsing layout and app bar are plain lookups. Their position in this sequence
    // matters only for which fields are left unset if an earlier lookup fails.
    target.mMajorDetailToolbar = Utils.findRequiredViewAsType(source, R.id.major_detail_toolbar, "field 'mMajorDetailToolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mMajorDetailAppbarlayout = Utils.findRequiredViewAsType(source, R.id.major_detail_appbarlayout, "field 'mMajorDetailAppbarlayout'", AppBarLayout.class);
    // Starts seven consecutive clickable LinearLayout rows, from jiannje through talk teacher.
    // Each row follows the same sequence: find, cast, keep the reference, attach the listener.
    view = Utils.findRequiredView(source, R.id.major_detail_jiannje, "field 'mMajorDetailJiannje' and method 'onViewClicked'");
    target.mMajorDetailJiannje = Utils.castView(view, R.id.major_detail_jiannje, "field 'mMajorDetailJiannje'", LinearLayout.class);
    majorDetailJiannjeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_detail_youshi, "field 'mMajorDetailYoushi' and method 'onViewClicked'");
    target.mMajorDetailYoushi = Utils.castView(view, R.id.major_detail_youshi, "field 'mMajorDetailYoushi'", LinearLayout.class);
    majorDetailYoushiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_detail_quxiang, "field 'mMajorDetailQuxiang' and method 'onViewClicked'");
    target.mMajorDetailQuxiang = Utils.castView(view, R.id.major_detail_quxiang, "field 'mMajorDetailQuxiang'", LinearLayout.class);
    majorDetailQuxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The qq row follows the same pattern, typed as LinearLayout.
    view = Utils.findRequiredView(source, R.id.major_detail_qq, "field 'mMajorDetailQq' and method 'onViewClicked'");
    target.mMajorDetailQq = Utils.castView(view, R.id.major_detail_qq, "field 'mMajorDetailQq'", LinearLayout.class);
    majorDetailQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The collect row. Its icon (courseInfoCollectIg) is bound separately near the end as a plain
    // ImageView, so a tap on the icon reaches this row's listener only if the icon itself does not
    // consume the click.
    view = Utils.findRequiredView(source, R.id.major_detail_collect, "field 'mMajorDetailCollect' and method 'onViewClicked'");
    target.mMajorDetailCollect = Utils.castView(view, R.id.major_detail_collect, "field 'mMajorDetailCollect'", LinearLayout.class);
    majorDetailCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.major_select_school_test, "field 'mMajorSelectSchoolTest' and method 'onViewClicked'");
    target.mMajorSelectSchoolTest = Utils.castView(view, R.id.major_select_school_test, "field 'mMajorSelectSchoolTest'", LinearLayout.class);
    majorSelectSchoolTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the seven rows. Adding another row means adding a matching field, lookup,
    // listener, and release lines in unbind().
    view = Utils.findRequiredView(source, R.id.major_talk_teacher, "field 'mMajorTalkTeacher' and method 'onViewClicked'");
    target.mMajorTalkTeacher = Utils.castView(view, R.id.major_talk_teacher, "field 'mMajorTalkTeacher'", LinearLayout.class);
    majorTalkTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the layout is read group by group: fee, score, zhaosehng, luqu and major. Each
    // group has a divider image, a "more" label and container, and pairs of title and value
    // TextViews.
    target.majorDetailFeeLine = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_line, "field 'majorDetailFeeLine'", ImageView.class);
    target.majorDetailFeeMoreTv = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_more_tv, "field 'majorDetailFeeMoreTv'", TextView.class);
    // The fee "more" container gets the listener, while its label TextView above is bound without
    // one. Taps are handled at the RelativeLayout.
    view = Utils.findRequiredView(source, R.id.major_detail_fee_more, "field 'majorDetailFeeMore' and method 'onViewClicked'");
    target.majorDetailFeeMore = Utils.castView(view, R.id.major_detail_fee_more, "field 'majorDetailFeeMore'", RelativeLayout.class);
    majorDetailFeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title and value TextViews come in pairs (type, num, xuezhi, time). Each is bound separately,
    // so both ids must exist in the layout even if one of them is hidden.
    target.majorDetailFeeTypeTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_type_title, "field 'majorDetailFeeTypeTitle'", TextView.class);
    target.majorDetailFeeType = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_type, "field 'majorDetailFeeType'", TextView.class);
    target.majorDetailFeeNumTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_num_title, "field 'majorDetailFeeNumTitle'", TextView.class);
    target.majorDetailFeeNum = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_num, "field 'majorDetailFeeNum'", TextView.class);
    target.majorDetailFeeXuezhiTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_xuezhi_title, "field 'majorDetailFeeXuezhiTitle'", TextView.class);
    target.majorDetailFeeXuezhi = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_xuezhi, "field 'majorDetailFeeXuezhi'", TextView.class);
    target.majorDetailFeeTimeTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_time_title, "field 'majorDetailFeeTimeTitle'", TextView.class);
    target.majorDetailFeeTime = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_time, "field 'majorDetailFeeTime'", TextView.class);
    // The container for the fee rows is bound after its children. Each search starts again at
    // source, so call order, not tree order, decides the sequence.
    target.majorDetailFeeLay = Utils.findRequiredViewAsType(source, R.id.major_detail_fee_lay, "field 'majorDetailFeeLay'", LinearLayout.class);
    target.majorDetailScoreGroupLine = Utils.findRequiredViewAsType(source, R.id.major_detail_score_group_line, "field 'majorDetailScoreGroupLine'", ImageView.class);
    target.majorDetailScoreMoreTv = Utils.findRequiredViewAsType(source, R.id.major_detail_score_more_tv, "field 'majorDetailScoreMoreTv'", TextView.class);
    // The score "more" container is clickable in the same way as the fee one. Its label and
    // divider, just above, are plain fields.
    view = Utils.findRequiredView(source, R.id.major_detail_score_more, "field 'majorDetailScoreMore' and method 'onViewClicked'");
    target.majorDetailScoreMore = Utils.castView(view, R.id.major_detail_score_more, "field 'majorDetailScoreMore'", RelativeLayout.class);
    majorDetailScoreMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Nine title and value pairs for the score group, from year through direction. None has a
    // listener.
    target.majorDetailScoreYearTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_score_year_title, "field 'majorDetailScoreYearTitle'", TextView.class);
    target.majorDetailScoreYear = Utils.findRequiredViewAsType(source, R.id.major_detail_score_year, "field 'majorDetailScoreYear'", TextView.class);
    target.majorDetailScoreTypeTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_score_type_title, "field 'majorDetailScoreTypeTitle'", TextView.class);
    target.majorDetailScoreType = Utils.findRequiredViewAsType(source, R.id.major_detail_score_type, "field 'majorDetailScoreType'", TextView.class);
    target.majorDetailScoreSumTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_score_sum_title, "field 'majorDetailScoreSumTitle'", TextView.class);
    target.majorDetailScoreSum = Utils.findRequiredViewAsType(source, R.id.major_detail_score_sum, "field 'majorDetailScoreSum'", TextView.class);
    target.majorDetailScorePoliticsTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_score_politics_title, "field 'majorDetailScorePoliticsTitle'", TextView.class);
    target.majorDetailScorePolitics = Utils.findRequiredViewAsType(source, R.id.major_detail_score_politics, "field 'majorDetailScorePolitics'", TextView.class);
    target.majorDetailScoreEnglishTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_score_english_title, "field 'majorDetailScoreEnglishTitle'", TextView.class);
    target.majorDetailScoreEnglish = Utils.findRequiredViewAsType(source, R.id.major_detail_score_english, "field 'majorDetailScoreEnglish'", TextView.class);
    target.majorDetailScoreFenleiTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_score_fenlei_title, "field 'majorDetailScoreFenleiTitle'", TextView.class);
    target.majorDetailScoreFenlei = Utils.findRequiredViewAsType(source, R.id.major_detail_score_fenlei, "field 'majorDetailScoreFenlei'", TextView.class);
    target.majorDetailScoreAbTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_score_ab_title, "field 'majorDetailScoreAbTitle'", TextView.class);
    target.majorDetailScoreAb = Utils.findRequiredViewAsType(source, R.id.major_detail_score_ab, "field 'majorDetailScoreAb'", TextView.class);
    target.majorDetailScoreDingxiangTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_score_dingxiang_title, "field 'majorDetailScoreDingxiangTitle'", TextView.class);
    target.majorDetailScoreDingxiang = Utils.findRequiredViewAsType(source, R.id.major_detail_score_dingxiang, "field 'majorDetailScoreDingxiang'", TextView.class);
    target.majorDetailScoreDirectionTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_score_direction_title, "field 'majorDetailScoreDirectionTitle'", TextView.class);
    target.majorDetailScoreDirection = Utils.findRequiredViewAsType(source, R.id.major_detail_score_direction, "field 'majorDetailScoreDirection'", TextView.class);
    // The zhaosehng group keeps that spelling in its ids and fields; the layout must use the
    // identical ids.
    target.majorDetailZhaosehngGroupLine = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_group_line, "field 'majorDetailZhaosehngGroupLine'", ImageView.class);
    target.majorDetailZhaosehngMoreTv = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_more_tv, "field 'majorDetailZhaosehngMoreTv'", TextView.class);
    // The zhaosehng "more" container gets the shared handler.
    view = Utils.findRequiredView(source, R.id.major_detail_zhaosehng_more, "field 'majorDetailZhaosehngMore' and method 'onViewClicked'");
    target.majorDetailZhaosehngMore = Utils.castView(view, R.id.major_detail_zhaosehng_more, "field 'majorDetailZhaosehngMore'", RelativeLayout.class);
    majorDetailZhaosehngMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Five title and value pairs, then the group container at the end.
    target.majorDetailZhaosehngYearTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_year_title, "field 'majorDetailZhaosehngYearTitle'", TextView.class);
    target.majorDetailZhaosehngYear = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_year, "field 'majorDetailZhaosehngYear'", TextView.class);
    target.majorDetailZhaosehngTypeTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_type_title, "field 'majorDetailZhaosehngTypeTitle'", TextView.class);
    target.majorDetailZhaosehngType = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_type, "field 'majorDetailZhaosehngType'", TextView.class);
    target.majorDetailZhaosehngPeopleTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_people_title, "field 'majorDetailZhaosehngPeopleTitle'", TextView.class);
    target.majorDetailZhaosehngPeople = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_people, "field 'majorDetailZhaosehngPeople'", TextView.class);
    target.majorDetailZhaosehngTuimianTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_tuimian_title, "field 'majorDetailZhaosehngTuimianTitle'", TextView.class);
    target.majorDetailZhaosehngTuimian = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_tuimian, "field 'majorDetailZhaosehngTuimian'", TextView.class);
    target.majorDetailZhaosehngDescTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_desc_title, "field 'majorDetailZhaosehngDescTitle'", TextView.class);
    target.majorDetailZhaosehngDesc = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_desc, "field 'majorDetailZhaosehngDesc'", TextView.class);
    target.majorDetailZhaosehngLay = Utils.findRequiredViewAsType(source, R.id.major_detail_zhaosehng_lay, "field 'majorDetailZhaosehngLay'", LinearLayout.class);
    // The luqu group mirrors the zhaosehng group, plus highest, lowest and average pairs.
    target.majorDetailLuquGroupLine = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_group_line, "field 'majorDetailLuquGroupLine'", ImageView.class);
    target.majorDetailLuquMoreTv = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_more_tv, "field 'majorDetailLuquMoreTv'", TextView.class);
    // The luqu "more" container is the fourth and last clickable "more" view.
    view = Utils.findRequiredView(source, R.id.major_detail_luqu_more, "field 'majorDetailLuquMore' and method 'onViewClicked'");
    target.majorDetailLuquMore = Utils.castView(view, R.id.major_detail_luqu_more, "field 'majorDetailLuquMore'", RelativeLayout.class);
    majorDetailLuquMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Seven title and value pairs, from year through desc, followed by the luqu container.
    target.majorDetailLuquYearTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_year_title, "field 'majorDetailLuquYearTitle'", TextView.class);
    target.majorDetailLuquYear = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_year, "field 'majorDetailLuquYear'", TextView.class);
    target.majorDetailLuquTypeTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_type_title, "field 'majorDetailLuquTypeTitle'", TextView.class);
    target.majorDetailLuquType = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_type, "field 'majorDetailLuquType'", TextView.class);
    target.majorDetailLuquPeopleTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_people_title, "field 'majorDetailLuquPeopleTitle'", TextView.class);
    target.majorDetailLuquPeople = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_people, "field 'majorDetailLuquPeople'", TextView.class);
    target.majorDetailLuquHighestTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_highest_title, "field 'majorDetailLuquHighestTitle'", TextView.class);
    target.majorDetailLuquHighest = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_highest, "field 'majorDetailLuquHighest'", TextView.class);
    target.majorDetailLuquLowestTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_lowest_title, "field 'majorDetailLuquLowestTitle'", TextView.class);
    target.majorDetailLuquLowest = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_lowest, "field 'majorDetailLuquLowest'", TextView.class);
    target.majorDetailLuquAverageTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_average_title, "field 'majorDetailLuquAverageTitle'", TextView.class);
    target.majorDetailLuquAverage = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_average, "field 'majorDetailLuquAverage'", TextView.class);
    target.majorDetailLuquDescTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_desc_title, "field 'majorDetailLuquDescTitle'", TextView.class);
    target.majorDetailLuquDesc = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_desc, "field 'majorDetailLuquDesc'", TextView.class);
    target.majorDetailLuquLay = Utils.findRequiredViewAsType(source, R.id.major_detail_luqu_lay, "field 'majorDetailLuquLay'", LinearLayout.class);
    // The major group differs from the four groups above: its "more" RelativeLayout is bound as a
    // plain field with no click listener, and there is no "more" label TextView.
    target.majorDetailMajorLine = Utils.findRequiredViewAsType(source, R.id.major_detail_major_line, "field 'majorDetailMajorLine'", ImageView.class);
    target.majorDetailMajorMore = Utils.findRequiredViewAsType(source, R.id.major_detail_major_more, "field 'majorDetailMajorMore'", RelativeLayout.class);
    target.majorDetailMajorLishuTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_major_lishu_title, "field 'majorDetailMajorLishuTitle'", TextView.class);
    target.majorDetailMajorLishu = Utils.findRequiredViewAsType(source, R.id.major_detail_major_lishu, "field 'majorDetailMajorLishu'", TextView.class);
    target.majorDetailMajorAddlishuTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_major_addlishu_title, "field 'majorDetailMajorAddlishuTitle'", TextView.class);
    target.majorDetailMajorAddlishu = Utils.findRequiredViewAsType(source, R.id.major_detail_major_addlishu, "field 'majorDetailMajorAddlishu'", TextView.class);
    target.majorDetailMajorPingguoTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_major_pingguo_title, "field 'majorDetailMajorPingguoTitle'", TextView.class);
    target.majorDetailMajorPingguo = Utils.findRequiredViewAsType(source, R.id.major_detail_major_pingguo, "field 'majorDetailMajorPingguo'", TextView.class);
    target.majorDetailMajorFangxiangaTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_major_fangxianga_title, "field 'majorDetailMajorFangxiangaTitle'", TextView.class);
    target.majorDetailMajorFangxianga = Utils.findRequiredViewAsType(source, R.id.major_detail_major_fangxianga, "field 'majorDetailMajorFangxianga'", TextView.class);
    target.majorDetailMajorDescTitle = Utils.findRequiredViewAsType(source, R.id.major_detail_major_desc_title, "field 'majorDetailMajorDescTitle'", TextView.class);
    target.majorDetailMajorDesc = Utils.findRequiredViewAsType(source, R.id.major_detail_major_desc, "field 'majorDetailMajorDesc'", TextView.class);
    // The id and the field are both spelled maojor here and must stay matched with the layout.
    target.majorDetailMaojorLay = Utils.findRequiredViewAsType(source, R.id.major_detail_maojor_lay, "field 'majorDetailMaojorLay'", LinearLayout.class);
    // This ImageView carries a course_info id prefix but is looked up under the same source root
    // as the rest. It is a plain field with no listener.
    target.courseInfoCollectIg = Utils.findRequiredViewAsType(source, R.id.course_info_collect_ig, "field 'courseInfoCollectIg'", ImageView.class);
    // The last lookup. The error control is a TextView, not a Button, and it shares onViewClicked
    // with the other thirteen clickable views.
    view = Utils.findRequiredView(source, R.id.major_detail_error_btn, "field 'mMajorDetailErrorBtn' and method 'onViewClicked'");
    target.mMajorDetailErrorBtn = Utils.castView(view, R.id.major_detail_error_btn, "field 'mMajorDetailErrorBtn'", TextView.class);
    majorDetailErrorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set. A second call throws IllegalStateException rather
   * than silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the long run of assignments
    // below; any later call then sees null and fails fast.
    MajorDetailActivity target = this.target;
    // A double unbind is treated as a usage error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a line below were to throw, this binding no longer holds the
    // activity.
    this.target = null;

    // Nulls each activity field that the constructor assigned, so the activity stops referencing
    // the views. Code in the activity that reads these fields afterwards gets null.
    target.mMajorDetailThumb = null;
    target.mMajorDetailIcon = null;
    target.mMajorDetailThumbLay = null;
    target.mMajorDetailName = null;
    target.mMajorDetailCity = null;
    target.mMajorDetailNature = null;
    target.mMajorDetailDetails = null;
    target.mMajorDetailTopLay = null;
    target.mMajorDetailBackBtn = null;
    target.mMajorDetailShareBtn = null;
    target.mMajorDetailAttentionBtn = null;
    target.mMajorDetailToolbarBackBtn = null;
    target.mTitleTv = null;
    target.mMajorDetailToolbar = null;
    target.collapsingToolbarLayout = null;
    target.mMajorDetailAppbarlayout = null;
    target.mMajorDetailJiannje = null;
    target.mMajorDetailYoushi = null;
    target.mMajorDetailQuxiang = null;
    target.mMajorDetailQq = null;
    target.mMajorDetailCollect = null;
    target.mMajorSelectSchoolTest = null;
    target.mMajorTalkTeacher = null;
    // Fee group fields, cleared in the same order they were bound.
    target.majorDetailFeeLine = null;
    target.majorDetailFeeMoreTv = null;
    target.majorDetailFeeMore = null;
    target.majorDetailFeeTypeTitle = null;
    target.majorDetailFeeType = null;
    target.majorDetailFeeNumTitle = null;
    target.majorDetailFeeNum = null;
    target.majorDetailFeeXuezhiTitle = null;
    target.majorDetailFeeXuezhi = null;
    target.majorDetailFeeTimeTitle = null;
    target.majorDetailFeeTime = null;
    target.majorDetailFeeLay = null;
    // Score group fields.
    target.majorDetailScoreGroupLine = null;
    target.majorDetailScoreMoreTv = null;
    target.majorDetailScoreMore = null;
    target.majorDetailScoreYearTitle = null;
    target.majorDetailScoreYear = null;
    target.majorDetailScoreTypeTitle = null;
    target.majorDetailScoreType = null;
    target.majorDetailScoreSumTitle = null;
    target.majorDetailScoreSum = null;
    target.majorDetailScorePoliticsTitle = null;
    target.majorDetailScorePolitics = null;
    target.majorDetailScoreEnglishTitle = null;
    target.majorDetailScoreEnglish = null;
    target.majorDetailScoreFenleiTitle = null;
    target.majorDetailScoreFenlei = null;
    target.majorDetailScoreAbTitle = null;
    target.majorDetailScoreAb = null;
    target.majorDetailScoreDingxiangTitle = null;
    target.majorDetailScoreDingxiang = null;
    target.majorDetailScoreDirectionTitle = null;
    target.majorDetailScoreDirection = null;
    // Zhaosehng group fields.
    target.majorDetailZhaosehngGroupLine = null;
    target.majorDetailZhaosehngMoreTv = null;
    target.majorDetailZhaosehngMore = null;
    target.majorDetailZhaosehngYearTitle = null;
    target.majorDetailZhaosehngYear = null;
    target.majorDetailZhaosehngTypeTitle = null;
    target.majorDetailZhaosehngType = null;
    target.majorDetailZhaosehngPeopleTitle = null;
    target.majorDetailZhaosehngPeople = null;
    target.majorDetailZhaosehngTuimianTitle = null;
    target.majorDetailZhaosehngTuimian = null;
    target.majorDetailZhaosehngDescTitle = null;
    target.majorDetailZhaosehngDesc = null;
    target.majorDetailZhaosehngLay = null;
    // Luqu group fields.
    target.majorDetailLuquGroupLine = null;
    target.majorDetailLuquMoreTv = null;
    target.majorDetailLuquMore = null;
    target.majorDetailLuquYearTitle = null;
    target.majorDetailLuquYear = null;
    target.majorDetailLuquTypeTitle = null;
    target.majorDetailLuquType = null;
    target.majorDetailLuquPeopleTitle = null;
    target.majorDetailLuquPeople = null;
    target.majorDetailLuquHighestTitle = null;
    target.majorDetailLuquHighest = null;
    target.majorDetailLuquLowestTitle = null;
    target.majorDetailLuquLowest = null;
    target.majorDetailLuquAverageTitle = null;
    target.majorDetailLuquAverage = null;
    target.majorDetailLuquDescTitle = null;
    target.majorDetailLuquDesc = null;
    target.majorDetailLuquLay = null;
    // Major group fields, including its "more" container, which never had a listener.
    target.majorDetailMajorLine = null;
    target.majorDetailMajorMore = null;
    target.majorDetailMajorLishuTitle = null;
    target.majorDetailMajorLishu = null;
    target.majorDetailMajorAddlishuTitle = null;
    target.majorDetailMajorAddlishu = null;
    target.majorDetailMajorPingguoTitle = null;
    target.majorDetailMajorPingguo = null;
    target.majorDetailMajorFangxiangaTitle = null;
    target.majorDetailMajorFangxianga = null;
    target.majorDetailMajorDescTitle = null;
    target.majorDetailMajorDesc = null;
    target.majorDetailMaojorLay = null;
    target.courseInfoCollectIg = null;
    // The last typed field. This list matches the constructor's assignments one for one, so each
    // new binding needs a matching line here.
    target.mMajorDetailErrorBtn = null;

    // Listeners are removed through this object's View references, because the typed fields on the
    // activity are already null. Removing them also drops the anonymous listeners, which hold the
    // activity through the captured constructor parameter.
    majorDetailBackBtnView.setOnClickListener(null);
    // Each reference is nulled right after its listener is detached, so this binding keeps no view
    // alive.
    majorDetailBackBtnView = null;
    majorDetailToolbarBackBtnView.setOnClickListener(null);
    majorDetailToolbarBackBtnView = null;
    majorDetailJiannjeView.setOnClickListener(null);
    majorDetailJiannjeView = null;
    majorDetailYoushiView.setOnClickListener(null);
    majorDetailYoushiView = null;
    majorDetailQuxiangView.setOnClickListener(null);
    majorDetailQuxiangView = null;
    majorDetailQqView.setOnClickListener(null);
    majorDetailQqView = null;
    majorDetailCollectView.setOnClickListener(null);
    majorDetailCollectView = null;
    majorSelectSchoolTestView.setOnClickListener(null);
    majorSelectSchoolTestView = null;
    majorTalkTeacherView.setOnClickListener(null);
    majorTalkTeacherView = null;
    // The four "more" containers are released in the same order they were wired.
    majorDetailFeeMoreView.setOnClickListener(null);
    majorDetailFeeMoreView = null;
    majorDetailScoreMoreView.setOnClickListener(null);
    majorDetailScoreMoreView = null;
    majorDetailZhaosehngMoreView.setOnClickListener(null);
    majorDetailZhaosehngMoreView = null;
    majorDetailLuquMoreView.setOnClickListener(null);
    majorDetailLuquMoreView = null;
    // The last listener. After this the binding holds neither the activity nor any view.
    majorDetailErrorBtnView.setOnClickListener(null);
    majorDetailErrorBtnView = null;
  }
}
