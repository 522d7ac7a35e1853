/*
 * Holds the package's two text colours, the fixed list of voice packs and the grid screen that
 * plays them. A tap passes an asset path built from the pack name to AssetsAudioPlayUtil.play. The
 * DisposableEffect ties AssetsAudioPlayUtil.stopAllAudio to the screen leaving composition. Going
 * back is left to the caller through onBack.
 */
package com.example.module_dyk_host.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_host.R
import com.example.module_lzq_yuyinhome.utils.AssetsAudioPlayUtil

/**
 * Shared across the package; HostHomeScreen uses these too.
 */
val PrimaryTextColor = Color(0xFF1E1E1E)
val SecondaryTextColor = Color(0xFF8A8A8A)

/** The voice packs of assets/<name>/, with the icons the 配音 tab gives them. */
val voicePacks = listOf(
    VoicePackItem("牛来", R.mipmap.a_sy_4), VoicePackItem("我的刀盾", R.mipmap.a_sy_5),
    VoicePackItem("嘎子语音盒", R.mipmap.a_sy_11), VoicePackItem("西北锤王", R.mipmap.a_sy_5),
    VoicePackItem("老牧师语音包", R.mipmap.a_sy_17), VoicePackItem("马保国语音包", R.mipmap.a_sy_16),
    VoicePackItem("海柱语音包", R.mipmap.a_sy_26), VoicePackItem("俺不中了", R.mipmap.a_sy_24),
)

/** The packs in a grid: a tap plays the pack's 开场白 (again: pause, resume); leaving stops it. */
@Composable
fun VoicePacksScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // DisposableEffect must end with a DisposableEffectResult, and StopSoundOnDispose receives
    // stopAllAudio as that result. Key Unit means the effect is set up once each time the screen
    // is entered.
    DisposableEffect(Unit) { StopSoundOnDispose(AssetsAudioPlayUtil::stopAllAudio) }

    // The header row sits outside the grid, so it stays fixed while the grid scrolls below it.
    Column(Modifier.fillMaxSize().background(Color(0xFFF6F6F6))) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // onBack belongs to the caller; HostHomeScreen passes a lambda that clears its
            // showVoicePacks flag.
            IconButton(onClick = onBack, content = VoicePacksScreenLambdas.backIcon)
            Text("声音包", color = PrimaryTextColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // Two fixed columns, so the eight packs fill four rows.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The path is the pack name as a folder plus a fixed file name: tapping 牛来 plays
            // 牛来/开场白.ogg.
            items(voicePacks) { pack ->
                Column(
                    Modifier.background(Color.White, RoundedCornerShape(16.dp))
                        .clickable { AssetsAudioPlayUtil.play(context, "${pack.name}/开场白.ogg") }.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(pack.icon), contentDescription = null, modifier = Modifier.size(56.dp))
                    Text(pack.name, Modifier.padding(top = 8.dp), color = PrimaryTextColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    Text("点击试听", color = SecondaryTextColor, fontSize = 12.sp)
                }
            }
            // contentPadding sets only horizontal space, so this full-width item serves as the
            // grid's bottom margin; maxLineSpan puts it on its own row.
            item(span = { GridItemSpan(maxLineSpan) }, content = VoicePacksScreenLambdas.gridEndSpacer)
        }
    }
}
