package com.example.module_dyk_second.ui.activity

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
fun SmallImage(uri: String, modifier: Modifier) {
    // Fills the parent's height and crops into the 8dp rounded box. Width must come from the
    // caller's modifier.
    AsyncImage(
        model = Uri.parse(uri),
        contentDescription = null,
        modifier = modifier.fillMaxHeight().clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop
    )
}
