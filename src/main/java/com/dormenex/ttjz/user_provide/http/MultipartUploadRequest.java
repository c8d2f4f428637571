package com.dormenex.ttjz.user_provide.http;

import com.android.a.aa;
import com.android.a.ac;
import com.android.a.f;
import com.android.a.z;
import com.sellalin.net.StringRequest;

import java.util.Map;

class MultipartUploadRequest extends StringRequest {
    final RequestManager manager;
    MultipartUploadRequest(RequestManager manager, String url, Map headers, Map fileMaps, Map params, aa<String> listener, z errorListener) {
        super(url, headers, fileMaps, params, listener, errorListener);
        this.manager = manager;
    }

    @Override
    public ac v() {
        return new f( 10000, 0, 1.0f);
    }
}
