/*
 * Shows course chapters, each row holding its chapter name and a nested vertical list of that
 * chapter's classes. A tap on a class travels from the inner PlayerVideoCateAdapter through this
 * adapter's listener to whoever registered with setOnItemDetaliClickListener.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PlayerVideoSectionAdapter extends SuperBaseAdapter<CourseSectionBean> {

    private Context context;

    public PlayerVideoSectionAdapter(Context context, List<CourseSectionBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, CourseSectionBean item) {
        return R.layout.item_player_video_section;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseSectionBean item, int position) {

        holder.setText(R.id.item_player_video_section_name, item.getChapter_name());

        // On every bind, a new inner adapter and layout manager are built over item.getSection(),
        // so a reused row always shows the current chapter's classes.
        PlayerVideoCateAdapter playerVideoCateAdapter = new PlayerVideoCateAdapter(context, item.getSection());

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_player_video_section_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(playerVideoCateAdapter);

        // Forwards the tapped class outward, reading this adapter's listener at tap time, so the
        // listener can be set after binding but must be set before a tap.
        playerVideoCateAdapter.setOnItemDetaliClickListener((bean)->{
            this.mOnItemDetaliListener.ondetaliClick(bean);
        });
    }

    public interface onDetaliListener {
        void ondetaliClick(CourseCateBean item);
    }

    /**
     * Null until the setter runs; it receives the CourseCateBean of the tapped class.
     */
    private onDetaliListener mOnItemDetaliListener;

    public void setOnItemDetaliClickListener(onDetaliListener onItemDetaliClickListener) {
        this.mOnItemDetaliListener = onItemDetaliClickListener;
    }
}
