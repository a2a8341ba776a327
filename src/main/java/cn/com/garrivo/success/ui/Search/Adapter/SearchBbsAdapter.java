/*
 * Binds forum search results to list rows and highlights the search keyword in titles and
 * summaries. Each row uses one of two layouts, chosen by whether the item is a tea topic.
 * getItemViewLayoutId and convert test the same flag, so convert only looks up view ids that exist
 * in the chosen layout. Q&A rows show the asker, an optional adoption line, the answer count and
 * the reward points. Other posts show a relative creation time, up to three thumbnails, a voice
 * badge and counters. The keyword is held in the adapter, and setKeyWord rebinds every visible row
 * when it changes.
 */
package cn.com.garrivo.success.ui.Search.Adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.KeywordUtil;
import cn.com.garrivo.success.uitils.SmileUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SearchBbsAdapter extends SuperBaseAdapter<BbsInfoBean> {
    private  Context context;
    /**
     * Null until setKeyWord is called, and passed unchanged to KeywordUtil.matcherSearchTitle on
     * every bind.
     */
    private String keyWord;
    public SearchBbsAdapter(Context context, List<BbsInfoBean> data) {
        super(context, data);
        this.context=context;
    }

    /**
     * Stores the new keyword and calls notifyDataSetChanged, so rows already on screen are rebound
     * and their highlighting is redrawn with the new term.
     */
    public void setKeyWord(String key){
        this.keyWord=key;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, BbsInfoBean item, int position) {
        // Must match the test in getItemViewLayoutId, because the views looked up below exist only
        // in the Q&A layout item_bbs_ask_lay.
        if (item.getIs_tea_topic()==1){
            TextView asks_tv= (TextView) holder.getView(R.id.item_ask_accept_content);
            View line=holder.getView(R.id.bbs_asks_line);
            TextView asks_username= (TextView) holder.getView(R.id.item_question_user_name);
            asks_username.setText(item.getPname());
            ImageView user_logo= (ImageView) holder.getView(R.id.item_question_user_header);
            ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),user_logo);
            // The adoption line and its divider appear only for paid questions that have been
            // adopted. Every other path sets both to GONE, which clears any state left over from a
            // recycled row.
            if (item.getIs_pay()==1){
                asks_tv.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                if (item.getAdopt_status()==1){
                    // The text becomes "已采纳 " plus the adopted answer with its whitespace
                    // stripped. For example, an adopt_info of "好 的" gives "已采纳 好的". If adopt_info
                    // is empty or equals "未采纳", a voice tag is used instead, or an image tag if
                    // the answer is not voice; otherwise only the prefix remains.
                    SpannableStringBuilder builder=new SpannableStringBuilder();
                    builder.append("已采纳 ");
                    if (!TextUtils.isEmpty(item.getAdopt_info())){
                        if (!item.getAdopt_info().equals("未采纳")){
                            builder.append(checkString(item.getAdopt_info()));
                        }else {
                            if (item.getAdopt_is_voice()==1){
                                builder.append("[语音]");
                            }else if (item.getAdopt_is_image()==1)
                                builder.append("[图片]");
                        }
                    }else {
                        if (item.getAdopt_is_voice()==1){
                            builder.append("[语音]");
                        }else if (item.getAdopt_is_image()==1)
                            builder.append("[图片]");
                    }
                    ForegroundColorSpan span=new ForegroundColorSpan(GetResourcesUitils.getColor(context,R.color.tv_yello_color));
                    // Span indices 0 to 4 cover exactly the four characters "已采纳 ", so only the
                    // prefix is coloured yellow and the appended answer keeps the default colour.
                    builder.setSpan(span,0,4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    asks_tv.setText(builder);
                }else {
                    asks_tv.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }

            }else {
                line.setVisibility(View.GONE);
                asks_tv.setVisibility(View.GONE);
            }
            holder.setText(R.id.item_question_pro_name,item.getPro_name())
                    .setText(R.id.item_question_num,item.getPosts()+" 回答");
            TextView title= (TextView) holder.getView(R.id.item_question_list_title);
            String str= KeywordUtil.matcherSearchTitle(GetResourcesUitils.getColor(context,R.color.theme_blue),item.getTitle(),keyWord);
            title.setText(str);
            ImageView img= (ImageView) holder.getView(R.id.item_ask_list_img);
            FrameLayout layout=(FrameLayout)holder.getView(R.id.item_ask_list_bglay);
            // Only the first image of the question is shown. When there are no images, both the
            // frame and the ImageView are hidden.
            if (item.getImage()!=null && item.getImage().size()>0){
                layout.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                ImageLoader.getSingleton().displayBbsImage(item.getImage().get(0).getFile_name(),context,img);
            }else {
                img.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }
            LinearLayout integral_lay= (LinearLayout) holder.getView(R.id.item_question_integral_lay);
            TextView integral_tv= (TextView) holder.getView(R.id.item_question_integral_tv);
            // The points badge follows the same paid flag as the adoption line, and the number is
            // turned into a string before setText.
            if (item.getIs_pay()==1){
                integral_lay.setVisibility(View.VISIBLE);
                integral_tv.setText(item.getIntegral()+"");
            }else {
                integral_lay.setVisibility(View.GONE);
            }
        }else {
            // Current time in epoch seconds, to match getCreate_time. For example, a difference of
            // 125 gives "2分钟前", and 7200 fails the hour test and gives "2小时前". A difference of 0,
            // a negative one, or one of a day or more falls through to the absolute date from
            // getStrTime.
            int nowTime = (int) (System.currentTimeMillis() / 1000);
            int time = nowTime - item.getCreate_time();
            String creatTime;
            if (time < 60 && time > 0) {
                creatTime = time + "秒前";
            } else if (time < 60 * 60 && time > 60) {
                creatTime = time / 60 + "分钟前";
            } else if ((time < 60 * 60 * 24 && time > 60)) {
                creatTime = time / 3600 + "小时前";
            } else {
                creatTime = getStrTime(item.getCreate_time() + "");
            }
            List<String> imgs = new ArrayList<>();
            //图片路径
            LinearLayout convertImageGround = (LinearLayout) holder.getView(R.id.bbs_list_imgs);
            ImageView big_img=holder.getView(R.id.bbs_list_big_img);
            // Fewer than three images uses the single large ImageView; three or more uses the row
            // container. Both branches set both visibilities, because the holder may be reused
            // from a row in the other mode.
            if (item.getImgzip()!=null && item.getImgzip().size()>0) {
                for (int i = 0; i < item.getImgzip().size(); i++) {
                    imgs.add(item.getImgzip().get(i).getFile_name());
                }
                if (item.getImgzip().size() < 3) {
                    convertImageGround.setVisibility(View.GONE);
                    big_img.setVisibility(View.VISIBLE);
                } else {
                    convertImageGround.setVisibility(View.VISIBLE);
                    big_img.setVisibility(View.GONE);
                }
            }else {
                convertImageGround.setVisibility(View.GONE);
                big_img.setVisibility(View.GONE);
            }
            if (imgs.size()<=3){
                int size= imgs.size();
            }
            TextView subtitle = holder.getView(R.id.bbs_list_subtitle);
            if (!TextUtils.isEmpty(item.getShortContent())) {
                subtitle.setVisibility(View.VISIBLE);
                // The short content first gets keyword highlighting and then emoticon conversion.
                // BufferType.SPANNABLE keeps the spans that result.
                subtitle.setText(SmileUtils.getSmiledText(context, KeywordUtil.matcherSearchTitle(GetResourcesUitils.getColor(context,R.color.theme_blue),item.getShortContent(),keyWord)),
                        TextView.BufferType.SPANNABLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }
            //用户头像
            ImageView header = (ImageView) holder.getView(R.id.bbs_user_headig);
            ImageLoader.getSingleton().displayCricleImage(context, item.getUserlogo(), header);
            holder.setText(R.id.bbs_list_title, KeywordUtil.matcherSearchTitle(GetResourcesUitils.getColor(context,R.color.theme_blue),item.getTitle(),keyWord));
            holder.setText(R.id.bbs_list_user_name, item.getPname())
                    .setText(R.id.bbs_list_create_time, creatTime)
                    .setText(R.id.bbs_list_reply_num, item.getPosts() + "")
                    .setText(R.id.bbs_list_like_num, item.getAgree_num() + "")
                    .setText(R.id.bbs_list_watch_num, item.getViews() + "")
                    .setText(R.id.bbs_list_tag, item.getName());
            // Clears thumbnails added by an earlier bind of this recycled holder. Without this,
            // each rebind would add three more children to the row.
            convertImageGround.removeAllViews();
            if (imgs.size() > 0) {
                // One or two images show only the first; with three or more, exactly the first
                // three are laid out.
                if (imgs.size() < 3) {
                    ImageLoader.getSingleton().displayImage(imgs.get(0), context, big_img);
                } else {
                    for (int i = 0; i < 3; i++) {
                        RelativeLayout layout = new RelativeLayout(context);
                        // Width 0 with weight 1 splits the row into three equal columns, each with
                        // 4dp margins on both sides.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParams.weight=1;
                        layoutParams.rightMargin = DensityUtil.dip2px(context,4);
                        layoutParams.leftMargin = DensityUtil.dip2px(context,4);
                        layout.setLayoutParams(layoutParams);
                        ImageView image=new ImageView(context);
                        LinearLayout.LayoutParams imageLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        image.setLayoutParams(imageLayoutParams);
                        ImageLoader.getSingleton().displayBbsImage(imgs.get(i),context,image);
                        ImageView gifImg=new ImageView(context);
                        gifImg.setImageResource(R.mipmap.yx_gif_icon);
                        // The GIF badge is added after the image inside the same RelativeLayout,
                        // so it draws on top. It is shown only when that image's is_gif flag is 1.
                        if (item.getImgzip().get(i).getIs_gif()==1){
                            gifImg.setVisibility(View.VISIBLE);
                        }else {
                            gifImg.setVisibility(View.GONE);
                        }
                        layout.addView(image);
                        layout.addView(gifImg);
                        convertImageGround.addView(layout);
                    }
                }
            }
            //录音
            RelativeLayout convertAudioContent = (RelativeLayout) holder.getView(R.id.bbs_list_voice_lay);
            // The voice bar is shown only when a voice path is present. Its label is the length in
            // seconds followed by an apostrophe, for example 12 gives "12'".
            if (TextUtils.isEmpty(item.getVoices())) {
                convertAudioContent.setVisibility(View.GONE);
            } else {
                convertAudioContent.setVisibility(View.VISIBLE);
                holder.setText(R.id.bbs_list_voice_tv,item.getSec_num() + "'");
                ImageView voice= (ImageView) holder.getView(R.id.bbs_list_voice_ig);
                voice.setImageResource(R.drawable.bbs_voice_left);
            }
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, BbsInfoBean item) {
        // Tea topics use the Q&A layout and all other posts use the search list layout; convert
        // depends on this choice.
        if (item.getIs_tea_topic()==1){
            return R.layout.item_bbs_ask_lay;
        }
        return R.layout.item_search_bbs_list;
    }
    /**
     * Treats the input as epoch seconds, multiplies by 1000 for Date, and formats it in the
     * device's default time zone as "yyyy-MM-dd HH:mm". Long.valueOf throws NumberFormatException
     * for text that is not a number.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }
    /**
     * Removes every space, tab and newline by shifting kept characters left in place, then copies
     * the first index characters. For example, " a b\n" becomes "ab", and null or empty input
     * returns "".
     */
    public String checkString(String is){
        if (TextUtils.isEmpty(is)) return "";
        int l=is.length();
        char chars[]=is.toCharArray();
        int index=0;
        for (int i=0;i<l;i++){
            if (' '!=chars[i]&&'\t'!=chars[i]&&'\n'!=chars[i]){
                if (i!=index)
                    chars[index]=chars[i];
                index++;
            }
        }
        return new String(Arrays.copyOf(chars,index));
    }

}
