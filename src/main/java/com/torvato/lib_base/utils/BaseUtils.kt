package com.torvato.lib_base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity

object BaseUtils {
    private const val FAST_CLICK_MS = 500L
    private var lastClickTime: Long? = null

    /** True when this call follows the previous one within [FAST_CLICK_MS]. */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        lastClickTime = now
        return last != null && now - last < FAST_CLICK_MS
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** A transparent status bar with the content laid out behind it, unless an action bar holds the top. */
    @JvmStatic
    fun setStatusBarLucency(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        if ((activity as? AppCompatActivity)?.supportActionBar != null) return
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
