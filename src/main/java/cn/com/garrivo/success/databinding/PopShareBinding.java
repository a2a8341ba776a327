/*
 * Gives typed access to a share popup layout: a RelativeLayout root with one ImageView and five
 * LinearLayouts. Both inflate overloads end in bind, which looks up the six children by resource
 * id in a fixed order. bind throws as soon as one child is missing, so a returned instance has
 * every field set. The root is exposed twice, through getRoot and through the public lay field.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closePopwindows;

  /**
   * Refers to the same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout shareCircleLay;

  @NonNull
  public final LinearLayout shareQqLay;

  @NonNull
  public final LinearLayout shareUrlLay;

  @NonNull
  public final LinearLayout shareWechatLay;

  @NonNull
  public final LinearLayout shareZoneLay;

  private PopShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closePopwindows,
      @NonNull RelativeLayout lay, @NonNull LinearLayout shareCircleLay,
      @NonNull LinearLayout shareQqLay, @NonNull LinearLayout shareUrlLay,
      @NonNull LinearLayout shareWechatLay, @NonNull LinearLayout shareZoneLay) {
    this.rootView = rootView;
    this.closePopwindows = closePopwindows;
    this.lay = lay;
    this.shareCircleLay = shareCircleLay;
    this.shareQqLay = shareQqLay;
    this.shareUrlLay = shareUrlLay;
    this.shareWechatLay = shareWechatLay;
    this.shareZoneLay = shareZoneLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so layout params written on the root in the layout file are
    // not applied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It is added by hand only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block with id still set to the missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.close_popwindows;
      ImageView closePopwindows = ViewBindings.findChildViewById(rootView, id);
      if (closePopwindows == null) {
        break missingId;
      }

      // The cast comes after the close_popwindows lookup. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only once that child has been found; if the child
      // is absent, the missing-view exception comes first.
      RelativeLayout lay = (RelativeLayout) rootView;

      id = R.id.share_circle_lay;
      LinearLayout shareCircleLay = ViewBindings.findChildViewById(rootView, id);
      if (shareCircleLay == null) {
        break missingId;
      }

      id = R.id.share_qq_lay;
      LinearLayout shareQqLay = ViewBindings.findChildViewById(rootView, id);
      if (shareQqLay == null) {
        break missingId;
      }

      id = R.id.share_url_lay;
      LinearLayout shareUrlLay = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlLay == null) {
        break missingId;
      }

      id = R.id.share_wechat_lay;
      LinearLayout shareWechatLay = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatLay == null) {
        break missingId;
      }

      id = R.id.share_zone_lay;
      LinearLayout shareZoneLay = ViewBindings.findChildViewById(rootView, id);
      if (shareZoneLay == null) {
        break missingId;
      }

      // The root is cast a second time here for the private field; it is the same reference held
      // in lay.
      return new PopShareBinding((RelativeLayout) rootView, closePopwindows, lay, shareCircleLay,
          shareQqLay, shareUrlLay, shareWechatLay, shareZoneLay);
    }
    // The local String has the same name as the label, which Java allows because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
