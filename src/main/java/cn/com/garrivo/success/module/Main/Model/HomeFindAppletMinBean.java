/*
 * Holds one applet record as plain fields with getters and setters. The id defaults to 0 and the
 * String fields default to null when unset. There are three separate id-like strings, app_id,
 * applet_appid and applet_gid, each set independently.
 */
package cn.com.garrivo.success.module.Main.Model;

public class HomeFindAppletMinBean {

    private int id;
    private String applet_name;
    private String applet_desc;
    private String app_id;
    private String applet_appid;
    private String applet_gid;
    /**
     * Both timestamps are typed Object, so they keep whatever type the parser produced and must be
     * checked before any cast.
     */
    private Object create_time;
    private Object update_time;
    private String applet_logo;

    /**
     * id is a primitive int, so a missing id reads as 0, not null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApplet_name() {
        return applet_name;
    }

    public void setApplet_name(String applet_name) {
        this.applet_name = applet_name;
    }

    public String getApplet_desc() {
        return applet_desc;
    }

    public void setApplet_desc(String applet_desc) {
        this.applet_desc = applet_desc;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApplet_appid() {
        return applet_appid;
    }

    public void setApplet_appid(String applet_appid) {
        this.applet_appid = applet_appid;
    }

    public String getApplet_gid() {
        return applet_gid;
    }

    public void setApplet_gid(String applet_gid) {
        this.applet_gid = applet_gid;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public String getApplet_logo() {
        return applet_logo;
    }

    public void setApplet_logo(String applet_logo) {
        this.applet_logo = applet_logo;
    }
}
