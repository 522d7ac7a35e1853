/*
 * Lists a ThirdViewModel's memes under a header image, three square tiles to a row. Tapping a tile
 * opens MoreActivity with its address, and the tile's 下载 button hands the address to the caller's
 * downloadImage.
 */
package com.example.module_zqc_gif.third_screen.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.example.module_zqc_gif.second_screen.MoreActivity
import com.example.module_zqc_gif.third_screen.vm.ThirdViewModel

/** The header image, then the memes three a row: a tap opens MoreActivity, 下载 saves one. */
@Composable
fun ThirdScreen(vm: ThirdViewModel, downloadImage: (String) -> Unit) {
    // Read during composition so the click lambdas below can start an activity from it.
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize()) {
        item { ThirdScreenHeaderImage(this) }
        // chunked(3) makes rows of three with a shorter last row: seven addresses give rows of 3,
        // 3 and 1. An empty list gives no rows, leaving only the header.
        items(vm.images.chunked(3)) { row ->
            Row(Modifier.padding(horizontal = 8.dp)) {
                row.forEach { url ->
                    Column(Modifier.weight(1f).padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        AsyncImage(
                            model = url,
                            contentDescription = url,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.aspectRatio(1f).clickable { MoreActivity.go(context, url) },
                        )
                        TextButton(onClick = { downloadImage(url) }) { Text("下载") }
                    }
                }
                // Fills a short row with weighted spacers so a lone last tile keeps a third of the
                // width; a row of one adds two spacers.
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
