/*
 * Applies a row picked in the budget dialog to the add-design fragment's form.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.DialogInterface;

class CategoryPickerListener implements DialogInterface.OnClickListener {
    final AddDesignFragment addDesignFragment;

    CategoryPickerListener(AddDesignFragment fragment) {
        this.addDesignFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row and indexes budgets directly, so the dialog's rows must follow
        // that list's order; id and label are stored, then the submit button is re-evaluated.
        this.addDesignFragment.budgetId = this.addDesignFragment.budgets.get(which).getId();
        this.addDesignFragment.mTvBudget.setText(this.addDesignFragment.budgets.get(which).getCatName());
        this.addDesignFragment.updateSubmitButton();
    }
}
