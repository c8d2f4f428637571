/*
 * Supplies empty org.json JSONObject instances, a new one per call.
 */
package com.dormenex.ttjz.user_provide.http.params;

import org.json.JSONObject;

public class JsonFactory {

    public static JSONObject newJsonObject() {
        return new JSONObject();
    }

}
