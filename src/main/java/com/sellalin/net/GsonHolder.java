package com.sellalin.net;

import com.google.gson.Gson;

/**
 * Holds one holder and one Gson, and the Gson is reused across calls and threads.
 */
public class GsonHolder {

    private GsonHolder() {
    }

    private static volatile GsonHolder instance = null;

    /**
     * Created lazily on first getGson call and shared by every caller.
     */
    private static volatile Gson gson;

    /**
     * Double-checked locking. volatile makes the second check see a holder built by another
     * thread.
     */
    public static GsonHolder getInstance() {
        if (instance == null) {
            synchronized (GsonHolder.class) {
                if (instance == null) {
                    instance = new GsonHolder();
                }
            }
        }

        return instance;
    }

    public Gson getGson() {
        // The check and assignment are not synchronized, so two threads racing here can each
        // create a Gson and one wins.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
