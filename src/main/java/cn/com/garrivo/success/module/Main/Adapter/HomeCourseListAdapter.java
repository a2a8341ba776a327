/*
 * Binds course beans to item_home_course_list rows: title, label, learner count, a price text and
 * a nested horizontal list of the course's teachers. Each bind builds a fresh
 * CourseListTeacherAdapter and layout manager for the nested list. A tap on the row container and
 * a tap on any teacher entry both report the same course through the one detail listener, so the
 * host must register it before rows can be tapped. Each bind also starts two image requests with
 * full disk caching, for the live_min_src URL and the first course_info_src URL.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Adapter.CourseListTeacherAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeCourseListAdapter extends SuperBaseAdapter<CourseListBean> {
    private Context context;
    private onDetaliListener mOnItemDetaliListener;

    public HomeCourseListAdapter(Context context, List<CourseListBean> data) {
        super(context, data);
        this.context = context;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, CourseListBean item, int position) {
        holder.setText(R.id.course_list_title,item.getLive_name());
        holder.setText(R.id.course_list_desc_tag,item.getLive_label());
        // Appends the 人在学 suffix to the raw count, e.g. total 12 gives 12人在学.
        holder.setText(R.id.course_list_desc_tv,item.getTotal_num()+"人在学");

        TextView tv_price = (TextView)holder.getView(R.id.course_list_price);

        // A live_isfree value of 0 shows 免费. Any other value shows ¥ followed by the new price as
        // it is, e.g. 99 gives ¥99.
        if (item.getLive_isfree()==0){
            tv_price.setText("免费");
        }else {
            tv_price.setText("¥"+item.getLive_newprice());
        }
        // A new nested adapter and layout manager are made on every bind, so a recycled row's
        // teacher list is fully replaced by this course's teachers.
        CourseListTeacherAdapter teacherAdapter = new CourseListTeacherAdapter(context,item.getTeacher());
        RecyclerView teacher_recyclerview = (RecyclerView)holder.getView(R.id.course_list_teacher_recyclerview);
        teacher_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        teacher_recyclerview.setAdapter(teacherAdapter);
        // A tap on any teacher opens the same course detail as a tap on the row. The teacher's
        // position is ignored.
        teacherAdapter.setOnItemClickListener((v, position1) -> {
            mOnItemDetaliListener.ondetaliClick(item);
        });

        RelativeLayout relativeLayout= (RelativeLayout)holder.getView(R.id.home_course_list_lay);
        relativeLayout.setOnClickListener(v -> {
            mOnItemDetaliListener.ondetaliClick(item);
        });

        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

            }
        };

        // DiskCacheStrategy.ALL keeps both the source and the transformed data on disk, so later
        // loads of the same URL can be served from cache.
        Glide.with(context).load(item.getLive_min_src())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);

        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

            }
        };
        // The guard means a null or empty info list starts no request. Only the first entry's URL
        // is loaded.
        if(item.getCourse_info_src()!=null && item.getCourse_info_src().size()>0){
            Glide.with(context).load(item.getCourse_info_src().get(0).getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(simpleTarget);
        }

    }

    /**
     * Both click handlers in convert call the stored listener directly.
     */
    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }


    public interface onDetaliListener{
        void ondetaliClick(CourseListBean item);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, CourseListBean item) {
        return R.layout.item_home_course_list;
    }
}
