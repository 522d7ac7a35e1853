package com.example.module_zqc_gif.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The meme and avatar makers' colours: an orange accent on light surfaces. */
@Composable
fun JetGIFAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = Color(0xFFFF8A3D),
            onPrimary = Color.White,
            background = Color(0xFFFFF8F2),
            surface = Color.White,
        ),
        content = content,
    )
}
