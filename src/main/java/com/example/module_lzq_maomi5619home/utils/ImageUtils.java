/*
 * Downloads and decodes an image from a URL off the main thread, and reports the result on the
 * main thread through BitmapLoadListener. Each call makes its own single-thread executor, runs one
 * task on it and shuts it down.
 */
package com.example.module_lzq_maomi5619home.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 工具类
 */
public class ImageUtils {

    // 定义回调接口
    public interface BitmapLoadListener {
        void onBitmapLoaded(Bitmap bitmap);
        void onBitmapFailed();
    }

    public static void getBitmapFromURL(String src, BitmapLoadListener listener) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(src).openStream()) {
                // BitmapFactory returns null when the bytes cannot be decoded. In that case
                // onBitmapLoaded receives null, not onBitmapFailed.
                bitmap = BitmapFactory.decodeStream(in);
                // This copy is needed because the lambda can only capture an effectively final
                // variable.
                Bitmap finalBitmap = bitmap;
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onBitmapLoaded(finalBitmap);
                });
            } catch (Exception e) {
                // Any exception, such as a malformed URL or a network error, is reported as
                // onBitmapFailed on the main thread.
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> {
                    listener.onBitmapFailed();
                });
            }
        });
        // The load above still runs; the thread ends once it is done.
        executor.shutdown();
    }
}
