/*
 * Binds selectable forum tiles, each showing a title and a background that follows the item's
 * isselect flag. Selection state lives in the beans, so changing it means updating the bean and
 * rebinding the row.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.SelectBbaBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectBbsAdapter extends SuperBaseAdapter<SelectBbaBean> {
    private Context context;
    public SelectBbsAdapter(Context context, List<SelectBbaBean> data) {
        super(context, data);
        this.context=context;

    }
    @Override
    protected void convert(BaseViewHolder holder, SelectBbaBean item, int position) {
        RelativeLayout lay=(RelativeLayout)holder.getView(R.id.select_bbs_lay);
        TextView search_person_name=(TextView)holder.getView(R.id.select_bbs_title);
        // Only the value 1 counts as selected, and any other value gets the unselected background.
        // Setting a background in both branches keeps a recycled row from showing a stale state.
        if (item.getIsselect()==1){
            lay.setBackgroundResource(R.drawable.bg_selected_bbs);
        }else{
            lay.setBackgroundResource(R.drawable.bg_select_bbs);
        }
        search_person_name.setText(item.getTitle());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SelectBbaBean item) {
        return R.layout.item_select_bbs;
    }
}
