/*
 * Binds the user's reply beans to rows holding a title, a time, HTML content with emoji spans, an
 * optional voice clip, a nine-image grid and a "more" button. Each bind that has a clip creates a
 * MediaPlayer, prepares it asynchronously and stores it as the voice layout's tag, so the next
 * bind of that view can release it. A tap starts playback, or defers it until preparation ends,
 * and hands the player, position and icon to the host through onPlayListener. When a clip ends,
 * onIsPlayListener is told. All three listeners are called without null checks, so the host must
 * set them before taps or playback happen.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.MyReplyBean;
import cn.com.garrivo.success.bean.bbs.bbsImageBean;
import cn.com.garrivo.success.ui.BBS.ImagePagerActivity;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageView;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageViewAdapter;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Describe 	我的回复列表adapter
 */

public class MyReplyAdapter extends SuperBaseAdapter<MyReplyBean> {
    private Context context;

    public MyReplyAdapter(Context context, List<MyReplyBean> list) {
        super(context, list);
        this.context=context;
    }

    @Override
    protected int getItemViewLayoutId(int i, MyReplyBean bean) {
        return R.layout.item_my_reply;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyReplyBean bean, int i) {
        // create_time holds epoch seconds and is formatted by getStrTime.
        holder.setText(R.id.my_reply_title,bean.getTitle())
                .setText(R.id.my_reply_time, getStrTime(bean.getCreate_time()+""));

        final TextView content= (TextView) holder.getView(R.id.my_reply_content);
        // Text is only set when there is content. Whether the view is shown is decided further
        // down.
        if (!TextUtils.isEmpty(bean.getShortContent())){
            Spannable span = SmileUtils.getSmiledText(context,
                    Html.fromHtml(bean.getShortContent()));
            content.setText(span, TextView.BufferType.SPANNABLE);
        }

        //回复
        final RelativeLayout voiceLay= (RelativeLayout) holder.getView(R.id.my_reply_voice_lay);
        // The previous bind's player is released here unless a tap handed it to the host, which
        // pauses it and releases it when the next clip plays.
        if (voiceLay.getTag() instanceof MediaPlayer){
            ((MediaPlayer) voiceLay.getTag()).release();
            // The tag is cleared so the released player is not released again on a later bind.
            voiceLay.setTag(null);
        }
        // The voice row appears only when there is a clip URL and a positive duration.
        if (!TextUtils.isEmpty(bean.getVoices())&&bean.getSec_num()>0){
            voiceLay.setVisibility(View.VISIBLE);
            // The duration is shown as seconds with an apostrophe, so 12 becomes "12'".
            holder.setText(R.id.my_reply_voice_tv,bean.getSec_num()+"'");
            final ImageView voiceIg= (ImageView) holder.getView(R.id.my_reply_voice_ig);
            voiceIg.setImageResource(R.drawable.bbs_voice_left);
            final MediaPlayer player=new MediaPlayer();
            voiceLay.setTag(player);
            // An IOException here is only printed, and binding goes on.
            try {
                player.setDataSource(bean.getVoices());
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // [0] prepared, [1] start requested before preparation finished
            final boolean[] state=new boolean[2];
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    state[0]=true;
                    if (state[1]) mediaPlayer.start();
                }
            });
            // Preparation runs in the background. Its callback and the tap handler both check the
            // flags, so whichever of the two happens second starts playback.
            player.prepareAsync();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The host learns that playback stopped, and the animation is replaced with
                    // the static icon. The cast expects the drawable the tap handler started.
                    onIsPlayListener.onPlayClick(false);
                    ((AnimationDrawable) voiceIg.getDrawable()).stop();
                    voiceIg.setImageResource(R.drawable.bbs_voice_left);
                }
            });
            voiceLay.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    // Setting the resource again before starting gives a fresh animation each tap.
                    // The cast requires bbs_voice_left to be an AnimationDrawable.
                    voiceIg.setImageResource(R.drawable.bbs_voice_left);
                    ((AnimationDrawable) voiceIg.getDrawable()).start();
                    // If preparation is still running, the flag is set, and onPrepared starts the
                    // player once it is ready.
                    if (state[0]) player.start(); else state[1]=true;
                    voiceLay.setTag(null);
                    // The host receives the player it now owns, the row position and the icon, so
                    // it can stop the animation itself.
                    onPlayListener.onPlayClick(player, i, voiceIg);
                }
            });
        }else {
            voiceLay.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(bean.getShortContent())){
            content.setVisibility(View.VISIBLE);
        }else {
            content.setVisibility(View.GONE);
        }
        // Thumbnail names come from imgzip and full-size names from image, both in source order. A
        // null or empty list yields an empty list.
        List<String> uriList = new ArrayList<>();
        if (bean.getImgzip()!=null&&bean.getImgzip().size()>0){
            for (int j=0;j<bean.getImgzip().size();j++){
                uriList.add(bean.getImgzip().get(j).getFile_name());
            }
        }

        List<String> tUrlList = new ArrayList<>();
        if (bean.getImage()!=null&&bean.getImage().size()>0){
            for (int j=0;j<bean.getImage().size();j++){
                tUrlList.add( bean.getImage().get(j).getFile_name());
            }
        }


        NineGridImageView nineGridImageView= (NineGridImageView) holder.getView(R.id.my_reply_gridimageview);
        nineGridImageView.setAdapter(mAdapter);
        // The grid gets the thumbnail list for display and the full-size list alongside it.
        nineGridImageView.setImagesData(uriList,0,tUrlList);

        RelativeLayout more= (RelativeLayout) holder.getView(R.id.my_reply_more);
        // The tap reports this row's bind-time position to onMoreListener.
        more.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                onMoreListener.onMoreClick(i);
            }
        });

    }

    /**
     * One grid adapter instance is shared by every row's grid view.
     */
    private NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            ImageLoader.getSingleton().displayBbsImage(s,context,imageView);
        }

        @Override
        protected ImageView generateImageView(Context context) {
            return super.generateImageView(context);
        }

        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
            // The list is copied into an ArrayList because putStringArrayListExtra accepts only
            // ArrayList.
            ArrayList<String> curUrls = new ArrayList<>();
            curUrls.addAll(list);
            context.startActivity(new Intent(context, ImagePagerActivity.class)
                    .putStringArrayListExtra("image_urls", curUrls) //图片url集合
                    .putExtra("image_index", index)); //图片index
        }

        @Override
        protected boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<String> list) {
            // Returning true consumes the long press without doing anything else.
            return true;
        }
    };

    /**
     * 获取日期
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        // Seconds are converted to milliseconds before formatting, as in the other adapters.
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * The host receives the tapped player, its row position and the icon. It must be set before
     * any voice tap.
     */
    onPlayListener onPlayListener;
    public interface onPlayListener{
        void onPlayClick(MediaPlayer player, int position, ImageView imageView);
    }
    //添加监听器
    public void setOnItemPlayClickListener(onPlayListener listener){
        this.onPlayListener=listener;
    }

    /**
     * This is called when a clip finishes, so it must be set before any playback can complete.
     */
    private onIsPlayListener onIsPlayListener;
    public interface onIsPlayListener{
        void onPlayClick(boolean isplay);
    }
    //添加监听器
    public void setOnItemIsPlayClickListener(onIsPlayListener listener){
        this.onIsPlayListener=listener;
    }

    /**
     * This is called with the row position when "more" is tapped.
     */
    onMoreListener onMoreListener;
    public interface onMoreListener{
        void onMoreClick(int i);
    }
    //添加监听器
    public void setOnItemMoreClickListener(onMoreListener listener){
        this.onMoreListener=listener;
    }

}
