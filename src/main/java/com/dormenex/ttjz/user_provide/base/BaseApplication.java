/*
 * Application class that publishes itself as a static singleton in onCreate and keeps the login
 * state (session token, logged-in flag and user info), plus an app directory path from FileUtils.
 * getInstance returns null until onCreate has run.
 */
package com.dormenex.ttjz.user_provide.base;

import com.sellalin.app.DevApplication;
import com.sellalin.util.FileUtils;
import com.sellalin.util.PrefsUtils;
import com.sellalin.util.StringUtils;
import com.dormenex.ttjz.user_provide.http.entity.UserInfo;

public class BaseApplication extends DevApplication {

    private static BaseApplication instance;

    private static String session;
    private boolean loggedIn;
    private String appPath;
    private UserInfo userInfo;

    boolean initialized = false;

    public static BaseApplication getInstance() {
        return instance;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setSession(String val) {
        session = val;
    }

    public void setLoggedIn(boolean val) {
        loggedIn = val;
    }

    // Falls back to the stored session when none is held in memory
    public String getSessionQuery() {
        String sessionVal;
        // With session "abc" in memory the result is "?session=abc"; with none in memory and none
        // stored, it is an empty string.
        if (StringUtils.isEmpty(session)) {
            String si = PrefsUtils.getString(this, "ttjz_user_provide", "session");
            sessionVal = StringUtils.isEmpty(si) ? "" : "?session=" + si;
        } else {
            sessionVal = "?session=" + session;
        }
        return sessionVal;
    }

    public String getAppPath() {
        return appPath;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Only in-memory state is reset; a session saved in preferences stays, so getSessionQuery can
     * still return it afterwards.
     */
    public void clearSession() {
        session = "";
        loggedIn = false;
        userInfo = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        appPath = FileUtils.getAppPath("ttjz_user_provide");
    }
}
