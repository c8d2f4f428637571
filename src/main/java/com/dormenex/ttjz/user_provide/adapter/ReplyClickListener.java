/*
 * When any row of a nested reply list is tapped, reports the owning reply's id through the
 * adapter's callback. The tapped position is ignored, and nothing happens when the callback is
 * null.
 */
package com.dormenex.ttjz.user_provide.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.dormenex.ttjz.user_provide.http.entity.ReplyInfo;

class ReplyClickListener implements AdapterView.OnItemClickListener{
    final NestedReplyAdapter adapter;
    final ReplyInfo reply;

    ReplyClickListener(NestedReplyAdapter adapter, ReplyInfo reply){
        this.adapter=adapter;
        this.reply=reply;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter.listener != null) {
            adapter.listener.onResult(reply.getId());
        }
    }
}
