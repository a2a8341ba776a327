/*
 * Lists downloaded courses from DownCourse records, one item_my_downed row each, showing a
 * thumbnail loaded by Glide, the title and a line with the course type and courseware count.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.view.RoundedImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class DownedAdapter extends SuperBaseAdapter<DownCourse> {
    private Context context;

    public DownedAdapter(Context context, List<DownCourse> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DownCourse item, int position) {
        RoundedImageView imageView = holder.getView(R.id.my_downed_thumb);
        GlideApp.with(context)
                .load(item.getThumb())
                .into(imageView);
        String str="";
        // Course types 0 and 1 each put a label before the count; any other type leaves the prefix
        // empty, so the line shows only the count and its suffix text.
        if (item.getCourseType()==0){//点播
            str="点播 · ";
        }else if (item.getCourseType()==1){//直播
            str="直播 · ";
        }
        holder.setText(R.id.my_downed_title, item.getTitle())
                .setText(R.id.my_downed_num, str+item.getCount() + "课件");
    }

    @Override
    protected int getItemViewLayoutId(int position, DownCourse item) {
        return R.layout.item_my_downed;
    }
}
