/*
 * Pairs a book image with its height; the height is stored as a String, not as a number.
 */
package cn.com.garrivo.success.bean.Book;

import java.io.Serializable;

public class BookImgBean implements Serializable {
    private String height;
    private String img;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
