/*
 * Shows one lecturer's page from a single request. onCreate sets up the toolbar and an empty
 * course list, then posts the id from the "teacherId" extra to the lecturer info endpoint. When
 * the reply arrives, InfoListener fills the header views and refills the course list that the
 * adapter was built over. A tapped course starts through StartCourseUitils with the same lifecycle
 * provider the request used. Request failures go to the activity's own onException and onApiError.
 */
package cn.com.garrivo.success.ui.Teacher;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Teacher.LecturerCourseBean;
import cn.com.garrivo.success.bean.Teacher.LecturerInfoBean;
import cn.com.garrivo.success.bean.Teacher.TeacherInfo;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Teacher.Adapter.TeacherCourseAdapter;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A lecturer's page ("teacherId"): portrait, title, figures, introduction and courses; a course
 * opens its detail.
 */
public class TeacherInfoActivity extends BaseActivity {
    /**
     * Lifecycle source for this activity. It is handed both to the lecturer request and to the
     * course start, so their work can be tied to this activity's events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ImageView mHeadIg;
    private TextView mNameTv, mJobTv, mDataTv, mInfoTv;
    /**
     * Shared with the adapter built in onCreate. It is only cleared and refilled, never
     * reassigned, so the list given to the adapter is always the one that holds the current
     * courses.
     */
    private final List<LecturerCourseBean> courses = new ArrayList<>();
    private TeacherCourseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // An empty toolbar title leaves the tille_toolbar_tv text ("讲师介绍", lecturer introduction)
        // as the heading.
        toolbar.setTitle("");
        ((TextView) findViewById(R.id.tille_toolbar_tv)).setText("讲师介绍");
        setSupportActionBar(toolbar);
        // The up arrow turned on here arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mHeadIg = findViewById(R.id.teacher_info_head);
        mNameTv = findViewById(R.id.teacher_info_name);
        mJobTv = findViewById(R.id.teacher_info_job);
        mDataTv = findViewById(R.id.teacher_info_data);
        mInfoTv = findViewById(R.id.teacher_info_info);
        RecyclerView recyclerView = findViewById(R.id.teacher_info_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created while the list is still empty; rows appear only after
        // InfoListener fills it and calls notifyDataSetChanged.
        adapter = new TeacherCourseAdapter(this, courses);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LecturerCourseBean bean = courses.get(position + 1);
                // The course id becomes a string by concatenation, e.g. 12 becomes "12"; the
                // course type is passed unchanged.
                StartCourseUitils.getInstance(TeacherInfoActivity.this).startCourse(provider, bean.getCourse_id() + "", bean.getCourse_type());
            }
        });
        Map<String, String> map = new HashMap<>();
        // If the activity was started without the "teacherId" extra, "lid" maps to null.
        map.put("lid", getIntent().getStringExtra("teacherId"));
        ApiClient.getInstance(this).PostBean(provider, 3, "index/Lecturer/lecturerInfo", map, TeacherInfo.class, new InfoListener());
    }

    /**
     * Handles the lecturer request. A success fills the header and the course list, and both
     * failure kinds are passed on to the activity.
     */
    private class InfoListener implements ApiSuccessListener<TeacherInfo> {
        @Override
        public void onComplete(String tag, TeacherInfo teacherInfo) {
            LecturerInfoBean info = teacherInfo.getLecturer_info();
            // A null lecturer_info leaves the header views as laid out, but the course list below
            // is still refreshed.
            if (info != null) {
                ImageLoader.getSingleton().displayImage(info.getLecturer_src(), TeacherInfoActivity.this, mHeadIg);
                mNameTv.setText(info.getLecturer_name());
                mJobTv.setText(info.getLecturer_job());
                // The figures are joined with two spaces. For example, score 4.8, 120 students and
                // 30 class hours give "评分 4.8  学员 120  课时 30" (score, students, class hours).
                mDataTv.setText("评分 " + info.getLecturer_score() + "  学员 " + info.getLecturer_student() + "  课时 " + info.getLecturer_course_time());
                // The introduction is parsed as HTML; a null introduction is turned into an empty
                // string first, so it shows as empty text.
                mInfoTv.setText(Html.fromHtml(info.getLecturer_info() == null ? "" : info.getLecturer_info()));
            }
            // Clearing first means a repeated reply replaces the rows instead of appending to
            // them. A null course list leaves the list empty.
            courses.clear();
            if (teacherInfo.getLecturer_course() != null) courses.addAll(teacherInfo.getLecturer_course());
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String tag, Exception e) {
            // Failures are handed to the activity's handlers of the same name, so this screen
            // reports them the same way as its base class.
            TeacherInfoActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TeacherInfoActivity.this.onApiError(tag, error);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key and is consumed here; other items go to
        // the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
