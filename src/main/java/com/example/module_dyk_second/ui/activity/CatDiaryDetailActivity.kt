/*
 * Shows one diary's details in Compose from an activity. The activity sets up ProfileRepository,
 * reads the diary id from its intent and passes finish as the back action. The screen collects the
 * repository's diaries, picks the entry with a matching id and redraws when the list changes.
 * Without a match only the header is drawn. Photos appear as a horizontally scrolling row of
 * cropped thumbnails.
 */
package com.example.module_dyk_second.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.example.module_dyk_second.ui.data.ProfileRepository

/** One diary (extra "DIARY_ID"): title, date and cat, content, photos. */
class CatDiaryDetailActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the repository is set up before the screen first reads its
        // diaries.
        ProfileRepository.init(this)
        // getStringExtra gives null when the extra is missing, and that null is passed on to the
        // screen unchanged.
        val id = intent.getStringExtra("DIARY_ID")
        setContent { MaterialTheme { CatDiaryDetailScreen(id) { finish() } } }
    }
}

@Composable
fun CatDiaryDetailScreen(diaryId: String?, onBack: () -> Unit) {
    val diaries by ProfileRepository.diaries.collectAsState()
    // find returns the first diary whose id equals diaryId, or null. It runs again each time the
    // collected list changes.
    val diary = diaries.find { it.id == diaryId }

    Column(Modifier.fillMaxSize().background(bgColor).padding(16.dp)) {
        HeaderBar("日记详情", onBack)
        // return@Column leaves only the outer Column's lambda. The header stays and the card is
        // skipped, also when the diary disappears from the list while open.
        if (diary == null) return@Column
        Column(
            Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(diary.title, color = Color(0xFF1F2229), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text("${diary.date} · ${diary.catName}", Modifier.padding(vertical = 8.dp), color = Color.Gray, fontSize = 12.sp)
            Text(diary.content, color = Color(0xFF1F2229), fontSize = 15.sp, lineHeight = 22.sp)
            // Skipping the Row when there are no photos avoids an empty 120dp gap under the text.
            if (diary.imageUris.isNotEmpty()) {
                Row(Modifier.padding(top = 12.dp).height(120.dp).horizontalScroll(rememberScrollState())) {
                    // Padding applied after width sits inside the 120dp, so each image is 112dp
                    // wide with an 8dp gap after it.
                    diary.imageUris.forEach { SmallImage(it, Modifier.width(120.dp).padding(end = 8.dp)) }
                }
            }
        }
    }
}

@Composable
fun SmallImage(uri: String, modifier: Modifier) {
    // fillMaxHeight takes the Row's 120dp height, and Crop fills the rounded box without
    // distortion.
    AsyncImage(
        model = Uri.parse(uri),
        contentDescription = null,
        modifier = modifier.fillMaxHeight().clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop
    )
}
