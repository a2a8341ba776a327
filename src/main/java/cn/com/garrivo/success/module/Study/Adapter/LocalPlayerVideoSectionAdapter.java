/*
 * Lists the player's sections, one title per row. Each row holds a nested
 * LocalPlayerVideoCateAdapter over that section's items. Taps on those items are relayed to the
 * single detail listener that the host sets on this adapter.
 */
package cn.com.garrivo.success.module.Study.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Study.Model.DownCate;
import cn.com.garrivo.success.module.Study.Model.DownSection;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class LocalPlayerVideoSectionAdapter extends SuperBaseAdapter<DownSection> {
    private Context context;
    private onDetaliListener mOnItemDetaliListener;

    public LocalPlayerVideoSectionAdapter(Context context, List<DownSection> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, DownSection section) {
        return R.layout.item_player_video_section;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DownSection section, int position) {
        holder.setText(R.id.item_player_video_section_name, section.getTitle());
        // The section's list is passed as it stands, not copied or sorted, so items appear in data
        // order. A changed is_playing value shows once the row is bound again.
        LocalPlayerVideoCateAdapter cateAdapter = new LocalPlayerVideoCateAdapter(context, section.getLists());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_player_video_section_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(cateAdapter);
        // Forwards the tapped item. This adapter's listener is looked up at tap time, not at bind
        // time.
        cateAdapter.setOnItemDetaliClickListener(cate -> {
            mOnItemDetaliListener.ondetaliClick(cate);
        });
    }

    public interface onDetaliListener {
        void ondetaliClick(DownCate cate);
    }

    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }
}
