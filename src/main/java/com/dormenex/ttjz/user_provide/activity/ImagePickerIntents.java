/*
 * Builds the camera and gallery intents, whose results return under request codes 128 and 127, and
 * turns each result into a file URI for an ImagePickerListener. The camera writes to the file it
 * is given, but handleResult reads the listener's ImagePickerState.cameraSource, so the caller
 * must pass that same file to cameraIntent. A gallery pick that is not a file: URI is first copied
 * into the activity's cache. Other request codes are ignored, and a cancel resets the listener.
 */
package com.dormenex.ttjz.user_provide.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Intents for the camera (request 128) and the gallery (request 127), and their results handed
 * on to the screen as a readable file.
 */
public class ImagePickerIntents {
    public static final int REQUEST_CAMERA = 128;
    public static final int REQUEST_GALLERY = 127;

    public static Intent cameraIntent(File output) {
        // Creates any missing parent directories so the camera app has somewhere to write; the
        // file itself is left to the camera.
        output.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        return intent;
    }

    public static Intent galleryIntent(ImagePickerState state) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    public static void handleResult(ImagePickerListener listener, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onImagePickerReset();
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            File photo = listener.getPickerState().cameraSource;
            // File.length() is 0 both when the camera wrote nothing and when the file does not
            // exist, so either case reports an error.
            if (photo.length() > 0) {
                listener.onImageUri(Uri.fromFile(photo));
            } else {
                listener.onImageError("拍照失败");
            }
            return;
        }
        // An OK result may still carry no intent or no URI, and both end in the error below.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            listener.onImageError("未选择图片");
        } else if ("file".equals(uri.getScheme())) {
            listener.onImageUri(uri);
        } else {
            try {
                listener.onImageUri(Uri.fromFile(copy(listener.getPickerActivity(), uri)));
            } catch (IOException e) {
                listener.onImageError("读取图片失败");
            }
        }
    }

    /**
     * A gallery picture comes as content: copied to the cache so that it can be read as a file.
     */
    private static File copy(Activity activity, Uri uri) throws IOException {
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        // ContentResolver.openInputStream can return null, and it becomes an IOException so
        // handleResult reports a read error.
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            // read fills up to 8192 bytes and returns -1 at the end, and only the n bytes read are
            // written each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file;
    }
}
