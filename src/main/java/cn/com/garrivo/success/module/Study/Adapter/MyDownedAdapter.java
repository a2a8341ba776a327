/*
 * Lists downloaded courses (DownCourse), one row each, showing the title, the courseware count and
 * the total size. In manage mode a delete control replaces the arrow. A tap on delete reports the
 * row's position to the delete listener. Size and timestamp formatting work the same way as in
 * DownedCateAdapter.
 */
package cn.com.garrivo.success.module.Study.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Study.Model.DownCourse;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyDownedAdapter extends SuperBaseAdapter<DownCourse> {
    private Context context;
    private onDelListener mOnItemDelListener;
    private boolean isManage;

    public MyDownedAdapter(Context context, List<DownCourse> datas,boolean manage) {
        super(context, datas);
        this.context=context;
        this.isManage=manage;
    }

    @Override
    protected int getItemViewLayoutId(int position, DownCourse course) {
        return R.layout.item_my_down_ed;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DownCourse course, final int position) {
        // Appends 个课件 to the count, so 3 shows as "3个课件". The size goes through getFormatSize.
        holder.setText(R.id.my_down_ed_title,course.getTitle()).setText(R.id.my_down_ed_num,course.getNum()+"个课件").setText(R.id.my_down_ed_filesize,getFormatSize(course.getFileSize()));

        ImageView right=holder.getView(R.id.my_down_ed_right);
        TextView  del   =holder.getView(R.id.my_down_ed_del);
        // Both visibilities are set on every bind, so recycled rows always follow the current
        // mode.
        if(isManage){
            right.setVisibility(View.GONE);
            del.setVisibility(View.VISIBLE);
        }else{
            right.setVisibility(View.VISIBLE);
            del.setVisibility(View.GONE);
        }
        // Passes the position given to this bind, not the course object, so the host looks the
        // course up by index in its own list.
        del.setOnClickListener(v -> {
            mOnItemDelListener.onDownClick(position);
        });
    }


    /**
     * 时间戳转字符串
     * @param timestampString
     * @return
     */
    public static String getStrTime(String timestampString){
        // Reads the string as epoch seconds, scales it to milliseconds and formats it in the
        // default time zone. A string that is not a number throws NumberFormatException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Long timestamp = Long.valueOf(timestampString) * 1000L;
        return formatter.format(new Date(timestamp));
    }

    public interface onDelListener {
        void onDownClick(int position);
    }

    public void setOnItemDelClickListener(onDelListener listener) {
        this.mOnItemDelListener = listener;
    }

    /**
     * Example: 1,048,576 bytes makes kiloByte 1024 and megaByte 1.0, so the MB branch returns
     * "1.00MB". Values under 1024 bytes return the raw double with "Byte" appended.
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Redraws every row so each one shows or hides its delete control for the new mode.
     */
    public void setManage(boolean isManage){
        this.isManage=isManage;
        notifyDataSetChanged();
    }
}
