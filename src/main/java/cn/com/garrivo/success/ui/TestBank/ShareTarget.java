/*
 * Glide target that turns a loaded avatar into a shared picture. The drawable is set on the header
 * inside the share layout, and the layout is laid out at 750 by 1334 and saved to an image file
 * named from the current time. That file is then sent to QQ through a UMeng ShareAction that
 * reports to the activity's umShareListener.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.graphics.drawable.Drawable;
import android.view.View;

import cn.com.garrivo.success.uitils.CreateImageUtils;
import cn.com.garrivo.success.widget.CircleImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

 class ShareTarget extends SimpleTarget<Drawable> {
     final TestRankingListActivity activity;
     final CircleImageView header;
     final View shareView;

     ShareTarget(TestRankingListActivity activity, CircleImageView header, View shareView) {
         this.activity = activity;
         this.header = header;
         this.shareView = shareView;
     }

     @Override
     public void onStart() {
         super.onStart();
     }

     @Override
     public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
         // Set before layout and saving so the avatar appears in the saved image.
         header.setImageDrawable(resource);
         CreateImageUtils.layoutView(shareView, 750, 1334);
         String qq = CreateImageUtils.viewSaveToImage(shareView, "share" + System.currentTimeMillis());
         File file = new File(qq);
         UMImage image = new UMImage(activity, file);
         new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(image).setCallback(activity.umShareListener).share();
     }
 }
