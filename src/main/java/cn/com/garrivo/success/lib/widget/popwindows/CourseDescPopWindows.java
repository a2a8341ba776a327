/*
 * A popup shows a course's images and teachers in two vertical lists. A section is hidden when its
 * list is null or empty. The window takes a fixed share of screen height and the full width.
 * Showing dims the host activity window to alpha 0.55, and dismissing restores it to 1.
 */
package cn.com.garrivo.success.lib.widget.popwindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.PopCourseDescBinding;
import cn.com.garrivo.success.module.Course.Adapter.CourseImgsAdapter;
import cn.com.garrivo.success.module.Course.Adapter.CourseInfoTeacherAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseInfoImg;
import cn.com.garrivo.success.module.Course.Model.CourseInfoTeacher;

import java.util.List;

/**
 * @name 课程icon弹框
 */
public class CourseDescPopWindows extends PopupWindow {

    private Activity context;

    private PopCourseDescBinding binding;
    private View mMenuView;

    /**
     * Each list is handed straight to its adapter without copying.
     */
    public CourseDescPopWindows(final Activity context, List<CourseInfoImg> imgList, List<CourseInfoTeacher> teacherList) {
        super(context);
        binding = PopCourseDescBinding.inflate((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE));
        //设置弹出窗体的View
        setContentView(binding.getRoot());

        this.context = context;

        // A null or empty image list hides the whole images section, and no adapter is set.
        if (imgList != null && imgList.size() > 0) {
            binding.courseInfoImgsLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            CourseImgsAdapter courseImgsAdapter = new CourseImgsAdapter(context, imgList);
            binding.courseInfoImgsRecyclerview.setLayoutManager(layoutManager);
            binding.courseInfoImgsRecyclerview.setAdapter(courseImgsAdapter);
        } else
            binding.courseInfoImgsLayout.setVisibility(View.GONE);
        // The teacher section follows the same rule.
        if (teacherList != null && teacherList.size() > 0) {
            binding.courseInfoTeacherLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            CourseInfoTeacherAdapter teacherAdapter = new CourseInfoTeacherAdapter(context, teacherList);
            binding.courseInfoTeacherRecyclerview.setLayoutManager(layoutManager);
            binding.courseInfoTeacherRecyclerview.setAdapter(teacherAdapter);
        } else
            binding.courseInfoTeacherLayout.setVisibility(View.GONE);

        // Height is 34/54 of the screen height, with the multiplication done first so integer
        // division keeps the share. A 1920 px screen gives 65280 / 54 = 1208 px, whereas 34 / 54
        // alone would be 0.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //设置弹出窗体的高
        this.setHeight(dm.heightPixels * 34 / 54);
        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        //设置弹出窗体可点击
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_Animation);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims the host activity behind the popup before showing it.
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.55f;
        //设置高度
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        //设置宽度
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        context.getWindow().setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }

    //设置添加屏幕的背景透明度
    @Override
    public void dismiss() {
        //这里是弹出框消失对应的逻辑
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        // Returns the activity window to full opacity.
        params.alpha = 1f;
        //设置高度
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        //设置宽度
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        context.getWindow().setAttributes(params);
        super.dismiss();
    }
}
