/*
 * Billing stand-in for the Alipay SDK's PayTask, which is not served: it takes no money and
 * answers unpaid (resultStatus 6001, the payment left without paying) on every call. It never pays
 * by itself; only a test's own call to payNext() makes the next single call answer paid
 * (resultStatus 9000, with the signed order info it was given and success="true", as the SDK hands
 * it back for the server to check). Answers come in the SDK's format
 * "resultStatus={..};memo={..};result={..}", which the app's PayResult takes apart.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {
    private static final AtomicBoolean NEXT_PAID = new AtomicBoolean();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: the next call of pay, and only that one, answers paid.
     */
    public static void payNext() {
        NEXT_PAID.set(true);
    }

    /**
     * Blocks as the SDK does while its pay screen runs; call it off the main thread.
     */
    public String pay(String orderInfo) {
        if (NEXT_PAID.getAndSet(false)) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={操作已经取消。};result={}";
    }
}
