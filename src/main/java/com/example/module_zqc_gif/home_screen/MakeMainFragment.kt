/*
 * Shows the home screen's four creation entries and sends each tap to its feature screen. initView
 * loads a banner ad into the binding's container, looks up the four ImageViews, and then wires
 * them all to onDiyMakeClicked, which picks a target by view id. Each target opens inside a lambda
 * handed to AdUtils.checkFunction; three use ARouter paths and one uses an explicit Intent.
 * onDestroy releases the banner.
 */
package com.example.module_zqc_gif.home_screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.databinding.FragmentMainMakeBinding
import com.example.module_zqc_gif.head_portrait_make.HeadPortraitMakeActivity
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class MakeMainFragment :
    BaseMvvmFragment<FragmentMainMakeBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.fragment_main_make
    override fun initBR(): Int = 0

    /**
     * These are assigned only in initViewId. Reading any of the four before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var makeMeme: ImageView
    private lateinit var imgToGif: ImageView
    private lateinit var videoToGif: ImageView

    private lateinit var headPortraitMake: ImageView

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This must run before setupClickListeners, because that method reads the lateinit
        // ImageViews that this call assigns.
        initViewId(view)

        setupClickListeners()
    }

    private fun initViewId(view: View?) {
        AdUtils.loadBannerAd(requireActivity(), binding.bannerContainer)
        view?.apply {
            makeMeme = findViewById(R.id.make_meme)
            imgToGif = findViewById(R.id.img_to_gif)
            videoToGif = findViewById(R.id.video_to_gif)
            headPortraitMake = findViewById(R.id.head_portrait_make)
        }
    }

    private fun setupClickListeners() {
        // All four buttons share one handler, which tells them apart only by view.id. These ids
        // must therefore match the when branches below.
        makeMeme.setOnClickListener(::onDiyMakeClicked)
        imgToGif.setOnClickListener(::onDiyMakeClicked)
        videoToGif.setOnClickListener(::onDiyMakeClicked)
        headPortraitMake.setOnClickListener(::onDiyMakeClicked)
    }

    private fun onDiyMakeClicked(view: View) {
        when (view.id) {
            R.id.make_meme -> {
                // Navigation is wrapped in a lambda passed to AdUtils.checkFunction instead of
                // running here, so it happens only if and when that helper invokes the lambda.
                AdUtils.checkFunction(requireActivity()) {
                    ARouter.getInstance().build("/hpImgAddWord/HpImgAddWordMainActivity").navigation()
                }
            }

            R.id.img_to_gif -> {
                AdUtils.checkFunction(requireActivity()) {
                    ARouter.getInstance().build("/hpImgToGif/HpImgToGifMainActivity").navigation()
                }
            }

            R.id.video_to_gif -> {
                AdUtils.checkFunction(requireActivity()) {
                    ARouter.getInstance().build("/hpVideoToGif/HpVideoToGifMainActivity").navigation()
                }            }

            R.id.head_portrait_make -> {
                // Unlike the other three branches, this one builds an explicit Intent to
                // HeadPortraitMakeActivity rather than an ARouter path.
                AdUtils.checkFunction(requireActivity()) {
                    // 目标 Activity 的 class，这里是 HeadPortraitMakeActivity
                    startActivity(Intent(requireContext(), HeadPortraitMakeActivity::class.java))
                }

            }
        }
    }


    private inline fun <reified T : Activity> navigateActivity() {
        startActivity(Intent(requireContext(), T::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner loaded in initViewId is released through a call with no argument, so AdUtils
        // keeps its own reference to it.
        AdUtils.destroyBannerAd()
    }
}
