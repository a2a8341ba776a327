/*
 * Binds news items to one of two row layouts, chosen by image count. Items with more than one
 * image get the gallery row: a title, up to three equally weighted rounded images, and comment and
 * view counts. Other items get the thumbnail row: title, description, view count, date and comment
 * count, with a missing thumbnail replaced by one of five bundled images picked by position.
 * getItemViewLayoutId and convert use the same image_num test, so the views bound always exist in
 * the chosen layout.
 */
package cn.com.garrivo.success.ui.News;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.News.NewsListBean;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.RoundedImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsListAdapter extends SuperBaseAdapter<NewsListBean> {

    protected boolean isScrolling = false;
    private Context context;

    public NewsListAdapter(Context context, List<NewsListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NewsListBean item, int position) {
        int dataSize;

        if (item.getImage_num() > 1) {
            viewHolder.setText(R.id.item_news_image_title, item.getTitle());
            LinearLayout toac_ll = viewHolder.getView(R.id.item_news_image_imgs);
            // Rows are recycled, so image views left from a previous item are removed before new
            // ones are added.
            toac_ll.removeAllViews();
            // Caps the count at three: an image_num of 5 gives 3 views and an image_num of 2 gives
            // 2.
            if (item.getImage_num() <= 3) {
                dataSize = item.getImage_num();
            } else {
                dataSize = 3;
            }

            for (int i = 0; i < dataSize; i++) {
                RoundedImageView imgaeview = new RoundedImageView(context);
                imgaeview.setCornerRadius(5);
                // A zero width with weight 1 splits the row equally among the images.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams2.weight = 1;
                layoutParams2.rightMargin = DensityUtil.dip2px(context, 5);
                layoutParams2.leftMargin = DensityUtil.dip2px(context, 5);
                imgaeview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgaeview.setLayoutParams(layoutParams2);
                // Index i is read for each view, so the images list must hold at least dataSize
                // entries.
                ImageLoader.getSingleton().displayBbsImage(item.getImages().get(i), context, imgaeview);
                toac_ll.addView(imgaeview);
            }

            viewHolder.setText(R.id.news_list_image_comment_num, "" + item.getComment_num())
                    .setText(R.id.news_list_image_watch_num, "" + item.getViews());
        } else {
            viewHolder.setText(R.id.item_news_title, item.getTitle())
                    .setText(R.id.item_news_subtitle, item.getDesc_info());
            SimpleDraweeView draweeView = viewHolder.getView(R.id.item_news_img);
            int[] dailyimags = {R.mipmap.news_list_thumb1, R.mipmap.news_list_thumb2, R.mipmap.news_list_thumb3,
                    R.mipmap.news_list_thumb4, R.mipmap.news_list_thumb5};
            if (!TextUtils.isEmpty(item.getThumb())) {
                draweeView.setImageURI(Uri.parse(item.getThumb()));
            } else {
                // position % 5 cycles through the five placeholders; position 7, for example, uses
                // the third.
                draweeView.setImageResource(dailyimags[position % 5]);
            }


            viewHolder.setText(R.id.news_list_watch_num, "" + item.getViews())
                    .setText(R.id.news_list_time, getStrTime("" + item.getInputtime()));
            //设置评论数量
            viewHolder.setText(R.id.news_list_comment_num, "" + item.getComment_num());
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, NewsListBean item) {
        // This is the same test as in convert, so an image_num of 0 or 1 both use the plain row.
        if (item.getImage_num() > 1) {
            return R.layout.item_news_list_image;
        } else {
            return R.layout.item_news_list;
        }
    }

    public void setScrolling(boolean scrolling) {
        this.isScrolling = scrolling;
    }

    //时间戳时间转换

    public static String getStrTime(String cc_time) {
        String re_StrTime;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 例如：cc_time=1291778220

        long lcc_time = Long.valueOf(cc_time);
        // Multiplies seconds by 1000 because Date expects milliseconds. The result is yyyy-MM-dd
        // in the device's default time zone. A non-numeric string makes Long.valueOf throw
        // NumberFormatException.
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));


        return re_StrTime;
    }

}
