/*
 * Checks JtXXPermissions.requestPermission against Robolectric's permission flow: a denied request
 * gives no callback, a granted one gives one, and a request whose permission is already held calls
 * back at once without asking. `answer` plays the system's part, so each request is answered
 * before `calls` is checked.
 */
package com.torvato.lib_base

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.torvato.lib_base.utils.JtXXPermissions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JtXXPermissionsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Counts callbacks over all three requests, so the expected values add up: 0, then 1, then 2.
     */
    private var calls = 0

    /** Answers the last permission request the way the system delivers the user's choice. */
    private fun answer(granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // Granting in the application's shadow makes later permission checks pass, which the third
        // request relies on.
        if (granted) shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        // Delivers the choice as the framework does: under the "@android:requestPermissions:" key,
        // with the request's code and the names and results in the intent's extras.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
    }

    @Test
    fun callsBackOnlyOnceGranted() {
        val permissions = listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        JtXXPermissions.requestPermission(activity, "", permissions) { calls++ }
        // Two permissions go in, yet only RECORD_AUDIO reaches the system's request.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(granted = false)
        assertEquals(0, calls)

        JtXXPermissions.requestPermission(activity, "", permissions) { calls++ }
        answer(granted = true)
        assertEquals(1, calls)

        // With RECORD_AUDIO granted by the previous answer, the callback runs within this call,
        // with no request to answer.
        JtXXPermissions.requestPermission(activity, "", permissions) { calls++ }
        assertEquals("granted permissions call back at once", 2, calls)
    }
}
