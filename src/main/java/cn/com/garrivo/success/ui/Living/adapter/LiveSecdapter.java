/*
 * RecyclerView adapter over a list of LiveSection groups. It inflates item_live_section for each
 * position and sets the section's title text. The view holder looks up the title, toggle button,
 * section layout and living label views. The adapter also has setters for detail and look
 * listeners and a helper that builds a rotation animator, while onBindViewHolder itself sets only
 * the title.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.com.garrivo.success.bean.Living.LiveSection;

import com.github.aakira.expandablelayout.Utils;

import java.util.List;

public class LiveSecdapter extends RecyclerView.Adapter<LiveSecdapter.VH> {
    private int code;
    private List<LiveSection> mDatas;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    private Context context;
    public LiveSecdapter(Context context, List<LiveSection> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public void onBindViewHolder(final VH vh, final int position) {
        // Positions map straight onto mDatas, so getItemCount and binding must see the same list.
        vh.title.setText(mDatas.get(position).getTitle());
        for (int i = 0; i < mDatas.get(position).getLists().size(); i++){
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView can attach the view itself. The
        // parent is still passed so that the layout params from the XML take effect.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_section, parent, false);
        return new VH(inflate);
    }


    /* ViewHolder */
    public static class VH extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout toggleBtn;
        public RelativeLayout lay;
        LinearLayout toggleLay;
        TextView livingTv;
        /**
         * Looks each child view up by id once, so binding can reuse the references instead of
         * searching again.
         */
        public VH(View inflate) {
            super(inflate);
            title = (TextView) inflate.findViewById(R.id.live_section_title);
            toggleBtn = (RelativeLayout) inflate.findViewById(R.id.item_toggle_btn);
            toggleLay = (LinearLayout) inflate.findViewById(R.id.live_section_lay);
            livingTv = (TextView) inflate.findViewById(R.id.live_section_living);
        }
    }

    public interface onDetaliListener {
        void ondetaliClick(LiveCatalogue item);
    }

    private onDetaliListener mOnItemDetaliListener;

    public void setOnItemDetaliClickListener(onDetaliListener onItemDetaliListener) {
        this.mOnItemDetaliListener = onItemDetaliListener;
    }

    public interface onLookListener {
        void onlookClick(LiveCatalogue item);
    }

    private onLookListener mOnItemlookListener;

    public void setOnItemLookClickListener(onLookListener onItemlookListener) {
        this.mOnItemlookListener = onItemlookListener;
    }

    /**
     * Returns an unstarted 300 ms animator on the target's rotation property, running from from to
     * to in degrees. For example, 0 to 180 turns a view upside down. The caller must call start.
     * Utils.createInterpolator(8) selects one of the expandablelayout library's interpolators by
     * that code.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

}
