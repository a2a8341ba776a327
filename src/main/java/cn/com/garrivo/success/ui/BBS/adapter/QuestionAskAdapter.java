/*
 * Binds a list of ReplyInfo replies into chat-style rows: role_type 1 uses the left layout with an
 * accept badge, like toggle, images and voice, and any other value uses the right layout with
 * content, images and voice only. The left row's accept badge depends on three flags that
 * updateData stores and that convert reads on each bind. Clicks go out through four listener
 * interfaces set by the setters, and each must be set before its click or playback event can
 * happen, because convert calls them directly. A voice tap downloads the clip through
 * DownloadVoiceUtil, plays it in a MediaPlayer kept on the row view, and hands that player to
 * onPlayListener.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.ReplyInfo;
import cn.com.garrivo.success.ui.BBS.ImagePagerActivity;
import cn.com.garrivo.success.uitils.DownloadVoiceUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageView;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageViewAdapter;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Uses role_type to pick both the row layout and the binding branch, so getItemViewLayoutId and
 * convert must keep the same test.
 */
public class QuestionAskAdapter extends SuperBaseAdapter<ReplyInfo> {


    /**
     * Notified with the row position when a left row's like icon is tapped, before the local like
     * state flips.
     */
    onLikeListener onLikeListener;
    /**
     * Notified only when an unadopted reply's accept badge is tapped.
     */
    onAcceptStatusListener onAcceptStatusListener;
    /**
     * Receives the started player, row position and voice icon once playback begins.
     */
    onPlayListener onPlayListener;
    //收费问答
    private int is_pay = 0;
    //当前问题的状态  帖子是否采纳
    private int mAcceptStatus = 0;

    /**
     * Told false when a voice clip plays to completion.
     */
    private onIsPlayListener onIsPlayListener;

    /**
     * Kept for resource lookups, image loading, toasts and starting ImagePagerActivity from click
     * handlers.
     */
    Context context;

    //true 表示查询的是自己的问题
    private boolean isSelf;



    /**
     * The context is passed to the base adapter and also stored here for the bind-time work.
     */
    public QuestionAskAdapter(Context context, List<ReplyInfo> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, ReplyInfo item) {
        // Every role_type other than 1, including 0 or any unexpected value, falls through to the
        // right layout.
        if (item.getRole_type() == 1) {
            return R.layout.item_ask_left;
        } else {
            return R.layout.item_ask_right;
        }
    }

    /**
     * Each bind rebuilds every view state and listener, because recycled rows keep whatever the
     * previous item left behind.
     */
    @Override
    protected void convert(BaseViewHolder helper, ReplyInfo item, int position) {
        // Left rows are the only ones with the accept badge and like controls.
        if (item.getRole_type() == 1) {
            TextView acceptStatus = helper.getView(R.id.left_accept_status);
            // Outside paid questions the badge is always hidden, whatever the reply's own adopt
            // flag says.
            if (is_pay == 1) {
                acceptStatus.setVisibility(View.VISIBLE);
                //当前问题已经采纳
                if (mAcceptStatus == 1) {
                    // Once the question is settled, only the adopted reply keeps a badge, shown as
                    // a plain white "已采纳" label; all other replies hide it.
                    if (item.getReply_adopt() == 1) {
                        acceptStatus.setBackgroundColor(Color.parseColor("#ffffff"));
                        acceptStatus.setText("已采纳");
                        acceptStatus.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
                    } else {
                        acceptStatus.setVisibility(View.GONE);
                    }
                } else {
                    // On an open question only the asker (isSelf) sees the tappable "采纳" button on
                    // each reply.
                    if (isSelf) {
                        acceptStatus.setBackgroundResource(R.drawable.bg_accept_ask);
                        acceptStatus.setText("采纳");
                        acceptStatus.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_a8));
                    } else {
                        acceptStatus.setVisibility(View.GONE);
                    }
                }
            } else {
                acceptStatus.setVisibility(View.GONE);
            }
            // The listener is attached even when the badge is hidden; a gone view gets no taps, so
            // it only fires for visible badges.
            acceptStatus.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // An already adopted reply ignores taps, so the host is not asked to adopt it
                    // twice.
                    if (item.getReply_adopt() == 0) {
                        onAcceptStatusListener.onAcceptStatusClick(position);
                    }

                }
            });
            // SmileUtils turns emoji codes in the short content into image spans before display.
            SpannableStringBuilder builderContent = new SpannableStringBuilder();
            TextView tvContent = helper.getView(R.id.ask_left_content);
            String content = item.getShortContent();
            // Empty content clears the TextView, so a recycled row never shows the previous
            // item's text.
            if (!TextUtils.isEmpty(content)) {
                Spannable span = SmileUtils.getSmiledText(context, content);
                builderContent.append(span);
            }
            tvContent.setText(builderContent);
            //用户名
            SpannableStringBuilder nick = new SpannableStringBuilder();
            // Without a reply target the name line is just the poster's name.
            if (TextUtils.isEmpty(item.getReply_pname())) {
                nick.append(item.getPname());

            } else {
                nick.append(item.getPname() + " 回复 " + item.getReply_pname());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.tv_color_reply));
                // Colors only the two-character "回复" word: for pname "Tom" the text is "Tom 回复
                // Ann", and the span covers indices 4 to 6 (end exclusive).
                nick.setSpan(colorSpan, item.getPname().length() + 1, item.getPname().length() + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            // create_time is turned into a string and parsed back by getStrTime as seconds.
            helper.setText(R.id.ask_left_username, nick).setText(R.id.ask_left_time, getStrTime(item.getCreate_time() + ""));
            ImageView ivFace = helper.getView(R.id.ask_left_headerig);

            // Loads the avatar as a circular image.
            ImageLoader.getSingleton().displayCricleImage(context, item.getUserlogo(), ivFace);
            // Collects thumbnail names from imgzip; a null or empty list leaves it empty.
            List<String> imgzip = new ArrayList<>();
            if (item.getImgzip() != null && item.getImgzip().size() > 0) {
                for (int i = 0; i < item.getImgzip().size(); i++) {
                    imgzip.add(item.getImgzip().get(i).getFile_name());
                }
            }
            // Collects full-size names, which drive both the layout choice and the pager.
            List<String> images = new ArrayList<>();
            if (item.getImage() != null && item.getImage().size() > 0) {
                for (int i = 0; i < item.getImage().size(); i++) {
                    images.add(item.getImage().get(i).getFile_name());
                }
            }
            // Thumbnails must line up index-for-index with the full images; if counts differ (say
            // 3 images, 2 thumbnails) the full names are shown in place of thumbnails.
            if (imgzip.size() != images.size()) {
                imgzip.clear();
                imgzip.addAll(images);
            }
            NineGridImageView<String> nineGridImageView = helper.getView(R.id.ask_left_gridimageview);
            ImageView imageView = helper.getView(R.id.ask_left_single_imageview);
            // One image uses the single ImageView with its first thumbnail, two or more use the
            // grid, and none hides both views.
            if (images.size() == 1) {
                imageView.setVisibility(View.VISIBLE);
                nineGridImageView.setVisibility(View.GONE);
                ImageLoader.getSingleton().displayBbsImage(imgzip.get(0), context, imageView);
            } else if (images.size() > 1) {
                imageView.setVisibility(View.GONE);
                nineGridImageView.setVisibility(View.VISIBLE);
                // The grid is given the shared mAdapter, which loads cells and opens the pager on
                // taps.
                nineGridImageView.setAdapter(mAdapter);
                nineGridImageView.setImagesData(imgzip, 0, images);
            } else {
                imageView.setVisibility(View.GONE);
                nineGridImageView.setVisibility(View.GONE);
            }
            // Opens the pager on the full-size list at index 0; the cast holds because images was
            // built as an ArrayList.
            imageView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ImagePagerActivity.class)
                            .putStringArrayListExtra("image_urls", (ArrayList<String>) images)
                            .putExtra("image_index", 0));

                }
            });
            //点赞
            ImageView likeIcon = helper.getView(R.id.ask_left_reply_like);
            // Filled icon when is_agree is 1, outline otherwise, with the count shown beside it.
            TextView likeNum = helper.getView(R.id.ask_left_like_num);
            if (item.getIs_agree() == 1) {
                likeIcon.setImageResource(R.mipmap.bbs_liked_icon);
            } else {
                likeIcon.setImageResource(R.mipmap.bbs_like_icon);
            }
            likeNum.setText(item.getAgree_num() + "");
            // Toggles optimistically: the listener is told first, then the icon, count and item
            // flags change locally without waiting for any reply.
            likeIcon.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    // Passes only the position; the host decides the request from its own data.
                    onLikeListener.onLikeClick(position);
                    // Example: is_agree 1 with agree_num 5 becomes is_agree 0 with agree_num 4;
                    // the item itself is changed, so later rebinds show the new state.
                    if (item.getIs_agree() == 1) {
                        likeIcon.setImageResource(R.mipmap.bbs_like_icon);
                        item.setAgree_num(item.getAgree_num() - 1);
                        likeNum.setText(item.getAgree_num() + "");
                        item.setIs_agree(0);
                    } else {
                        likeIcon.setImageResource(R.mipmap.bbs_liked_icon);
                        item.setAgree_num(item.getAgree_num() + 1);
                        likeNum.setText(item.getAgree_num() + "");
                        item.setIs_agree(1);
                    }
                }
            });
            // The voice block is shown only when the reply has a voice URL.
            RelativeLayout bbsReplyVoiceLay = helper.getView(R.id.ask_left_voice_lay);
            if (TextUtils.isEmpty(item.getVoices())) {
                bbsReplyVoiceLay.setVisibility(View.GONE);
            } else {
                bbsReplyVoiceLay.setVisibility(View.VISIBLE);
                // Duration is shown in seconds with a trailing prime mark, so sec_num 12 reads
                // "12'".
                helper.setText(R.id.bbs_reply_voice_tv, item.getSec_num() + "'");
                ImageView voiceIg = helper.getView(R.id.bbs_reply_voice_ig);
                // Resets the icon to its idle frame, since a recycled row may still hold a playing
                // animation.
                voiceIg.setImageResource(R.drawable.bbs_voice_left);
                // One player is kept per voice row view and reused across binds. Completion tells
                // onIsPlayListener that playback stopped, so that listener must be set before any
                // audio finishes.
                MediaPlayer mediaPlayer = bbsReplyVoiceLay.getTag() instanceof MediaPlayer
                        ? (MediaPlayer) bbsReplyVoiceLay.getTag() : new MediaPlayer();
                // Storing the player on the tag lets the next bind of this view find and reuse it
                // instead of creating another.
                bbsReplyVoiceLay.setTag(mediaPlayer);
                // The casts here and below rely on bbs_voice_left resolving to an
                // AnimationDrawable.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        onIsPlayListener.onPlayClick(false);
                        ((AnimationDrawable) voiceIg.getDrawable()).stop();
                        voiceIg.setImageResource(R.drawable.bbs_voice_left);
                    }
                });
                // Each tap downloads the clip again through DownloadVoiceUtil before playing it.
                bbsReplyVoiceLay.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        DownloadVoiceUtil.getInstance().download(item.getVoices(), new DownloadVoiceUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                // The stream stays open until the finally block below, after the
                                // player has read its descriptor.
                                FileInputStream fis = null;//录制声音的文件
                                try {
                                    //传入文件

                                    fis = new FileInputStream(file);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // reset returns a reused player to the idle state, the only
                                    // state in which setDataSource is accepted.
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(fis.getFD());//设置播放源

                                } catch (IOException e) {
                                    // A data-source failure shows a toast and stops here, so no
                                    // animation starts.
                                    Toast.makeText(context, "语音播放失败！", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                    return;
                                }

                                // Routes playback through the music stream so the media volume
                                // controls apply.
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.prepareAsync();//预先加载
                                // Setting the drawable again before start makes the animation run
                                // from its first frame.
                                voiceIg.setImageResource(R.drawable.bbs_voice_left);
                                ((AnimationDrawable) (voiceIg.getDrawable())).start();
                                // The player is reset and given the same descriptor again, then
                                // prepared synchronously so start below can follow at once.
                                mediaPlayer.reset();
                                try {
                                    mediaPlayer.setDataSource(fis.getFD());
                                    mediaPlayer.prepare();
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
                                // Starts playback, then lets the host track the active player and
                                // icon, for example to stop it when another clip is tapped.
                                mediaPlayer.start();
                                onPlayListener.onPlayClick(mediaPlayer, position, voiceIg);
                            }

                            @Override
                            public void onDownloading(int progress) {

                            }

                            @Override
                            public void onDownloadFailed() {
                                Toast.makeText(context, "语音播放失败！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

            }
        } else {
            // Right-side rows mirror the left binding without the accept badge or like controls,
            // using the ask_right view ids.
            SpannableStringBuilder builderContent = new SpannableStringBuilder();
            TextView tvContent = helper.getView(R.id.ask_right_content);
            String content = item.getShortContent();
            if (!TextUtils.isEmpty(content)) {
                Spannable span = SmileUtils.getSmiledText(context, content);
                builderContent.append(span);
            }
            tvContent.setText(builderContent);
            //用户名
            SpannableStringBuilder nick = new SpannableStringBuilder();
            if (TextUtils.isEmpty(item.getReply_pname())) {
                nick.append(item.getPname());

            } else {
                nick.append(item.getPname() + " 回复 " + item.getReply_pname());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.tv_color_reply));
                // Same span rule as the left row: it covers only the "回复" word after the poster's
                // name.
                nick.setSpan(colorSpan, item.getPname().length() + 1, item.getPname().length() + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            helper.setText(R.id.ask_right_username, nick).setText(R.id.ask_right_time, getStrTime(item.getCreate_time() + ""));
            ImageView ivFace = helper.getView(R.id.ask_right_headerig);

            ImageLoader.getSingleton().displayCricleImage(context, item.getUserlogo(), ivFace);
            List<String> imgzip = new ArrayList<>();
            if (item.getImgzip() != null && item.getImgzip().size() > 0) {
                for (int i = 0; i < item.getImgzip().size(); i++) {
                    imgzip.add(item.getImgzip().get(i).getFile_name());
                }
            }
            List<String> images = new ArrayList<>();
            if (item.getImage() != null && item.getImage().size() > 0) {
                for (int i = 0; i < item.getImage().size(); i++) {
                    images.add(item.getImage().get(i).getFile_name());
                }
            }
            // Thumbnails fall back to full names when the counts differ, keeping the two lists
            // index-aligned.
            if (imgzip.size() != images.size()) {
                imgzip.clear();
                imgzip.addAll(images);
            }
            NineGridImageView<String> nineGridImageView = helper.getView(R.id.ask_right_gridimageview);
            ImageView imageView = helper.getView(R.id.ask_right_single_imageview);
            // One image uses the single view, several use the grid, none hides both.
            if (images.size() == 1) {
                imageView.setVisibility(View.VISIBLE);
                nineGridImageView.setVisibility(View.GONE);
                ImageLoader.getSingleton().displayBbsImage(imgzip.get(0), context, imageView);
            } else if (images.size() > 1) {
                imageView.setVisibility(View.GONE);
                nineGridImageView.setVisibility(View.VISIBLE);
                nineGridImageView.setAdapter(mAdapter);
                nineGridImageView.setImagesData(imgzip, 0, images);
            } else {
                imageView.setVisibility(View.GONE);
                nineGridImageView.setVisibility(View.GONE);
            }
            // Opens the pager at index 0 over the full-size list.
            imageView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ImagePagerActivity.class)
                            .putStringArrayListExtra("image_urls", (ArrayList<String>) images)
                            .putExtra("image_index", 0));

                }
            });
            // The voice block appears only when a voice URL is present.
            RelativeLayout bbsReplyVoiceLay = helper.getView(R.id.ask_right_voice_lay);
            if (TextUtils.isEmpty(item.getVoices())) {
                bbsReplyVoiceLay.setVisibility(View.GONE);
            } else {
                bbsReplyVoiceLay.setVisibility(View.VISIBLE);
                // The voice text and icon ids are shared with the left layout, and the icon also
                // starts from the left drawable.
                helper.setText(R.id.bbs_reply_voice_tv, item.getSec_num() + "'");
                ImageView voiceIg = helper.getView(R.id.bbs_reply_voice_ig);
                voiceIg.setImageResource(R.drawable.bbs_voice_left);
                // The player is reused from the row view's tag across binds, as on the left side.
                MediaPlayer mediaPlayer = bbsReplyVoiceLay.getTag() instanceof MediaPlayer
                        ? (MediaPlayer) bbsReplyVoiceLay.getTag() : new MediaPlayer();
                bbsReplyVoiceLay.setTag(mediaPlayer);
                // Completion notifies onIsPlayListener and puts the icon back on its idle frame.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        onIsPlayListener.onPlayClick(false);
                        ((AnimationDrawable) voiceIg.getDrawable()).stop();
                        voiceIg.setImageResource(R.drawable.bbs_voice_left);
                    }
                });
                // Each tap downloads the clip again before playback.
                bbsReplyVoiceLay.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        DownloadVoiceUtil.getInstance().download(item.getVoices(), new DownloadVoiceUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                FileInputStream fis = null;//录制声音的文件
                                try {
                                    //传入文件

                                    fis = new FileInputStream(file);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // Resetting first puts a reused player back in the idle state
                                    // before it gets a new source.
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(fis.getFD());//设置播放源

                                } catch (IOException e) {
                                    Toast.makeText(context, "语音播放失败！", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                    return;
                                }

                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.prepareAsync();//预先加载
                                voiceIg.setImageResource(R.drawable.bbs_voice_left);
                                ((AnimationDrawable) (voiceIg.getDrawable())).start();
                                // Second reset and synchronous prepare, so start can be called
                                // right after.
                                mediaPlayer.reset();
                                try {
                                    mediaPlayer.setDataSource(fis.getFD());
                                    mediaPlayer.prepare();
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
                                // Starts playback and hands the player, position and icon to the
                                // host.
                                mediaPlayer.start();
                                onPlayListener.onPlayClick(mediaPlayer, position, voiceIg);
                            }

                            @Override
                            public void onDownloading(int progress) {

                            }

                            @Override
                            public void onDownloadFailed() {
                                // Download failure shows the same failure toast as a source error.
                                Toast.makeText(context, "语音播放失败！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });

            }
        }
    }

    /**
     * Treats the input as Unix seconds: it multiplies by 1000 for milliseconds and formats in the
     * device's default time zone, so "1000" becomes a Date 1,000,000 ms after the epoch.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        // A new formatter per call, so no formatter instance is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * One grid adapter shared by every multi-image row; it holds no per-row state, so reuse across
     * rows is fine.
     */
    private NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            // Each grid cell loads its name through the same BBS image loader as the single view.
            ImageLoader.getSingleton().displayBbsImage(s, context, imageView);
        }

        @Override
        protected ImageView generateImageView(Context context) {
            // Keeps the grid's default cell view.
            return super.generateImageView(context);
        }

        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
            // Copies the list into an ArrayList because the intent extra needs that type.
            ArrayList<String> val = new ArrayList<>();
            val.addAll(list);
            // Opens the pager at the tapped index, so tapping the third cell starts at index 2.
            context.startActivity(new Intent(context, ImagePagerActivity.class)
                    .putStringArrayListExtra("image_urls", val)
                    .putExtra("image_index", index));
        }

        @Override
        protected boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<String> list) {
            // Returning true consumes the long press with no further action.
            return true;
        }
    };

    /**
     * Must be called before any left-row like icon is tapped.
     */
    public void setOnItemLikeClickListener(onLikeListener onLikeClickListener) {
        this.onLikeListener = onLikeClickListener;
    }

    /**
     * Must be set before an asker can tap the accept button.
     */
    public void setOnItemAcceptStatusClickListener(onAcceptStatusListener onAcceptStatusClickListener) {
        this.onAcceptStatusListener = onAcceptStatusClickListener;
    }

    /**
     * Stores the three flags that the left-row accept badge reads; it triggers no rebind itself,
     * so rows already on screen change only when bound again.
     */
    public void updateData(List<ReplyInfo> datas, int is_pay, int mAcceptStatus, boolean isSelf) {
        this.is_pay = is_pay;
        this.mAcceptStatus = mAcceptStatus;
        this.isSelf = isSelf;
    }

    /**
     * Must be set before any voice clip finishes preparing and starts.
     */
    public void setOnItemPlayClickListener(onPlayListener onPlayClickListener) {
        this.onPlayListener = onPlayClickListener;
    }

    /**
     * Must be set before any voice clip can play to completion.
     */
    public void setOnItemIsPlayClickListener(onIsPlayListener onIsPlayClickListener) {
        this.onIsPlayListener = onIsPlayClickListener;
    }

    /**
     * Lets the host hold the active player, its row position and its icon to stop or restyle them
     * later.
     */
    public interface onPlayListener {
        void onPlayClick(MediaPlayer mediaPlayer, int pos, ImageView iv);
    }

    /**
     * Called with false when a clip ends on its own.
     */
    public interface onIsPlayListener {
        void onPlayClick(boolean isPlay);
    }

    /**
     * Carries the position of the reply the asker chose to adopt.
     */
    public interface onAcceptStatusListener {
        void onAcceptStatusClick(int pos);
    }

    //点赞
    public interface onLikeListener {
        /**
         * Carries the position of the reply whose like state is being toggled.
         */
        void onLikeClick(int pos);
    }

}
