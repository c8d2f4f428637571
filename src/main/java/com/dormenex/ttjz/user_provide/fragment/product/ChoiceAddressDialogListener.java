/*
 * Dialog click handler that ignores which button was pressed and opens ChoiceAddressFragment from
 * the buy fragment's host, passing a ParamMap with type set to 1 and the number 888.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.base.ParamMap;
import com.dormenex.ttjz.user_provide.fragment.address.ChoiceAddressFragment;

class ChoiceAddressDialogListener implements DialogInterface.OnClickListener {
	final ProductBuyFragment fragment;

	ChoiceAddressDialogListener(ProductBuyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ParamMap paramMap = new ParamMap();
		paramMap.put("type",1);
		ChoiceAddressFragment.start(fragment.host, paramMap, 888);
	}
}
