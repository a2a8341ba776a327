/*
 * Lists lecturers that were passed in the "teachers" extra, with no request of its own. onCreate
 * binds the views, reads the list and shows it through TeacherRecommendAdapter. Tapping a row
 * starts TeacherInfoActivity with that lecturer's lid as the string extra "teacherId", which is
 * the extra that activity reads for its request.
 */
package cn.com.garrivo.success.ui.Teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.course.Recommend.CourseLecturerBean;
import cn.com.garrivo.success.ui.Teacher.Adapter.TeacherRecommendAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * All lecturers of a course or live (extra "teachers"); a tap opens the lecturer's page.
 */
public class TeacherListActivity extends BaseActivity {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.teacher_list_recyclerview)
    RecyclerView mTeacherListRecyclerview;
    private List<CourseLecturerBean> teachers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        // Binding must come before the bound fields are used below, because they are null until
        // this call.
        ButterKnife.bind(this);
        // Unchecked cast of the serialized extra. It is null when the extra is absent, and that
        // null goes to the adapter unchanged.
        teachers = (List<CourseLecturerBean>) getIntent().getSerializableExtra("teachers");
        mToolbar.setTitle("");
        // "授课老师" means teaching teachers. With the toolbar title set to empty just before, this
        // text is the heading.
        mTitleTv.setText("授课老师");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTeacherListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        TeacherRecommendAdapter adapter = new TeacherRecommendAdapter(this, teachers, 2);
        mTeacherListRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The lid becomes a string by concatenation, e.g. 8 becomes "8", because
                // TeacherInfoActivity reads the extra with getStringExtra.
                startActivity(new Intent(TeacherListActivity.this, TeacherInfoActivity.class)
                        .putExtra("teacherId", "" + teachers.get(position + 1).getLid()));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
