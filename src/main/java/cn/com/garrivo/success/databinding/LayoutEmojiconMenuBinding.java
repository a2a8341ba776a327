/*
 * Binds the layout_emojicon_menu layout, whose root element is itself an EmojiconMenu. bind does
 * no child lookup. It casts the root once and stores it both as rootView and as the public
 * emojicon field, so both refer to the same object.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenu;

public final class LayoutEmojiconMenuBinding implements ViewBinding {
  private final EmojiconMenu rootView;

  public final EmojiconMenu emojicon;

  private LayoutEmojiconMenuBinding(EmojiconMenu rootView, EmojiconMenu emojicon) {
    this.rootView = rootView;
    this.emojicon = emojicon;
  }

  @Override
  public EmojiconMenu getRoot() {
    return rootView;
  }

  public static LayoutEmojiconMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutEmojiconMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emojicon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEmojiconMenuBinding bind(View rootView) {
    // There is no child lookup that could fail and report an ID, so a null root is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    EmojiconMenu emojicon = (EmojiconMenu) rootView;

    return new LayoutEmojiconMenuBinding((EmojiconMenu) rootView, emojicon);
  }
}
