/*
 * Checks and sends a change request for a decoration task. The theme and content typed into the
 * fragment are checked in turn, and only when both hold text are they posted as title and cause
 * with the task id, with the reply handled by ChangeDesignSubmitCallback.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.view.View;

import com.sellalin.util.StringUtils;
import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.RequestManager;
import com.dormenex.ttjz.user_provide.http.params.JsonFactory;

import org.json.JSONException;
import org.json.JSONObject;

class ChangeDesignClickListener implements View.OnClickListener {
    final ChangeDesignFragment changeDesignFragment;

    ChangeDesignClickListener(ChangeDesignFragment fragment) {
        this.changeDesignFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String theme = this.changeDesignFragment.mEtTheme.getText().toString();
        String content = this.changeDesignFragment.mEtContent.getText().toString();
        // The theme is checked first, so with both fields empty only the theme prompt appears and
        // nothing is sent.
        if (StringUtils.isEmpty(theme)) {
            ToastUtil.show(this.changeDesignFragment.activity, "请填写主题...");
        } else if (StringUtils.isEmpty(content)) {
            ToastUtil.show(this.changeDesignFragment.activity, "请填写内容...");
        } else {
            try {
                JSONObject object = JsonFactory.newJsonObject();
                // The task id comes from a static field, so it always reflects the last task
                // opened.
                object.put("taskId", ChangeDesignFragment.taskId);
                object.put("title", theme);
                object.put("cause", content);
                // The callback receives this listener and reaches the fragment through it for the
                // dialog, toast and finish.
                RequestManager.getInstance().postJson("/purview/decoration/change-add", object, new ChangeDesignSubmitCallback(this, this.changeDesignFragment.context));
            } catch (JSONException e) {
                // A JSON error only prints a trace; no request goes out and no message is shown.
                e.printStackTrace();
            }
        }
    }
}
