package com.torvato.lib_base.constant

object AppConfig {
    /** The distribution channel this build is for. */
    const val APP_UMENG_CHANNEL = "official"
}
