package cn.com.garrivo.success.lib.module;

/**
 * A compressed photo ready for upload: its file path and pixel size.
 */
public class UploadImage {
    private String src;
    private int width;
    private int height;

    public UploadImage(String src, int width, int height) {
        this.src = src;
        this.width = width;
        this.height = height;
    }

    public String getSrc() {
        return src;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
