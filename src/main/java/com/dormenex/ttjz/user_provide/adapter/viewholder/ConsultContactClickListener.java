/*
 * On a tap of a consult row's start button, opens a list dialog offering QQ or phone contact;
 * ConsultContactDialogListener handles the choice, reading this object's owner context and bound
 * ConsultInfo.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;

import com.sellalin.util.AlertDialogUtil;
import com.dormenex.ttjz.user_provide.http.entity.ConsultInfo;

class ConsultContactClickListener implements View.OnClickListener {

    final ConsultViewHolder owner;
    final ConsultInfo consultInfo;

    ConsultContactClickListener(ConsultViewHolder owner, ConsultInfo consultInfo) {
        this.owner = owner;
        this.consultInfo = consultInfo;
    }

    @Override
    public void onClick(View view) {
        String[] arrayItems = {"QQ咨询", "电话咨询"};
        AlertDialogUtil.showItemsDialog(owner.context, " 咨询方式", arrayItems, new ConsultContactDialogListener(this));
    }
}
