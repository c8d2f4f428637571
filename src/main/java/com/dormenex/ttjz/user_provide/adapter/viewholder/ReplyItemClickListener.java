/*
 * Handles a tap on any nested reply under a reply row by sending the id of the outer reply, not
 * the tapped one, to the owning holder's replyListener; nothing happens without a listener.
 */
package com.dormenex.ttjz.user_provide.adapter.viewholder;

import android.view.View;
import android.widget.AdapterView;

import com.dormenex.ttjz.user_provide.http.entity.ReplyInfo;

class ReplyItemClickListener implements AdapterView.OnItemClickListener {

    final ReplyViewHolder owner;
    final ReplyInfo       info;

    ReplyItemClickListener(ReplyViewHolder owner, ReplyInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.replyListener != null) {
            owner.replyListener.onResult(info.getId());
        }
    }
}
