package com.sellalin.net;

import com.google.gson.Gson;

public class RequestQueueHolder {

    private RequestQueueHolder() {
    }

    private static volatile RequestQueueHolder instance = null;

    /**
     * Created lazily on first getQueue call and shared by every caller.
     */
    private static volatile Gson queue;

    public static RequestQueueHolder getInstance() {
        if (instance == null) {
            synchronized (RequestQueueHolder.class) {
                if (instance == null) {
                    instance = new RequestQueueHolder();
                }
            }
        }

        return instance;
    }

    public Gson getQueue() {
        // The check and assignment are not synchronized, so two threads racing here can each
        // create a queue and one wins.
        if (queue == null) {
            queue = new Gson();
        }
        return queue;
    }
}
