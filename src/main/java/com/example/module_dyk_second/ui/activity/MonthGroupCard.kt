/*
 * Renders one month of diaries as a card whose header toggles a collapsible list. Expansion lives
 * in a map keyed by month label that is shared by every month card. DiaryGroupItem reads its entry
 * to choose the border, then passes the same boolean and the map down to MonthDiaryContent. That
 * header's click writes the flipped value back into the map, which recomposes both with the new
 * state.
 */
package com.example.module_dyk_second.ui.activity

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_second.ui.data.CatDiary

@Composable
internal fun DiaryGroupItem(
    expandedGroups: SnapshotStateMap<String, Boolean>,
    monthKey: String,
    monthDiaries: List<CatDiary>,
    context: Context,
) {
    // A missing key counts as collapsed, so a month stays closed until its header is first tapped.
    val expanded = expandedGroups[monthKey] == true
    // The half-transparent green border appears only while the month is expanded.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = if (expanded) BorderStroke(1.dp, brandGreen.copy(alpha = 0.5f)) else null,
    ) {
        MonthDiaryContent(
            monthKey = monthKey,
            expanded = expanded,
            expandedGroups = expandedGroups,
            monthDiaries = monthDiaries,
            context = context,
        )
    }
}

/**
 * 月份分组卡片（可展开/收缩）: header row plus the animated diary list for one month. Changing
 * expanded means writing expandedGroups.
 */
@Composable
internal fun MonthDiaryContent(
    monthKey: String,
    expanded: Boolean,
    expandedGroups: SnapshotStateMap<String, Boolean>,
    monthDiaries: List<CatDiary>,
    context: Context,
) {
    Column(Modifier.fillMaxWidth()) {
        // The click flips the value read at composition, and writing the map entry drives
        // recomposition. Because clickable comes before padding, the whole padded row is the tap
        // target.
        Row(
            Modifier.fillMaxWidth().clickable { expandedGroups[monthKey] = !expanded }.padding(16.dp),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically,
        ) {
            Text(monthKey, color = Color(0xFF1F2229), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The arrow and its tint both follow expanded: an up arrow in brand green when open, a
            // down arrow in gray when closed.
            Icon(
                if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                contentDescription = null,
                tint = if (expanded) brandGreen else Color.Gray,
            )
        }
        // Diaries are composed only while expanded, and collapsing animates them out before
        // removal.
        AnimatedVisibility(expanded) { DiaryItemsContent(monthDiaries, context) }
    }
}
