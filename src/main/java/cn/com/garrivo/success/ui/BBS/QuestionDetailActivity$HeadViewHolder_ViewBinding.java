/*
 * Looks up sixteen views in a question-detail header layout, casts each to its expected widget
 * class and stores it in the matching field of the HeadViewHolder. The holder's fields then stay
 * populated until unbind nulls them all. The constructor must run once on the header's root view
 * before the holder touches any field. Unbind may run only once, because the first call clears the
 * target reference and a second call throws.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.view.RoundedImageView;

public class QuestionDetailActivity$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker unbind checks to reject a second
   * call.
   */
  private QuestionDetailActivity.HeadViewHolder target;

  /**
   * The source must be the inflated header root holding every listed id, since each lookup
   * searches only below it.
   */
  public QuestionDetailActivity$HeadViewHolder_ViewBinding(QuestionDetailActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not the stated class, and
    // the quoted field description goes into that exception message.
    target.mQuestionDetaliTitle = Utils.findRequiredViewAsType(source, R.id.question_detali_title, "field 'mQuestionDetaliTitle'", TextView.class);
    target.mQuestionDetaliVoiceIg = Utils.findRequiredViewAsType(source, R.id.question_detali_voice_ig, "field 'mQuestionDetaliVoiceIg'", ImageView.class);
    target.mQuestionDetaliVoiceTv = Utils.findRequiredViewAsType(source, R.id.question_detali_voice_tv, "field 'mQuestionDetaliVoiceTv'", TextView.class);
    target.mQuestionDetaliVoiceLay = Utils.findRequiredViewAsType(source, R.id.question_detali_voice_lay, "field 'mQuestionDetaliVoiceLay'", RelativeLayout.class);
    target.mQuestionDetaliWeb = Utils.findRequiredViewAsType(source, R.id.question_detali_web, "field 'mQuestionDetaliWeb'", WebView.class);
    target.mQuestionDetaliHeaderig = Utils.findRequiredViewAsType(source, R.id.question_detali_headerig, "field 'mQuestionDetaliHeaderig'", ImageView.class);
    target.mQuestionDetaliUsername = Utils.findRequiredViewAsType(source, R.id.question_detali_username, "field 'mQuestionDetaliUsername'", TextView.class);
    target.mQuestionDetaliCreatetime = Utils.findRequiredViewAsType(source, R.id.question_detali_createtime, "field 'mQuestionDetaliCreatetime'", TextView.class);
    // The cast targets the project's RoundedImageView, so the layout must declare that class at
    // this id, not a plain ImageView.
    target.mCourseQuestionLessonThumb = Utils.findRequiredViewAsType(source, R.id.course_question_lesson_thumb, "field 'mCourseQuestionLessonThumb'", RoundedImageView.class);
    target.mCourseQuestionLessonTitle = Utils.findRequiredViewAsType(source, R.id.course_question_lesson_title, "field 'mCourseQuestionLessonTitle'", TextView.class);
    target.mCourseQuestionLessonType = Utils.findRequiredViewAsType(source, R.id.course_question_lesson_type, "field 'mCourseQuestionLessonType'", TextView.class);
    target.mCourseQuestionLessonTime = Utils.findRequiredViewAsType(source, R.id.course_question_lesson_time, "field 'mCourseQuestionLessonTime'", TextView.class);
    target.mCourseQuestionLessonNum = Utils.findRequiredViewAsType(source, R.id.course_question_lesson_num, "field 'mCourseQuestionLessonNum'", TextView.class);
    target.mCourseQuestionPriceIcon = Utils.findRequiredViewAsType(source, R.id.course_question_price_icon, "field 'mCourseQuestionPriceIcon'", TextView.class);
    target.mCourseQuestionPriceTv = Utils.findRequiredViewAsType(source, R.id.course_question_price_tv, "field 'mCourseQuestionPriceTv'", TextView.class);
    target.mCourseQuestionInfoLay = Utils.findRequiredViewAsType(source, R.id.course_question_info_lay, "field 'mCourseQuestionInfoLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any work, so a repeated call
    // sees null and fails fast instead of clearing twice.
    QuestionDetailActivity.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any holder code that still reads a view field gets null, so unbind
    // must come after the last use of the header views.
    target.mQuestionDetaliTitle = null;
    target.mQuestionDetaliVoiceIg = null;
    target.mQuestionDetaliVoiceTv = null;
    target.mQuestionDetaliVoiceLay = null;
    target.mQuestionDetaliWeb = null;
    target.mQuestionDetaliHeaderig = null;
    target.mQuestionDetaliUsername = null;
    target.mQuestionDetaliCreatetime = null;
    target.mCourseQuestionLessonThumb = null;
    target.mCourseQuestionLessonTitle = null;
    target.mCourseQuestionLessonType = null;
    target.mCourseQuestionLessonTime = null;
    target.mCourseQuestionLessonNum = null;
    target.mCourseQuestionPriceIcon = null;
    target.mCourseQuestionPriceTv = null;
    target.mCourseQuestionInfoLay = null;
  }
}
