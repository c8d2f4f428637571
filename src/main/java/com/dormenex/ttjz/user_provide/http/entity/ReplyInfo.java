/*
 * Models one reply through string fields for its id, discussion id, status, author name, creation
 * time and text. Further ReplyInfo objects nest inside replys, so a thread forms a tree of any
 * depth.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

public class ReplyInfo {

    private String content;
    private String discussId;
    private String id;
    private String status;
    private String replyCustomerName;
    private String createTime;
    /**
     * This self-referencing list is never initialized here, so it stays null until setReplys is
     * called. Code that walks the tree must allow for null at every level. The getter returns the
     * same list reference, so edits through it change this object.
     */
    private List<ReplyInfo> replys;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiscussId() {
        return discussId;
    }

    public String getId() {
        return id;
    }

    public String getReplyCustomerName() {
        return replyCustomerName;
    }

    public List<ReplyInfo> getReplys() {
        return replys;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReplyCustomerName(String replyCustomerName) {
        this.replyCustomerName = replyCustomerName;
    }

    public void setReplys(List<ReplyInfo> replys) {
        this.replys = replys;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
