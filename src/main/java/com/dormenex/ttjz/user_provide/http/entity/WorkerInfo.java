/*
 * Describes one worker account and profile: login id, name, sex, age, seniority, phone and
 * address, skills and about text, service time and items, type, lock and status values, password,
 * login count, portrait, score and timestamps. Every field except the float score is a string.
 * Each accessor reads or writes one field directly, with no conversion or checks.
 */
package com.dormenex.ttjz.user_provide.http.entity;

/**
 * toString is not overridden, so printing a WorkerInfo shows only the class name and hash code,
 * not its field values.
 */
public class WorkerInfo {

    private String id;
    private String loginId;
    private String userName;
    private String sex;
    private String serviceTime;
    /**
     * age, seniority and loginCount are strings, so sorting or arithmetic needs parsing.
     * Integer.parseInt throws NumberFormatException on a blank or non-numeric value, so callers
     * must handle that case first.
     */
    private String age;
    private String seniority;
    /**
     * Phone and address are free text, kept exactly as supplied.
     */
    private String tel;
    private String addr;
    private String adept;
    private String about;
    private String workName;
    private String type;
    /**
     * isLock is a String rather than a boolean, so its getter is getIsLock and callers must
     * compare its text.
     */
    private String isLock;
    private String status;
    /**
     * The password is stored and returned exactly as given; no transformation happens in this
     * class.
     */
    private String password;
    private String loginCount;
    /**
     * score is a float and starts at 0.0. A float keeps about seven significant digits, so
     * widening 4.1f to double gives 4.099999904632568.
     */
    private float score;
    private String createTime;
    private String modifyTime;
    /**
     * The portrait is a plain string, so any loading or resolving of it happens outside this
     * class.
     */
    private String portrait;
    /**
     * serviceItem and serviceTime are single strings; any list or range inside them is not split
     * here.
     */
    private String serviceItem;

    public String getAbout() {
        return about;
    }

    public String getAddr() {
        return addr;
    }

    public String getAdept() {
        return adept;
    }

    public String getAge() {
        return age;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIsLock() {
        return isLock;
    }

    public String getLoginCount() {
        return loginCount;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getPassword() {
        return password;
    }

    public String getPortrait() {
        return portrait;
    }

    public float getScore() {
        return score;
    }

    public String getSeniority() {
        return seniority;
    }

    public String getServiceItem() {
        return serviceItem;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkName() {
        return workName;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAdept(String adept) {
        this.adept = adept;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public void setLoginCount(String loginCount) {
        this.loginCount = loginCount;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSeniority(String seniority) {
        this.seniority = seniority;
    }

    public void setServiceItem(String serviceItem) {
        this.serviceItem = serviceItem;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
