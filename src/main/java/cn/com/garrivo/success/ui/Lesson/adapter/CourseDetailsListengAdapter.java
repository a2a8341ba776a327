/*
 * Lists course audio items with one row layout and highlights the row whose position equals
 * playIndex. That row gets a white title and one thumbnail, and every other row gets a grey title
 * and a different image. setPlayIndex moves the highlight and forces a full rebind.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.CourseListengBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.view.RoundedImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CourseDetailsListengAdapter extends SuperBaseAdapter<CourseListengBean> {
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted until setPlayIndex is called. An index outside
     * the list highlights no row.
     */
    private int playIndex;

    public CourseDetailsListengAdapter(Context context, List<CourseListengBean> datas) {
        super(context, datas);
        this.context = context;
    }


    @Override
    protected int getItemViewLayoutId(int position, CourseListengBean item) {

        return R.layout.item_course_details_listeng;

    }


    @Override
    protected void convert(BaseViewHolder holder, CourseListengBean item, int position) {
        TextView titleView = (TextView) holder.getView(R.id.item_course_detail_listeng_tv);
        RoundedImageView roundedImageView = (RoundedImageView) holder.getView(R.id.item_course_detail_listeng_thumb);
        titleView.setText(item.getTitle());
        if (position == playIndex) {
            titleView.setTextColor(GetResourcesUitils.getColor(context, R.color.white));
            roundedImageView.setImageResource(R.drawable.test_video_thumb);
        } else {
            titleView.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_a8));
            roundedImageView.setImageResource(R.drawable.course_listeng_no);
        }
    }

    public void setPlayIndex(int index) {
        this.playIndex = index;
        // A full data-set notification redraws both the previously highlighted row and the new
        // one.
        notifyDataSetChanged();
    }
}
