package com.dormenex.ttjz.user_provide.activity;

import android.app.Activity;
import android.net.Uri;

/**
 * A screen that takes a picture from the camera or the gallery through ImagePickerIntents.
 */
public interface ImagePickerListener {
    /**
     * Called when the camera or gallery returns without RESULT_OK.
     */
    void onImagePickerReset();

    /**
     * Read only for camera results, to find the file the camera wrote.
     */
    ImagePickerState getPickerState();

    Activity getPickerActivity();

    /**
     * The picture as a file: uri.getPath() is a file that can be read.
     */
    void onImageUri(Uri imageUri);

    void onImageError(String message);
}
