/*
 * Shows the home screen as a Compose tree inside a view-based fragment. The inflated layout
 * supplies a ComposeView that receives HostHomeScreen, and the shared banner ad is torn down when
 * the fragment is destroyed.
 */
package com.example.module_dyk_host.ui

import android.os.Bundle
import android.view.View

import com.example.module_dyk_host.R
import com.example.module_dyk_host.databinding.FragmentHostHomeBinding
import com.example.module_dyk_host.ui.screen.HostHomeScreen
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class HostHomeFragment : BaseMvvmFragment<FragmentHostHomeBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.fragment_host_home

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            HostHomeScreen()
        }
    }

    override fun initBR(): Int = 0

    override fun onDestroy() {
        super.onDestroy()
        // Banner cleanup runs after the base class has finished its own teardown.
        AdUtils.destroyBannerAd()
    }
}
