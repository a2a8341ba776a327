/*
 * Binds each ReplyInfo into an item_bbs_reply row: text with emoji spans, name, time, avatar, up
 * to three nested replies in an inner list, a single image or a nine-grid, a like count, an
 * optional voice clip and a status tag. Each tappable view gets a small listener object that
 * captures the row's data and reports back through one of the adapter's interfaces, which the host
 * sets with the setOnItem methods. Those listener objects also read context to start activities
 * and show toasts. The status fixed at construction switches rows into a reduced form when it is
 * 2.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.ReplyInfo;
import cn.com.garrivo.success.bean.bbs.SecondReplyBean;
import cn.com.garrivo.success.ui.BBS.ImagePagerActivity;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageView;
import cn.com.garrivo.success.widget.NineGridImageView.NineGridImageViewAdapter;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BbsReplyAdapter extends SuperBaseAdapter<ReplyInfo> {
    /**
     * Package-private so the click listener classes in this package can start activities and show
     * toasts from it.
     */
    Context context;
    /**
     * Only the value 2 is tested, at the end of convert.
     */
    private int status;//帖子状态

    public BbsReplyAdapter(Context context, List<ReplyInfo> data, int status) {
        super(context, data);
        this.context = context;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ReplyInfo item, final int position) {
        // A new list per bind feeds the nested adapter and is captured by the nested click
        // callback, so that callback reads the replies of the row it was bound for.
        final List<SecondReplyBean> replys = new ArrayList<>();
        View luju3 = holder.getView(R.id.reply_dash_line);
        // A null reply list leaves the dash line's visibility as it was on the recycled view.
        if (item.getReply_list() != null) {
            if (item.getReply_list().size() == 0) {
                luju3.setVisibility(View.GONE);
            } else {
                luju3.setVisibility(View.VISIBLE);
                // At most three nested replies are shown: with 2 replies both are copied; with 5
                // only indexes 0 to 2 are, and the more link below shows because 5 is over 3.
                if (item.getReply_list().size() < 4) {
                    replys.addAll(item.getReply_list());
                } else {
                    for (int i2 = 0; i2 < 3; i2++) {
                        replys.add(item.getReply_list().get(i2));
                    }
                }
            }

        }
        // 回帖内容
        TextView passage_body = (TextView) holder.getView(R.id.bbs_reply_info);

            // Null or empty short content hides the text view; otherwise getSmiledText's result is
            // set as a SPANNABLE buffer.
            if (!TextUtils.isEmpty(item.getShortContent())) {
                passage_body.setVisibility(View.VISIBLE);
                passage_body.setText(SmileUtils.getSmiledText(context, item.getShortContent()),
                        TextView.BufferType.SPANNABLE);
            } else {
                passage_body.setVisibility(View.GONE);
            }

        //姓名
        holder.setText(R.id.item_bbs_reply_username, item.getPname())
                //时间
                .setText(R.id.item_bbs_reply_time, getStrTime(item.getCreate_time() + ""));
        // A click on the avatar goes through BbsReplyAdapter$HeaderClickListener to onWatchPersonLListener with this
        // row's position.
        final ImageView img_tx = (ImageView) holder.getView(R.id.item_bbs_reply_headerig);
        ImageLoader.getSingleton().displayCricleImage(context, item.getUserlogo(), img_tx);
        img_tx.setOnClickListener(new BbsReplyAdapter$HeaderClickListener(this,position));
        // The inner list is rebuilt with a new adapter on every bind, and nested scrolling is off
        // so it takes no part in the outer list's nested scrolling.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.bbs_second_recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(context));
        BbsSecondReplyAdapter bbsSecondReplyAdapter = new BbsSecondReplyAdapter(context, replys);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(bbsSecondReplyAdapter);
        bbsSecondReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Nested replies are reported with type 2, the nested item's id as reply id, and
                // the parent reply's floor number.
                onReplyListener.onReplyClick(view, position, replys.get(index + 1).getPname(), replys.get(index + 1).getUid()
                        , 2, replys.get(index + 1).getId(), item.getFloor_num());
            }
        });

        List<String> gridimages = new ArrayList<>();
        List<String> images = new ArrayList<>();
        if (item.getImgzip() != null && item.getImgzip().size() > 0) {
            for (int i2 = 0; i2 < item.getImgzip().size(); i2++) {
                gridimages.add(item.getImgzip().get(i2).getFile_name());
            }
        }
        if (item.getImage() != null && item.getImage().size() > 0) {
            for (int i2 = 0; i2 < item.getImage().size(); i2++) {
                images.add(item.getImage().get(i2).getFile_name());
            }
        }

        // Thumbnails are used only when their count matches the full-size list; for example 3
        // imgzip entries against 4 images fall back to the 4 full-size names.
        if (gridimages.size() != images.size()) {
            gridimages.clear();
            gridimages.addAll(images);
        }

        NineGridImageView iv_bbs_images = (NineGridImageView) holder.getView(R.id.bbs_reply_gridimageview);
        final ImageView iv_bbs_images_one = (ImageView) holder.getView(R.id.bbs_reply_single_imageview);
        // The full-size count decides the layout: 1 shows the single view using gridimages' first
        // entry, more than 1 shows the grid with the shared mAdapter, and 0 hides both.
        if (images.size() == 1) {
            iv_bbs_images_one.setVisibility(View.VISIBLE);
            iv_bbs_images.setVisibility(View.GONE);
            ImageLoader.getSingleton().displayBbsImage(gridimages.get(0), context, iv_bbs_images_one);
        } else if (images.size() > 1) {
            iv_bbs_images_one.setVisibility(View.GONE);
            iv_bbs_images.setVisibility(View.VISIBLE);
            iv_bbs_images.setAdapter(mAdapter);
            iv_bbs_images.setImagesData(gridimages, 0, images);
        } else {
            iv_bbs_images_one.setVisibility(View.GONE);
            iv_bbs_images.setVisibility(View.GONE);
        }
        // Attached on every bind whatever the count; the view is visible only in the one-image
        // case, where the pager opens on that image.
        iv_bbs_images_one.setOnClickListener(new BbsReplyAdapter$SingleImageClickListener(this,images));
        // 点赞
        final ImageView item_bbs_reply_like = (ImageView) holder.getView(R.id.item_bbs_reply_like);
        final TextView item_bbs_reply_like_num = (TextView) holder.getView(R.id.item_bbs_reply_like_num);
        // Is_agree 1 shows the filled icon. BbsReplyAdapter$LikeClickListener acts only while the flag is 0.
        if (item.getIs_agree() == 1) {
            item_bbs_reply_like.setImageResource(R.mipmap.bbs_liked_icon);
        } else {
            item_bbs_reply_like.setImageResource(R.mipmap.bbs_like_icon);
        }
        item_bbs_reply_like_num.setText(item.getAgree_num() + "");
        ((LinearLayout) holder.getView(R.id.item_bbs_reply_like_lay)).setOnClickListener(new BbsReplyAdapter$LikeClickListener(this,item,position,item_bbs_reply_like,item_bbs_reply_like_num));
        //点击加载更多
        TextView item_bbs_reply_more = (TextView) holder.getView(R.id.item_bbs_reply_more);
        // A null reply list leaves the more link as it was; otherwise it shows only above three
        // nested replies, matching the cap applied to replys.
        if (item.getReply_list() != null) {
            if (item.getReply_list().size() > 3) {
                item_bbs_reply_more.setVisibility(View.VISIBLE);
            } else {
                item_bbs_reply_more.setVisibility(View.GONE);
            }
        }

        item_bbs_reply_more.setOnClickListener(new BbsReplyAdapter$MoreClickListener(this,position));
        // 回复
        ImageView item_bbs_reply_btn = (ImageView) holder.getView(R.id.item_bbs_reply_btn);
        item_bbs_reply_btn.setOnClickListener(new BbsReplyAdapter$ReplyClickListener(this,position,item));
        //语音
        final RelativeLayout voice_lay = (RelativeLayout) holder.getView(R.id.bbs_reply_voice_lay);
        // An empty voice location hides the block and attaches no player; otherwise the location
        // is later passed to DownloadVoiceUtil.
        if (TextUtils.isEmpty(item.getVoices())) {
            voice_lay.setVisibility(View.GONE);
        } else {
            voice_lay.setVisibility(View.VISIBLE);
            // Sec_num is shown with a trailing apostrophe, so 12 becomes 12'.
            holder.setText(R.id.bbs_reply_voice_tv, item.getSec_num() + "'");
            final ImageView voiceIg = (ImageView) holder.getView(R.id.bbs_reply_voice_ig);
            voiceIg.setImageResource(R.drawable.bbs_voice_left);
            // One MediaPlayer per voice row view, reused across binds. On completion it reports
            // false to onIsPlayListener and resets the icon. The cast needs voiceIg's drawable to
            // be an AnimationDrawable.
            final MediaPlayer mediaPlayer = voice_lay.getTag() instanceof MediaPlayer
                    ? (MediaPlayer) voice_lay.getTag() : new MediaPlayer();
            voice_lay.setTag(mediaPlayer);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onIsPlayListener.onPlayClick(false);
                    ((AnimationDrawable) voiceIg.getDrawable()).stop();
                    voiceIg.setImageResource(R.drawable.bbs_voice_left);
                }
            });

            voice_lay.setOnClickListener(new BbsReplyAdapter$VoiceClickListener(this,item,mediaPlayer,voiceIg,position));
        }
        View luju = holder.getView(R.id.reply_dash_line);
        ImageView status_tag = (ImageView) holder.getView(R.id.bbs_reply_status_tag);
        // Status 2 sets a role icon (role_type 1 gets the teacher icon, anything else the main
        // one) and hides the more link, the reply button and the dash line, overriding the
        // visibility set above; other statuses hide the tag.
        if (status == 2) {
            if (item.getRole_type() == 1) {
                status_tag.setImageResource(R.mipmap.question_teacher_ask);

            } else {
                status_tag.setImageResource(R.mipmap.question_main_ask);
            }
            item_bbs_reply_more.setVisibility(View.GONE);
            item_bbs_reply_btn.setVisibility(View.GONE);
            luju.setVisibility(View.GONE);
        } else {
            status_tag.setVisibility(View.GONE);
        }

    }


    /**
     * Listener fields are package-private and read at click time by the listener classes, so a
     * setter may run after rows are bound.
     */
    onMoreListener onMoreListener;

    public interface onMoreListener {
        void onMoreClick(int position);
    }

    public void setOnItemMoreClickListener(onMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    onReplyListener onReplyListener;

    public interface onReplyListener {
        /**
         * type is 1 for a top-level reply and 2 for a nested one; replyid is the top-level rid or
         * the nested id, and floor_num is the top-level reply's floor in both cases.
         */
        void onReplyClick(View view, int position, String pname, int touid, int type, int replyid, int floor_num);
    }


    public void setOnItemReplyClickListener(onReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }

    onLikeListener onLikeListener;

    public interface onLikeListener {
        void onLikeClick(int position);
    }

    public void setOnItemLikeClickListener(onLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    /**
     * One instance serves every grid: images load through ImageLoader, a tap opens
     * ImagePagerActivity at the tapped index over a copy of the grid's list, and a long press
     * returns true and does nothing more.
     */
    private NineGridImageViewAdapter<String> mAdapter = new NineGridImageViewAdapter<String>() {
        @Override
        protected void onDisplayImage(Context context, ImageView imageView, String s) {
            ImageLoader.getSingleton().displayBbsImage(s, context, imageView);
        }

        @Override
        protected ImageView generateImageView(Context context) {
            return super.generateImageView(context);
        }

        @Override
        protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
            ArrayList<String> tempurls = new ArrayList<>();
            tempurls.addAll(list);
            context.startActivity(new Intent(context, ImagePagerActivity.class)
                    .putStringArrayListExtra("image_urls", tempurls)
                    .putExtra("image_index", index));
        }

        @Override
        protected boolean onItemImageLongClick(Context context, ImageView imageView, int index, List<String> list) {
            return true;
        }
    };

    private onShowSingleImageListener onShowSingleImageListener;

    public static interface onShowSingleImageListener {
        void onShowSingleImageClick(String imgUrl);
    }

    public void setOnItemShowSingleImageClickListener(onShowSingleImageListener onShowSingleImageListener) {
        this.onShowSingleImageListener = onShowSingleImageListener;
    }

    /**
     * 得到时间
     */
    public static String getStrTime(String strTime) {
        // strTime is whole seconds since the epoch; "90" becomes 90000 ms before it is formatted
        // in the default time zone. A non-numeric string throws NumberFormatException.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc = Long.valueOf(strTime);
        return sdr.format(new Date(lcc * 1000L));

    }


    /**
     * Receives the player, row position and icon from VoiceDownloadListener right after playback
     * starts.
     */
    onPlayListener onPlayListener;

    public interface onPlayListener {
        void onPlayClick(MediaPlayer mp, int position, ImageView voiceIg);
    }


    public void setOnItemPlayClickListener(onPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }


    /**
     * Receives false from the completion listener set in convert when a clip finishes.
     */
    private onIsPlayListener onIsPlayListener;

    public interface onIsPlayListener {
        void onPlayClick(boolean isPlay);
    }


    public void setOnItemIsPlayClickListener(onIsPlayListener onIsPlayListener) {
        this.onIsPlayListener = onIsPlayListener;
    }

    /**
     * Called by BbsReplyAdapter$HeaderClickListener with the row position when an avatar is
     * tapped.
     */
    onWatchPersonLListener onWatchPersonLListener;

    public interface onWatchPersonLListener {
        void onPlayClick(int position);
    }

    public void setOnItemnWatchPersonLClickListener(onWatchPersonLListener onWatchPersonLListener) {
        this.onWatchPersonLListener = onWatchPersonLListener;
    }

    @Override
    protected int getItemViewLayoutId(int position, ReplyInfo item) {
        return R.layout.item_bbs_reply;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the row slot rather than the ReplyInfo and change
        // when items shift.
        return position;
    }
}
