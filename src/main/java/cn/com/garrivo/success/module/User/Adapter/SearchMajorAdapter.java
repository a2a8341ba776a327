/*
 * Lists search results for majors by their three-level name. Taps on each row's container are
 * reported to onSelectChildListener with the bean and its position.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.SearchMajorListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SearchMajorAdapter extends SuperBaseAdapter<SearchMajorListBean>{
    public SearchMajorAdapter(Context context, List<SearchMajorListBean> data) {
        super(context, data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SearchMajorListBean t) {
        return R.layout.item_search_major;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchMajorListBean user, int normalPosition) {
        ImageView item_major_select = holder.getView(R.id.item_major_select);
        holder.setText(R.id.item_major_title,user.getMajor_three_level_name());
        // Each bind installs a new lambda that captures the current bean and position, replacing
        // the one from the view's previous row.
        holder.getView(R.id.item_major_lay).setOnClickListener(v -> {
            if (onSelectChildListener != null) {
                onSelectChildListener.onSelectChild(v, user, normalPosition);
            }
        });
    }

    public interface onSelectChildListener{
        void onSelectChild(View v,SearchMajorListBean user, int normalPosition);
    }

    /**
     * Read at tap time, so while it is null taps are ignored, until setOnSelectChildListener is
     * called.
     */
    onSelectChildListener onSelectChildListener;

    public void setOnSelectChildListener(SearchMajorAdapter.onSelectChildListener onSelectChildListener) {
        this.onSelectChildListener = onSelectChildListener;
    }
}
