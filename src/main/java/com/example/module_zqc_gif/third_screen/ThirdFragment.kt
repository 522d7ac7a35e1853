/*
 * Hosts the third GIF screen: a banner ad in the layout's container above a Compose view that
 * renders ThirdScreen with a ThirdViewModel. ThirdScreen gets a download callback that requests
 * gallery permission, passes AdUtils.checkFunction, then hands the URL to the fragment's
 * ImageDownloader. The banner is destroyed again in onDestroy.
 */
package com.example.module_zqc_gif.third_screen

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.databinding.FragmentThirdBinding
import com.example.module_zqc_gif.third_screen.ui.ThirdScreen
import com.example.module_zqc_gif.third_screen.vm.ThirdViewModel
import com.example.module_zqc_gif.ui.theme.JetGIFAppTheme
import com.example.module_zqc_gif.utils.ImageDownloader
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions

class ThirdFragment : BaseMvvmFragment<FragmentThirdBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.fragment_third
    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // initViewId must run first, because it assigns the lateinit imageDownloader that the
        // Compose download callback reads, and reading it unassigned throws
        // UninitializedPropertyAccessException.
        initViewId()
        inflateCompose()
    }

    lateinit var imageDownloader: ImageDownloader

    private fun initViewId() {
        //banner广告
        AdUtils.loadBannerAd(requireActivity(), binding.bannerContainer)
        imageDownloader = ImageDownloader(requireContext())
    }

    private fun inflateCompose() {
        binding.thirdFragmentComposeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment object.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val parentViewModel = viewModel<ThirdViewModel>()
                JetGIFAppTheme {
                    // Asks for gallery permission, then runs the download behind the function check
                    val downloadImage = remember(this@ThirdFragment) {
                        { url: String ->
                            JtXXPermissions.requestGallery(mContext as FragmentActivity) {
                                // The URL is downloaded only when both nested callbacks run, first
                                // the gallery permission callback and then the function check.
                                AdUtils.checkFunction(requireActivity()) {
                                    imageDownloader.downloadImage(url)
                                }
                            }
                        }
                    }
                    ThirdScreen(parentViewModel, downloadImage)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner that initViewId loaded.
        AdUtils.destroyBannerAd()
    }
}
