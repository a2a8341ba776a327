// Stand-in for Matisse (gallery picker): the pick options; forResult hands on to the system's ACTION_GET_CONTENT picker, and with none installed nothing is picked.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public class SelectionCreator {
    private final Activity activity;
    private final Set<MimeType> types;
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> types) {
        this.activity = activity;
        this.types = types;
    }

    public SelectionCreator maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    /**
     * These six options keep nothing, unlike Matisse, whose gallery screen they configure.
     */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean capture) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        // Only whether maxSelectable exceeds one reaches the picker, so, unlike Matisse, the count
        // is not capped.
        boolean images = MimeType.ofImage().containsAll(types);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(images ? "image/*" : "*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
