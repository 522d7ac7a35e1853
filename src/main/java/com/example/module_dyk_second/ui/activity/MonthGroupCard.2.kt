package com.example.module_dyk_second.ui.activity

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.module_dyk_second.ui.data.CatDiary

/**
 * Drawn as one lazy list item per month. A month's card is outlined in green only while that month
 * is marked expanded.
 */
internal class MonthGroupCard(
    private val expandedGroups: SnapshotStateMap<String, Boolean>,
    private val monthKey: String,
    private val monthDiaries: List<CatDiary>,
    private val context: Context,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // A month with no entry in expandedGroups counts as collapsed, because null does not equal
        // true. Reading the snapshot map here recomposes the card when this key's value changes.
        val expanded = expandedGroups[monthKey] == true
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
}
