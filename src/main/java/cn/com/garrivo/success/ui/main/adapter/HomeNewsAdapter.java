/*
 * Builds a mixed home feed of forum posts, teacher questions and news items from HomePostBean.
 * getItemViewLayoutId and convert apply the same type checks: type 1 with is_tea_topic 0 is a
 * post, type 1 with any other is_tea_topic is a question, and any other type is news. Because the
 * checks match, each layout is filled only with views it contains. Posts and questions show an
 * author avatar, names and a creation date formatted by getStrTime; news rows build up to three
 * keyword tags at runtime and pick a thumbnail.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomePostBean;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.RoundedImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeNewsAdapter extends SuperBaseAdapter<HomePostBean> {

    private Context context;
    public HomeNewsAdapter(Context context, List<HomePostBean> listData) {
        super(context, listData);
        this.context = context;
    }

    /**
     * These branches must match the ones in convert. If one changes without the other, convert
     * looks up view ids that the chosen layout may not contain.
     */
    @Override
    protected int getItemViewLayoutId(int position, HomePostBean item) {
        if(item.getType()==1){
            if(item.getIs_tea_topic()==0){
                return R.layout.item_home_bbs;
            }else {
                return R.layout.item_home_question;
            }
        }else {
            return R.layout.item_home_news;
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, HomePostBean item, int position) {
        if(item.getType()==1){
            if(item.getIs_tea_topic()==0){
                ImageView home_bbs_user_headig = holder.getView(R.id.home_bbs_user_headig);
                ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),home_bbs_user_headig);
                // create_time is treated as seconds since the epoch and shown with the year. For
                // example, "0" gives 1970-01-01 00:00 in UTC.
                holder
                        .setText(R.id.item_home_bbs_username,item.getPname())
                        .setText(R.id.item_home_bbs_tag,item.getName())
                        .setText(R.id.item_home_bbs_date,getStrTime(""+item.getCreate_time()))
                        .setText(R.id.homne_bbs_title,item.getTitle())
                        .setText(R.id.home_bbs_reply,""+item.getViews())
                        .setText(R.id.home_bbs_leke,""+item.getAgree_num())
                        .setText(R.id.home_bbs_watch,""+item.getViews());
                RoundedImageView item_home_bbs_banner = holder.getView(R.id.item_home_bbs_banner);
                // Visibility is reset to VISIBLE first because a recycled view may have been
                // hidden by an earlier post that had no images.
                item_home_bbs_banner.setVisibility(View.VISIBLE);
                // Image choice order: a non-empty cover_map wins; otherwise the first entry of the
                // image list is used. A null or empty list hides the banner.
                if(!TextUtils.isEmpty(item.getCover_map())){
                    GlideApp.with(context).load(item.getCover_map())
                            .placeholder(R.mipmap.bg_morentu).error(R.mipmap.bg_morentu).centerCrop().dontAnimate().into(item_home_bbs_banner);
                }else {
                    if(item.getImage()!=null){
                        if(item.getImage().size()>0){
                            GlideApp.with(context).load(item.getImage().get(0).getFile_name())
                                    .placeholder(R.mipmap.bg_morentu).error(R.mipmap.bg_morentu).centerCrop().dontAnimate().into(item_home_bbs_banner);
                        }else {
                            item_home_bbs_banner.setVisibility(View.GONE);
                        }
                    }else {
                        item_home_bbs_banner.setVisibility(View.GONE);
                    }

                }


            }else {
                ImageView home_question_user_headig = holder.getView(R.id.home_question_user_headig);
                ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),home_question_user_headig);
                holder
                        .setText(R.id.item_home_question_username,item.getPname())
                        .setText(R.id.item_home_question_tag,item.getName())
                        .setText(R.id.item_home_question_date,getStrTime(""+item.getCreate_time()))
                        .setText(R.id.homne_question_title,item.getTitle())
                ;

            }

        }else {
            // Tags are rebuilt from scratch on each bind. removeAllViews drops the tags added when
            // this view last showed another news item; without it they would pile up.
            LinearLayout item_home_news_tags = holder.getView(R.id.item_home_news_tags);
            item_home_news_tags.removeAllViews();
            // Keywords are split on single spaces, and at most the first three pieces are shown.
            // For "a b c d", the row gets tags for a, b and c.
            String sta[]=item.getKeywords().split(" ");
            if(sta!=null){
                int staLength =3;
                staLength= sta.length>3?3:sta.length;
                for (int i = 0; i < staLength; i++) {
                    // Each tag is a horizontal pair: a # text followed by the keyword. Its right
                    // margin of 10dp is converted to pixels so the spacing scales with screen
                    // density.
                    LinearLayout li = new LinearLayout(context);
                    li.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams liParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    liParams.setMargins(0,0,DensityUtil.dip2px(context,10),0);
                    li.setLayoutParams(liParams);

                    TextView tx1 = new TextView(context);

                    tx1.setText("#");
                    tx1.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
                    tx1.setTextSize(10);

                    TextView tx2 = new TextView(context);
                    tx2.setText(sta[i]);
                    tx2.setTextColor(GetResourcesUitils.getColor(context,R.color.tv_color_a8));
                    tx2.setTextSize(10);
                    li.addView(tx1);
                    li.addView(tx2);
                    item_home_news_tags.addView(li);
                }
            }


            // Bundled fallback artwork for news items without images, five thumbnails in order.
            int banner[]={R.mipmap.news_list_thumb1,R.mipmap.news_list_thumb2,R.mipmap.news_list_thumb3,R.mipmap.news_list_thumb4,
                    R.mipmap.news_list_thumb5};
            RoundedImageView item_home_new_thumb = holder.getView(R.id.item_home_new_thumb);
            // An image_num greater than 0 loads the first entry of getImages. Otherwise position
            // modulo 5 picks a fallback, so positions 0 to 4 use thumbnails 1 to 5, and position 7
            // uses thumbnail 3.
            if(item.getImage_num()>0){
                GlideApp.with(context).load(item.getImages().get(0)).centerCrop()
                        .placeholder(R.mipmap.bg_morentu).error(R.mipmap.bg_morentu).dontAnimate().into(item_home_new_thumb);
            }else {
                item_home_new_thumb.setImageResource(banner[position%5]);
            }


            holder
                    .setText(R.id.item_home_new_title,item.getNews_title())
                    .setText(R.id.item_home_news_subtitle,item.getDesc_info());
        }

    }


    /**
     * Like the live adapters' helpers, but includes the year. For example, "60" becomes 60000 ms,
     * shown as 1970-01-01 00:01 in UTC. The default zone and locale apply, and non-numeric text
     * throws NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
}
