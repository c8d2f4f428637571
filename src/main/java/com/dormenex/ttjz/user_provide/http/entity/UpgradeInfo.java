/*
 * Holds an upgrade check result: whether an upgrade is available, whether it is mandatory, change
 * log text and a url.
 */
package com.dormenex.ttjz.user_provide.http.entity;

public class UpgradeInfo {

    private boolean isMandatory;
    private boolean isUpgrade;
    private String changeLog;
    private String url;


    public String getChangeLog() {
        return changeLog;
    }

    public String getUrl() {
        return url;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public boolean isUpgrade() {
        return isUpgrade;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    /**
     * Setter names keep the is prefix while getter names drop it. Under JavaBeans rules,
     * isMandatory() gives the property mandatory but this setter gives isMandatory.
     */
    public void setIsMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setIsUpgrade(boolean upgrade) {
        isUpgrade = upgrade;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
