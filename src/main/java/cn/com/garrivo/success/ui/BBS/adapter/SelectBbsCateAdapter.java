/*
 * Binds category rows, each with a thumbnail passed from the bean's thumb to
 * ImageLoader.displayImage and the category name as its title, all in the single item_select_cate
 * layout.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectBbsCateAdapter extends SuperBaseAdapter<BbsCateListBean> {
    private Context context;
    public SelectBbsCateAdapter(Context context, List<BbsCateListBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BbsCateListBean item, int position) {
        ImageView icon=(ImageView)holder.getView(R.id.item_select_cate_icon);
        // Both views are rebound on every call, so there is no per-row state to reset when rows
        // are recycled.
        ImageLoader.getSingleton().displayImage(item.getThumb(),context,icon);
        holder.setText(R.id.item_select_cate_title,item.getName());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, BbsCateListBean item) {
        return R.layout.item_select_cate;
    }
}
