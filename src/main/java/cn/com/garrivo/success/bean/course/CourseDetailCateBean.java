/*
 * Plain mutable holder with getters and setters for a section title and a catalogue title, their
 * indexes, a type, a vid string, an isPaly value and a listengIndex value. It does no parsing or
 * checking. Unset ints read as 0 and unset strings as null.
 */
package cn.com.garrivo.success.bean.course;

public class CourseDetailCateBean {

    private int type;
    private String secTitle;
    private String cateTitle;
    private int isPaly;
    private String vid;
    /**
     * The index fields are plain ints with no range check, so the setters accept any value,
     * negatives included.
     */
    private int secIndex;
    private int cateIndex;
    private int listengIndex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSecTitle() {
        return secTitle;
    }

    public void setSecTitle(String secTitle) {
        this.secTitle = secTitle;
    }

    public String getCateTitle() {
        return cateTitle;
    }

    public void setCateTitle(String cateTitle) {
        this.cateTitle = cateTitle;
    }

    public int getIsPaly() {
        return isPaly;
    }

    public void setIsPaly(int isPaly) {
        this.isPaly = isPaly;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getSecIndex() {
        return secIndex;
    }

    public void setSecIndex(int secIndex) {
        this.secIndex = secIndex;
    }

    public int getCateIndex() {
        return cateIndex;
    }

    public void setCateIndex(int cateIndex) {
        this.cateIndex = cateIndex;
    }

    public int getListengIndex() {
        return listengIndex;
    }

    public void setListengIndex(int listengIndex) {
        this.listengIndex = listengIndex;
    }
}
