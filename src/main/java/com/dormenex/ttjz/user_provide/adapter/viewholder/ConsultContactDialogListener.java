/*
 * Acts on the choice made in the consult-method dialog: index 0 opens a QQ chat with the consult's
 * QQ number through QQ's URI scheme, and any other index phones the consult's number. It reaches
 * the context and the ConsultInfo through the ConsultContactClickListener that opened the dialog.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.sellalin.util.ToastUtil;

class ConsultContactDialogListener implements DialogInterface.OnClickListener {

    final ConsultContactClickListener parent;

    ConsultContactDialogListener(ConsultContactClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 is the first entry of the item array built in ConsultContactClickListener, the
        // QQ option.
        if (which == 0) {
            try {
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + parent.consultInfo.getQq();
                parent.owner.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                ToastUtil.show(parent.owner.context, "请先安装手机QQ");
            }
        }
        else {
            Intent intent = new Intent();
            // ACTION_CALL dials at once but needs the CALL_PHONE permission; without it the dialer
            // opens with the number.
            intent.setAction(ContextCompat.checkSelfPermission(parent.owner.context, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + parent.consultInfo.getPhone()));
            parent.owner.context.startActivity(intent);
        }
    }
}
