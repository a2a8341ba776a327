// Stand-in for Matisse (gallery picker): starts a pick and reads its result, either the Matisse extras (a test may hand them) or the Uris of the system picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * obtainResult takes the Matisse extra, else all ClipData Uris, else the data Uri, else an empty
 * list; obtainPathResult gives file Uris' paths and other Uris as strings.
 */
public class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> types, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, types);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris != null) return uris;
        uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        return paths;
    }
}
