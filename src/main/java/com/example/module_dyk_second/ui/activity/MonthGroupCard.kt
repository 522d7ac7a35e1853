package com.example.module_dyk_second.ui.activity

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_second.ui.data.CatDiary

/**
 * 月份分组卡片（可展开/收缩）
 */
internal class MonthGroupCard(
    private val monthKey: String,
    private val isExpanded: Boolean,
    private val expandedGroups: SnapshotStateMap<String, Boolean>,
    private val monthDiaries: List<CatDiary>,
    private val context: Context,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Header row plus the animated diary list for one month. isExpanded is fixed for this
     * instance; changing it means writing expandedGroups, not this field.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        i: Int,
    ) {
        // When the low bits of i report unchanged inputs and the composer allows skipping, the
        // whole group is reused as is.
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1388377969,
                    i,
                    -1,
                    "com.example.module_dyk_second.ui.activity.DiaryListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CatDiaryListActivity.kt:120)",
                )
            }
            val modifier = Modifier.fillMaxWidth()
            val verticalArrangement = Arrangement.Top

            Column(modifier, verticalArrangement, Alignment.Start, composer, 0, 0, { columnScope: ColumnScope ->
                val modifier = Modifier.fillMaxWidth()

                composer.startReplaceGroup(919952603)
                // The handler is rebuilt when monthKey or isExpanded changes, so it writes the
                // opposite of the state now shown. Both changed calls always run because or does
                // not short-circuit.
                val tmpVal5 = composer.changed(monthKey) or composer.changed(isExpanded)

                var tmpVal6 = composer.rememberedValue()
                if (tmpVal5 || tmpVal6 === Composer.Empty) {
                    // Example: with isExpanded false, a tap stores true under monthKey. A second
                    // tap before the next recomposition stores true again.
                    val tmpVal7: Function0<Unit> = {
                        expandedGroups[monthKey] = !isExpanded
                    }
                    composer.updateRememberedValue(tmpVal7)
                    tmpVal6 = tmpVal7
                }
                @Suppress("UNCHECKED_CAST")
                val lambda: Function0<Unit> = tmpVal6 as Function0<Unit>
                composer.endReplaceGroup()

                val action1: Function0<Unit> = lambda

                // clickable comes before padding, so the 16dp padding is part of the tap area.
                // SpaceBetween puts the month title at the start and the arrow at the end.
                Row(modifier.clickable(onClick = action1).padding(16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54,
                    { rowScope: RowScope ->
                        val text = monthKey
                        val fontWeight = FontWeight.Bold
                        val fontSizeValue = 16.sp

                        Text(
                            text,
                            null,
                            Color(0xFF1F2229),
                            fontSizeValue,
                            null,
                            fontWeight,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            200064,
                            0,
                            131026,
                        )
                        // Up arrow in brand green while expanded, gray down arrow while collapsed.
                        val imageVector = if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown
                        val tint = if (isExpanded) brandGreen else Color.Gray

                        Icon(imageVector, contentDescription = null, null, tint, composer, 48, 4)
                    })
                // Diaries are composed only while expanded, and collapsing animates them out
                // before removal. rememberComposableLambda keeps one lambda identity across
                // recompositions while its body is replaced by the newest DiaryItemsContent, so
                // the current list and context are used.
                @Suppress("UNCHECKED_CAST")
                columnScope.AnimatedVisibility(isExpanded, null, null, null, null,
                    rememberComposableLambda(1233263295, true,
                        DiaryItemsContent(monthDiaries, context), composer, 54
                    ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>, composer, 1572870, 30)
            })
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
