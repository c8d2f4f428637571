/*
 * Loads the budget categories for the add-design form behind a loading dialog, appends them to the
 * fragment's budgets list and then opens the budget picker. A failure keeps the base handling and
 * adds a retry toast.
 */
package com.dormenex.ttjz.user_provide.fragment.decoration;

import android.content.Context;

import com.sellalin.util.ToastUtil;
import com.dormenex.ttjz.user_provide.http.LoadingDialogHelper;
import com.dormenex.ttjz.user_provide.http.ModelCallback;
import com.dormenex.ttjz.user_provide.http.model.CategoryModel;

class CategoryListCallback extends ModelCallback<CategoryModel> {
    final AddDesignFragment addDesignFragment;

    CategoryListCallback(AddDesignFragment fragment, Context context) {
        super(context);
        this.addDesignFragment = fragment;
    }

    @Override
    protected void onStart() {
        LoadingDialogHelper.showLoading(this.addDesignFragment.context, "正在加载", "/base/category-list");
    }

    @Override
    protected void onSuccess(CategoryModel model) {
        // Appends without clearing; CategoryPickerListener later uses the picked row number as an
        // index straight into this list.
        this.addDesignFragment.budgets.addAll(model.getData());
        this.addDesignFragment.showBudgetChoice();
    }

    @Override
    protected void onFinish() {
        LoadingDialogHelper.dismissLoading();
    }

    @Override
    protected void onError(String error) {
        // The base error handling runs first, then the fixed retry message.
        super.onError(error);
        ToastUtil.show(this.addDesignFragment.context, "加载失败,请重试...");
    }
}
