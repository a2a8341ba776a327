package cn.com.garrivo.success.lib.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader handed to the photo picker; it shows pictures through Glide.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
