/*
 * Report callback for the share popup that posts a report of the current question to the
 * index/post/reportPost endpoint.
 */
package cn.com.garrivo.success.ui.BBS;

import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.view.PopWindows.ShareBbsPopWindows;

import java.util.HashMap;
import java.util.Map;

class QuestionDetailActivity$ReportListener implements ShareBbsPopWindows.onReportListener {
    final QuestionDetailActivity activity;

    QuestionDetailActivity$ReportListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void oReportClick() {
        Map<String, String> map = new HashMap<>();
        map.put("content_id", "" + this.activity.id);
        // Sends content_id as the question id in string form and report_type 2; the response is
        // parsed as ApiStatus and handled by the activity's TrueApiStatusListener.
        map.put("report_type", "2");
        this.activity.mApiClient.postData(this.activity.provider, 1, "index/post/reportPost", map, ApiStatus.class, this.activity.new TrueApiStatusListener());
    }
}
