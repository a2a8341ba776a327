/*
 * Binds a mixed forum list in which getIs_tea_topic() picks each row's layout. A value of 1 uses
 * the question layout, filled the same way as in BbsAskAdapter, and any other value uses the post
 * layout. Post rows show a relative creation time, a smiley-rendered summary, counters, a tag, and
 * images as either one large picture or a strip of up to three built at bind time. A row can also
 * carry a voice clip, played through one MediaPlayer stored in the row view's tag. A click
 * downloads the clip with DownloadVoiceUtil, plays it and passes the player, position and icon to
 * onPlayListener, while playback completion calls onIsPlayListener, so the host must set both
 * listeners before voice rows are used.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.BbsInfoBean;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.DownloadVoiceUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.uitils.StringUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class BbsListAdapter extends SuperBaseAdapter<BbsInfoBean> {
    // 集成BBS+热门提问的样式
    onPlayListener onPlayListener;
    Context context;

    public BbsListAdapter(Context context, List<BbsInfoBean> list) {
        super(context,list);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, BbsInfoBean bean) {
        // convert tests the same flag, so each branch there reads only view ids from the layout
        // chosen here.
        if (bean.getIs_tea_topic() == 1){
            return R.layout.item_bbs_ask_lay;
        }else {
            return R.layout.item_bbs_list;
        }
    }

    @Override
    protected void convert(BaseViewHolder h, final BbsInfoBean o, final int position) {
        if (o.getIs_tea_topic() == 1){
            TextView acceptContent = h.getView(R.id.item_ask_accept_content);
            View bbs_line = h.getView(R.id.bbs_asks_line);
            TextView pname = h.getView(R.id.item_question_user_name);
            pname.setText(o.getPname());
            ImageView img = h.getView(R.id.item_question_user_header);
            ImageLoader.getSingleton().displayCricleImage(context,o.getUserlogo(),img);
            if (o.getIs_pay() == 1){
                acceptContent.setVisibility(VISIBLE);
                bbs_line.setVisibility(VISIBLE);
                if (o.getAdopt_status() == 1){
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                    // The four-character prefix, including its space, is the range the span below
                    // tints.
                    stringBuilder.append("已采纳 ");
                    if (TextUtils.isEmpty(o.getAdopt_info())){
                        if (o.getAdopt_is_voice() == 1){
                            stringBuilder.append("[语音]");
                        }else if (o.getAdopt_is_image() == 1){
                            stringBuilder.append("[图片]");
                        }
                    }else {
                        if (o.getAdopt_info().equals("未采纳")){
                            if (o.getAdopt_is_voice() == 1){
                                stringBuilder.append("[语音]");
                            }else if (o.getAdopt_is_image() == 1){
                                stringBuilder.append("[图片]");
                            }
                        }else {
                            stringBuilder.append(checkString(o.getAdopt_info()));
                        }
                    }
                    ForegroundColorSpan des = new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.tv_yello_color));
                    stringBuilder.setSpan(des,0,4,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    acceptContent.setText(stringBuilder);
                }else {
                    acceptContent.setVisibility(GONE);
                    bbs_line.setVisibility(GONE);
                }
            }else {
                bbs_line.setVisibility(GONE);
                acceptContent.setVisibility(GONE);
            }
            h.setText(R.id.item_question_pro_name,o.getPro_name());
            h.setText(R.id.item_question_num,o.getPosts() + " 回答");
            TextView title = h.getView(R.id.item_question_list_title);
            title.setText(o.getTitle());
            ImageView list_img = h.getView(R.id.item_ask_list_img);
            FrameLayout item_ask_list_bglay = h.getView(R.id.item_ask_list_bglay);
            // Only element 0 of getImage() is shown on question rows, mirroring the ask adapter.
            if (o.getImage() != null && o.getImage().size() > 0){
                item_ask_list_bglay.setVisibility(VISIBLE);
                list_img.setVisibility(VISIBLE);
                item_ask_list_bglay.setVisibility(VISIBLE);
                ImageLoader.getSingleton().displayBbsImage(o.getImage().get(0).getFile_name(),context,list_img);
            }else {
                list_img.setVisibility(GONE);
                item_ask_list_bglay.setVisibility(GONE);
            }
            LinearLayout item_question_integral_lay = h.getView(R.id.item_question_integral_lay);
            TextView item_question_integral_tv = h.getView(R.id.item_question_integral_tv);
            if (o.getIs_pay() == 1){
                item_question_integral_lay.setVisibility(VISIBLE);
                // The empty-string concatenation makes setText take the CharSequence overload
                // instead of treating the int as a resource id.
                item_question_integral_tv.setText(""+o.getIntegral());
            }else {
                item_question_integral_lay.setVisibility(GONE);
            }
        }else {
            //现在的时间
            long time = System.currentTimeMillis()/ 1000;
            // The current time is in seconds to match getCreate_time(), which getStrTime also
            // treats as seconds; casting to int lets the difference be computed in int.
            int i = (int) time;
            int time1 = i - o.getCreate_time();
            String t = "";
            // Buckets the elapsed seconds: 45 gives the seconds suffix, 150 gives 150 / 60 = 2
            // with the minutes suffix, and 7200 gives 7200 / 3600 = 2 with the hours suffix.
            // Because the tests use strict greater-than, a difference of exactly 0 or exactly 60,
            // a negative difference, and anything a day or older all fall through to the absolute
            // time.
            if (time1 < 60 && time1 > 0){
                t = time1 + "秒前";
            }else if (time1 < 60 * 60 && time1 > 60){
                t = time1 / 60 + "分钟前";
            }else if (time1 < 60 * 60 * 24 && time1 > 60){
                t = time1 / (60 * 60) + "小时前";
            }else {
                String create_time = o.getCreate_time() + "";
                t = getStrTime(create_time);
            }
            List<String> list_bbs = new ArrayList<>();
            LinearLayout bbs_list_imgs = h.getView(R.id.bbs_list_imgs);
            ImageView bbs_list_big_img = h.getView(R.id.bbs_list_big_img);
            // All file names are collected in order. Fewer than three images uses only the big
            // image view, and three or more uses the strip.
            if (o.getImgzip() != null && o.getImgzip().size() > 0){
                for (int i1 = 0;i1<o.getImgzip().size();i1++){
                    list_bbs.add(o.getImgzip().get(i1).getFile_name());
                }
                if (o.getImgzip().size() < 3){
                    bbs_list_imgs.setVisibility(GONE);
                    bbs_list_big_img.setVisibility(VISIBLE);
                }else {
                    bbs_list_imgs.setVisibility(VISIBLE);
                    bbs_list_big_img.setVisibility(GONE);
                }

            }else {
                bbs_list_imgs.setVisibility(GONE);
                bbs_list_big_img.setVisibility(GONE);
            }
            // num caps the strip at three thumbnails: five images give 3, and three images give 3.
            int num = 0;
            if (list_bbs.size() > 3){
                num = 3;
            }else {
                num = list_bbs.size();
            }
            TextView bbs_list_subtitle = h.getView(R.id.bbs_list_subtitle);
            // The summary is whitespace-stripped by StringUtils.checkString, then turned into
            // smiley spans, and it is set as SPANNABLE so those spans are kept.
            if (!TextUtils.isEmpty(o.getShortContent())){//文字、表情
                bbs_list_subtitle.setVisibility(VISIBLE);
                bbs_list_subtitle.setText(SmileUtils.getSmiledText(context, StringUtils.checkString(o.getShortContent())), TextView.BufferType.SPANNABLE);
            }else {
                bbs_list_subtitle.setVisibility(GONE);
            }
             ImageView user_headig = h.getView(R.id.bbs_user_headig);
             ImageLoader.getSingleton().displayCricleImage(context,o.getUserlogo(),user_headig);
             // Counters are concatenated to strings so each setText call takes text rather than an
             // int resource id.
             h.setText(R.id.bbs_list_title,o.getTitle())
                    .setText(R.id.bbs_list_user_name,o.getPname())
                    .setText(R.id.bbs_list_create_time,t)
                    .setText(R.id.bbs_list_reply_num,""+o.getPosts())
                    .setText(R.id.bbs_list_like_num,""+o.getAgree_num())
                    .setText(R.id.bbs_list_watch_num,""+o.getViews())
                     .setText(R.id.bbs_list_tag,o.getName());
            // The strip is rebuilt on every bind; clearing it first stops a recycled row from
            // piling up thumbnails from earlier rows.
            bbs_list_imgs.removeAllViews();
            if (list_bbs.size() > 0){
                if (list_bbs.size() < 3){
                    // With one or two images, only the first is loaded into the big image view.
                    ImageLoader.getSingleton().displayBbsImage(list_bbs.get(0),context,bbs_list_big_img);
                }else {
                    for (int i1 = 0;i1 < num;i1++){
                        // Each cell has width 0 and weight 1, so the thumbnails share the strip
                        // width equally. Each side also gets a margin of 4dp converted to pixels.
                        RelativeLayout bbs_list_img_rl = new RelativeLayout(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.weight = 1;
                        layoutParams.rightMargin = DensityUtil.dip2px(context,4);
                        layoutParams.leftMargin = DensityUtil.dip2px(context,4);
                        bbs_list_img_rl.setLayoutParams(layoutParams);
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams linearparams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setLayoutParams(linearparams);
                        ImageLoader.getSingleton().displayBbsImage(list_bbs.get(i1),context,imageView);
                        // A second ImageView is layered over the picture as a GIF badge and is
                        // shown only when the matching imgzip entry has is_gif 1. Index i1 matches
                        // list_bbs because both lists were filled in the same order.
                        ImageView imageView1 = new ImageView(context);
                        imageView1.setImageResource(R.mipmap.yx_gif_icon);
                        if (o.getImgzip().get(i1).getIs_gif() == 1){
                            imageView1.setVisibility(VISIBLE);
                        }else {
                            imageView1.setVisibility(GONE);
                        }
                        bbs_list_img_rl.addView(imageView);
                        bbs_list_img_rl.addView(imageView1);
                        bbs_list_imgs.addView(bbs_list_img_rl);
                    }
                }

            }
            //语音
            RelativeLayout bbs_list_voice_lay = h.getView(R.id.bbs_list_voice_lay);
            // Rows with an empty or null voice URL hide the whole voice area and get no player.
            if (TextUtils.isEmpty(o.getVoices())){
                bbs_list_voice_lay.setVisibility(GONE);
            }else {
                bbs_list_voice_lay.setVisibility(VISIBLE);
                // getSec_num() is shown followed by an apostrophe.
                h.setText(R.id.bbs_list_voice_tv,o.getSec_num()+ "'");
                ImageView voiceIg = h.getView(R.id.bbs_list_voice_ig);
                // The icon is reset on every bind. The same drawable is later cast to
                // AnimationDrawable, so this resource has to be an animation drawable.
                voiceIg.setImageResource(R.drawable.bbs_voice_left);
                //暂停和播放
                MediaPlayer taggedPlayer = (MediaPlayer) bbs_list_voice_lay.getTag(R.id.bbs_list_voice_lay);
                // The tag key is the layout's own id, which keeps this value apart from a plain
                // setTag on the same view. The player is created only on the first bind of a view.
                final MediaPlayer player = taggedPlayer != null ? taggedPlayer : new MediaPlayer();
                bbs_list_voice_lay.setTag(R.id.bbs_list_voice_lay, player);
                // Each row view keeps one player across binds, which the completion and click
                // listeners below both capture.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // The host is told playback stopped, then the animation is halted and the
                        // icon restored; onIsPlayListener has to be set before any clip finishes.
                        onIsPlayListener.onPlayClick(false);
                        ((AnimationDrawable) voiceIg.getDrawable()).stop();
                        voiceIg.setImageResource(R.drawable.bbs_voice_left);
                    }
                });
                //语音点击
                bbs_list_voice_lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clip is downloaded on every click, and playback starts only from
                        // onDownloadSuccess.
                        DownloadVoiceUtil downloadVoiceUtil = DownloadVoiceUtil.getInstance();
                        downloadVoiceUtil.download(o.getVoices(), new DownloadVoiceUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                FileInputStream fis = null;
                                try {
                                    fis = new FileInputStream(file);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // reset puts the player back into the Idle state that
                                    // setDataSource requires, whatever state an earlier clip left
                                    // it in.
                                    player.reset();
                                    player.setDataSource(fis.getFD());
                                } catch (IOException e) {
                                    // If the data source cannot be set, a toast is shown and the
                                    // method returns before the animation starts.
                                    Toast.makeText(context, "语音播放失败！", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                    return;
                                }
                                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                player.prepareAsync();
                                // Re-setting the drawable gives a fresh animation to start for
                                // this playback.
                                voiceIg.setImageResource(R.drawable.bbs_voice_left);
                                ((AnimationDrawable) voiceIg.getDrawable()).start();
                                player.reset();
                                try {
                                    player.setDataSource(fis.getFD());
                                    // prepare blocks until the player is ready. If it fails, the
                                    // animation is stopped and the host listener is never called.
                                    player.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    ((AnimationDrawable) voiceIg.getDrawable()).stop();
                                    return;
                                } finally {
                                    try {
                                        fis.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The host is notified only after start, so it receives a player
                                // that is already playing.
                                player.start();
                                //开始播放语音
                                onPlayListener.onPlayClick(player,position,voiceIg);
                            }

                            @Override
                            public void onDownloading(int progress) {
                            }
                            @Override
                            public void onDownloadFailed() {
                                // On a failed download, only a toast is shown; the icon keeps its
                                // reset state.
                                Toast.makeText(context, "语音播放失败！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        }
    }


    /**
     * Same conversion as in BbsAskAdapter: seconds are multiplied by 1000 for Date and formatted
     * in the default time zone, for example "120" becomes 120000 ms. Non-numeric input throws
     * NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    //声明播放回调接口（所有类都能使用）
    public interface onPlayListener{

        /**
         * postion is the adapter position captured when the row was bound, and imageView is that
         * row's voice icon.
         */
        void onPlayClick(MediaPlayer player,int postion,ImageView imageView);

    }

    //设置语音播放回调
    public void setOnItemPlayClickListener(onPlayListener listener){
        // Replaces any earlier listener; only one host receives playback starts.
        this.onPlayListener = listener;
    }

    //设置语音是否播放回调接口（所有类都可使用）
    public interface onIsPlayListener{
        /**
         * @param onPlay 播放状态
         */
        void onPlayClick(boolean onPlay);
    }
    //设置语音playing回调
    private onIsPlayListener onIsPlayListener;

    /**
     * Sets the listener that the completion callback calls with false when a clip finishes.
     */
    public void setOnItemIsPlayClickListener(onIsPlayListener listener){
        this.onIsPlayListener = listener;
    }

    /**
     * Used for the accepted-answer text on question rows, while post summaries go through
     * StringUtils.checkString. It removes only space, tab and newline, compacting in place with si
     * as the write index; for example " x\ty " returns "xy".
     */
    public String checkString(String mString) {
        if (TextUtils.isEmpty(mString)) {
            //如果为空返回
            return "";
        } else {
            //获取长度
            int len = mString.length();
            //获取char数组
            char[] cs = mString.toCharArray();
            int si = 0;
            for (int i = 0; i < len; i++) {
                //去除空格、制表符、换行
                if (' ' != cs[i] && '\t' != cs[i] && '\n' != cs[i]) {
                    // The copy is needed only after at least one whitespace character has been
                    // skipped.
                    if (i != si) {
                        //否则，把这个位置的字符放在指定的位置，指定的位置+1。。。
                        cs[si] = cs[i];
                    }
                    si++;
                }
            }
            //new string（素组，长度）
            return new String(Arrays.copyOf(cs, si));
        }

    }
}
