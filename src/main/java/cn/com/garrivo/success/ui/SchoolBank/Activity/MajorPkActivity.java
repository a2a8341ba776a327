/*
 * Reads the majors passed in the intent, adds one TextView column per major showing its school,
 * college and major names, and posts one majorInfos request per major. Each request carries its
 * own InfoListener holding the column it was made for, so replies can arrive in any order and
 * still extend the right column. The lifecycle provider is shared by all requests and handed to
 * PostBean.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.AddMajorBean;
import cn.com.garrivo.success.bean.SchoolBank.MajorInfo;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Compares the picked majors ("majors"): one column per major with school, college, latest
 * tuition and latest total score line, as the server gives them.
 */
public class MajorPkActivity extends BaseActivity {
    /**
     * Built from this activity so it can report the activity's lifecycle events; it is created at
     * field initialisation, before onCreate runs.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_pk);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.tille_toolbar_tv)).setText("专业对比");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayout columns = findViewById(R.id.major_pk_lay);
        List<AddMajorBean> majors = (List<AddMajorBean>) getIntent().getSerializableExtra("majors");
        // With no extra, the page shows only the toolbar and sends no requests.
        if (majors == null) return;
        for (AddMajorBean major : majors) {
            // Inflated with attachToRoot false so it takes the layout params of columns, then
            // added explicitly on the next line but one.
            TextView column = (TextView) getLayoutInflater().inflate(R.layout.item_major_pk, columns, false);
            // These three name lines stay at the start of the text, and InfoListener appends to
            // them.
            column.setText(major.getSchoolName() + "\n" + major.getCollegeName() + "\n" + major.getMajorName());
            columns.addView(column);
            Map<String, String> params = new HashMap<>();
            // The four ids come straight from the bean, and each request gets its own map.
            params.put("m_id", major.getMajorId());
            params.put("school_id", major.getSchoolId());
            params.put("imid", major.getImid());
            params.put("si_id", major.getSi_id());
            ApiClient.getInstance(this).PostBean(provider, 3, "index/School/majorInfos", params, MajorInfo.class, new InfoListener(column));
        }
    }

    private class InfoListener implements ApiSuccessListener<MajorInfo> {
        private final TextView column;

        InfoListener(TextView column) {
            this.column = column;
        }

        @Override
        public void onComplete(String tag, MajorInfo info) {
            StringBuilder text = new StringBuilder(column.getText());
            // Only the first list entry is shown, and a null or empty list gives a dash: an empty
            // tuition list appends "学费：-".
            text.append("\n\n学费：").append(info.getTuition() != null && info.getTuition().size() > 0 ? info.getTuition().get(0).getTuition() : "-");
            text.append("\n分数线：").append(info.getScore() != null && info.getScore().size() > 0 ? info.getScore().get(0).getGross_score() : "-");
            column.setText(text);
        }

        @Override
        public void onException(String tag, Exception e) {
            // Errors go to the activity's shared handlers, and the column keeps only its name
            // lines.
            MajorPkActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            MajorPkActivity.this.onApiError(tag, error);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home is the up arrow enabled in onCreate, and here it acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
