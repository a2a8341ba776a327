/*
 * Binds forum category beans to rows of item_my_group, showing a circular thumbnail, the category
 * name and a post count shortened to units of ten thousand. The static date helper is not used by
 * the binding code.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.BbsCateBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyGroupAdapter extends SuperBaseAdapter<BbsCateBean> {
    private Context context;

    public MyGroupAdapter(Context context, List<BbsCateBean> list) {
        super(context, list);
        this.context=context;
    }

    @Override
    protected int getItemViewLayoutId(int i, BbsCateBean bean) {
        return R.layout.item_my_group;
    }

    @Override
    protected void convert(BaseViewHolder holder, BbsCateBean bean, int i) {
        String topics;
        if (bean.getTopics()<10000){
            topics=bean.getTopics()+"帖子";
        }else{
            // Integer division drops the remainder, so 25300 topics shows as "2万帖子". 10000 is the
            // smallest count shown this way, and 9999 still shows in full.
            topics=bean.getTopics()/10000+"万帖子";
        }
        ImageView icon= (ImageView) holder.getView(R.id.item_my_group_icon);
        ImageLoader.getSingleton().displayCricleImage(context,bean.getThumb(),icon);
        holder.setText(R.id.item_my_group_title,bean.getName())
                .setText(R.id.item_my_group_num,topics);
    }

    /**
     * 获取日期
     */
    public static String getStrTime1(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        // The input is read as seconds since the epoch and multiplied by 1000L to get
        // milliseconds, so 1291778220 becomes 1291778220000. Long.valueOf throws
        // NumberFormatException on non-numeric text. The date is formatted in the device's default
        // time zone.
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }


}
