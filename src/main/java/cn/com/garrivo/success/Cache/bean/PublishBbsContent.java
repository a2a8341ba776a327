/*
 * Serializable with no declared serialVersionUID, so Java computes one from the class. Changing
 * its fields can stop earlier serialized drafts from reading back.
 */
package cn.com.garrivo.success.Cache.bean;

import java.io.Serializable;

/** One part of a post draft: type 1 text, type 2 image. */
public class PublishBbsContent implements Serializable {
    private int type;
    private String inputStr;
    private String imagePath;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getInputStr() { return inputStr; }
    public void setInputStr(String inputStr) { this.inputStr = inputStr; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
}
