package com.example.module_dyk_third.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvato.lib_base.ui.BannerAdView

/** The emoji diary tab: the diary above the banner slot, which shows while the tab is visible. */
@Composable
fun ThirdHomeScreen(isVisible: Boolean) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) { EmojiRiJiScreen() }
        if (isVisible) BannerAdView(Modifier.fillMaxWidth())
    }
}
