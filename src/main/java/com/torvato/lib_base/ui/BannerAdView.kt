/*
 * Ad stand-in: the banner slot of Compose screens. The ad service is not rebuilt here; the slot stays empty.
 */
package com.torvato.lib_base.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BannerAdView(modifier: Modifier = Modifier) {
    Box(modifier)
}
