/*
 * Shows the lecture-note sections of one course, grouped by chapter. initData reads the course id
 * from the launching intent, sets up the toolbar and calls getData, which asks the presenter for
 * course info. setData takes a CourseInfoBean, fills the header and builds the chapter groups held
 * in lists, then binds them to a CataAdapter. Tapping a section records it for logged-in users
 * through completionOtherRecord and opens CoursePdfActivity. updatePlayting works on the groups
 * and adapter that setData built, so it must come after setData.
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
import cn.com.garrivo.success.databinding.ActivityCoursePdfListBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.module.Course.Adapter.CataAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoBean;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;
import cn.com.garrivo.success.module.Course.Present.CoursePdfListPresent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.router.Router;
import com.weavey.loading.lib.LoadingLayout;

/**
 * 讲义列表
 */
public class CoursePdfListActivity extends XActivity<CoursePdfListPresent, ActivityCoursePdfListBinding> {
    /**
     * Course id taken from the "id" extra; it is sent as course_id in both requests and passed on
     * to CoursePdfActivity.
     */
    private String id;
    /**
     * Chapter groups that keep only sections with course_type 3; setData only appends to this list
     * and never clears it.
     */
    private List<CourseSectionBean> lists;
    private CataAdapter cataAdapter;
    /**
     * Puts the course id under the key "id", which is the key initData reads back.
     */
    public static void show(Activity activity, String id){
        Router.newIntent(activity).to(CoursePdfListActivity.class)
                .putString("id",id)
                .launch();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        id=getIntent().getStringExtra("id");
        lists=new ArrayList<>();
        // Set before any status change, so a later Empty status shows this text.
        v.coursePdfEmptyLay.setEmptyText("暂无讲义");
        initView();
        getData();

    }

    public void initView(){
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("讲义");
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Without a network the empty layout gets the no-network status and no request is sent.
     * Otherwise the loading status is shown while the presenter loads. uid is added only when
     * logged in, so guests still get course info.
     */
    public void getData(){
        if(NetUtil.getNetWorkState(context)==NetUtil.NETWORK_NONE){
            v.coursePdfEmptyLay.setStatus(LoadingLayout.No_Network);
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("course_id",id);
        if (AccountManager.getInstance().checkLogin()){
            map.put("uid",AccountManager.getInstance().getAccount().getUid());
        }
        v.coursePdfEmptyLay.setStatus(LoadingLayout.Loading);
        getP().getCourseInfo(map);
    }

    /**
     * An expiry of 0 means permanent; any other value is treated as Unix seconds and formatted by
     * getStrTime. A look_status of "0" shows as not studied, and any other value is appended to
     * the "已学" label as given. Chapters whose section list is null, empty or has no type-3 section
     * are dropped. For example, a chapter with sections of types 1, 3 and 3 becomes a group of
     * two.
     */
    public void setData(CourseInfoBean bean){
//        刷新课程信息
        v.courseInfoTitle.setText(bean.getLive_name());
        if (bean.getExpirytime()==0){
            v.courseOutTime.setText("过期时间：永久");
        }else {
            v.courseOutTime.setText("过期时间："+getStrTime(bean.getExpirytime()+""));

        }
        if (bean.getLook_status().equals("0")){
            v.courseInfoProgress.setText("未学习");
        }else {
            v.courseInfoProgress.setText("已学"+bean.getLook_status());
        }

        for(int i=0;i<bean.getChapter().size();i++){
            CourseSectionBean section=new CourseSectionBean();
            section.setChapter_name(bean.getChapter().get(i).getChapter_name());
            List<CourseCateBean> lists1=new ArrayList<>();
            if(bean.getChapter().get(i).getSection()!=null&&bean.getChapter().get(i).getSection().size()>0){
                for(int j=0;j<bean.getChapter().get(i).getSection().size();j++){
                    // The course-level shelf, study-plan and expiry flags are copied onto every
                    // section before filtering, so each adapter item carries the course state.
                    bean.getChapter().get(i).getSection().get(j).setIs_shelf(bean.getLive_isshelf());
                    bean.getChapter().get(i).getSection().get(j).setIn_study_plan(bean.getIs_join());
                    bean.getChapter().get(i).getSection().get(j).setIs_expire(bean.getLive_isexpiry());
                    if(bean.getChapter().get(i).getSection().get(j).getCourse_type()==3){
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
        v.coursePdfRecyclerview.setLayoutManager(linearLayoutManager);
        v.coursePdfRecyclerview.setAdapter(cataAdapter);
        // The first group is expanded only when one exists. An empty result gets the empty status
        // instead.
        if(lists!=null&&lists.size()>0){
            v.coursePdfEmptyLay.setStatus(LoadingLayout.Success);
            cataAdapter.toggleGroup(0);
        }else{
            v.coursePdfEmptyLay.setStatus(LoadingLayout.Empty);
        }
        // Only logged-in users get a record, because completionOtherRecord reads the account uid.
        // The viewer opens for guests too.
        cataAdapter.setOnItemDetaliClickListener(item -> {
            if (AccountManager.getInstance().checkLogin()) {
                completionOtherRecord(item.getChapter_id(), item.getLive_class_id(), item.getCourse_type());
            }
            CoursePdfActivity.show(context, id, item.getIs_down_pdf(), "" + item.getLive_class_id(), item.getLive_pdf(), item.getLive_pdf_name());
        });


    }

    /**
     * Sets is_playing to 1 on each section whose live_class_id equals the given id and to 0 on all
     * others, then redraws the whole list. Here the parameter id hides the course-id field, and
     * cataAdapter must already exist.
     */
    public void updatePlayting(int id){

        for(int i=0;i<lists.size();i++){
            for(int j=0;j<lists.get(i).getSection().size();j++){
                if(lists.get(i).getSection().get(j).getLive_class_id()==id){
                    lists.get(i).getSection().get(j).setIs_playing(1);

                }else{
                    lists.get(i).getSection().get(j).setIs_playing(0);
                }
            }
        }
        cataAdapter.notifyDataSetChanged();

    }

    @Override
    public CoursePdfListPresent newP() {
        return new CoursePdfListPresent();
    }


    @Override
    public ActivityCoursePdfListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCoursePdfListBinding.inflate(getLayoutInflater());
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
        return R.layout.activity_course_pdf_list;
    }

    /**
     * Parses the string as Unix seconds and multiplies by 1000 because Date takes milliseconds.
     * The result is formatted as yyyy.MM.dd in the default time zone, so "86400" gives 1970.01.02
     * under UTC. Non-numeric input makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;

    }


    /**
     * Only the course, chapter, section and type vary; speed is fixed at "1" and the other
     * progress fields at "0". The caller must be logged in, since the uid is read from the current
     * account.
     */
    public void completionOtherRecord(int chapter_id,int section_id,int section_type){
        Map<String,Object>map=new HashMap<>();
        map.put("course_id",id);
        map.put("chapter_id",chapter_id);
        map.put("section_id",section_id);
        map.put("speed","1");
        map.put("play_minute","0");
        map.put("start_view","0");
        map.put("end_view","0");
        map.put("view_status","0");
        map.put("video_vid","0");
        map.put("section_status","0");
        map.put("section_type",section_type);
        map.put("uid", AccountManager.getInstance().getAccount().getUid());
        getP().updatePlayRecord(map);
    }
}
