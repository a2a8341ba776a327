/*
 * Shows a plain list of strings, one per item_select_school_fee row, with no formatting.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SelectSchoolFeeAdapter extends SuperBaseAdapter<String> {
    private Context context;

    public SelectSchoolFeeAdapter(Context context, List<String> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return R.layout.item_select_school_fee;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        // The TextView is fetched by id and given the item string unchanged, so the list shows
        // exactly the strings passed to the constructor.
        TextView textView =  (TextView) holder.getView(R.id.item_select_school_fee_tv);
        textView.setText(item);
    }

}
