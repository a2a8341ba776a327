/*
 * Lists the sections in the download picker. Each row shows the section title above a nested
 * DownCatalogueAdapter over that section's videos. The nested list uses a FullyLinearLayoutManager
 * with nested scrolling turned off. Selection clicks from any nested list are forwarded to the one
 * listener set through setOnItemIsSelectClickListener.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class DownSectionAdapter extends SuperBaseAdapter<SectionList> {
    private Context context;
    private onIsSelectListener onIsSelectListener;

    public DownSectionAdapter(Context context, List<SectionList> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    protected int getItemViewLayoutId(int position, SectionList item) {
        return R.layout.item_down_section;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SectionList item, int position) {
        viewHolder.setText(R.id.down_section_name, item.getTitle());
        RecyclerView recyclerView = viewHolder.getView(R.id.down_section_recyclerview);
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setLayoutManager(new FullyLinearLayoutManager(context));
        // A new nested adapter is built on every bind, and each construction reassigns
        // DownCatalogueAdapter's shared static download helper.
        DownCatalogueAdapter downCatalogueAdapter = new DownCatalogueAdapter(context, item.getVideoLists());
        recyclerView.setAdapter(downCatalogueAdapter);

        downCatalogueAdapter.setOnItemIsSelectClickListener(new DownCatalogueAdapter.onIsSelectListener() {
            @Override
            public void onIsSelectClick(VideoList item) {
                // The outer listener must be set before any video is tapped, because this forward
                // does not check it for null.
                onIsSelectListener.onIsSelectClick(item);
            }
        });


    }

    /**
     * Takes effect for rows bound afterwards, since each nested adapter's callback reads this
     * field when it is clicked.
     */
    public void setOnItemIsSelectClickListener(onIsSelectListener onItemDeleteClickListener) {
        this.onIsSelectListener = onItemDeleteClickListener;
    }

    public interface onIsSelectListener {
        /**
         * On select click.
         *
         * @param item the video
         */
        void onIsSelectClick(VideoList item);

    }
}
