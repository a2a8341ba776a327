/*
 * Binds the my_subject_adapter layout, whose RelativeLayout root is also exposed as itemSubjectRl
 * next to a tv_subject_name TextView. bind first takes the root itself as itemSubjectRl, then
 * looks up the text view by ID. It either returns the binding or throws an exception naming
 * tv_subject_name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class MySubjectAdapterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout itemSubjectRl;

  public final TextView tvSubjectName;

  private MySubjectAdapterBinding(RelativeLayout rootView, RelativeLayout itemSubjectRl,
      TextView tvSubjectName) {
    this.rootView = rootView;
    this.itemSubjectRl = itemSubjectRl;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MySubjectAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MySubjectAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_subject_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MySubjectAdapterBinding bind(View rootView) {
    // itemSubjectRl is the root view itself, not a child, so it is cast here and never looked up.
    // itemSubjectRl and getRoot therefore return the same object.
    RelativeLayout itemSubjectRl = (RelativeLayout) rootView;

    int id;
    missingId: {
      // tv_subject_name is the only child that can be missing, so the exception message, when
      // thrown, always names it.
      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field. Both fields end up holding the same
      // RelativeLayout.
      return new MySubjectAdapterBinding((RelativeLayout) rootView, itemSubjectRl, tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
