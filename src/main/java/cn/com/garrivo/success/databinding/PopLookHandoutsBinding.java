/*
 * Binds the pop_look_handouts layout to a LinearLayout root and four children. One child is a
 * PDFView from the pdfviewer library and one a LoadingLayout, alongside a RelativeLayout and an
 * ImageView. inflate creates the views and hands the root to bind. bind finds each child by id, in
 * the declared order, and constructs the binding only if all four are present. A missing child
 * ends in a NullPointerException naming it.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.weavey.loading.lib.LoadingLayout;

public final class PopLookHandoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's PDFView, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout popLiveColse;

  @NonNull
  public final ImageView popLiveShare;

  @NonNull
  public final LoadingLayout popPdfEmptyLay;

  private PopLookHandoutsBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView,
      @NonNull RelativeLayout popLiveColse, @NonNull ImageView popLiveShare,
      @NonNull LoadingLayout popPdfEmptyLay) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.popLiveColse = popLiveColse;
    this.popLiveShare = popLiveShare;
    this.popPdfEmptyLay = popPdfEmptyLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLookHandoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLookHandoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params while attach stays false; the addView below
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_look_handouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLookHandoutsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.pdfView;
      // The lookup is generic and its result is cast to the assigned type, so a view with this id
      // but a different class throws ClassCastException instead of returning null.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pop_live_colse;
      RelativeLayout popLiveColse = ViewBindings.findChildViewById(rootView, R.id.pop_live_colse);
      if (popLiveColse == null) {
        break missingId;
      }

      id = R.id.pop_live_share;
      ImageView popLiveShare = ViewBindings.findChildViewById(rootView, R.id.pop_live_share);
      if (popLiveShare == null) {
        break missingId;
      }

      id = R.id.pop_pdf_empty_lay;
      // Checked last of the four, so the message names pop_pdf_empty_lay only when the others were
      // found.
      LoadingLayout popPdfEmptyLay = ViewBindings.findChildViewById(rootView, R.id.pop_pdf_empty_lay);
      if (popPdfEmptyLay == null) {
        break missingId;
      }

      // The root is cast here, so the layout must have a LinearLayout as its top element.
      return new PopLookHandoutsBinding((LinearLayout) rootView, pdfView, popLiveColse, popLiveShare,
          popPdfEmptyLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the id of the failed lookup; getResourceName turns it into a readable name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
