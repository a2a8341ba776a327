/*
 * Lists courseware items (DownCate) for the player, one title per row. The row currently playing
 * is highlighted. Tapping a row hands its item to the detail listener, which is registered through
 * setOnItemDetaliClickListener.
 */
package cn.com.garrivo.success.module.Study.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Study.Model.DownCate;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class LocalPlayerVideoCateAdapter extends SuperBaseAdapter<DownCate> {
    private Context context;
    private onDetaliListener mOnItemDetaliListener;

    public LocalPlayerVideoCateAdapter(Context context, List<DownCate> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, DownCate cate) {
        return R.layout.item_player_video_cate;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DownCate cate, final int position) {
        holder.setText(R.id.item_player_video_cate_name, cate.getTitle());
        TextView textView = holder.getView(R.id.item_player_video_cate_name);
        textView.setText(cate.getTitle());
        // Only is_playing equal to 1 gets the highlight. Both branches set a color, so a recycled
        // row drops an earlier highlight.
        if (cate.getIs_playing() == 1) {
            textView.setTextColor(Color.parseColor("#FFA200"));
        } else {
            textView.setTextColor(Color.WHITE);
        }

        RelativeLayout relativeLayout = holder.getView(R.id.item_player_video_cate_lay);
        // The listener is read when the user taps, so it may be registered after binding, as long
        // as that happens before the first tap.
        relativeLayout.setOnClickListener(v -> {
            mOnItemDetaliListener.ondetaliClick(cate);
        });
    }


    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }

    public interface onDetaliListener {
        void ondetaliClick(DownCate cate);
    }
}
