/*
 * Reply draft held as one Serializable object. Both lists hold Strings, which serialize with it.
 * Neither list is initialised here, so either may be null.
 */
package cn.com.garrivo.success.Cache.bean;

import java.io.Serializable;
import java.util.List;

/** A reply draft: texts, image paths and voice note. */
public class SendReplyCache implements Serializable {
    private List<String> list;
    private List<String> paths;
    private String voicePath;
    private int sec;

    public List<String> getList() { return list; }
    public void setList(List<String> list) { this.list = list; }
    public List<String> getPaths() { return paths; }
    public void setPaths(List<String> paths) { this.paths = paths; }
    public String getVoicePath() { return voicePath; }
    public void setVoicePath(String voicePath) { this.voicePath = voicePath; }
    public int getSec() { return sec; }
    public void setSec(int sec) { this.sec = sec; }
}
