package com.dormenex.ttjz.user_provide.http.entity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The answer of the payment SDK, "resultStatus={9000};memo={...};result={...}", taken apart.
 * A value ends at the "}" that comes before ";key={" or the end, so it may hold ";" or "}" itself.
 */
public class PayResult {
    /**
     * The lazy match stops only at a "}" followed by ";key={" or the end. So
     * "memo={x;y};result={ok}" gives memo "x;y" and result "ok".
     */
    private static final Pattern PART = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;

    public PayResult(String raw) {
        Matcher m = PART.matcher(raw);
        // Other keys are passed over. A key that never appears leaves its field null, and a
        // repeated key overwrites the earlier value.
        while (m.find()) {
            if ("resultStatus".equals(m.group(1))) {
                resultStatus = m.group(2);
            } else if ("result".equals(m.group(1))) {
                result = m.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
