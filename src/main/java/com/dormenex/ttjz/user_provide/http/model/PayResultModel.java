package com.dormenex.ttjz.user_provide.http.model;

import com.dormenex.ttjz.user_provide.http.model.map.BaseNewModel;

/**
 * The server's verdict on a payment result: "success", "processing" or another state.
 */
public class PayResultModel extends BaseNewModel {
    /**
     * Any state text is kept as it came; nothing here checks it.
     */
    private String state;

    public String getState() {
        return state;
    }
}
