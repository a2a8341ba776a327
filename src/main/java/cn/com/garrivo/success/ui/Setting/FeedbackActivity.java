/*
 * Feedback screen with a titled toolbar, a text box and a submit button. SubmitClickListener posts
 * the text, and the inner ApiStatusListener handles the reply: status 1 shows a thank-you toast
 * and closes the screen, while errors are passed to this activity's onException and onApiError,
 * which defer to BaseActivity. mApiClient, meditText and provider are package-private so the click
 * listener in the same package can reach them.
 */
package cn.com.garrivo.success.ui.Setting;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

public class FeedbackActivity extends BaseActivity {

    private Toolbar mToolbar;
    private TextView mTitletv;
    private Button mSubmit;

    ApiClient mApiClient;
    EditText meditText;
    /**
     * Passed with every post so the request is tied to this activity's lifecycle events.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The built-in title is blanked because the title is shown in the custom TextView instead.
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("意见反馈");
        mApiClient = ApiClient.getInstance(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        meditText = (EditText) findViewById(R.id.feedback_text);
        mSubmit = (Button) findViewById(R.id.feedback_submit_btn);
        mSubmit.setOnClickListener(new SubmitClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back and returns true as handled; other items go to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;

    }

        @Override
        public void onException(String s, Exception e) {
            super.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError error) {
            super.onApiError(s, error);
        }


        /**
         * An inner class so it can show a toast and call finish on its activity;
         * SubmitClickListener creates it with activity.new. Any status other than 1 leaves the
         * screen open with no message.
         */
        class ApiStatusListener implements ApiCompleteListener<ApiStatus>{

            @Override
            public void onComplete(String s, ApiStatus apiStatus) {
                if(apiStatus.status == 1){
                    Toast.makeText(FeedbackActivity.this, "您的意见我们已经收到，会尽快为您处理", Toast.LENGTH_SHORT).show();
                    FeedbackActivity.this.finish();
                }
            }

            @Override
            public void onException(String s, Exception e) {
                FeedbackActivity.this.onException(s, e);
            }

            @Override
            public void onApiError(String s, ApiError error) {
                FeedbackActivity.this.onApiError(s, error);
            }
        }
}
