/*
 * Handles the reply to an add-design request. A loading dialog covers the request, and on success
 * the static type of AddDesignFragment picks the ending: a dialog that offers to open the
 * decoration list, or an event post followed by closing the screen.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.BaseModel;

import org.simple.eventbus.EventBus;

class AddDesignSubmitCallback extends ModelCallback<BaseModel> {
    final AddDesignFragment addDesignFragment;

    AddDesignSubmitCallback(AddDesignFragment fragment, Context context) {
        super(context);
        this.addDesignFragment = fragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.addDesignFragment.context, "正在提交...", "/diy/design-add");
    }

    @Override
    protected void onSuccess(BaseModel model) {
        // Type 0 shows a two-button dialog whose listeners either open the decoration list or just
        // close; any other type posts add_design_ok on the event bus, with that string as both
        // event and tag, and then finishes the activity.
        if (AddDesignFragment.type == 0) {
            AlertDialogUtil.showDialog(this.addDesignFragment.context, "提交申请成功", "您可以马上去监理进度里面查看哦。", "立即查看", new DesignSuccessOpenListener(this), "暂不了解", new DesignSuccessCloseListener(this));
        } else {
            EventBus.getDefault().post("add_design_ok", "add_design_ok");
            this.addDesignFragment.activity.finish();
        }
    }

    @Override
    protected void onFinish() {
        // Closes the dialog opened in onStart.
        LoadingDialogHelper.dismissLoading();
    }
}
