/*
 * Binds the activity_study_tag layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up four required children by id and hands them, with the root, to the
 * private constructor. A binding exists only once every lookup has found a view, so its final
 * fields are all non-null. getRoot returns the RelativeLayout at the top of the tree.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Instances come only from bind, through inflate or directly, so holding one means the layout's
 * four views were found.
 */
@SuppressWarnings("all")
public final class ActivityStudyTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingLayout myStudyTagLoadingy;

  @NonNull
  public final SuperRecyclerView myStudyTagRecyclerview;

  @NonNull
  public final TextView startStudyTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStudyTagBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingLayout myStudyTagLoadingy, @NonNull SuperRecyclerView myStudyTagRecyclerview,
      @NonNull TextView startStudyTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.myStudyTagLoadingy = myStudyTagLoadingy;
    this.myStudyTagRecyclerview = myStudyTagRecyclerview;
    this.startStudyTv = startStudyTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root gets no layout params from a parent, and
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so parent only supplies layout
    // params and the add happens after inflation. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_study_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTagBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first id that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.my_study_tag_loadingy;
      LoadingLayout myStudyTagLoadingy = ViewBindings.findChildViewById(rootView, id);
      if (myStudyTagLoadingy == null) {
        break missingId;
      }

      id = R.id.my_study_tag_recyclerview;
      SuperRecyclerView myStudyTagRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myStudyTagRecyclerview == null) {
        break missingId;
      }

      id = R.id.start_study_tv;
      TextView startStudyTv = ViewBindings.findChildViewById(rootView, id);
      if (startStudyTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityStudyTagBinding((RelativeLayout) rootView, myStudyTagLoadingy,
          myStudyTagRecyclerview, startStudyTv, toolbar);
    }
    // Turns the numeric id into its resource name, for example one ending in id/toolbar, so the
    // exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
