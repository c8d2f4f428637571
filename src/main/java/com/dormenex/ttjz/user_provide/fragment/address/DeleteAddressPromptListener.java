/*
 * Handles the delete menu item for a row by asking for confirmation first. Only the "确定" button
 * gets a listener, which deletes the row at menuPosition; "取消" is passed no listener.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import com.sellalin.callback.ItemClickCallback;
import com.sellalin.util.AlertDialogUtil;

/**
 * 菜单删除
 *
 */
class DeleteAddressPromptListener implements ItemClickCallback
{
    final AddressListFragment fragment;
    

    DeleteAddressPromptListener(AddressListFragment addressListFragment)
    {
        fragment = addressListFragment;
    }


    @Override
    public void onItemClick(int menuPosition)//菜单删除点击监听器
    {
        AlertDialogUtil.showDialog(
                fragment.context,
                "提示",
                "确认删除此收货地址吗?",
                "确定",
                new ConfirmDeleteClickListener(this, menuPosition),
                "取消",
                null
        );
    }
}
