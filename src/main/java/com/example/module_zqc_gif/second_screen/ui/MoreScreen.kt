/*
 * Lays the screen out as one four-column grid: a header row with the shown meme, its download
 * button and a caption, then one square cropped tile per address in the view model. The shown meme
 * is the view model's picked address when set, else the address the screen was opened with.
 * Tapping a tile writes picked, and its Compose state recomposes the header.
 */
package com.example.module_zqc_gif.second_screen.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.example.module_zqc_gif.head_portrait_make.ui.DetailTopBar
import com.example.module_zqc_gif.second_screen.vm.MoreViewModel

/** The meme shown large with its download button, then the other memes: a tap shows that one instead. */
@Composable
fun MoreScreen(moreViewModel: MoreViewModel, imageUrl: String, onBackClick: () -> Unit, onDownloadClick: (String) -> Unit) {
    // Before any tap, picked is null and imageUrl shows. After a tap on the third tile, shown is
    // that tile's address until another tile is tapped.
    val shown = moreViewModel.picked ?: imageUrl
    Column(Modifier.fillMaxSize()) {
        DetailTopBar("表情包", onBackClick)
        LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.padding(8.dp)) {
            // maxLineSpan makes this item span all four columns, so the large image sits on its
            // own row above the tiles.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    AsyncImage(model = shown, contentDescription = shown, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
                    // Passes the address now shown, which may be a picked tile rather than
                    // imageUrl.
                    Button(onClick = { onDownloadClick(shown) }, modifier = Modifier.padding(8.dp)) { Text("下载到相册") }
                    Text("更多表情", modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
                }
            }
            items(moreViewModel.images) { url ->
                AsyncImage(
                    model = url,
                    contentDescription = url,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.padding(4.dp).aspectRatio(1f).clickable { moreViewModel.picked = url },
                )
            }
        }
    }
}
