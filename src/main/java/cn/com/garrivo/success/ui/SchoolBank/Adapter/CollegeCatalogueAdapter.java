/*
 * Binds YardMajorBean items to rows of the catalogue layout and writes each bean's m_name into the
 * row's title. It also declares a detail-click listener interface with its setter. getStrTime is a
 * static helper that turns a timestamp string in seconds into month, day, hour and minute text.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.YardMajorBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CollegeCatalogueAdapter extends SuperBaseAdapter<YardMajorBean> {

    private Context context;
    private onDetaliListener mOnItemDetaliListener;

    public CollegeCatalogueAdapter(Context context, List<YardMajorBean> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, YardMajorBean listBean) {
        // This is the same row layout that CollegeCataAdapter inflates, so both adapters rely on
        // the same view ids.
        return R.layout.item_college_catalogue;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, YardMajorBean entity, int position) {
        // getView returns a plain View, so the item_college_title id must belong to a TextView or
        // this cast throws.
        TextView textView = (TextView) viewHolder.getView(R.id.item_college_title);
        textView.setText(entity.getM_name());
        RelativeLayout lay = (RelativeLayout) viewHolder.getView(R.id.item_college_catalogue_lay);
    }


    public interface onDetaliListener {
        void ondetaliClick(YardMajorBean bean);
    }
    public void setOnItemDetaliClickListener(onDetaliListener itemDetaliClickListener) {
        mOnItemDetaliListener = itemDetaliClickListener;
    }

    /**
     * 时间戳转日期工具
     *
     * @param timesamp 目标时间戳
     * @return 日期字符串
     */
    public static String getStrTime(String timesamp) {
        //实例化转换模板
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日 HH:mm");
        //先把timesamp转换成long类型的数字
        long time = Long.valueOf(timesamp);
        //时间戳是10位的 需要乘1000
        Date date = new Date(time * 1000);
        //通过模板将date转泛成字符串
        String substring = sf.format(date);
        // The input is read as seconds and multiplied by 1000. For example, "90" becomes 90000 ms.
        // A non-numeric string makes Long.valueOf throw NumberFormatException earlier. The format
        // uses the device's default time zone and locale, so the same input can print differently
        // on different devices.
        return substring;
    }
}
