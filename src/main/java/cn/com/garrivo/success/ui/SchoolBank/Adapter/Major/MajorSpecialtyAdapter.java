/*
 * Binds rows to item_major_specialty, where each row shows a study title and an HtmlTextView. The
 * markup in that view is chosen by the type passed to the constructor. The type is fixed for the
 * adapter's life, so one list shows either pro_content or eli_content for every row.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter.Major;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MajorInfo;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MajorSpecialtyAdapter extends SuperBaseAdapter<MajorInfo.ContentBean> {

    private Context context;

    /**
     * 1 selects pro_content and 2 selects eli_content; any other value leaves the content view
     * without new HTML.
     */
    private int type;

    public MajorSpecialtyAdapter(Context context, List<MajorInfo.ContentBean> data,int type) {
        super(context, data);
        this.context = context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder holder, MajorInfo.ContentBean item, int itemPosition) {
        holder.setText(R.id.item_major_specialty_title,item.getStudy());
        // The cast requires the layout's item_major_specialty_content view to be an HtmlTextView;
        // any other view class throws ClassCastException.
        HtmlTextView content= (HtmlTextView) holder.getView(R.id.item_major_specialty_content);
        if(type==1){
            content.setHtml(item.getPro_content());
        }else  if(type==2){
            content.setHtml(item.getEli_content());
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, MajorInfo.ContentBean item) {
        return R.layout.item_major_specialty;
    }
}
