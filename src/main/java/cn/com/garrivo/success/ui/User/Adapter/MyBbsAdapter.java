/*
 * Binds a user's forum posts to a list in two row kinds chosen by is_tea_topic. Question rows show
 * asker, major, answer count, first image, reward points and an adopted-answer preview. Other rows
 * show relative time, images, counters, a more button and an optional voice clip. Clicks on the
 * more button and the voice row go through MoreClickListener and VoiceClickListener, which read
 * this adapter's context and listener fields. The host should register the more, play and is-play
 * listeners first, since they are called directly.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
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
import cn.com.garrivo.success.bean.bbs.MyBbsInfo;
import cn.com.garrivo.success.ui.BBS.adapter.BbsListAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.uitils.StringUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MyBbsAdapter extends SuperBaseAdapter<MyBbsInfo> {


    /**
     * Package-visible so VoiceDownloadListener can report the started player, row position and
     * icon.
     */
    onPlayListener onPlayListener;
    /**
     * Read by MoreClickListener.performClick to report the clicked row's position.
     */
    onMoreListener onMoreListener;
    private BbsListAdapter.onIsPlayListener onIsPlayListener;
    /**
     * Also read by VoiceDownloadListener for its failure toasts.
     */
    Context context;
    public MyBbsAdapter(Context context, List<MyBbsInfo> data) {
        super(context, data);
        this.context = context;

    }

    /**
     * The branch here must match getItemViewLayoutId: the question branch looks up ids from the
     * ask layout and the other from the post layout, so a mismatch would fetch views missing from
     * the inflated row.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyBbsInfo item, int position) {

        if (item.getIs_tea_topic() == 1) {
            TextView accept_content = holder.getView(R.id.item_ask_accept_content);
            View ask_line = holder.getView(R.id.bbs_asks_line);

            TextView tv_userNmae = holder.getView(R.id.item_question_user_name);//提问者姓名
            tv_userNmae.setText(item.getPname());
            ImageView iv_header = holder.getView(R.id.item_question_user_header);//提问者头像
            ImageLoader.getSingleton().displayCricleImage(context, item.getUserlogo(), iv_header);
            // The preview shows only for paid questions with an adopted answer; every other case
            // hides both the text and its divider so a recycled row does not keep an old preview.
            if (item.getIs_pay() == 1) {
                accept_content.setVisibility(View.VISIBLE);
                ask_line.setVisibility(View.VISIBLE);

                if (item.getAdopt_status() == 1){
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("已采纳 ");
                // The adopt text is used with whitespace removed unless it is empty or the 未采纳
                // placeholder; then a voice answer shows [语音], otherwise an image answer shows
                // [图片], and with neither only the prefix remains.
                if (!TextUtils.isEmpty(item.getAdopt_info())) {
                    if (!item.getAdopt_info().equals("未采纳")) {
                        builder.append(checkString(item.getAdopt_info()));
                    } else {
                        if(item.getAdopt_is_voice()==1){
                            builder.append("[语音]");
                        }else if (item.getAdopt_is_image()==1){
                            builder.append("[图片]");
                        }
                    }
                } else{
                    if(item.getAdopt_is_voice()==1){
                        builder.append("[语音]");
                    }else if (item.getAdopt_is_image()==1){
                        builder.append("[图片]");
                    }
                }
                ForegroundColorSpan orangeSpan4 = new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.tv_yello_color));
                // Span 0 to 4 colours exactly the prefix 已采纳 plus its trailing space, which is
                // four chars.
                builder.setSpan(orangeSpan4, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                accept_content.setText(builder);
                }else {
                    accept_content.setVisibility(View.GONE);
                    ask_line.setVisibility(View.GONE);
                }


            } else {
                ask_line.setVisibility(View.GONE);
                accept_content.setVisibility(View.GONE);
            }

            holder.setText(R.id.item_question_pro_name, item.getPro_name())//所属专业
                    .setText(R.id.item_question_num, item.getPosts() + " 回答");

            TextView bbs_title = holder.getView(R.id.item_question_list_title);
            bbs_title.setText(item.getTitle());

            ImageView iv = holder.getView(R.id.item_ask_list_img);
            FrameLayout ly = holder.getView(R.id.item_ask_list_bglay);
            // Only the first image of a question is shown; with none, both the image and its frame
            // are hidden.
            if (item.getImage() != null && item.getImage().size() > 0) {
                ly.setVisibility(View.VISIBLE);
                iv.setVisibility(View.VISIBLE);
                ly.setVisibility(View.VISIBLE);
                ImageLoader.getSingleton().displayBbsImage(item.getImage().get(0).getFile_name(), context, iv);
            } else {
                iv.setVisibility(View.GONE);
                ly.setVisibility(View.GONE);
            }
            LinearLayout ly_integral = holder.getView(R.id.item_question_integral_lay);
            TextView tv_integral = holder.getView(R.id.item_question_integral_tv);
            if (item.getIs_pay() == 1) {
                ly_integral.setVisibility(View.VISIBLE);
                tv_integral.setText(item.getIntegral() + "");
            } else {
                ly_integral.setVisibility(View.GONE);
            }
        } else {
            // File names of the compressed images, in getImgzip order, so index i here and in the
            // GIF badge check below refer to the same image.
            List<String> data = new ArrayList<>();
            LinearLayout imgs_lay = holder.getView(R.id.bbs_list_imgs);//多张图片显示父布局
            int times = ((int) (System.currentTimeMillis()/1000))- item.getCreate_time();//当前时间时时间戳与发布时间相差秒数
            String time="";

            // Worked values: 45 gives 45秒前, 150 gives 150/60 = 2分钟前, 7200 gives 7200/3600 = 2小时前;
            // a day or more, and zero or negative differences, fall to the absolute date from
            // getStrTime.
            if (times < 60 && times > 0) {
                time = times + "秒前";
            } else if (times < 60 * 60 && times > 60) {
                time = (times / 60) + "分钟前";
            } else if (times < 3600 * 24 && times > 60) {
                time = (times / 3600) + "小时前";
            } else {
                time = getStrTime(item.getCreate_time()+"");
            }
            ImageView tv_img = holder.getView(R.id.bbs_list_big_img);
            if (item.getImgzip() != null && item.getImgzip().size() > 0) {
                for (int i = 0; i < item.getImgzip().size(); i++) {
                    data.add(item.getImgzip().get(i).getFile_name());
                }
                // One or two images use the single large view, which shows the first; three or
                // more switch to the row of cells built below.
                if (item.getImgzip().size() < 3) {
                    imgs_lay.setVisibility(View.GONE);
                    tv_img.setVisibility(View.VISIBLE);
                } else {
                    imgs_lay.setVisibility(View.VISIBLE);
                    tv_img.setVisibility(View.GONE);
                }

            } else {

                imgs_lay.setVisibility(View.GONE);
                tv_img.setVisibility(View.GONE);
            }
            if (data.size() > 3) {
                int dif = data.size() - 3;
            }

            TextView tv_subTitle = holder.getView(R.id.bbs_list_subtitle);
            if (!TextUtils.isEmpty(item.getShortContent())) {
                tv_subTitle.setVisibility(View.VISIBLE);
                tv_subTitle.setText(SmileUtils.getSmiledText(context, StringUtils.checkString(item.getShortContent())), TextView.BufferType.SPANNABLE);
            } else {
                tv_subTitle.setVisibility(View.GONE);
            }

            //头像
            ImageView iv_header = holder.getView(R.id.bbs_user_headig);
            ImageLoader.getSingleton().displayCricleImage(context, item.getUserlogo(), iv_header);
            //标题
            holder.setText(R.id.bbs_list_title, item.getTitle())//标题
                    .setText(R.id.bbs_list_user_name, item.getPname())//用户昵称
                    .setText(R.id.bbs_list_create_time, time)//时间
                    .setText(R.id.bbs_list_reply_num, "" + item.getPosts())//回复数
                    .setText(R.id.bbs_list_like_num, "" + item.getAgree_num())//点赞数
                    .setText(R.id.bbs_list_watch_num, "" + item.getViews());//浏览数

            RelativeLayout ly_more = holder.getView(R.id.my_bbs_more);

            // A new listener is set on every bind so a recycled more button reports this row's
            // current position.
            ly_more.setOnClickListener(new MoreClickListener(this, position));
            // Cleared on every bind because the view may be recycled; without it cells from an
            // earlier row would stay and new ones would be appended after them.
            imgs_lay.removeAllViews();
            if (data.size() > 0) {
                if (data.size() < 3) {
                    ImageLoader.getSingleton().displayBbsImage(data.get(0), context, tv_img);

                } else {
                    // Exactly three cells are built even when more images exist; each holds the
                    // cropped image with a GIF badge over it.
                    for (int i = 0; i < 3; i++) {
                        RelativeLayout ly = new RelativeLayout(context);
                        // Width 0 with weight 1 splits the row's width evenly among the three
                        // cells, each with 4dp side margins converted to pixels.
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        param.weight = 1;
                        param.rightMargin = DensityUtil.dip2px(context, 4);
                        param.leftMargin = DensityUtil.dip2px(context, 4);
                        ly.setLayoutParams(param);

                        ImageView iv = new ImageView(context);

                        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        iv.setLayoutParams(imgParam);
                        ImageLoader.getSingleton().displayBbsImage(data.get(i), context, iv);
                        ImageView gif = new ImageView(context);
                        gif.setImageResource(R.mipmap.yx_gif_icon);
                        // Badge visibility comes from the matching imgzip entry; is_gif 1 shows
                        // it.
                        if (item.getImgzip().get(i).getIs_gif() == 1) {
                            gif.setVisibility(View.VISIBLE);
                        } else {
                            gif.setVisibility(View.GONE);
                        }
                        ly.addView(iv);
                        ly.addView(gif);
                        imgs_lay.addView(ly);
                    }
                }
            }

            RelativeLayout ly_voice = holder.getView(R.id.bbs_list_voice_lay);
            // The voice row shows only when a voice address is present; the duration gets a
            // trailing apostrophe, so 12 becomes 12'.
            if(TextUtils.isEmpty(item.getVoices())){
                ly_voice.setVisibility(View.GONE);
            }else {
                ly_voice.setVisibility(View.VISIBLE);
                holder.setText(R.id.bbs_list_voice_tv, item.getSec_num() + "'");
                ImageView voice_image = holder.getView(R.id.bbs_list_voice_ig);
              // A player is made on the first bind of a voice row's view and kept on the view for
              // its later binds, since the host may still hold and pause it. It is handed to
              // VoiceClickListener, which downloads the file and plays it through this player.
              Object oldPlayer = ly_voice.getTag(R.id.bbs_list_voice_lay);
              final  MediaPlayer mediaPlayer = oldPlayer instanceof MediaPlayer ? (MediaPlayer) oldPlayer : new MediaPlayer();
              ly_voice.setTag(R.id.bbs_list_voice_lay, mediaPlayer);
                // Replaced on every bind so a reused player stops the icon of the row it is bound
                // to now and restores the static voice image.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        onIsPlayListener.onPlayClick(false);
                        ((AnimationDrawable) voice_image.getDrawable()).stop();
                        voice_image.setImageResource(R.drawable.bbs_left_voice4);
                    }
                });

                // A new listener on every bind captures this row's item, so a recycled row plays
                // its current clip.
                ly_voice.setOnClickListener(new VoiceClickListener(this,item,mediaPlayer,voice_image,position));
            }

        }

    }




    @Override
    protected int getItemViewLayoutId(int position, MyBbsInfo item) {
        // is_tea_topic 1 selects the question layout; every other value selects the post layout.
        if (item.getIs_tea_topic() == 1) {
            return R.layout.item_bbs_ask_lay;
        } else
            return R.layout.item_my_bbs_list;
    }

    /**
     * Formats a Unix time in seconds, given as a decimal string, as yyyy-MM-dd HH:mm in the
     * device's default time zone; non-numeric input makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        // 这种是使用的java语言中的SimpleDateFormat类的format()方法，
        // 它可以接受一个java.util.Date对象作为时间参数，也可以接收一个表示总毫秒数的 long 值作为时间参数
        return re_StrTime;
    }
    public void setOnItemPlayClickListener(onPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }


    /**
     * Typed as BbsListAdapter's onIsPlayListener, not the nested interface of the same name
     * declared below.
     */
    public void setOnItemIsPlayClickListener(BbsListAdapter.onIsPlayListener onIsPlayListener) {
        this.onIsPlayListener = onIsPlayListener;
    }
    public void setOnItemMoreClickListener(onMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }


    /**
     * Removes every space, tab and newline by copying kept chars forward in the same array, then
     * cuts the array to the kept count; "a b\tc" gives "abc" with current ending at 3. Empty or
     * null gives "". Other whitespace, such as carriage returns, stays.
     */
    public String checkString(String s) {
        if (TextUtils.isEmpty(s)) return "";
        int length = s.length();
        char[] buffer = s.toCharArray();
        int current = 0;
        for (int i = 0; i < length; i++) {
            char cur = buffer[i];
            if (' ' != cur && '\t' != cur && '\n' != cur) {
                if (i != current)
                    buffer[current] = buffer[i];
                current++;
            }
        }
        return new String(Arrays.copyOf(buffer, current));
    }
    /**
     * Receives the adapter position of the row whose more button was clicked.
     */
    public interface onMoreListener{
       void onMoreClick(int index);
    }

    /**
     * Called once a voice clip has started, with the MediaPlayer playing it, the row position and
     * the voice icon.
     */
    public interface onPlayListener {
        void onPlayClick(MediaPlayer animationDrawable, int position, ImageView imageView);
    }

    public interface onIsPlayListener {
        void onPlayClick(boolean is);
    }

}
