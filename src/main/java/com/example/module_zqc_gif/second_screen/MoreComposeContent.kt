/*
 * Binds MoreScreen to its host MoreActivity. Back finishes the activity, and download asks for
 * gallery permission before handing the image URL to the activity's downloader.
 */
package com.example.module_zqc_gif.second_screen

import androidx.compose.runtime.Composable

import com.example.module_zqc_gif.second_screen.ui.MoreScreen
import com.example.module_zqc_gif.second_screen.vm.MoreViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions

@Composable
fun MoreComposeContent(moreViewModel: MoreViewModel, activity: MoreActivity) {
    MoreScreen(
        moreViewModel = moreViewModel, imageUrl = activity.imageUrl, onBackClick = {
            activity.finish()
        }, onDownloadClick = { imageUrl ->
            JtXXPermissions.requestGallery(activity) {
                // This is nested inside the permission callback, so the ad check and the download
                // start only after requestGallery calls back.
                AdUtils.checkFunction(activity) {
                    activity.imageDownloader.downloadImage(imageUrl)
                }
            }
        }
    )
}
