/*
 * Lists course PDF files, one item_course_pdf row per CataloguePdf, showing the file name and its
 * size followed by "M". For example, a size of 12 shows as "12M".
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.CataloguePdf;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CataloguePdfAdapter extends SuperBaseAdapter<CataloguePdf> {
    private Context context;

    public CataloguePdfAdapter(Context context, List<CataloguePdf> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CataloguePdf item, int position) {
        // The size is shown as stored, with no unit conversion.
        holder.setText(R.id.item_pdf_size,item.size + "M")
                .setText(R.id.item_pdf_name,item.name);
    }

    @Override
    protected int getItemViewLayoutId(int position, CataloguePdf item) {
        return R.layout.item_course_pdf;
    }
}
