/*
 * Binds book beans to item_home_find_book rows, writing the title into two text views and a
 * one-line summary of page count, size in MB and reader count.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Main.Model.HomeFindBookbean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeFindBookAdapter extends SuperBaseAdapter<HomeFindBookbean> {

    private Context context;

    public HomeFindBookAdapter(Context context, List<HomeFindBookbean> data) {
        super(context,data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFindBookbean item, int position) {
        holder.setText(R.id.home_find_book_title, item.getTitle());
        holder.setText(R.id.home_find_book_thumb_title, item.getTitle());
        // For page 120, size 3.5 and read_num 40 the text is 共 120页（3.5MB)  40人阅读. The values are
        // concatenated as they are, with no formatting.
        holder.setText(R.id.home_find_book_desc,
                "共 "+item.getPage()+"页（"+item.getSize()+"MB)  "+item.getRead_num()+"人阅读"
        );
    }
    @Override
    protected int getItemViewLayoutId(int viewType, HomeFindBookbean item) {
        return R.layout.item_home_find_book;
    }
}
