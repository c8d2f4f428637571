package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.DialogInterface;

import com.dormenex.ttjz.user_provide.http.entity.CategoryInfo;

/**
 * Applies the picked budget category to the id, the label and the submit button state.
 */
class CategoryPickerListener implements DialogInterface.OnClickListener {
    final AddDesignFragment addDesignFragment;

    CategoryPickerListener(AddDesignFragment fragment) {
        this.addDesignFragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog index must line up with the order of budgets.
        this.addDesignFragment.budgetId = ((CategoryInfo) this.addDesignFragment.budgets.get(which)).getId();
        this.addDesignFragment.mTvBudget.setText(((CategoryInfo) this.addDesignFragment.budgets.get(which)).getCatName());
        this.addDesignFragment.updateSubmitButton();
    }
}
