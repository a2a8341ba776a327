// Stand-in for PictureSelector: one picked file (path, real path and cropped path).
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path, realPath, cutPath;

    public LocalMedia(String path, String realPath, String cutPath) {
        this.path = path;
        this.realPath = realPath;
        this.cutPath = cutPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCutPath() {
        return cutPath;
    }
}
