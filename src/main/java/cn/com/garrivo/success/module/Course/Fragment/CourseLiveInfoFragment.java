/*
 * Shows two lists for a live course, images and teachers, in separate RecyclerViews, with no
 * presenter. initData creates both lists, wires their adapters and then sets initSuccess. Other
 * code pushes data in through setData. setData adds the items to each list and hides any section
 * that gets no items.
 */
package cn.com.garrivo.success.module.Course.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentCourseLiveInfoBinding;
import cn.com.garrivo.success.module.Course.Adapter.CourseImgsAdapter;
import cn.com.garrivo.success.module.Course.Adapter.CourseInfoTeacherAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseInfoImg;
import cn.com.garrivo.success.module.Course.Model.CourseInfoTeacher;

import java.util.ArrayList;
import java.util.List;

import org.melrodor.mvp.mvp.IPresent;

public class CourseLiveInfoFragment extends XFragment<IPresent, FragmentCourseLiveInfoBinding> {
    private CourseImgsAdapter courseImgsAdapter;
    private CourseInfoTeacherAdapter courseInfoTeacherAdapter;
    private List<CourseInfoImg> imgList;
    private List<CourseInfoTeacher> teacherList;
    /**
     * Public flag set only after initView has run. Until it is true, setData does nothing, so data
     * passed in earlier is dropped.
     */
    public boolean initSuccess = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        imgList = new ArrayList<>();
        teacherList = new ArrayList<>();
        initView();
        initSuccess = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_live_info;
    }


    @Override
    public FragmentCourseLiveInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCourseLiveInfoBinding.inflate(getLayoutInflater());
    }

    public void initView() {
        // Both sections start visible. setData hides a section when its list arrives null or
        // empty.
        v.courseInfoImgsLayout.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        courseImgsAdapter = new CourseImgsAdapter(context, imgList);
        v.courseInfoImgsRecyclerview.setLayoutManager(linearLayoutManager);
        v.courseInfoImgsRecyclerview.setAdapter(courseImgsAdapter);
        v.courseInfoTeacherLayout.setVisibility(View.VISIBLE);
        // A separate layout manager is needed because one LayoutManager can't be attached to two
        // RecyclerViews.
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(context);
        courseInfoTeacherAdapter = new CourseInfoTeacherAdapter(context, teacherList);
        v.courseInfoTeacherRecyclerview.setLayoutManager(linearLayoutManagers);
        v.courseInfoTeacherRecyclerview.setAdapter(courseInfoTeacherAdapter);

    }


    @Override
    public IPresent newP() {
        // There is no presenter here, so getP must not be relied on in this fragment.
        return null;
    }

    /**
     * Adds to the existing lists rather than replacing them, so calling this twice with the same
     * data shows every item twice.
     */
    public void setData(List<CourseInfoImg> data, List<CourseInfoTeacher> list) {
        if (initSuccess) {
            if (data != null && data.size() > 0) {
                imgList.addAll(data);
                courseImgsAdapter.notifyDataSetChanged();
                v.courseInfoImgsLayout.setVisibility(View.VISIBLE);
            } else {
                v.courseInfoImgsLayout.setVisibility(View.GONE);

            }
            if (list != null && list.size() > 0) {
                v.courseInfoTeacherLayout.setVisibility(View.VISIBLE);
                teacherList.addAll(list);
                courseInfoTeacherAdapter.notifyDataSetChanged();
            } else
                v.courseInfoTeacherLayout.setVisibility(View.GONE);
        }
    }


}
