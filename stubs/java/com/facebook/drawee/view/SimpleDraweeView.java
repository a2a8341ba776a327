// Stand-in for Fresco's SimpleDraweeView (Fresco needs native libraries): an ImageView that loads setImageURI through Glide.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class SimpleDraweeView extends AppCompatImageView {
    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        Glide.with(this).load(uri).into(this);
    }

    public void setImageURI(String uri) {
        setImageURI(uri == null ? null : Uri.parse(uri));
    }
}
