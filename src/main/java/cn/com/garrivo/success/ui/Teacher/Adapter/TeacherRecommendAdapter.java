/*
 * Binds each recommended lecturer record to one row of item_teacher_recommmend. convert loads the
 * avatar as a circle and sets the name, sign info and description through chained holder calls. It
 * shows or hides a divider according to the type given at construction, and rebuilds a flow of
 * coloured tag labels from the space-separated tag string. getStrTime converts a
 * seconds-since-epoch string to yyyy.MM.dd HH:mm text.
 */
package cn.com.garrivo.success.ui.Teacher.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.Recommend.CourseLecturerBean;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.nex3z.flowlayout.FlowLayout;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 推荐老师
 */
public class TeacherRecommendAdapter extends SuperBaseAdapter<CourseLecturerBean> {


    private Context context;
    /**
     * Fixed for the adapter's life: 1 hides the divider on every row, and any other value shows
     * it.
     */
    private int type;
    public TeacherRecommendAdapter(Context context, List<CourseLecturerBean> data,int type) {
        super(context, data);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseLecturerBean lecturerBean, int position) {
        ImageView teacherIcon = holder.getView(R.id.course_recommend_teacher_icon);
        ImageLoader.getSingleton().displayCricleImage(context,lecturerBean.getLecturer_src(),teacherIcon);
        holder.setText(R.id.course_recommend_teacher_name,lecturerBean.getLecturer_name())
                .setText(R.id.course_recommend_teacher_sign,lecturerBean.getLecturer_sign_info())
                .setText(R.id.course_recommend_teacher_info,lecturerBean.getLecturer_info());


        View line = holder.getView(R.id.recommend_teacher_line);
        if (type == 1){
            line.setVisibility(View.GONE);
        }else {
            line.setVisibility(View.VISIBLE);
        }

        FlowLayout flowLayout = holder.getView(R.id.teacher_tag_flow);
        // The flow layout belongs to a recycled row, so old tag views are removed before new ones
        // are added; otherwise tags from an earlier lecturer would pile up.
        flowLayout.removeAllViews();
        String lecturerTag = lecturerBean.getLecturer_tag();
        // Splits on single spaces, so "A B" gives two tags, and two spaces in a row give an empty
        // label.
        String[] split = lecturerTag.split(" ");
        int [] backgroundColor= {R.color.teacher_tag_color1,R.color.teacher_tag_color2,R.color.teacher_tag_color3,R.color.teacher_tag_color4,R.color.teacher_tag_color5,R.color.teacher_tag_color6};
        if (split!=null){
            // at most 5 tags
            int len = 5;
            // Takes the smaller of the tag count and 5; for example, 7 tags show the first 5 and 3
            // tags show all 3.
            len = split.length<=5?split.length:len;
            for (int i=0;i<len;i++){
                TextView textView = new TextView(context);
                textView.setText(split[i]);
                textView.setTextColor(GetResourcesUitils.getColor(context,R.color.white));
                // Padding is 5dp left and right and 2dp top and bottom, converted to pixels for
                // the device density.
                textView.setPadding(DensityUtil.dip2px(context,5f),DensityUtil.dip2px(context,2f),DensityUtil.dip2px(context,5f),DensityUtil.dip2px(context,2f));
                textView.setTextSize(10f);
                // Index i picks backgroundColor[i % 5]; with at most 5 tags, i runs 0 to 4, so
                // each tag in a row gets a different colour.
                textView.setBackgroundColor(GetResourcesUitils.getColor(context,backgroundColor[i%5]));
                flowLayout.addView(textView);

            }
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, CourseLecturerBean item) {
        return R.layout.item_teacher_recommmend;
    }

    public static String getStrTime(String timeStr){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");

        long lcc = Long.valueOf(timeStr);

        // seconds to milliseconds
        return sdf.format(new Date(lcc*1000L));
    }
}
