/*
 * Lists a course's homework by chapter. initData sends course_id, plus uid when logged in, to the
 * presenter, which calls setData with the course info. setData fills the same course header as the
 * player and keeps only sections of course_type 7. Chapters with at least one are regrouped into
 * new CourseSectionBean objects for CataAdapter. The first group is expanded; when there are none,
 * a toast says there is no homework.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCourseWorkListBinding;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Course.Adapter.CataAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoBean;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;
import cn.com.garrivo.success.module.Course.Present.CourseWorkListPresent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

/**
 * The homework (作业, course_type 7) lessons of a course, by chapter; a tap opens the homework.
 */
public class CourseWorkListActivity extends XActivity<CourseWorkListPresent, ActivityCourseWorkListBinding> {
    private String id;
    /**
     * Holds only chapters that contain homework, each carrying only its homework sections.
     */
    private List<CourseSectionBean> lists;

    public static void show(Activity activity, String id) {
        Router.newIntent(activity).to(CourseWorkListActivity.class).putString("id", id).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        id = getIntent().getStringExtra("id");
        lists = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        if (AccountManager.getInstance().checkLogin()) {
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
        }
        getP().getCourseInfo(context, map);
    }

    public void setData(CourseInfoBean bean) {
        v.courseInfoTitle.setText(bean.getLive_name());
        // An expirytime of 0 means the course never expires; a look_status of "0" shows as not yet
        // studied.
        v.courseOutTime.setText(bean.getExpirytime() == 0 ? "过期时间：永久" : "过期时间：" + CourseInfoActivity.getStrTime("" + bean.getExpirytime()));
        v.courseHour.setText(bean.getLive_class_hour() + "课时");
        v.courseInfoProgress.setText("0".equals(bean.getLook_status()) ? "未学习" : "已学" + bean.getLook_status());
        // A new bean copies the chapter's id and name with the filtered sections, so chapters
        // without homework are left out and the original chapter lists are not changed.
        for (CourseSectionBean chapter : bean.getChapter()) {
            List<CourseCateBean> works = new ArrayList<>();
            if (chapter.getSection() != null) {
                for (CourseCateBean c : chapter.getSection()) {
                    if (c.getCourse_type() == 7) works.add(c);
                }
            }
            if (works.size() > 0) {
                CourseSectionBean section = new CourseSectionBean();
                section.setId(chapter.getId());
                section.setChapter_name(chapter.getChapter_name());
                section.setSection(works);
                lists.add(section);
            }
        }
        CataAdapter cataAdapter = new CataAdapter(context, lists);
        v.courseWorkRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        v.courseWorkRecyclerview.setAdapter(cataAdapter);
        // A tap passes the section's live_class_id as a string to the homework screen.
        cataAdapter.setOnItemDetaliClickListener(item -> CourseWorkActivity.show(context, id, "" + item.getLive_class_id()));
        // Only the first chapter starts expanded.
        if (lists.size() > 0) {
            cataAdapter.toggleGroup(0);
        } else {
            ToastView.toast(context, "暂无作业");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onApiError(NetError error) {
        ToastView.toast(context, error.getMessage());
    }

    @Override
    public CourseWorkListPresent newP() {
        return new CourseWorkListPresent();
    }

    @Override
    public ActivityCourseWorkListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCourseWorkListBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_work_list;
    }
}
