// Stand-in for PictureSelector: the pick options; with no gallery screen here a pick is cancelled unless a test has handed a result.
package com.luck.picture.lib.basic;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class PictureSelectionModel {
    private final int mimeType;

    PictureSelectionModel(int mimeType) {
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = PictureSelector.takeTestResult();
        if (result == null || result.isEmpty()) listener.onCancel();
        else listener.onResult(result);
    }
}
