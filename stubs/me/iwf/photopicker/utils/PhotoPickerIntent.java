/*
 * Stand-in for PhotoPicker's picker intent builder, which is not served; written from its callers.
 * It is itself the Intent that starts PhotoPickerActivity: setPhotoCount sets how many photos
 * may be picked, setShowCamera whether the "拍照" cell is offered. The picker answers RESULT_OK with the
 * chosen paths in the "SELECTED_PHOTOS" string-list extra.
 */
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, PhotoPickerActivity.DEFAULT_MAX_COUNT);
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, true);
    }

    /** Sets the most photos that may be picked. */
    public void setPhotoCount(int photoCount) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }

    /** Sets whether the picker offers taking a new photo with the camera. */
    public void setShowCamera(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }
}
