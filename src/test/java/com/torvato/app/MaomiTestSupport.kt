package com.torvato.app

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/* Helpers of the tests: the launcher's tabs and entries, worker-thread results, toasts, gallery picks, the microphone, holds. */

/** Selects the launcher's tab [title]; the caller idles as its test needs. */
fun MainActivity.selectTab(title: String) =
    findViewById<TabLayout>(R.id.tabs).getTabAt(tabs.indexOfFirst { it.first == title })!!.select()

/** Picks the launcher's menu entry [title] and gives the intent it starts. */
fun MainActivity.startEntry(title: String): Intent {
    shadowOf(this).clickMenuItem(entries.indexOfFirst { it.first == title })
    return shadowOf(this).nextStartedActivity
}

/** Runs the main looper until [done] holds: database callbacks come from a worker thread first. */
fun drainUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
    }
}

/** The latest toast's text; utilcode's ToastUtils shows it in a view of its own. */
fun latestToast(): String? =
    ShadowToast.getTextOfLatestToast()?.toString() ?: ShadowToast.getLatestToast()?.view?.let(::firstText)

private fun firstText(view: View): String? = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
    else -> null
}

fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

/** Taps [trigger], which opens PictureSelector's gallery, and answers it with [count] pictures. */
fun pickImages(trigger: View, count: Int = 1) {
    // PictureSelector drops an open within 600 ms of the last one; its clock reading outlives a test.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    trigger.performClick()
    val media = (1..count).map { i ->
        val file = File.createTempFile("picked$i", ".jpg")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        LocalMedia().apply { realPath = file.path }
    }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Holds [view] for [millis] ms of event time while the microphone hears samples of [level] (0: silence). */
fun hold(view: View, millis: Long, level: Short = 0) {
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
            data.fill(level, offset, offset + size)
            try {
                Thread.sleep(5)
            } catch (stopped: InterruptedException) {
            }
            return size
        }
    })
    val down = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    Thread.sleep(300)
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, 1f, 1f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Selects the launcher's 猫咪 tab and gives its Fragment_maoyihome. */
fun openCatTab(launcher: MainActivity): Fragment {
    launcher.selectTab("猫咪")
    shadowOf(Looper.getMainLooper()).idle()
    return launcher.supportFragmentManager.findFragmentByTag("tab${launcher.tabs.indexOfFirst { it.first == "猫咪" }}")!!
}
