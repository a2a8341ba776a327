/*
 * Shows the practice sections (course_type 6) of one course, grouped by chapter. The flow matches
 * the lecture-note list: initData reads the course id, sets up the toolbar and calls getData to
 * ask the presenter for course info. setData then fills the header, builds the groups in lists and
 * binds them to a CataAdapter. Unlike the lecture-note list, there is no network check, no loading
 * or empty status, no click handler, and no copying of course flags onto sections.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCourseTestListBinding;
import cn.com.garrivo.success.module.Course.Adapter.CataAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoBean;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;
import cn.com.garrivo.success.module.Course.Present.CourseTestListPresent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.router.Router;

/**
 * 练习列表
 */
public class CourseTestListActivity extends XActivity<CourseTestListPresent, ActivityCourseTestListBinding> {
    /**
     * Course id read from the "id" extra that show puts into the intent; it is sent as course_id.
     */
    private String id;
    /**
     * Chapter groups holding only type-6 sections; setData appends to this list without clearing
     * it.
     */
    private List<CourseSectionBean> lists;
    private CataAdapter cataAdapter;
    public static void show(Activity activity, String id){
        Router.newIntent(activity).to(CourseTestListActivity.class)
                .putString("id",id)
                .launch();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        id=getIntent().getStringExtra("id");
        lists=new ArrayList<>();
        initView();
        getData();

    }

    public void initView(){
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("练习");
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Sends the request without checking the network first. uid is added only when logged in, so
     * guests still get course info.
     */
    public void getData(){
        Map<String,Object> map=new HashMap<>();
        map.put("course_id",id);
        if (AccountManager.getInstance().checkLogin()){
            map.put("uid",AccountManager.getInstance().getAccount().getUid());
        }
        getP().getCourseInfo(map);
    }

    /**
     * An expiry of 0 shows as permanent; otherwise the value is formatted from Unix seconds. A
     * chapter becomes a group only if its section list is non-null and holds at least one type-6
     * section. For example, sections of types 6, 3 and 6 give a group of two, and a chapter with
     * none is skipped.
     */
    public void setData(CourseInfoBean bean){
//        刷新课程信息
        v.courseInfoTitle.setText(bean.getLive_name());
        if (bean.getExpirytime()==0){
            v.courseOutTime.setText("过期时间：永久");
        }else {
            v.courseOutTime.setText("过期时间："+getStrTime(bean.getExpirytime()+""));

        }

        for(int i=0;i<bean.getChapter().size();i++){
            CourseSectionBean section=new CourseSectionBean();
            section.setChapter_name(bean.getChapter().get(i).getChapter_name());
            List<CourseCateBean> lists1=new ArrayList<>();
            if(bean.getChapter().get(i).getSection()!=null&&bean.getChapter().get(i).getSection().size()>0){
                for(int j=0;j<bean.getChapter().get(i).getSection().size();j++){
                    if(bean.getChapter().get(i).getSection().get(j).getCourse_type()==6){
                        lists1.add(bean.getChapter().get(i).getSection().get(j));
                    }
                }
                if(lists1.size()>0){
                    section.setSection(lists1);
                    lists.add(section);
                }
            }
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        cataAdapter=new CataAdapter(context,lists);
        v.courseTestRecyclerview.setLayoutManager(linearLayoutManager);
        v.courseTestRecyclerview.setAdapter(cataAdapter);
        // The first group is expanded only when one exists. With no groups the list stays blank,
        // because this screen sets no empty status.
        if(lists!=null&&lists.size()>0){
            cataAdapter.toggleGroup(0);

        }


    }





    @Override
    public CourseTestListPresent newP() {
        return new CourseTestListPresent();
    }


    @Override
    public ActivityCourseTestListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCourseTestListBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_test_list;
    }

    /**
     * Treats the string as Unix seconds, so the value is multiplied by 1000 for Date. The result
     * is formatted as yyyy.MM.dd in the default time zone. Non-numeric input makes Long.valueOf
     * throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;

    }
}
