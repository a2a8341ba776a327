/*
 * Binds course summaries into a recycler list. Each row sets the title, label, learner count and
 * price, builds a horizontal nested list of the course's lecturers, and starts Glide requests for
 * the course thumbnail and its first info image. A tap on any lecturer in the nested list is
 * reported, as the outer row position, to the listener set by setOnItemDetaliClickListener.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Model.CourseListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CourseListAdapter extends SuperBaseAdapter<CourseListBean> {


    private Context context;

    /**
     * 按钮点击
     */
    private onDetaliListener mOnItemDetaliListener;

    public CourseListAdapter(Context context, List<CourseListBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected int getItemViewLayoutId(int position, CourseListBean item) {
        return R.layout.item_course_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseListBean item, int position) {
        // The learner count is followed by 人在学.
        holder.setText(R.id.course_list_title,item.getLive_name())
                .setText(R.id.course_list_desc_tag,item.getLive_label())
                .setText(R.id.course_list_desc_tv,item.getLive_people()+"人在学");
        // A new adapter and layout manager are created on each bind, so a recycled row shows only
        // this course's lecturers.
        CourseListTeacherAdapter courseListTeacherAdapter = new CourseListTeacherAdapter(context,item.getTeacher());
        RecyclerView recyclerView = holder.getView(R.id.course_list_teacher_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(courseListTeacherAdapter);
        // The nested click passes position, the outer row index captured from convert, rather than
        // position1, the lecturer's index, so the listener learns which course was tapped.
        courseListTeacherAdapter.setOnItemClickListener((view, position1) -> {
            mOnItemDetaliListener.ondetaliClick(position);
        });

        // Glide passes the decoded drawable to onResourceReady. With DiskCacheStrategy.ALL, the
        // request stores both the fetched and the decoded data in Glide's disk cache.
        SimpleTarget<Drawable> sp = new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(Drawable arg0,
                                        Transition<? super Drawable> arg1) {
            }
        };
        TextView tvPrice = holder.getView(R.id.course_list_price);
        // A getLive_isfree() of 0 shows 免费. Any other value shows ¥ followed by getLive_newprice()
        // as it is returned.
        if (item.getLive_isfree()==0){
            tvPrice.setText("免费");
        }else {
            tvPrice.setText("¥"+item.getLive_newprice());
        }
        Glide.with(context)
                .load(item.getLive_min_src())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(sp);

        SimpleTarget<Drawable> spBg = new SimpleTarget<Drawable>() {


            @Override
            public void onResourceReady(Drawable arg0,
                                        Transition<? super Drawable> arg1) {
            }
        };
        // Only the first entry of getCourse_info_src() is requested, and only when the list is
        // non-null and non-empty.
        if (item.getCourse_info_src()!=null&&item.getCourse_info_src().size()>0){
            Glide.with(context)
                    .load(item.getCourse_info_src().get(0).getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(spBg);

        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setOnItemDetaliClickListener(onDetaliListener mOnItemClickListener) {
        this.mOnItemDetaliListener = mOnItemClickListener;
    }
    public interface onDetaliListener {
        void ondetaliClick(int position);
    }
}
