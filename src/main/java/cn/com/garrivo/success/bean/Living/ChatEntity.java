/*
 * Pairs a TIMMessage from the IM SDK with the data a chat view needs to show it: the sender name,
 * a message type code, a face file name, the sender role and an emoji size index.
 */
package cn.com.garrivo.success.bean.Living;

import com.tencent.imsdk.TIMMessage;

/**
 * 聊天消息封装类
 */
public class ChatEntity {

    /**
     * Read and written through getSenderName and setSenderName, not through accessors named after
     * the field.
     */
    private String grpSendName;//发送者名字

    /**
     * Held by reference; the setter stores the object it is given, and nothing in this class reads
     * its content.
     */
    private TIMMessage message;//消息体

    private int type;//0 30群自定义 1：表情 2.文字 3.图片 4。语音 5.提问消息（客户端自定义） 6回答消息（客户端自定义） 10.系统消息(客户端自定义) 11：欢迎信息

    private String faceFile;  //表情名字

    private int role;//0  老师  1  助教  2 学生  3游客（第三方导入）  4 系统消息

    //在聊天框中表情大小
    private int bigEmojiconIndex;

    public String getSenderName() {
        return grpSendName;
    }

    public void setSenderName(String senderName) {
        this.grpSendName = senderName;
    }

    public TIMMessage getMessage() {
        return message;
    }

    public void setMessage(TIMMessage message) {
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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getBigEmojiconIndex() {
        return bigEmojiconIndex;
    }

    public void setBigEmojiconIndex(int bigEmojiconIndex) {
        this.bigEmojiconIndex = bigEmojiconIndex;
    }
}
