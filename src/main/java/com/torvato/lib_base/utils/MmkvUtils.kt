package com.torvato.lib_base.utils

import com.blankj.utilcode.util.SPUtils

/** Key-value store. MMKV's native library does not load on the JVM, so it keeps to SharedPreferences. */
object MmkvUtils {
    private const val STORE = "mmkv"

    fun save(key: String, value: Long) = SPUtils.getInstance(STORE).put(key, value)
}
