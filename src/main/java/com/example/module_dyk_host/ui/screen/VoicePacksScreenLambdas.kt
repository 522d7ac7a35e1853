/*
 * Stores two composable lambdas for the voice packs screen as shared companion fields. One is a
 * back-arrow icon with a fixed dark tint. The other is a grid item that only adds vertical space.
 */
package com.example.module_dyk_host.ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class VoicePacksScreenLambdas {
  companion object {
    /**
     * Back navigation icon of the voice packs screen.
     */
    @JvmField
    val backIcon: @Composable () -> Unit = {
          Icon(
              imageVector = Icons.AutoMirrored.Filled.ArrowBack,
              contentDescription =
                  "返回",
              tint = Color(0xFF1E1E1E),
          )
      }

    /**
     * Spacer item of the voice packs grid.
     */
    @JvmField
    val gridEndSpacer: @Composable
    /**
     * The LazyGridItemScope receiver lets this lambda be passed directly as a grid item's content.
     * Wherever it is placed, it adds 24dp of height.
     */
    LazyGridItemScope.() -> Unit = {
        Spacer(
        modifier = Modifier.height(24
    .dp),
    )
    }
  }
}
