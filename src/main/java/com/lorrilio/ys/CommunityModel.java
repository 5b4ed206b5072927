/*
 * A mutable bean for one row of CommunityAdapter. senderId and token have setters but no getters,
 * so nothing shown here reads them back.
 */
package com.lorrilio.ys;

/** One row of the community list. */
public class CommunityModel {
    private String nickName;
    private String senderId;
    /**
     * A value of 0 tells CommunityAdapter to leave the date empty; any other value is formatted by
     * GB.formatDate.
     */
    private long timestamp;
    private String tag;
    private String token;
    /**
     * Controls whether the row's status icon is visible.
     */
    private boolean unread;
    private boolean isPro;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean getIsPro() {
        return isPro;
    }

    public void setIsPro(boolean isPro) {
        this.isPro = isPro;
    }
}
