package com.example.module_dyk_second.ui.activity

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.module_dyk_second.ui.data.CatDiary

/**
 * 日记列表内容组件（用于月份分组展开时）
 */
internal class DiaryItemsContent(
    private val monthDiaries: List<CatDiary>,
    private val context: Context,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * Body of one month's expanded list. It has no skip check, so it recomposes every time it is
     * invoked.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        i: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1233263295,
                i,
                -1,
                "com.example.module_dyk_second.ui.activity.DiaryListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CatDiaryListActivity.kt:145)",
            )
        }
        val content: (ColumnScope) -> Unit = { columnScope: ColumnScope ->
            composer.startReplaceGroup(846470256)
            monthDiaries.forEach { diary ->
                composer.startReplaceGroup(-614642967)
                // The non-short-circuit or runs both changed checks every time, so each uses its
                // slot and the group layout stays the same between passes. changedInstance
                // compares by identity, so an equal but new diary object still rebuilds the
                // handler.
                val tmpVal6 = composer.changedInstance(this@DiaryItemsContent.context) or composer.changedInstance(diary)

                var tmpVal7 = composer.rememberedValue()
                if (tmpVal6 || tmpVal7 === Composer.Empty) {
                    // The detail screen is opened with only the diary id, stored under the
                    // "DIARY_ID" extra. Any reader must use the same key.
                    val tmpVal8: Function0<Unit> = {
                        val intent = Intent(
                            this.context,
                            CatDiaryDetailActivity::class.java,
                        )
                        intent.putExtra("DIARY_ID", diary.id)
                        this.context.startActivity(intent)
                    }
                    composer.updateRememberedValue(tmpVal8)
                    tmpVal7 = tmpVal8
                }
                @Suppress("UNCHECKED_CAST")
                val lambda: Function0<Unit> = tmpVal7 as Function0<Unit>
                composer.endReplaceGroup()
                DiaryListItem(diary = diary, lambda, composer, 0)
            }
            composer.endReplaceGroup()
        }
        // With an empty list, the column still takes its 8dp bottom padding.
        val modifier = Modifier.padding(bottom = 8.dp)
        val verticalArrangement = Arrangement.Top

        Column(modifier, verticalArrangement, Alignment.Start, composer, 0, 0, content)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
