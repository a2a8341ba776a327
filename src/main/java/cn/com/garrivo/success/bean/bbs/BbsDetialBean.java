/*
 * Mutable holder for one post's detail fields: numeric ids, author name and logo, title, full and
 * short content, share text and several int flags and counts. Each private field has one plain
 * getter and setter that store or return it unchanged, with no validation, defaults or derived
 * values. An unset String reads as null and an unset int as 0.
 */
package cn.com.garrivo.success.bean.bbs;

public class BbsDetialBean {
    private int post_id;
    private int cid;
    private int uid;
    private String name;
    /**
     * is_top, is_agree, is_collect and role_type are ints rather than booleans, so the setters
     * accept any number, not just 0 and 1; callers decide what each value means.
     */
    private int is_top;
    private String pname;
    private String userlogo;
    private String title;
    private String content;
    private int is_agree;
    private int role_type;
    private int is_collect;
    /**
     * agree_num is a plain count with no link to is_agree; changing one through its setter leaves
     * the other as it was.
     */
    private int agree_num;
    private String pro_name;
    private String post_share;
    /**
     * shortcontent and content are stored independently; nothing here derives one from the other
     * or keeps them in step.
     */
    private String shortcontent;

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getAgree_num() {
        return agree_num;
    }

    public void setAgree_num(int agree_num) {
        this.agree_num = agree_num;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPost_share() {
        return post_share;
    }

    public void setPost_share(String post_share) {
        this.post_share = post_share;
    }

    public String getShortcontent() {
        return shortcontent;
    }

    public void setShortcontent(String shortcontent) {
        this.shortcontent = shortcontent;
    }
}
