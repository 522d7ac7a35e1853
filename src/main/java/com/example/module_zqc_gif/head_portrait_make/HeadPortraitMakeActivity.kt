/*
 * Shows avatar images grouped into four tabs, three to a row, and opens the detail screen for the
 * image tapped. The groups come from the file-level headMakeTabs, which the detail screen shares.
 * That screen looks the avatar up again by tab index and image id, so reordering the groups
 * changes which list both screens read. The selected tab is kept in saveable composition state.
 */
package com.example.module_zqc_gif.head_portrait_make

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.module_zqc_gif.head_portrait_make.ui.DetailTopBar
import com.example.module_zqc_gif.model.HeadMake
import com.example.module_zqc_gif.model.mvImages
import com.example.module_zqc_gif.model.nsImages
import com.example.module_zqc_gif.model.nvsImages
import com.example.module_zqc_gif.model.zyImages
import com.example.module_zqc_gif.ui.theme.JetGIFAppTheme

/** The avatar groups in tab order; a tab's index is what MakeDetailActivity gets as selectedTabIndex. */
internal val headMakeTabs: List<Pair<String, List<HeadMake>>> =
    listOf("ZY" to zyImages, "NVS" to nvsImages, "NS" to nsImages, "MV" to mvImages)

/** Avatars: one tab per group, a tap opens the avatar in MakeDetailActivity. */
class HeadPortraitMakeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            JetGIFAppTheme {
                // rememberSaveable keeps the chosen tab across configuration changes. It starts at
                // 0, the ZY group.
                var tab by rememberSaveable { mutableIntStateOf(0) }
                Column(Modifier.fillMaxSize()) {
                    // The back arrow finishes the activity.
                    DetailTopBar("头像制作") { finish() }
                    TabRow(selectedTabIndex = tab) {
                        // Tab indexes come only from this loop, so tab stays within 0 to 3 and the
                        // lookup below never goes out of range.
                        headMakeTabs.forEachIndexed { index, (title, _) ->
                            Tab(selected = tab == index, onClick = { tab = index }, text = { Text(title) })
                        }
                    }
                    LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = Modifier.padding(8.dp)) {
                        // Changing tab swaps the whole list shown in the grid.
                        items(headMakeTabs[tab].second) { head ->
                            Image(
                                painter = painterResource(head.imageResId),
                                contentDescription = head.toString(),
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .padding(4.dp)
                                    .aspectRatio(1f)
                                    .clickable { MakeDetailActivity.go(this@HeadPortraitMakeActivity, head.imageResId, tab) },
                            )
                        }
                    }
                }
            }
        }
    }
}
