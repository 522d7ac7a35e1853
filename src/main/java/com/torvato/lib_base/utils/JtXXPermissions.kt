/*
 * Keeps only the permissions that apply to this SDK level and are not yet held. If none are left,
 * it calls back at once. Otherwise it registers a one-off result launcher with the activity's
 * registry, launches it, and unregisters it when the answer comes.
 */
package com.torvato.lib_base.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for permissions through the platform and calls back once they are granted. A permission that the
 * running SDK level does not have or never grants (storage permissions on 33+, media ones below 33) does
 * not hold the callback back.
 */
object JtXXPermissions {
    /**
     * Gives each registration its own key, so overlapping requests on one activity never share a
     * launcher.
     */
    private val nextKey = AtomicInteger()

    fun requestPermission(activity: ComponentActivity, reason: String, permissions: List<String>, granted: () -> Unit) {
        val missing = permissions.filter { applies(it) }
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            granted()
            return
        }
        // lateinit lets the result callback refer to its own launcher in order to unregister it.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "JtXXPermissions#" + nextKey.getAndIncrement(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // Only a full grant calls back, and any denied permission drops the request with no
            // callback.
            if (missing.all { result[it] == true }) granted()
        }
        launcher.launch(missing.toTypedArray())
    }

    /**
     * Names both image permissions, and applies() keeps only the one this SDK level uses.
     */
    fun requestGallery(activity: ComponentActivity, granted: () -> Unit) =
        requestPermission(activity, "", listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE), granted)

    private fun applies(permission: String): Boolean = when (permission) {
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO ->
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        else -> true
    }
}
