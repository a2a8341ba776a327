/*
 * Connects the views of a major-detail screen's layout to fields of MajorInfoActivity, using
 * ButterKnife's Unbinder contract, and sends clicks on thirteen of those views to the activity's
 * single onViewClicked(View) handler. The constructor looks up each view by resource ID under a
 * root view, checks its type and writes it straight into the activity's fields. For clickable
 * views it also keeps the view in a private field of this object and attaches a debouncing
 * listener. unbind() may be called only once; afterwards the activity's view fields are null and
 * the clickable views no longer hold listeners that reference the activity. Every lookup is
 * required, so binding must happen after the layout is inflated, or it fails at once.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.view.RoundedImageView;

/**
 * Holds two kinds of state: the activity it wrote into, and the clickable views whose listeners it
 * must later detach. unbind() drops both, so this object can no longer reach the activity
 * afterwards.
 */
public class MajorInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. The constructor sets it, and unbind() clears it to
     * null as its first step, which is how a second unbind() call is detected.
     */
    private MajorInfoActivity target;

    /**
     * Each of these thirteen fields keeps one view that received a click listener. unbind() needs
     * the exact view objects to remove those listeners after it has already nulled the activity's
     * own fields for them. A view that is only stored in the activity, with no listener, gets no
     * field here.
     */
    private View collectLayView;
    private View shareView;
    private View tiaoLayView;
    private View interviewLayView;
    private View specialtyLayView;
    private View solicitMoreView;
    private View feeMoreView;
    private View scoreMoreView;
    private View ratioMoreView;
    private View pkBtnView;
    private View specialAdmitLayView;
    private View specialFeeLayView;
    private View lookSchoolLayView;

    /**
     * Binds against the window's decor view, the topmost view of the activity's window, so any
     * view in the content layout can be found. This assumes the content layout is already
     * inflated; otherwise the first required lookup below throws.
     */
    public MajorInfoActivity_ViewBinding(MajorInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root to search as a separate argument, so the activity's fields can be bound from
     * a view other than the decor view. The parameter is final because each anonymous listener
     * below captures it. The listeners therefore call the activity directly and never read
     * this.target, which is why unbind() must detach them rather than rely on nulling that field.
     */
    public MajorInfoActivity_ViewBinding(final MajorInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the untyped lookup result just long enough to
        // cast it for the activity field, remember it for unbind() and attach the listener.
        View view;
        // findRequiredViewAsType does the lookup and the type check in one call. When no view with
        // the ID exists under source, or the view is not a TextView, ButterKnife throws
        // IllegalStateException, and the quoted description names the field in the message. If any
        // lookup throws, the fields already written into the activity stay assigned and this
        // object is never returned.
        target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.major_info_toolbar_title, "field 'mTitleTV'", TextView.class);
        // Clickable views use the two-step form: findRequiredView first, so one untyped View can
        // serve both the typed activity field and the listener. The description names both the
        // field and the handler method, so a failure message points at both users of the ID.
        view = Utils.findRequiredView(source, R.id.major_info_toolbar_share, "field 'mShareIg' and method 'onViewClicked'");
        // castView throws IllegalStateException when the found view is not an ImageView. A layout
        // change that swaps the widget type therefore fails here, during binding, instead of later
        // inside the activity.
        target.mShareIg = Utils.castView(view, R.id.major_info_toolbar_share, "field 'mShareIg'", ImageView.class);
        // Keeping the view here as well as in the activity is what lets unbind() detach the
        // listener after it has nulled mShareIg.
        shareView = view;
        // DebouncingOnClickListener calls doClick only while its gate is open, then closes the
        // gate until a reset it posts to the view runs. A rapid double tap therefore produces one
        // onViewClicked call. In ButterKnife that gate is shared by all such listeners, so a
        // near-simultaneous tap on a second bound view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding forwards to this one method and passes the
                // clicked view. onViewClicked must tell the thirteen sources apart, for example
                // with v.getId(), so binding a new clickable ID here also needs a matching branch
                // there.
                target.onViewClicked(v);
            }
        });
        // The order of plain lookups does not matter: each one reads only source, and none depends
        // on another field set here.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.major_info_toolbar, "field 'mToolbar'", Toolbar.class);
        // Same pattern as the share icon: look up, cast to RelativeLayout for
        // majorInfoSolicitMore, remember the view for unbind(), and attach a listener that
        // forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.major_info_solicit_more, "field 'majorInfoSolicitMore' and method 'onViewClicked'");
        target.majorInfoSolicitMore = Utils.castView(view, R.id.major_info_solicit_more, "field 'majorInfoSolicitMore'", RelativeLayout.class);
        solicitMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.major_info_fee_more, "field 'majorInfoFeeMore' and method 'onViewClicked'");
        target.majorInfoFeeMore = Utils.castView(view, R.id.major_info_fee_more, "field 'majorInfoFeeMore'", RelativeLayout.class);
        feeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The score row follows the same four steps; only the ID, the field and the
        // remembered-view slot differ.
        view = Utils.findRequiredView(source, R.id.major_info_score_more, "field 'majorInfoScoreMore' and method 'onViewClicked'");
        target.majorInfoScoreMore = Utils.castView(view, R.id.major_info_score_more, "field 'majorInfoScoreMore'", RelativeLayout.class);
        scoreMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.major_info_ratio_more, "field 'majorInfoRatioMore' and method 'onViewClicked'");
        target.majorInfoRatioMore = Utils.castView(view, R.id.major_info_ratio_more, "field 'majorInfoRatioMore'", RelativeLayout.class);
        ratioMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Unlike the neighbouring rows, this clickable view is cast to ImageView. If the layout
        // changes its widget type, the cast class here and the activity field's declared type must
        // change together.
        view = Utils.findRequiredView(source, R.id.major_info_pk_btn, "field 'majorInfoPkBtn' and method 'onViewClicked'");
        target.majorInfoPkBtn = Utils.castView(view, R.id.major_info_pk_btn, "field 'majorInfoPkBtn'", ImageView.class);
        pkBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These clickable views are whole RelativeLayouts, so a tap anywhere inside the row
        // reaches onViewClicked unless a child view handles the click itself.
        view = Utils.findRequiredView(source, R.id.major_info_interview_lay, "field 'mMajorInfoInterviewLay' and method 'onViewClicked'");
        target.mMajorInfoInterviewLay = Utils.castView(view, R.id.major_info_interview_lay, "field 'mMajorInfoInterviewLay'", RelativeLayout.class);
        interviewLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The listener goes on only after the activity field is assigned, so when onViewClicked
        // runs for this view, mMajorInfoSpecialtyLay already refers to it.
        view = Utils.findRequiredView(source, R.id.major_info_specialty_lay, "field 'mMajorInfoSpecialtyLay' and method 'onViewClicked'");
        target.mMajorInfoSpecialtyLay = Utils.castView(view, R.id.major_info_specialty_lay, "field 'mMajorInfoSpecialtyLay'", RelativeLayout.class);
        specialtyLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same clickable-row pattern; tiaoLayView is the slot unbind() uses to detach this
        // listener.
        view = Utils.findRequiredView(source, R.id.major_info_tiao_lay, "field 'mMajorInfoTiaoLay' and method 'onViewClicked'");
        target.mMajorInfoTiaoLay = Utils.castView(view, R.id.major_info_tiao_lay, "field 'mMajorInfoTiaoLay'", RelativeLayout.class);
        tiaoLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here most lookups only fill display fields that the activity later populates. They
        // get no listener and no field in this class, so unbind() clears them through the activity
        // alone. mMajorInfoThumb uses the app's own RoundedImageView type, so the layout must
        // declare that class or a subclass at this ID.
        target.mMajorInfoThumb = Utils.findRequiredViewAsType(source, R.id.major_info_thumb, "field 'mMajorInfoThumb'", RoundedImageView.class);
        target.mMajorInfoName = Utils.findRequiredViewAsType(source, R.id.major_info_name, "field 'mMajorInfoName'", TextView.class);
        target.mMajorInfoCode = Utils.findRequiredViewAsType(source, R.id.major_info_code, "field 'mMajorInfoCode'", TextView.class);
        target.mMajorInfoSchool = Utils.findRequiredViewAsType(source, R.id.major_info_school, "field 'mMajorInfoSchool'", TextView.class);
        target.mMajorInfoType = Utils.findRequiredViewAsType(source, R.id.major_info_type, "field 'mMajorInfoType'", TextView.class);
        target.mMajorInfoCollege = Utils.findRequiredViewAsType(source, R.id.major_info_college, "field 'mMajorInfoCollege'", TextView.class);
        target.mMajorInfoCodeName = Utils.findRequiredViewAsType(source, R.id.major_info_code_name, "field 'mMajorInfoCodeName'", TextView.class);
        target.mMajorInfoCodeNameFirst = Utils.findRequiredViewAsType(source, R.id.major_info_code_name_first, "field 'mMajorInfoCodeNameFirst'", TextView.class);
        target.mMajorInfoSolicitLine = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_line, "field 'mMajorInfoSolicitLine'", ImageView.class);
        target.mMajorInfoSolicitMoreTv = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_more_tv, "field 'mMajorInfoSolicitMoreTv'", TextView.class);
        target.mMajorInfoSolicitYearTitle = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_year_title, "field 'mMajorInfoSolicitYearTitle'", TextView.class);
        target.mMajorInfoSolicitYear = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_year, "field 'mMajorInfoSolicitYear'", TextView.class);
        target.mMajorInfoSolicitTypeTitle = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_type_title, "field 'mMajorInfoSolicitTypeTitle'", TextView.class);
        target.mMajorInfoSolicitType = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_type, "field 'mMajorInfoSolicitType'", TextView.class);
        target.mMajorInfoSolicitDirectionTitle = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_direction_title, "field 'mMajorInfoSolicitDirectionTitle'", TextView.class);
        target.mMajorInfoSolicitDirection = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_direction, "field 'mMajorInfoSolicitDirection'", TextView.class);
        target.mMajorInfoSolicitSubjectTitle = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_subject_title, "field 'mMajorInfoSolicitSubjectTitle'", TextView.class);
        target.mMajorInfoSolicitSubject = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_subject, "field 'mMajorInfoSolicitSubject'", TextView.class);
        target.mMajorInfoSolicitRemarkTitle = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_remark_title, "field 'mMajorInfoSolicitRemarkTitle'", TextView.class);
        target.mMajorInfoSolicitRemark = Utils.findRequiredViewAsType(source, R.id.major_info_solicit_remark, "field 'mMajorInfoSolicitRemark'", TextView.class);
        target.mMajorInfoFeeLine = Utils.findRequiredViewAsType(source, R.id.major_info_fee_line, "field 'mMajorInfoFeeLine'", ImageView.class);
        target.mMajorInfoFeeMoreTv = Utils.findRequiredViewAsType(source, R.id.major_info_fee_more_tv, "field 'mMajorInfoFeeMoreTv'", TextView.class);
        target.mMajorInfoFeeYearTitle = Utils.findRequiredViewAsType(source, R.id.major_info_fee_year_title, "field 'mMajorInfoFeeYearTitle'", TextView.class);
        target.mMajorInfoFeeYear = Utils.findRequiredViewAsType(source, R.id.major_info_fee_year, "field 'mMajorInfoFeeYear'", TextView.class);
        target.mMajorInfoFeeTypeTitle = Utils.findRequiredViewAsType(source, R.id.major_info_fee_type_title, "field 'mMajorInfoFeeTypeTitle'", TextView.class);
        target.mMajorInfoFeeType = Utils.findRequiredViewAsType(source, R.id.major_info_fee_type, "field 'mMajorInfoFeeType'", TextView.class);
        target.mMajorInfoFeeDirectionTitle = Utils.findRequiredViewAsType(source, R.id.major_info_fee_direction_title, "field 'mMajorInfoFeeDirectionTitle'", TextView.class);
        target.mMajorInfoFeeDirection = Utils.findRequiredViewAsType(source, R.id.major_info_fee_direction, "field 'mMajorInfoFeeDirection'", TextView.class);
        target.mMajorInfoFeeNumTitle = Utils.findRequiredViewAsType(source, R.id.major_info_fee_num_title, "field 'mMajorInfoFeeNumTitle'", TextView.class);
        target.mMajorInfoFeeNum = Utils.findRequiredViewAsType(source, R.id.major_info_fee_num, "field 'mMajorInfoFeeNum'", TextView.class);
        target.mMajorInfoFeeXuezhiTitle = Utils.findRequiredViewAsType(source, R.id.major_info_fee_xuezhi_title, "field 'mMajorInfoFeeXuezhiTitle'", TextView.class);
        target.mMajorInfoFeeXuezhi = Utils.findRequiredViewAsType(source, R.id.major_info_fee_xuezhi, "field 'mMajorInfoFeeXuezhi'", TextView.class);
        target.mMajorInfoScoreGroupLine = Utils.findRequiredViewAsType(source, R.id.major_info_score_group_line, "field 'mMajorInfoScoreGroupLine'", ImageView.class);
        target.mMajorInfoScoreMoreTv = Utils.findRequiredViewAsType(source, R.id.major_info_score_more_tv, "field 'mMajorInfoScoreMoreTv'", TextView.class);
        target.mMajorInfoScoreYearTitle = Utils.findRequiredViewAsType(source, R.id.major_info_score_year_title, "field 'mMajorInfoScoreYearTitle'", TextView.class);
        target.mMajorInfoScoreYear = Utils.findRequiredViewAsType(source, R.id.major_info_score_year, "field 'mMajorInfoScoreYear'", TextView.class);
        target.mMajorInfoScoreTypeTitle = Utils.findRequiredViewAsType(source, R.id.major_info_score_type_title, "field 'mMajorInfoScoreTypeTitle'", TextView.class);
        target.mMajorInfoScoreType = Utils.findRequiredViewAsType(source, R.id.major_info_score_type, "field 'mMajorInfoScoreType'", TextView.class);
        target.mMajorInfoScoreSumTitle = Utils.findRequiredViewAsType(source, R.id.major_info_score_sum_title, "field 'mMajorInfoScoreSumTitle'", TextView.class);
        target.mMajorInfoScoreSum = Utils.findRequiredViewAsType(source, R.id.major_info_score_sum, "field 'mMajorInfoScoreSum'", TextView.class);
        target.mMajorInfoScorePoliticsTitle = Utils.findRequiredViewAsType(source, R.id.major_info_score_politics_title, "field 'mMajorInfoScorePoliticsTitle'", TextView.class);
        target.mMajorInfoScorePolitics = Utils.findRequiredViewAsType(source, R.id.major_info_score_politics, "field 'mMajorInfoScorePolitics'", TextView.class);
        target.mMajorInfoScoreEnglishTitle = Utils.findRequiredViewAsType(source, R.id.major_info_score_english_title, "field 'mMajorInfoScoreEnglishTitle'", TextView.class);
        target.mMajorInfoScoreEnglish = Utils.findRequiredViewAsType(source, R.id.major_info_score_english, "field 'mMajorInfoScoreEnglish'", TextView.class);
        target.mMajorInfoScoreSubjectoneTitle = Utils.findRequiredViewAsType(source, R.id.major_info_score_subjectone_title, "field 'mMajorInfoScoreSubjectoneTitle'", TextView.class);
        target.mMajorInfoScoreSubjectone = Utils.findRequiredViewAsType(source, R.id.major_info_score_subjectone, "field 'mMajorInfoScoreSubjectone'", TextView.class);
        target.mMajorInfoScoreSubjecttwoTitle = Utils.findRequiredViewAsType(source, R.id.major_info_score_subjecttwo_title, "field 'mMajorInfoScoreSubjecttwoTitle'", TextView.class);
        target.mMajorInfoScoreSubjecttwo = Utils.findRequiredViewAsType(source, R.id.major_info_score_subjecttwo, "field 'mMajorInfoScoreSubjecttwo'", TextView.class);
        target.mMajorInfoScorePlanTitle = Utils.findRequiredViewAsType(source, R.id.major_info_score_plan_title, "field 'mMajorInfoScorePlanTitle'", TextView.class);
        target.mMajorInfoScorePlan = Utils.findRequiredViewAsType(source, R.id.major_info_score_plan, "field 'mMajorInfoScorePlan'", TextView.class);
        target.mMajorInfoScoreDirectionTitle = Utils.findRequiredViewAsType(source, R.id.major_info_score_direction_title, "field 'mMajorInfoScoreDirectionTitle'", TextView.class);
        target.mMajorInfoScoreDirection = Utils.findRequiredViewAsType(source, R.id.major_info_score_direction, "field 'mMajorInfoScoreDirection'", TextView.class);
        target.mMajorInfoRatioGroupLine = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_group_line, "field 'mMajorInfoRatioGroupLine'", ImageView.class);
        target.mMajorInfoRatioMoreTv = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_more_tv, "field 'mMajorInfoRatioMoreTv'", TextView.class);
        target.mMajorInfoRatioYearTitle = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_year_title, "field 'mMajorInfoRatioYearTitle'", TextView.class);
        target.mMajorInfoRatioYear = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_year, "field 'mMajorInfoRatioYear'", TextView.class);
        target.mMajorInfoRatioTypeTitle = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_type_title, "field 'mMajorInfoRatioTypeTitle'", TextView.class);
        target.mMajorInfoRatioType = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_type, "field 'mMajorInfoRatioType'", TextView.class);
        target.mMajorInfoRatioPeopleTitle = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_people_title, "field 'mMajorInfoRatioPeopleTitle'", TextView.class);
        target.mMajorInfoRatioPeople = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_people, "field 'mMajorInfoRatioPeople'", TextView.class);
        target.mMajorInfoRatioPeoplesTitle = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_peoples_title, "field 'mMajorInfoRatioPeoplesTitle'", TextView.class);
        target.mMajorInfoRatioPeoples = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_peoples, "field 'mMajorInfoRatioPeoples'", TextView.class);
        target.mMajorInfoRatioAdmitTitle = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_admit_title, "field 'mMajorInfoRatioAdmitTitle'", TextView.class);
        target.mMajorInfoRatioAdmit = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_admit, "field 'mMajorInfoRatioAdmit'", TextView.class);
        target.mMajorInfoRatioNumTitle = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_num_title, "field 'mMajorInfoRatioNumTitle'", TextView.class);
        target.mMajorInfoRatioNum = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_num, "field 'mMajorInfoRatioNum'", TextView.class);
        // These three ImageViews get no listener of their own. In this binding, only the row
        // layouts bound above forward clicks to onViewClicked.
        target.mMajorInfoInterviewRight = Utils.findRequiredViewAsType(source, R.id.major_info_interview_right, "field 'mMajorInfoInterviewRight'", ImageView.class);
        target.mMajorInfoSpecialtyRight = Utils.findRequiredViewAsType(source, R.id.major_info_specialty_right, "field 'mMajorInfoSpecialtyRight'", ImageView.class);
        target.mMajorInfoTiaoRight = Utils.findRequiredViewAsType(source, R.id.major_info_tiao_right, "field 'mMajorInfoTiaoRight'", ImageView.class);
        // mMajorInfoFeeLay is a plain LinearLayout with no listener, unlike the clickable
        // RelativeLayout rows.
        target.mMajorInfoFeeLay = Utils.findRequiredViewAsType(source, R.id.major_info_fee_lay, "field 'mMajorInfoFeeLay'", LinearLayout.class);
        // The special-admit and special-fee rows follow the same clickable pattern as the rows
        // above. unbind() detaches them after the tiao row, in the same order they were bound.
        view = Utils.findRequiredView(source, R.id.major_info_special_admit_lay, "field 'mMajorInfoSpecialAdmitLay' and method 'onViewClicked'");
        target.mMajorInfoSpecialAdmitLay = Utils.castView(view, R.id.major_info_special_admit_lay, "field 'mMajorInfoSpecialAdmitLay'", RelativeLayout.class);
        specialAdmitLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.major_info_special_fee_lay, "field 'mMajorInfoSpecialFeeLay' and method 'onViewClicked'");
        target.mMajorInfoSpecialFeeLay = Utils.castView(view, R.id.major_info_special_fee_lay, "field 'mMajorInfoSpecialFeeLay'", RelativeLayout.class);
        specialFeeLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mMajorInfoRatioLay, like mMajorInfoFeeLay, is only stored; this binding attaches no
        // click handling to it.
        target.mMajorInfoRatioLay = Utils.findRequiredViewAsType(source, R.id.major_info_ratio_lay, "field 'mMajorInfoRatioLay'", LinearLayout.class);
        // These two fields use a school_info prefix in both the field name and the ID. The lookup
        // only needs the IDs to exist under source, whichever layout file declares them.
        target.schoolInfoAdmitRight = Utils.findRequiredViewAsType(source, R.id.school_info_admit_right, "field 'schoolInfoAdmitRight'", ImageView.class);
        target.schoolInfoAdmittuitionRight = Utils.findRequiredViewAsType(source, R.id.school_info_admittuition_right, "field 'schoolInfoAdmittuitionRight'", ImageView.class);
        // The collect icon gets no listener of its own. The clickable element for that action is
        // mMajorInfoCollectLay, bound next as a LinearLayout.
        target.mMajorInfoCollectIg = Utils.findRequiredViewAsType(source, R.id.major_info_collect_ig, "field 'mMajorInfoCollectIg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.major_info_collect_lay, "field 'mMajorInfoCollectLay' and method 'onViewClicked'");
        target.mMajorInfoCollectLay = Utils.castView(view, R.id.major_info_collect_lay, "field 'mMajorInfoCollectLay'", LinearLayout.class);
        collectLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last clickable view. Once its listener is set, all thirteen remembered-view fields
        // of this class are non-null.
        view = Utils.findRequiredView(source, R.id.major_info_look_school_lay, "field 'mMajorInfoLookSchoolLay' and method 'onViewClicked'");
        target.mMajorInfoLookSchoolLay = Utils.castView(view, R.id.major_info_look_school_lay, "field 'mMajorInfoLookSchoolLay'", LinearLayout.class);
        lookSchoolLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mMajorInfoWatchPartnerLay is a RelativeLayout like the clickable rows but gets no
        // listener here, so this binding does not handle clicks on it.
        target.mMajorInfoWatchPartnerLay = Utils.findRequiredViewAsType(source, R.id.major_info_watch_partner_lay, "field 'mMajorInfoWatchPartnerLay'", RelativeLayout.class);
        // Bound last. Binding completes only if this final required lookup also succeeds.
        target.mMajorInfoScrollview = Utils.findRequiredViewAsType(source, R.id.major_info_scrollview, "field 'mMajorInfoScrollview'", NestedScrollView.class);
    }

    /**
     * Releases what the constructor bound, in a fixed order: clear the target, null the activity's
     * view fields, then detach and drop the thirteen remembered views. Call it only once, after
     * the views are no longer needed; a second call throws.
     */
    @Override
    public void unbind() {
        // Copied to a local because the field is nulled two statements later, and the nulling
        // below writes through this local.
        MajorInfoActivity target = this.target;
        // A null target means unbind() has already run. A second call therefore fails with
        // IllegalStateException instead of calling setOnClickListener on the already-nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work. If a later step throws, a retry still
        // reports the bindings as cleared rather than repeating part of the work.
        this.target = null;

        // Each activity field the constructor assigned, clickable or not, is set back to null, so
        // the activity no longer holds these views. Activity code that reads these fields after
        // unbind() gets null.
        target.mTitleTV = null;
        target.mShareIg = null;
        target.mToolbar = null;
        target.majorInfoSolicitMore = null;
        target.majorInfoFeeMore = null;
        target.majorInfoScoreMore = null;
        target.majorInfoRatioMore = null;
        target.majorInfoPkBtn = null;
        target.mMajorInfoInterviewLay = null;
        target.mMajorInfoSpecialtyLay = null;
        target.mMajorInfoTiaoLay = null;
        target.mMajorInfoThumb = null;
        target.mMajorInfoName = null;
        target.mMajorInfoCode = null;
        target.mMajorInfoSchool = null;
        target.mMajorInfoType = null;
        target.mMajorInfoCollege = null;
        target.mMajorInfoCodeName = null;
        target.mMajorInfoCodeNameFirst = null;
        target.mMajorInfoSolicitLine = null;
        target.mMajorInfoSolicitMoreTv = null;
        target.mMajorInfoSolicitYearTitle = null;
        target.mMajorInfoSolicitYear = null;
        target.mMajorInfoSolicitTypeTitle = null;
        target.mMajorInfoSolicitType = null;
        target.mMajorInfoSolicitDirectionTitle = null;
        target.mMajorInfoSolicitDirection = null;
        target.mMajorInfoSolicitSubjectTitle = null;
        target.mMajorInfoSolicitSubject = null;
        target.mMajorInfoSolicitRemarkTitle = null;
        target.mMajorInfoSolicitRemark = null;
        target.mMajorInfoFeeLine = null;
        target.mMajorInfoFeeMoreTv = null;
        target.mMajorInfoFeeYearTitle = null;
        target.mMajorInfoFeeYear = null;
        target.mMajorInfoFeeTypeTitle = null;
        target.mMajorInfoFeeType = null;
        target.mMajorInfoFeeDirectionTitle = null;
        target.mMajorInfoFeeDirection = null;
        target.mMajorInfoFeeNumTitle = null;
        target.mMajorInfoFeeNum = null;
        target.mMajorInfoFeeXuezhiTitle = null;
        target.mMajorInfoFeeXuezhi = null;
        target.mMajorInfoScoreGroupLine = null;
        target.mMajorInfoScoreMoreTv = null;
        target.mMajorInfoScoreYearTitle = null;
        target.mMajorInfoScoreYear = null;
        target.mMajorInfoScoreTypeTitle = null;
        target.mMajorInfoScoreType = null;
        target.mMajorInfoScoreSumTitle = null;
        target.mMajorInfoScoreSum = null;
        target.mMajorInfoScorePoliticsTitle = null;
        target.mMajorInfoScorePolitics = null;
        target.mMajorInfoScoreEnglishTitle = null;
        target.mMajorInfoScoreEnglish = null;
        target.mMajorInfoScoreSubjectoneTitle = null;
        target.mMajorInfoScoreSubjectone = null;
        target.mMajorInfoScoreSubjecttwoTitle = null;
        target.mMajorInfoScoreSubjecttwo = null;
        target.mMajorInfoScorePlanTitle = null;
        target.mMajorInfoScorePlan = null;
        target.mMajorInfoScoreDirectionTitle = null;
        target.mMajorInfoScoreDirection = null;
        target.mMajorInfoRatioGroupLine = null;
        target.mMajorInfoRatioMoreTv = null;
        target.mMajorInfoRatioYearTitle = null;
        target.mMajorInfoRatioYear = null;
        target.mMajorInfoRatioTypeTitle = null;
        target.mMajorInfoRatioType = null;
        target.mMajorInfoRatioPeopleTitle = null;
        target.mMajorInfoRatioPeople = null;
        target.mMajorInfoRatioPeoplesTitle = null;
        target.mMajorInfoRatioPeoples = null;
        target.mMajorInfoRatioAdmitTitle = null;
        target.mMajorInfoRatioAdmit = null;
        target.mMajorInfoRatioNumTitle = null;
        target.mMajorInfoRatioNum = null;
        target.mMajorInfoInterviewRight = null;
        target.mMajorInfoSpecialtyRight = null;
        target.mMajorInfoTiaoRight = null;
        target.mMajorInfoFeeLay = null;
        target.mMajorInfoSpecialAdmitLay = null;
        target.mMajorInfoSpecialFeeLay = null;
        target.mMajorInfoRatioLay = null;
        target.schoolInfoAdmitRight = null;
        target.schoolInfoAdmittuitionRight = null;
        target.mMajorInfoCollectIg = null;
        target.mMajorInfoCollectLay = null;
        target.mMajorInfoLookSchoolLay = null;
        target.mMajorInfoWatchPartnerLay = null;
        target.mMajorInfoScrollview = null;

        // Listeners are removed, not just dropped: each anonymous listener captured the activity,
        // so a view that outlives this call would keep the activity reachable and could still
        // invoke onViewClicked on it. The removal uses this class's own copies of the views,
        // because the activity's fields were nulled just above.
        shareView.setOnClickListener(null);
        shareView = null;
        solicitMoreView.setOnClickListener(null);
        solicitMoreView = null;
        feeMoreView.setOnClickListener(null);
        feeMoreView = null;
        scoreMoreView.setOnClickListener(null);
        scoreMoreView = null;
        ratioMoreView.setOnClickListener(null);
        ratioMoreView = null;
        pkBtnView.setOnClickListener(null);
        pkBtnView = null;
        interviewLayView.setOnClickListener(null);
        interviewLayView = null;
        specialtyLayView.setOnClickListener(null);
        specialtyLayView = null;
        tiaoLayView.setOnClickListener(null);
        tiaoLayView = null;
        specialAdmitLayView.setOnClickListener(null);
        specialAdmitLayView = null;
        specialFeeLayView.setOnClickListener(null);
        specialFeeLayView = null;
        collectLayView.setOnClickListener(null);
        collectLayView = null;
        // After this last pair, every field of this object is null, and any further unbind() call
        // throws at the target check.
        lookSchoolLayView.setOnClickListener(null);
        lookSchoolLayView = null;
    }
}
