package com.dormenex.ttjz.user_provide.activity;

import android.os.Environment;

import java.io.File;

/**
 * Where the camera writes the picture it takes for the screen that holds this state.
 */
public class ImagePickerState {
    /**
     * The name is fixed when the state is created, so every capture made with one state writes the
     * same file.
     */
    public File cameraSource = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "portrait_" + System.currentTimeMillis() + ".jpg");
}
