/*
 * Binds recommended news items to rows that show a title, a yyyy-MM-dd date and a thumbnail. When
 * an item has no thumb URL, one of five bundled images is chosen by row position.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.News.NewsRecommendBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 推荐新闻列表适配器
 *
 */
public class NewsRecommendAdapter extends SuperBaseAdapter<NewsRecommendBean> {
    private Context context;


    public NewsRecommendAdapter(Context context, List<NewsRecommendBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, NewsRecommendBean item, int position) {
        holder.setText(R.id.item_news_recommend_title, item.getTitle())
                .setText(R.id.item_news_recommend_date, getStrTime(item.getUpdatetime() + ""));
        int[] imgs = new int[]{R.mipmap.news_list_thumb1, R.mipmap.news_list_thumb2, R.mipmap.news_list_thumb3, R.mipmap.news_list_thumb4, R.mipmap.news_list_thumb5};
        ImageView imageView = (ImageView) holder.getView(R.id.item_news_recommend_img);
        if (!TextUtils.isEmpty(item.getThumb())) {
            GlideApp.with(context).load(item.getThumb()).placeholder(R.mipmap.bg_morentu_fang).error(R.mipmap.bg_morentu_fang).dontAnimate().into(imageView);
        } else {
            // position % 5 cycles through the fallback images; for example, position 7 uses
            // news_list_thumb3.
            imageView.setImageResource(imgs[position % 5]);
        }
    }

    /**
     * Treats the input as Unix seconds and multiplies by 1000 to get the milliseconds Date
     * expects. For example, "86400" formats as 1970-01-02 in UTC, using the device's default time
     * zone. A non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        /** 推荐列表中使用 */
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }

    @Override
    protected int getItemViewLayoutId(int position, NewsRecommendBean item) {
        return R.layout.item_news_recommend;
    }

}
