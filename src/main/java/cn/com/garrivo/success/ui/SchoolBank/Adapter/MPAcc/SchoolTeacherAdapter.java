/*
 * Supplies the row layout item_school_teacher for a list of teacher beans. convert binds nothing,
 * so each row appears exactly as the layout is inflated, whatever the item holds.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAcc;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolTeacherBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolTeacherAdapter extends SuperBaseAdapter<SchoolTeacherBean> {

    private Context context;

    public SchoolTeacherAdapter(Context context, List<SchoolTeacherBean> data) {
        super(context, data);
        this.context = context;
    }
    /**
     * Leaves the holder untouched and ignores both the item and its position.
     */
    @Override
    protected void convert(BaseViewHolder holder,SchoolTeacherBean item, int itemPosition) {



    }
    @Override
    protected int getItemViewLayoutId(int position, SchoolTeacherBean item) {
        return R.layout.item_school_teacher;
    }
}
