package com.torvato.lib_base.constant

object AdConfig {
    /** When the banner was last shown. */
    const val BANNER_SHOW_TIME_KEY = "banner_show_time"
}
