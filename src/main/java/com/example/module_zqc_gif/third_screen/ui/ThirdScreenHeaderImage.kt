/*
 * Draws the third screen's fixed header picture from a mipmap resource, filling the width and
 * scaling the height with ContentScale.FillWidth; the object's operator invoke lets callers write
 * it like a composable function call.
 */
package com.example.module_zqc_gif.third_screen.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.example.module_zqc_gif.R

internal object ThirdScreenHeaderImage {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ) {
        Image(
            painter = painterResource(id = R.mipmap.module_zqc_gif_img10),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}
