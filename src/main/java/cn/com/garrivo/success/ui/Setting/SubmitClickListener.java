/*
 * Handles the feedback submit button: reads the text box and, when it holds text, posts it as
 * "feedback_msg", with the reply going to the activity's ApiStatusListener.
 */
package cn.com.garrivo.success.ui.Setting;

import android.text.TextUtils;
import android.view.View;

import cn.com.garrivo.success.bean.ApiStatus;

import java.util.HashMap;
import java.util.Map;

class SubmitClickListener implements View.OnClickListener {

final FeedbackActivity activity;

SubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(View v) {
        String string = activity.meditText.getText().toString();
        // Empty input is ignored without a message or a request.
        if (!TextUtils.isEmpty(string)) {
                Map<String, String> params = new HashMap<>();
                params.put("feedback_msg", string);
                activity.mApiClient.postData(activity.provider, 2, "index/Personal/feedBack", params, ApiStatus.class, activity.new ApiStatusListener());


        }

}
}
