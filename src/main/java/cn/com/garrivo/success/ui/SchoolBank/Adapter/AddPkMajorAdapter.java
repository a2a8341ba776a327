/*
 * Binds a list of AddMajorBean items to rows that all use one layout. Each row shows a single line
 * made of the school, college and major names.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.AddMajorBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class AddPkMajorAdapter extends SuperBaseAdapter<AddMajorBean> {

    private Context context;

    public AddPkMajorAdapter(Context context, List<AddMajorBean> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, AddMajorBean listBean) {
        return R.layout.item_add_pk_major;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AddMajorBean entity, int position) {
        // The names are joined with two spaces between them. For example, school "A", college "B"
        // and major "C" show as "A  B  C", and a null name appears as the text null.
        viewHolder.setText(R.id.item_add_pk_major_title, entity.getSchoolName() + "  " + entity.getCollegeName() + "  " + entity.getMajorName());
    }

}
