/*
 * Lists the downloaded sections of a course, showing each section's file size or, in edit mode, a
 * select toggle in its place. Each section's isSelect value, 0 or 1, picks the toggle image, and a
 * tap flips the value on the item itself before passing the item to the host's listener, so the
 * host reads the selection from the same objects. setEdit only changes the flag, so rows already
 * bound keep their old look until they are bound again.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.db.DownSection;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.util.List;

public class MoreDownAdapter extends SuperBaseAdapter<DownSection> {
    private boolean isEdit;
    onIsSelectListener onIsSelectListener;
    private Context context;
    public MoreDownAdapter(Context context, List<DownSection> list,boolean isEdit) {
        super(context, list);
        this.context=context;
        this.isEdit=isEdit;
    }

    @Override
    protected int getItemViewLayoutId(int i, DownSection downSection) {
        return R.layout.item_more_down;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final DownSection item, final int i) {
        baseViewHolder.setText(R.id.item_course_title,item.getTitle());
        final TextView sizeTv = (TextView) baseViewHolder.getView(R.id.item_more_down_size);
        sizeTv.setText(getFormatSize(item.getFileSize()));
        final  ImageView select = (ImageView) baseViewHolder.getView(R.id.item_more_down_select);
        // Edit mode swaps the size text for the select toggle, and normal mode does the reverse;
        // exactly one of the two is visible.
        if (isEdit){
            select.setVisibility(View.VISIBLE);
            sizeTv.setVisibility(View.GONE);
        }else{
            select.setVisibility(View.GONE);
            sizeTv.setVisibility(View.VISIBLE);
        }

        // Values other than 0 or 1 leave the image as it was, which on a recycled row may be the
        // image of an earlier item.
        if (item.getIsSelect()==0){
            select.setImageResource(R.mipmap.down_select_no);
        }else  if (item.getIsSelect()==1){
            select.setImageResource(R.mipmap.down_select_yes);
        }

        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item itself is changed, so the selection survives rebinding and is seen by
                // anyone holding the same list.
                if (item.getIsSelect()==0){
                    item.setIsSelect(1);
                    select.setImageResource(R.mipmap.down_select_yes);
                }else if (item.getIsSelect()==1){
                    item.setIsSelect(0);
                    select.setImageResource(R.mipmap.down_select_no);
                }
                // Called without a null check, so the select listener must be set before edit mode
                // is shown.
                onIsSelectListener.onIsSelectClick(item);
            }
        });


    }

    public interface onIsSelectListener {
        void onIsSelectClick(DownSection downSection);
    }
    public void setOnItemIsSelectClickListener(onIsSelectListener onItemIsSelectClickListener) {
        onIsSelectListener = onItemIsSelectClickListener;
    }
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * 获取文件大小
     */
    public static String getFormatSize(double size) {

        // Same scaling as in the downloading list: 3,145,728 bytes gives 3.0 MB, shown as
        // "3.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1L) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024L;
        if (megaByte < 1L) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024L;
        if (gigaByte < 1L) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraByte = gigaByte / 1024L;
        if (teraByte < 1L) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
