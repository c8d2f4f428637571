/*
 * Holds one team member's record for an order: ids, user name, role and department, an appraisal
 * flag, appraisal text and time, and score values, all as strings. It is Serializable with a fixed
 * serialVersionUID, and toString prints every field for logging.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.io.Serializable;

public class TeamInfo implements Serializable{


    /**
     * Changing this value makes Java serialization reject data written with the old value by
     * throwing InvalidClassException. Keep it unless stored instances should be invalidated on
     * purpose.
     */
    private static final long serialVersionUID = -3581833917781781385L;

    private String id;
    private String createTime;
    private String appraiseTime;
    /**
     * Scores are strings, so any arithmetic needs parsing first. Compared as text, "10" sorts
     * before "9".
     */
    private String averageScore;
    private String userId;
    private String score;
    private String userName;
    private String roleName;
    private String departmentName;
    /**
     * The appraisal flag is a string, so callers compare its text rather than test it as a
     * boolean.
     */
    private String appraisalFlag;
    private String appraise;
    /**
     * orderId is a String here, while Payment and Task use long order ids, so values passed
     * between them need conversion.
     */
    private String orderId;

    public String getAppraisalFlag() {
        return appraisalFlag;
    }

    public String getAppraise() {
        return appraise;
    }

    public String getAppraiseTime() {
        return appraiseTime;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getScore() {
        return score;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppraisalFlag(String appraisalFlag) {
        this.appraisalFlag = appraisalFlag;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }

    public void setAppraiseTime(String appraiseTime) {
        this.appraiseTime = appraiseTime;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Prints each field in single quotes, in declaration order. A null field prints as 'null', so
     * the output cannot tell null apart from the text null. For example, with only id "7" set, the
     * output starts TeamInfo{id='7', createTime='null', and continues the same way for every
     * remaining field.
     */
    @Override
    public String toString() {
        return "TeamInfo{" +
                "id='" + id + '\'' +
                ", createTime='" + createTime + '\'' +
                ", appraiseTime='" + appraiseTime + '\'' +
                ", averageScore='" + averageScore + '\'' +
                ", userId='" + userId + '\'' +
                ", score='" + score + '\'' +
                ", userName='" + userName + '\'' +
                ", roleName='" + roleName + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", appraisalFlag='" + appraisalFlag + '\'' +
                ", appraise='" + appraise + '\'' +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
