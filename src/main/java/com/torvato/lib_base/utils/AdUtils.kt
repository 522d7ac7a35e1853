/*
 * Ad stand-in: the ad service (banners, information-flow feeds, rewarded videos) is not rebuilt here.
 * Each guarded action runs at once, banner and feed containers stay empty, nothing is shown.
 */
package com.torvato.lib_base.utils

import android.app.Activity
import android.view.ViewGroup

object AdUtils {
    fun checkFunction(activity: Activity, function: () -> Unit) = function()

    fun loadCountRewardVideoAd(activity: Activity, onReward: () -> Unit) = onReward()

    fun loadBannerAd(activity: Activity, container: ViewGroup) {}

    fun destroyBannerAd() {}

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {}

    fun destroyInformationFlowAd() {}
}
