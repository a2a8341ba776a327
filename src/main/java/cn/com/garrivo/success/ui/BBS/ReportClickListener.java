/*
 * Reports the current post when the share popup's report option is chosen. It posts content_id and
 * report_type to index/post/reportPost and uses the activity's TrueApiStatusListener as the
 * callback.
 */
package cn.com.garrivo.success.ui.BBS;

import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.view.PopWindows.ShareBbsPopWindows;

import java.util.HashMap;
import java.util.Map;

class ReportClickListener
				implements ShareBbsPopWindows.onReportListener {

	final BbsInfoActivity activity;

	ReportClickListener(BbsInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void oReportClick() {
		Map<String, String> params = new HashMap<>();
		// The id becomes a string through concatenation, for example 7 becomes "7", because the
		// params map holds only strings.
		params.put("content_id", "" + activity.id);
		params.put("report_type", 2 + "");
		activity.mApiClient.postData(activity.provider,
						1, "index/post/reportPost",
						params,
						ApiStatus.class,
						activity.new TrueApiStatusListener());
	}
}
