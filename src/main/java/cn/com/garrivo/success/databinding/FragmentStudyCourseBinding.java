/*
 * Wraps the view tree inflated from the fragment_study_course layout and exposes its parts as
 * typed fields: the header title, the recycler list, and the status area's icon, description,
 * button and container. inflate builds the tree and passes its root to bind. bind looks each
 * required child up by id, then either constructs the holder or throws naming the first id it
 * could not find. The root is a LoadingLayout, and that same object also fills
 * studyCourseEmptyLay, so getRoot and that field reach one view.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public final class FragmentStudyCourseBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView homeHeaderTitleTv;

  @NonNull
  public final LoadingLayout studyCourseEmptyLay;

  @NonNull
  public final SuperRecyclerView studyCourseRecyclerview;

  @NonNull
  public final TextView studyCourseStatusBtn;

  @NonNull
  public final TextView studyCourseStatusDesc;

  @NonNull
  public final ImageView studyCourseStatusIcon;

  @NonNull
  public final LinearLayout studyCourseStatusLay;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentStudyCourseBinding(@NonNull LoadingLayout rootView,
      @NonNull TextView homeHeaderTitleTv, @NonNull LoadingLayout studyCourseEmptyLay,
      @NonNull SuperRecyclerView studyCourseRecyclerview, @NonNull TextView studyCourseStatusBtn,
      @NonNull TextView studyCourseStatusDesc, @NonNull ImageView studyCourseStatusIcon,
      @NonNull LinearLayout studyCourseStatusLay) {
    this.rootView = rootView;
    this.homeHeaderTitleTv = homeHeaderTitleTv;
    this.studyCourseEmptyLay = studyCourseEmptyLay;
    this.studyCourseRecyclerview = studyCourseRecyclerview;
    this.studyCourseStatusBtn = studyCourseStatusBtn;
    this.studyCourseStatusDesc = studyCourseStatusDesc;
    this.studyCourseStatusIcon = studyCourseStatusIcon;
    this.studyCourseStatusLay = studyCourseStatusLay;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    // Returns the LoadingLayout passed to bind, the same instance held in studyCourseEmptyLay.
    return rootView;
  }

  @NonNull
  public static FragmentStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_study_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCourseBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this block to the error path; reaching the return means all
    // five child lookups succeeded.
    missingId: {
      id = R.id.home_header_title_tv;
      TextView homeHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTitleTv == null) {
        break missingId;
      }

      // The empty layout is the root itself, so no lookup is done. The cast throws
      // ClassCastException if the root is not a LoadingLayout.
      LoadingLayout studyCourseEmptyLay = (LoadingLayout) rootView;

      id = R.id.study_course_recyclerview;
      SuperRecyclerView studyCourseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseRecyclerview == null) {
        break missingId;
      }

      id = R.id.study_course_status_btn;
      TextView studyCourseStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseStatusBtn == null) {
        break missingId;
      }

      id = R.id.study_course_status_desc;
      TextView studyCourseStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseStatusDesc == null) {
        break missingId;
      }

      id = R.id.study_course_status_icon;
      ImageView studyCourseStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseStatusIcon == null) {
        break missingId;
      }

      id = R.id.study_course_status_lay;
      LinearLayout studyCourseStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (studyCourseStatusLay == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which gives the same object as
      // studyCourseEmptyLay.
      return new FragmentStudyCourseBinding((LoadingLayout) rootView, homeHeaderTitleTv,
          studyCourseEmptyLay, studyCourseRecyclerview, studyCourseStatusBtn, studyCourseStatusDesc,
          studyCourseStatusIcon, studyCourseStatusLay);
    }
    // Converts the int id into its full resource name for the message. For example, a layout
    // lacking the status button passes the title and list checks, then fails here with that
    // button's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
