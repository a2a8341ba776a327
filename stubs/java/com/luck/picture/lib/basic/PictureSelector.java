// Stand-in for PictureSelector: entry of a pick; setResultForTest hands the next pick's result (only tests call it).
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureSelector {
    private static ArrayList<LocalMedia> testResult;

    private PictureSelector() {
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mimeType);
    }

    public static synchronized void setResultForTest(ArrayList<LocalMedia> result) {
        testResult = result;
    }

    static synchronized ArrayList<LocalMedia> takeTestResult() {
        ArrayList<LocalMedia> r = testResult;
        testResult = null;
        return r;
    }
}
