/*
 * Ends a test from the answer card's submit button. It stops the countdown, opens the result
 * screen that matches testPagerType, hands over the answers as JSON plus the paper's settings, and
 * then finishes the test screen. Types other than "1" and "2" do nothing.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;

import cn.com.garrivo.success.view.PopWindows.AnswerCardPopWindows;

import com.alibaba.fastjson.JSON;

class TestBankSubmitAnswerListener implements AnswerCardPopWindows.onSubmitListener {
  final TestBankStrActivity activity;

  TestBankSubmitAnswerListener(TestBankStrActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubmitClick() {
    if (activity.testPagerType.equals("1")) {
      // Removing pending message 0 and clearing isTime stops the timer before leaving, so no tick
      // runs after submit.
      if (activity.mTimeHandler != null) {
        activity.mTimeHandler.removeMessages(0);
      }
      activity.isTime = false;
      // For type 1 the report receives baseTimer itself as the used time and submitTime in
      // seconds.
      activity.startActivity(new Intent(activity, TestReportActivity.class)
          .putExtra("testBeanStr", JSON.toJSONString(activity.testBean))
          .putExtra("useTime", activity.baseTimer)
          .putExtra("id", activity.id)
          .putExtra("mc_id", activity.mc_id)
          .putExtra("reportType", activity.testPagerType)
          .putExtra("isWrite", activity.isWrite)
          .putExtra("isSubmit", true)
          .putExtra("submitTime", System.currentTimeMillis() / 1000));
      activity.finish();
    } else if (activity.testPagerType.equals("2")) {
      if (activity.mTimeHandler != null) {
        activity.mTimeHandler.removeMessages(0);
      }
      activity.isTime = false;
      // For type 2 the used time is sumTime minus baseTimer, so 3600 and 600 give 3000. submitTime
      // is in milliseconds here, unlike the seconds sent for type 1.
      activity.startActivity(new Intent(activity, MockResultActivity.class)
          .putExtra("testBeanStr", JSON.toJSONString(activity.testBean))
          .putExtra("useTime", activity.sumTime - activity.baseTimer)
          .putExtra("id", activity.id)
          .putExtra("reportType", activity.testPagerType)
          .putExtra("isWrite", activity.isWrite)
          .putExtra("m_id", activity.m_id)
          .putExtra("url", activity.url)
          .putExtra("is_report", activity.is_report)
          .putExtra("subjectIndex", activity.subjectIndex)
          .putExtra("isLast", activity.isLast)
          .putExtra("mc_id", activity.mc_id)
          .putExtra("pro_type", activity.pro_type)
          .putExtra("scene_num", activity.scene_num)
          .putExtra("is_repair", activity.is_repair)
          .putExtra("comments_rules", activity.comments_rules)
          .putExtra("child_type", activity.child_type)
          .putExtra("correction_url", activity.correction_url)
          .putExtra("is_correction", activity.is_correction)
          .putExtra("is_auto_correct", activity.is_auto_correct)
          .putExtra("is_write_free", activity.is_write_free)
          .putExtra("write_newsprice", activity.write_newsprice)
          .putExtra("submitTime", System.currentTimeMillis()));
      activity.finish();
    }
  }
}
