package com.android.commonui.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves screenshots to the app's cache folder for upload.
 */
public class ScreenshotUtils {

    /**
     * Writes the bitmap as a JPEG to a new file in the cache folder and returns it. If writing
     * fails the file may not exist, which callers check.
     */
    public static File screenFile(Context context, Bitmap bitmap) {
        // The name is a millisecond timestamp, so two calls in the same millisecond write the same
        // file.
        File file = new File(context.getCacheDir(), "screenshot_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90 of 100; any alpha is dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // out stays null when opening failed, so only an opened stream is closed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
