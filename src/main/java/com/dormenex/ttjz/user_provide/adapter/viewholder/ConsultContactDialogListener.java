package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sellalin.util.ToastUtil;

/**
 * Carries out the choice made in the contact dialog.
 */
class ConsultContactDialogListener implements DialogInterface.OnClickListener {

    final ConsultContactClickListener parent;

    ConsultContactDialogListener(ConsultContactClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the "QQ咨询" item; every other index dials the phone.
        if (which == 0) {
            // Starting the QQ link fails when no app handles it; the catch turns that into a
            // toast.
            try {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + parent.consultInfo.getQq();
                parent.owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                ToastUtil.show(parent.owner.context, "请先安装手机QQ");
            }
        }
        else {
            Intent intent = new Intent();
            // ACTION_CALL dials at once and needs the CALL_PHONE permission; this branch has no
            // catch.
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + parent.consultInfo.getPhone()));
            parent.owner.context.startActivity(intent);
        }
    }
}
