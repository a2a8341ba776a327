/*
 * Binds recommendation groups to section rows. Each row shows a title, a more-area and a vertical
 * course list that HomeCourseListAdapter builds from the group's courses. Course detail taps from
 * the nested adapter are passed up unchanged through this adapter's own detail listener. The
 * more-area reports the whole group. Hosts must register both listeners before rows can be tapped,
 * because each is called as it stands.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Model.CourseListBean;
import cn.com.garrivo.success.module.Main.Model.HomeRecommendBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeCourseTitleAdapter extends SuperBaseAdapter<HomeRecommendBean> {

    private Context context;
    private onMoreListener onMoreListener;
    private onDetaliListener mOnItemDetaliListener;

    public HomeCourseTitleAdapter(Context context, List<HomeRecommendBean> data) {
        super(context, data);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder holder, HomeRecommendBean item, int position) {

        holder.setText(R.id.home_header_title_tv,item.getTitle());

        // A fresh child adapter is built on every bind, so a recycled section shows only the
        // current group's courses.
        HomeCourseListAdapter adapter=new HomeCourseListAdapter(context,item.getCourse());
        RecyclerView course_recyclerview = (RecyclerView)holder.getView(R.id.home_course_recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        course_recyclerview.setAdapter(adapter);
        course_recyclerview.setLayoutManager(mLayoutManager);

        // The lambda reads mOnItemDetaliListener at tap time, so registering it after binding
        // still takes effect.
        adapter.setOnItemDetaliClickListener((item1) -> mOnItemDetaliListener.ondetaliClick(item1));

        RelativeLayout relativeLayout= (RelativeLayout)holder.getView(R.id.home_course_list_more);
        // Passes the whole group, not a single course, to the more listener.
        relativeLayout.setOnClickListener(v -> onMoreListener.onMoreClick(item));

    }

    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }

    /**
     * Has the same shape as HomeCourseListAdapter's detail callback, so the nested course can be
     * forwarded as is.
     */
    public interface onDetaliListener{
        void ondetaliClick(CourseListBean item);
    }

    public void setOnItemMoreClickListener(onMoreListener listener) {
        this.onMoreListener = listener;
    }
    public interface onMoreListener{
        void onMoreClick(HomeRecommendBean item);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeRecommendBean item) {
        return R.layout.item_home_course_title;
    }
}
