/*
 * Runs when the user confirms the delete prompt. It deletes, through the owner's fragment, the
 * address at the position captured when the prompt was opened.
 */
package com.dormenex.ttjz.user_provide.fragment.address;

import android.content.DialogInterface;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener
{
	final int position;
	final DeleteAddressPromptListener owner;
	

	ConfirmDeleteClickListener(DeleteAddressPromptListener deleteAddressPromptListener, int menuPosition)
	{
		this.owner = deleteAddressPromptListener;
		position = menuPosition;
	}


	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		owner.fragment.deleteAddress(position);//删除项
	}
}
