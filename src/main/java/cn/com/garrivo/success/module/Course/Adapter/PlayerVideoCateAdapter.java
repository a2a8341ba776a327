/*
 * Lists the classes of a course section, one row per CourseCateBean, showing the class name. The
 * class marked as playing is highlighted. A tap anywhere on a row passes that item to the listener
 * set through setOnItemDetaliClickListener.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 播放器课程
 */
public class PlayerVideoCateAdapter extends SuperBaseAdapter<CourseCateBean> {

    private Context context;

    public PlayerVideoCateAdapter(Context context, List<CourseCateBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, CourseCateBean item) {
        return R.layout.item_player_video_cate;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseCateBean item, int position) {

        holder.setText(R.id.item_player_video_cate_name, item.getLive_class_name());

        TextView name = (TextView) holder.getView(R.id.item_player_video_cate_name);
        name.setText(item.getLive_class_name());
        // Only is_playing equal to 1 gets the highlight color; every other value gets the default
        // color.
        if (item.getIs_playing() == 1) {
            name.setTextColor(Color.parseColor("#FFA200"));
        } else {
            name.setTextColor(Color.parseColor("#FFFFFF"));

        }

        RelativeLayout item_player_video_cate_lay = (RelativeLayout) holder.getView(R.id.item_player_video_cate_lay);
        // The listener is read at tap time, so it must be registered before a row can be tapped.
        item_player_video_cate_lay.setOnClickListener((v) -> this.mOnItemDetaliListener.ondetaliClick(item));

    }


    public interface onDetaliListener {
        void ondetaliClick(CourseCateBean item);
    }

    /**
     * Null until setOnItemDetaliClickListener is called.
     */
    private onDetaliListener mOnItemDetaliListener;

    public void setOnItemDetaliClickListener(onDetaliListener onItemDetaliClickListener) {
        this.mOnItemDetaliListener = onItemDetaliClickListener;
    }
}
