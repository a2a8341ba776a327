/*
 * Pairs one V2TIMMessage from the Tencent IM SDK with extra per-item values: type, tag, role,
 * sender name, face file, source string, emoji index, relay type and note text and id. Each value
 * is set and read through plain accessors with no validation, so ints read as 0 and the message
 * and strings as null until their setters run.
 */
package cn.com.garrivo.success.module.Course.Model;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ChatEntity {

    /**
     * May stay null. Nothing in this class requires a message to be set before the other values
     * are read or written.
     */
    private V2TIMMessage message;

    private int type;

    private String faceFile;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    private int tag;

    /**
     * Reads the same grpSendName field as getGrpSendName, so both accessor pairs see one value.
     * For example, after setSenderName("A"), getGrpSendName() returns "A".
     */
    public String getSenderName() {
        return grpSendName;
    }

    public void setSenderName(String senderName) {
        this.grpSendName = senderName;
    }

    /**
     * Backing field for two accessor pairs, getSenderName/setSenderName and
     * getGrpSendName/setGrpSendName. Renaming or splitting it changes both pairs at once.
     */
    private String grpSendName;

    public V2TIMMessage getMessage() {
        return message;
    }

    public void setMessage(V2TIMMessage message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFaceFile() {
        return faceFile;
    }

    public void setFaceFile(String faceFile) {
        this.faceFile = faceFile;
    }


    private int role;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }


    private int bigEmojiconIndex;

    public int getBigEmojiconIndex() {
        return bigEmojiconIndex;
    }

    public void setBigEmojiconIndex(int bigEmojiconIndex) {
        this.bigEmojiconIndex = bigEmojiconIndex;
    }

    public String getGrpSendName() {
        return grpSendName;
    }

    public void setGrpSendName(String grpSendName) {
        this.grpSendName = grpSendName;
    }

    private String src;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    private int releytype;

    public int getReleytype() {
        return releytype;
    }

    public void setReleytype(int releytype) {
        this.releytype = releytype;
    }

    private String noteContent;
    private String noteId;

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }
}
