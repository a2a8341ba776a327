/*
 * Binds course search results to item_home_lesson rows: cover image, lesson count, learner count,
 * a keyword-highlighted course name, a recorded or live label, and the price. The keyword set
 * through setKeyWord is applied on the next bind of every row, because the setter triggers a full
 * refresh.
 */
package cn.com.garrivo.success.ui.Search.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.HomeCourse.HomeCourseBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.KeywordUtil;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SearchCourseAdapter extends SuperBaseAdapter<HomeCourseBean> {

    private Context context;
    private String keyWord;
    public SearchCourseAdapter(Context context, List<HomeCourseBean> data) {
        super(context, data);
        this.context=context;
    }

    /**
     * Replaces the highlight term and calls notifyDataSetChanged so every visible course name is
     * rebound with it.
     */
    public void setKeyWord(String key){
        this.keyWord=key;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCourseBean item, int position) {
        ImageView img= (ImageView) holder.getView(R.id.item_home_lesson_thumb);
        TextView title= (TextView) holder.getView(R.id.item_home_lesson_title);
        TextView type= (TextView) holder.getView(R.id.item_home_lesson_type);
        TextView time= (TextView) holder.getView(R.id.item_home_lesson_time);
        TextView num= (TextView) holder.getView(R.id.item_home_lesson_num);
        TextView price_icon= (TextView) holder.getView(R.id.item_home_price_icon);
        TextView price= (TextView) holder.getView(R.id.item_home_price_tv);
        // Glide shows the default image while loading and on failure. dontAnimate skips the
        // crossfade when a recycled row gets a new cover.
        GlideApp.with(context).load(item.getCourse_src())
                .placeholder(R.mipmap.bg_morentu)
                .error(R.mipmap.bg_morentu)
                .dontAnimate().into(img);
        time.setText(item.getCourse_num() + "课时");
        num.setText(item.getCourse_people() + "人在学");
        String text=KeywordUtil.matcherSearchTitle(GetResourcesUitils.getColor(context,R.color.theme_blue),item.getCourse_name(),keyWord);
        title.setText(text);
        // Type 1 is labelled recorded and type 2 is labelled live; other values set no text here.
        if (item.getCourse_type() == 1) {
            type.setText("录播 ·");
        } else if (item.getCourse_type() == 2) {
            type.setText("直播 ·");
        }
        // Free courses, where isfree is 0, hide the currency icon and show "免费" in the theme
        // colour. Any other value shows the icon and the new price in the pay colour.
        if (item.getCourse_isfree() == 0) {
            price_icon.setVisibility(View.GONE);
            price.setText("免费");
            price.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
        } else {
            price_icon.setVisibility(View.VISIBLE);
            price.setText(item.getCourse_newprice());
            price.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_pay_color));
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeCourseBean item) {
        return R.layout.item_home_lesson;
    }

    /**
     * Converts epoch seconds to milliseconds and formats them as "yyyy.MM.dd HH:mm" in the default
     * time zone. Non-numeric input throws NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }
}
