package com.sellalin.net;

import com.android.a.a.j;
import com.android.a.aa;
import com.android.a.n;
import com.android.a.y;
import com.android.a.z;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public class StringRequest extends MultipartRequest<String> {


    public StringRequest(String url, Map<String, String> header, Map<String, File> files, Map<String, String> params, aa<String> listener, z errorListener) {
        super(url, header, files, params, listener, errorListener);
    }

    @Override
    protected y<String> a(n response) {

        String parsed;

        try {
            // Decodes the body with the charset derived from the response headers.
            parsed = new String(response.b, j.a(response.c));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset when the named charset is not supported.
            parsed = new String(response.b);
        }

        // Cache metadata is derived from the same response so the parsed string can be cached with
        // it.
        return y.a(parsed, j.a(response));

    }
}
