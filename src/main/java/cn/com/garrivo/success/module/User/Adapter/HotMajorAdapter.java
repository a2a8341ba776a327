/*
 * Binds HomeFindSchoolMajor items into rows that use the item_hot_major layout, each row showing
 * one text line. SuperBaseAdapter calls getItemViewLayoutId to pick the layout and convert to fill
 * each row.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Main.Model.HomeFindSchoolMajor;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HotMajorAdapter extends SuperBaseAdapter<HomeFindSchoolMajor> {
    public HotMajorAdapter(Context context, List<HomeFindSchoolMajor> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeFindSchoolMajor hotMajor, int pos) {
        // The code and the name are joined by one space, so code 0101 and name Law display as
        // "0101 Law".
        baseViewHolder.setText(R.id.item_hot_major_content,hotMajor.getCode() + " " + hotMajor.getName());
    }

    @Override
    protected int getItemViewLayoutId(int i, HomeFindSchoolMajor hotMajor) {
        return R.layout.item_hot_major;
    }
}
