package com.sellalin.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

public class CountDownHelper {

    /**
     * Disables the "get code" button and counts down on it once a second; at the end it reads
     * "获取验证码" again and is enabled.
     */
    public static void start(Activity activity, final Button button, int seconds) {
        button.setEnabled(false);
        button.setText(seconds + "秒后重发");
        // The total is taken in milliseconds as a long, e.g. 60 seconds gives 60000 ms.
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arrive just under whole seconds, so adding 500 rounds them: 58990 ms shows
                // 59, not 58.
                button.setText((millisUntilFinished + 500) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                button.setText("获取验证码");
                button.setEnabled(true);
            }
        }.start();
    }
}
