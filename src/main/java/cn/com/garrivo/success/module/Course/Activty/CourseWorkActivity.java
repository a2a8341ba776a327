/*
 * Shows one homework of a course. The course id and live_class_id come from the intent and are
 * sent, with uid when logged in, to the presenter. The presenter calls setData, which sets the
 * title, renders the HTML content, and shows a handout button only when the homework has a
 * handout.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCourseWorkBinding;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Course.Model.CourseWorkInfoBean;
import cn.com.garrivo.success.module.Course.Present.CourseWorkPresent;

import java.util.HashMap;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

/**
 * One homework (作业) of a course: its text, and its handout when it has one.
 */
public class CourseWorkActivity extends XActivity<CourseWorkPresent, ActivityCourseWorkBinding> {
    private String id;
    private String liveClassId;

    public static void show(Activity activity, String id, String liveClassId) {
        Router.newIntent(activity).to(CourseWorkActivity.class).putString("id", id)
                .putString("live_class_id", liveClassId).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar starts blank; setData sets the real title once the homework loads.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        id = getIntent().getStringExtra("id");
        liveClassId = getIntent().getStringExtra("live_class_id");
        // The next button only closes this screen.
        v.nextCate.setOnClickListener(view -> finish());
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        map.put("live_class_id", liveClassId);
        if (AccountManager.getInstance().checkLogin()) {
            // uid is sent only for a logged-in account.
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
        }
        getP().getCourseWorkInfo(context, map);
    }

    public void setData(CourseWorkInfoBean bean) {
        setTitle(bean.getTitle());
        // A null content is rendered as an empty page.
        v.courseWorkInfoMain.setHtml(bean.getContent() == null ? "" : bean.getContent());
        // With no live_pdf, the handout button is hidden. Otherwise it opens CoursePdfActivity
        // with this homework's download flag, pdf and name.
        if (TextUtils.isEmpty(bean.getLive_pdf())) {
            v.downPdfCate.setVisibility(View.GONE);
        } else {
            v.downPdfCate.setVisibility(View.VISIBLE);
            v.downPdfCate.setOnClickListener(view -> CoursePdfActivity.show(context, id, bean.getIs_down_pdf(), liveClassId,
                    bean.getLive_pdf(), bean.getLive_pdf_name()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key.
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
    public CourseWorkPresent newP() {
        return new CourseWorkPresent();
    }

    @Override
    public ActivityCourseWorkBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCourseWorkBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_work;
    }
}
