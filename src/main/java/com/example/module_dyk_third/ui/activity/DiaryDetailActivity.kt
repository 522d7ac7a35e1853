/*
 * Shows one diary entry from DiaryRepository and offers editing and deletion. The activity creates
 * the repository and composes DiaryDetailScreen. In onResume it reloads the entry by matching the
 * "DIARY_ID" extra against all stored diaries. Because diary is Compose state, that assignment
 * redraws the screen. Editing opens WriteDiaryActivity with the entry's id and date, and deleting
 * removes the entry through the repository. Both set RESULT_OK for whoever launched this screen.
 */
package com.example.module_dyk_third.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_second.ui.activity.HeaderBar
import com.example.module_dyk_second.ui.activity.SmallImage
import com.example.module_dyk_second.ui.activity.bgColor
import com.example.module_dyk_third.ui.data.DiaryItemData
import com.example.module_dyk_third.ui.data.DiaryRepository
import com.example.module_dyk_third.ui.screen.AudioPlaybackUI

/** One entry (extra "DIARY_ID"): day, mood, weather, text, tags, photos and recording; 编辑 and 删除. */
class DiaryDetailActivity : ComponentActivity() {
    private lateinit var repository: DiaryRepository
    /**
     * Null until the first onResume, and whenever no stored diary has the requested id. The screen
     * then shows only its header.
     */
    private var diary by mutableStateOf<DiaryItemData?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContent because DiaryDetailScreen reads it, and onResume, which also
        // reads it, always follows onCreate.
        repository = DiaryRepository(this)
        setContent { MaterialTheme { DiaryDetailScreen() } }
    }

    /** Read again on each return, so an edit shows. */
    override fun onResume() {
        super.onResume()
        // A linear scan over every stored diary. The id is taken from the launching intent each
        // time, so the lookup always targets the same entry.
        diary = repository.getAllDiaries().find { it.id == intent.getStringExtra("DIARY_ID") }
    }

    @Composable
    private fun DiaryDetailScreen() {
        Column(Modifier.fillMaxSize().background(bgColor).padding(16.dp)) {
            HeaderBar("日记详情") { finish() }
            // The early return from the outer Column lambda leaves just the header and back arrow
            // until an entry is found.
            val item = diary ?: return@Column
            // The card uses the entry's stored colour string. hexColor relies on
            // android.graphics.Color.parseColor, which throws on a string it cannot parse.
            Column(
                Modifier.fillMaxWidth().weight(1f).background(hexColor(item.cardColorHex), RoundedCornerShape(16.dp)).padding(16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(item.time, Modifier.weight(1f), color = Color.Gray, fontSize = 12.sp)
                    IconLabel(item.moodIconRes, item.moodName)
                    IconLabel(item.weatherIconRes, item.weatherName)
                }
                Text(item.title, Modifier.padding(vertical = 8.dp), color = Color(0xFF1F2229), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(item.content, color = Color(0xFF1F2229), fontSize = 15.sp, lineHeight = 22.sp)
                if (item.tags.isNotEmpty()) {
                    // Builds a name-to-colour map from the custom tag pool. A tag missing from the
                    // pool is drawn on the fixed fallback colour below.
                    val pool = repository.getCustomTags().toMap()
                    Row(Modifier.padding(top = 12.dp), Arrangement.spacedBy(8.dp)) {
                        item.tags.forEach { DiaryTag(it, pool[it] ?: "#E4F0FC") }
                    }
                }
                if (item.images.isNotEmpty()) {
                    // A fixed 120dp height with horizontal scroll keeps any number of photos on
                    // one row.
                    Row(Modifier.padding(top = 12.dp).height(120.dp).horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
                        item.images.forEach { SmallImage(it, Modifier.width(120.dp)) }
                    }
                }
                // The player is added only for a non-blank path.
                if (item.audioPath.isNotBlank()) AudioPlaybackUI(item.audioPath)
            }
            Row(Modifier.padding(top = 16.dp), Arrangement.spacedBy(12.dp)) {
                // The editor opens on top of this screen, and onResume reloads the entry when the
                // editor closes. Setting the result here means the caller receives RESULT_OK
                // whenever this activity later finishes.
                Button(
                    onClick = {
                        setResult(RESULT_OK)
                        startActivity(
                            Intent(this@DiaryDetailActivity, WriteDiaryActivity::class.java)
                                .putExtra("DIARY_ID", item.id).putExtra("SELECTED_DATE", item.date)
                        )
                    },
                    modifier = Modifier.weight(1f).height(48.dp), shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = diaryBlue)
                ) { Text("编辑") }
                // The entry is deleted before the activity finishes. setResult must come before
                // finish for the caller to receive RESULT_OK.
                Button(
                    onClick = {
                        repository.deleteDiaryById(item.id)
                        setResult(RESULT_OK)
                        finish()
                    },
                    modifier = Modifier.weight(1f).height(48.dp), shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEF5350))
                ) { Text("删除") }
            }
        }
    }
}
