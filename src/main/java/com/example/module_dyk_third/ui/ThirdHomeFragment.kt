/*
 * Hosts a Compose screen inside a view-binding layout and tells it whether the fragment is
 * currently shown. A Compose state flag is set from the hide/show callback and from onResume.
 * initView's content reads that flag, so each change recomposes ThirdHomeScreen with the new
 * value. onDestroy also tears down the banner ad through AdUtils.
 */
package com.example.module_dyk_third.ui

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.mutableStateOf

import com.example.module_dyk_third.R
import com.example.module_dyk_third.databinding.FragmentThirdHomeBinding
import com.example.module_dyk_third.ui.screen.ThirdHomeScreen
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class ThirdHomeFragment : BaseMvvmFragment<FragmentThirdHomeBinding, BaseViewModel>() {

    /**
     * Starts true. Only hide/show transactions and onResume change it after that; onResume keeps
     * a hidden fragment hidden.
     */
    private val isVisibleState = mutableStateOf(true)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleState.value = !hidden
    }

    override fun onResume() {
        super.onResume()
        isVisibleState.value = !isHidden
    }

    override fun initLayout(): Int = R.layout.fragment_third_home
    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            ThirdHomeScreen(isVisible = isVisibleState.value)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
