/*
 * A mutable bean for a thread read from the "chats" node, with a getter and setter for every
 * field. It carries the same kinds of data as CommunityModel, but its names differ: timeStamp
 * instead of timestamp, and status instead of unread.
 */
package com.lorrilio.ys;

/** One thread of the database's "chats" node: who wrote it, when, and whether it is unread. */
public class MessageModel {
    private String senderId;
    private String nickName;
    /**
     * A point in time as a long; CommunityModel's timestamp, which CommunityAdapter formats, is a
     * value of the same kind.
     */
    private long timeStamp;
    private String tag;
    private String token;
    /**
     * Read through getStatus.
     */
    private boolean status;
    private boolean isPro;

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** True while the thread has an unread message. */
    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean getIsPro() {
        return isPro;
    }

    public void setIsPro(boolean isPro) {
        this.isPro = isPro;
    }
}
