/*
 * Handles taps in the evaluation photo grid. A tap on a selected photo opens PhotoPagerActivity at
 * that photo with request code 1000. A tap on the add cell opens the photo picker for the
 * remaining slots with request code 1001. The fragment tells the two results apart by these codes
 * in its activity results.
 */
package com.dormenex.ttjz.user_provide.fragment.product;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import me.iwf.photopicker.PhotoPagerActivity;

class EvaluatePhotoItemClickListener implements AdapterView.OnItemClickListener {

    EvaluatePhotoItemClickListener(OrderEvaluateFragment fragment) {
        this.fragment = fragment;
    }

    final OrderEvaluateFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Below the cap, the position equal to selectedPhotos.size() is treated as the add cell.
        // At or above the cap every position is treated as a photo and goes to the preview branch.
        if (fragment.selectedPhotos.size() < fragment.maxPhotoCount) {  // 判断是否达到数量上限
            if (position != fragment.selectedPhotos.size()) {  // 判断是执行启动PhotoPagerActivity还是开始选择图片
                Intent intent = new Intent(fragment.context, PhotoPagerActivity.class);
                intent.putExtra("current_item", position);
                intent.putExtra("photos", fragment.selectedPhotos);
                fragment.startActivityForResult(intent, 1000);
            } else {
                me.iwf.photopicker.utils.PhotoPickerIntent photoPicker = new me.iwf.photopicker.utils.PhotoPickerIntent(fragment.activity);
                // For example, with maxPhotoCount 9 and 3 photos selected, the picker allows up to
                // 6 more.
                photoPicker.setPhotoCount(fragment.maxPhotoCount - fragment.selectedPhotos.size());  // 需要选择图片的数量 = maxPhotoCount - selectedPhotos.size()
                photoPicker.setShowCamera(true);
                fragment.startActivityForResult(photoPicker, 1001);
            }
        } else {
            Intent intent = new Intent(fragment.context, PhotoPagerActivity.class);
            intent.putExtra("current_item", position);
            intent.putExtra("photos", fragment.selectedPhotos);
            fragment.startActivityForResult(intent, 1000);
        }
    }

}
