package com.example.module_lzq_maomi5619home.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saves a downloaded picture among the app's pictures. */
public class DownBitmap {
    /**
     * Writes [bitmap] as [name] + [ext] (a time stamp when [name] is null) into the app's Pictures
     * folder; gives the file, or null when it could not be written.
     */
    public static File saveBitmap2File(Activity activity, Bitmap bitmap, String name, String ext) {
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                (name != null ? name : String.valueOf(System.currentTimeMillis())) + ext);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(ext.equalsIgnoreCase(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
