package com.example.module_zqc_gif.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Environment
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Saves images into the gallery's Pictures folder, from a bitmap or from an image address. */
class ImageDownloader(private val context: Context) {

    /** Writes [bitmap] as `Pictures/<fileName>` (JPEG, or PNG for a .png name) and has the gallery index it. */
    fun saveBitmapToGallery(bitmap: Bitmap, fileName: String): File? {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(dir, fileName)
        return try {
            dir.mkdirs()
            file.outputStream().use {
                val format = if (fileName.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                bitmap.compress(format, 100, it)
            }
            MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
            Toast.makeText(context, "已保存到相册", Toast.LENGTH_SHORT).show()
            file
        } catch (e: IOException) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            null
        }
    }

    /** A name from the current time, e.g. `IMG_20250101_120000_123.jpg`. */
    fun generateImageFileName(extension: String): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + "." + extension

    /** Loads the image at [url] and saves it to the gallery. */
    fun downloadImage(url: String) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                saveBitmapToGallery(resource, generateImageFileName("jpg"))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Toast.makeText(context, "图片下载失败", Toast.LENGTH_SHORT).show()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
