/*
 * One study material entry with an id, a title, a page count, a size given as text and a read
 * count, all read-only.
 */
package cn.com.garrivo.success.module.Main.Model;

/**
 * A study material entry on the find page.
 */
public class HomeFindBookbean {
    private int id;
    private String title;
    private int page;
    /**
     * Text rather than a number, so it is shown exactly as given.
     */
    private String size;
    private int read_num;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPage() {
        return page;
    }

    public String getSize() {
        return size;
    }

    public int getRead_num() {
        return read_num;
    }
}
