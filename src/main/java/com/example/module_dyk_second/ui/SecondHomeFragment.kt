/*
 * Embeds a Compose screen in a fragment and passes a visibility flag to it as showBanner. The flag
 * is a Compose state that onHiddenChanged and onResume write and the composition reads, so the
 * screen recomposes when the fragment is hidden or shown. The banner ad is released only when the
 * fragment is destroyed.
 */
package com.example.module_dyk_second.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.example.module_dyk_second.R
import com.example.module_dyk_second.databinding.FragmentSecondHomeBinding
import com.example.module_dyk_second.ui.screen.SecondHomeScreen
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class SecondHomeFragment : BaseMvvmFragment<FragmentSecondHomeBinding, BaseViewModel>() {

    // 定义一个内部可变状态，用来“监视”生命周期
    private val isVisibleState = mutableStateOf(true)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // hidden=true 表示被遮挡(不可见)，false 表示显示在前面(可见)
        isVisibleState.value = !hidden
    }

    // 回到前台时确保是可见的
    override fun onResume() {
        super.onResume()
        // onHiddenChanged is not called when the app comes back from the background, so visibility
        // follows the hidden flag here.
        isVisibleState.value = !isHidden
    }

    override fun initLayout(): Int = R.layout.fragment_second_home

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Compose 嵌入
        binding.composeView.setContent {
            SecondHomeScreen(
                showBanner = isVisibleState.value
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only on destroy, not on hide, so hiding the fragment keeps the ad alive.
        AdUtils.destroyBannerAd()
    }
}
