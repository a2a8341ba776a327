/*
 * Binds forum posts to list rows and picks one of two row layouts per item from its is_tea_topic
 * flag. getItemViewLayoutId and convert test the same flag, so the view IDs that convert looks up
 * are always in the layout that was inflated. Question rows show the asker, the topic, the answer
 * count, an optional first image and, for paid questions, the adopted-answer preview and integral
 * reward. Ordinary rows show a relative creation time, three thumbnails or one large image, a
 * smiley-rendered summary, counters and an optional voice clip. Each optional view is set visible
 * or gone on every bind because view holders are recycled.
 */
package cn.com.garrivo.success.ui.PersonalHome.Adapter;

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
import cn.com.garrivo.success.uitils.SmileUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PersonalBbsAdapter extends SuperBaseAdapter<BbsInfoBean> {

    private Context context;
    /**
     * Keeps the context for the image loader, smiley rendering, color lookup and building
     * thumbnail views at bind time.
     */
    public PersonalBbsAdapter(Context context, List<BbsInfoBean> mDataList) {
        super(context, mDataList);
        this.context = context;
    }

    private String keyWord;

    /**
     * Stores the key and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void  setKeyWord(String key){
        this.keyWord = key;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemViewLayoutId(int position, BbsInfoBean item) {
        // Flag value 1 selects the question layout; any other value, including 0, selects the
        // ordinary post layout.
        if (item.getIs_tea_topic() == 1){
            return R.layout.item_bbs_ask_lay;
        }else {
            return R.layout.item_search_bbs_list;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BbsInfoBean item, int position) {
        if (item.getIs_tea_topic() == 1){
            // The acceptance preview and its divider line are always shown or hidden together in
            // the branches below.
            final TextView acceptContent = holder.getView(R.id.item_ask_accept_content);
            final View viewLine = holder.getView(R.id.bbs_asks_line);
            ((TextView) holder.getView(R.id.item_question_user_name)).setText(item.getPname());
            final ImageView headIg = holder.getView(R.id.item_question_user_header);
            ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),headIg);
            // The adoption area appears only for paid questions, and is hidden again unless
            // adopt_status is 1.
            if (item.getIs_pay() == 1){
                //采纳
                acceptContent.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                if (item.getAdopt_status() == 1) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("已采纳 ");
                    // A non-empty adopt_info other than the "未采纳" marker is shown with its
                    // whitespace stripped. Otherwise a voice marker is shown, or an image marker
                    // if there is no voice; if neither flag is set, only the prefix remains.
                    if (!TextUtils.isEmpty(item.getAdopt_info())){
                        if (!item.getAdopt_info().equals("未采纳")){
                            builder.append(checkString(item.getAdopt_info()));
                        } else{
                            if(item.getAdopt_is_voice() == 1){
                                builder.append("[语音]");
                            }else if(item.getAdopt_is_image() == 1){
                                builder.append("[图片]");
                            }
                        }
                    }else{
                        if(item.getAdopt_is_voice() == 1){
                            builder.append("[语音]");
                        }else if(item.getAdopt_is_image() == 1){
                            builder.append("[图片]");
                        }
                    }
                    // Colors the first four characters, which are the three-character prefix and
                    // its trailing space, so the answer text after it keeps the default color.
                    builder.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context,R.color.tv_yello_color))
                            , 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    acceptContent.setText(builder);
                } else {
                    acceptContent.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                }

            }else{
                viewLine.setVisibility(View.GONE);
                acceptContent.setVisibility(View.GONE);
            }
            holder.setText(R.id.item_question_pro_name,item.getPro_name()).setText(R.id.item_question_num,item.getPosts()+" 回答");
            TextView listTitle = holder.getView(R.id.item_question_list_title);
            listTitle.setText(item.getTitle());
            ImageView mImageView = holder.getView(R.id.item_ask_list_img);
            FrameLayout mImagBgLay = holder.getView(R.id.item_ask_list_bglay);
            // Only the first entry of getImage is displayed, even when the list holds more.
            if( item.getImage() != null && item.getImage().size() > 0){
                mImagBgLay.setVisibility(View.VISIBLE);
                mImageView.setVisibility(View.VISIBLE);
                mImagBgLay.setVisibility(View.VISIBLE);
                ImageLoader.getSingleton().displayBbsImage(item.getImage().get(0).getFile_name(),context,mImageView);
            }else{
                mImageView.setVisibility(View.GONE);
                mImagBgLay.setVisibility(View.GONE);
            }
            LinearLayout integeralLay = holder.getView(R.id.item_question_integral_lay);
            TextView integeralTv = holder.getView(R.id.item_question_integral_tv);
            // The integral reward shows under the same is_pay condition as the adoption area, but
            // it does not depend on adopt_status.
            if (item.getIs_pay() == 1){
                integeralLay.setVisibility(View.VISIBLE);
                integeralTv.setText(item.getIntegral()+"");
            }else{
                integeralLay.setVisibility(View.GONE);
            }
        }else {
            // Current time in whole epoch seconds, the same unit that create_time is compared in.
            int time = (int) (System.currentTimeMillis() / 1000);
            // Picks a label from the age in seconds. For example, an age of 45 gives "45秒前", 150
            // gives 150/60 = "2分钟前", and 7300 gives 7300/3600 = "2小时前". Any age outside these
            // ranges, including ages of a day or more and zero or negative ages, falls through to
            // the absolute date from getStrTime.
            String createTime = time - item.getCreate_time() < 60 && (time - item.getCreate_time()) > 0 ? (time - item.getCreate_time())  +"秒前":
                            time - item.getCreate_time() < (60 * 60) && (time - item.getCreate_time()) > 60 ? (time - item.getCreate_time()) / 60 +"分钟前"
                                    : (time - item.getCreate_time()) < ((60 * 60) * 24) && (time - item.getCreate_time()) > 60 ? (time - item.getCreate_time()) / (60 * 60) + "小时前"
                                    : getStrTime(item.getCreate_time()+"");
            List<String> images = new ArrayList<>();
            LinearLayout imagshicon = holder.getView(R.id.bbs_list_imgs); // 多张图片父布局
            ImageView singlesImageIg = holder.getView(R.id.bbs_list_big_img); // 单张图
            // Only imgzip entries are used here. One or two images use the single large view, and
            // three or more use the strip of thumbnails.
            if (item.getImgzip() != null && item.getImgzip().size() > 0){
                for (int j = 0; j < item.getImgzip().size(); j++) {
                    images.add(item.getImgzip().get(j).getFile_name());
                }
                if (item.getImgzip().size() < 3){
                    imagshicon.setVisibility(View.GONE);
                    singlesImageIg.setVisibility(View.VISIBLE);
                }else {
                    imagshicon.setVisibility(View.VISIBLE);
                    singlesImageIg.setVisibility(View.GONE);
                }
            }else {
                imagshicon.setVisibility(View.GONE);
                singlesImageIg.setVisibility(View.GONE);
            }

            if (images.size() > 3) {
                int i = images.size();
            }else {
                int i = images.size();
            }

            // The summary goes through SmileUtils as spannable text, so any emoticon spans it
            // builds can be shown; an empty summary hides the view.
            TextView msTv = holder.getView(R.id.bbs_list_subtitle);
            if (!TextUtils.isEmpty(item.getShortContent())){
                msTv.setVisibility(View.VISIBLE);
                msTv.setText(SmileUtils.getSmiledText(context, item.getShortContent()),
                        TextView.BufferType.SPANNABLE);
            }else{
                msTv.setVisibility(View.GONE);
            }

            ImageView headerImage = holder.getView(R.id.bbs_user_headig);
            ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),headerImage);
            holder.setText(R.id.bbs_list_title,item.getTitle())
                    .setText(R.id.bbs_list_user_name,item.getPname())
                    .setText(R.id.bbs_list_create_time,createTime)
                    .setText(R.id.bbs_list_reply_num,""+item.getPosts())
                    .setText(R.id.bbs_list_like_num,""+item.getAgree_num())
                    .setText(R.id.bbs_list_watch_num,""+item.getViews())
                    .setText(R.id.bbs_list_tag,item.getName());

            // The recycled strip can still hold cells from an earlier binding. Clearing it first
            // stops thumbnails from piling up across binds.
            imagshicon.removeAllViews();

            if (images.size() > 0){
                // With one or two images, only the first is loaded into the large view.
                if (images.size() < 3){
                    ImageLoader.getSingleton().displayImage(images.get(0),context,singlesImageIg);
                }else {
                    // Exactly three cells are built even when there are more images. Each gets
                    // weight 1 and width 0, so the strip is split equally, with 4 dp margins on
                    // both sides.
                    for (int i = 0; i < 3; i++) {
                        RelativeLayout relativeLayout = new RelativeLayout(context);
                        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.MATCH_PARENT);
                        layoutParam.weight = 1;
                        layoutParam.rightMargin = DensityUtil.dip2px(context,4);
                        layoutParam.leftMargin = DensityUtil.dip2px(context,4);
                        relativeLayout.setLayoutParams(layoutParam);
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setLayoutParams(imgParam);
                        // A center-cropped image fills its cell. A GIF badge is added after it, so
                        // it is drawn on top within the RelativeLayout.
                        ImageLoader.getSingleton().displayBbsImage(images.get(i),context,imageView);
                        ImageView ivgifIg = new ImageView(context);
                        ivgifIg.setImageResource(R.mipmap.yx_gif_icon);
                        // The badge reads imgzip at the same index, which is valid here because
                        // images was filled from imgzip in the same order.
                        if (item.getImgzip().get(i).getIs_gif() == 1){
                            ivgifIg.setVisibility(View.VISIBLE);
                        }else{
                            ivgifIg.setVisibility(View.GONE);
                        }
                        relativeLayout.addView(imageView);
                        relativeLayout.addView(ivgifIg);
                        imagshicon.addView(relativeLayout);
                    }
                }
            }
            RelativeLayout voicesLayout = holder.getView(R.id.bbs_list_voice_lay);
            // An empty voices value hides the clip. Otherwise the length is shown from sec_num
            // with a trailing apostrophe, and the icon is set to its static left-facing drawable.
            if (TextUtils.isEmpty(item.getVoices())){
                voicesLayout.setVisibility(View.GONE);
            }else {
                voicesLayout.setVisibility(View.VISIBLE);
                holder.setText(R.id.bbs_list_voice_tv,item.getSec_num()+"'");
                ImageView voiceIvLeft = holder.getView(R.id.bbs_list_voice_ig);
                voiceIvLeft.setImageResource(R.drawable.bbs_voice_left);
            }
        }
    }



    /**
     * Parses a decimal string of epoch seconds, multiplies by 1000 for Date, and formats it as
     * "yyyy-MM-dd HH:mm" in the default time zone. A non-numeric string makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long times = Long.valueOf(cc_time);
        return sdf.format(new Date(times * 1000L));
    }

    /**
     * Removes spaces, tabs and newlines but keeps carriage returns and other whitespace; null or
     * empty input returns "".
     */
    public String checkString(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            int n = content.length();
            char[] chars = content.toCharArray();
            int tempI = 0;
            // Compacts the array in place: tempI is the next write slot, and kept characters shift
            // left over the removed ones. For example, "a b\tc" ends with tempI = 3.
            for (int i = 0; i < n; i++) {
                if (' ' == chars[i] || '\t' == chars[i] || '\n' == chars[i]) {
                } else {
                    if (i != tempI) {
                        chars[tempI] = chars[i];
                    }
                    tempI++;
                }
            }
            // Copies only the kept prefix, so "a b\tc" becomes "abc".
            return new String(Arrays.copyOf(chars, tempI));
        }
    }
}
