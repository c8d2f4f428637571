/*
 * Serializable parameter holder whose chainable put skips empty keys and null values, and whose
 * entries can be copied into an Android Bundle.
 */
package com.dormenex.ttjz.user_provide.base;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamMap implements Serializable {
    private Map<String, Serializable> values = new HashMap<>();

    public static Bundle toBundle(ParamMap paramMap) {
        Bundle bundle = new Bundle();
        fillBundle(bundle, paramMap);
        return bundle;
    }

    /**
     * Each entry goes in with putSerializable, replacing any same-named key already in the bundle;
     * e.g. put("id", 5).put("", x) yields a bundle holding only "id".
     */
    public static void fillBundle(Bundle bundle, ParamMap paramMap) {
        for (String key : paramMap.values.keySet()) {
            Serializable object = paramMap.get(key);
            if (object != null) {
                bundle.putSerializable(key, object);
            }
        }
    }

    public ParamMap put(String key, Serializable o) {
        if (!TextUtils.isEmpty(key) && o != null) {
            values.put(key, o);
        }
        return this;
    }

    public Serializable get(String key) {
        return values.get(key);
    }
}
