/*
 * Ad stand-in: counts nothing and shows no rewarded video or interstitial; the guarded action runs at once.
 */
package com.dorvevo.common.utils

import android.content.Context

object GlobalCountUtil {
    @JvmStatic
    fun incrementAndJump(context: Context, rewardAdType: String, interstitialAdType: String, action: () -> Unit) = action()
}
