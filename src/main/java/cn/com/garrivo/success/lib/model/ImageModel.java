package cn.com.garrivo.success.lib.model;

/**
 * An uploaded image: its address, size and place in the list.
 */
public class ImageModel {
    private String src;
    private int width;
    private int height;
    private int sort;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
