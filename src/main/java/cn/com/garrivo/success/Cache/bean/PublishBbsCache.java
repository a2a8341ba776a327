/*
 * Forum post draft held as one Serializable object, so Java serialization writes it whole,
 * including list. Every element must also be Serializable, as PublishBbsContent is.
 */
package cn.com.garrivo.success.Cache.bean;

import java.io.Serializable;
import java.util.List;

/** A forum post draft: title, voice note and the editor's parts. */
public class PublishBbsCache implements Serializable {
    private String title;
    private String voicePath;
    private int sec;
    /**
     * Can be null; nothing here initialises it.
     */
    private List<PublishBbsContent> list;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getVoicePath() { return voicePath; }
    public void setVoicePath(String voicePath) { this.voicePath = voicePath; }
    public int getSec() { return sec; }
    public void setSec(int sec) { this.sec = sec; }
    public List<PublishBbsContent> getList() { return list; }
    public void setList(List<PublishBbsContent> list) { this.list = list; }
}
